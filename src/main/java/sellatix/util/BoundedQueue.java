/*
 * Keeps a LinkedList under the queue's own lock, works out at most one note per call inside that
 * lock, and hands it to the Observable observers only after the lock is released. The flags
 * above90 and discarding remember what was last announced, so the 90 percent level is raised once
 * and cleared once rather than on every call. Producers call enqueue, consumers call dequeue, and
 * clear resets the list and both flags.
 */
package sellatix.util;

import java.util.LinkedList;
import java.util.Observable;

/**
 * A first-in first-out queue of limited size that tells its observers how full it is. When it
 * reaches 90 percent of its size it notifies "raise 90", and "clear 90" once it is back under
 * that; when it is full the oldest element is dropped to make room, and "raise 100" is notified
 * (for enqueue(o, false) only the first drop of a run is notified). The size comes from the
 * preference maxSize of the section named after the queue, 10000 by default.
 */
public class BoundedQueue extends Observable {
    private static final int DEFAULT_MAX_SIZE = 10000;

    protected SDebug db;

    private final String name;
    private final int maxSize;
    private final LinkedList<Object> items = new LinkedList<Object>();
    private boolean above90;
    private boolean discarding;

    public BoundedQueue(String name) {
        this.name = name;
        // Math.max keeps the size at least 1, so a configured 0 or negative value still leaves
        // room for one element.
        maxSize = Math.max(1, Preferences.instance().getInt(name, "maxSize", DEFAULT_MAX_SIZE));
    }

    public String getName() {
        return name;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void enqueue(Object o) {
        enqueue(o, true);
    }

    /**
     * Adds o at the tail, dropping the head when the queue is full.
     *
     * @param raiseQueueWhenDiscard whether every drop is notified, not only the first of a run
     */
    public void enqueue(Object o, boolean raiseQueueWhenDiscard) {
        String note = null;
        synchronized (this) {
            boolean dropped = false;
            if (items.size() >= maxSize) {
                items.removeFirst();
                dropped = true;
            }
            items.addLast(o);
            // A drop takes priority over the 90 percent note, so one call never sends both; with
            // raiseQueueWhenDiscard false, discarding marks that the previous call already
            // dropped, so repeated drops stay silent until a dequeue or clear resets it.
            if (dropped && (raiseQueueWhenDiscard || !discarding)) {
                note = "raise 100";
            } else if (!above90 && items.size() * 10 >= maxSize * 9) {
                note = "raise 90";
            }
            discarding = dropped;
            above90 = above90 || items.size() * 10 >= maxSize * 9;
        }
        notify(note);
    }

    /**
     * Takes the head of the queue; null when it is empty.
     */
    public Object dequeue() {
        Object o;
        String note = null;
        synchronized (this) {
            o = items.isEmpty() ? null : items.removeFirst();
            discarding = false;
            // With maxSize 10000, "clear 90" is sent when the size falls to 8999 (89990 < 90000);
            // a dequeue on an empty queue still resets discarding.
            if (above90 && items.size() * 10 < maxSize * 9) {
                above90 = false;
                note = "clear 90";
            }
        }
        notify(note);
        return o;
    }

    public synchronized int size() {
        return items.size();
    }

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Empties the queue; a raised 90 percent level is cleared.
     */
    public void clear() {
        boolean wasAbove;
        synchronized (this) {
            items.clear();
            wasAbove = above90;
            above90 = false;
            discarding = false;
        }
        notify(wasAbove ? "clear 90" : null);
    }

    private void notify(String note) {
        if (note != null) {
            if (db != null && db.on()) {
                db.println(name + ": " + note);
            }
            setChanged();
            notifyObservers(note);
        }
    }

    /**
     * Splits a notification into its command (raise or clear) and its percentage.
     */
    protected void extractCmdAndPerct(String note, StringBuffer cmd, StringBuffer perc) {
        // The note must contain a space: "raise 90" appends "raise" to cmd and "90" to perc, and
        // both buffers are appended to rather than replaced.
        int i = note.indexOf(' ');
        cmd.append(note.substring(0, i));
        perc.append(note.substring(i + 1).trim());
    }
}
