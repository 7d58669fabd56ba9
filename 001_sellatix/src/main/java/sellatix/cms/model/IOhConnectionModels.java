package sellatix.cms.model;

/**
 * The oh connection models as the model and the UI call it; OhConnectionModelsDelegate implements
 * it.
 */
public interface IOhConnectionModels extends IModel {
    public IOhTermModel[] getOhTermModels();

    public IOhXconModel[] getOhXconModels();
}
