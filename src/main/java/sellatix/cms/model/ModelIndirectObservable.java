/*
 * Adds or removes an observer on a source whose kind is found only at run time, trying IModel
 * before CmsObservable. One shared instance serves every caller, and a source of any other kind is
 * left untouched without an error.
 */
package sellatix.cms.model;

import sellatix.util.IObservable;
import sellatix.util.IObserver;

/**
 * Lets objects that are not models themselves, such as the circuit models and simulated models of
 * the network code, observe a model whose type they know only as IObservable; a source that is
 * null, as a delegate not yet set, is passed over.
 */
public class ModelIndirectObservable {

    private static final ModelIndirectObservable instance = new ModelIndirectObservable();

    private ModelIndirectObservable() {
    }

    public static ModelIndirectObservable instance() {
        return instance;
    }

    /**
     * Registers the observer with the source, which then tells it of its updates.
     */
    public void addObserver(IObservable source, IObserver observer) {
        // instanceof is false for null, so a null source falls through both branches. An object
        // that is both an IModel and a CmsObservable is handled as an IModel.
        if (source instanceof IModel) {
            ((IModel) source).addObserver(observer);
        } else if (source instanceof CmsObservable) {
            ((CmsObservable) source).addObserver(observer);
        }
    }

    public void deleteObserver(IObservable source, IObserver observer) {
        // Uses the same branch order as addObserver, so an observer is removed the same way it was
        // added.
        if (source instanceof IModel) {
            ((IModel) source).deleteObserver(observer);
        } else if (source instanceof CmsObservable) {
            ((CmsObservable) source).deleteObserver(observer);
        }
    }
}
