// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphic.composite.layout;

/** Places a child of a composite so that its hot spot lies on the anchor of the composite's base. */
public class IlvAttachmentConstraint {
    private final IlvAttachmentLocation hotSpot;
    private final IlvAttachmentLocation anchor;

    public IlvAttachmentConstraint(IlvAttachmentLocation hotSpot, IlvAttachmentLocation anchor) {
        this.hotSpot = hotSpot;
        this.anchor = anchor;
    }

    public IlvAttachmentLocation getHotSpot() {
        return hotSpot;
    }

    public IlvAttachmentLocation getAnchor() {
        return anchor;
    }
}
