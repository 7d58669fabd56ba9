package sellatix.cms.model;

/**
 * The bridge port info as the model and the UI call it.
 */
public interface IBridgePortInfo {
    public IEtherMacAddr getMacAddr();

    public int getPortId();

    public int getPortState();

    public int getSpanningTreeInstance();

    public IBridgeId getStpDesignatedBridge();

    public int getStpDesignatedCost();

    public int getStpDesignatedPort();

    public IBridgeId getStpDesignatedRoot();

    public int getStpForwardTransitions();
}
