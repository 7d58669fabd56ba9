package sellatix.cms.model;

import sellatix.util.IObserver;

/**
 * Lets objects that are not models themselves, such as the simulated models of the network
 * circuit code, observe a model through its IModel face.
 */
public class ModelIndirectObservable {

    private static final ModelIndirectObservable instance = new ModelIndirectObservable();

    private ModelIndirectObservable() {
    }

    public static ModelIndirectObservable instance() {
        return instance;
    }

    /**
     * Registers the observer with the model, which then tells it of its updates.
     */
    public void addObserver(IModel model, IObserver observer) {
        model.addObserver(observer);
    }
}
