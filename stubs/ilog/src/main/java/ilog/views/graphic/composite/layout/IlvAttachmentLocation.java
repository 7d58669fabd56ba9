// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

/** A point of a graphic's bounds, given as fractions of its width and height. */
public class IlvAttachmentLocation {
    public static final IlvAttachmentLocation Center = new IlvAttachmentLocation(0.5f, 0.5f);
    /** The centre, as a location a child is attached by. */
    public static final IlvAttachmentLocation CenterPostOrderFirst = new IlvAttachmentLocation(0.5f, 0.5f);
    public static final IlvAttachmentLocation TopRight = new IlvAttachmentLocation(1, 0);
    public static final IlvAttachmentLocation BottomLeft = new IlvAttachmentLocation(0, 1);
    public static final IlvAttachmentLocation BottomCenter = new IlvAttachmentLocation(0.5f, 1);
    public static final IlvAttachmentLocation BottomRight = new IlvAttachmentLocation(1, 1);

    protected final float fx;
    protected final float fy;

    protected IlvAttachmentLocation(float fx, float fy) {
        this.fx = fx;
        this.fy = fy;
    }

    /** The location on g, in the coordinates of g's bag. */
    public IlvPoint getPosition(IlvGraphic g) {
        IlvRect r = g.boundingBox();
        return new IlvPoint(r.x + fx * r.width, r.y + fy * r.height);
    }
}
