// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphlayout.link.shortlink;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.graphic.linkpolicy.IlvOrthogonalLinkShapePolicy;
import ilog.views.graphlayout.IlvGraphLayout;

/** Shapes every link of the grapher in the global link style: straight or orthogonal. */
public class IlvShortLinkLayout extends IlvGraphLayout {
    public static final int STRAIGHT_LINE_STYLE = 1;
    public static final int ORTHOGONAL_STYLE = 4;
    private static final float MIN_SEGMENT = 10;

    private int globalLinkStyle = ORTHOGONAL_STYLE;

    public void setGlobalLinkStyle(int style) {
        globalLinkStyle = style;
    }

    protected void layout(IlvGrapher g) {
        for (IlvGraphic link : list(g.getLinks())) {
            if (globalLinkStyle == STRAIGHT_LINE_STYLE) {
                ((IlvLinkImage) link).setIntermediateLinkPoints(null);
            } else {
                IlvOrthogonalLinkShapePolicy.route((IlvLinkImage) link, MIN_SEGMENT, MIN_SEGMENT);
            }
        }
    }
}
