import javax.microedition.lcdui.Graphics;

/**
 * Watching TV, actividad 1: the TV room and the picture on the TV, whose two frames alternate.
 * SSCanvas counts the effect on happiness and personality while timetv runs.
 */
class clasetv {
	private SSCanvas ss;
	public Sprit aux1=new Sprit(1);
	public Sprit aux2=new Sprit(2);

	public int tiempoimagen=0;

	public clasetv(SSCanvas refss) {
		ss=refss;
		aux1.addFrame(1,"/tv.png");
		aux1.x=0;
		aux1.y=0;

		aux2.addFrame(1,"/tv1.png");
		aux2.addFrame(2,"/tv2.png");
		aux2.x=60;
		aux2.y=80;
	}

	public void draw(Graphics g) {
		aux1.draw(g);

		// The picture changes every 10 draws.
		tiempoimagen++;
		if (tiempoimagen>9) {
			tiempoimagen=0;
			aux2.frame++;
			if (aux2.frame>2)
				aux2.frame=1;
		}
		aux2.draw(g);
	}
}
