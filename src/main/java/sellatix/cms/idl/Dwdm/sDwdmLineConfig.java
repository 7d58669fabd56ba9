/*
 * Mutable data holder for a line's DWDM configuration, carried over CORBA as an IDLEntity. Its
 * public fields are set either one by one after the no-argument constructor or all at once through
 * the eight-argument constructor.
 */
package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eWavelength;

import org.omg.CORBA.portable.IDLEntity;

public final class sDwdmLineConfig
	implements IDLEntity
 {
	public eTermMode termMode;
	public eWavelength wavelength;
	public int regenPeerLineIndex;
	public String regenLineName;
	public eAisSquelchMode aisSquelch;
	public eDwdmPathMonitoring pathMonitoring;
	public eDwdmOduTransparency oduTransparency;
	public boolean isLanWanMode;

	/**
	 * Leaves the reference fields null, regenPeerLineIndex at 0 and isLanWanMode false until they
	 * are assigned.
	 */
	public sDwdmLineConfig() {}

	public sDwdmLineConfig(eTermMode termMode,
			eWavelength wavelength,
			int regenPeerLineIndex,
			String regenLineName,
			eAisSquelchMode aisSquelch,
			eDwdmPathMonitoring pathMonitoring,
			eDwdmOduTransparency oduTransparency,
			boolean isLanWanMode) {
		this.termMode = termMode;
		this.wavelength = wavelength;
		this.regenPeerLineIndex = regenPeerLineIndex;
		this.regenLineName = regenLineName;
		this.aisSquelch = aisSquelch;
		this.pathMonitoring = pathMonitoring;
		this.oduTransparency = oduTransparency;
		this.isLanWanMode = isLanWanMode;
	}
}
