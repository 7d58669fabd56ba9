/*
 * Adds to IFVPowerModel the selected circuit's model, type, wavelength, direction and source node,
 * and its inbound and outbound paths as ordered lists of entity models.
 */
package sellatix.cms.fv;

import java.util.LinkedList;

import sellatix.cms.fv.net.IFvNetNode;

/**
 * The circuit selected in the network functional view: its path through the nodes, its
 * wavelength and its powers.
 */
public interface IFVSelectedPowerModel extends IFVPowerModel {

    public Object getCircuitModel();

    public Integer getCircuitType();

    public int getLambda();

    public boolean isBidirectional();

    public IFvNetNode getSrcNode();

    public LinkedList<IFvEntityModel> getPathIn();

    public LinkedList<IFvEntityModel> getPathOut();
}
