/*
 * Runs a virtual-pet game on a Canvas. A thread in run() keeps repainting, and paint() both draws
 * the screen and advances the game, choosing what to show by fase: 57 sound prompt, 58 splash, 59
 * menu, 60 help, 61 credits, 64 records and 1 play. The key callbacks only set flags; paint reads
 * them and clears the one-shot ones at the end of each frame. During play, actividad picks the
 * room or activity and subactividad picks the bedroom activity, each run by an object built on
 * entry and dropped on exit. funcioncambiovariables wears down the pet's needs on wall-clock
 * timers, and continuar, called from the constructor, restores a saved game and applies the time
 * that passed while it was closed.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Random;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Holds all game state in public fields; the activity classes get this object through their
 * constructors and read or change that state.
 */
public class SSCanvas extends Canvas implements Runnable {
	/**
	 * run() calls PeticionSalir on this once its loop ends, so it has to be set before salir
	 * becomes 1.
	 */
	static Bupuppies midlet;
	
	/**
	 * Both sizes are read again in the constructor after full-screen mode is on, since the canvas
	 * size can change when it is switched on.
	 */
	public int gh=getHeight();
	public int gw=getWidth();
	/**
	 * left, right, up, down and tecla5 are one-shot flags: keyPressed sets them and paint clears
	 * them at the end of a frame. left2, right2, up2 and down2 stay 1 while the key is held and
	 * are cleared by keyReleased. codigotecla is this frame's raw key code, with the soft keys
	 * normalised to -6 and -7.
	 */
	public int left,right,up,down,tecla5,left2,right2,up2,down2,codigotecla,keymenos6;

	/**
	 * Scratch values shared by paint, funcionbocaseria and continuar. The one value of temp that
	 * crosses from one method into another is 27, set by continuar and read at the top of the next
	 * paint.
	 */
	public int temp,temp2;

	public int salir=0;
	/**
	 * Living-room background. Its x scrolls from 0 to -475 as the pet walks, and each room zone is
	 * defined as a band of that x.
	 */
	public Sprit salon=new Sprit(1); 
	/**
	 * Sprite sheet of the pet. It is drawn through a clip so that only one cell shows; subimagenes
	 * places it.
	 */
	public Sprit bupuppie=new Sprit(1); 
	/**
	 * Overlay drawn beside the pet's face while it walks in a poor state: frame 1 faces left and
	 * frame 2 faces right.
	 */
	public Sprit bocaseria=new Sprit(2); 
	
	/**
	 * Panel behind the two prompt lines shown in each zone.
	 */
	public Sprit bocata=new Sprit(1); 
	public Sprit menu1=new Sprit(1); 
	public Sprit menu2=new Sprit(1); 
	/**
	 * Shared overlay whose single image is swapped to suit the screen: the splash picture, the
	 * living room's foreground layer, or the bedroom background.
	 */
	public Sprit aux1=new Sprit(1);
	public Sprit aux2=new Sprit(2);

	private int valorx=3;
	private int valory=180;
	public int alto=50;
	public int ancho=40;


	/**
	 * Frame counter that paces the walk cycle, so the pet's frame steps once every three paints.
	 */
	public int tiempoframe=0;

	long tiempo=0;
	/**
	 * Time the last frame finished. paint waits until 33 ms have passed since then, which caps the
	 * game near 30 frames a second.
	 */
	long tiempoviejo=System.currentTimeMillis();
	/**
	 * Start time of the splash timer used in fase 58.
	 */
	long tiempoviejo3=System.currentTimeMillis();
	long tiempotranscurrido=0;
	long templong=0;  //variable auxiliar para calcular los intervalos transcurridos
	
	/**
	 * Values used: 0 living room, 1 TV, 2 reading, 3 phone, 4 bathroom, 5 kitchen, 6 bedroom, 99
	 * leaving animation.
	 */
	public int actividad=0; //si se esta usando el wc, la tv, la cocina o no se hace nada
	/**
	 * Number of frames during which Back and the 5 key are ignored after entering or leaving
	 * something, so one key press cannot do both. It is set to 6 and counts down once per play
	 * frame.
	 */
	public int tiempominactividad=0;
	
	public int xvieja=0;
	public int xcentral=94; //x central del bupi en el salon
	public int ycentral=170; //y central del bupi en el salon
	
	/**
	 * Screen selector read by paint. It starts at 57, the sound prompt.
	 */
	public int fase=57;
	
	/**
	 * Store named by BD. Record 1 holds the saved game that continuar reads.
	 */
	RecordStore rs = null;
	static final String BD = "datos";
		
	/**
	 * Main stats, in the range 0..100 and clamped every play frame. When felicidad or salud
	 * reaches 0, the pet leaves.
	 */
	public int personalidad=70;
	public int salud=70;
	public int felicidad=70;
	/**
	 * Needs that timers count down. Once a need is at 0, each further tick hurts salud, felicidad
	 * or personalidad instead.
	 */
	public int hambre=50;
	public int caca=50;
	public int sueno=50;
	public int ducha=50;
	public int dientes=50;
	public int edad=0;
	public int jugar=0;
	public int estudiar=0;
	public int ultimocambio=0;
	/**
	 * Time in ms of each need timer's last tick. A tick is applied once now passes this stamp plus
	 * the timer's period.
	 */
	public long timeducha=System.currentTimeMillis();
	public long timedientes=System.currentTimeMillis();
	public long timecaca=System.currentTimeMillis();
	public long timesueno=System.currentTimeMillis();
	public long timejugar=System.currentTimeMillis();
	public long timeestudiar=System.currentTimeMillis();
	public long timecomer=System.currentTimeMillis();
	public long timeedad=System.currentTimeMillis();
	/**
	 * A value of 0 means the timer is off. These timers run only while their activity lasts, and
	 * timesueno is set to 0 during sleep to pause the sleepiness decay.
	 */
	public long timedurmiendo=0;
	public long timetv=0;
	public long timecomic=0;
	public long timenovela=0;
	public long timemama=0;
	public long timetom=0;
	public long timeralf=0;
	public long timeangie=0;
	public long timelorena=0;

	public long timemidiparado=0;
	
	/**
	 * Inside the bedroom (actividad 6) the values are 1 sleep, 2 videogame, 3 ball, 4 puzzle, 5
	 * math, 6 language and 7 geography. The bathroom, phone and kitchen set it as well.
	 */
	public int subactividad=0;
		
	/**
	 * Language series number, brought back to 1 when it falls outside 1..30 before each language
	 * lesson; it is saved with the game.
	 */
	public int numserielengua=1;
	
	/**
	 * 1 while the stats panel is shown. *, 0 and # toggle it.
	 */
	public int mostrarvariables=0;
	/**
	 * Frames left for the change banner. It counts down from 30, and the banner slides up as it
	 * does.
	 */
	public int tiempomostrarcambio=0;
	
	/**
	 * Signed amount shown in the change banner, paired with the stat code held in ultimocambio.
	 */
	public int intensidadcambio=0;
	
	/**
	 * Number of the bedroom game that is refused right now (1 videogame, 2 ball, 3 puzzle); any
	 * other game can start.
	 */
	public int siguientejuego=1;
	public int mostrarmensajejuegonotoca=0;
	
	/**
	 * Number of the one lesson allowed next (1 math, 2 language, 3 geography); choosing either of
	 * the others shows a reminder.
	 */
	public int siguienteestudiar=1;
	public int mostrarmensajeestudionotoca=0;

	public int ultimacomida=0;
	public int ultimacomida2=0;

	/**
	 * Copy of the last shown change code. It is kept after the banner ends so the stats panel can
	 * colour that stat green.
	 */
	public int ultimocambio2=0;

	/**
	 * Stays 1 until the player first toggles the stats panel or enters an activity, or a loaded
	 * save has an age above 1.
	 */
	public int mostrarmensajepulsa0=1;

	/**
	 * 0 normally. From 1 it counts the frames of the leaving animation, which ends after 190.
	 */
	public int animacionmevoy=0;

	public Player player1;
	public Player player51;

	/**
	 * Reset to 0 every play frame; while it is non-zero, the change banner plays no sound.
	 */
	public int noplaypuntos=0;
	public int sonidoscargados=0;
	
	/**
	 * Head-shake refusal: negandose counts 30 frames of shaking, tiempocabezanegando flips the
	 * head frame every five frames, and numnegativas adds up refusals until the limit lets the
	 * next press through.
	 */
	public int tiempocabezanegando=0;
	public int negandose=0;
	public int numnegativas=0;
	
	/**
	 * y of the highlighted menu row, one of 120, 140, 160, 180, 200 or 220.
	 */
	public int posicion_indicador2=120;
	public int fasevieja=59;
	public int sonidoon=1;
	public int altura_instrucciones=2;
	
	public int nuevonacimiento=1;
	/**
	 * Splash timer state: 0 before the sound prompt, 1 after it, and 2 once the splash has
	 * restarted its three-second timer.
	 */
	public int iniciarfondo57=0;
	
	/**
	 * Slot of the last inserted record, drawn in red on the records screen; 0 means none.
	 */
	public int ultimorecord=0;
	
	/**
	 * Age records kept in slots 1..8, highest first; slots 0 and 9 are not used.
	 */
	public int recor[]=new int[10];
	public int borra1=0;
	
	Font fuente=Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	/**
	 * Top y of the scrolling credits.
	 */
	public int altura_creditos=30;
	/**
	 * Frame counter: every 51 play frames, funcioncambiovariables runs.
	 */
	public int tiempocambiarvariables=0;


	/**
	 * 1 while the bathroom object is running its own sub-activity, which hides the Back label.
	 */
	public int wcsubactividad=0;
	
	public int sentidoandar=0; //1=frames ascendentes 0=frames descendentes
  public int bupiframe; //0=quieto 1=algo enfermo 2=salud baja 3=felicidad baja 4=personalidad baja 4-5=negando 6,7,8=andar izquierda 9,10,11=andar derecha
	/**
	 * Sprite sheet layout: 4 cells per row, each 55 wide and 84 high.
	 */
	public int columnas=4;
	public int anchosubimagen=55;
	public int altosubimagen=84;	
	/**
	 * Top-left corner of the pet on screen; the clip window is placed here.
	 */
	public int xbupi=xcentral;
	public int ybupi=ycentral;

	public claselenguaje miclaselenguaje;
	public clasegeografia miclasegeografia;
	public clasenaves miclasenaves;
	public clasepelota miclasepelota;
	public clasewc miclasewc;
	public claseayuda miclaseayuda;
	public clasetv miclasetv;
	public claseleer miclaseleer;
	public clasedormir miclasedormir;
	public clasetelefono miclasetelefono;
	public clasepuzzle miclasepuzzle;
	public clasemates miclasemates;
	public clasecocina miclasecocina;
	
	/**
	 * Loads every sprite and both MIDI players, then calls continuar so a saved game, if any,
	 * overwrites the defaults set by the field initialisers.
	 */
	public SSCanvas()
	{
		setFullScreenMode(true);
		this.gh=getHeight();
		this.gw=getWidth();
		
		this.salon.addFrame(1,"/salon.png");
		this.salon.x=0;
		this.salon.y=0;

		this.bupuppie.addFrame(1,"/macro3.png");
		this.bupuppie.x=xcentral;
		this.bupuppie.y=ycentral;

		this.bocaseria.addFrame(1,"/bocaseria.png");
		this.bocaseria.addFrame(2,"/bocaseria2.png");		
		this.bocaseria.x=0;
		this.bocaseria.y=0;

		this.bocata.addFrame(1,"/bocata.png");		
		this.bocata.x=1;
		this.bocata.y=2;

		this.menu1.addFrame(1,"/menu1.png");
		this.menu1.x=64;
		this.menu1.y=107;

		this.menu2.addFrame(1,"/menu2.png");
		this.menu2.x=34;
		this.menu2.y=12;

		
		this.aux1.addFrame(1,"/fondo58.png");		
		this.aux1.x=0;
		this.aux1.y=0;

	//cargo los sonidos
		
	try {
		// Each player is created, then realized and prefetched so that later start() calls can
		// begin without loading. Failures are caught here, and every later start or stop call is
		// also wrapped in its own try.
		this.player51 = Manager.createPlayer(getClass().getResourceAsStream("/sonido51.mid"), "audio/midi");
		} catch (Exception e) {
		new Alert("Error", "No se pudo reproducir el sonido.", null, AlertType.ERROR).setTimeout(Alert.FOREVER);		
		}
	try {
		this.player51.realize();
		this.player51.prefetch();		
		} catch (Exception e) {
		new Alert("Error", "No se pudo reproducir el sonido.", null, AlertType.ERROR).setTimeout(Alert.FOREVER);		
		}

	try {
		this.player1 = Manager.createPlayer(getClass().getResourceAsStream("/sonido1.mid"), "audio/midi");

		} catch (Exception e) {
		new Alert("Error", "No se pudo reproducir el sonido.", null, AlertType.ERROR).setTimeout(Alert.FOREVER);		
		}
		
	try {		
		this.player1.realize();
		this.player1.prefetch();

		} catch (Exception e) {
		new Alert("Error", "No se pudo reproducir el sonido.", null, AlertType.ERROR).setTimeout(Alert.FOREVER);		
		}	
		
	continuar();
		
		
	}
	/**
	 * Game loop: serviceRepaints makes each paint finish before the next repaint is queued, so the
	 * frame wait inside paint sets the pace. The loop ends when EXIT on the menu sets salir to 1.
	 */
	public void run()
	{

	while(this.salir!=1)
	{
		this.repaint();
		this.serviceRepaints();
	}
	this.midlet.PeticionSalir();
	}
	void principal()
	{
	
	}
	/**
	 * Clears only the held direction flags; paint clears the one-shot ones.
	 */
	public void keyReleased(int keyCode)
	{
	switch(getGameAction(keyCode))
	{
	
	 case Canvas.LEFT:
	  this.left2=0;
		break;
	 case Canvas.RIGHT:
	  this.right2=0;
		break;
	 case Canvas.DOWN:
		this.down2=0;
	  break;
	 case Canvas.UP:
		this.up2=0;
	  break;
	}
	if(keyCode==-6)
	this.keymenos6=0;
	
	}
	/**
	 * Stores the key for the next paint. Directions set both the one-shot and the held flag, FIRE
	 * or 5 sets tecla5, and the rest turns the various soft-key codes into -6 or -7 in
	 * codigotecla.
	 */
	public void keyPressed(int keyCode)
	{
				
		this.codigotecla=keyCode;

		int code=getGameAction(keyCode);		
		
		switch(code)
		{
		 case Canvas.LEFT:
 		  this.left=1;
		  this.left2=1;
		  break;
		 case Canvas.RIGHT:
		  this.right=1;
		  this.right2=1;		  
		  break;
		 case Canvas.DOWN:
  		this.down=1;
  		this.down2=1;
		  break;
		 case Canvas.UP:
    	this.up=1;
    	this.up2=1;
      break;
		 case Canvas.FIRE:
		  this.tecla5=1;
		  
		  break;
		  
		}
		// The 5 key is FIRE also where the phone gives it no game action.
		if(keyCode==KEY_NUM5)
		  this.tecla5=1;
		//las teclas de menu solo cuentan si no son tambien una accion de juego
		if(this.codigotecla==-6 || this.codigotecla==-7)
			this.codigotecla=0;
	
 		// -6 and -7 are kept only when the key has no game action. For example, a phone that
 		// reports -6 as FIRE gets tecla5 set and codigotecla left at 0.
 		if(keyCode==-6 && code==0)
		 this.codigotecla=-6;
	
		if(keyCode==-7 && code==0)
		 this.codigotecla=-7;


		// Other codes for the two soft keys, including ones reported as FIRE, also
		// map to -6 and -7.
		if((keyCode==-21 || keyCode==21) && code==0)
		 this.codigotecla=-6;

		if((keyCode==-22 || keyCode==22) && code==0)
		 this.codigotecla=-7;	

		if(keyCode==-1 && code==Canvas.FIRE)
		 this.codigotecla=-6;

		if(keyCode==-4 && code==Canvas.FIRE)
		 this.codigotecla=-7;
										
	}
	/**
	 * Draws and advances one frame of the current fase. The fase blocks run one after another, so
	 * a fase changed in one block also runs its own block in the same frame when that block comes
	 * later, as when 57 moves to 58 and 58 moves to 59.
	 */
	public void paint(Graphics g)
	{
		// All drawing assumes a 240x320 screen.
		g.setClip(0,0,240,320);
		g.setColor(255,0,0);
		g.setFont(fuente);
		
		// A temp of 27, set by continuar when reading resumes, paints the whole screen white in
		// the next frame; play frames reset temp further down.
		if(temp==27)
		{
		g.setColor(255,255,255);		
		g.fillRect(0,0,240,320);
		}
		
		if(this.fase==1)
		{
	
		
			// Lets the change banner play its sound again at the start of every play frame.
			this.noplaypuntos=0;
		// Walking happens only in the living room itself; while an activity is open, the held
		// arrows are ignored here.
		if(actividad==0)
		{
		if(this.left2==1)
		{
		// Walking left: the pet first walks back to the centre, then the room scrolls under it,
		// and only when the room has reached its left edge does the pet walk on, 2 px per frame,
		// down to x 3. Example: from xbupi 94 the pet steps to 91, after which salon.x rises by 3
		// each frame until it reaches 0.
		if(xbupi>=xcentral)
		xbupi=xbupi-3;
		else
		{
		if(this.salon.x<0)
		{
		this.salon.x+=3;
		this.aux1.x+=3;		
		}
		else
		{
		if(xbupi>3)
		xbupi=xbupi-2;
		}
		}
		
		// Every third frame the walk cycle moves through frames 6..8, turning round at each end.
		// From any frame outside that range, such as the idle frames, it lands on 7.
		this.tiempoframe++;
		if(this.tiempoframe>2)
		{
		this.tiempoframe=0;
		if(sentidoandar==1)
		bupiframe++;
		else
		bupiframe--;
		
		if(bupiframe>8)
		{
		bupiframe=7;
		sentidoandar=0;
		}		
		if(bupiframe<6)
		{
		bupiframe=7;
		sentidoandar=1;
		}				
		}
		
		
		}
		// Walking right mirrors the left case, using frames 9..11, the scroll limit of -475 and a
		// stop at x 182.
		if(this.right2==1)
		{
		if(xbupi<=xcentral)
		xbupi=xbupi+3;
		else
		{
		if(this.salon.x>-475)
		{
		this.salon.x-=3;
		this.aux1.x-=3;		
		}
		else
		{
		if(xbupi<182)
		xbupi=xbupi+2;
		}
		}
		
		this.tiempoframe++;
		if(this.tiempoframe>2)
		{
		this.tiempoframe=0;
		if(sentidoandar==1)
		bupiframe++;
		else
		bupiframe--;
		
		if(bupiframe>11)
		{
		bupiframe=10;
		sentidoandar=0;
		}		
		if(bupiframe<9)
		{
		bupiframe=10;
		sentidoandar=1;
		}	
		}		
		
		}
		
		// Keeps the room inside its scroll range when a 3 px step overshoots. Example: -474
		// scrolls to -477 and is set back to -475.
		if((this.salon.x)>0)
		this.salon.x=0;
		
		if((this.salon.x)<-475)
		this.salon.x=-475;
		
		// With no arrow held, the pet either shakes its head or shows its mood.
		if(this.left2==0 && this.right2==0)
		{
		if(this.negandose>0)
		{
		this.tiempocabezanegando++;	
		if(this.tiempocabezanegando>4)
		{
		this.tiempocabezanegando=0;

		// While a refusal lasts, alternates frames 4 and 5 every five frames.
		if(this.bupiframe<5)
		this.bupiframe=5;
		else
		this.bupiframe=4;	
		

		}	
		}
		else
		{
		// Picks the idle frame from the stats. Later checks override earlier ones, so health below
		// 40 shows frame 2 even when happiness is also below 40.
		this.bupiframe=0;
		if(this.personalidad<70 || this.felicidad<70 || this.salud<70)
		this.bupiframe=1;
		
		if(this.personalidad<40)
		this.bupiframe=4;
		if(this.felicidad<40)
		this.bupiframe=3;
		if(this.salud<40)
		this.bupiframe=2;
		
		// Setting the counter to 3 makes the first walking frame step the cycle at once.
		this.tiempoframe=3;			
		}
		}
		
		// Counts the refusal down. In the zones that can refuse, presses of 5 are ignored until it
		// reaches 0.
		if(negandose>0)
		this.negandose--;
		}	
		
		if(actividad==0)
		{
		// Drawing order matters: the room, then the pet through its clip, then the face overlay,
		// then the foreground layer, which follows the room's scroll.
		this.salon.draw(g);

		int verbocaseria=this.funcionbocaseria();
		

		subimagenes();
		// The clip shows only the 55x84 cell chosen by subimagenes, and it is widened back to the
		// full screen before anything else is drawn.
		g.setClip(xbupi,ybupi,this.anchosubimagen,this.altosubimagen);
		this.bupuppie.draw(g);
		
		g.setClip(0,0,240,320);	
		if(verbocaseria==1)
		this.bocaseria.draw(g);
				
		// The foreground layer is placed relative to the room so both scroll together; at salon.x
		// -100 it sits at x 23.
		this.aux1.x=this.salon.x+123;
    this.aux1.y=this.salon.y+225;
    	
    this.aux1.draw(g);
		}
		
	// Each living-room zone is a band of salon.x. While the pet stands in one, its prompt shows
	// and 5 enters that activity; the bands leave gaps that show no prompt.
	if((this.salon.x<-40 && this.salon.x>-90) && actividad==0)
	{
	this.bocata.draw(g);
	g.setColor(0,0,0);g.drawString("Press 5 to watch TV ", 3, 5, 20);
  g.drawString("This increase happiness", 3, 21, 20);
	if(tecla5==1)
	{
				
	this.actividad=1;
	this.tiempominactividad=6;
	// Starting timetv turns on the 10-minute happiness timer; it goes back to 0 when the TV is
	// left.
	this.timetv=System.currentTimeMillis();
	// The room images are released and collection is run before the activity object is built,
	// freeing memory for that object's own images.
	this.salon.sprites[1]=null;
	this.aux1.sprites[1]=null;
	
	esperar();
	
	miclasetv=new clasetv(this);
	
	}
	}
	if(actividad==1)
	{
	miclasetv.draw(g);
	
	// Back is the -7 key or key 3, and only after the entry guard has run out.
	if((this.codigotecla==-7 || codigotecla==KEY_NUM3) && this.tiempominactividad==0)
	{
	// Drops the activity's images and then the object itself, runs collection, and reloads the
	// room images that were released on entry.
	miclasetv.aux1=null;
	miclasetv.aux2=null;	
	miclasetv=null;
	
	actividad=0;
	subactividad=0;
	// The guard stops the same Back press from also acting in the room.
	tiempominactividad=6;
	xbupi=xcentral;
	
	this.timetv=0;
	System.gc();
	
	esperar();

	this.salon.addFrame(1,"/salon.png");
	this.aux1.addFrame(1,"/salon3.png");

	}
	}
	
	
	if((this.salon.x<-100 && this.salon.x>-150) && actividad==0)
	{
	this.bocata.draw(g);
	g.setColor(0,0,0);	
	g.drawString("Press 5 to read ", 3, 5, 20);
	g.drawString("Improves personality ", 3, 21, 20);
	// Reading, the bathroom, the kitchen and the bedroom can be refused when personality is below
	// 70. Example: with personality 50 and a count of 0, a press starts a 30-frame head shake and
	// adds 1 to 3 to the count; once the count is 2 or more, the next press goes through and
	// resets it. Below 40 the limit is 4.
	if(tecla5==1 && this.negandose==0)
	{
	
//con la personalidad baja puede negarse
		
		if(this.personalidad<70 && this.personalidad>=40 && this.numnegativas<2)
		{
		this.negandose=30;
		this.numnegativas=this.numnegativas+rand(1,3);
		}
		if(this.personalidad<40 && this.numnegativas<4)
		{
		this.negandose=30;
		this.numnegativas=this.numnegativas+rand(1,3);
		}
		
		if(this.negandose==0)
		{
		// Entering resets the refusal count, so the next request at low personality starts over.
		this.numnegativas=0;
		this.actividad=2;
		// While reading lasts, this timer makes funcioncambiovariables add 5 personality every 10
		// minutes.
		this.timenovela=System.currentTimeMillis();
		this.tiempominactividad=6;
		
		this.salon.sprites[1]=null;
		this.aux1.sprites[1]=null;
		
		esperar();
		
		miclaseleer=new claseleer(this);
		
		}
	}
	}
	if(actividad==2)
	{
	miclaseleer.draw(g);
	
	if((this.codigotecla==-7 || codigotecla==KEY_NUM3) && this.tiempominactividad==0)
	{
	miclaseleer.aux1=null;
	miclaseleer.aux2=null;	
	miclaseleer=null;
	
	actividad=0;
	subactividad=0;
	tiempominactividad=6;
	xbupi=xcentral;

	this.timenovela=0;
	System.gc();
	
	esperar();
	
	this.salon.addFrame(1,"/salon.png");
	this.aux1.addFrame(1,"/salon3.png");	
	
	}
	}
	
	if((this.salon.x<-200 && this.salon.x>-260) && actividad==0)
	{
	this.bocata.draw(g);
	g.setColor(0,0,0);	
	g.drawString("Press 5 to call on TF ", 6, 5, 20);
	g.drawString("It can change happiness ", 6, 24, 20);
	// The TV and the phone have no refusal check.
	if(tecla5==1)
	{
		this.actividad=3;
		this.tiempominactividad=6;
		this.subactividad=0;
		this.salon.sprites[1]=null;
		this.aux1.sprites[1]=null;
		
		esperar();
		
		miclasetelefono=new clasetelefono(this);
		
		
		
	}
	}
	if(actividad==3)
	{
	miclasetelefono.draw(g);
	
	if((this.codigotecla==-7 || codigotecla==KEY_NUM3) && this.tiempominactividad==0)
	{
	miclasetelefono.flechatf=null;	
	miclasetelefono.aux1=null;
	miclasetelefono.aux2=null;	
	miclasetelefono=null;
	
	actividad=0;
	subactividad=0;
	tiempominactividad=6;
	esperar();
	
	
	this.salon.addFrame(1,"/salon.png");
	this.aux1.addFrame(1,"/salon3.png");	
	
	}
	}
	
	// Bathroom zone: the room's left end with the pet to the right of x 40, or the first 40 px of
	// scroll. At the left end with the pet to the left of x 40, the bedroom door shows instead.
	if((((this.salon.x)==0 && xbupi>40) || ((this.salon.x)<0 && (this.salon.x)>-40)) && actividad==0)
	{
	this.bocata.draw(g);
	g.setColor(0,0,0);
		
	g.drawString("5 to enter bathroom ", 3, 5, 20);
	g.drawString("Go to WC every day ", 3, 21, 20);
	if(tecla5==1  && this.negandose==0)
	{
	
	if(this.personalidad<70 && this.personalidad>=40 && this.numnegativas<2)
	{
	this.negandose=30;
	this.numnegativas=this.numnegativas+rand(1,3);
	}
	if(this.personalidad<40 && this.numnegativas<4)
	{
	this.negandose=30;
	this.numnegativas=this.numnegativas+rand(1,3);
	}	

	if(this.negandose==0)
	{
	this.numnegativas=0;
	this.actividad=4;
	this.tiempominactividad=6;
	this.subactividad=0;
	this.salon.sprites[1]=null;
	this.aux1.sprites[1]=null;
	
	esperar();
	
	miclasewc=new clasewc(this);
	}
	
	}
	}
	
	if(actividad==4)
	{
	miclasewc.draw(g);
	
	// Set again each frame so the bottom bar hides Back while the bathroom object is busy.
	this.wcsubactividad=0;
	if(miclasewc.subactividad>0)
	this.wcsubactividad=1;
	
	// Back leaves only while the bathroom object is idle, with its subactividad at 0.
	if((this.codigotecla==-7 || codigotecla==KEY_NUM3) && this.tiempominactividad==0 && miclasewc.subactividad==0)
	{
	miclasewc.aux1=null;
	miclasewc.aux2=null;	
	miclasewc=null;

	actividad=0;
	subactividad=0;
	tiempominactividad=6;
	xbupi=xcentral;
	ybupi=ycentral;
	
	
	System.gc();
	
	esperar();
	
	this.salon.addFrame(1,"/salon.png");
	this.aux1.addFrame(1,"/salon3.png");
	
	// If sound is on, leaving starts the room music; a failing player is ignored.
	if(sonidoon==1)
	{
	try{
			
	this.player51.start();
	}
	catch(Exception e) {}			
	}
	
	}
	}
	

	if((this.salon.x<-260 && this.salon.x>-320) && actividad==0)
	{
	this.bocata.draw(g);
	g.setColor(0,0,0);
	
	g.drawString("Press 5 to go kitchen ", 3, 5, 20);
	g.drawString("Eat three times a day ", 3, 21, 20);
	if(tecla5==1  && this.negandose==0)
	{
	
	if(this.personalidad<70 && this.personalidad>=40 && this.numnegativas<2)
	{
	this.negandose=30;
	this.numnegativas=this.numnegativas+rand(1,3);
	}
	
	if(this.personalidad<40 && this.numnegativas<4)
	{
	this.negandose=30;
	this.numnegativas=this.numnegativas+rand(1,3);
	}	

	if(this.negandose==0)
	{
	this.numnegativas=0;
	this.actividad=5;
	this.tiempominactividad=6;
	// The kitchen starts at subactividad 1, which is also the state in which it accepts Back.
	this.subactividad=1;
	this.salon.sprites[1]=null;
	this.aux1.sprites[1]=null;
	
	esperar();
		
	miclasecocina=new clasecocina(this);
	
	}
	}
	}
	
	if(actividad==5)
	{

	miclasecocina.draw(g);
	
	if((this.codigotecla==-7 || codigotecla==KEY_NUM3) && this.tiempominactividad==0 && miclasecocina.subactividad==1)
	{
	miclasecocina.aux1=null;
	miclasecocina.aux2=null;	
	miclasecocina=null;
	
	actividad=0;
	subactividad=0;
	tiempominactividad=6;

	esperar();
	
	this.salon.addFrame(1,"/salon.png");
	this.aux1.addFrame(1,"/salon3.png");	
	this.aux1.frame=1;
	
	xbupi=this.xcentral;
	
	if(sonidoon==1)
	{
	try{
			
	this.player51.start();
	}
	catch(Exception e) {}			
	}
	
	}
	}
	
	 

	if((this.salon.x)==0 && xbupi<40 && actividad==0)
	{
	this.bocata.draw(g);
	g.setColor(0,0,0);
		
	g.drawString("Press 5 to enter  ", 6, 5, 20);
	g.drawString("the room  ", 6, 21, 20);
	if(tecla5==1  && this.negandose==0)
	{
	
	if(this.personalidad<70 && this.personalidad>=40 && this.numnegativas<2)
	{
	this.negandose=30;
	this.numnegativas=this.numnegativas+rand(1,3);
	}
	if(this.personalidad<40 && this.numnegativas<4)
	{
	this.negandose=30;
	this.numnegativas=this.numnegativas+rand(1,3);
	}	

	if(this.negandose==0)
	{
	this.numnegativas=0;
	this.actividad=6;
	this.tiempominactividad=6;
	this.subactividad=0;

	// The bedroom reuses aux1 for its background in place of the living-room images.
	this.salon.sprites[1]=null;
	this.aux1.sprites[1]=null;

	esperar();

	this.aux1.addFrame(1,"/habitacion.png");
	this.aux1.x=0;
	this.aux1.y=0;

	System.gc();	

	}
	}
	}	
	if(actividad==6)
	{
	if(this.subactividad==0)
	{
	// In the bedroom the pet walks on a fixed floor line between x 10 and 210, and nothing
	// scrolls.
	this.ybupi=207;
	
	if(this.left2==1)
	{
	if(this.xbupi>10)	
	xbupi=xbupi-3;


	this.tiempoframe++;
	if(this.tiempoframe>2)
	{
	this.tiempoframe=0;
	if(sentidoandar==1)
	bupiframe++;
	else
	bupiframe--;
	
	if(bupiframe>8)
	{
	bupiframe=7;
	sentidoandar=0;
	}		
	
		if(bupiframe<6)
		{
		bupiframe=7;
		sentidoandar=1;
		}				
	}


	}
	
	if(this.right2==1)
	{
	if(this.xbupi<210)
	xbupi=xbupi+3;


	this.tiempoframe++;
	if(this.tiempoframe>2)
	{
	this.tiempoframe=0;
	if(sentidoandar==1)
	bupiframe++;
	else
	bupiframe--;
	
	if(bupiframe>11)
	{
	bupiframe=10;
	sentidoandar=0;
	}		
	if(bupiframe<9)
	{
	bupiframe=10;
	sentidoandar=1;
	}			
	}


	}
	
	// Same choice of mood frame as in the living room, without the head shake.
	if(this.left2==0 && this.right2==0)
	{
	this.bupiframe=0;
	if(this.personalidad<70 || this.felicidad<70 || this.salud<70)
	this.bupiframe=1;
		
	if(this.personalidad<40)
	this.bupiframe=4;
	if(this.felicidad<40)
	this.bupiframe=3;
	if(this.salud<40)
	this.bupiframe=2;
	this.tiempoframe=3;		
	}	
	
	this.aux1.draw(g);
	
	subimagenes();
	g.setClip(xbupi,ybupi,this.anchosubimagen,this.altosubimagen);
	this.bupuppie.draw(g);

	g.setClip(0,0,240,320);	

	if(this.funcionbocaseria()==1)
	this.bocaseria.draw(g);
	
	
	
	// Back from the bedroom returns the pet to the centre of the living room.
	if((this.codigotecla==-7 || codigotecla==KEY_NUM3) && this.tiempominactividad==0)
	{
	
	actividad=0;
	subactividad=0;
	tiempominactividad=6;
	xbupi=xcentral;
	ybupi=ycentral;
	
	this.aux1.sprites[1]=null;
		
	esperar();

	this.salon.addFrame(1,"/salon.png");
	this.aux1.addFrame(1,"/salon3.png");
	
	if(sonidoon==1)
	{
	try{
			
	this.player51.start();
	}
	catch(Exception e) {}			
	}	
	

	}
	
	// Bedroom zones are bands of xbupi; x values of exactly 70, 100 and 130 fall between bands and
	// show no prompt.
	if(xbupi<=40)
	{
	this.bocata.draw(g);
	g.setColor(0,0,0);		
	g.drawString("Press 5 to sleep  ", 3, 5, 20);
	g.drawString("It must sleep 8 hours ", 3, 21, 20);
	// Bedroom activities also wait for the entry guard; otherwise the 5 press that opened the room
	// would start one at once.
	if(tecla5==1 && this.tiempominactividad==0)
	{
	this.subactividad=1;
	this.tiempominactividad=6;
	this.timedurmiendo=System.currentTimeMillis();
	// Zeroing timesueno pauses the sleepiness decay while timedurmiendo drives recovery.
	this.timesueno=0;

	this.aux1.sprites[1]=null;
	
	// esperar2 drops the activity objects and the pet's sprite sheet before the new activity
	// builds its own images.
	esperar2();
	

	miclasedormir=new clasedormir(this);

	}	
	}	
	
	
	if(xbupi>40 && xbupi<70)
	{
	this.bocata.draw(g);
	g.setColor(0,0,0);		
	g.drawString("5 to play videogames  ", 3, 5, 20);
	g.drawString("Play once a day", 3, 21, 20);
	if(tecla5==1 && this.tiempominactividad==0)
	{
		// siguientejuego names the game that is refused; choosing that game shows a reminder for
		// 60 frames instead.
		if(this.siguientejuego!=1)
		{
		this.subactividad=2;
		this.tiempominactividad=6;
		// Each game adds 25 to jugar, which is capped at 100 later in the same frame.
		this.jugar+=25;
		this.aux1.sprites[1]=null;

		esperar2();
		
		miclasenaves=new clasenaves(this);
		}
		else
		this.mostrarmensajejuegonotoca=60;
	}
	}
	
	if(xbupi>70 && xbupi<100)
	{
	this.bocata.draw(g);
	g.setColor(0,0,0);		
	g.drawString("Press 5 to play ball  ", 3, 5, 20);
	g.drawString("Play once a day ", 3, 21, 20);
	if(tecla5==1 && this.tiempominactividad==0)
	{
		if(this.siguientejuego!=2)
		{
		this.subactividad=3;
		this.tiempominactividad=6;
		this.jugar+=25;
		this.aux1.sprites[1]=null;
		esperar2();
		
		miclasepelota=new clasepelota(this);
		}
		else
		this.mostrarmensajejuegonotoca=60;
	
	}
	}

	if(xbupi>100 && xbupi<130)
	{
	this.bocata.draw(g);
	g.setColor(0,0,0);		
	g.drawString("Press 5 to play puzzle ", 6, 5, 20);
	g.drawString("Play once a day ", 6, 21, 20);
	if(tecla5==1 && this.tiempominactividad==0)
	{
		if(this.siguientejuego!=3)
		{
		this.subactividad=4;
		this.tiempominactividad=6;
		this.jugar+=25;
		this.aux1.sprites[1]=null;	
		esperar2();
		
		miclasepuzzle=new clasepuzzle(this);
		}
		else
		this.mostrarmensajejuegonotoca=60;

		
	}
	}

	if(xbupi>130 && xbupi<=155)
	{
	this.bocata.draw(g);
	g.setColor(0,0,0);		
	g.drawString("Press 5 to study math  ", 3, 5, 20);
	g.drawString("Study once a day ", 3, 21, 20);
	if(tecla5==1  && this.tiempominactividad==0)
	{
	// A lesson runs only when siguienteestudiar matches it. Each lesson costs 5 happiness, shown
	// in the change banner, and adds 25 to estudiar.
	if(this.siguienteestudiar==1)
	{	
	this.subactividad=5;
	this.tiempominactividad=6;
	this.felicidad-=5;
	this.ultimocambio=1;
	this.intensidadcambio=-5;
	this.estudiar+=25;

	this.aux1.sprites[1]=null;
	
	esperar2();
	
	miclasemates=new clasemates(this);

	

	}
	else
	this.mostrarmensajeestudionotoca=50;	
	}
	}

	if(xbupi>155 && xbupi<=190)
	{
	this.bocata.draw(g);
	g.setColor(0,0,0);		
	g.drawString("5 to study language  ", 3, 5, 20);
	g.drawString("Study once a day ", 3, 21, 20);
	if(tecla5==1  && this.tiempominactividad==0)
	{
	if(this.siguienteestudiar==2)
	{
	this.subactividad=6;
	this.tiempominactividad=6;
	this.felicidad-=5;
	this.ultimocambio=1;
	this.intensidadcambio=-5;
	//mantiene la serie de lengua entre 1 y 30
	if(numserielengua<1)
	numserielengua=1;
	if(numserielengua>30)
	numserielengua=1;
	
	this.estudiar+=25;
	this.aux1.sprites[1]=null;
	esperar2();

	
	miclaselenguaje=new claselenguaje(this);

	}
	else
	this.mostrarmensajeestudionotoca=50;
	}
	}

	if(xbupi>190)
	{
	this.bocata.draw(g);
	g.setColor(0,0,0);		
	g.drawString("5 to study geography  ", 3, 5, 20);
	g.drawString("Study once a day ", 3, 21, 20);
	if(tecla5==1  && this.tiempominactividad==0)
	{
	if(this.siguienteestudiar==3)
	{

	this.subactividad=7;
	this.tiempominactividad=6;
	this.felicidad-=5;
	this.ultimocambio=1;
	this.intensidadcambio=-5;
	this.estudiar+=25;
	this.aux1.sprites[1]=null;	
	esperar2();
	
	miclasegeografia=new clasegeografia(this);
	
	}
	else
	this.mostrarmensajeestudionotoca=50;	
	}	
	}	

	
	g.setColor(255,0,0);
	
	// The reminder boxes stay for their frame counts and are drawn over whichever bedroom prompt
	// is showing.
	if(this.mostrarmensajejuegonotoca>0)
	{
	this.mostrarmensajejuegonotoca--;	
	g.setColor(200,255,255);
	g.fillRect(2,45,235,22);
	g.setColor(9,27,242);
	g.drawRect(1,44,236,22);				


	g.setColor(255,0,0);	
	g.drawString("You need to play other game", 120, 46, 17);					
	}	

	if(this.mostrarmensajeestudionotoca>0)
	{
	this.mostrarmensajeestudionotoca--;	
	g.setColor(200,255,255);
	g.fillRect(2,69,235,22);
	g.setColor(9,27,242);
	g.drawRect(1,68,236,22);				


	g.setColor(255,0,0);	
	if(siguienteestudiar==1)
	g.drawString("You need to study math", 120, 70, 17);					

	if(siguienteestudiar==2)
	g.drawString("Need to study language", 120, 70, 17);
	
	if(siguienteestudiar==3)
	g.drawString("Need to study geography", 120, 70, 17);	
		
	}	
	
	}

	// An open bedroom activity draws itself every frame, and Back is honoured once the guard has
	// run out.
	if(this.subactividad==1)
	{
	miclasedormir.draw(g);
	
	// Waking stops the recovery timer and restarts the sleepiness timer from now.
	if((this.codigotecla==-7 || codigotecla==KEY_NUM3) && this.tiempominactividad==0)
	{
		miclasedormir.aux1=null;
		miclasedormir=null;
		
	subactividad=0;
	tiempominactividad=6;
	this.timedurmiendo=0;
	this.timesueno=System.currentTimeMillis();
	
	// esperar3 drops the activity objects and reloads the pet's sprite sheet that esperar2 dropped
	// on entry.
	esperar3();

	this.aux1.addFrame(1,"/habitacion.png");	
		
			
	}
		
	}
	if(this.subactividad==2)
	{
	miclasenaves.draw(g);

	if((this.codigotecla==-7 || codigotecla==KEY_NUM3) && this.tiempominactividad==0)
	{
	miclasenaves.nave=null;
	miclasenaves.nave2=null;
	miclasenaves.nave3=null;
	miclasenaves.disparador=null;
	miclasenaves=null;
	

	subactividad=0;
	tiempominactividad=6;
	
	esperar3();
	
	this.aux1.addFrame(1,"/habitacion.png");
	}						
	}
	if(this.subactividad==3)
	{

	miclasepelota.draw(g);
	
	
	if((this.codigotecla==-7 || codigotecla==KEY_NUM3) && this.tiempominactividad==0)
	{
	miclasepelota.aux1=null;
	miclasepelota.aux2=null;
	miclasepelota.aux3=null;
	miclasepelota.aux4=null;
	miclasepelota=null;
		
	subactividad=0;
	tiempominactividad=6;
	
	esperar3();	
	
	this.aux1.addFrame(1,"/habitacion.png");	
			
	}
	}

	if(this.subactividad==4)
	{

	miclasepuzzle.draw(g);
		
	if((this.codigotecla==-7 || codigotecla==KEY_NUM3) && this.tiempominactividad==0)
	{
	miclasepuzzle.puzzle=null;
	miclasepuzzle.flechatf=null;	
	miclasepuzzle=null;
		
	subactividad=0;
	tiempominactividad=6;
	
	System.gc();
	esperar3();	
	
	this.aux1.addFrame(1,"/habitacion.png");		
	}

	}

	if(this.subactividad==5)
	{
	miclasemates.draw(g);

	if((this.codigotecla==-7 || codigotecla==KEY_NUM3) && this.tiempominactividad==0)
	{
	miclasemates.aux1=null;
	miclasemates.flechatf=null;	
	miclasemates=null;
		
	subactividad=0;
	tiempominactividad=6;
	esperar3();	
	this.aux1.addFrame(1,"/habitacion.png");		
	}
	}
	
	if(this.subactividad==6)
	{
	miclaselenguaje.draw(g);
	
	if((this.codigotecla==-7 || codigotecla==KEY_NUM3) && this.tiempominactividad==0)
	{
	miclaselenguaje.aux1=null;
	miclaselenguaje.flechatf=null;	
	miclaselenguaje=null;
		
	subactividad=0;
	tiempominactividad=6;
	esperar3();	
	this.aux1.addFrame(1,"/habitacion.png");		
	}
	}

	if(this.subactividad==7)
	{
	miclasegeografia.draw(g);

	if((this.codigotecla==-7 || codigotecla==KEY_NUM3) && this.tiempominactividad==0)
	{
	miclasegeografia.aux1=null;
	miclasegeografia.flechatf=null;
	miclasegeografia=null;
		
	subactividad=0;
	tiempominactividad=6;
	esperar3();	
	
	this.aux1.addFrame(1,"/habitacion.png");		
	}
	
	}	
	
	}

		// Counts the entry guard down once per play frame.
		if(tiempominactividad>0)
		tiempominactividad--;

		tiempocambiarvariables++;
		// Every 51 frames, about 1.7 s at 33 ms a frame, the wall-clock timers are checked.
		if(this.tiempocambiarvariables>50)
		{
		this.tiempocambiarvariables=0;

		//NUEVA ACCION DE CAMBIO VARIABLES
		this.funcioncambiovariables();
		}		

		// Clamps the stats to 0..100, with negative values becoming 0, so a stat driven below zero
		// triggers the leaving check below.
		if(this.felicidad>100)
		this.felicidad=100;
		if(this.felicidad<1)
		this.felicidad=0;
		if(this.salud>100)
		this.salud=100;
		if(this.salud<1)
		this.salud=0;
		if(this.personalidad>100)
		this.personalidad=100;
		if(this.personalidad<1)
		this.personalidad=0;
		if(this.jugar>100)
		this.jugar=100;
		if(this.estudiar>100)
		this.estudiar=100;

		//sin felicidad o sin salud el bupi se va
		if((this.felicidad==0 || this.salud==0) && this.animacionmevoy==0)
		{
		// Starts the leaving animation once. actividad 99 matches no zone, and releasing the room
		// images and the activity objects, then reloading the pet's sheet, leaves only the pet to
		// draw.
		this.animacionmevoy=1;
		this.actividad=99;
		this.subactividad=0;
		this.aux1.sprites[1]=null;
		this.salon.sprites[1]=null;
		esperar2();
		esperar3();
		}

		if(this.animacionmevoy>0)
		{
		// The animation runs for 190 frames, roughly six seconds, showing the pet's frame 5 on a
		// white screen.
		this.animacionmevoy++;
		g.setColor(255,255,255);
		g.fillRect(0,0,240,320);
		this.bupiframe=5;
		xbupi=xcentral;
		ybupi=40;
		subimagenes();
		g.setClip(xbupi,ybupi,this.anchosubimagen,this.altosubimagen);
		this.bupuppie.draw(g);
		g.setClip(0,0,240,320);
		g.setColor(255,0,0);
		g.drawString("Your bupuppy has gone away... ", 2, 2, 20);
		g.drawString("...but soon  ", 2, 140, 20);
		g.drawString("will come a new Bupi... ", 2, 160, 20);

		if(this.animacionmevoy>190)
		{
		//inserta la edad alcanzada en la tabla de records
		for(int n=1;n<=8;n++)
		{
		if(this.edad>=this.recor[n])
		{
		// Puts the age into the first slot whose value it equals or beats, shifting lower slots
		// down and dropping slot 8. Example: slots 9, 5, 3 and age 5 give 9, 5, 5, 3, with
		// ultimorecord 2. Empty slots hold 0, so while one is free any age finds a place.
		for(int m=8;m>n;m--)
		this.recor[m]=this.recor[m-1];
		this.recor[n]=this.edad;
		this.ultimorecord=n;
		break;
		}
		}

		// A new pet starts with every stat at 50, fresh timers and no activity, and the game
		// returns to the menu.
		this.personalidad=50;
		this.salud=50;
		this.felicidad=50;
		this.hambre=50;
		this.caca=50;
		this.sueno=50;
		this.ducha=50;
		this.dientes=50;
		this.edad=0;
		this.jugar=0;
		this.estudiar=0;
		this.ultimocambio=0;
		this.timeducha=System.currentTimeMillis();
		this.timedientes=System.currentTimeMillis();
		this.timecaca=System.currentTimeMillis();
		this.timesueno=System.currentTimeMillis();
		this.timejugar=System.currentTimeMillis();
		this.timeestudiar=System.currentTimeMillis();
		this.timecomer=System.currentTimeMillis();
		this.timeedad=System.currentTimeMillis();
		this.timedurmiendo=0;
		this.timetv=0;
		this.timecomic=0;
		this.timenovela=0;
		this.timemama=0;
		this.timetom=0;
		this.timeralf=0;
		this.timeangie=0;
		this.timelorena=0;
		this.ultimacomida=0;
		this.ultimacomida2=0;
		this.subactividad=0;
		this.actividad=0;
		ybupi=ycentral;
		this.animacionmevoy=0;
		this.nuevonacimiento=1;
		this.fase=59;

		esperar();

		// Runs collection repeatedly before the room images are reloaded.
		for(int apagar=1;apagar<50;apagar++)
		System.gc();

		this.salon.addFrame(1,"/salon.png");
		this.aux1.addFrame(1,"/salon3.png");
		}
		}

	g.setColor(255,128,64);
	

	// A change starts a 30-frame banner only when none is showing; a change that arrives during a
	// banner replaces its text but does not restart its timer.
	if(ultimocambio>0 && this.tiempomostrarcambio==0)	
	{
	this.tiempomostrarcambio=30;	
	this.ultimocambio2=this.ultimocambio;
		
	// The change sound plays only in play frames and only with sound on.
	if(this.noplaypuntos==0 && sonidoon==1)
	{
	try{
			
	this.player1.start();
	}
	catch(Exception e) {}			
	}	
		
	}
	


	if(this.tiempomostrarcambio>0)	
	{
	this.tiempomostrarcambio--;
	
	g.setColor(0,0,0);
	// The box's y is 3 plus the frames left, so it slides from y 32 up to 3 as the count falls.
	g.fillRoundRect(70,3+this.tiempomostrarcambio,100,22,14,14);
	  
  g.setColor(255,128,64);

  // Codes 1 to 11 pick the label. A positive amount gets an explicit plus, while a negative one
  // already carries its minus sign when the number is joined to the text.
  if(ultimocambio==1 && this.intensidadcambio>0)	
  g.drawString("Happiness +"+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);
  if(ultimocambio==1 && this.intensidadcambio<=0)  
  g.drawString("Happiness "+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);  

  if(ultimocambio==2 && this.intensidadcambio>0)  
  g.drawString("Health +"+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);
  if(ultimocambio==2 && this.intensidadcambio<=0)  
  g.drawString("Health "+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);		

  if(ultimocambio==3 && this.intensidadcambio>0)  
  g.drawString("Personality +"+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);
  if(ultimocambio==3 && this.intensidadcambio<=0)  
  g.drawString("Personality "+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);	

  if(ultimocambio==4 && this.intensidadcambio>0)  
  g.drawString("Sleepiness +"+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);
  if(ultimocambio==4 && this.intensidadcambio<=0)  
  g.drawString("Sleepiness "+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);

  if(ultimocambio==5 && this.intensidadcambio>0)  
  g.drawString("Playing +"+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);
  if(ultimocambio==5 && this.intensidadcambio<=0)  
  g.drawString("Playing "+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);	

  if(ultimocambio==6 && this.intensidadcambio>0)  
  g.drawString("Study +"+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);
  if(ultimocambio==6 && this.intensidadcambio<=0)  
  g.drawString("Study "+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);

  if(ultimocambio==7 && this.intensidadcambio>0)  
  g.drawString("Bathing +"+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);
  if(ultimocambio==7 && this.intensidadcambio<=0)  
  g.drawString("Bathing "+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);	

  if(ultimocambio==8 && this.intensidadcambio>0)  
  g.drawString("Teeth +"+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);
  if(ultimocambio==8 && this.intensidadcambio<=0)  
  g.drawString("Teeth "+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);

  if(ultimocambio==9 && this.intensidadcambio>0)  
  g.drawString("Poo Poo +"+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);
  if(ultimocambio==9 && this.intensidadcambio<=0)  
  g.drawString("Poo Poo "+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);	

  if(ultimocambio==10 && this.intensidadcambio>0)  
  g.drawString("Hunger +"+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);
  if(ultimocambio==10 && this.intensidadcambio<=0)  
  g.drawString("Hunger "+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);	

  if(ultimocambio==11)  
  g.drawString("Age +"+this.intensidadcambio, 120, 5+this.tiempomostrarcambio, 17);	
	
	}	

  // Clearing the code once the banner is over lets the next change start a new banner.
  if(this.tiempomostrarcambio==0)
  this.ultimocambio=0;	

	g.setFont(fuente);	
	// *, 0 and # each flip the stats panel; the first use also hides the hint.
	if(this.codigotecla==KEY_STAR || this.codigotecla==KEY_NUM0 || this.codigotecla==KEY_POUND)
	{
	if(this.mostrarvariables==0)
	this.mostrarvariables=1;
	else
	this.mostrarvariables=0;
	
	this.mostrarmensajepulsa0=0;
	}



	if(this.mostrarvariables==1)
	{
	g.setColor(200,200,200);
	g.fillRect(34,34,172,182);
	g.setColor(30,30,30);
	g.drawRect(34,34,171,182);
	g.setColor(255,255,255);
	g.drawRect(33,33,172,182);


	g.setColor(255,0,0);
	// The stat named by the last banner is drawn in green.
	if(this.ultimocambio2==1)
	g.setColor(0,170,0);

	g.drawString("Happiness: "+this.felicidad, 77, 35, 20);
	
	g.setColor(255,0,0);
	if(this.ultimocambio2==2)
	g.setColor(0,170,0);
	
	g.drawString("Health: "+this.salud, 77, 55, 20);
	
	g.setColor(255,0,0);
	if(this.ultimocambio2==3)
	g.setColor(0,170,0);
	
	g.drawString("Personality: "+this.personalidad, 77, 75, 20);

	g.setColor(0,128,255);
	if(this.ultimocambio2==5)
	g.setColor(0,170,0);
	
	g.drawString("Playing "+this.jugar, 37, 95, 20);
	
	g.setColor(0,128,255);
	if(this.ultimocambio2==6)
	g.setColor(0,170,0);
	
	g.drawString("Study "+this.estudiar, 37, 115, 20);
	
	g.setColor(0,128,255);	
	if(this.ultimocambio2==4)
	g.setColor(0,170,0);	
	
	g.drawString("Sleep "+this.sueno, 37, 135, 20);

	g.setColor(0,128,255);
	if(this.ultimocambio2==10)
	g.setColor(0,170,0);
	
	g.drawString("Hunger "+this.hambre, 37, 155, 20);

	g.setColor(0,128,255);
	if(this.ultimocambio2==7)
	g.setColor(0,170,0);
	
	g.drawString("Bath "+this.ducha, 126, 95, 20);


	g.setColor(0,128,255);
	if(this.ultimocambio2==8)
	g.setColor(0,170,0);
	
	g.drawString("Teeth "+this.dientes, 126, 115, 20);
	
	
	g.setColor(0,128,255);
	if(this.ultimocambio2==9)		
	g.setColor(0,170,0);
	
	g.drawString("Poo "+this.caca, 126, 135, 20);

	g.setColor(0,128,255);
	if(this.ultimocambio2==11)		
	g.setColor(0,170,0);
	
	g.drawString("Age "+this.edad, 126, 155, 20);

	g.setColor(255,255,255);

	g.setColor(0,0,0);
	g.drawString("0: Bad  100: Good ", 120, 180, 17);

	g.setColor(0,0,0);
	g.drawString("Press 0 to hide ", 120, 200, 17);	

	}

	if(this.mostrarmensajepulsa0==1)
	{
		g.setColor(0,0,0);
		g.fillRect(2,40,236,22);
		g.setColor(255,0,0);
		g.drawRect(1,39,237,22);


		g.setColor(235,235,235);
		g.drawString("Press 0 to show variables ", 120, 41, 17);		

		// The hint goes away for good once any activity is entered.
		if(actividad>0)
		this.mostrarmensajepulsa0=0;
		
	}	

	// When temp2 is 0, during the videogame, the soft-key labels are drawn without their black
	// backing.
	this.temp2=1;

	if(actividad==6 && this.subactividad==2)
	this.temp2=0;

	
	g.setColor(0,0,0);
	if(temp2==1)
	g.fillRect(1,299,fuente.stringWidth("Menu")+3,19);
	g.setColor(255,128,64);
	g.drawString("Menu ", 3, 300, 20);

	
	// The left soft key or 1 opens the menu from anywhere in play. Game state is kept, so PLAY
	// carries on where it left off.
	if(codigotecla==-6 || codigotecla==KEY_NUM1)
	{
	this.fase=59;
	}
	
	
	// The Back label shows in any activity except while the bathroom object is busy; temp is then
	// reused to hold the label's width.
	this.temp=0;
	if(actividad>0)	
	this.temp=1;

	
	if(this.wcsubactividad==1)
	this.temp=0;


	if(this.temp==1)	
	{
	g.setColor(0,0,0);
	// The label is right-anchored (anchor 24) at x 238, and its backing box is sized from the
	// font's width for the text.
	this.temp=fuente.stringWidth("Back");
	if(temp2==1)
	g.fillRect((240-4)-temp,299,temp+3,19);
	g.setColor(255,128,64);
	g.drawString("Back", (240-2), 300, 24);	
	}


		
	// Clears the one-shot inputs so that a press acts in one frame only.
	this.left=0;
	this.right=0;
	this.up=0;
	this.down=0;
	this.tecla5=0;
	codigotecla=0;
	}//end if fase1	
	
	// Sound prompt: the right soft key or 3 turns sound off, while the left soft key, 1 or 5 turns
	// it on and starts the music. Either choice leads to the splash.
	if(this.fase==57)
	{
		if(this.iniciarfondo57==0)
		{
		this.iniciarfondo57=1;
		this.tiempoviejo3=System.currentTimeMillis();			
		}		
	
	aux1.draw(g);
	
	g.setColor(0,55,111);
	g.fillRect(0,264,240,56);

	g.setColor(255,255,255);
	g.drawRect(1,264,240-2,55);
	
	g.setColor(255, 255, 255);
	g.drawString("PLAY SOUNDS? ", 120, 270, 17);	
	g.drawString("YES", 3, 300, 20);
	g.drawString("NO ", (240-3), 300, 24);

if(this.codigotecla==-7 || codigotecla==KEY_NUM3)
{
sonidoon=0;

this.fase=58;
aux1.addFrame(1,"/fondo58.png");
	

	tiempoviejo3=System.currentTimeMillis();		
}

if(this.codigotecla==-6 || codigotecla==KEY_NUM1 || this.tecla5==1)
{
sonidoon=1;

this.fase=58;
aux1.addFrame(1,"/fondo58.png");
tecla5=0;

try{
	 this.player51.start();
}				
catch(Exception e) {}	


	
tiempoviejo3=System.currentTimeMillis();		
}
	
	}



	// Splash: pressing 5, or waiting three seconds, leads to the menu. When no activity was
	// restored, the living room's foreground layer is loaded here.
	if(this.fase==58)
	{
		g.setColor(255, 255, 0);
		aux1.draw(g);
		
		g.setColor(0,0,0);
		
		if(this.tecla5==1)
		{
		this.fase=59;
		aux1.sprites[1]=null;
		
		esperar();
		
		if(this.actividad==0)
		{
		aux1.addFrame(1,"/salon3.png");
		aux1.x=123;
		aux1.y=191;
		this.salon.draw(g);
		}
		
		
		}	
		

		this.tecla5=0;
		
		// The first splash frame restarts the three-second timer, so the wait counts from when the
		// splash is first drawn.
		if(this.iniciarfondo57==1)
		{
		
		this.iniciarfondo57=2;
		
		tiempoviejo3=System.currentTimeMillis();
		
		}

		if(System.currentTimeMillis()>tiempoviejo3+3000)
		{		

		
		this.fase=59;
		aux1.sprites[1]=null;
		
		esperar();
		
		if(this.actividad==0)
		{
		aux1.addFrame(1,"/salon3.png");
		aux1.x=123;
		aux1.y=191;
		this.salon.draw(g);
		}
		
		}
	}



	// Menu: up and down move the highlight over six rows, and 5 acts on the highlighted row.
	if(this.fase==59)
	{
	
	g.setColor(0,0,0);
	g.fillRect(0,0,getWidth(),getHeight());
	
	g.setColor(250,0,0);

	menu1.draw(g);
	menu2.draw(g);


	int filajugar=120;
	int filaayuda=140;
	int filasonido=160;
	int filacreditos=180;
  int filarecords=200;
  int filasalir=220;  
	
	
	// Menu rows sit at y 120..220 in steps of 20 and wrap at both ends. up and down are cleared
	// below, so a press moves one row.
	if(this.up==1)	
  this.posicion_indicador2-=20;
	if(this.down==1)	
  this.posicion_indicador2+=20;	
	
	if(this.posicion_indicador2>filasalir)
  this.posicion_indicador2=filajugar;

	if(this.posicion_indicador2<filajugar)
  this.posicion_indicador2=filasalir;  


	int xmenu=120;

	this.up=0;
	this.down=0;		
	
	if(this.posicion_indicador2==filajugar)
	g.setColor(0,0,255);
	else
	g.setColor(255,255,255);	
	
	g.drawString("PLAY", xmenu, filajugar, 17);

	if(this.posicion_indicador2==filaayuda)
	g.setColor(0,0,255);
	else
	g.setColor(255,255,255);
	
	g.drawString("HELP", xmenu, filaayuda, 17);	
	
	if(this.posicion_indicador2==filasonido)
	g.setColor(0,0,255);
	else
	g.setColor(255,255,255);
	
	if(this.sonidoon==0)
	g.drawString("SOUND OFF", xmenu, filasonido, 17);

	if(this.sonidoon>0)
	g.drawString("SOUND ON", xmenu, filasonido, 17);
	
	
	
	if(this.posicion_indicador2==filacreditos)
	g.setColor(0,0,255);
	else
	g.setColor(255,255,255);
	
	g.drawString("CREDITS", xmenu, filacreditos, 17);

	if(this.posicion_indicador2==filarecords)
	g.setColor(0,0,255);
	else
	g.setColor(255,255,255);
	
	g.drawString("RECORDS", xmenu, filarecords, 17);	
	
	
	if(this.posicion_indicador2==filasalir)
	g.setColor(0,0,255);
	else
	g.setColor(255,255,255);
	
	g.drawString("EXIT", xmenu, filasalir, 17);
	
  g.setColor(255,0,0);

	if(this.tecla5==1)
	{
	if(this.posicion_indicador2==filajugar)
	{
	this.fase=1;
	}
	if(this.posicion_indicador2==filaayuda)
	{
	// A new help object is built each time; its scroll position is copied back when help is left.
	this.fasevieja=this.fase;
	this.fase=60;
	this.miclaseayuda=new claseayuda(this);

	}
	if(this.posicion_indicador2==filasonido)
	{
	// SOUND flips the flag and starts or stops the music to match.
	if(this.sonidoon==0)
	{
	this.sonidoon=1;

	try{
	 this.player51.start();
	}
	catch(Exception e) {}	
	}
	else
	{
	this.sonidoon=0;
	
	try{
	 this.player51.stop();
	}
	catch(Exception e) {}
	}
	}	

	
	if(this.posicion_indicador2==filacreditos)
	{
	this.fasevieja=this.fase;
	this.fase=61;
	}

	if(this.posicion_indicador2==filarecords)
	{
	this.fase=64;
	}
	// EXIT sets salir, which ends the loop in run.
	if(this.posicion_indicador2==filasalir)
	{
	this.salir=1;
	}		
	}

	// Consuming the press here stops it from also acting on the screen just entered, since that
	// screen's block runs later in the same frame.
	this.tecla5=0;		
	}

	
	if(this.fase==60)
	{
		g.setFont(this.fuente);
		this.miclaseayuda.draw(g);
		if(this.tecla5==1)
		{
		this.fase=59;
		// Keeps the help scroll position for the next visit.
		this.altura_instrucciones=this.miclaseayuda.altura_instrucciones;
		this.miclaseayuda=null;
		}	
		this.tecla5=0;
	}
	
	
	if(this.fase==61)
	{
	g.setColor(0,0,0);
	g.fillRect(0,0,getWidth(),getHeight());

	//creditos del juego
	g.setColor(0,0,255);
	g.setFont(this.fuente);
	g.drawString("BUPUPPIES ", 120, this.altura_creditos+3, 17);	

	g.setColor(255,128,0);
	
	g.drawString("PRODUCER:", 120, this.altura_creditos+30, 17);	

	g.drawString("PROGRAMMERS:", 120, this.altura_creditos+65, 17);	

	g.drawString("GRAPHICS:", 120, this.altura_creditos+115, 17);


	g.drawString("SOUNDS:", 120, this.altura_creditos+150, 17);
		
	g.drawString("SCRIPT:", 120, this.altura_creditos+185, 17);

	g.drawString("TESTERS:", 120, this.altura_creditos+220, 17);
				

	g.setColor(255,255,255);
  g.drawString("Ana Torres", 120, this.altura_creditos+45, 17);

  g.drawString("Juan Perez Lopez", 120, this.altura_creditos+80, 17);

  g.drawString("Marta Ruiz Soler", 120, this.altura_creditos+95, 17);

  g.drawString("Diego Navarro", 120, this.altura_creditos+130, 17);

  g.drawString("Elena Castro", 120, this.altura_creditos+165, 17);

  g.drawString("Pablo Ortega", 120, this.altura_creditos+200, 17);

  g.drawString("Sara Molina", 120, this.altura_creditos+235, 17);

  g.drawString("Raul Ibanez", 120, this.altura_creditos+250, 17);
		
  g.setColor(0,0,255);
  g.drawString("Spain. 2006.", 120, this.altura_creditos+275, 17);

  g.drawString("www.studio.example", 120, this.altura_creditos+290, 17);	

	// Scrolls the credits up 2 px a frame and wraps them to y 128 once they pass -200.
	this.altura_creditos-=2;

	if(this.altura_creditos<-200)
	this.altura_creditos=128;


	if(this.tecla5==1)
	this.fase=59;		
	
	this.tecla5=0;	

	}
	
	if(this.fase==64)
	{
	g.setColor(0,0,0);
	g.fillRect(0,0,getWidth(),getHeight());
		
	g.setColor(255, 255, 255);
  g.drawString("RECORDS ", 40, 3, 20);
	
	// Lists slots 1..8 with the latest record in red; 5 returns to the menu.
	for(int puesto=1;puesto<=8;puesto++)
	{	
	if(puesto==this.ultimorecord)
	g.setColor(255, 0, 0);
	else
	g.setColor(255, 255, 255);	

	g.drawString(" "+puesto+"\u00ba "+this.recor[puesto], 2, 15+20*puesto, 20);
	}	
	
	if(this.tecla5==1)
	this.fase=59;	
	
	
	this.tecla5=0;		
	}
	
	// The one-shot up and down act only in the frame after the press on every screen, so a
	// press on the help, credits or splash screen does not move the menu afterwards.
	this.up=0;
	this.down=0;
	
	while(System.currentTimeMillis()<(this.tiempoviejo+33));
	// The spin loop just above holds each frame to at least 33 ms after the previous one; because
	// the stamp is taken after the wait, time lost in a slow frame is not made up.
	this.tiempoviejo=System.currentTimeMillis();
	
	}//end paint


	void cargarsonidos()
	{	
		this.sonidoscargados=1;
						
	}
	/**
	 * When the pet walks while any main stat is below 70, places the face overlay beside it using
	 * offsets for the current walk frame and returns 1 so it gets drawn. If both arrows are held,
	 * the right-facing placement wins. The result is kept in temp.
	 */
	int funcionbocaseria()
	{
		temp=0;
		if(this.left2==1 && (this.personalidad<70 || this.felicidad<70 || this.salud<70))
		{
			this.bocaseria.frame=1;
			if(this.bupiframe==6)
			{
			this.bocaseria.x=this.xbupi+12;
			this.bocaseria.y=this.ybupi+41;
			}
			if(this.bupiframe==7)
			{
			this.bocaseria.x=this.xbupi+11;
			this.bocaseria.y=this.ybupi+38;
			}
			if(this.bupiframe==8)
			{
			this.bocaseria.x=this.xbupi+11;				
			this.bocaseria.y=this.ybupi+39;
			}			
			temp=1;
		}	
	
			if(this.right2==1 && (this.personalidad<70 || this.felicidad<70 || this.salud<70))
		{
			this.bocaseria.frame=2;
			if(this.bupiframe==9)
			{
			this.bocaseria.x=this.xbupi+21;
			this.bocaseria.y=this.ybupi+41;
			}
			if(this.bupiframe==10)
			{
			this.bocaseria.x=this.xbupi+22;
			this.bocaseria.y=this.ybupi+38;
			}
			if(this.bupiframe==11)
			{
			this.bocaseria.x=this.xbupi+22;				
			this.bocaseria.y=this.ybupi+40;
			}			
			temp=1;
		}				
	
		return temp;
	}
	
	/**
	 * Applies at most one tick of each wall-clock timer per call. Each timer that fires restarts
	 * from now and records its change for the banner; when several fire together, the code and
	 * amount written last are the ones shown.
	 */
	void funcioncambiovariables()
	{

		
		// Sleepiness falls 2 per hour while the pet is awake; at 0, each hour costs 1 happiness
		// and 1 health instead. Example: sueno 1 becomes -1 and is clamped to 0.
		if(  this.timesueno>0 && System.currentTimeMillis()>(this.timesueno+(3600000))   )
		{
		this.timesueno=System.currentTimeMillis();
		if(this.sueno>0)
		{
		this.sueno=this.sueno-2;
		this.ultimocambio=4;
		this.intensidadcambio=-2;
		}
		else
		{
		this.felicidad--;
		this.salud--;	
		this.ultimocambio=2;
		this.intensidadcambio=-1;		
		}		
		
		if(this.sueno<0)
		this.sueno=0;			
		}
		
		// While the pet sleeps, sleep rises 1 every 2 minutes up to 100, so filling it from 0
		// takes 200 minutes.
		if(  this.timedurmiendo>0 && System.currentTimeMillis()>(this.timedurmiendo+(1000*2*60))   )
		{
			
		this.timedurmiendo=System.currentTimeMillis();
		
		if(this.sueno<100)
		{
		this.sueno+=1;	
		this.ultimocambio=4;
		this.intensidadcambio=1;
		}
		
		if(this.sueno>100)
		this.sueno=100;
		}
		

		// Play and study each fall 1 per hour; at 0, each hour costs 1 happiness or 1 personality.
		if(System.currentTimeMillis()>(this.timejugar+(3600000)))
		{
		this.timejugar=System.currentTimeMillis();
		
		if(this.jugar>0)
		{		
		this.jugar--;
		this.ultimocambio=5;
		this.intensidadcambio=-1;
		}
		else
		{
		this.felicidad--;	
		this.ultimocambio=1;
		this.intensidadcambio=-1;
		}
		
		if(this.jugar<0)
		this.jugar=0;
		}				

		if(System.currentTimeMillis()>(this.timeestudiar+(3600000)))
		{
		this.timeestudiar=System.currentTimeMillis();
		
		if(this.estudiar>0)
		{		
		this.estudiar--;
		this.ultimocambio=6;		
		this.intensidadcambio=-1;
		}
		else
		{
		this.personalidad--;	
		this.ultimocambio=3;
		this.intensidadcambio=-1;
		}
		if(this.estudiar<0)
		this.estudiar=0;
		}
		

		// Bath, teeth and poo fall 1 and hunger falls 2 every 30 minutes; at 0, each tick costs 1
		// health.
		if(System.currentTimeMillis() > (this.timeducha+     ( 3600000/2 ) ))
		{
		this.timeducha=System.currentTimeMillis();	
				
		if(this.ducha>0)
		{
		this.ducha--;	
		this.ultimocambio=7;
		this.intensidadcambio=-1;
		}
		else
		{
		this.salud--;
		this.ultimocambio=2;
		this.intensidadcambio=-1;		
		}
		if(this.ducha<0)
		this.ducha=0;
		}


		if(System.currentTimeMillis()>(this.timedientes+(3600000/2)))
		{
		this.timedientes=System.currentTimeMillis();	
		
		if(this.dientes>0)
		{		
		this.dientes--;
		this.ultimocambio=8;
		this.intensidadcambio=-1;
		}
		else
		{
		this.salud--;	
		this.ultimocambio=2;
		this.intensidadcambio=-1;
		}
		if(this.dientes<0)
		this.dientes=0;
		}


		if(System.currentTimeMillis()>(this.timecaca+(3600000/2)))
		{
		this.timecaca=System.currentTimeMillis();	
				
		if(this.caca>0)
		{		
		this.caca--;
		this.ultimocambio=9;
		this.intensidadcambio=-1;
		}
		else
		{
		this.salud--;	
		this.ultimocambio=2;
		this.intensidadcambio=-1;		
		}
		if(this.caca<0)
		this.caca=0;
		}


		if(System.currentTimeMillis()>(this.timecomer+(3600000/2)))
		{
		this.timecomer=System.currentTimeMillis();	
				
		if(this.hambre>0)
		{		
		this.hambre=this.hambre-2;	
		this.ultimocambio=10;		
		this.intensidadcambio=-2;		
		}
		else
		{
		this.salud--;	
		this.ultimocambio=2;
		this.intensidadcambio=-1;				
		}
		if(this.hambre<0)
		this.hambre=0;		
		}
		

		// TV gives +5 happiness and -1 personality for every 10 minutes watched. When both apply,
		// the banner shows the personality change, because it is written last.
		if(this.timetv>0 && System.currentTimeMillis()>(this.timetv+(1000*10*60)))
		{
		this.timetv=System.currentTimeMillis();	
				
		if(this.felicidad<100)
		{
		this.felicidad+=5;
		this.ultimocambio=1;
		this.intensidadcambio=5;		
		}
		
		if(this.personalidad>0)
		{
		this.personalidad-=1;
		this.ultimocambio=3;
		this.intensidadcambio=-1;		
		}
		
		if(felicidad>100)
		felicidad=100;
		if(personalidad<0)
		personalidad=0;				
	
		}
		

		if(this.timecomic>0 && System.currentTimeMillis()>(this.timecomic+(1000*10*60)))
		{
		this.timecomic=System.currentTimeMillis();	
				
		if(this.felicidad<100)
		{
		this.felicidad+=5;	
		this.ultimocambio=1;
		this.intensidadcambio=5;	
		}
		if(this.felicidad>100)
		this.felicidad=100;
		}
		

		if(this.timenovela>0 && System.currentTimeMillis()>(this.timenovela+(1000*10*60)))
		{
		this.timenovela=System.currentTimeMillis();	
				
		if(this.personalidad<100)
		{
		this.personalidad+=5;
		this.ultimocambio=3;
		this.intensidadcambio=5;		
		}
		if(this.personalidad>100)
		this.personalidad=100;
		}
		


		// Age rises by 1 for every 24 hours of wall-clock time.
		if(System.currentTimeMillis()>(this.timeedad+(24*3600000)))
		{	
		this.timeedad=System.currentTimeMillis();	
		this.edad++;
		this.ultimocambio=11;
		this.intensidadcambio=1;		
		}		
	
	}

  /**
   * Restores the saved game from record 1, replays the time spent away in whole periods, and
   * decides which activity to resume. With no store, fase is set to the sound prompt.
   */
  void continuar()
  {
	int sinpartida=0;
  	 	
	try {		
	// Opening with create set to false fails when no save exists, which marks a new game.
	this.rs = RecordStore.openRecordStore(BD, false);
	}
	catch(RecordStoreNotFoundException e) {
	sinpartida=1;
	}
	catch(RecordStoreException e){
	sinpartida=1;
	}
	
	
	if(sinpartida==0)
	{
  // The stream reads from the same array that getRecord fills, so wrapping it beforehand works;
  // the fields take 212 bytes of it.
  byte[] buffer = new byte[1000];
  
  try {
	ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
	DataInputStream di = new DataInputStream(bais);
	this.rs.getRecord(1,buffer,0);

	// The read order is the record layout: 21 ints, 8 record slots, then 12 longs. A record in any
	// other order would scramble every field.
	this.actividad=di.readInt();
	this.subactividad=di.readInt();
  this.xvieja=di.readInt();	
	this.felicidad=di.readInt();
	this.salud=di.readInt();		
	this.personalidad=di.readInt();		
	this.sueno=di.readInt();
	this.jugar=di.readInt();
	this.estudiar=di.readInt();
	this.ducha=di.readInt();
	this.dientes=di.readInt();
	this.caca=di.readInt();		
	this.hambre=di.readInt();

	this.edad=di.readInt();
	
	this.ultimocambio=di.readInt();

	this.siguientejuego=di.readInt();
	this.siguienteestudiar=di.readInt();

	this.ultimacomida=di.readInt();
	this.ultimacomida2=di.readInt();	

	this.numserielengua=di.readInt();
	
	this.nuevonacimiento=di.readInt();

	int n;
	for(n=1;n<=8;n++)	
	this.recor[n]=di.readInt();

	this.timeducha=di.readLong();
	this.timedientes=di.readLong();
	this.timecaca=di.readLong();
	this.timesueno=di.readLong();
	this.timejugar=di.readLong();
	this.timeestudiar=di.readLong();
	this.timecomer=di.readLong();
	this.timedurmiendo=di.readLong();
	this.timetv=di.readLong();
	this.timecomic=di.readLong();
	this.timenovela=di.readLong();		
	this.timeedad=di.readLong();
	

	this.tiempotranscurrido=System.currentTimeMillis()-this.tiempoviejo;
	this.tiempotranscurrido=this.tiempotranscurrido/1000;

	//aplica los cambios del tiempo transcurrido desde la ultima partida

	if(  this.timesueno>0 && System.currentTimeMillis()>(this.timesueno+(3600000))   )
	{
	// Catch-up for time away: templong is the number of whole periods elapsed, counted into the
	// int temp, and the stamp advances by exactly those periods so the leftover part keeps
	// counting. Example: 2.5 hours since timesueno gives temp 2 and leaves the stamp 30 minutes
	// behind now.
	this.templong=(System.currentTimeMillis()-this.timesueno);	
	this.templong/=(3600000);
	this.temp=0;	
		while(this.temp<this.templong)
		{
		this.temp++;			
		}
		
		this.timesueno+=(3600000*this.temp);	

		if(this.temp>0 && this.sueno>0)
		{		
		this.ultimocambio=4;
		this.intensidadcambio=(-2)*this.temp;
		}		
		
		// Applies the ticks one by one. When the need runs out part-way, temp2 captures how many
		// ticks were still left at that point, which is the health loss shown. Example: with sueno
		// 2 and 3 ticks, one tick empties it and the next two cost 2 happiness and 2 health, so
		// temp2 is 2.
		while(this.temp>0)
		{
		if(this.sueno>0)
		this.sueno-=2;
		else
		{
		this.felicidad--;	
		this.salud--;		
		if(this.temp2==0)
		this.temp2=this.temp;				
		}
		
		this.temp--;				
		}
		if(this.temp2>0)
		{
		this.ultimocambio=2;
		this.intensidadcambio=(-1)*this.temp2;
		}	
		// temp2 is cleared after each block so the next block can catch its own first empty tick.
		this.temp2=0;	
		
		if(this.sueno<0)
		this.sueno=0;		
	}
	
	// Sleep recovery while away is added in one step of temp points and capped at 100.
	if(  this.timedurmiendo>0 && System.currentTimeMillis()>(this.timedurmiendo+(1000*2*60))   )
	{
		
		this.templong=(System.currentTimeMillis()-this.timedurmiendo);	
		this.templong/=(2*1000*60);
		this.temp=0;	
		while(this.temp<this.templong)
		{
		this.temp++;			
		}
	
		this.timedurmiendo+=(2*1000*60)*temp;		
		
		if(this.sueno<100)
		{
		this.sueno+=this.temp;	
		this.ultimocambio=4;
		this.intensidadcambio=this.temp;	
		}
		
		if(this.sueno>100)
		this.sueno=100;
	}
	
	// The same catch-up pattern repeats for play, study, bath, teeth, poo and hunger, each with
	// its own period and penalty.
	if(System.currentTimeMillis()>(this.timejugar+(3600000) ) )
	{
	this.templong=(System.currentTimeMillis()-this.timejugar);	
	this.templong/=(3600000);
	this.temp=0;	
		while(this.temp<this.templong)
		{
		this.temp++;			
		}
		
		this.timejugar+=(3600000*this.temp);	

		if(this.temp>0 && this.jugar>0)
		{
		this.ultimocambio=5;
		this.intensidadcambio=(-1)*this.temp;
		}		
				
		while(this.temp>0)
		{
		if(this.jugar>0)
		this.jugar--;
		else
		{
		this.felicidad--;	
		if(this.temp2==0)
		this.temp2=this.temp;		
		}		
		
		this.temp--;			
		}
		if(this.temp2>0)
		{
		this.ultimocambio=1;
		this.intensidadcambio=(-1)*this.temp2;
		}	
		this.temp2=0;	
		
		if(this.jugar<0)
		this.jugar=0;		
	}

	if(System.currentTimeMillis()>(this.timeestudiar+(3600000) ) )
	{
	this.templong=(System.currentTimeMillis()-this.timeestudiar);	
	this.templong/=(3600000);
	this.temp=0;	
		while(this.temp<this.templong)
		{
		this.temp++;			
		}
		
		this.timeestudiar+=(3600000*this.temp);	

		if(this.temp>0 && this.estudiar>0)
		{
		this.ultimocambio=6;
		this.intensidadcambio=(-1)*this.temp;
		}		
		
		while(this.temp>0)
		{
		if(this.estudiar>0)
		this.estudiar--;
		else
		{
		this.personalidad--;	
		if(this.temp2==0)
		this.temp2=this.temp;		
		}
		
		this.temp--;			
		}
		
		if(this.temp2>0)
		{
		this.ultimocambio=3;
		this.intensidadcambio=(-1)*this.temp2;
		}	
		this.temp2=0;	
		if(this.estudiar<0)
		this.estudiar=0;		
	}	
	
	if(System.currentTimeMillis()>(this.timeducha+(1800000) ) )
	{
	this.templong=(System.currentTimeMillis()-this.timeducha);	
	this.templong/=(1800000);
	this.temp=0;	
		while(this.temp<this.templong)
		{
		this.temp++;			
		}
		
		this.timeducha+=(1800000*this.temp);	

		if(this.temp>0 && this.ducha>0)
		{	
		this.ultimocambio=7;
		this.intensidadcambio=(-1)*this.temp;    
		}

		while(this.temp>0)
		{
		if(this.ducha>0)
		this.ducha--;
		else
		{
		this.salud--;	
		if(this.temp2==0)
	  this.temp2=this.temp;		
	  }
		
		this.temp--;			
		}
		
		if(this.temp2>0)
		{
		this.ultimocambio=2;
		this.intensidadcambio=(-1)*this.temp2;
		}	
		this.temp2=0;	
		
		if(this.ducha<0)
		this.ducha=0;		
	}


	if(System.currentTimeMillis()>(this.timedientes+(1800000) ) )
	{
	this.templong=(System.currentTimeMillis()-this.timedientes);	
	this.templong/=(1800000);
	this.temp=0;	
		while(this.temp<this.templong)
		{
		this.temp++;			
		}
		
		this.timedientes+=(1800000*this.temp);
		
		if(this.temp>0 && this.dientes>0)
		{
		this.ultimocambio=8;
		this.intensidadcambio=(-1)*this.temp;
		}			
		
		while(this.temp>0)
		{
		if(this.dientes>0)
		this.dientes--;
		else
		{
		this.salud--;	
		if(this.temp2==0)
		this.temp2=this.temp;		
		}		
		
		this.temp--;			
		}
		if(this.temp2>0)
		{
		this.ultimocambio=2;
		this.intensidadcambio=(-1)*this.temp2;
		}	
		this.temp2=0;	
		
		if(this.dientes<0)
		this.dientes=0;		
	}



	if(System.currentTimeMillis()>(this.timecaca+(1800000) ) )
	{
	this.templong=(System.currentTimeMillis()-this.timecaca);	
	this.templong/=(1800000);
	this.temp=0;	
		while(this.temp<this.templong)
		{
		this.temp++;			
		}
		
		this.timecaca+=(1800000*this.temp);

		if(this.temp>0 && this.caca>0)
		{
		this.ultimocambio=9;
		this.intensidadcambio=(-1)*this.temp;
		}		
		
		while(this.temp>0)
		{
		if(this.caca>0)
		this.caca--;
		else
		{
		this.salud--;	
		if(this.temp2==0)
		this.temp2=this.temp;		
		}		
		
		this.temp--;			
		}
		if(this.temp2>0)
		{
		this.ultimocambio=2;
		this.intensidadcambio=(-1)*this.temp2;
		}	
		this.temp2=0;	
		
		if(this.caca<0)
		this.caca=0;		
	}


	// Hunger loses 2 per tick, so the banner amount is twice the number of ticks while hunger
	// lasts.
	if(System.currentTimeMillis()>(this.timecomer+(1800000) ) )
	{
	this.templong=(System.currentTimeMillis()-this.timecomer);	
	this.templong/=(1800000);
	this.temp=0;	
		while(this.temp<this.templong)
		{
		this.temp++;			
		}
		
		this.timecomer+=(1800000*this.temp);
		
		if(this.temp>0 && this.hambre>0)
		{
		this.ultimocambio=10;
		this.intensidadcambio=(-2)*this.temp;
		}		
		
		while(this.temp>0)
		{
		if(this.hambre>0)
		this.hambre=this.hambre-2;
		else
		{
		this.salud--;	
		if(this.temp2==0)
		this.temp2=this.temp;		
		}		
		
		this.temp--;			
		}
		if(this.temp2>0)
		{
		this.ultimocambio=2;
		this.intensidadcambio=(-1)*this.temp2;
		}	
		this.temp2=0;	
		
		
		if(this.hambre<0)
		this.hambre=0;		
	}


	// Time spent in a resumed activity is credited in bulk, for example 5 happiness for every 10
	// minutes of TV, clamped to 100.
	if(this.timetv>0 && System.currentTimeMillis()>(this.timetv+(10*60*1000)))
	{
	this.templong=System.currentTimeMillis()-this.timetv;
	this.templong/=(1000*60*10);
	this.temp=0;	
		while(this.temp<this.templong)
		{
		this.temp++;			
		}
		
		this.timetv+=(1000*60*10)*this.temp;						
		
		if(this.felicidad<100)
		{
		this.felicidad+=(5)*this.temp;
		this.ultimocambio=1;
		this.intensidadcambio=5*this.temp;
		}
		
		if(this.personalidad>0)
		{
		this.personalidad-=(1)*this.temp;
		this.ultimocambio=3;	
		this.intensidadcambio=(-1)*this.temp;
		}
		
		if(this.felicidad>100)
		this.felicidad=100;
		if(this.personalidad<0)
		this.personalidad=0;			
	}



	if(this.timecomic>0 && System.currentTimeMillis()>(this.timecomic+(10*60*1000)))
	{
	this.templong=System.currentTimeMillis()-this.timecomic;
	this.templong/=(1000*60*10);
	this.temp=0;	
		while(this.temp<this.templong)
		{
		this.temp++;			
		}
		
		this.timecomic+=(1000*60*10)*this.temp;						

		if(this.felicidad<100)
		{
		this.felicidad+=(5)*this.temp;	
		this.ultimocambio=1;
		this.intensidadcambio=(5)*this.temp;
		}
		if(this.felicidad>100)
		this.felicidad=100;
	}


	if(this.timenovela>0 && System.currentTimeMillis()>(this.timenovela+(10*60*1000)))
	{
	this.templong=System.currentTimeMillis()-this.timenovela;	
	this.templong/=(1000*60*10);
	this.temp=0;	
		while(this.temp<this.templong)
		{
		this.temp++;			
		}
		
		this.timenovela+=(1000*60*10)*this.temp;						

		if(this.personalidad<100)
		{
		this.personalidad+=(5)*this.temp;
		this.ultimocambio=3;
		this.intensidadcambio=(5)*this.temp;
		}
		if(this.personalidad>100)
		this.personalidad=100;
	}
	
	
	// Age catch-up counts whole days while health and happiness are both above 0.
	if(this.salud>0 && this.felicidad>0)
	{
	if(System.currentTimeMillis()>(this.timeedad+(24*3600000)) )	
	{
	this.templong=(System.currentTimeMillis()-this.timeedad);	
	this.templong/=(24*3600000);
	this.temp=0;	
		while(this.temp<this.templong)
		{
		this.temp++;			
		}
		
		this.timeedad+=(24*3600000)*this.temp;		
		
		if(this.temp>0)
		{	
		this.edad=this.edad+this.temp;
		
		this.ultimocambio=11;
		this.intensidadcambio=this.temp;
		}						
	}
	}
	else
	this.edad++;
	
	// Decides what survives a restart: a phone call is reset, a bedroom game or lesson in progress
	// fills jugar or estudiar to 100, and a bathroom task in progress fills its need to 100.
	if(this.actividad==3)	
	if(this.subactividad>0)
	this.subactividad=0;
	
	if(this.actividad==6)	
	{
	if(this.subactividad==2 || this.subactividad==3 || this.subactividad==4)
	this.jugar=100;
		
	if(this.subactividad==5 || this.subactividad==6 || this.subactividad==7)
	this.estudiar=100;
	}	
	
	if(this.actividad==4)	
	{
	if(this.subactividad==1)
	this.ducha=100;
	if(this.subactividad==2)
	this.dientes=100;
	if(this.subactividad==3)
	this.caca=100;
	}	

	if(this.actividad==5) 
	if(this.subactividad>0)
	this.subactividad=1;
	
	if(this.edad>1)
	this.mostrarmensajepulsa0=0;
	
	
	
	//en este punto se cargan las actividades que siguen activas en el juego
	this.bupuppie.y=this.ycentral;	
	
	// Only TV, reading and sleep are resumed; any other activity puts the pet back in the living
	// room.
	temp=0;
	if( this.actividad==1 || this.actividad==2 || (this.actividad==6 && this.subactividad==1))
	{
	temp=1;
	this.salon.sprites[1]=null;
	
	esperar();	
	}
	
	if(temp==0)
	{
	this.actividad=0;
	this.subactividad=0;
	}	
	if(this.actividad==1)
	this.miclasetv=new clasetv(this);		
	if(this.actividad==2)
	{
	this.miclaseleer=new claseleer(this);
	// 27 here makes the first paint clear the screen to white, as checked at the top of paint.
	temp=27;
	}
	if(this.actividad==6 && this.subactividad==1)
	this.miclasedormir=new clasedormir(this);
	
	this.xbupi=this.xcentral;
	this.ybupi=this.ycentral;	
	
 	bais.reset();
 	bais.close();
 	  	di.close();
  }
  catch(Exception e) {
	}

	
	// The store is closed either way. If reading fails part-way, the fields read so far keep their
	// new values and the rest keep their defaults.
	try {
	this.rs.closeRecordStore();
  }
  catch(RecordStoreException ex2) {
  }	
  }
	
	
	if(sinpartida==1)
	{
	fase=57;
	}



  }
  
  
/**
 * Returns a number in a..b: nextInt()%(b+1) lies in -b..b, and the loop draws again until the
 * value is at least a. Example: rand(1,3) draws again whenever it gets a value from -3 to 0.
 */
public int rand(int a, int b)
{
 int numero=0;
  Random rand=new Random();

	do{
  numero=rand.nextInt()%(b+1);
	}
	while(numero<a);
		return numero;
}  
  
  
 /**
  * Runs collection four times to free images the caller has just released.
  */
 void esperar()
 {
	 
	 
for(int apagar=1;apagar<5;apagar++)
{
System.gc();
}
 }

 /**
  * Drops the listed activity objects and the pet's sprite sheet, then runs collection. It is
  * paired with esperar3, which reloads the sheet.
  */
 void esperar2()
 {
	miclaselenguaje=null;
	miclasegeografia=null;
	miclasenaves=null;
	miclasepelota=null;
	miclasewc=null;
	miclaseayuda=null;
	miclasetv=null;
	miclaseleer=null;
	miclasedormir=null;	
		
	bupuppie.sprites[1]=null;	 
	 
for(int apagar=1;apagar<5;apagar++)
{
System.gc();
}
	 
 }
 
 void esperar3()
 {
	miclaselenguaje=null;
	miclasegeografia=null;
	miclasenaves=null;
	miclasepelota=null;
	miclasewc=null;
	miclaseayuda=null;
	miclasetv=null;
	miclaseleer=null;
	miclasedormir=null;	
		 
	 
for(int apagar=1;apagar<5;apagar++)
{
System.gc();
}

 // Reloads the pet's sheet after collection so paint can draw the pet again.
 bupuppie.addFrame(1,"/macro3.png");

 }
 //situa la hoja de sprites para que en el clip se vea el frame bupiframe
 void subimagenes()
 {
// Finds the cell for bupiframe by counting across rows of columnas cells, then shifts the sheet so
// that cell sits at xbupi, ybupi under the clip. Example: frame 6 is column 2, row 1, so the sheet
// is drawn at xbupi-110, ybupi-84.
int x=0;
int y=0;
int i=0;		
		
for(i=0;i<this.bupiframe;i++)
{
x++;
if(x==this.columnas)
{
x=0;
y++;
}

}		
		
this.bupuppie.x=this.xbupi-(x*this.anchosubimagen);
this.bupuppie.y=this.ybupi-(y*this.altosubimagen);		
 }

}
