/*
 * Wraps the area id array as given; getOspfAreaList returns that same array, not a copy.
 */
package sellatix.cms.model;

/**
 * The OSPF areas of a node: the ids of its areas.
 */
public class OspfAreas_cmn implements IOspfAreas {

    private int[] ospfAreaList;

    public OspfAreas_cmn(int[] ospfAreaList) {
        this.ospfAreaList = ospfAreaList;
    }

    public int[] getOspfAreaList() {
        return ospfAreaList;
    }
}
