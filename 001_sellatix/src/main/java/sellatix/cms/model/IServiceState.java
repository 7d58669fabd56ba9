package sellatix.cms.model;

/**
 * The service state as the model and the UI call it.
 */
public interface IServiceState {
    public int getPSTValue();

    public int getType();
}
