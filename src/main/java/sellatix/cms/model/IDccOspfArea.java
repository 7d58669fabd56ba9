/*
 * The OSPF area id of one DCC, keyed by DCC index. The area id can be set.
 */
package sellatix.cms.model;

/**
 * The dcc ospf area as the model and the UI call it.
 */
public interface IDccOspfArea {
    public IIpAddr getAreaId();

    public int getDccIndex();

    public void setAreaId(IIpAddr areaId);
}
