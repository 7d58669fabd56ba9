package sellatix.cms.model;

/**
 * The ospf lan config model as the model and the UI call it; OspfLanConfigModel implements it.
 */
public interface IOspfLanConfigModel {
}
