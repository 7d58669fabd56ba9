package sellatix.cms.model;

/**
 * A value holder of a model: an attribute of the node that the model reads or writes through it
 * (NonCachedValue and its cached subclasses, UserValue).
 */
public interface IValue {
}
