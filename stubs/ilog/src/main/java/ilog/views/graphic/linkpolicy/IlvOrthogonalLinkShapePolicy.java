// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphic.linkpolicy;

import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

/**
 * Gives links orthogonal shapes: from the side of the from node that faces the to node, with
 * horizontal and vertical segments only, to the facing side of the to node.
 */
public class IlvOrthogonalLinkShapePolicy {
    private static final float MIN_SEGMENT = 10;

    private IlvOrthogonalLinkShapePolicy childPolicy;

    /** The policy that shapes the link again after this one. */
    public void setChildPolicy(IlvOrthogonalLinkShapePolicy policy) {
        childPolicy = policy;
    }

    public void apply(IlvLinkImage link) {
        route(link, MIN_SEGMENT, MIN_SEGMENT);
        if (childPolicy != null) {
            childPolicy.apply(link);
        }
    }

    /**
     * Sets orthogonal bend points on link, its first segment at least minStart and its last at
     * least minEnd long. The main direction is the one in which the node centres lie further apart.
     */
    public static void route(IlvLinkImage link, float minStart, float minEnd) {
        IlvRect a = link.getEndBox(true, null);
        IlvRect b = link.getEndBox(false, null);
        boolean horizontal = Math.abs(b.getCenterX() - a.getCenterX()) >= Math.abs(b.getCenterY() - a.getCenterY());
        // u runs along the main direction, v across it
        double au = horizontal ? a.getCenterX() : a.getCenterY();
        double bu = horizontal ? b.getCenterX() : b.getCenterY();
        double s = bu >= au ? 1 : -1;
        double pu = au + s * (horizontal ? a.width : a.height) / 2;
        double qu = bu - s * (horizontal ? b.width : b.height) / 2;
        double pv = horizontal ? a.getCenterY() : a.getCenterX();
        double qv = horizontal ? b.getCenterY() : b.getCenterX();
        double[][] uv;
        if (pv == qv) {
            uv = new double[0][];
        } else if ((qu - pu) * s >= minStart + minEnd) {
            double mid = (pu + qu) / 2;
            uv = new double[][] { { mid, pv }, { mid, qv } };
        } else {
            double u1 = pu + s * minStart;
            double u2 = qu - s * minEnd;
            double mid = (pv + qv) / 2;
            uv = new double[][] { { u1, pv }, { u1, mid }, { u2, mid }, { u2, qv } };
        }
        IlvPoint[] bends = new IlvPoint[uv.length];
        for (int i = 0; i < uv.length; i++) {
            bends[i] = horizontal ? new IlvPoint((float) uv[i][0], (float) uv[i][1]) : new IlvPoint((float) uv[i][1], (float) uv[i][0]);
        }
        link.setIntermediateLinkPoints(bends);
    }
}
