import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A sprite: frames 1..n in sprites, drawn with the current frame's top-left corner at x, y.
 * Setting sprites[i] to null drops an image; addFrame loads it again.
 */
public class Sprit {
	public Image sprites[];
	public int x=0;
	public int y=0;
	public int frame=1;

	public Sprit(int n) {
		sprites=new Image[n+1];
	}

	public void addFrame(int i, String ruta) {
		try {
			sprites[i]=Image.createImage(ruta);
		} catch (java.io.IOException e) {
			System.out.println("No se pudo cargar "+ruta);
		}
	}

	public void draw(Graphics g) {
		g.drawImage(sprites[frame], x, y, Graphics.TOP|Graphics.LEFT);
	}
}
