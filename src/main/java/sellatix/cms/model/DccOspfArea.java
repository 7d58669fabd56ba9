/*
 * Pairs a DCC index, fixed at construction, with its area id, which setAreaId may replace later;
 * both are stored as given.
 */
package sellatix.cms.model;

/**
 * The OSPF area a DCC is in.
 */
public class DccOspfArea implements IDccOspfArea {

    private int dccIndex;
    private IIpAddr areaId;

    public DccOspfArea(int dccIndex, IIpAddr areaId) {
        this.dccIndex = dccIndex;
        this.areaId = areaId;
    }

    public int getDccIndex() {
        return dccIndex;
    }

    public IIpAddr getAreaId() {
        return areaId;
    }

    public void setAreaId(IIpAddr areaId) {
        this.areaId = areaId;
    }
}
