/*
 * Abstract base for models that observe others: updates that arrive as java.util.Observable calls
 * are routed into the IObservable update that subclasses write.
 */
package sellatix.cms.model;

import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.SDebug;

import java.util.Observable;

/**
 * A model that observes other models, which notify it either as java.util.Observable or as
 * sellatix.util.IObservable sources; both come to update(IObservable, Object).
 */
public abstract class NetModelObserver extends Model implements IObserver {

    public NetModelObserver(SDebug db) {
        super(db);
    }

    public void update(Observable o, Object arg) {
        // The cast requires every Observable source to be an IObservable as well; any other source
        // throws ClassCastException here.
        update((IObservable) o, arg);
    }
}
