package sellatix.cms.model;

/**
 * The dcc connection table model as the model and the UI call it; SdccTermConnectionModel
 * implements it.
 */
public interface IDccConnectionTableModel {
}
