/*
 * Converts RIP LAN settings both ways between ILanRipConfig and the sLanRipConfig struct, mapping
 * the auth and version ints to enums with from_int and back with value(); other fields copy across
 * unchanged.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.eOspfAuthType;
import sellatix.cms.idl.Node.eRipVersionType;
import sellatix.cms.idl.Node.sLanRipConfig;

public class LanRipConfigFactory
{
	/**
	 * Private so the class is used only through its static methods.
	 */
	private LanRipConfigFactory() {} 

	static public sLanRipConfig getLanRipConfig(ILanRipConfig cfg)
	{
		return
			new sLanRipConfig(
				cfg.getIfAdminStat(),
				eOspfAuthType.from_int(cfg.getAuthType()),
				cfg.getAuthKey(),
				eRipVersionType.from_int(cfg.getRipVersionType()),
				cfg.getDefaultMetric()
			);
	}

	static public ILanRipConfig getILanRipConfig(sLanRipConfig cfg)
	{
		return new LanRipConfig(
			cfg.ifAdminStat,
			cfg.authType.value(),
			cfg.authKey,
			cfg.ripVersionType.value(),
			cfg.defaultMetric);
	}
}
