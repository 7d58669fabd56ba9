/*
 * Gives one bridge port's spanning tree state: its MAC address, port id, port state and instance,
 * and the designated root, bridge, port and cost, with its forward transition count.
 */
package sellatix.cms.model;

/**
 * The bridge port info as the model and the UI call it.
 */
public interface IBridgePortInfo {
    public IEtherMacAddr getMacAddr();

    public short getPortId();

    public int getPortState();

    public short getSpanningTreeInstance();

    public IBridgeId getStpDesignatedBridge();

    public int getStpDesignatedCost();

    public short getStpDesignatedPort();

    public IBridgeId getStpDesignatedRoot();

    public int getStpForwardTransitions();
}
