/*
 * Plain data holder for a card's configuration, sent over CORBA as the sDwdmCardConfig struct.
 * sDwdmCardConfigHelper reads and writes its public fields in declaration order.
 */
package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eWavelength;

import org.omg.CORBA.portable.IDLEntity;

/**
*  It holds an card's config
*/
public final class sDwdmCardConfig
	implements IDLEntity
 {
	public eTermMode termMode;
	public eWavelength wavelength;
	/**
	 * Sent as an IDL unsigned short, so slot values above Short.MAX_VALUE appear negative in this
	 * Java field.
	 */
	public short regenPeerSlot;
	public int regenPeerCardIndex;
	public String regenGroupName;
	public eAisSquelchMode aisSquelch;
	public eDwdmPathMonitoring pathMonitoring;

	public sDwdmCardConfig() {}

	public sDwdmCardConfig(eTermMode termMode,
			eWavelength wavelength,
			short regenPeerSlot,
			int regenPeerCardIndex,
			String regenGroupName,
			eAisSquelchMode aisSquelch,
			eDwdmPathMonitoring pathMonitoring) {
		this.termMode = termMode;
		this.wavelength = wavelength;
		this.regenPeerSlot = regenPeerSlot;
		this.regenPeerCardIndex = regenPeerCardIndex;
		this.regenGroupName = regenGroupName;
		this.aisSquelch = aisSquelch;
		this.pathMonitoring = pathMonitoring;
	}
}
