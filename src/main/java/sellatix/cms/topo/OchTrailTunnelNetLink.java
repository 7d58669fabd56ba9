/*
 * A link whose only addition to AbstractNetLink is the trail circuit it was built from, given at
 * construction and never changed.
 */
package sellatix.cms.topo;

import sellatix.cms.idl.OspfTopology.eLinkPhysicalType;
import sellatix.cms.model.ILinkModel;
import sellatix.cms.ncp.INetCircuit;
import sellatix.util.ILabel;

import java.util.List;

/**
 * A link made by an OCH trail: the trail circuit joins the trunk ports of two nodes, and the
 * circuits routed over the link ride in it.
 */
public class OchTrailTunnelNetLink extends AbstractNetLink {

    private final INetCircuit lotCircuit;

    public OchTrailTunnelNetLink(INetElement src, int srcEntityIndex, INetElement dst, int dstEntityIndex,
            ILinkModel linkModel, int physicalSize, int cost, List<? extends ILabel> labels, INetCircuit lotCircuit) {
        super(src, srcEntityIndex, dst, dstEntityIndex, linkModel, physicalSize, cost, labels);
        this.lotCircuit = lotCircuit;
    }

    /** The OCH trail circuit the link is made of. */
    public INetCircuit getLotCircuit() {
        return lotCircuit;
    }

    /**
     * The same optical code as DwdmNetLink; the class, not this code, tells them apart, as in
     * OchncFilterManager's match.
     */
    public int getLinkType() {
        return eLinkPhysicalType._LINK_OPTICAL;
    }
}
