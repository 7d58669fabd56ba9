/*
 * Gives the slot number of a model, as a short.
 */
package sellatix.cms.model;

/**
 * The slot num accessor as the model and the UI call it; InterfaceModel and InterfaceDelegateModel
 * implement it.
 */
public interface ISlotNumAccessor {
    public short getSlotNum();
}
