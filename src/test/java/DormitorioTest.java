/*
 * Tests reach into SSCanvas and the activity objects and fix positions, speeds and timers, so the
 * outcome does not depend on rand. They then drive key presses through Partida and check the
 * fields that result. Each test starts from entrar.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** Jobs 18 to 25: the bedroom, sleep, the three games and the three lessons. */
public class DormitorioTest {
	/**
	 * Walks left until xbupi is 30 or less, then presses 5 and checks that actividad is 6.
	 */
	static Partida entrar() {
		Partida p=new Partida();
		p.jugar();
		p.andarHasta(Partida.IZQUIERDA, () -> p.ss.xbupi<=30);
		p.pulsar(Partida.FUEGO);
		assertEquals(6,p.ss.actividad);
		p.frames(6);
		return p;
	}

	/** Walks the pet to the bedroom spot between x desde and x hasta, and presses 5 there. */
	static void usar(Partida p, int desde, int hasta) {
		// Picks the direction from where the pet stands now. Both ends of the spot are excluded.
		int tecla=p.ss.xbupi<desde ? Partida.DERECHA : Partida.IZQUIERDA;
		p.andarHasta(tecla, () -> p.ss.xbupi>desde && p.ss.xbupi<hasta);
		p.frames(6);
		p.pulsar(Partida.FUEGO);
	}

	static void responder(Partida p, clasemates leccion, boolean bien) {
		// correcta%3+1 is always another place: 1 gives 2, 2 gives 3 and 3 gives 1.
		int elegida=bien ? leccion.correcta : leccion.correcta%3+1;
		// Only down is needed, because down wraps from 3 to 1. Any place is reached in two presses
		// at most.
		while (leccion.posicionindicador!=elegida)
			p.pulsar(Partida.ABAJO);
		int numero=leccion.numpregunta;
		p.pulsar(Partida.FUEGO);
		// Waits out the verdict's 60-draw countdown, with room to spare.
		p.hasta(() -> leccion.numpregunta==numero+1, 80);
	}

	@Test
	public void eachSpotOffersItsActivityAndTheTurnsAreEnforced() {
		Partida p=entrar();
		// The first try at the ship game is refused. The ball game is then accepted, and
		// clasepelota sets siguientejuego to 2, so the ball is refused next time and the ship is
		// accepted.
		usar(p,41,70);
		assertEquals(0,p.ss.subactividad);
		assertTrue(p.ss.mostrarmensajejuegonotoca>0);
		usar(p,71,100);
		assertEquals(3,p.ss.subactividad);
		assertEquals(25,p.ss.jugar);
		p.frames(6);
		p.pulsar(Partida.ATRAS);
		assertEquals(0,p.ss.subactividad);
		usar(p,71,100);
		assertEquals(0,p.ss.subactividad);
		usar(p,41,70);
		assertEquals(2,p.ss.subactividad);
		p.frames(6);
		// The 3 key leaves the game, just as Back does.
		p.pulsar('3');
		usar(p,156,191);
		assertEquals(0,p.ss.subactividad);
		assertTrue(p.ss.mostrarmensajeestudionotoca>0);
		p.frames(6);
		p.pulsar(Partida.ATRAS);
		assertEquals(0,p.ss.actividad);
	}

	@Test
	public void sleepRecoversSleepAndResumesAfterANewStart() {
		Partida p=entrar();
		p.pulsar(Partida.FUEGO);
		assertEquals(1,p.ss.subactividad);
		assertEquals(0,p.ss.timesueno);
		// Backdates the start of sleep by 2 minutes and 1 second, so sleep can rise without a real
		// wait.
		p.ss.timedurmiendo=System.currentTimeMillis()-2*60000L-1000;
		p.hasta(() -> p.ss.sueno==51, 60);

		p.pulsar(Partida.MENU);
		p.pulsar(Partida.ARRIBA);
		p.pulsar(Partida.FUEGO);
		// Checks that the bedroom and sleep come back after the restart.
		p.reiniciar();
		assertEquals(6,p.ss.actividad);
		assertEquals(1,p.ss.subactividad);
		assertNotNull(p.ss.miclasedormir);
		p.jugar();
		p.frames(6);
		p.pulsar(Partida.ATRAS);
		assertEquals(0,p.ss.subactividad);
		assertEquals(0,p.ss.timedurmiendo);
		assertTrue(p.ss.timesueno>0);
	}

	@Test
	public void theShipScoresHitsAndTheGameEndsWhenAnEnemyReachesIt() {
		Partida p=entrar();
		// Set to 2 so the ship game is allowed. clasenaves then sets it to 1.
		p.ss.siguientejuego=2;
		usar(p,41,70);
		clasenaves juego=p.ss.miclasenaves;
		assertEquals(1,p.ss.siguientejuego);
		// The second enemy is stopped far above the screen, and the first is held still straight
		// above the ship, so the shot has to hit it.
		juego.velocidad3=0;
		juego.nave3.y=-500;
		juego.velocidad2=0;
		juego.nave2.x=juego.nave.x;
		juego.nave2.y=100;
		p.frames(6);
		p.pulsar(Partida.FUEGO);
		p.hasta(() -> juego.puntos==1, 60);
		assertTrue(juego.nave2.y<0);
		int x=juego.nave.x;
		p.mantener(Partida.IZQUIERDA,5);
		assertTrue(juego.nave.x<x);
		juego.velocidad2=0;
		juego.nave2.x=juego.nave.x;
		// Five pixels above the ship overlaps it, so choque ends the game on the next draw.
		juego.nave2.y=juego.nave.y-5;
		p.frames(2);
		assertEquals(1,juego.finjuego);
		p.pulsar(Partida.ATRAS);
		assertEquals(0,p.ss.subactividad);
	}

	@Test
	public void theBallCountsTouchesOnThePetAndTheGroundStartsAgain() {
		Partida p=entrar();
		usar(p,71,100);
		clasepelota juego=p.ss.miclasepelota;
		// The ball falls straight onto the pet's head from 40 pixels above, which gives one touch
		// and an upward speed.
		juego.velx=0;
		juego.aux2.x=juego.aux3.x+10;
		juego.aux2.y=juego.aux3.y-40;
		juego.vely=3;
		p.hasta(() -> juego.toques==1, 30);
		assertTrue(juego.vely<0);
		juego.velx=0;
		// The ball is put on the side away from the pet, so it reaches the ground, which resets
		// toques while mejor stays 1.
		juego.aux2.x=juego.aux3.x>120 ? 0 : 220;
		juego.aux2.y=200;
		juego.vely=3;
		p.hasta(() -> juego.toques==0, 40);
		assertEquals(1,juego.mejor);
	}

	@Test
	public void thePuzzleSwapsMarkedTilesUntilSolved() {
		Partida p=entrar();
		usar(p,101,130);
		clasepuzzle juego=p.ss.miclasepuzzle;
		assertEquals(0,juego.comprobar());
		p.frames(6);
		for (int casilla=0;casilla<9;casilla++) {
			if (juego.piezas[casilla]==casilla)
				continue;
			// Earlier places are already solved, so the tile that belongs here lies further on.
			// Each swap fixes at least this place.
			int otra=casilla;
			while (juego.piezas[otra]!=casilla)
				otra++;
			mover(p,juego,casilla);
			p.pulsar(Partida.FUEGO);
			mover(p,juego,otra);
			p.pulsar(Partida.FUEGO);
			assertEquals(casilla,juego.piezas[casilla]);
		}
		assertEquals(1,juego.resuelto);
	}

	static void mover(Partida p, clasepuzzle juego, int casilla) {
		// Moves the arrow to the right row first, then along that row.
		while (juego.casilla/3<casilla/3)
			p.pulsar(Partida.ABAJO);
		while (juego.casilla/3>casilla/3)
			p.pulsar(Partida.ARRIBA);
		while (juego.casilla<casilla)
			p.pulsar(Partida.DERECHA);
		while (juego.casilla>casilla)
			p.pulsar(Partida.IZQUIERDA);
	}

	@Test
	public void mathAsks5RightSumsScoresAndHandsTheTurnToLanguage() {
		Partida p=entrar();
		usar(p,131,156);
		clasemates leccion=p.ss.miclasemates;
		assertEquals(65,p.ss.felicidad);
		assertEquals(25,p.ss.estudiar);
		assertEquals(2,p.ss.siguienteestudiar);
		p.frames(6);
		for (int n=1;n<=5;n++) {
			// Reads the "a op b = ?" text built by clasemates.nuevapregunta. When the sign is
			// neither + nor -, the question is a product.
			String partes[]=leccion.pregunta.split(" ");
			int a=Integer.parseInt(partes[0]);
			int b=Integer.parseInt(partes[2]);
			int resultado=partes[1].equals("+") ? a+b : partes[1].equals("-") ? a-b : a*b;
			assertEquals(""+resultado,leccion.respuestas[leccion.correcta]);
			// Only the third answer is wrong, which gives 4 out of 5.
			responder(p,leccion,n!=3);
		}
		assertEquals(4,leccion.aciertos);
		p.pulsar(Partida.ATRAS);
		// Math is refused because the turn has passed to language.
		usar(p,131,156);
		assertEquals(0,p.ss.subactividad);
	}

	@Test
	public void languageTakesTheNext5SeriesWrappingPast30() {
		Partida p=entrar();
		p.ss.siguienteestudiar=2;
		// Set to 29 so the five series wrap from 30 around to 1.
		p.ss.numserielengua=29;
		usar(p,156,191);
		clasemates leccion=p.ss.miclaselenguaje;
		assertEquals(claselenguaje.series[28][0],leccion.pregunta);
		assertEquals(claselenguaje.series[28][1],leccion.respuestas[leccion.correcta]);
		p.frames(6);
		for (int n=1;n<=5;n++)
			responder(p,leccion,true);
		assertEquals(5,leccion.aciertos);
		assertEquals(4,p.ss.numserielengua);
		assertEquals(3,p.ss.siguienteestudiar);
	}

	@Test
	public void geographyAsks5DifferentQuestionsAndHandsTheTurnToMath() {
		Partida p=entrar();
		p.ss.siguienteestudiar=3;
		usar(p,191,240);
		clasemates leccion=p.ss.miclasegeografia;
		assertEquals(1,p.ss.siguienteestudiar);
		p.frames(6);
		// The five questions are all different, because preguntada marks each one once it has been
		// asked.
		java.util.HashSet<String> preguntas=new java.util.HashSet<String>();
		for (int n=1;n<=5;n++) {
			preguntas.add(leccion.pregunta);
			responder(p,leccion,false);
		}
		assertEquals(5,preguntas.size());
		assertEquals(0,leccion.aciertos);
	}
}
