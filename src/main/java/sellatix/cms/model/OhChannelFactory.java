/*
 * Offers only static helpers. Each call makes a new object in the other form, copying the channel
 * type value and the line interface index across.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.eOverheadChannelType;
import sellatix.cms.idl.SonetMedia.sOverheadChannel;

/**
 * Converts overhead channels between the IDL struct and the model interface form; the channel's
 * port is the interface index of its line.
 */
public class OhChannelFactory {
    private OhChannelFactory() {}

    public static sOverheadChannel getOhChannel(IOhChannel channel) {
        // The type int must be a value that from_int accepts as an eOverheadChannelType.
        return new sOverheadChannel(eOverheadChannelType.from_int(channel.getType()), channel.getPortIndex());
    }

    public static IOhChannel getIOhChannel(sOverheadChannel channel) {
        return new OhChannel(channel.lineIfIndex, channel.type.value());
    }
}
