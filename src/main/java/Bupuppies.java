/*
 * Starts the game on a first startApp and only shows the same canvas again on later calls, so the
 * game thread and its state survive a pause. PeticionSalir saves first and then ends the MIDlet.
 * guardar writes the canvas fields into a single record of the store named by SSCanvas.BD.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * The MIDlet: starts the game loop of SSCanvas and, when EXIT ends it, saves the game and ends.
 */
public class Bupuppies extends MIDlet {
	/**
	 * Null until the first startApp; its being set is what tells a resume from a first start.
	 */
	private SSCanvas canvas;

	public void startApp() {
		if (canvas==null) {
			canvas=new SSCanvas();
			// Assigned before the thread starts, so it is already set when the canvas's run
			// begins.
			SSCanvas.midlet=this;
			Display.getDisplay(this).setCurrent(canvas);
			// SSCanvas is a Runnable, and its run executes on this new thread, apart from the
			// system thread that calls startApp.
			new Thread(canvas).start();
		}
		else
			Display.getDisplay(this).setCurrent(canvas);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean incondicional) {
	}

	public void PeticionSalir() {
		// The save comes first, since nothing more of this MIDlet is expected to run after
		// notifyDestroyed.
		guardar();
		destroyApp(false);
		notifyDestroyed();
	}

	/**
	 * Writes record 1 of SSCanvas.BD in the order SSCanvas.continuar reads it: 21 ints, the 8
	 * record slots, then 12 longs, 212 bytes in all.
	 */
	void guardar() {
		// Needs startApp to have run. With canvas still null, the first field read throws, the
		// catch below reports it, and nothing is saved.
		SSCanvas ss=canvas;
		try {
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			DataOutputStream dos=new DataOutputStream(baos);
			dos.writeInt(ss.actividad);
			dos.writeInt(ss.subactividad);
			dos.writeInt(ss.xvieja);
			dos.writeInt(ss.felicidad);
			dos.writeInt(ss.salud);
			dos.writeInt(ss.personalidad);
			dos.writeInt(ss.sueno);
			dos.writeInt(ss.jugar);
			dos.writeInt(ss.estudiar);
			dos.writeInt(ss.ducha);
			dos.writeInt(ss.dientes);
			dos.writeInt(ss.caca);
			dos.writeInt(ss.hambre);
			dos.writeInt(ss.edad);
			dos.writeInt(ss.ultimocambio);
			dos.writeInt(ss.siguientejuego);
			dos.writeInt(ss.siguienteestudiar);
			dos.writeInt(ss.ultimacomida);
			dos.writeInt(ss.ultimacomida2);
			dos.writeInt(ss.numserielengua);
			dos.writeInt(ss.nuevonacimiento);
			// Slot 0 of recor is not written.
			for (int n=1;n<=8;n++)
				dos.writeInt(ss.recor[n]);
			dos.writeLong(ss.timeducha);
			dos.writeLong(ss.timedientes);
			dos.writeLong(ss.timecaca);
			dos.writeLong(ss.timesueno);
			dos.writeLong(ss.timejugar);
			dos.writeLong(ss.timeestudiar);
			dos.writeLong(ss.timecomer);
			dos.writeLong(ss.timedurmiendo);
			dos.writeLong(ss.timetv);
			dos.writeLong(ss.timecomic);
			dos.writeLong(ss.timenovela);
			dos.writeLong(ss.timeedad);
			byte[] datos=baos.toByteArray();

			// True creates the store if it does not exist yet.
			RecordStore rs=RecordStore.openRecordStore(SSCanvas.BD, true);
			// The first record added to a new store gets ID 1, so every later save overwrites that
			// same record.
			if (rs.getNumRecords()==0)
				rs.addRecord(datos, 0, datos.length);
			else
				rs.setRecord(1, datos, 0, datos.length);
			rs.closeRecordStore();
		} catch (Exception e) {
			// Any failure is only printed, and PeticionSalir still ends the MIDlet.
			System.out.println("No se pudo guardar la partida: "+e);
		}
	}
}
