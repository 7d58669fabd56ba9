/*
 * Converts OSPF link-state advertisement records between the model interface IOspfLSA and the IDL
 * struct sOspfLSA, field by field. The node IP goes through IpAddrFactory and the advertisement
 * list through OspfAdvFactory, and the array forms apply the single conversions element by element
 * in order.
 */
package sellatix.cms.model;

import sellatix.cms.idl.OspfTopology.sOspfLSA;

/**
 * Converts between IOspfLSA and sOspfLSA
 */

public class OspfLSAFactory
{
    private OspfLSAFactory()
    {
    }
    
    /**
     * converts an IOspfLSA to sOspfLSA
     */
    public static sOspfLSA getsOspfLSA(IOspfLSA lsa)
    {
        sOspfLSA s =
            new sOspfLSA(lsa.getNodeId(),
                         IpAddrFactory.getIpAddr(lsa.getNodeIp()),
                         lsa.getAreaBorderRouter(),
                         OspfAdvFactory.getsOspfAdvArray(lsa.getAdvList()));
        
        return s;
    }
    
    /**
     * converts an sOspfLSA to IOspfLSA
     */
    public static IOspfLSA getIOspfLSA(sOspfLSA os)
    {
        IOspfLSA i =
            new OspfLSA_cmn(os.nodeId,
                            IpAddrFactory.getIIpAddr(os.nodeIp),
                            os.areaBorderRouter,
                            OspfAdvFactory.getIOspfAdvArray(os.advList));
        
        return i;
    }
    
    /**
     * converts an array of sOspfLSA to IOspfLSA
     */
    public static IOspfLSA[] getIOspfLSAArray(sOspfLSA[] lsas)
    {
        // The result array's runtime type is OspfLSA_cmn[], so storing any other IOspfLSA
        // implementation into it later throws ArrayStoreException; an empty input yields an empty
        // array, and a null input fails on length.
        IOspfLSA ia[] = new OspfLSA_cmn[lsas.length];
        for(int j = 0; j < lsas.length; j++) {
            ia[j] = getIOspfLSA(lsas[j]);
        }
        
        return ia;
    }
    
    /**
     * converts an array of IOspfLSA to sOspfLSA
     */
    public static sOspfLSA[] getsOspfLSAArray(IOspfLSA[] ilsas)
    {
        sOspfLSA sa[] = new sOspfLSA[ilsas.length];
        for(int j = 0; j < ilsas.length; j++) {
            sa[j] = getsOspfLSA(ilsas[j]);
        }
        
        return sa;
    }
}
