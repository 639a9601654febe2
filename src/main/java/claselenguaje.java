/**
 * The language lesson, bedroom subactividad 6: the screen of clasemates, with the 5 series from
 * ss.numserielengua on. numserielengua is left at the series after them, wrapping past 30.
 */
class claselenguaje extends clasemates {
	// Each series: the question, the right answer, two wrong ones.
	static final String series[][]={
		{"Opposite of hot?","cold","warm","soft"},
		{"Opposite of big?","small","large","tall"},
		{"Opposite of happy?","sad","glad","funny"},
		{"Opposite of fast?","slow","quick","late"},
		{"Opposite of open?","closed","empty","wide"},
		{"Opposite of old?","new","ancient","long"},
		{"Opposite of day?","night","noon","week"},
		{"Opposite of up?","down","over","top"},
		{"Opposite of full?","empty","heavy","whole"},
		{"Opposite of early?","late","soon","first"},
		{"Which is spelled right?","because","becaus","becouse"},
		{"Which is spelled right?","friend","freind","frend"},
		{"Which is spelled right?","school","scool","shcool"},
		{"Which is spelled right?","beautiful","beatiful","beautifull"},
		{"Which is spelled right?","tomorrow","tommorow","tomorow"},
		{"Which is spelled right?","necessary","neccesary","necesary"},
		{"Which is spelled right?","library","libary","librery"},
		{"Which is spelled right?","believe","beleive","belive"},
		{"Which is spelled right?","different","diferent","differant"},
		{"Which is spelled right?","answer","anser","answere"},
		{"What means very big?","huge","tiny","thin"},
		{"What means very small?","tiny","giant","wide"},
		{"What means to look at?","watch","hear","taste"},
		{"What means not afraid?","brave","shy","scared"},
		{"What means to begin?","start","finish","stop"},
		{"A baby dog is a...","puppy","kitten","calf"},
		{"A baby cat is a...","kitten","puppy","foal"},
		{"What means very cold?","freezing","boiling","warm"},
		{"Plural of mouse?","mice","mouses","meese"},
		{"Plural of child?","children","childs","childes"}
	};

	/**
	 * Passes 3 to clasemates, which stores it in ss.siguienteestudiar, so geography becomes the
	 * next lesson to do.
	 */
	public claselenguaje(SSCanvas refss) {
		super(refss,3);
		titulo="LANGUAGE";
		// The two-argument clasemates constructor asks no question, so the first series has to be
		// set here.
		nuevapregunta();
	}

	/**
	 * Replaces the math question. numserielengua counts from 1, so it must be between 1 and 30
	 * when this runs.
	 */
	void nuevapregunta() {
		String serie[]=series[ss.numserielengua-1];
		pregunta=serie[0];
		colocar(serie[1],serie[2],serie[3]);
		// Example: starting from 29, the five questions use series 29, 30, 1, 2 and 3, and the
		// counter is left at 4.
		ss.numserielengua++;
		if (ss.numserielengua>30)
			ss.numserielengua=1;
	}
}
