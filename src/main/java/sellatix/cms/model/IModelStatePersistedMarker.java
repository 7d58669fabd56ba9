package sellatix.cms.model;

/**
 * The model state persisted marker as the model and the UI call it; AbstractPersistableModelState
 * implements it.
 */
public interface IModelStatePersistedMarker {
}
