// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

/** A point along a link, as a fraction of its length from the from end. */
public class IlvLinkAttachmentLocation extends IlvAttachmentLocation {
    public static final IlvLinkAttachmentLocation FromLink = new IlvLinkAttachmentLocation(0.2f);
    public static final IlvLinkAttachmentLocation MiddleLink = new IlvLinkAttachmentLocation(0.5f);
    public static final IlvLinkAttachmentLocation ToLink = new IlvLinkAttachmentLocation(0.8f);

    protected IlvLinkAttachmentLocation(float f) {
        super(f, 0.5f);
    }

    /** On a link, the point at the fraction of its length; on another graphic, as for a location. */
    public IlvPoint getPosition(IlvGraphic g) {
        if (!(g instanceof IlvLinkImage)) {
            return super.getPosition(g);
        }
        IlvPoint[] p = ((IlvLinkImage) g).getLinkPoints(null);
        double length = 0;
        for (int i = 1; i < p.length; i++) {
            length += p[i - 1].distance(p[i]);
        }
        double rest = fx * length;
        for (int i = 1; i < p.length; i++) {
            double d = p[i - 1].distance(p[i]);
            if (rest <= d && d > 0) {
                return new IlvPoint((float) (p[i - 1].x + (p[i].x - p[i - 1].x) * rest / d),
                                    (float) (p[i - 1].y + (p[i].y - p[i - 1].y) * rest / d));
            }
            rest -= d;
        }
        return p[p.length - 1];
    }
}
