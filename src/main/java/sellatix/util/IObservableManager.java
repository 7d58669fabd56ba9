/*
 * Only the contract is declared here. The add, remove, set and reset calls change which sources
 * are watched, while active and passing are two separate switches, so a manager can stay
 * registered with its sources and still keep updates from reaching the observer until passing is
 * set again.
 */
package sellatix.util;

import java.util.Observable;

/**
 * Watches a set of observables on behalf of one observer. While active it is registered with each
 * of them; while passing it hands every update on, otherwise it records that updates were missed
 * (through its BlockingModeController when it has one).
 */
public interface IObservableManager {

    void addObservable(Observable o);

    void addObservable(Observable[] o);

    void removeObservable(Observable o);

    void removeObservable(Observable[] o);

    /**
     * Replaces the watched observables by the given ones (none when null).
     */
    void setObservable(Observable[] o);

    /**
     * Stops watching every observable and forgets them.
     */
    void reset();

    void setActive(boolean active);

    void setPassing(boolean passing);

    boolean isPassing();

    void setBlockingModeController(BlockingModeController controller);

    /**
     * The state recorded while updates were blocked; 0 when none was missed, -1 before the first load.
     */
    int getBlockingModeControllerState();
}
