package sellatix.cms.model;

/**
 * The oh connection model as the model and the UI call it.
 */
public interface IOhConnectionModel {
    public boolean usingEntity(int entityIndex);
}
