import javax.microedition.lcdui.Graphics;

/**
 * The help screen, fase 60: the instructions drawn line by line from altura_instrucciones down.
 * Up and down scroll them while held; SSCanvas copies altura_instrucciones back when 5 leaves, so
 * the scroll is kept for the next visit.
 */
class claseayuda {
	private SSCanvas ss;
	public int altura_instrucciones;
	public int altolinea=16;

	public String instrucciones[]={
		"HOW TO PLAY",
		"",
		"Your Bupuppy lives in your phone.",
		"Look after it every day.",
		"",
		"Left and right walk through the",
		"house. A bubble says what each",
		"place offers: TV, reading, the",
		"phone, the bathroom, the kitchen",
		"and the bedroom.",
		"Press 5 to enter the place.",
		"In the bedroom it can sleep, play",
		"three games and study math,",
		"language and geography. Each time",
		"play another game and do the",
		"next lesson.",
		"Back or 3 leaves a place.",
		"Menu or 1 opens the menu.",
		"",
		"Press 0 to show the variables:",
		"0 is bad and 100 is good.",
		"Needs fall with real time, even",
		"while the game is closed. Bathe it,",
		"brush its teeth, take it to the",
		"toilet, feed it three times a day",
		"and let it sleep.",
		"With low personality it may",
		"refuse to go where you ask.",
		"",
		"If happiness or health reach 0,",
		"your Bupuppy goes away and its age",
		"enters the records.",
		"",
		"Press 5 to return to the menu."
	};

	public claseayuda(SSCanvas refss) {
		ss=refss;
		altura_instrucciones=ss.altura_instrucciones;
	}

	public void draw(Graphics g) {
		// up2 and down2 are the held flags, cleared on release, so the text scrolls while held.
		if (ss.up2==1)
			altura_instrucciones+=3;
		if (ss.down2==1)
			altura_instrucciones-=3;

		// The first line stops at the top and the last one at the bottom.
		if (altura_instrucciones<318-instrucciones.length*altolinea)
			altura_instrucciones=318-instrucciones.length*altolinea;
		if (altura_instrucciones>2)
			altura_instrucciones=2;

		g.setColor(0,0,0);
		g.fillRect(0,0,240,320);

		for (int n=0;n<instrucciones.length;n++) {
			if (n==0)
				g.setColor(0,0,255);
			else
				g.setColor(255,255,255);
			g.drawString(instrucciones[n], 3, altura_instrucciones+n*altolinea, Graphics.TOP|Graphics.LEFT);
		}
	}
}
