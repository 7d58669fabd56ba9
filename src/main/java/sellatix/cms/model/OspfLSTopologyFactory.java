/*
 * Converts a whole link-state topology between IOspfLSTopology and the IDL struct sOspfLSTopology;
 * the topology carries only its LSA list, so each direction wraps the array conversion in
 * OspfLSAFactory, which in turn converts each LSA's address and advertisements.
 */
package sellatix.cms.model;

import sellatix.cms.idl.OspfTopology.sOspfLSTopology;

/**
 * Converts between IOspfLSTopology and sOspfLSTopology
 */

public class OspfLSTopologyFactory
{
    private OspfLSTopologyFactory()
    {
    }
    
    /**
     * converts an IOspfLSTopology to sOspfLSTopology
     */
    public static sOspfLSTopology
    getsOspfLSTopology(IOspfLSTopology topology)
    {
        sOspfLSTopology s =
            new sOspfLSTopology(OspfLSAFactory.getsOspfLSAArray(topology.getLsaList()));
        
        return s;
    }
    
    /**
     * converts an sOspfLSTopology to IOspfLSTopology
     */
    public static IOspfLSTopology
    getIOspfLSTopology(sOspfLSTopology stopology)
    {
        IOspfLSTopology i =
            new OspfLSTopo(OspfLSAFactory.getIOspfLSAArray(stopology.lsaList));
        
        return i;
    }
}
