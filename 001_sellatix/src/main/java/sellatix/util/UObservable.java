package sellatix.util;

import java.util.Observable;

/**
 * An Observable that others can mark as changed: Observable keeps setChanged() protected, and
 * changed() makes it public, so that whoever holds the observable can mark it before calling
 * notifyObservers.
 */
public abstract class UObservable extends Observable {

    /**
     * Marks this observable as changed.
     */
    public void changed() {
        setChanged();
    }
}
