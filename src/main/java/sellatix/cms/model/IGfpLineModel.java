package sellatix.cms.model;

/**
 * The GFP line model as the model and the UI call it; GfpLineModel implements it.
 */
public interface IGfpLineModel {
}
