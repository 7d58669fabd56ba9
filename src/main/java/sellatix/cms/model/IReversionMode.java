package sellatix.cms.model;

/**
 * The reversion mode as the model and the UI call it.
 */
public interface IReversionMode {
}
