/*
 * Plain data record for the sSpanLossInfo struct: five integer fields and an eChannelType value.
 * The no-arg constructor leaves type null.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sSpanLossInfo implements org.omg.CORBA.portable.IDLEntity {
    public int index;
    public int inputPort;
    public int side;
    public int resolution;
    public int value;
    /**
     * Encoded last, through eChannelTypeHelper.
     */
    public eChannelType type;

    public sSpanLossInfo() {
    }

    public sSpanLossInfo(int index, int inputPort, int side, int resolution, int value, eChannelType type) {
        this.index = index;
        this.inputPort = inputPort;
        this.side = side;
        this.resolution = resolution;
        this.value = value;
        this.type = type;
    }

}
