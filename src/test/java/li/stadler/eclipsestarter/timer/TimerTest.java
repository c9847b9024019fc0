/*
 * Tests that a Timer thread calls its listeners repeatedly until it is interrupted.
 */
package li.stadler.eclipsestarter.timer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The refresh: listeners are called again and again until the timer is interrupted. */
public class TimerTest {
    @Test
    public void firesRepeatedlyUntilInterrupted() throws InterruptedException {
        // Three calls within five seconds show that the timer started with 10 fires more than
        // once.
        final CountDownLatch ticks = new CountDownLatch(3);
        Timer timer = new Timer(10);
        timer.addListener(ticks::countDown);
        timer.start();
        assertTrue(ticks.await(5, TimeUnit.SECONDS));

        // Interrupting must end the thread; join waits up to five seconds for that.
        timer.interrupt();
        timer.join(5000);
        assertFalse(timer.isAlive());
    }
}
