package sellatix.cms.model;

/**
 * The ho path def as the model and the UI call it.
 */
public interface IHoPathDef {
}
