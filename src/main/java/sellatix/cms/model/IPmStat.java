package sellatix.cms.model;

/**
 * The pm stat as the model and the UI call it; PmRendererStat and PmStat implement it.
 */
public interface IPmStat {
}
