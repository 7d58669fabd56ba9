/*
 * Plain data record for the sSideInfo struct: five integer and boolean fields, a 64-bit identifier
 * and a string.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sSideInfo implements org.omg.CORBA.portable.IDLEntity {
    public int side;
    public int portIn;
    public int portOut;
    public boolean dcnEnabled;
    public int osc;
    /**
     * Kept in a long and sent as an unsigned 64-bit value by the helper.
     */
    public long UniqueLinkSRLG;
    /**
     * Starts as "" in a default-built record rather than null. The full constructor stores
     * whatever string it is given.
     */
    public String AdditionalLinkSRLG = "";

    public sSideInfo() {
    }

    public sSideInfo(int side, int portIn, int portOut, boolean dcnEnabled, int osc, long UniqueLinkSRLG, String AdditionalLinkSRLG) {
        this.side = side;
        this.portIn = portIn;
        this.portOut = portOut;
        this.dcnEnabled = dcnEnabled;
        this.osc = osc;
        this.UniqueLinkSRLG = UniqueLinkSRLG;
        this.AdditionalLinkSRLG = AdditionalLinkSRLG;
    }

}
