/*
 * Holds one ESI routing entry as plain Java values: subnet type, DCC index, destination NSAP and
 * SNPA. toString renders it as ESI[ST=...,IDX=...,NSAP=...,MAC=...]. It uses the parent pane to
 * name the subnet type and OsiHelper to format the byte arrays. The constructor and setters keep
 * the byte arrays they are given and make no copies.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.eLinkType;
import sellatix.cms.ui.helper.OsiHelper;

// same as OSI::sLdbEntry but in native objects
public class EsiTableRow {

    // native class equiv of sOSI struct...
    private eLinkType subnetType;
    // also called 'nl2'
    private int dccIndex;
    // NSAP of destination SU
    private byte[] destNSAP;
    // ethernet MAC addr
    private byte[] snpa;
    // parent panel
    private AbstractOsiRouterRibPane parent;

    public EsiTableRow(eLinkType subnetType, int dccIndex, byte[] destNSAP,
            byte[] snpa, AbstractOsiRouterRibPane parent) {
        this.subnetType = subnetType;
        this.dccIndex = dccIndex;
        this.destNSAP = destNSAP;
        this.snpa = snpa;
        this.parent = parent;
    }

    public String toString() {
        StringBuffer b = new StringBuffer("ESI[");

        // The subnet type text comes from the parent pane, so toString needs a non-null parent.
        String st = parent.subnetTypeStr(subnetType);
        b.append("ST=" + st + ",");

        // The index is printed in hexadecimal; for example, 26 appears as IDX=1a.
        b.append("IDX=" + Integer.toHexString(dccIndex) + ",");

        b.append("NSAP=" + OsiHelper.getNsapString(destNSAP) + ",");

        // The SNPA is formatted with the system-ID formatter and labelled MAC.
        b.append("MAC=" + OsiHelper.getSystemIdString(snpa) + "]");

        return b.toString();
    }

    public eLinkType getSubnetType() {
        return subnetType;
    }

    public byte[] getDestNSAP() {
        return destNSAP;
    }

    public void setDestNSAP(byte[] destNSAP) {
        this.destNSAP = destNSAP;
    }

    public int getDccIndex() {
        return dccIndex;
    }

    public byte[] getSnpa() {
        return snpa;
    }

    public void setSnpa(byte[] snpa) {
        this.snpa = snpa;
    }
}
