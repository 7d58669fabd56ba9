/*
 * Converts overhead cross-connections between the model interface IOhXcon and the IDL struct
 * sOverheadXcon, passing each end channel through OhChannelFactory. The array forms map element by
 * element in the same order. A null array gives null and an empty array gives an empty array.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.sOverheadXcon;

public class OhXconFactory {
    /**
     * Private constructor: the class only offers static conversions.
     */
    private OhXconFactory() {}
    
    public static sOverheadXcon getOhXcon(IOhXcon ohXcon) {
        return new sOverheadXcon(OhChannelFactory.getOhChannel(ohXcon.getA()), OhChannelFactory.getOhChannel(ohXcon.getB()));
    }
    
    public static sOverheadXcon[] getOhXconArray(IOhXcon[] ohXcons) {
        if (ohXcons == null) return null;
        sOverheadXcon[] returnVal = new sOverheadXcon[ohXcons.length];
        for (int i = 0; i < ohXcons.length; i++) {
            returnVal[i] = getOhXcon(ohXcons[i]);
        }
        return returnVal;
    }

    public static IOhXcon getIOhXcon(sOverheadXcon ohXcon) {
        return new OhXcon(OhChannelFactory.getIOhChannel(ohXcon.a), OhChannelFactory.getIOhChannel(ohXcon.b));
    }
    
    public static IOhXcon[] getIOhXconArray(sOverheadXcon[] ohXcons) {
        if (ohXcons == null) return null;
        IOhXcon[] returnVal = new IOhXcon[ohXcons.length];
        for (int i = 0; i < ohXcons.length; i++) {
            returnVal[i] = getIOhXcon(ohXcons[i]);
        }
        return returnVal;
    }
}
