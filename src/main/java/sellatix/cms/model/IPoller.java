package sellatix.cms.model;

/**
 * The poller as the model and the UI call it; Poller implements it.
 */
public interface IPoller {
}
