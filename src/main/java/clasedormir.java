import javax.microedition.lcdui.Graphics;

/**
 * Sleeping, bedroom subactividad 1: the pet asleep on a dark screen. SSCanvas recovers sleep
 * while timedurmiendo runs, and Back wakes it.
 */
class clasedormir {
	private SSCanvas ss;
	public Sprit aux1=new Sprit(1);

	public clasedormir(SSCanvas refss) {
		ss=refss;
		aux1.addFrame(1,"/dormir.png");
		aux1.x=65;
		aux1.y=150;
	}

	public void draw(Graphics g) {
		g.setColor(0,0,40);
		g.fillRect(0,0,240,320);
		aux1.draw(g);
	}
}
