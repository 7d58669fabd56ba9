/*
 * Gives a pluggable slot's position as an array of hierarchy numbers.
 */
package sellatix.cms.model;

/**
 * The pluggable slot model as the model and the UI call it; PluggableSlotModel implements it.
 */
public interface IPluggableSlotModel {
    public int[] getHierarchyNums();
}
