import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * Starts the game in MicroEmulator, headless with the memory record store, and plays it with the
 * phone's keys, which the emulator hands to SSCanvas between frames.
 */
class Partida {
	static final int ARRIBA=-1, ABAJO=-2, IZQUIERDA=-3, DERECHA=-4, FUEGO=-5, MENU=-6, ATRAS=-7;

	SSCanvas ss;
	private static SSCanvas enJuego;

	Partida() {
		// The game of an earlier test ends as EXIT ends it, so that its loop stops.
		if (enJuego!=null) {
			enJuego.salir=1;
			esperarSalida();
		}
		Headless.main(new String[] {"--appclassloader", "system", "--device",
				"org/microemu/device/resizable/device.xml", "--resizableDevice", "240", "320", "Bupuppies"});
		esperarCanvas();
	}

	/** Starts the MIDlet again in the same emulator, as the next start on the phone. */
	void reiniciar() {
		SSCanvas viejo=ss;
		esperarSalida();
		((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		do
			esperarCanvas();
		while (ss==viejo);
	}

	/** Waits until the MIDlet has saved and ended after EXIT. */
	static void esperarSalida() {
		for (int n=0;n<300 && MIDletBridge.getCurrentMIDlet() instanceof Bupuppies;n++)
			dormir(10);
	}

	private void esperarCanvas() {
		for (int n=0;n<400;n++) {
			if (MIDletBridge.getCurrentMIDlet() instanceof Bupuppies) {
				Object actual=Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
				if (actual instanceof SSCanvas && actual!=ss) {
					ss=(SSCanvas) actual;
					enJuego=ss;
					frames(2);
					return;
				}
			}
			dormir(25);
		}
		throw new AssertionError("the game did not start");
	}

	/** YES to sound, 5 on the splash and PLAY: the living room. */
	void jugar() {
		pulsar(MENU);
		pulsar(FUEGO);
		pulsar(FUEGO);
		if (ss.fase!=1)
			throw new AssertionError("PLAY did not start the game");
	}

	/** Holds the key until llegado holds, then lets it go. */
	void andarHasta(int tecla, BooleanSupplier llegado) {
		pantalla().keyPressed(tecla);
		hasta(llegado, 300);
		pantalla().keyReleased(tecla);
		frames(2);
	}

	/** Lets the game run until cond holds, failing after maxFrames frames. */
	void hasta(BooleanSupplier cond, int maxFrames) {
		for (int n=0;n<maxFrames;n++) {
			if (cond.getAsBoolean())
				return;
			frames(1);
		}
		if (!cond.getAsBoolean())
			throw new AssertionError("not reached in "+maxFrames+" frames");
	}

	DisplayAccess pantalla() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	void pulsar(int tecla) {
		pantalla().keyPressed(tecla);
		pantalla().keyReleased(tecla);
		frames(2);
	}

	void mantener(int tecla, int n) {
		pantalla().keyPressed(tecla);
		frames(n);
		pantalla().keyReleased(tecla);
		frames(2);
	}

	/**
	 * Waits for n frames of the game loop. A frame does its work at the start of paint and then
	 * waits out its 33 ms, so the state is read a little after a frame has begun.
	 */
	void frames(int n) {
		for (int i=0;i<n;i++) {
			long t=ss.tiempoviejo;
			for (int k=0;k<400 && ss.tiempoviejo==t;k++)
				dormir(2);
		}
		dormir(12);
	}

	static void dormir(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
