/*
 * Adds a fixed optical channel number to a circuit end; the two other values passed to
 * NetCircuitEnd are null.
 */
package sellatix.cms.ncp;

import sellatix.cms.topo.INetElement;

/**
 * An end of an optical channel circuit: a port and the channel (wavelength) it carries.
 */
public class OchncCircuitEnd extends NetCircuitEnd {

    private final int optChannel;

    public OchncCircuitEnd(INetElement ne, int entityIndex, int optChannel) {
        super(ne, entityIndex, null, null);
        this.optChannel = optChannel;
    }

    public int getOptChannel() {
        return optChannel;
    }
}
