package sellatix.util;

import java.util.Observable;

/**
 * An Observable whose subclasses say how it is marked changed: changed() is where a subclass calls
 * setChanged(), which Observable keeps protected, before notifyObservers.
 */
public abstract class UObservable extends Observable {

    /**
     * Marks this observable as changed.
     */
    public abstract void changed();
}
