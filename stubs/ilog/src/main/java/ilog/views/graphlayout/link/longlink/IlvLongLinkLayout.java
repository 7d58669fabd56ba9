// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphlayout.link.longlink;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.graphic.linkpolicy.IlvOrthogonalLinkShapePolicy;
import ilog.views.graphlayout.IlvGraphLayout;

/** Routes every link of the grapher orthogonally, with end segments of a least length. */
public class IlvLongLinkLayout extends IlvGraphLayout {
    private float minStartSegmentLength = 10;
    private float minEndSegmentLength = 10;

    public void setMinStartSegmentLength(float length) {
        minStartSegmentLength = length;
    }

    public void setMinEndSegmentLength(float length) {
        minEndSegmentLength = length;
    }

    protected void layout(IlvGrapher g) {
        for (IlvGraphic link : list(g.getLinks())) {
            IlvOrthogonalLinkShapePolicy.route((IlvLinkImage) link, minStartSegmentLength, minEndSegmentLength);
        }
    }
}
