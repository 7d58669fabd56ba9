package sellatix.cms.model;

/**
 * A maker of the persistable states of a model; PersistableModel implements it.
 */
public interface IModelStateFactory {
}
