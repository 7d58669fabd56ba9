/*
 * CORBA user exception that carries the offending sOverheadChannel in its public field channel.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.SonetMedia.sOverheadChannel;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidOverheadChannel
	extends UserException
{
	/** Generated from IDL exception field */
	
	public sOverheadChannel channel;
	
	/**
	 * channel is left null, and the message is the bare helper id.
	 */
	public xInvalidOverheadChannel() {
		super(xInvalidOverheadChannelHelper.id());
	}
	
	/**
	 * The message is xInvalidOverheadChannelHelper.id() followed directly by s; channel stores the
	 * given value.
	 */
	public xInvalidOverheadChannel(String s, sOverheadChannel _channel) {
		super(xInvalidOverheadChannelHelper.id() + "" + s);
		channel = _channel;
	}
	
	public xInvalidOverheadChannel(sOverheadChannel _channel) {
		super(xInvalidOverheadChannelHelper.id());
		channel = _channel;
	}
	
}
