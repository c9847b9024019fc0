package li.stadler.eclipsestarter.timer;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple Timer which runs until
 * {@link Timer#running} is set to <code>false</code>.
 *
 */
public class Timer extends Thread {

	/** Collect all listeners. **/
	private List<TimerListener> listeners = new ArrayList<TimerListener>();

	/** Time to wait till next event is fired. **/
	private long _time = 0;

	/** Is Timer running. **/
	private boolean running = true;

	/**
	 * Constructor with timer interval to fire an event.
	 *
	 * @param time Timer intervall.
	 */
	public Timer(long time) {
		this._time = time;
	}

	/** {@inheritDoc} **/
	public void run() {

		// Events fire right away, then every _time milliseconds until the thread is interrupted.
		while (running) {
			// Fire event
			fireEvent();

			try {
				// Sleep for a given time.
				sleep(_time);
			} catch (InterruptedException ie) {
				// An interrupt is the only way shown to end the loop.
				ie.printStackTrace();
				running = false;
			}
		}
	}

	/**
	 * Add Listener.
	 *
	 * @param l Listener to add
	 */
	public void addListener(TimerListener l) {
		listeners.add(l);
	}

	/**
	 * Remove Listener.
	 *
	 * @param l Listener to remove
	 */
	public void removeListener(TimerListener l) {
		listeners.remove(l);
	}

	/**
	 * Fire event.
	 */
	private void fireEvent() {
		// Listeners run on this timer thread, not on the Swing event thread.
		for (TimerListener listener : listeners) {
			listener.updated();
		}
	}
}
