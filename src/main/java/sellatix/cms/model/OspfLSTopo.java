/*
 * Holds the topology as one array of link-state entries, kept and returned by reference without
 * copying.
 */
package sellatix.cms.model;

/**
 * The OSPF link-state topology the node knows: its link-state advertisements.
 */
public class OspfLSTopo implements IOspfLSTopology {

    private IOspfLSA[] lsaList;

    public OspfLSTopo(IOspfLSA[] lsaList) {
        this.lsaList = lsaList;
    }

    public IOspfLSA[] getLsaList() {
        return lsaList;
    }
}
