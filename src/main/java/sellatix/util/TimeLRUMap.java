/*
 * Keeps objects in a LinkedHashMap in insertion order and re-inserts an object on each touch, so
 * the head is always the least recently touched. Eviction for size moves head objects into a list
 * of objects set aside. removeAllOld drains that list together with the expired head entries.
 * adjustSize grows the limit after evictions and shrinks it back otherwise. Every method that
 * reads or changes the map or list is synchronized on this object.
 */
package sellatix.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps objects in the order they were last touched, with the time of that touch. An object
 * untouched for ageCapacity units of getResolution() milliseconds is old; when the map holds more
 * than its maximum size, the least recently touched objects are set aside at once. removeAllOld()
 * takes the objects set aside and the old ones, least recently touched first, for processing.
 * Subclasses learn of objects entering and leaving through enqueued, requeued and dequeued.
 */
public class TimeLRUMap implements ISequenceNumberConstants {
    protected SDebug db;

    private final int ageCapacity;
    private final int initialMaximumSize;
    private final int step;
    /**
     * Starts at initialMaximumSize and changes only in adjustSize, never dropping below that
     * initial value.
     */
    private int maximumSize;
    private boolean touching = true;
    /**
     * Set by any eviction for size and cleared by adjustSize; it decides whether the next
     * adjustment grows or shrinks the limit.
     */
    private boolean evictedSinceAdjust;

    /** Object to the time of its last touch, least recently touched first. */
    private final LinkedHashMap<Object, Long> map = new LinkedHashMap<Object, Long>();
    /** Objects set aside for processing, in the order they left the map. */
    private final List<Object> toBeProcessed = new ArrayList<Object>();

    /**
     * A map without a size limit.
     */
    public TimeLRUMap(int ageCapacity, SDebug db) {
        // A maximum of Integer.MAX_VALUE with step 0 turns off both eviction for size and
        // adjustSize.
        this(Integer.MAX_VALUE, ageCapacity, 0, db);
    }

    /**
     * @param maximumSize how many objects the map holds before setting the oldest aside
     * @param ageCapacity after how many resolution units an untouched object is old
     * @param step how much adjustSize grows or shrinks the maximum size
     */
    public TimeLRUMap(int maximumSize, int ageCapacity, int step, SDebug db) {
        this.initialMaximumSize = maximumSize;
        this.maximumSize = maximumSize;
        this.ageCapacity = ageCapacity;
        this.step = step;
        this.db = db;
    }

    /** Now, in milliseconds. */
    public static long timestamp() {
        return System.currentTimeMillis();
    }

    /** A timestamp in whole seconds. */
    public static long seconds(long time) {
        return time / 1000;
    }

    public void setDebug(SDebug db) {
        this.db = db;
    }

    /** The length of an age unit in milliseconds: a minute. */
    public int getResolution() {
        return 60 * 1000;
    }

    public int getAgeCapacity() {
        return ageCapacity;
    }

    public synchronized int getMaximumSize() {
        return maximumSize;
    }

    /** Whether touches are recorded; while off they are ignored. */
    public synchronized void enableTouching(boolean on) {
        touching = on;
    }

    public void touch(Object o) {
        touch(o, timestamp());
    }

    public void touch(Object o, long time) {
        touch(o, time, null, false);
    }

    /**
     * Touches o, which was queued with the sequence number oldSeq if it is in the map already.
     */
    public void touchSeq(Object o, Long oldSeq) {
        touch(o, timestamp(), oldSeq, true);
    }

    private synchronized void touch(Object o, long time, Long oldSeq, boolean seq) {
        if (!touching) {
            return;
        }
        // Removing before putting moves an existing key to the tail. A put alone keeps an existing
        // key's place in an insertion-ordered LinkedHashMap, and the map would drift out of touch
        // order.
        boolean queued = map.remove(o) != null;
        map.put(o, Long.valueOf(time));
        // A new object triggers enqueued. A known object triggers requeued only through touchSeq,
        // so plain touches of queued objects notify nothing.
        if (!queued) {
            enqueued(o);
        } else if (seq) {
            requeued(o, oldSeq);
        }
        // Evicts from the head; with limit 2 and touches A, B, C, A is set aside and B, C remain.
        // A loop rather than a single removal also covers a limit lowered below the current size.
        while (map.size() > maximumSize) {
            Iterator<Object> i = map.keySet().iterator();
            toBeProcessed.add(i.next());
            i.remove();
            evictedSinceAdjust = true;
        }
    }

    /** Called when o enters the map. */
    protected void enqueued(Object o) {
    }

    /** Called when o, already in the map, is touched again with a sequence number. */
    protected void requeued(Object o, Long seq) {
    }

    /**
     * Called by whoever processes an object taken from the map.
     *
     * @return the sequence number the object was queued with; UNINITIALIZED_SEQ_NUM_OBJ here
     */
    public Long dequeued(Object o) {
        return UNINITIALIZED_SEQ_NUM_OBJ;
    }

    public synchronized boolean isQueued(Object o) {
        // Objects set aside still count as queued until removeAllOld hands them out or removeObj
        // drops them.
        return map.containsKey(o) || toBeProcessed.contains(o);
    }

    /**
     * Drops o from the map without processing it.
     */
    public synchronized void removeObj(Object o) {
        // The list is searched only when o was not in the map, and dequeued runs only if o was
        // found in one of them.
        if (map.remove(o) != null || toBeProcessed.remove(o)) {
            dequeued(o);
        }
    }

    /** The time o was last touched; null when it is not in the map. */
    public synchronized Long getTimeStamp(Object o) {
        return map.get(o);
    }

    /** The number of objects in the map, not counting those set aside. */
    public synchronized int size() {
        return map.size();
    }

    /** A copy of the objects set aside for processing. */
    public synchronized List getToBeProcessed() {
        return new ArrayList<Object>(toBeProcessed);
    }

    /** Sets every object aside, whatever its age. */
    public synchronized void removeAll() {
        // Appends in map order after anything already set aside, so the list stays least recently
        // touched first.
        toBeProcessed.addAll(map.keySet());
        map.clear();
    }

    /**
     * Takes the objects set aside and those untouched for the age capacity, least recently
     * touched first.
     */
    public synchronized List removeAllOld() {
        // With ageCapacity 5 and the one-minute resolution, the limit is 300000 ms before now. The
        // long cast keeps a large capacity from overflowing int multiplication.
        long limit = timestamp() - (long) ageCapacity * getResolution();
        for (Iterator<Map.Entry<Object, Long>> i = map.entrySet().iterator(); i.hasNext();) {
            Map.Entry<Object, Long> e = i.next();
            // Because the map is in touch order, the first entry newer than the limit ends the
            // scan, and an entry touched exactly at the limit counts as old. This relies on touch
            // times not decreasing along the map, which callers passing their own times to
            // touch(o, time) must keep; checkOrder verifies it.
            if (e.getValue().longValue() > limit) {
                break;
            }
            toBeProcessed.add(e.getKey());
            i.remove();
        }
        // Copying and then clearing hands the caller its own list, with objects set aside earlier
        // ahead of those expired now.
        List<Object> old = new ArrayList<Object>(toBeProcessed);
        toBeProcessed.clear();
        return old;
    }

    /**
     * Grows the maximum size by the step when objects had to be set aside for lack of room since
     * the last adjustment, else shrinks it by the step, down to the size it started with.
     */
    public synchronized void adjustSize() {
        // An unbounded map or a non-positive step never changes size.
        if (maximumSize == Integer.MAX_VALUE || step <= 0) {
            return;
        }
        if (evictedSinceAdjust) {
            maximumSize += step;
        } else {
            // With initial 100 and step 10, evictions take the limit to 110; a period without
            // evictions takes it back to 100, where it then stays.
            maximumSize = Math.max(initialMaximumSize, maximumSize - step);
        }
        evictedSinceAdjust = false;
        // db may be null, since the constructors and setDebug accept any value.
        if (db != null && db.on()) {
            db.println("LRU maximum size now " + maximumSize);
        }
    }

    /**
     * Checks that the map is in the order of its touch times.
     *
     * @throws IllegalStateException when it is not
     */
    public synchronized void checkOrder() {
        long last = Long.MIN_VALUE;
        for (Map.Entry<Object, Long> e : map.entrySet()) {
            // Equal times pass; only a time earlier than the one before it fails.
            if (e.getValue().longValue() < last) {
                throw new IllegalStateException("LRU out of order at " + e.getKey());
            }
            last = e.getValue().longValue();
        }
    }

    /** The objects of the map, least recently touched first, over a copy. */
    public synchronized Iterator iterator() {
        // The copy lets callers walk the objects without holding the lock while touches reorder
        // the map. Removing through this iterator does not change the map.
        return new ArrayList<Object>(map.keySet()).iterator();
    }
}
