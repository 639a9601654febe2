/**
 * The geography lesson, bedroom subactividad 7: the screen of clasemates, with 5 questions in
 * random order from the table below.
 */
class clasegeografia extends clasemates {
	// Each question: the text, the right answer, two wrong ones.
	static final String preguntas[][]={
		{"Capital of France?","Paris","Lyon","Nice"},
		{"Capital of Italy?","Rome","Milan","Venice"},
		{"Capital of Japan?","Tokyo","Osaka","Kyoto"},
		{"Capital of Spain?","Madrid","Seville","Valencia"},
		{"Capital of Egypt?","Cairo","Alexandria","Giza"},
		{"Capital of Brazil?","Brasilia","Rio de Janeiro","Sao Paulo"},
		{"Lisbon is in...","Portugal","Spain","Greece"},
		{"Kenya is in...","Africa","Asia","Europe"},
		{"Peru is in...","South America","Africa","Oceania"},
		{"Thailand is in...","Asia","Europe","Africa"},
		{"Mexico is in...","North America","South America","Europe"}
	};
	public int preguntada[]=new int[preguntas.length];

	public clasegeografia(SSCanvas refss) {
		super(refss,1);
		titulo="GEOGRAPHY";
		nuevapregunta();
	}

	void nuevapregunta() {
		int n;
		do {
			n=ss.rand(0,preguntas.length-1);
		} while (preguntada[n]==1);
		preguntada[n]=1;
		pregunta=preguntas[n][0];
		colocar(preguntas[n][1],preguntas[n][2],preguntas[n][3]);
	}
}
