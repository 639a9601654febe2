import javax.microedition.lcdui.Graphics;

/**
 * The kitchen, actividad 5. subactividad 1 is the main screen with three foods; 2 shows the food
 * being eaten for about 3 seconds, then hunger rises by a third of its scale. SSCanvas lets Back
 * leave only from 1.
 */
class clasecocina {
	private SSCanvas ss;
	public Sprit aux1=new Sprit(1);
	public Sprit aux2=new Sprit(3);

	public int subactividad=1;
	public int posicionindicador=1;
	public int tiempocomer=0;

	public String comidas[]={"","Pizza","Salad","Soup"};

	public clasecocina(SSCanvas refss) {
		ss=refss;
		aux1.addFrame(1,"/cocina.png");
		aux1.x=0;
		aux1.y=0;

		aux2.addFrame(1,"/pizza.png");
		aux2.addFrame(2,"/ensalada.png");
		aux2.addFrame(3,"/sopa.png");
		aux2.x=70;
		aux2.y=100;
	}

	public void draw(Graphics g) {
		aux1.draw(g);

		if (subactividad==1) {
			posicionindicador=clasewc.elegir(ss,g,comidas,posicionindicador);

			if (ss.tecla5==1 && ss.tiempominactividad==0) {
				subactividad=2;
				aux2.frame=posicionindicador;
				tiempocomer=90;
			}
		}
		else {
			aux2.draw(g);

			tiempocomer--;
			if (tiempocomer==0) {
				// Hunger is 0 when starving and 100 when fed; a meal gives a third of that.
				ss.intensidadcambio=33;
				if (ss.hambre+33>100)
					ss.intensidadcambio=100-ss.hambre;
				ss.hambre+=ss.intensidadcambio;
				ss.ultimocambio=10;
				subactividad=1;
			}
		}
	}
}
