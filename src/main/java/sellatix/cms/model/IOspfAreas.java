/*
 * Lists a node's OSPF areas as an int array.
 */
package sellatix.cms.model;

/**
 * The OSPF areas of a node as the model and the UI call it; OspfAreas_cmn implements it.
 */
public interface IOspfAreas {
    public int[] getOspfAreaList();
}
