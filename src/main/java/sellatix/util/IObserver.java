package sellatix.util;

/**
 * An observer of an IObservable: the counterpart of java.util.Observer for sources that are not
 * java.util.Observable subclasses.
 */
public interface IObserver {

    /**
     * Called by the observed source with the argument it notifies.
     */
    void update(IObservable o, Object arg);
}
