import javax.microedition.lcdui.Graphics;

/**
 * The video game, bedroom subactividad 2. The player's ship moves along the bottom and 5 fires a
 * shot up; two enemy ships come down from the top. Each hit scores a point, and an enemy that
 * reaches the ship ends the game.
 */
class clasenaves {
	private SSCanvas ss;
	public Sprit nave=new Sprit(1);
	public Sprit nave2=new Sprit(1);
	public Sprit nave3=new Sprit(1);
	public Sprit disparador=new Sprit(1);

	public int puntos=0;
	public int disparando=0;
	public int finjuego=0;
	public int velocidad2=2;
	public int velocidad3=3;

	public clasenaves(SSCanvas refss) {
		ss=refss;
		// This game may not be the next one played.
		ss.siguientejuego=1;

		nave.addFrame(1,"/nave.png");
		nave.x=120-ancho(nave)/2;
		nave.y=265;

		nave2.addFrame(1,"/nave2.png");
		nave3.addFrame(1,"/nave3.png");
		disparador.addFrame(1,"/disparo.png");

		velocidad2=salir(nave2);
		velocidad3=salir(nave3);
		// The second enemy starts higher up, so the two do not come down together.
		nave3.y-=120;
	}

	int ancho(Sprit s) {
		return s.sprites[1].getWidth();
	}

	int alto(Sprit s) {
		return s.sprites[1].getHeight();
	}

	/**
	 * Puts an enemy back above the top at a random x and returns its new speed.
	 */
	int salir(Sprit enemigo) {
		enemigo.x=ss.rand(0,240-ancho(enemigo));
		enemigo.y=-alto(enemigo);
		return ss.rand(2,4);
	}

	boolean choque(Sprit a, Sprit b) {
		return a.x<b.x+ancho(b) && b.x<a.x+ancho(a) && a.y<b.y+alto(b) && b.y<a.y+alto(a);
	}

	public void draw(Graphics g) {
		g.setColor(0,0,0);
		g.fillRect(0,0,240,320);

		if (finjuego==0) {
			if (ss.left2==1 && nave.x>0)
				nave.x-=4;
			if (ss.right2==1 && nave.x<240-ancho(nave))
				nave.x+=4;

			if (ss.tecla5==1 && ss.tiempominactividad==0 && disparando==0) {
				disparando=1;
				disparador.x=nave.x+ancho(nave)/2-ancho(disparador)/2;
				disparador.y=nave.y-alto(disparador);
			}

			nave2.y+=velocidad2;
			nave3.y+=velocidad3;

			if (disparando==1) {
				disparador.y-=8;
				if (disparador.y<-alto(disparador))
					disparando=0;
				if (disparando==1 && choque(disparador,nave2)) {
					puntos++;
					disparando=0;
					velocidad2=salir(nave2);
				}
				if (disparando==1 && choque(disparador,nave3)) {
					puntos++;
					disparando=0;
					velocidad3=salir(nave3);
				}
			}

			if (nave2.y>320)
				velocidad2=salir(nave2);
			if (nave3.y>320)
				velocidad3=salir(nave3);

			if (choque(nave2,nave) || choque(nave3,nave))
				finjuego=1;
		}

		nave2.draw(g);
		nave3.draw(g);
		nave.draw(g);
		if (disparando==1)
			disparador.draw(g);

		g.setColor(255,255,255);
		g.drawString("Score: "+puntos, 120, 3, Graphics.TOP|Graphics.HCENTER);

		if (finjuego==1) {
			g.setColor(255,0,0);
			g.drawString("GAME OVER", 120, 130, Graphics.TOP|Graphics.HCENTER);
			g.drawString("Score: "+puntos, 120, 150, Graphics.TOP|Graphics.HCENTER);
		}
	}
}
