/*
 * One routing-table row for an OSI router RIB pane: route priority, destination NSAP, subnet type,
 * DCC index, route rank and SNPA. toString renders the row with OsiHelper formatters and the
 * parent pane's subnet-type text.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.eLinkType;
import sellatix.cms.ui.helper.OsiHelper;

public class GriTableRow { // pure data
    private short routePriority;
    private byte[] destNSAP;
    private eLinkType subnetType;
    private int dccIndex;
    private short routeRank;
    private byte[] snpa;
    /**
     * Used only by toString to format subnetType, so it must be non-null before toString is
     * called.
     */
    private AbstractOsiRouterRibPane parent;

    public GriTableRow(short routePriority, byte[] destNSAP,  eLinkType subnetType, 
            int dccIndex, short routeRank, byte[] snpa, AbstractOsiRouterRibPane parent) {
	this.routePriority = routePriority;
	// Byte arrays are kept by reference, and the getters return the same arrays, so changes to a
	// caller's array show up in the row.
	this.destNSAP = destNSAP;
	this.subnetType = subnetType;
	this.dccIndex = dccIndex;
	this.routeRank = routeRank;
	this.snpa = snpa;
	this.parent = parent;
    }

    public String toString() {
	StringBuffer sb = new StringBuffer("GRI[");

	sb.append("RP="+routePriority+",");
	sb.append("NSAP="+OsiHelper.getNsapString(destNSAP)+",");
	String s = parent.subnetTypeStr(subnetType); 
	sb.append("ST="+s+",");
	// Printed in hex without padding, e.g. 26 becomes "1a"; a negative index prints as eight hex
	// digits.
	sb.append("IDX="+Integer.toHexString(dccIndex)+",");
	sb.append("RNK="+routeRank+",");
	sb.append("MAC="+OsiHelper.getSystemIdString(snpa)+"]");
	return sb.toString();
    }

    /**
     * subnetType and dccIndex have no setters, so they keep their constructor values.
     */
    public  eLinkType getSubnetType() { return subnetType; }

    public short getRoutePriority() { return routePriority; }
    public void  setRoutePriority(short p) { routePriority = p; }

    public byte[] getDestNSAP() { return destNSAP; }
    public void   setDestNSAP(byte[] d) { destNSAP = d; }

    public int getDccIndex() { return dccIndex; }

    public short getRouteRank() { return routeRank; }
    public void  setRouteRank(short r) { routeRank = r; }

    public byte[] getSnpa() { return snpa; }
    public void   setSnpa(byte[] snpa) { this.snpa = snpa; }
}
