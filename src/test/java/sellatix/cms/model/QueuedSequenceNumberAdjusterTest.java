package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The adjuster returns, per slot, how far a sequence number may be persisted: never past a lower
 * number of the same slot still queued.
 */
public class QueuedSequenceNumberAdjusterTest {

    @Test
    public void persistsNoMoreThanWasWrittenOfTheSlot() {
        QueuedSequenceNumberAdjuster a = new QueuedSequenceNumberAdjuster();
        a.enqueue(Long.valueOf(5), (short) 1);
        a.enqueue(Long.valueOf(7), (short) 1);
        a.enqueue(Long.valueOf(3), (short) 2);
        // 5 of the same slot still waits, so only up to 4 is written; slot 2 does not hold it back
        assertEquals(Long.valueOf(4), a.dequeue(Long.valueOf(7), (short) 1));
        // With 5 dequeued, nothing of slot 1 waits, so 5 itself is returned, not the 7 dequeued
        // before.
        assertEquals(Long.valueOf(5), a.dequeue(Long.valueOf(5), (short) 1));
        try {
            // A number already dequeued is refused with IllegalArgumentException.
            a.dequeue(Long.valueOf(5), (short) 1);
            fail("dequeued a job that was not queued");
        } catch (IllegalArgumentException expected) {
        }
    }
}
