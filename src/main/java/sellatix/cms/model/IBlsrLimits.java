/*
 * Gives a node's BLSR limits as shorts, covering ring counts and nodes per ring, plus whether the
 * limits arrived null.
 */
package sellatix.cms.model;

/**
 * The blsr limits as the model and the UI call it; BlsrLimits implements it.
 */
public interface IBlsrLimits {
    public short getMax4FBlsr();

    public short getMaxBlsr();

    public short getMaxNodesIn2FiberRing();

    public short getMaxNodesIn4FiberRing();

    public boolean wasNullBlsrLimits();
}
