/*
 * Converts a LAN's OSPF interface settings between the model class OspfLanConfig and the IDL
 * struct sOspfLanConfig. Integer fields that the struct carries as short or char are cast down on
 * the way out and widened back as unsigned by ushortToInt and ucharToInt; the array forms convert
 * element by element, keeping order.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.eOspfAuthType;
import sellatix.cms.idl.Node.sOspfLanConfig;

/**
 * Converts between OspfLanConfig and sOspfLanConfig
 */

public class OspfLanConfigFactory
{
    private OspfLanConfigFactory()
    {
    }
    
    /**
     * converts an OspfLanConfig to sOspfLanConfig
     */
    public static sOspfLanConfig getsOspfLanConfig(OspfLanConfig cfg)
    {
        // The casts keep only the low bits: a hello interval of 65535 becomes the short -1 and
        // comes back as 65535, while a router priority of 300 survives the char cast but reads
        // back as 44 through ucharToInt; from_int maps the int auth code onto the IDL enum.
        sOspfLanConfig s =
            new sOspfLanConfig(cfg.getIfAdminStat(), IpAddrFactory.getIpAddr(cfg.getAreaId()),
                               eOspfAuthType.from_int(cfg.getAuthType()), cfg.getAuthKey(),
                               (char)cfg.getIfRtrPriority(), (short)cfg.getIfHelloInterval(),
                               cfg.getIfRtrDeadInterval(), cfg.getIfTransitDelay(),
                               cfg.getIfRetransitInterval(), (short)cfg.getIfMetric());
        
        return s;
    }
    
    /**
     * converts an sOspfLanConfig to OspfLanConfig
     */
    public static OspfLanConfig getOspfLanConfig(sOspfLanConfig os)
    {
        OspfLanConfig i =
            new OspfLanConfig(os.ifAdminStat, IpAddrFactory.getIIpAddr(os.areaId),
                              os.authType.value(), os.authKey.toString(),
                              ucharToInt(os.ifRtrPriority), ushortToInt(os.ifHelloInterval),
                              os.ifRtrDeadInterval, os.ifTransitDelay,
                              os.ifRetransitInterval, ushortToInt(os.ifMetric));
        return i;
    }
    
    /**
     * converts an array of sOspfLanConfig to OspfLanConfig
     */
    public static OspfLanConfig[]
    getOspfLanConfigArray(sOspfLanConfig[] as)
    {
        OspfLanConfig ia[] = new OspfLanConfig[as.length];
        for(int j = 0; j < as.length; j++) {
            ia[j] = getOspfLanConfig(as[j]);
        }
        
        return ia;
    }
    
    /**
     * converts an array of OspfLanConfig to sOspfLanConfig
     */
    public static sOspfLanConfig[]
    getsOspfLanConfigArray(OspfLanConfig[] is)
    {
        sOspfLanConfig sa[] = new sOspfLanConfig[is.length];
        for(int j = 0; j < is.length; j++) {
            sa[j] = getsOspfLanConfig(is[j]);
        }
        
        return sa;
    }
    
    /**
     * Reads a short as an unsigned 16-bit value: -1 becomes -1 & 0xFFFF = 65535, while 100 stays
     * 100.
     */
    public static int ushortToInt(short s)
    {
        return ((int)s < 0) ? (int)s & 0x0000FFFF : (int)s;
    }
    
    /**
     * Keeps only the low 8 bits of the char, so 0 to 255 pass unchanged and 300 becomes 44.
     */
    public static int ucharToInt(char c)
    {
        return (int)c & 0x000000FF;
    }

}
