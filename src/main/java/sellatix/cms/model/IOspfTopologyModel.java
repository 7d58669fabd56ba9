/*
 * Gives a node's OSPF topology, either whole or for one area, together with its areas and virtual
 * links.
 */
package sellatix.cms.model;

/**
 * The ospf topology model as the model and the UI call it; OspfTopologyModel implements it.
 */
public interface IOspfTopologyModel extends IModel {
    public IOspfLSTopology areaTopology(int areaID);

    /**
     * Throws NoSuchAdv when no advertisement matches that router and index.
     */
    public IOspfAdv getAdv(IIpAddr advRouter, int advIdx) throws NoSuchAdv;

    public IOspfAreas getOspfAreas();

    public IOspfLSA getOspfVlinks();

    public IOspfLSTopology getTopology();

    public void init();

    public void setChanged();

    public void notifyObservers(Object arg);
}
