package sellatix.cms.idl.Ds123Media;

import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.sIfAttributes;
import sellatix.cms.idl.If.sLineSyncConfig;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Full attribute set of a DS1/DS3 interface. Object fields are null after the no-argument
 * constructor and booleans are false.
 */
public final class sDs123Attributes implements IDLEntity {

	public sIfAttributes base; //!< attributes common to all interfaces 
	public sInfo info; //!< interface information 
	public sConfig config; //!< configuration data 
	public eLoopback loopback; //!< loopback request 
	public boolean inhibitedLoopback; //!< true if loopback is inhibited 
	public boolean inhibitedBpLoopback; //!< true if backplane loopback is inhibited 
	public eSendCode sendCode; //!< send code request 
	public sLineSyncConfig syncConfig; //!< line sync configuration 
	public boolean ds1RetimingEnabled; //!< true if DS1 retiming is enabled 
	public eDs1Mapping ds1Mapping; //!< DS1 mapping 
	public boolean ds1AisvEnabled; //!< true if DS1 AIS-V is enabled 
	public boolean ds1LofAisEnabled; //!< true if DS1 LOF AIS is enabled 

	public sDs123Attributes() {
	}

	/**
	 * Arguments follow field order, which is also the wire order used by sDs123AttributesHelper.
	 */
	public sDs123Attributes(sIfAttributes base, sInfo info, sConfig config, eLoopback loopback, boolean inhibitedLoopback, boolean inhibitedBpLoopback, eSendCode sendCode, sLineSyncConfig syncConfig, boolean ds1RetimingEnabled, eDs1Mapping ds1Mapping, boolean ds1AisvEnabled, boolean ds1LofAisEnabled) {
		this.base = base;
		this.info = info;
		this.config = config;
		this.loopback = loopback;
		this.inhibitedLoopback = inhibitedLoopback;
		this.inhibitedBpLoopback = inhibitedBpLoopback;
		this.sendCode = sendCode;
		this.syncConfig = syncConfig;
		this.ds1RetimingEnabled = ds1RetimingEnabled;
		this.ds1Mapping = ds1Mapping;
		this.ds1AisvEnabled = ds1AisvEnabled;
		this.ds1LofAisEnabled = ds1LofAisEnabled;
	}
}
