/*
 * Holds the state of one bridge port as an immutable value. The constructor stores each argument
 * as given, and the getters only return them, with no checks or conversions.
 */
package sellatix.cms.model;

/**
 * The spanning-tree state of one port of a bridge.
 */
public class BridgePortInfo implements IBridgePortInfo {

    private short portId;
    /**
     * The port state is a raw code from the node; nothing here maps it to a name.
     */
    private int portState;
    private IEtherMacAddr macAddr;
    private short spanningTreeInstance;
    /**
     * The designated root and the designated bridge share the type IBridgeId, so code that passes
     * them in swapped order still compiles.
     */
    private IBridgeId stpDesignatedRoot;
    private int stpDesignatedCost;
    private IBridgeId stpDesignatedBridge;
    private short stpDesignatedPort;
    private int stpForwardTransitions;

    /**
     * The arguments come in the same order as the getters; the MAC address and the bridge ids are
     * kept as the same references that were passed in.
     */
    public BridgePortInfo(short portId, int portState, IEtherMacAddr macAddr, short spanningTreeInstance, IBridgeId stpDesignatedRoot, int stpDesignatedCost, IBridgeId stpDesignatedBridge, short stpDesignatedPort, int stpForwardTransitions) {
        this.portId = portId;
        this.portState = portState;
        this.macAddr = macAddr;
        this.spanningTreeInstance = spanningTreeInstance;
        this.stpDesignatedRoot = stpDesignatedRoot;
        this.stpDesignatedCost = stpDesignatedCost;
        this.stpDesignatedBridge = stpDesignatedBridge;
        this.stpDesignatedPort = stpDesignatedPort;
        this.stpForwardTransitions = stpForwardTransitions;
    }

    public short getPortId() {
        return portId;
    }

    public int getPortState() {
        return portState;
    }

    public IEtherMacAddr getMacAddr() {
        return macAddr;
    }

    public short getSpanningTreeInstance() {
        return spanningTreeInstance;
    }

    public IBridgeId getStpDesignatedRoot() {
        return stpDesignatedRoot;
    }

    public int getStpDesignatedCost() {
        return stpDesignatedCost;
    }

    public IBridgeId getStpDesignatedBridge() {
        return stpDesignatedBridge;
    }

    public short getStpDesignatedPort() {
        return stpDesignatedPort;
    }

    public int getStpForwardTransitions() {
        return stpForwardTransitions;
    }
}
