package sellatix.cms.model;

/**
 * The stand-in written for a model when it is serialized; ModelReplacement implements it.
 */
public interface IModelReplacement {
}
