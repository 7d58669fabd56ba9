/*
 * Sits between a set of java.util Observables and one Observer, acting as the Observer the
 * observables call. Registration with the observables follows the active flag, kept in step by
 * addObservable and setActive; delivery follows the passing flag, read in update. Blocked updates
 * fold into the single int blockState instead of being queued, so what was blocked is known only
 * through that state, never as the events themselves. The methods that change state synchronize on
 * the manager.
 */
package sellatix.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Watches a set of observables for one observer. While active, as from the start, the manager is
 * registered with each observable (and with those added later); setActive(false) lets go of them
 * and setActive(true) registers again. An update reaches the observer only while passing is
 * on. An update that arrives while passing is off is recorded instead: the BlockingModeController,
 * when one is set, works out the new state, else a state of 0 becomes 1. The state starts at -1,
 * which asks the observer's data source for its first, full load (refreshFromModel(-1)); with
 * auto-reset the state goes back to 0 when passing is turned on again.
 */
public class ObservableManager implements IObservableManager, Observer {

    /** The watched observables, in the order they were added. */
    protected final List<Observable> observables = new ArrayList<Observable>();

    private final Observer observer;
    private final boolean autoReset;
    /**
     * Starts true, so observables added before any setActive call are registered at once.
     */
    private boolean active = true;
    private boolean passing;
    private BlockingModeController controller;
    /**
     * Stays -1 until a blocked update is recorded through a controller or auto-reset clears it;
     * update shows how it moves.
     */
    private int blockState = -1;

    /**
     * @param observer the observer updates are handed to
     * @param autoReset whether turning passing on clears the recorded state
     */
    public ObservableManager(Observer observer, boolean autoReset) {
        this.observer = observer;
        this.autoReset = autoReset;
    }

    /**
     * Creates the manager watching obs, active at once.
     */
    public ObservableManager(Observer observer, boolean autoReset, Observable[] obs) {
        this(observer, autoReset);
        addObservable(obs);
        setActive(true);
    }

    /**
     * The position of o in the watched list, -1 when it is not there.
     */
    protected int indexOf(Observable o) {
        return observables.indexOf(o);
    }

    public synchronized void addObservable(Observable o) {
        // Nulls and observables already watched are skipped, so the list holds each one once and
        // the manager registers with it once.
        if (o == null || indexOf(o) >= 0) {
            return;
        }
        observables.add(o);
        // An inactive manager only lists o; setActive(true) registers with it later.
        if (active) {
            o.addObserver(this);
        }
    }

    public synchronized void addObservable(Observable[] o) {
        if (o != null) {
            for (int i = 0; i < o.length; i++) {
                addObservable(o[i]);
            }
        }
    }

    public synchronized void removeObservable(Observable o) {
        int i = o == null ? -1 : indexOf(o);
        if (i >= 0) {
            observables.remove(i).deleteObserver(this);
        }
    }

    public synchronized void removeObservable(Observable[] o) {
        if (o != null) {
            for (int i = 0; i < o.length; i++) {
                removeObservable(o[i]);
            }
        }
    }

    public synchronized void setObservable(Observable[] o) {
        // reset first deregisters from every old observable, so none of them keeps calling update
        // after the swap.
        reset();
        addObservable(o);
    }

    /**
     * Leaves the active flag, the passing flag and the recorded state as they are.
     */
    public synchronized void reset() {
        for (Observable o : observables) {
            o.deleteObserver(this);
        }
        observables.clear();
    }

    public synchronized void setActive(boolean on) {
        // Acting only on a change keeps the registrations matching the flag.
        if (on != active) {
            for (Observable o : observables) {
                if (on) {
                    o.addObserver(this);
                } else {
                    o.deleteObserver(this);
                }
            }
            active = on;
        }
    }

    public synchronized void setPassing(boolean on) {
        // With auto-reset, turning passing on sets the state to 0 even from -1; turning passing
        // off never changes the state.
        if (on && autoReset) {
            blockState = 0;
        }
        passing = on;
    }

    public synchronized boolean isPassing() {
        return passing;
    }

    public synchronized void setBlockingModeController(BlockingModeController c) {
        controller = c;
    }

    public synchronized int getBlockingModeControllerState() {
        return blockState;
    }

    /**
     * Hands the update on while passing, else records it.
     */
    public void update(Observable o, Object arg) {
        synchronized (this) {
            if (!passing) {
                // Without a controller, 0 becomes 1 while -1 and 1 stay as they are: from 0, two
                // blocked updates leave 1.
                blockState = controller != null
                        ? controller.processBlockedEvent(o, arg, blockState) : blockState == 0 ? 1 : blockState;
                return;
            }
        }
        // Called outside the synchronized block, so the observer runs without the manager's lock
        // held.
        observer.update(o, arg);
    }

    public String toString() {
        return "ObservableManager[observables=" + observables.size() + ", active=" + active
                + ", passing=" + passing + ", state=" + blockState + "]";
    }
}
