package sellatix.cms.model;

/**
 * The ospf lan config as the model and the UI call it.
 */
public interface IOspfLanConfig {
}
