/*
 * Reads and writes the LAN RIP configuration and gives the RIP routing table. Setting can fail
 * with LanOspfAlreadyRun or InvalidRipCost.
 */
package sellatix.cms.model;

/**
 * The lan rip config model as the model and the UI call it; LanRipConfigModel implements it.
 */
public interface ILanRipConfigModel {
    public ILanRipConfig getLanRipConfig();

    public IRouteEntry[] getRipRoutingTable();

    public void setLanRipConfig(ILanRipConfig rc) throws LanOspfAlreadyRun, InvalidRipCost;
}
