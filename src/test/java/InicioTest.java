/*
 * Drives the game through Partida's key presses and frame waits, and checks the startup screens
 * and saving. Each test builds a fresh Partida, which ends any earlier game, then reads SSCanvas
 * fields directly after each key. The sound answer sets sonidoon and whether player51 runs, and
 * the menu tests move posicion_indicador2 and check fase. The last two tests end the game and
 * restart the MIDlet in the same emulator, then check what the record store brought back or, when
 * opening fails, that a new game starts.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;

import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.RecordStoreManager;
import org.microemu.app.Common;

/** Jobs 1 to 7: sound prompt, splash, menu, help, credits, records, exit and continue. */
public class InicioTest {
	@Test
	public void yesPlaysTheMusicAndTheSplashGoesToTheMenuAfter3Seconds() {
		Partida p=new Partida();
		assertEquals(57,p.ss.fase);
		p.pulsar(Partida.MENU);
		assertEquals(58,p.ss.fase);
		assertEquals(1,p.ss.sonidoon);
		assertEquals(Player.STARTED,p.ss.player51.getState());
		long inicio=System.currentTimeMillis();
		// At about 33 ms per frame, 150 frames leave room well past the 3 seconds, and the elapsed
		// check then shows the splash did not end early.
		p.hasta(() -> p.ss.fase==59, 150);
		assertTrue(System.currentTimeMillis()-inicio>2500);
	}

	@Test
	public void noStaysSilentAnd5LeavesTheSplash() {
		Partida p=new Partida();
		p.pulsar('3');
		assertEquals(58,p.ss.fase);
		assertEquals(0,p.ss.sonidoon);
		assertNotEquals(Player.STARTED,p.ss.player51.getState());
		p.pulsar('5');
		assertEquals(59,p.ss.fase);
	}

	@Test
	public void theMenuWrapsAndSoundTogglesTheMusic() {
		Partida p=new Partida();
		p.pulsar(Partida.MENU);
		p.pulsar(Partida.FUEGO);
		// Up from the first item wraps to the last position, 220, and down from there wraps back
		// to 120.
		p.pulsar(Partida.ARRIBA);
		assertEquals(220,p.ss.posicion_indicador2);
		p.pulsar(Partida.ABAJO);
		assertEquals(120,p.ss.posicion_indicador2);
		p.pulsar(Partida.ABAJO);
		p.pulsar(Partida.ABAJO);
		p.pulsar(Partida.FUEGO);
		assertEquals(0,p.ss.sonidoon);
		assertNotEquals(Player.STARTED,p.ss.player51.getState());
		p.pulsar(Partida.FUEGO);
		assertEquals(1,p.ss.sonidoon);
		assertEquals(Player.STARTED,p.ss.player51.getState());
		assertEquals(59,p.ss.fase);
	}

	@Test
	public void helpScrollsWithinTheTextAndKeepsTheScroll() {
		Partida p=new Partida();
		p.pulsar(Partida.MENU);
		p.pulsar(Partida.FUEGO);
		p.pulsar(Partida.ABAJO);
		p.pulsar(Partida.FUEGO);
		assertEquals(60,p.ss.fase);
		p.mantener(Partida.ABAJO,10);
		int altura=p.ss.miclaseayuda.altura_instrucciones;
		assertTrue(altura<-20);
		p.pulsar(Partida.FUEGO);
		assertEquals(59,p.ss.fase);
		// Leaving help stores the scroll offset in the canvas field, and entering help again
		// copies it back into the help object.
		assertEquals(altura,p.ss.altura_instrucciones);
		p.pulsar(Partida.FUEGO);
		assertEquals(60,p.ss.fase);
		assertEquals(altura,p.ss.miclaseayuda.altura_instrucciones);
		p.mantener(Partida.ABAJO,300);
		// Y of the last text line is the scroll offset plus (lines − 1) line heights; a value
		// between 250 and 320 means scrolling down stopped with the last line still on the
		// 320-pixel screen.
		int ultima=p.ss.miclaseayuda.altura_instrucciones+(p.ss.miclaseayuda.instrucciones.length-1)*p.ss.miclaseayuda.altolinea;
		assertTrue(ultima>250 && ultima<320);
		p.mantener(Partida.ARRIBA,300);
		assertEquals(2,p.ss.miclaseayuda.altura_instrucciones);
	}

	@Test
	public void creditsScrollAndRecordsShowUntil5() {
		Partida p=new Partida();
		p.pulsar(Partida.MENU);
		p.pulsar(Partida.FUEGO);
		p.ss.posicion_indicador2=180;
		p.pulsar(Partida.FUEGO);
		assertEquals(61,p.ss.fase);
		int altura=p.ss.altura_creditos;
		p.frames(5);
		assertTrue(p.ss.altura_creditos<altura);
		p.pulsar(Partida.FUEGO);
		assertEquals(59,p.ss.fase);
		p.pulsar(Partida.ABAJO);
		p.pulsar(Partida.FUEGO);
		assertEquals(64,p.ss.fase);
		p.frames(5);
		assertEquals(64,p.ss.fase);
		p.pulsar(Partida.FUEGO);
		assertEquals(59,p.ss.fase);
	}

	@Test
	public void exitSavesAndTheNextStartContinuesWithTheTimePassed() throws Exception {
		Partida p=new Partida();
		p.jugar();
		p.andarHasta(Partida.DERECHA, () -> p.ss.salon.x<=-57);
		p.pulsar(Partida.FUEGO);
		assertEquals(1,p.ss.actividad);
		long timetv=p.ss.timetv;
		p.ss.edad=7;
		p.ss.recor[1]=9;
		p.ss.numserielengua=12;
		p.ss.siguientejuego=3;
		p.ss.siguienteestudiar=2;
		p.ss.ducha=50;
		// Backdated 95 minutes, so after the restart the shower need is expected at 47 from 50,
		// charged for the time since timeducha.
		p.ss.timeducha=System.currentTimeMillis()-95*60000L;

		p.pulsar('1');
		p.pulsar(Partida.ARRIBA);
		p.pulsar(Partida.FUEGO);
		Partida.esperarSalida();
		RecordStore rs=RecordStore.openRecordStore("datos",false);
		// The saved record must be 212 bytes, so adding or removing saved fields breaks this
		// check.
		assertEquals(212,rs.getRecordSize(1));
		rs.closeRecordStore();

		p.reiniciar();
		assertEquals(7,p.ss.edad);
		assertEquals(9,p.ss.recor[1]);
		assertEquals(12,p.ss.numserielengua);
		assertEquals(3,p.ss.siguientejuego);
		assertEquals(2,p.ss.siguienteestudiar);
		assertEquals(47,p.ss.ducha);
		assertEquals(1,p.ss.actividad);
		assertEquals(timetv,p.ss.timetv);
		p.jugar();
		assertEquals(1,p.ss.actividad);
		p.frames(7);
		p.pulsar(Partida.ATRAS);
		assertEquals(0,p.ss.actividad);
		assertEquals(0,p.ss.timetv);
	}

	@Test
	public void aStoreThatCannotBeOpenedStartsANewGame() {
		Partida p=new Partida();
		p.ss.salir=1;
		Common emulador=(Common) MIDletBridge.getMicroEmulator();
		RecordStoreManager real=emulador.getRecordStoreManager();
		emulador.setRecordStoreManager((RecordStoreManager) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {RecordStoreManager.class}, (o,metodo,args) -> {
					// Only opens with false as the second argument fail; every other call reaches
					// the real manager.
					if (metodo.getName().equals("openRecordStore") && Boolean.FALSE.equals(args[1]))
						throw new RecordStoreException("store busy");
					return metodo.invoke(real,args);
				}));
		try {
			p.reiniciar();
			assertEquals(57,p.ss.fase);
			p.jugar();
		} finally {
			// Restored in finally so later tests in the same emulator get the real store even when
			// an assertion fails.
			emulador.setRecordStoreManager(real);
		}
	}
}
