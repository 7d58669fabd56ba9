/*
 * Tracks, per slot, a sorted count of queued sequence numbers. enqueue adds one count for a job,
 * and dequeue removes it and returns the number to store. Each dequeue must match an earlier
 * enqueue of the same number and slot. All methods lock the instance, so the two may be called
 * from different threads.
 */
package sellatix.cms.model;

import sellatix.util.ISequenceNumberConstants;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps, for each slot, the sequence numbers of the states and deletions waiting in the LRU queue
 * to be written, so that the sequence number stored for a slot never claims more than was
 * written: when a job leaves the queue, the number to persist with it is its own, or, while jobs
 * with lower numbers of the same slot still wait, one less than the lowest of them. Jobs without
 * a sequence number (UNINITIALIZED_SEQ_NUM_OBJ) are counted but hold back nothing.
 */
public class QueuedSequenceNumberAdjuster implements ISequenceNumberConstants {

    /** slot (Short) to (sequence number (Long) to count of queued jobs (Integer)) */
    private final Map slots = new HashMap();

    /**
     * The queued sequence numbers of each slot, under the title, for the debug output.
     */
    public synchronized String prettyString(String title) {
        StringBuffer sb = new StringBuffer(title);
        for (java.util.Iterator it = slots.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            sb.append("\n  slot ").append(e.getKey()).append(": ").append(e.getValue());
        }
        return sb.toString();
    }

    public synchronized void enqueue(Long seqNum, short slotNum) {
        Short slot = Short.valueOf(slotNum);
        // A TreeMap keeps the numbers ordered so dequeue can find the lowest one still waiting.
        TreeMap queued = (TreeMap) slots.get(slot);
        if (queued == null) {
            queued = new TreeMap();
            slots.put(slot, queued);
        }
        Integer n = (Integer) queued.get(seqNum);
        // Counts duplicates instead of replacing them, so the same number queued twice needs two
        // dequeues.
        queued.put(seqNum, Integer.valueOf(n == null ? 1 : n.intValue() + 1));
    }

    /**
     * Takes one job of the sequence number out of the slot's queue.
     *
     * @return the sequence number to persist for the slot now
     * @throws IllegalArgumentException when no such job was queued
     */
    public synchronized Long dequeue(Long seqNum, short slotNum) {
        Short slot = Short.valueOf(slotNum);
        TreeMap queued = (TreeMap) slots.get(slot);
        Integer n = queued == null ? null : (Integer) queued.get(seqNum);
        if (n == null) {
            throw new IllegalArgumentException("no job of sequence number " + seqNum + " queued for slot " + slotNum);
        }
        if (n.intValue() > 1) {
            queued.put(seqNum, Integer.valueOf(n.intValue() - 1));
        } else {
            // Removing the job before the lookup keeps it from holding back its own number, unless
            // a duplicate of it is still queued.
            queued.remove(seqNum);
            if (queued.isEmpty()) {
                slots.remove(slot);
            }
        }
        if (seqNum.longValue() == UNINITIALIZED_SEQ_NUM) {
            return UNINITIALIZED_SEQ_NUM_OBJ;
        }
        // Starting the search just above UNINITIALIZED_SEQ_NUM skips uninitialized jobs. queued is
        // still usable here if its slot was just dropped; it is then empty and gives null. With 5,
        // 7 and 9 queued, dequeuing 7 leaves 5 and 9 and returns 4. Dequeuing 5 next leaves only
        // 9, which is higher, so it returns 5.
        Long lowest = queued == null ? null : (Long) queued.ceilingKey(Long.valueOf(UNINITIALIZED_SEQ_NUM + 1));
        return lowest != null && lowest.longValue() <= seqNum.longValue() ? Long.valueOf(lowest.longValue() - 1) : seqNum;
    }
}
