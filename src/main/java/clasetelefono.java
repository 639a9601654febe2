/*
 * Runs the game's phone screen. Each call to draw both paints the frame and advances the screen's
 * state, so it expects one call per frame with the key flags already set on the shared SSCanvas.
 * In list mode (subactividad 0), up and down move an arrow over five contacts. Key 5 starts a call
 * when that contact's timestamp on ss is more than 30 minutes old. In call mode (subactividad 1),
 * frase steps through a scripted exchange that the tiempofrase countdown advances, except at
 * choice steps, which hold until key 5 picks an answer and jumps frase into a branch. Each
 * script's last step writes -7 to ss.codigotecla and may change ss.felicidad.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;

/**
 * Holds only the phone screen's own cursors, timers and sprites; the call timestamps and the stats
 * that it reads and changes live on ss.
 */
class clasetelefono {
	/**
	 * Shared game canvas: draw reads key flags, call timestamps, felicidad, salud and estudiar
	 * from it, and writes stats, timestamps and codigotecla back.
	 */
	private SSCanvas ss;
//sprites del telefono	
	public Sprit flechatf = new Sprit(1);
	/**
	 * Background picture of the phone, drawn first on every draw at 0,0 so everything else paints
	 * over it.
	 */
	public Sprit aux1 = new Sprit(1);
	/**
	 * Mouth sprite shown while the player's line is on screen; its frames 1 and 2 are drawn at
	 * slightly different positions.
	 */
	public Sprit aux2 = new Sprit(4);

	/**
	 * Copies of ss.up, ss.down and ss.tecla5, refreshed at the start of each draw; 1 means the key
	 * is active on this draw.
	 */
	public int up=0;
	public int down=0;
	public int tecla5=0;

	/**
	 * 0 is the contact list and 1 is an active call; only the key-5 handling in list mode sets it
	 * to 1, and nothing in this class sets it back to 0.
	 */
	public int subactividad=0;
	/**
	 * Selected contact, 1 to 5 with wraparound in the list; during a call it also picks which
	 * script runs, where 0 is the unanswered call to the contact stamped in ss.timemama.
	 */
	public int posicionindicadortf=1;
	/**
	 * Recomputed on each accepted key-5 press in list mode; it becomes 1 only if the chosen
	 * contact's 30-minute wait has passed.
	 */
	public int puedellamar=0;
//tiempo que queda para pasar a la siguiente frase	
    public int tiempofrase=25;
	
    /**
     * Draws left for the "must wait" box; a refused call sets it to 60, and it counts down only
     * while in list mode.
     */
    public int mostrarmensajeesperar=0;
	/**
	 * Current step of the conversation script, starting at 1; the countdown at the end of draw
	 * increments it, and choice steps jump it to the start of a branch.
	 */
	public int frase=1;
	
    /**
     * Set to 1 while the player's line is on screen, which runs the mouth animation; cleared to 0
     * each time frase advances.
     */
    public int tfboca=0;

    /**
     * Angie's quiz topic, where 0 means not yet chosen; it is picked once per call from 1 to 4 and
     * reset to 0 on every list-mode draw.
     */
    public int preguntaangie=0;
    /**
     * Highlighted answer at a choice step, 1 being the top option; reset on list-mode draws, but
     * kept between two choices in the same call.
     */
    public int posicionindicadorfrase=1;
    
    /**
     * Draws between mouth-frame toggles; it counts from 4 down past 0, so the frame changes every
     * fifth draw while tfboca is set.
     */
    public int tiempobocatf=4;

	/**
	 * Loads the sprite frames from resource paths; the arrow's starting position is overwritten by
	 * draw before the arrow is first drawn.
	 */
	public clasetelefono(SSCanvas refss) {
		ss=refss;  
		flechatf.addFrame(1,"/flechatf.png");
		flechatf.x=158;
		flechatf.y=89;
		
		aux1.addFrame(1,"/telefono.png");
		aux1.x=0;
		aux1.y=0;
		
		aux2.addFrame(1,"/telefono3.png");
		aux2.addFrame(2,"/telefono4.png");
		aux2.x=152;
		aux2.y=119;
	
	}
	/**
	 * Paints one frame and advances state in the same pass, with no separate update step, so
	 * calling it twice per frame would double every countdown and every key response.
	 */
	public void draw(Graphics g) {
		//cargamos las teclas
		up=ss.up; 
		down=ss.down;
		tecla5=ss.tecla5;
		
		//esta actividad es larga por que hay muchas conversaciones

		aux1.draw(g);
		// List mode: handle navigation, place and draw the arrow, then react to key 5 and draw the
		// warning box if it is active.
		if (subactividad==0) {


			// Up from 1 wraps to 5 and down from 5 wraps to 1; if both flags are 1 on the same
			// draw, the two moves cancel out.
			if (up==1) {
				posicionindicadortf--;
				if (posicionindicadortf==0)
		    		posicionindicadortf=5;
			}
			if (down==1) {
				posicionindicadortf++;
				if (posicionindicadortf==6)
		    		posicionindicadortf=1;
			}	

			
			// Each slot has a fixed arrow position on the background picture; the positions step
			// diagonally from 210,136 for slot 1 down to 167,199 for slot 5.
			if (posicionindicadortf==1) {
				flechatf.x=210;
				flechatf.y=136;	    		
			}	
			if (posicionindicadortf==2) {
				flechatf.x=201;
				flechatf.y=151;		    		
			}	    

			if (posicionindicadortf==3) {
				flechatf.x=188;
				flechatf.y=163;
			}	

			if (posicionindicadortf==4) {
				flechatf.x=179;
				flechatf.y=182;		    		
			}	

			if (posicionindicadortf==5) {
				flechatf.x=167;
				flechatf.y=199;		    		
			}    
			
			flechatf.draw(g);
			// Resetting these on every list draw means each call starts with the top answer
			// highlighted and with no quiz topic chosen.
			posicionindicadorfrase=1;
			preguntaangie=0;
			// Key 5 is ignored while ss.tiempominactividad is nonzero.
			if (tecla5==1 && ss.tiempominactividad==0 ) {

				// Cleared first so that the result of an earlier press never carries over to this
				// one.
				puedellamar=0;
				
				// 1800000 ms is 30 minutes. puedellamar becomes 1 only when the chosen contact's
				// last call is older than that; otherwise the warning box below is shown for 60
				// draws.
				if (posicionindicadortf==1 && System.currentTimeMillis()>ss.timemama+1800000)
					puedellamar=1;
				// Same 30-minute test for the other four slots, each against its own timestamp on
				// ss; only the test for the selected slot can succeed.
				if (posicionindicadortf==2 && System.currentTimeMillis()>ss.timetom+1800000)
					puedellamar=1;
				if (posicionindicadortf==3 && System.currentTimeMillis()>ss.timeralf+1800000)
					puedellamar=1;		
				if (posicionindicadortf==4 && System.currentTimeMillis()>ss.timeangie+1800000)
					puedellamar=1;
				if (posicionindicadortf==5 && System.currentTimeMillis()>ss.timelorena+1800000)
					puedellamar=1;
				
				// A refused call shows the warning box for the next 60 list-mode draws and stays
				// in list mode.
				if (puedellamar==0)
					mostrarmensajeesperar=60;
				if (puedellamar==1) {
					// Entering call mode: the first step lasts 25 draws from here, and later steps
					// last 30.
					subactividad=1;
					tiempofrase=25;
					//llamar a mama
					if (posicionindicadortf==1 && rand(1,3)==3) {
						// rand(1,3) returns 1, 2 or 3, so about one call in three to slot 1 goes
						// unanswered. That case switches the script to slot 0 and takes 5
						// felicidad at once. Because slot 1's branch is then skipped, ss.timemama
						// is not restamped during this call.
						posicionindicadortf=0;
						ss.felicidad=ss.felicidad-5;
						ss.ultimocambio=1;
						ss.intensidadcambio=-5;
					}
					// Registers /telefono2.png as frame 1 of the background sprite when the call
					// starts.
					aux1.addFrame(1,"/telefono2.png");
							
					
				}	
			}	    	

			// Warning box in the top-left corner, drawn over the list while its counter runs; call
			// mode never draws it.
			if (mostrarmensajeesperar>0) {
				mostrarmensajeesperar--;
				g.setColor(200,255,255);
				g.fillRect(2,3,172,45);	  
				g.setColor(9,27,242);
				g.drawRect(1,2,173,46);
				g.setColor(255,0,0);			
				g.drawString("You just called them! ", 3,5, Graphics.TOP|Graphics.LEFT);	    		
				g.drawString("You must wait a while!", 3,25, Graphics.TOP|Graphics.LEFT);	    		
			}
		}		
		//subactividad=1	    	
		if (subactividad==1) {	

			//llama a mama	
			if (posicionindicadortf==0) {
				// Unanswered call: steps 1 and 2 draw a single space, so nothing visible appears
				// until "No answer!" at step 3. Step 4 arrives after 25+30+30 draws and writes -7
				// to ss.codigotecla; the felicidad cost was already taken when the call started.
				if (frase==1) { 
					g.drawString(" ", 3,137, Graphics.TOP|Graphics.LEFT);
				}
				if (frase==2) {
					g.drawString(" ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}  
				if (frase==3) {
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);
					g.setColor(255,0,0);
					g.drawString("No answer! ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;
				}
				if (frase==4) {
					ss.codigotecla=-7;
				}
			}	

			//llama a mama	
			if (posicionindicadortf==1) {
				// Restamped on every draw of this call, so the 30-minute wait counts from the last
				// drawn frame of the call, not from its start.
				ss.timemama=System.currentTimeMillis();

				// Player lines get a light-grey strip at y 135 with red text at y 137 and set
				// tfboca; the other party's lines are drawn at y 27 with no strip and no mouth
				// animation.
				if (frase==1) { 
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);
					g.setColor(255,0,0);
					g.drawString("Hi mum ", 3,137, Graphics.TOP|Graphics.LEFT);
					tfboca=1;
				}
				if (frase==2) {
					g.drawString("Hi Bupi ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}  
				if (frase==3) {
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);
					g.setColor(255,0,0);
					g.drawString("How is life in Bupiland ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;
				}
				if (frase==4) {
					g.drawString("Good, and are you happy? ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}
				// First choice step. Resetting tiempofrase to 25 on every draw keeps the
				// end-of-draw countdown from reaching 0, so the step holds until key 5. The three
				// options sit in strips at y 123, 143 and 163.
				if (frase==5) { 
					tiempofrase=25;
					g.setColor(234, 234, 234);
					g.fillRect(0,123, 176, 20);
					g.setColor(255,0,0);
					g.drawString("Yes, very much ", 3,125, Graphics.TOP|Graphics.LEFT);	    					    			

					g.setColor(234, 234, 234);
					g.fillRect(0,143, 176, 20);
					g.setColor(255,0,0);
					g.drawString("More or less ", 3,145, Graphics.TOP|Graphics.LEFT);

					g.setColor(234, 234, 234);
					g.fillRect(0,163, 176, 20);
					g.setColor(255,0,0);
					g.drawString("Not happy at all ", 3,165, Graphics.TOP|Graphics.LEFT);	    				
					flechatf.draw(g);

					

					// Up and down cycle the highlight over 1 to 3 with wraparound; the arrow's y
					// of 130, 150 or 170 lines it up with the three option strips.
					if (up==1) {
						posicionindicadorfrase--;
						if (posicionindicadorfrase==0)
							posicionindicadorfrase=3;	    					
					}
					if (down==1) {
						posicionindicadorfrase++;
						if (posicionindicadorfrase==4)
							posicionindicadorfrase=1;
					}
					if (posicionindicadorfrase==1) {
						flechatf.x=158;
						flechatf.y=130;	    					
					}

					if (posicionindicadorfrase==2) {
						flechatf.x=158;
						flechatf.y=150;		    					
					}	    					

					if (posicionindicadorfrase==3) {
						flechatf.x=158;
						flechatf.y=170;
					}
					// Jumping to step 6 lets the step-6 block later in this same draw show the
					// chosen answer as the player's line; the countdown then gives it the
					// remaining 24 draws.
					if (tecla5==1) {
						frase=6;
						// The effect of an answer depends on ss.felicidad. Answer 1 costs 5 below
						// 50 and gains 5 above 70. Answer 3 costs 5 above 50 and gains 5 below 30.
						// Answer 2, and the ranges in between, change nothing. Example: at
						// felicidad 75, answer 1 gives 80 and answer 3 gives 70. Each change also
						// sets ss.ultimocambio to 1 and ss.intensidadcambio to the signed amount.
						if (posicionindicadorfrase==1) {
							if (ss.felicidad<50) {
								ss.felicidad=ss.felicidad-5;
								ss.ultimocambio=1;
								ss.intensidadcambio=-5;
							}		
							if (ss.felicidad>70) {
								ss.felicidad=ss.felicidad+5;
								ss.ultimocambio=1;
								ss.intensidadcambio=5;
							}		
						}

						if (posicionindicadorfrase==3) {
							if (ss.felicidad>50) {
								ss.felicidad=ss.felicidad-5;
								ss.ultimocambio=1;
								ss.intensidadcambio=-5;
							}		
							if (ss.felicidad<30) {
								ss.felicidad=ss.felicidad+5;
								ss.ultimocambio=1;
								ss.intensidadcambio=5;
							}									
						}
					}
					
				}
				// Echoes the option picked at step 5, reading the same highlight index that the
				// choice left behind.
				if (frase==6) {
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);	    				
					g.setColor(255,0,0);
					tfboca=1;

					if (posicionindicadorfrase==1) {
						g.drawString("Yes, very much ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					}
					if (posicionindicadorfrase==2) {
						g.drawString("More or less", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					}
					if (posicionindicadorfrase==3) {
						g.drawString("Not happy at all ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					}	    				
				}
				if (frase==7) {
					g.drawString("How’s your health? ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}
				// Second choice, held and navigated like step 5; the highlight starts wherever the
				// first choice left it.
				if (frase==8) { 
					tiempofrase=25;
					g.setColor(234, 234, 234);
					g.fillRect(0,123, 176, 22);	    					
					g.setColor(255,0,0);
					g.drawString("Healthy as an Ox ", 3,125, Graphics.TOP|Graphics.LEFT);	    					    			

					g.setColor(234, 234, 234);
					g.fillRect(0,143, 176, 22);
					g.setColor(255,0,0);
					g.drawString("Well, so so  ", 3,145, Graphics.TOP|Graphics.LEFT);

					g.setColor(234, 234, 234);
					g.fillRect(0,163, 176, 22);
					g.setColor(255,0,0);
					g.drawString("I am sick mum ", 3,165, Graphics.TOP|Graphics.LEFT);	    				

					flechatf.draw(g);

					if (up==1) {
						posicionindicadorfrase--;
						if (posicionindicadorfrase==0)
							posicionindicadorfrase=3;	    					
					}
					if (down==1) {
						posicionindicadorfrase++;
						if (posicionindicadorfrase==4)
							posicionindicadorfrase=1;
					}
					if (posicionindicadorfrase==1) {
						flechatf.x=158;
						flechatf.y=130;	    					
					}

					if (posicionindicadorfrase==2) {
						flechatf.x=158;
						flechatf.y=150;		    					
					}	    					

					if (posicionindicadorfrase==3) {
						flechatf.x=158;
						flechatf.y=170;
					}

					if (tecla5==1) {
						frase=9;
						// Same thresholds as the first question, but tested on ss.salud while the
						// change still goes to ss.felicidad. Example: at salud 40, answer 1 costs
						// 5 felicidad and answer 3 changes nothing.
						if (posicionindicadorfrase==1) {
							if (ss.salud<50) {
								ss.felicidad=ss.felicidad-5;
								ss.ultimocambio=1;
								ss.intensidadcambio=-5;
							}		
							if (ss.salud>70) {
								ss.felicidad=ss.felicidad+5;
								ss.ultimocambio=1;
								ss.intensidadcambio=5;
							}		
						}

						if (posicionindicadorfrase==3) {
							if (ss.salud>50) {
								ss.felicidad=ss.felicidad-5;
								ss.ultimocambio=1;
								ss.intensidadcambio=-5;
							}		
							if (ss.salud<30) {
								ss.felicidad=ss.felicidad+5;
								ss.ultimocambio=1;
								ss.intensidadcambio=5;
							}									
						}
					}
				}
				// Echoes the health answer; step 10 then picks the other party's reply from the
				// same highlight index.
				if (frase==9) {
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);	    				
					g.setColor(255,0,0);
					tfboca=1;
					
					if (posicionindicadorfrase==1) {
						g.drawString("Healthy as an Ox ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					}
					if (posicionindicadorfrase==2) {
						g.drawString("Well, so so ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					}
					if (posicionindicadorfrase==3) {
						g.drawString("I am sick mum ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					}	    				
				}

				if (frase==10) {
					if (posicionindicadorfrase==1) {
						g.drawString("I am happy for you ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
					}
					if (posicionindicadorfrase==2) {
						g.drawString("Well, well  ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
					}
					if (posicionindicadorfrase==3) {
						g.drawString("You must take care ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
					}	    					    				
				}	    				

				if (frase==11) {
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);	    				
					g.setColor(255,0,0);
					g.drawString("Well, I must go, kisses", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;
				}	    							

				// Last step of this script: it writes -7 to ss.codigotecla, and felicidad here
				// depends only on the two answers given.
				if (frase==12) {
					ss.codigotecla=-7;
				}
			}

			if (posicionindicadortf==2) {
				// Second contact: a fixed script whose ending depends on ss.estudiar rather than
				// on a player choice.
				ss.timetom=System.currentTimeMillis();
//llama a tom			
				if (frase==1) { 
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);
					g.setColor(255,0,0);
					g.drawString("Hi Tom  ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;
				}
				if (frase==2) {
					g.drawString("Hey Bupi, what is up? ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}
				if (frase==3) { 
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);
					g.setColor(255,0,0);
					g.drawString("Nothin, just bored ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;
				}
				if (frase==4) {
					g.drawString("Come and play,Or you  ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}

				if (frase==5) {
					g.drawString("haven't done homework?  ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}
				// Branch point. With ss.estudiar at 50 or more, the script stays on step 6 and
				// ends at step 10 with +5 felicidad. Below 50 it jumps to step 11 and ends at step
				// 16 with -5. The jump happens before the step-11 block below, so the new line
				// shows on this same draw.
				if (frase==6) {
					if (ss.estudiar>=50)
						frase=6;
					else
						frase=11;
				}		    			

				if (frase==6) { 
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);
					g.setColor(255,0,0);
					g.drawString("Yes, it is done ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;
				}
				
				if (frase==7) {
					g.drawString("Good, I will call you later ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}
				if (frase==8) {
					g.drawString(" to tell you where ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}		    			

				if (frase==9) { 
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);
					g.setColor(255,0,0);
					g.drawString("Great, thanks bye ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;
				}
		    			
				// Closing step of the homework-done path: -7 to ss.codigotecla, and felicidad
				// rises by 5 with a +5 change recorded.
				if (frase==10) {
					ss.codigotecla=-7;
					ss.felicidad=ss.felicidad+5;
					ss.ultimocambio=1;
					ss.intensidadcambio=5;						
				}
		    			
				if (frase==11) { 
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);
					g.setColor(255,0,0);
					g.drawString("I am sorry to say that  ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;
				}

				if (frase==12) { 
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);
					g.setColor(255,0,0);
					g.drawString("my study variable   ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;
				}		    			

				if (frase==13) {
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);
					g.setColor(255,0,0);
					g.drawString("is at less than 50 ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;		    				
				}	
		    			
				if (frase==14) {
					g.drawString("Ha Ha, oh well, ", 3,27, Graphics.TOP|Graphics.LEFT);
				}		    			
				if (frase==15) {
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);	    				
					g.setColor(255,0,0);
					g.drawString("I am going to study!! ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;
				}
		    			
				// Closing step of the homework-not-done path, recorded as a -5 change.
				if (frase==16) {
					ss.codigotecla=-7;
                    ss.felicidad=ss.felicidad-5;
                    ss.ultimocambio=1;
					ss.intensidadcambio=-5;		
				}
			}	

			if (posicionindicadortf==3) {
				// Third contact: a short script with one two-way choice at step 5.
				ss.timeralf=System.currentTimeMillis();

				if (frase==1) { 
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);
					g.setColor(255,0,0);
					g.drawString("Hi Ralph  ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;
				}
		    			
				if (frase==2) {
					g.drawString("Hi Bupi, how are you? ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}		    			

				if (frase==3) { 
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);
					g.setColor(255,0,0);
					g.drawString("I am well, and you? ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;
				}
		    				
				if (frase==4) {
					g.drawString("My ankle hurts ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}		    			

				// Two-option choice, held like the others by reloading tiempofrase; the highlight
				// wraps over 1 and 2 only, so the arrow uses the y 130 and 150 slots.
				if (frase==5) { 
					tiempofrase=25;
					g.setColor(234, 234, 234);
					g.fillRect(0,123, 176, 22);
					g.setColor(255,0,0);
					g.drawString("Come to play football? ", 3,125, Graphics.TOP|Graphics.LEFT);	    					    			
			
					g.setColor(234, 234, 234);
					g.fillRect(0,143, 176, 22);
					g.setColor(255,0,0);
					g.drawString("Ohh I am sorry ", 3,145, Graphics.TOP|Graphics.LEFT);	    				

			    			flechatf.draw(g);

			    			
	    				    
			    			if (up==1) {
			    				posicionindicadorfrase--;
			    				if (posicionindicadorfrase==0)
			    					posicionindicadorfrase=2;	    					
			    			}
			    			if (down==1) {
			    				posicionindicadorfrase++;
			    				if (posicionindicadorfrase==3)
			    					posicionindicadorfrase=1;
			    			}
			    			if (posicionindicadorfrase==1) {
			    				flechatf.x=158;
			    				flechatf.y=130;	    					
			    			}

			    			if (posicionindicadorfrase==2) {
			    				flechatf.x=158;
			    				flechatf.y=150;		    					
			    			}	    					

			    			// Option 1 runs steps 6 to 9 and closes with -5 felicidad; option 2
			    			// jumps to step 10 and closes at step 12 with +5.
			    			if (tecla5==1) {
			    				if (posicionindicadorfrase==1) {
			    					frase=6;
			    				}
			    				if (posicionindicadorfrase==2) {
			    					frase=10;		    					
			    				}
			    			}
			    			
				}
				if (frase==6) {
					g.drawString("Like I said   ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}		    			
				if (frase==7) {
					g.drawString("my ankle hurts ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}
		    			
				if (frase==8) {
					g.drawString("Tough Luck! ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}		    			
				if (frase==9) {
					ss.codigotecla=-7;
                    ss.felicidad=ss.felicidad-5;
                    ss.ultimocambio=1;
					ss.intensidadcambio=-5;		
				}	
				if (frase==10) {
					g.drawString("Thanks Bupi ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
				}	
				if (frase==11) {
					g.setColor(234, 234, 234);
					g.fillRect(0,135, 176, 22);	    				
					g.setColor(255,0,0);
					g.drawString("Get well, bye ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
					tfboca=1;
				}
				if (frase==12) {
					ss.codigotecla=-7;
                    ss.felicidad=ss.felicidad+5;
                    ss.ultimocambio=1;
					ss.intensidadcambio=5;		
				}	
			}		

	
// llama angie			
	    	    		if (posicionindicadortf==4) {
	    	    			// Fourth contact: a quiz whose topic is random, with one fixed option
	    	    			// per topic that leads to the friendly ending.
	    	    			ss.timeangie=System.currentTimeMillis();

	    	    			if (frase==1) { 
	    	    				g.setColor(234, 234, 234);
	    	    				g.fillRect(0,135, 176, 22);
	    	    				g.setColor(255,0,0);
	    	    				g.drawString("Hi Angie  ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
	    	    				tfboca=1;
	    	    			}
	    	    			if (frase==2) {
	    	    				g.drawString("I wanted to talk to you ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
	    	    			}
	    					    				
	    	    			if (frase==3) {
	    	    				g.setColor(234, 234, 234);
	    	    				g.fillRect(0,135, 176, 22);
	    	    				g.setColor(255,0,0);
	    	    				g.drawString("Really?", 3,137, Graphics.TOP|Graphics.LEFT);	    				
	    	    				tfboca=1;
	    	    			}	
	    					    					    			
	    	    			if (frase==4) {
	    	    				g.drawString("Something about homework ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
	    	    			}	
	    					    				
	    	    			if (frase==5) {
	    				    	   g.drawString("Do you know capital of ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
		    	    			}	    	
	    	    			// The topic is drawn only while preguntaangie is 0, so it stays fixed
	    	    			// over the 30 draws of this step and through step 7; rand(1,4) gives 1
	    	    			// to 4.
	    	    			if (frase==6) {
	    	    				if (preguntaangie==0)
	    	    					preguntaangie=rand(1,4);
	    	    				if (preguntaangie==1) { 
	    		    				   g.drawString("Angola?", 3,27, Graphics.TOP|Graphics.LEFT);	    				
	    	    				}	
	    	    				if (preguntaangie==2) { 
		    		    			   g.drawString("Canada?", 3,27, Graphics.TOP|Graphics.LEFT);	    				
	    		    			}
	    	    				if (preguntaangie==3) { 
	    		    				   g.drawString("Australia?", 3,27, Graphics.TOP|Graphics.LEFT);	    				
	    	    				}	
	    	    				
	    	    				if (preguntaangie==4) {	
	    		    				    g.drawString("Nigeria?", 3,27, Graphics.TOP|Graphics.LEFT);	    				
	    	    				}	    				    				
	    					}
	    	    			
	    	    			// Shows three options whose texts depend on the topic; the step is
	    	    			// held by reloading tiempofrase on each draw, as in the other choice
	    	    			// steps.
	    	    			if (frase==7) { 
		    					tiempofrase=25;

	    	    				if (preguntaangie==1) {

			    	    				g.setColor(234, 234, 234);
			    	    				g.fillRect(0,123, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("Luanda ", 3,125, Graphics.TOP|Graphics.LEFT);	    				

			    	    				g.setColor(234, 234, 234);
			    	    				g.fillRect(0,143, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("Kinshasa ", 3,145, Graphics.TOP|Graphics.LEFT);	    				

			    	    				g.setColor(234, 234, 234);
			    	    				g.fillRect(0,163, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("Lubango ", 3,165, Graphics.TOP|Graphics.LEFT);	    				


	    	    				}

	    	    				if (preguntaangie==2) {

			    	    				g.setColor(234, 234, 234);
			    	    				g.fillRect(0,123, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("Montreal ", 3,125, Graphics.TOP|Graphics.LEFT);	    				

			    	    				g.setColor(234, 234, 234);
			    	    				g.fillRect(0,143, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("Ottawa ", 3,145, Graphics.TOP|Graphics.LEFT);	    				

			    	    				g.setColor(234, 234, 234);
			    	    				g.fillRect(0,163, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("Toronto ", 3,165, Graphics.TOP|Graphics.LEFT);	    				


	    	    				}
	    	    				if (preguntaangie==3) {

			    	    				g.setColor(234, 234, 234);
			    	    				g.fillRect(0,123, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("Melbourne ", 3,125, Graphics.TOP|Graphics.LEFT);	    				

			    	    				g.setColor(234, 234, 234);
			    	    				g.fillRect(0,143, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("Sydney ", 3,145, Graphics.TOP|Graphics.LEFT);	    				

			    	    				g.setColor(234, 234, 234);
			    	    				g.fillRect(0,163, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("Camberra ", 3,165, Graphics.TOP|Graphics.LEFT);	    				


	    	    				}	    
	    	    					
	    	    				if (preguntaangie==4) {

			    	    				g.setColor(234, 234, 234);
			    	    				g.fillRect(0,123, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("Banako ", 3,125, Graphics.TOP|Graphics.LEFT);	    				

			    	    				g.setColor(234, 234, 234);
			    	    				g.fillRect(0,143, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("Abuja ", 3,145, Graphics.TOP|Graphics.LEFT);	    				

			    	    				g.setColor(234, 234, 234);
			    	    				g.fillRect(0,163, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("Enugu ", 3,165, Graphics.TOP|Graphics.LEFT);	    				


	    	    				}	    				
	    	    					    				
	    			    			flechatf.draw(g);

	    	    			    	 			
	    	    			    			if (up==1) {
	    	    			    				posicionindicadorfrase--;
	    	    			    				if (posicionindicadorfrase==0)
	    	    			    					posicionindicadorfrase=3;	    					
	    	    			    			}
	    	    			    			if (down==1) {
	    	    			    				posicionindicadorfrase++;
	    	    			    				if (posicionindicadorfrase==4)
	    	    			    					posicionindicadorfrase=1;
	    	    			    			}
	    	    			    			if (posicionindicadorfrase==1) {
	    	    			    				flechatf.x=158;
	    	    			    				flechatf.y=130;	    					
	    	    			    			}

	    	    			    			if (posicionindicadorfrase==2) {
	    	    			    				flechatf.x=158;
	    	    			    				flechatf.y=150;		    					
	    	    			    			}	    

	    	    			    			if (posicionindicadorfrase==3) {
	    	    			    				flechatf.x=158;
	    	    			    				flechatf.y=170;		    					
	    	    			    			}			    			
	    	    			    			// Each topic has one option that jumps to step 8, and
	    	    			    			// the others jump to 13: topic 1 option 1, topic 2
	    	    			    			// option 2, topic 3 option 3, topic 4 option 2.
	    	    			    			// Example: topic 3 with the highlight on option 1
	    	    			    			// jumps to 13.
	    	    			    			if (tecla5==1) {
	    	    			    				if (preguntaangie==1) { 

					    	    			    			if (posicionindicadorfrase==1) {					    	    				
					    	    			    				frase=8;
					    	    			    			}

					    	    			    			if (posicionindicadorfrase==2) {					    	    				
					    	    			    				frase=13;
					    	    			    			}
					    	    			    			if (posicionindicadorfrase==3) {					    	    				
					    	    			    				frase=13;
					    	    			    			}
	    	    			    				}		
		    			    			
		    			    				if (preguntaangie==2) { 
		    			    	    			if (posicionindicadorfrase==1) {					    	    				
		    			    	    				frase=13;
		    			    	    			}

		    			    	    			if (posicionindicadorfrase==2) {					    	    				
		    			    	    				frase=8;
		    			    	    			}
		    			    	    			if (posicionindicadorfrase==3) {					    	    				
		    			    	    				frase=13;
		    			    	    			}
		    			    	    			
		    			    				}

		    			    				if (preguntaangie==3) { 
		    			    	    			if (posicionindicadorfrase==1) {					    	    				
		    			    	    				frase=13;
		    			    	    			}

		    			    	    			if (posicionindicadorfrase==2) {					    	    				
		    			    	    				frase=13;
		    			    	    			}
		    			    	    			if (posicionindicadorfrase==3) {					    	    				
		    			    	    				frase=8;
		    			    	    			}
		    			    	    			
		    			    				}

		    			    				if (preguntaangie==4) { 
		    			    	    			if (posicionindicadorfrase==1) {					    	    				
		    			    	    				frase=13;
		    			    	    			}

		    			    	    			if (posicionindicadorfrase==2) {					    	    				
		    			    	    				frase=8;
		    			    	    			}
		    			    	    			if (posicionindicadorfrase==3) {					    	    				
		    			    	    				frase=13;
		    			    	    			}
		    			    	    			
		    			    				}		    			    				    					    			   
	    	    			    			}	    				
	    						}		    			

	    						// Steps 8 to 12 follow the option that leads here. No block draws
	    						// step 11, and step 12 writes -7 to ss.codigotecla with +5
	    						// felicidad.
	    						if (frase==8) {
	    		    				   g.drawString("That is what I thought ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
	    						}
				    			if (frase==9) {
				    				   g.drawString("Well, ok, thanks ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
			    				}		  				
	    						if (frase==10) { 
	    		    				g.setColor(234, 234, 234);
	    		    				g.fillRect(0,135, 176, 22);
	    		    				g.setColor(255,0,0);
	    		    				g.drawString("Your welcome", 3,137, Graphics.TOP|Graphics.LEFT);	    				
	    		    				tfboca=1;
	    		    			}
	    	    							    					    		
	    						if (frase==12) {
	    							ss.codigotecla=-7;
									ss.felicidad=ss.felicidad+5;
									ss.ultimocambio=1;
									ss.intensidadcambio=5;		
								}	
	    						
	    						// Steps 13 to 16 follow any other option and close with -5
	    						// felicidad.
	    						if (frase==13) {
	    		    				   g.drawString("I do not think that ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
	    						}
	    		    			
	    						if (frase==14) { 
	    		    				g.setColor(234, 234, 234);
	    		    				g.fillRect(0,135, 176, 22);
	    		    				g.setColor(255,0,0);
	    		    				g.drawString("Oh, I am sorry", 3,137, Graphics.TOP|Graphics.LEFT);	    				
	    		    				tfboca=1;
	    		    			}	  				
	    						
	    						if (frase==15) {
	    		    				   g.drawString("I will call other ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
	    						}	
	    						if (frase==16) {
	    							ss.codigotecla=-7;
                                    ss.felicidad=ss.felicidad-5;
                                    ss.ultimocambio=1;
                                    ss.intensidadcambio=-5;		
	    						}			    		
	    					}			
	    	    		
	    			//llama a lorena

	    	    			if (posicionindicadortf==5) {
	    	    				
	    	    				// Fifth contact: the longest script, with a three-way choice at
	    	    				// step 6 and, on its first branch, a two-way choice at step 10.
	    	    				ss.timelorena=System.currentTimeMillis();
	    	    				

		    	    			if (frase==1) { 
		    	    				g.setColor(234, 234, 234);
		    	    				g.fillRect(0,135, 176, 22);
		    	    				g.setColor(255,0,0);
		    	    				g.drawString("Hi Lorena ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
		    	    				tfboca=1;
		    	    			}
		    					    						    			
		    	    			if (frase==2) {
		    	    				g.drawString("Hi Bupi ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
		    	    			}		    	    				

		    	    			if (frase==3) { 
		    	    				g.setColor(234, 234, 234);
		    	    				g.fillRect(0,135, 176, 22);
		    	    				g.setColor(255,0,0);
		    	    				g.drawString("How are you? ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
		    	    				tfboca=1;
		    	    			}		    	    				

		    	    			if (frase==4) {
		    	    				g.drawString("Very well, and you? ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
		    	    			}
		    	    			
							    if (frase==5) { 
		    	    				g.setColor(234, 234, 234);
		    	    				g.fillRect(0,135, 176, 22);
		    	    				g.setColor(255,0,0);
		    	    				g.drawString("Me too ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
		    	    				tfboca=1;
		    	    			}		     
		    					    						    			
							    // Option 1 continues at step 7, option 2 jumps to 21 and option 3
							    // jumps to 29. Each path fills its own run of step numbers, ending
							    // in a step that writes -7 to ss.codigotecla: 7 to 15 or 16 to 20,
							    // 21 to 28, and 29 to 34.
							    if (frase==6) { 
							    	tiempofrase=25;
									g.setColor(234, 234, 234);
									g.fillRect(0,123, 176, 22);
									g.setColor(255,0,0);
									g.drawString("How is your homework? ", 3,125, Graphics.TOP|Graphics.LEFT);	    					    			

									g.setColor(234, 234, 234);
									g.fillRect(0,143, 176, 22);
									g.setColor(255,0,0);
									g.drawString("What plans do you have? ", 3,145, Graphics.TOP|Graphics.LEFT);

									g.setColor(234, 234, 234);
									g.fillRect(0,163, 176, 22);
									g.setColor(255,0,0);
									g.drawString("Do you want go cinema? ", 3,165, Graphics.TOP|Graphics.LEFT);	    				

						    			flechatf.draw(g);

						    			
				    			    
						    			if (up==1) {
						    				posicionindicadorfrase--;
						    				if (posicionindicadorfrase==0)
						    					posicionindicadorfrase=3;	    					
						    			}
						    			if (down==1) {
						    				posicionindicadorfrase++;
						    				if (posicionindicadorfrase==4)
						    					posicionindicadorfrase=1;
						    			}
						    			if (posicionindicadorfrase==1) {
						    				flechatf.x=158;
						    				flechatf.y=130;	    					
						    			}

						    			if (posicionindicadorfrase==2) {
						    				flechatf.x=158;
						    				flechatf.y=150;		    					
						    			}	    					

						    			if (posicionindicadorfrase==3) {
						    				flechatf.x=158;
						    				flechatf.y=170;		    					
						    			}	    					


						    			if (tecla5==1) {
						    				if (posicionindicadorfrase==1) {
						    					frase=7;
						    				}
						    				if (posicionindicadorfrase==2) {
						    					frase=21;		    					
						    				}
						    				if (posicionindicadorfrase==3) {
						    					frase=29;		    					
						    				}		    				
						    			}
									
							    }

							    if (frase==7) {
							    	g.drawString("It is finished ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
								}		   

							    if (frase==8) { 
		    	    				g.setColor(234, 234, 234);
		    	    				g.fillRect(0,135, 176, 22);
		    	    				g.setColor(255,0,0);
		    	    				g.drawString("You are a hard worker! ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
		    	    				tfboca=1;
		    	    			}	

							    if (frase==9) {
							    	g.drawString("It was very easy ", 3,27, Graphics.TOP|Graphics.LEFT);	    	    				
							    }  

							    // Nested choice, reached only through option 1 of step 6: option 1
							    // jumps to 11 and closes at 15 with -3 felicidad, and option 2
							    // jumps to 16 and closes at 20 with +5.
							    if (frase==10) { 
							    	tiempofrase=25;
									g.setColor(234, 234, 234);
									g.fillRect(0,123, 176, 22);
									g.setColor(255,0,0);
									g.drawString("Come and help me", 3,125, Graphics.TOP|Graphics.LEFT);	    					    			

									g.setColor(234, 234, 234);
									g.fillRect(0,143, 176, 22);
									g.setColor(255,0,0);
									g.drawString("I will sit with you ", 3,145, Graphics.TOP|Graphics.LEFT);

							    			flechatf.draw(g);

							    			
					    			    
							    			if (up==1) {
							    				posicionindicadorfrase--;
							    				if (posicionindicadorfrase==0)
							    					posicionindicadorfrase=2;	    					
							    			}
							    			if (down==1) {
							    				posicionindicadorfrase++;
							    				if (posicionindicadorfrase==3)
							    					posicionindicadorfrase=1;
							    			}
							    			if (posicionindicadorfrase==1) {
							    				flechatf.x=158;
							    				flechatf.y=130;	    					
							    			}

							    			if (posicionindicadorfrase==2) {
							    				flechatf.x=158;
							    				flechatf.y=150;		    					
							    			}	    					
						  
							    			if (tecla5==1) {
							    				if (posicionindicadorfrase==1) {
							    					frase=11;
							    				}
							    				if (posicionindicadorfrase==2) {
							    					frase=16;		    					
							    				}
							    			}
					    			
								}
							    if (frase==11) { 
							    	g.drawString("I can not today ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
								}

							    if (frase==12) {
							    	g.drawString("We will talk later ", 3,27, Graphics.TOP|Graphics.LEFT);	    	    				
							    }  

							    if (frase==13) {
							    	g.drawString("Kisses ", 3,27, Graphics.TOP|Graphics.LEFT);	    	    				
							    }  

							    if (frase==14) { 
			    	    				g.setColor(234, 234, 234);
			    	    				g.fillRect(0,135, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("kisses, bye ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
			    	    				tfboca=1;
			    	    			}	
							  
								// The only closing step in the class that changes felicidad by 3
								// rather than 5.
								if (frase==15) {					    							
									ss.codigotecla=-7;
									ss.felicidad=ss.felicidad-3;
									ss.ultimocambio=1;								
									ss.intensidadcambio=-3;		
								}	
  
							    if (frase==16) {
							    	g.drawString("ha ha, how cute ", 3,27, Graphics.TOP|Graphics.LEFT);	 
							    }  
			    				   
							    if (frase==17) {
							    	g.drawString("We will chat later ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
							    }  
						  
							    if (frase==18) {
							    	g.drawString("Kisses ", 3,27, Graphics.TOP|Graphics.LEFT);	     
							    }  
							    
							    if (frase==19) {
							    	g.setColor(234, 234, 234);
			    	    				g.fillRect(0,135, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("kisses, bye ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
			    	    				tfboca=1;			    	    				    					    	    				
					    	    	}
							    
							    if (frase==20) {
							    	ss.codigotecla=-7;
							    	ss.felicidad=ss.felicidad+5;
							    	ss.ultimocambio=1;
							    	ss.intensidadcambio=5;		
							    }
							    
							    if (frase==21) {
							    	g.drawString("I do not know yet ", 3,27, Graphics.TOP|Graphics.LEFT);	   				
							    }		
							    
							    
							    if (frase==22) { 
							    	g.setColor(234, 234, 234);
			    	    				g.fillRect(0,135, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("We can go for a walk ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
			    	    				tfboca=1;			    	    				    					    	    				
					    	    	}
							    
							    if (frase==23) { 
							    	g.setColor(234, 234, 234);
			    	    				g.fillRect(0,135, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("around the park ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
			    	    				tfboca=1;			    	    				    					    	    				
					    	    	}
							    
							    if (frase==24) {
							    	g.drawString("I will let you know ", 3,27, Graphics.TOP|Graphics.LEFT);	   				
							    } 
							    
							    if (frase==25) {
							    	g.drawString("when I am free ", 3,27, Graphics.TOP|Graphics.LEFT);	   				
							    } 
							    
							    if (frase==26) { 
							    	g.setColor(234, 234, 234);
			    	    				g.fillRect(0,135, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("kisses, bye ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
			    	    				tfboca=1;			    	    				    					    	    				
					    	    	}
							    
							    if (frase==27) { 
							    	g.drawString("kisses ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
					    	    	}
							    
							    // Closing step of the plans path: it writes -7 to ss.codigotecla
							    // and leaves felicidad unchanged.
							    if (frase==28) {					    							
							    	ss.codigotecla=-7;
								}	
							    if (frase==29) {
							    	g.drawString("Bupi always doing that ", 3,27, Graphics.TOP|Graphics.LEFT);	   				
							    } 

							    
							    if (frase==30) { 
							    	g.setColor(234, 234, 234);
			    	    				g.fillRect(0,135, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("It is just that  ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
			    	    				tfboca=1;			    	    				    					    	    				
					    	    	}
							    
							    if (frase==31) { 
							    	g.setColor(234, 234, 234);
			    	    				g.fillRect(0,135, 176, 22);
			    	    				g.setColor(255,0,0);
			    	    				g.drawString("your so pretty Lorena ", 3,137, Graphics.TOP|Graphics.LEFT);	    				
			    	    				tfboca=1;			    	    				    					    	    				
					    	    	}
							    if (frase==32) { 
							    	g.drawString("I have got to go, ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
			    	    				    					    	    				
					    	    	}

							    if (frase==33) { 
							    	g.drawString("I am busy. ", 3,27, Graphics.TOP|Graphics.LEFT);	    				
			    	    				    					    	    				
					    	    	}
							    // Closing step of the cinema path, recorded as a -5 change.
							    if (frase==34) {					    							
							    	ss.codigotecla=-7;
                                                            ss.felicidad=ss.felicidad-5;
                                                            ss.ultimocambio=1;
								ss.intensidadcambio=-5;		
							}								    	
											
	    	    }					
	
//animacion de la boca del personaje que habla
			if (tfboca>0) {
				// Each draw takes tiempobocatf one lower: 4, 3, 2, 1, 0, -1. At -1 it is reset to
				// 4 and the frame toggles, so the frames alternate every 5 draws. The counter
				// keeps its value between lines rather than restarting at 4.
				tiempobocatf--;	
				if (tiempobocatf<0) {
					tiempobocatf=4;
					// The frame cycles 1, 2, 1; each frame is placed at its own offset, 152,119 or
					// 154,113.
					aux2.frame++;
					if (aux2.frame>2)
						aux2.frame=1;
					if(aux2.frame==1) {
						aux2.x=152;
						aux2.y=119;
					}		
					if(aux2.frame==2) {
						aux2.x=154;
						aux2.y=113;
					}
					
				}
				// Drawn on every draw while tfboca is set, not only on the draws where the frame
				// changes.
				aux2.draw(g);  
	    			}	
			// Phrase timer: counting down to 0, then advancing frase and reloading 30, gives each
			// ordinary step 30 draws. Choice steps reload 25 earlier in the same draw, so the
			// decrement leaves 24 and this never fires while they wait.
			if (tiempofrase>0)
				tiempofrase--;
			
	    		// Clearing tfboca stops the mouth until the next player line sets it again.
	    		if (tiempofrase==0) {
	    			frase++;
	    			tiempofrase=30;
	    			tfboca=0;
	    		}
		}	

	}
//generador de numeros aleatorios para usar en las conversaciones
    public int rand(int min,int max)
    {
    	// Returns a number from min to max inclusive by rejection. A new Random gives any int, and
    	// the remainder modulo max+1 lies between -max and max because Java's remainder keeps the
    	// sign of the dividend. Values below min are drawn again. Example with rand(1,4): nextInt
    	// -7 gives -2 and is retried, while 13 gives 3 and is returned.
    	Random rand = new Random();  
    	int numero;
    	do {
    		numero = rand.nextInt()%(max+1);
    	} while(numero<min);
    	return numero;   
    }	


}
