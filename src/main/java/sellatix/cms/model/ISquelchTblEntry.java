package sellatix.cms.model;

/**
 * The squelch tbl entry as the model and the UI call it; SquelchTblEntry implements it.
 */
public interface ISquelchTblEntry {
}
