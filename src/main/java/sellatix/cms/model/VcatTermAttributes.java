/*
 * Holds five values fixed by the constructor and read back through getters. Mode and direction are
 * unchecked int codes, and the member counts are shorts.
 */
package sellatix.cms.model;

/**
 * The attributes of a VCAT termination: its numbers of transmit and receive members, its mode,
 * its direction (values of the node's VCAT mode and direction) and whether it has the
 * extended buffer.
 */
public class VcatTermAttributes implements IVcatTermAttributes {

    /**
     * A signed short stored as given, so a count of zero or a negative count is kept unchanged;
     * numOfRxMems is handled the same way.
     */
    private short numOfTxMems;
    private short numOfRxMems;
    private int mode;
    private int direction;
    private boolean extBuffer;

    public VcatTermAttributes(short numOfTxMems, short numOfRxMems, int mode, int direction, boolean extBuffer) {
        this.numOfTxMems = numOfTxMems;
        this.numOfRxMems = numOfRxMems;
        this.mode = mode;
        this.direction = direction;
        this.extBuffer = extBuffer;
    }

    public short getNumOfTxMems() {
        return numOfTxMems;
    }

    public short getNumOfRxMems() {
        return numOfRxMems;
    }

    public int getMode() {
        return mode;
    }

    public int getDirection() {
        return direction;
    }

    /**
     * Returns exactly what the constructor was given; nothing here checks it against the mode or
     * the direction.
     */
    public boolean getExtBuffer() {
        return extBuffer;
    }
}
