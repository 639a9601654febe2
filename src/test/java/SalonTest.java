/*
 * Plays the living room: walking and scrolling limits, refusals at low personality, needs falling
 * with backdated timers, the pet leaving with the records table, and the menu round trip. Each
 * test starts from jugar and sets SSCanvas fields directly to reach a state quickly.
 */
import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.Test;

/** Jobs 8 to 12: the living room, the variables and banners, needs over time, farewell, menu. */
public class SalonTest {
	@Test
	public void thePetWalksAndTheRoomScrollsWithinItsRange() {
		Partida p=new Partida();
		p.jugar();
		p.mantener(Partida.DERECHA,20);
		assertEquals(97,p.ss.xbupi);
		assertTrue(p.ss.salon.x<-40);
		// The aux1 sprite moves with the room, 123 pixels right of salon.x.
		assertEquals(p.ss.salon.x+123,p.ss.aux1.x);
		p.andarHasta(Partida.DERECHA, () -> p.ss.salon.x==-475);
		p.mantener(Partida.DERECHA,3);
		assertEquals(-475,p.ss.salon.x);
		// Once the room stops at -475, the pet itself walks on and stops at 183.
		p.mantener(Partida.DERECHA,60);
		assertEquals(183,p.ss.xbupi);
		p.andarHasta(Partida.IZQUIERDA, () -> p.ss.xbupi<=5);
		assertEquals(0,p.ss.salon.x);
		p.mantener(Partida.IZQUIERDA,5);
		assertTrue(p.ss.xbupi>0);
		assertTrue(p.ss.bupiframe<=1);
	}

	@Test
	public void lowPersonalityRefusesAFewTimesThenGoes() {
		Partida p=new Partida();
		p.jugar();
		p.ss.personalidad=30;
		p.pulsar(Partida.FUEGO);
		assertEquals(0,p.ss.actividad);
		assertTrue(p.ss.negandose>0);
		// Up to five tries, each after the refusal ends; the one that succeeds resets
		// numnegativas.
		for (int n=0;n<5 && p.ss.actividad==0;n++) {
			p.hasta(() -> p.ss.negandose==0, 40);
			p.pulsar(Partida.FUEGO);
		}
		assertEquals(4,p.ss.actividad);
		assertEquals(0,p.ss.numnegativas);
	}

	@Test
	public void needsFallWithTimeWithBannerAndSoundAndAtZeroCostHealth() {
		Partida p=new Partida();
		p.jugar();
		p.pulsar('0');
		assertEquals(1,p.ss.mostrarvariables);
		p.ss.timecomer=System.currentTimeMillis()-31*60000L;
		p.hasta(() -> p.ss.hambre==48, 60);
		p.frames(1);
		assertEquals(10,p.ss.ultimocambio2);
		assertTrue(p.ss.tiempomostrarcambio>0);
		assertEquals(Player.STARTED,p.ss.player1.getState());
		p.pulsar('0');
		assertEquals(0,p.ss.mostrarvariables);

		p.ss.caca=0;
		p.ss.timecaca=System.currentTimeMillis()-31*60000L;
		p.hasta(() -> p.ss.salud==69, 60);
		// caca starts at 0 and stays there; the overdue drop is taken from health instead, down to
		// 69.
		assertEquals(0,p.ss.caca);
	}

	@Test
	public void atHappinessZeroThePetLeavesItsAgeEntersTheRecordsAndANewPetStarts() {
		Partida p=new Partida();
		p.jugar();
		p.ss.recor[1]=5;
		p.ss.recor[2]=3;
		p.ss.edad=4;
		p.ss.felicidad=0;
		p.frames(2);
		assertEquals(99,p.ss.actividad);
		p.hasta(() -> p.ss.fase==59, 220);
		assertEquals(5,p.ss.recor[1]);
		// Age 4 falls between 5 and 3, so it goes in at index 2, the 3 moves down to index 3, and
		// ultimorecord points at 2.
		assertEquals(4,p.ss.recor[2]);
		assertEquals(3,p.ss.recor[3]);
		assertEquals(2,p.ss.ultimorecord);
		assertEquals(50,p.ss.felicidad);
		assertEquals(0,p.ss.edad);
		assertEquals(0,p.ss.actividad);
		p.pulsar(Partida.FUEGO);
		assertEquals(1,p.ss.fase);
	}

	@Test
	public void menuFromTheGameAndPlayReturnsToTheSamePlace() {
		Partida p=new Partida();
		p.jugar();
		p.mantener(Partida.DERECHA,20);
		int x=p.ss.salon.x;
		p.pulsar(Partida.MENU);
		assertEquals(59,p.ss.fase);
		p.pulsar(Partida.FUEGO);
		assertEquals(1,p.ss.fase);
		p.pulsar('1');
		assertEquals(59,p.ss.fase);
		p.pulsar(Partida.FUEGO);
		assertEquals(x,p.ss.salon.x);
	}
}
