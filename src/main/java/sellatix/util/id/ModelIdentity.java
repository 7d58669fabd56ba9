/*
 * Holds a model type name and an index, both fixed at construction. Unlike NetwideModelIdentity it
 * carries no node and names the type by text.
 */
package sellatix.util.id;

/**
 * A model of the node at hand by its type name and index.
 */
public class ModelIdentity {

    private final String modelType;
    private final int index;

    public ModelIdentity(String modelType, int index) {
        this.modelType = modelType;
        this.index = index;
    }

    public String getModelType() {
        return modelType;
    }

    public int getIndex() {
        return index;
    }
}
