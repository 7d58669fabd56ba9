package sellatix.cms.model;

/**
 * The LRU manager as the model and the UI call it; LRUManager implements it.
 */
public interface ILRUManager {
}
