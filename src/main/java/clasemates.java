import javax.microedition.lcdui.Graphics;

/**
 * The math lesson, bedroom subactividad 5, and the screen that the language and geography
 * lessons share. A lesson asks 5 questions with three answers each; up and down move the arrow,
 * 5 answers, and the verdict shows for about 2 seconds before the next question. After the fifth
 * the score shows.
 */
class clasemates {
	protected SSCanvas ss;
	public Sprit aux1=new Sprit(1);
	public Sprit flechatf=new Sprit(1);

	public String titulo="MATH";
	public String pregunta="";
	public String respuestas[]=new String[4];
	public int correcta=1;
	public int numpregunta=1;
	public int aciertos=0;
	public int posicionindicador=1;
	public int tiempomensaje=0;
	public int acertada=0;

	public clasemates(SSCanvas refss) {
		this(refss,2);
		nuevapregunta();
	}

	/**
	 * siguiente is the lesson that must be done after this one: 1 math, 2 language, 3 geography.
	 */
	clasemates(SSCanvas refss, int siguiente) {
		ss=refss;
		ss.siguienteestudiar=siguiente;

		aux1.addFrame(1,"/pupitre.png");
		aux1.x=0;
		aux1.y=0;
		flechatf.addFrame(1,"/flechatf.png");
	}

	/**
	 * A sum, difference or product of small numbers, with two wrong results near the right one.
	 */
	void nuevapregunta() {
		int a=ss.rand(1,10);
		int b=ss.rand(1,10);
		int resultado=a*b;
		int tipo=ss.rand(1,3);
		pregunta=a+" x "+b+" = ?";
		if (tipo==1) {
			pregunta=a+" + "+b+" = ?";
			resultado=a+b;
		}
		if (tipo==2) {
			if (a<b) {
				int temp=a;
				a=b;
				b=temp;
			}
			pregunta=a+" - "+b+" = ?";
			resultado=a-b;
		}
		int mala2=resultado-ss.rand(1,3);
		if (mala2<0)
			mala2=resultado+ss.rand(4,6);
		colocar(""+resultado, ""+(resultado+ss.rand(1,3)), ""+mala2);
	}

	/**
	 * Puts the right answer at a random place from 1 to 3 and the wrong ones in the others.
	 */
	void colocar(String buena, String mala1, String mala2) {
		correcta=ss.rand(1,3);
		respuestas[correcta]=buena;
		int n=1;
		if (n==correcta)
			n++;
		respuestas[n]=mala1;
		n++;
		if (n==correcta)
			n++;
		respuestas[n]=mala2;
	}

	public void draw(Graphics g) {
		aux1.draw(g);

		g.setColor(0,0,0);
		g.drawString(titulo, 120, 10, Graphics.TOP|Graphics.HCENTER);

		if (numpregunta>5) {
			g.drawString("Score: "+aciertos+" of 5", 120, 140, Graphics.TOP|Graphics.HCENTER);
			return;
		}

		g.drawString("Question "+numpregunta+" of 5", 120, 30, Graphics.TOP|Graphics.HCENTER);
		g.setColor(255,255,255);
		g.fillRect(10,60,220,24);
		g.setColor(0,0,0);
		g.drawString(pregunta, 120, 64, Graphics.TOP|Graphics.HCENTER);

		if (tiempomensaje==0) {
			if (ss.up==1) {
				posicionindicador--;
				if (posicionindicador==0)
					posicionindicador=3;
			}
			if (ss.down==1) {
				posicionindicador++;
				if (posicionindicador==4)
					posicionindicador=1;
			}
			if (ss.tecla5==1 && ss.tiempominactividad==0) {
				acertada=0;
				if (posicionindicador==correcta) {
					acertada=1;
					aciertos++;
				}
				tiempomensaje=60;
			}
		}

		for (int n=1;n<=3;n++) {
			g.setColor(234,234,234);
			g.fillRect(10,100+n*30,190,22);
			g.setColor(255,0,0);
			g.drawString(respuestas[n], 15, 102+n*30, Graphics.TOP|Graphics.LEFT);
		}
		flechatf.x=205;
		flechatf.y=104+posicionindicador*30;
		flechatf.draw(g);

		if (tiempomensaje>0) {
			g.setColor(200,255,255);
			g.fillRect(10,230,220,24);
			if (acertada==1) {
				g.setColor(0,150,0);
				g.drawString("Right!", 120, 234, Graphics.TOP|Graphics.HCENTER);
			}
			else {
				g.setColor(255,0,0);
				g.drawString("Wrong! It is "+respuestas[correcta], 120, 234, Graphics.TOP|Graphics.HCENTER);
			}

			// About 2 seconds, then the next question.
			tiempomensaje--;
			if (tiempomensaje==0) {
				numpregunta++;
				posicionindicador=1;
				if (numpregunta<=5)
					nuevapregunta();
			}
		}
	}
}
