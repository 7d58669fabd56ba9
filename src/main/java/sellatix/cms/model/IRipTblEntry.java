package sellatix.cms.model;

/**
 * The rip tbl entry as the model and the UI call it.
 */
public interface IRipTblEntry {
}
