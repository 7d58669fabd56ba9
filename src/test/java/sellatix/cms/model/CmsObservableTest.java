/*
 * Checks that CmsObservable notifies both java.util.Observer and IObserver listeners. It notifies
 * them only after setChanged, and it keeps going past an observer that throws.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertEquals;

import sellatix.util.IObservable;
import sellatix.util.IObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.junit.Test;

public class CmsObservableTest {

    @Test
    public void deliversToEveryObserverOnlyWhenChangedDespiteAFailingOne() {
        final List got = new ArrayList();
        CmsObservable o = new CmsObservable();
        o.addObserver(new Observer() {
            public void update(Observable from, Object arg) {
                got.add("observer " + arg);
            }
        });
        o.addObserver(new Observer() {
            public void update(Observable from, Object arg) {
                throw new IllegalStateException("fails");
            }
        });
        o.addObserver(new IObserver() {
            public void update(IObservable from, Object arg) {
                got.add("iobserver " + arg);
            }
        });
        // setChanged has not been called yet, so this notify delivers to no one.
        o.notifyObservers(ModelUpdateType.CHANGED);
        assertEquals(0, got.size());
        o.setChanged();
        o.notifyObservers(ModelUpdateType.CHANGED);
        // There are two entries, from the first Observer and the IObserver. The second observer's
        // exception neither reaches the test nor keeps the other two from being told, and all
        // three stay registered.
        assertEquals(2, got.size());
        assertEquals(3, o.countObservers());
    }
}
