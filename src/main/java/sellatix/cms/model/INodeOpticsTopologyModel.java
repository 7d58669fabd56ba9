/*
 * Looks up the och list from a port entity, and starts a ppt on an entity index for pairs of IP
 * address and Integer, with a listener.
 */
package sellatix.cms.model;

import sellatix.util.Pair;

import java.util.List;

/**
 * The node optics topology model as the model and the UI call it; NodeOpticsTopologyModel
 * implements it.
 */
public interface INodeOpticsTopologyModel {
    public ISOchPath getAllOchListFromPort(int entityId);

    public boolean startPpt(int pAMPEntityIndex, List<Pair<IIpAddr, Integer>> pTestIps,
            IPptListener pListener);
}
