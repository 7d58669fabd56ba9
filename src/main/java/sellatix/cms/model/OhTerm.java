/*
 * Holds one overhead termination: a channel and a port index that are fixed once built, plus a UDC
 * rate that can be changed and defaults to 0.
 */
package sellatix.cms.model;

public class OhTerm implements IOhTerm {
	protected final IOhChannel channel;
	protected final int portIndex;
	protected int udcRate;

	public OhTerm(IOhTerm t) {
		// Only channel and port are copied; udcRate starts at 0, not at t's rate.
		this(t.getChannel(), t.getPortIndex(), 0);
	}

	public OhTerm(IOhChannel channel, int portIndex) {
		this(channel, portIndex, 0);
	}

	public OhTerm(IOhChannel channel, int portIndex, int udcRate) {
		this.channel = channel;
		this.portIndex = portIndex;
		this.udcRate = udcRate;
	}

	public IOhChannel getChannel() {
		return channel;
	}

	public int getPortIndex() {
		return portIndex;
	}

	public INodeModel getNodeModel() {
		return null;
	}

	public int getUdcRate() {
		return udcRate;
	}

	public void setUdcRate(int udcRate) {
		this.udcRate = udcRate;
	}

	@Override
	public String toString() {
		// The port prints in hex, so 26 shows as "1a".
		return "Channel=" + channel + ", " + "AIC Port=" + Integer.toHexString(portIndex);
	}

}
