/*
 * Adds a port index getter to the vcat term model.
 */
package sellatix.cms.model;

/**
 * The lo vcat term model as the model and the UI call it; LoVcatTermModel implements it.
 */
public interface ILoVcatTermModel extends IVcatTermModel {
    public int getPortIndex();
}
