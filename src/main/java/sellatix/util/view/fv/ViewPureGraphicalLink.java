/*
 * A link built with no link model, since null is passed to AbstractViewLink, so its index comes
 * from the mask unless a link model is present. Subclasses placed by an MPO layout override
 * getIndexMask. The balloon children of the link follow its visibility, and are shown only when
 * balloons are visible too.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;

import sellatix.cms.fv.IFvNodeModel;

/**
 * A link drawn only to show how two graphics (cards or graphers) are joined, such as the links of
 * the MPO connections; it may stand for no patch cord, and is then known by its index mask.
 */
public abstract class ViewPureGraphicalLink extends AbstractViewLink {

    /**
     * @param from the source graphic
     * @param to the destination graphic
     * @param oriented whether an arrow is drawn at the destination end
     * @param nm the node
     * @param tk the tool kit of the view
     */
    public ViewPureGraphicalLink(IlvGraphic from, IlvGraphic to, boolean oriented, IFvNodeModel nm,
            ViewManagerToolKit tk) {
        super(null, from, to, oriented, nm, tk);
    }

    /** The index of the patch cord shown, else the index mask. */
    public int getIndex() {
        // With no link model, the mask stands in as the index.
        return linkModel != null ? super.getIndex() : getIndexMask();
    }

    /** The mask the MPO layout places the link by; a link no MPO layout places has none (0). */
    public int getIndexMask() {
        return 0;
    }

    /** Shows or hides the link together with its balloons. */
    public void setLinkVisible(boolean visible) {
        setVisible(visible);
        for (IlvGraphic b : getChildren()) {
            // Hiding the link always hides its balloons; showing it shows them only when balloons
            // are visible.
            b.setVisible(visible && isBalloonVisible());
        }
    }
}
