/*
 * Converts DCC OSPF area values between the sDccOspfArea structure and the IDccOspfArea interface,
 * copying the DCC index and converting the area id through IpAddrFactory. The array methods apply
 * the single-item conversions element by element.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.sDccOspfArea;

public class DccOspfAreaFactory
{

    private DccOspfAreaFactory() {
    }

    public static sDccOspfArea getDccOspfArea(IDccOspfArea iDccOspfArea) {
        // A null argument returns null, in this method and in each of the other three.
        if (iDccOspfArea == null)
            return null;
        return new sDccOspfArea(iDccOspfArea.getDccIndex(), IpAddrFactory.getIpAddr(iDccOspfArea.getAreaId()));
    }

    public static IDccOspfArea getIDccOspfArea(sDccOspfArea dccOspfArea) {
        if (dccOspfArea == null)
            return null;
        return new DccOspfArea(dccOspfArea.dccIndex, IpAddrFactory.getIIpAddr(dccOspfArea.areaId));
    }

    public static IDccOspfArea[] getIDccOspfAreaArray(sDccOspfArea[] dccOspfAreas) {
        if (dccOspfAreas == null)
            return null;
        // The result keeps the input's length and order, and null elements stay null because the
        // single-item conversion returns null for them.
        IDccOspfArea[] array = new IDccOspfArea[dccOspfAreas.length];
        for (int i = 0; i < dccOspfAreas.length; i++)
            array[i] = getIDccOspfArea(dccOspfAreas[i]);

        return array;
    }

    public static sDccOspfArea[] getDccOspfAreaArray(IDccOspfArea[] iDccOspfAreas) {
        if (iDccOspfAreas == null)
            return null;
        sDccOspfArea[] array = new sDccOspfArea[iDccOspfAreas.length];
        for (int i = 0; i < iDccOspfAreas.length; i++)
            array[i] = getDccOspfArea(iDccOspfAreas[i]);

        return array;
    }

}
