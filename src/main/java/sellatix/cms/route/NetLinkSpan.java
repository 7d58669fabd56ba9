/*
 * An immutable record of one routed hop: the link, its reverse link and the labels at both ends. A
 * helper pulls a low-order number from the source label.
 */
package sellatix.cms.route;

import sellatix.cms.topo.INetLink;
import sellatix.util.IHoLoNum;
import sellatix.util.ILabel;
import sellatix.util.ILoNum;

/**
 * One hop of a routed circuit member: the link, its reverse link and the label taken at each
 * end.
 */
public class NetLinkSpan implements INetLinkSpan {

    private final INetLink link;
    private final INetLink reverseLink;
    private final ILabel srcLabel;
    private final ILabel dstLabel;

    public NetLinkSpan(INetLink link, INetLink reverseLink, ILabel srcLabel, ILabel dstLabel) {
        this.link = link;
        this.reverseLink = reverseLink;
        this.srcLabel = srcLabel;
        this.dstLabel = dstLabel;
    }

    public INetLink getLink() {
        return link;
    }

    public INetLink getReverseLink() {
        return reverseLink;
    }

    public ILabel getSrcLabel() {
        return srcLabel;
    }

    public ILabel getDstLabel() {
        return dstLabel;
    }

    /**
     * The low-order number the span takes, when its source label names one; else null.
     */
    public ILoNum getLoNum() {
        // Only the source label is read. ILoNum is tested first, so a label that is both kinds is
        // returned as is; a label of neither kind, or null, gives null.
        Object label = srcLabel;
        if (label instanceof ILoNum) return (ILoNum) label;
        if (label instanceof IHoLoNum) return ((IHoLoNum) label).getLoNum();
        return null;
    }

    public String prettyString() {
        // Labels are printed by string concatenation, so a missing one shows as null.
        return link.prettyString() + " [" + srcLabel + "/" + dstLabel + "]";
    }
}
