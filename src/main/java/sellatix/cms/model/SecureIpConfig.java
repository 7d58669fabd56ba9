package sellatix.cms.model;

/**
 * Repeater and secure mode are one flag stored as two fields; isRepeaterMode reads only
 * isSecureMode.
 */
public class SecureIpConfig implements ISecureIpConfig {

	protected IIpAddr ipAddress;
	protected short netMaskPrefixLength;
	protected boolean isRepeaterMode;
	protected boolean isSecureMode;
	protected boolean isPermanent;

	/**
	 * Default Constructor.
	 *
	 */
	public SecureIpConfig() {
		// Empty
	}

	/**
	 * Constructor.
	 * @param isRepeaterMode      if true, secureMode is false, else secureMode is true.
	 * @param isPermanent     only applicable to setting secure
	 * @param ipAddress         the ip
	 * @param netMaskPrefixLength   the num of bits for network formation
	 * 
	 */
	public SecureIpConfig(boolean isRepeaterMode, boolean isPermanent,
			IIpAddr ipAddress, short netMaskPrefixLength) {
		super();
		this.ipAddress = ipAddress;
		this.netMaskPrefixLength = netMaskPrefixLength;
		this.isRepeaterMode = isRepeaterMode;
		// The two modes are exclusive, so secure mode is always set to the opposite of repeater
		// mode.
		this.isSecureMode = !isRepeaterMode;
		this.isPermanent = isPermanent;
	}

	public IIpAddr getIpAddress() {
		return ipAddress;
	}

	/**
	 * <em>for setting the IP address from the client</em> 
	 * @param ipAddress
	 */
	public void setIpAddress(IIpAddr ipAddress) {
		this.ipAddress = ipAddress;
	}


	public short getNetMaskPrefixLength() {
		return this.netMaskPrefixLength;
	}
	
	/**
	 * <em>for setting the net mask prefix length from the client</em>
	 * @param netMaskPrefixLength
	 */
	public void setNetMaskPrefixLength(short netMaskPrefixLength) {
		this.netMaskPrefixLength = netMaskPrefixLength;
	}


	public boolean isRepeaterMode(){
		return !isSecureMode;
	}

	public boolean isSecureMode() {
		return isSecureMode;
	}

	public void setMode(boolean secureMode){
		// Changes only isSecureMode; the isRepeaterMode field stays stale, but its getter stays
		// correct because it reads isSecureMode.
		this.isSecureMode = secureMode;
	}

	public void setSecureMode(boolean makePermanent) {
		// A permanent flag is accepted only in secure mode; outside it, false is a silent no-op
		// and true throws.
		if(isSecureMode){
			this.isPermanent = makePermanent;
		}
		else{
			if(makePermanent){
				throw new IllegalStateException(" Only nodes in secure mode can be set to permanent.");
			}
		}
	}

	public boolean isPermanentSecureMode() {
		return isPermanent;
	}
}
