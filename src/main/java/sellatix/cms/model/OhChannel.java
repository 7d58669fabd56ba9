/*
 * Holds a port's entity index and an overhead channel type value, both set once in the
 * constructor; OhChannelFactory builds it from the node's struct.
 */
package sellatix.cms.model;

/**
 * An overhead channel of a port: the port's entity index and the channel type.
 */
public class OhChannel implements IOhChannel {

    private int portIndex;
    private int type;

    public OhChannel(int portIndex, int type) {
        this.portIndex = portIndex;
        this.type = type;
    }

    public int getPortIndex() {
        return portIndex;
    }

    public int getType() {
        return type;
    }
}
