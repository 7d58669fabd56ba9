package sellatix.cms.model;

/**
 * The lo def as the model and the UI call it; LoDefModel implements it.
 */
public interface ILoDef {
}
