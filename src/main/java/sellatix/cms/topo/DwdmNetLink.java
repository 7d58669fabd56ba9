/*
 * Adds nothing to AbstractNetLink but its type code. That code is the optical one, which
 * OchTrailTunnelNetLink also reports, so code that must tell these two apart compares classes, as
 * OchncFilterManager does.
 */
package sellatix.cms.topo;

import sellatix.cms.idl.OspfTopology.eLinkPhysicalType;
import sellatix.cms.model.ILinkModel;
import sellatix.util.ILabel;

import java.util.List;

/**
 * An optical span between the line ports of two DWDM nodes.
 */
public class DwdmNetLink extends AbstractNetLink {

    public DwdmNetLink(INetElement src, int srcEntityIndex, INetElement dst, int dstEntityIndex,
            ILinkModel linkModel, int physicalSize, int cost, List<? extends ILabel> labels) {
        super(src, srcEntityIndex, dst, dstEntityIndex, linkModel, physicalSize, cost, labels);
    }

    public int getLinkType() {
        return eLinkPhysicalType._LINK_OPTICAL;
    }
}
