/*
 * Registration, the changed mark and the snapshot of observers share this object's monitor, while
 * the updates themselves run outside it. It keeps its own observer list and mark, and every
 * Observable method it overrides works on these. Control goes from notifyObservers through
 * sendUpdate, which makes the IObserver call or uses the overridable Observer overload, and on to
 * handleException when an observer throws. listObservers and printStackTrace are static debugging
 * aids that need no instance.
 */
package sellatix.cms.model;

import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

/**
 * The observable of the client's model: an Observable whose observers may be java.util.Observer
 * or sellatix.util.IObserver, whose changed flag anyone can set, and which hands each update to
 * sendUpdate so that subclasses can time or filter the delivery. An exception thrown by one
 * observer goes to handleException and does not stop delivery to the others.
 */
public class CmsObservable extends Observable implements IObservable {

    private static final SDebug sdb = new SDebug("CmsObservable");

    /**
     * Observers in the order they registered; each is an Observer or an IObserver, held as itself:
     * two observers that are equal (two models of one element) are both registered.
     */
    private final ArrayList observers = new ArrayList();

    /**
     * Guarded by this object's monitor; only setChanged raises it, and clearChanged or a
     * notifyObservers that goes ahead lowers it.
     */
    private boolean changed = false;

    public synchronized void addObserver(Observer o) {
        add(o);
    }

    public synchronized void addObserver(IObserver o) {
        add(o);
    }

    /**
     * Both addObserver overloads reach this with the lock held; null throws NullPointerException
     * before anything is stored.
     */
    private void add(Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
        // Duplicates are found by identity, so adding one object twice keeps one entry, and that
        // object gets one update per notification.
        if (indexOf(o) < 0) {
            observers.add(o);
        }
    }

    /**
     * Linear search with == rather than equals; add and remove rely on -1 meaning absent.
     */
    private int indexOf(Object o) {
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i) == o) {
                return i;
            }
        }
        return -1;
    }

    public synchronized void deleteObserver(Observer o) {
        remove(o);
    }

    public synchronized void deleteObserver(IObserver o) {
        remove(o);
    }

    /**
     * Removing an object that is not registered does nothing; since add never stores an object
     * twice, one removal is enough.
     */
    private void remove(Object o) {
        int i = indexOf(o);
        if (i >= 0) {
            observers.remove(i);
        }
    }

    public synchronized void deleteObservers() {
        observers.clear();
    }

    /**
     * Whether o (an Observer or an IObserver) is registered with this observable.
     */
    public synchronized boolean isObserver(Object o) {
        return indexOf(o) >= 0;
    }

    public synchronized int countObservers() {
        return observers.size();
    }

    /**
     * A copy of the observers, safe to walk while others register or leave.
     */
    public synchronized Collection getObservers() {
        return new ArrayList(observers);
    }

    public synchronized void setChanged() {
        changed = true;
    }

    public synchronized void clearChanged() {
        changed = false;
    }

    public synchronized boolean hasChanged() {
        return changed;
    }

    public void notifyObservers() {
        notifyObservers(null);
    }

    /**
     * When the observable is marked changed, clears the mark and hands arg to every observer
     * registered at the time of the call, the last registered first.
     */
    public void notifyObservers(Object arg) {
        Object[] targets;
        synchronized (this) {
            // Without a setChanged beforehand nothing is delivered, so a second call right after a
            // first does nothing.
            if (!changed) {
                return;
            }
            // Taking the snapshot and clearing the mark under one lock means observers added or
            // removed during delivery don't change this round, and a setChanged made by an
            // observer arms the next notification instead of being lost.
            targets = observers.toArray();
            clearChanged();
        }
        // Runs without the lock, so other threads can register, leave or mark changes while
        // observers work.
        for (int i = targets.length - 1; i >= 0; i--) {
            // Deliveries are numbered from 1: with three observers, indexes 2, 1 and 0 get counts
            // 1, 2 and 3.
            sendUpdate(targets[i], arg, targets.length - i);
        }
    }

    /**
     * Delivers arg to one observer; vargCount is the number of the delivery within this
     * notification, starting at 1.
     */
    protected void sendUpdate(Object target, Object arg, int vargCount) {
        try {
            // An object that implements both interfaces is treated as an IObserver and never
            // reaches the Observer overload.
            if (target instanceof IObserver) {
                ((IObserver) target).update(this, arg);
            } else {
                // Because this call sits inside the try, RuntimeExceptions thrown by the Observer
                // overload are caught as well.
                sendUpdate((Observer) target, arg, vargCount);
            }
        } catch (RuntimeException ex) {
            // Only RuntimeException is caught; an Error leaves notifyObservers, and the rest of
            // the round's observers get nothing.
            handleException(ex, target, arg);
        }
    }

    protected void sendUpdate(Observer target, Object arg, int vargCount) {
        target.update(this, arg);
    }

    /**
     * Reports an exception that an observer threw while handling arg.
     */
    protected void handleException(Exception ex, Object target, Object arg) {
        sdb.display(this + ": observer " + target + " failed on " + arg + ": " + ex);
        KDebug.printStackTrace(ex);
    }

    /**
     * Writes the stack trace of an exception to the debug output.
     */
    protected static void printStackTrace(Throwable t) {
        KDebug.printStackTrace(t);
    }

    /**
     * Writes the observers still registered with source, for finding models nobody released.
     */
    public static void listObservers(Object source, Collection observers) {
        // A null or empty collection prints nothing, not even the header line.
        if (observers == null || observers.isEmpty()) {
            return;
        }
        sdb.display(source + " is still observed by " + observers.size() + ":");
        for (Iterator it = observers.iterator(); it.hasNext();) {
            sdb.display("    " + it.next());
        }
    }
}
