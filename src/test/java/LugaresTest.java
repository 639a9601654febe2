/*
 * Checks the five activities entered from the living room. The test walks until salon.x passes
 * each spot's threshold, presses FIRE and reads actividad: 1 for TV up to 5 for the kitchen, with
 * the bathroom reached at the starting position. Timers are backdated instead of waited out, and
 * each test then checks the need it changes and that leaving resets actividad.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** Jobs 13 to 17: TV, reading, phone, bathroom and kitchen, entered from the living room. */
public class LugaresTest {
	static final long MINUTO=60000L;

	@Test
	public void tvRaisesHappinessAndLowersPersonalityEach10MinutesUntilBack() {
		Partida p=new Partida();
		p.jugar();
		p.andarHasta(Partida.DERECHA, () -> p.ss.salon.x<=-57);
		p.pulsar(Partida.FUEGO);
		assertEquals(1,p.ss.actividad);
		// Backdated just past 10 minutes so one step of the TV timer falls due within a few
		// frames.
		p.ss.timetv=System.currentTimeMillis()-10*MINUTO-1000;
		p.hasta(() -> p.ss.felicidad==75, 60);
		assertEquals(69,p.ss.personalidad);
		p.pulsar(Partida.ATRAS);
		assertEquals(0,p.ss.actividad);
		// Leaving drops the TV object and puts the room sprite back.
		assertNull(p.ss.miclasetv);
		assertNotNull(p.ss.salon.sprites[1]);
	}

	@Test
	public void readingRaisesPersonalityEach10Minutes() {
		Partida p=new Partida();
		p.jugar();
		p.andarHasta(Partida.DERECHA, () -> p.ss.salon.x<=-120);
		p.pulsar(Partida.FUEGO);
		assertEquals(2,p.ss.actividad);
		p.ss.timenovela=System.currentTimeMillis()-10*MINUTO-1000;
		p.hasta(() -> p.ss.personalidad==75, 60);
		p.frames(6);
		p.pulsar('3');
		assertEquals(0,p.ss.actividad);
		assertEquals(0,p.ss.timenovela);
	}

	@Test
	public void aCallChangesHappinessByTheAnswerAndTheContactMustWait() {
		Partida p=new Partida();
		p.jugar();
		p.andarHasta(Partida.DERECHA, () -> p.ss.salon.x<=-225);
		p.pulsar(Partida.FUEGO);
		assertEquals(3,p.ss.actividad);
		p.frames(6);
		p.pulsar(Partida.ABAJO);
		p.pulsar(Partida.ABAJO);
		p.pulsar(Partida.FUEGO);
		assertEquals(1,p.ss.miclasetelefono.subactividad);
		p.hasta(() -> p.ss.miclasetelefono.frase==5, 200);
		p.pulsar(Partida.ABAJO);
		p.pulsar(Partida.FUEGO);
		p.hasta(() -> p.ss.actividad==0, 100);
		assertEquals(75,p.ss.felicidad);

		// Calling the same contact again leaves subactividad at 0 and shows the wait message
		// instead of starting a call.
		p.pulsar(Partida.FUEGO);
		p.frames(6);
		p.pulsar(Partida.ABAJO);
		p.pulsar(Partida.ABAJO);
		p.pulsar(Partida.FUEGO);
		assertEquals(0,p.ss.miclasetelefono.subactividad);
		assertTrue(p.ss.miclasetelefono.mostrarmensajeesperar>0);
	}

	@Test
	public void eachBathroomTaskBringsItsNeedTo100AndBackWaitsForTheMainScreen() {
		Partida p=new Partida();
		p.jugar();
		p.pulsar(Partida.FUEGO);
		assertEquals(4,p.ss.actividad);
		p.frames(6);
		p.pulsar(Partida.ABAJO);
		p.pulsar(Partida.FUEGO);
		assertEquals(2,p.ss.miclasewc.subactividad);
		assertEquals(2,p.ss.subactividad);
		// BACK during a task does not leave; actividad stays 4 until the task ends.
		p.pulsar(Partida.ATRAS);
		assertEquals(4,p.ss.actividad);
		p.hasta(() -> p.ss.dientes==100, 120);
		p.frames(1);
		assertEquals(8,p.ss.ultimocambio2);
		// Teeth rose from 50 to 100, so the banner shows a change of 50, while shower and toilet
		// stay at 50.
		assertEquals(50,p.ss.intensidadcambio);
		assertEquals(0,p.ss.miclasewc.subactividad);
		assertEquals(50,p.ss.ducha);
		assertEquals(50,p.ss.caca);
		p.pulsar(Partida.ATRAS);
		assertEquals(0,p.ss.actividad);
	}

	@Test
	public void eatingRaisesHungerByAThirdUpTo100() {
		Partida p=new Partida();
		p.jugar();
		p.andarHasta(Partida.DERECHA, () -> p.ss.salon.x<=-285);
		p.pulsar(Partida.FUEGO);
		assertEquals(5,p.ss.actividad);
		p.frames(6);
		p.pulsar(Partida.FUEGO);
		assertEquals(2,p.ss.miclasecocina.subactividad);
		p.pulsar(Partida.ATRAS);
		assertEquals(5,p.ss.actividad);
		p.hasta(() -> p.ss.miclasecocina.subactividad==1, 120);
		assertEquals(83,p.ss.hambre);
		assertEquals(10,p.ss.ultimocambio);
		p.pulsar(Partida.FUEGO);
		p.hasta(() -> p.ss.miclasecocina.subactividad==1, 120);
		assertEquals(100,p.ss.hambre);
		// The second meal is capped: 83 rises only to 100, so the change shown is 100 − 83 = 17.
		assertEquals(17,p.ss.intensidadcambio);
		p.pulsar(Partida.ATRAS);
		assertEquals(0,p.ss.actividad);
	}
}
