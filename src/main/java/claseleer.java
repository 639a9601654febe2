import javax.microedition.lcdui.Graphics;

/**
 * Reading, actividad 2: the reading room and the book, whose two frames alternate as the pages
 * turn. SSCanvas counts the effect on personality while timenovela runs.
 */
class claseleer {
	private SSCanvas ss;
	public Sprit aux1=new Sprit(1);
	public Sprit aux2=new Sprit(2);

	public int tiempoimagen=0;

	public claseleer(SSCanvas refss) {
		ss=refss;
		aux1.addFrame(1,"/leer.png");
		aux1.x=0;
		aux1.y=0;

		aux2.addFrame(1,"/libro1.png");
		aux2.addFrame(2,"/libro2.png");
		aux2.x=70;
		aux2.y=150;
	}

	public void draw(Graphics g) {
		aux1.draw(g);

		// A page turns every 30 draws.
		tiempoimagen++;
		if (tiempoimagen>29) {
			tiempoimagen=0;
			aux2.frame++;
			if (aux2.frame>2)
				aux2.frame=1;
		}
		aux2.draw(g);
	}
}
