import javax.microedition.lcdui.Graphics;

/**
 * The ball game, bedroom subactividad 3. The ball bounces off the sides and the top; the pet,
 * moved left and right at the bottom, sends it back up and counts a touch. When the ball falls to
 * the ground the count starts again from 0; the best count stays on screen.
 */
class clasepelota {
	private SSCanvas ss;
	public Sprit aux1=new Sprit(1);
	public Sprit aux2=new Sprit(1);
	public Sprit aux3=new Sprit(1);
	public Sprit aux4=new Sprit(1);

	public int velx=2;
	public int vely=3;
	public int toques=0;
	public int mejor=0;

	public int anchopelota;
	public int altopelota;
	public int anchobupi;

	public clasepelota(SSCanvas refss) {
		ss=refss;
		// This game may not be the next one played.
		ss.siguientejuego=2;

		aux1.addFrame(1,"/campo.png");
		aux2.addFrame(1,"/pelota.png");
		aux3.addFrame(1,"/bupipelota.png");
		aux4.addFrame(1,"/suelo.png");

		anchopelota=aux2.sprites[1].getWidth();
		altopelota=aux2.sprites[1].getHeight();
		anchobupi=aux3.sprites[1].getWidth();

		aux4.x=0;
		aux4.y=260;
		aux3.x=120-anchobupi/2;
		aux3.y=aux4.y-aux3.sprites[1].getHeight();
		sacar();
	}

	/**
	 * Starts the ball again from the top, going down.
	 */
	void sacar() {
		aux2.x=ss.rand(20,200);
		aux2.y=20;
		velx=2;
		if (ss.rand(1,2)==1)
			velx=-2;
		vely=3;
	}

	public void draw(Graphics g) {
		if (ss.left2==1 && aux3.x>0)
			aux3.x-=4;
		if (ss.right2==1 && aux3.x<240-anchobupi)
			aux3.x+=4;

		aux2.x+=velx;
		aux2.y+=vely;

		if (aux2.x<0) {
			aux2.x=0;
			velx=-velx;
		}
		if (aux2.x>240-anchopelota) {
			aux2.x=240-anchopelota;
			velx=-velx;
		}
		if (aux2.y<0) {
			aux2.y=0;
			vely=-vely;
		}

		// Falling onto the pet's head sends the ball back up, away from the side it hit.
		if (vely>0 && aux2.y+altopelota>=aux3.y && aux2.y+altopelota-vely<aux3.y
				&& aux2.x+anchopelota>aux3.x && aux2.x<aux3.x+anchobupi) {
			aux2.y=aux3.y-altopelota;
			vely=-vely;
			velx=2;
			if (aux2.x+anchopelota/2<aux3.x+anchobupi/2)
				velx=-2;
			toques++;
			if (toques>mejor)
				mejor=toques;
		}

		if (aux2.y+altopelota>=aux4.y) {
			toques=0;
			sacar();
		}

		aux1.draw(g);
		aux4.draw(g);
		aux3.draw(g);
		aux2.draw(g);

		g.setColor(0,0,0);
		g.drawString("Touches: "+toques, 5, 3, Graphics.TOP|Graphics.LEFT);
		g.drawString("Best: "+mejor, 235, 3, Graphics.TOP|Graphics.RIGHT);
	}
}
