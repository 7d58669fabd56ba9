/*
 * The view of a link that the rest of the functional view uses: its identity and ends come through
 * the internal link, along with its circuit state and the text and font size of its power balloon.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGrapher;

/**
 * A link drawn on a functional view between two port graphics, standing for an internal link of
 * the node (a patch cord) or for a link drawn only to show how the graphics are joined.
 */
public interface IViewLink {

    /** The index of the link: the index of its patch cord, as a rule. */
    public int getIndex();

    /**
     * AbstractViewLink takes this from its JViews graphic name.
     */
    public String getName();

    /** The internal link the graphic stands for, or null for a purely graphical link. */
    public ViewInternalLink getLinkModel();

    /** The grapher the link is drawn in. */
    public IlvGrapher getLinkOwner();

    /** The index of the port the link starts at. */
    public int getFromPort();

    /** The index of the port the link ends at. */
    public int getToPort();

    /** Whether the link is on the path of the selected circuit. */
    public boolean isOnCircuit();

    /** Shows or hides the balloon of the link (its powers). */
    public void setBalloonVisible(boolean visible);

    /** The text of the balloon; a \r parts its lines. */
    public void setBalloonLabel(String label);

    public int getPowerBalloonFontSize();

    public void setPowerBalloonFontSize(int size);
}
