import javax.microedition.lcdui.Graphics;

/**
 * The puzzle, bedroom subactividad 4. The picture is cut into a 3x3 grid of tiles that start
 * shuffled. The arrows move the arrow over the grid, 5 marks a tile and 5 on another swaps them,
 * until every tile is back in place.
 */
class clasepuzzle {
	private SSCanvas ss;
	public Sprit puzzle=new Sprit(1);
	public Sprit flechatf=new Sprit(1);

	public int xpuzzle=30;
	public int ypuzzle=60;
	public int lado=60;
	// piezas[casilla] is the tile drawn at that place; the puzzle is solved when each is its own.
	public int piezas[]={0,1,2,3,4,5,6,7,8};
	public int casilla=0;
	public int marcada=-1;
	public int resuelto=0;

	public clasepuzzle(SSCanvas refss) {
		ss=refss;
		// This game may not be the next one played.
		ss.siguientejuego=3;

		puzzle.addFrame(1,"/puzzle.png");
		flechatf.addFrame(1,"/flechatf.png");

		for (int n=0;n<20;n++)
			cambiar(ss.rand(0,8),ss.rand(0,8));
		if (comprobar()==1)
			cambiar(0,1);
	}

	void cambiar(int a, int b) {
		int temp=piezas[a];
		piezas[a]=piezas[b];
		piezas[b]=temp;
	}

	int comprobar() {
		for (int n=0;n<9;n++)
			if (piezas[n]!=n)
				return 0;
		return 1;
	}

	public void draw(Graphics g) {
		if (resuelto==0) {
			if (ss.left==1 && casilla%3>0)
				casilla--;
			if (ss.right==1 && casilla%3<2)
				casilla++;
			if (ss.up==1 && casilla>2)
				casilla-=3;
			if (ss.down==1 && casilla<6)
				casilla+=3;

			if (ss.tecla5==1 && ss.tiempominactividad==0) {
				if (marcada==-1)
					marcada=casilla;
				else {
					cambiar(marcada,casilla);
					marcada=-1;
					resuelto=comprobar();
				}
			}
		}

		g.setColor(255,230,180);
		g.fillRect(0,0,240,320);

		// Each tile is drawn by clipping the picture, placed so that the tile's part of it falls
		// on the place.
		for (int n=0;n<9;n++) {
			int x=xpuzzle+(n%3)*lado;
			int y=ypuzzle+(n/3)*lado;
			g.setClip(x,y,lado,lado);
			puzzle.x=x-(piezas[n]%3)*lado;
			puzzle.y=y-(piezas[n]/3)*lado;
			puzzle.draw(g);
		}
		g.setClip(0,0,240,320);

		g.setColor(0,0,0);
		if (resuelto==1)
			g.drawString("Well done!", 120, 30, Graphics.TOP|Graphics.HCENTER);
		else {
			g.drawString("5 marks a tile, 5 on another", 120, 10, Graphics.TOP|Graphics.HCENTER);
			g.drawString("swaps them", 120, 26, Graphics.TOP|Graphics.HCENTER);

			if (marcada>=0) {
				g.setColor(128,128,128);
				g.drawRect(xpuzzle+(marcada%3)*lado, ypuzzle+(marcada/3)*lado, lado-1, lado-1);
				g.drawRect(xpuzzle+(marcada%3)*lado+1, ypuzzle+(marcada/3)*lado+1, lado-3, lado-3);
			}
			flechatf.x=xpuzzle+(casilla%3)*lado+lado/2-flechatf.sprites[1].getWidth()/2;
			flechatf.y=ypuzzle+(casilla/3)*lado+lado/2-flechatf.sprites[1].getHeight()/2;
			flechatf.draw(g);
		}
	}
}
