/*
 * Makes the protected setChanged callable as public changed(), so code outside a subclass can mark
 * the object changed before observers are notified.
 */
package sellatix.util;

import sellatix.cms.model.CmsObservable;

/**
 * An Observable that others can mark as changed (changed()), and whose observers may be
 * java.util.Observer or sellatix.util.IObserver, as CmsObservable's.
 */
public abstract class UObservable extends CmsObservable {

    /**
     * Marks this observable as changed.
     */
    public void changed() {
        setChanged();
    }
}
