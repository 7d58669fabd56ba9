package sellatix.cms.model;

import sellatix.cms.idl.OspfTopology.sOspfAreas;

/**
 * Converts between IOspfAreas and sOspfAreas
 */

public class OspfAreasFactory
{
    
    /**
     * Private so the class is never instantiated; it holds only static conversion methods.
     */
    private OspfAreasFactory()
    {
    }
    
    /**
     * converts an IOspfAreas to sOspfAreas
     */
    public static sOspfAreas getsOspfAreas(IOspfAreas os)
    {
        // The area list from the interface object is passed straight into the IDL struct, so both
        // share the same list object.
        sOspfAreas s =
            new sOspfAreas(os.getOspfAreaList());
        
        return s;
    }
    
    /**
     * converts an sOspfAreas to IOspfAreas
     */
    public static IOspfAreas getIOspfAreas(sOspfAreas os)
    {
        IOspfAreas i =
            new OspfAreas_cmn(os.ospfAreaList);
        
        return i;
    }
    
    /**
     * converts an array of sOspfAreas to IOspfAreas
     */
    public static IOspfAreas[] getIOspfAreasArray(sOspfAreas[] asos)
    {
        // The array is typed OspfAreas_cmn, so storing any other IOspfAreas implementation into it
        // would throw ArrayStoreException. An empty input gives an empty array, and a null input
        // throws NullPointerException.
        IOspfAreas ia[] = new OspfAreas_cmn[asos.length];
        for(int j = 0; j < asos.length; j++) {
            ia[j] = getIOspfAreas(asos[j]);
        }
        
        return ia;
    }
    
    /**
     * converts an array of IOspfAreas to sOspfAreas
     */
    public static sOspfAreas[] getsOspfAreasAArray(IOspfAreas[] ias)
    {
        // Entries keep their input order, and a null element throws NullPointerException in
        // getsOspfAreas.
        sOspfAreas sa[] = new sOspfAreas[ias.length];
        for(int j = 0; j < ias.length; j++) {
            sa[j] = getsOspfAreas(ias[j]);
        }
        
        return sa;
    }
}
