/*
 * Carries a circuit-creation request to the circuit code. The six core settings are final and set
 * by the constructor. The QinQ settings of the source and the destination are set afterwards
 * through their setters and stay null until then.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.QinQSettings;

/**
 * What the user asks for when creating a circuit: its type, direction, optical channel,
 * protection and SVLAN, and the QinQ settings of its ends.
 */
public class CircuitCreatInfo {

    private final int type;
    private final int dir;
    private final int cktOptChannel;
    private final boolean isProtected;
    private final boolean singleNodeOchnc;
    /**
     * An SVLAN is held as a short, so any value must fit in a signed 16-bit range.
     */
    private final short svlan;
    /**
     * Both QinQ fields are null until setSrcQinQInfo or setDstQinQInfo is called.
     */
    private QinQSettings srcQinQInfo;
    private QinQSettings dstQinQInfo;

    /**
     * @param singleNodeOchnc whether an OCHNC starts and ends on the same node
     */
    public CircuitCreatInfo(int type, int dir, int cktOptChannel, boolean isProtected, boolean singleNodeOchnc,
            short svlan) {
        this.type = type;
        this.dir = dir;
        this.cktOptChannel = cktOptChannel;
        this.isProtected = isProtected;
        this.singleNodeOchnc = singleNodeOchnc;
        this.svlan = svlan;
    }

    public int type() {
        return type;
    }

    /** 1 for a two-way circuit. */
    public int dir() {
        return dir;
    }

    public int cktOptChannel() {
        return cktOptChannel;
    }

    public boolean isProtected() {
        return isProtected;
    }

    public boolean singleNodeOchnc() {
        return singleNodeOchnc;
    }

    public short svlan() {
        return svlan;
    }

    public QinQSettings getSrcQinQInfo() {
        return srcQinQInfo;
    }

    public void setSrcQinQInfo(QinQSettings qinq) {
        srcQinQInfo = qinq;
    }

    /**
     * Called after construction, like setSrcQinQInfo; the last value given replaces any earlier
     * one.
     */
    public void setDstQinQInfo(QinQSettings qinq) {
        dstQinQInfo = qinq;
    }
}
