import javax.microedition.lcdui.Graphics;

/**
 * The bathroom, actividad 4. subactividad 0 is the main screen with the three tasks; 1 shower, 2
 * teeth and 3 toilet show the task for about 3 seconds, then bring its need to 100. SSCanvas lets
 * Back leave only from 0.
 */
class clasewc {
	private SSCanvas ss;
	public Sprit aux1=new Sprit(1);
	public Sprit aux2=new Sprit(3);

	public int subactividad=0;
	public int posicionindicador=1;
	public int tiempotarea=0;

	public String tareas[]={"","Take a shower","Brush teeth","Go to the toilet"};

	public clasewc(SSCanvas refss) {
		ss=refss;
		aux1.addFrame(1,"/wc.png");
		aux1.x=0;
		aux1.y=0;

		aux2.addFrame(1,"/ducha.png");
		aux2.addFrame(2,"/dientes.png");
		aux2.addFrame(3,"/vater.png");
		aux2.x=60;
		aux2.y=90;
	}

	public void draw(Graphics g) {
		aux1.draw(g);

		if (subactividad==0) {
			posicionindicador=elegir(ss,g,tareas,posicionindicador);

			// ss.subactividad follows the task, so a game saved during it gets its result.
			if (ss.tecla5==1 && ss.tiempominactividad==0) {
				subactividad=posicionindicador;
				ss.subactividad=subactividad;
				aux2.frame=subactividad;
				tiempotarea=90;
			}
		}
		else {
			aux2.draw(g);

			// About 3 seconds at 30 draws a second.
			tiempotarea--;
			if (tiempotarea==0) {
				if (subactividad==1) {
					ss.intensidadcambio=100-ss.ducha;
					ss.ducha=100;
					ss.ultimocambio=7;
				}
				if (subactividad==2) {
					ss.intensidadcambio=100-ss.dientes;
					ss.dientes=100;
					ss.ultimocambio=8;
				}
				if (subactividad==3) {
					ss.intensidadcambio=100-ss.caca;
					ss.caca=100;
					ss.ultimocambio=9;
				}
				subactividad=0;
				ss.subactividad=0;
			}
		}
	}

	/**
	 * Moves the chosen line 1 to 3 with up and down, wrapping at both ends, and draws the three
	 * lines, the chosen one in blue. Returns the new choice. The kitchen uses it too.
	 */
	static int elegir(SSCanvas ss, Graphics g, String opciones[], int posicion) {
		if (ss.up==1) {
			posicion--;
			if (posicion==0)
				posicion=3;
		}
		if (ss.down==1) {
			posicion++;
			if (posicion==4)
				posicion=1;
		}

		for (int n=1;n<=3;n++) {
			if (n==posicion)
				g.setColor(0,0,255);
			else
				g.setColor(0,0,0);
			g.drawString(opciones[n], 120, 110+n*30, Graphics.TOP|Graphics.HCENTER);
		}
		return posicion;
	}
}
