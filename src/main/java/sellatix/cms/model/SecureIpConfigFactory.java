/*
 * Converts secure IP settings between the model interface ISecureIpConfig and the IDL struct
 * sSecureIpConfig, either one at a time or element by element over arrays. IpAddrFactory
 * translates the address.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.sSecureIpConfig;

public class SecureIpConfigFactory {
	
	private SecureIpConfigFactory(){
		//Empty no instancing.
	}

	public static sSecureIpConfig getSecureIpConfig(ISecureIpConfig secureConfig) {
		return new sSecureIpConfig(
				secureConfig.isRepeaterMode(),
				secureConfig.isPermanentSecureMode(),
				IpAddrFactory.getIpAddr(secureConfig.getIpAddress()),
				secureConfig.getNetMaskPrefixLength());
		
	}
	
	public static ISecureIpConfig getISecureIpConfig(sSecureIpConfig sSecureIp){
		// SecureIpConfig sets secure mode to the negation of repeaterMode, and makePermanent
		// becomes its permanent flag.
		return new SecureIpConfig(
				sSecureIp.repeaterMode,
				sSecureIp.makePermanent,
				IpAddrFactory.getIIpAddr(sSecureIp.ipAddress),
				sSecureIp.netMaskPrefixLength);
	}
	
	public static ISecureIpConfig[] getISecureIpConfigArray( sSecureIpConfig[] secureConfig){
		// The result keeps the input's length and order; a null element fails in the single
		// converter when its fields are read.
		ISecureIpConfig[] iConfig = new ISecureIpConfig[secureConfig.length];
		for (int i=0;i<secureConfig.length;i++){
			iConfig[i] = getISecureIpConfig(secureConfig[i]);
		}
		return iConfig;
	}
	
	public static sSecureIpConfig[] getSecureIpConfigArray( ISecureIpConfig[] secureConfig) {

		sSecureIpConfig[] sConfig = new sSecureIpConfig[secureConfig.length];
		for (int i=0;i<secureConfig.length;i++){
			sConfig[i] = getSecureIpConfig(secureConfig[i]);
		}
		return sConfig;
	}
}
