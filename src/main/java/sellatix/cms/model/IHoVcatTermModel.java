/*
 * A high-order VCAT termination that adds its port index.
 */
package sellatix.cms.model;

/**
 * The ho vcat term model as the model and the UI call it; HoVcatTermModel implements it.
 */
public interface IHoVcatTermModel extends IVcatTermModel {
    public int getPortIndex();
}
