package sellatix.cms.model;

/**
 * The tdm ho model as the model and the UI call it; TdmHoModel implements it.
 */
public interface ITdmHoModel {
}
