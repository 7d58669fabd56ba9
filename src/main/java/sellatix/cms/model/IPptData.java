package sellatix.cms.model;

/**
 * The ppt data as the model and the UI call it; PptData implements it.
 */
public interface IPptData {
}
