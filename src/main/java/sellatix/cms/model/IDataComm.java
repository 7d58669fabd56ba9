package sellatix.cms.model;

/**
 * The data communication settings as the model and the UI call them; DataComm implements it.
 */
public interface IDataComm {
}
