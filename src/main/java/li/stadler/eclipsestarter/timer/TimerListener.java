package li.stadler.eclipsestarter.timer;

import java.util.EventListener;

/**
 * Listener for a Timer Event.
 *
 */
public interface TimerListener extends EventListener {
	
	/**
	 * Event thrown by the Timer.
	 */
	public void updated();

}
