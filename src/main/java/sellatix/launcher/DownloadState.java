/*
 * Observable progress record shared by a transfer and its observers. Only reset and doAbsolute
 * notify, and doStep and doFinalStep both go through doAbsolute. setMaximum changes the total
 * silently, so observers see a new total only with the next count.
 */
package sellatix.launcher;

import java.util.Observable;

/**
 * Progress of one transfer: a label naming the source, the number of units done and the total.
 * Observers are told of each change; a new label is passed as a String, a new count as a Long.
 */
public class DownloadState extends Observable {
    private String label;
    private long current;
    private long maximum;

    public DownloadState(String label) {
        reset(label);
    }

    /** Starts a new transfer named label, with nothing done and no known total. */
    public void reset(String label) {
        this.label = label;
        current = 0;
        maximum = 0;
        // setChanged must come first, or notifyObservers sends nothing.
        setChanged();
        notifyObservers(label);
    }

    public String sourceName() {
        return label;
    }

    public void setMaximum(long max) {
        maximum = max;
    }

    public long getMaximum() {
        return maximum;
    }

    public long getCurrent() {
        return current;
    }

    /** Sets the number of units done. */
    public void doAbsolute(Long done) {
        current = done.longValue();
        setChanged();
        notifyObservers(done);
    }

    /** Adds n units to those done. */
    public void doStep(long n) {
        doAbsolute(Long.valueOf(current + n));
    }

    /** Marks the transfer as complete. */
    public void doFinalStep() {
        doAbsolute(Long.valueOf(maximum));
    }

    /** Percentage done, 0..100; 0 while the total is unknown. */
    public int getPercent() {
        // With current 512 and maximum 2048, 51200 / 2048 gives 25; the integer division rounds
        // down.
        return maximum > 0 ? (int)(current * 100 / maximum) : 0;
    }
}
