/*
 * The only shown link kind whose isVirtual is true, and it reports the virtual type code; its
 * labels, cost, ends and unprotected flag come unchanged from AbstractNetLink.
 */
package sellatix.cms.topo;

import sellatix.cms.idl.OspfTopology.eLinkPhysicalType;
import sellatix.cms.model.ILinkModel;
import sellatix.util.ILabel;

import java.util.List;

/**
 * A virtual link: a patch cord provisioned between a client port of one node and a port of another.
 */
public class VirtualNetLink extends AbstractNetLink {

    public VirtualNetLink(INetElement src, int srcEntityIndex, INetElement dst, int dstEntityIndex,
            ILinkModel linkModel, int physicalSize, int cost, List<? extends ILabel> labels) {
        super(src, srcEntityIndex, dst, dstEntityIndex, linkModel, physicalSize, cost, labels);
    }

    public boolean isVirtual() {
        return true;
    }

    public int getLinkType() {
        return eLinkPhysicalType._LINK_VIRTUAL;
    }
}
