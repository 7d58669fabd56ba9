/*
 * Joins the model interface with VcatTermModels and finds entities available for HO or LO VCAT,
 * from given attributes and a path width.
 */
package sellatix.cms.model;

/**
 * The vcat term models as the model and the UI call it; VcatTermModelsDelegate implements it.
 */
public interface IVcatTermModels extends IModel, VcatTermModels {
    public IEntityModel[] getAvailEntitiesForHoVcat(IVcatTermAttributes vta, short pathWidth);

    public IEntityModel[] getAvailEntitiesForLoVcat(IVcatTermAttributes vta, int pw);
}
