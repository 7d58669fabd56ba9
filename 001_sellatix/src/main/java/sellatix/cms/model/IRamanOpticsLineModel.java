package sellatix.cms.model;

/**
 * The Raman optics line model as the model and the UI call it; RamanOpticsLineModel implements it.
 */
public interface IRamanOpticsLineModel {
}
