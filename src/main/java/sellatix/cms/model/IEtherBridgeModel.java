/*
 * An Ethernet bridge of a node that lists and removes VLAN models, finalizes port provisioning and
 * lets Observers register for its changes.
 */
package sellatix.cms.model;

import java.util.Observer;

/**
 * The ether bridge model as the model and the UI call it; EtherBridgeModel implements it.
 */
public interface IEtherBridgeModel extends IModel {
    public void finalizePortProvisioning();

    public INodeModel getNodeModel();

    public IVlanModel[] getVlanList();

    public void removeVlan(IVlanModel vlanModel);

    public void addObserver(Observer o);

    public void deleteObserver(Observer o);
}
