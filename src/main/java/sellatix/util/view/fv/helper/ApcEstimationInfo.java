/*
 * An immutable record of one port's estimate: the port index, the power per channel and the
 * channel count, all set in the constructor and read through public final fields.
 */
package sellatix.util.view.fv.helper;

/**
 * The power per channel the node estimates at a port, and the number of channels it counts.
 */
public class ApcEstimationInfo {

    public final int portIndex;
    public final int perChannelPower;
    public final int numberOfChannels;

    public ApcEstimationInfo(int portIndex, int perChannelPower, int numberOfChannels) {
        this.portIndex = portIndex;
        this.perChannelPower = perChannelPower;
        this.numberOfChannels = numberOfChannels;
    }
}
