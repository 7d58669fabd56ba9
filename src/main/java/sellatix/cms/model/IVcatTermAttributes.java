/*
 * Holds the settings of a VCAT termination: direction, mode, extended buffer flag, and the counts
 * of receive and transmit members.
 */
package sellatix.cms.model;

/**
 * The vcat term attributes as the model and the UI call it.
 */
public interface IVcatTermAttributes {
    public int getDirection();

    public boolean getExtBuffer();

    public int getMode();

    public short getNumOfRxMems();

    public short getNumOfTxMems();
}
