package sellatix.cms.model;

/**
 * The vcat term model as the model and the UI call it; HoVcatTermModel, IHoVcatTermModel,
 * ILoVcatTermModel, LoVcatTermModel and VcatTermModel implement it.
 */
public interface IVcatTermModel {
}
