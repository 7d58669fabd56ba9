/*
 * Adapts the three node forms of an IP tunnel termination to the common OhTermModel construction;
 * each constructor only forwards to the superclass.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.OverheadTermination;
import sellatix.cms.idl.SonetTopology.sOverheadIpTunnelItem;
import sellatix.cms.idl.SonetTopology.sOverheadTermItem;

/**
 * The overhead termination of an SDCC IP tunnel: a termination like the others, on the IP tunnel
 * channel of its port, made from the node's termination, its termination item, or its tunnel item.
 */
public class OhIpTunnelTermModel extends OhTermModel implements IOhIpTunnelTermModel {

    public OhIpTunnelTermModel(NodeModelDelegate dg, OverheadTermination term, Connections parent) {
        super(dg, term, parent);
    }

    public OhIpTunnelTermModel(NodeModelDelegate dg, sOverheadTermItem item, Connections parent) {
        super(dg, item, parent);
    }

    public OhIpTunnelTermModel(NodeModelDelegate dg, sOverheadIpTunnelItem item, Connections parent) {
        // Only the termination carried inside the tunnel item reaches the superclass, so the item
        // must not be null.
        super(dg, item.overheadTerm, parent);
    }
}
