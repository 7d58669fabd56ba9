package sellatix.cms.model;

/**
 * The element models as the model and the UI call it; ElementModels and ElementModelsDelegate
 * implement it.
 */
public interface IElementModels {
}
