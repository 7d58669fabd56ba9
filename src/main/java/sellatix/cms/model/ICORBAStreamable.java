package sellatix.cms.model;

/**
 * The CORBA streamable as the model and the UI call it; AbstractPersistableModelState implements
 * it.
 */
public interface ICORBAStreamable {
}
