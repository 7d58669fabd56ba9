/*
 * Holds the key, graphic and side flags of one pin; the public fields other than key and graphic
 * are set by the code using the pin. getPosition measures the pin mark, which is the first child
 * of the composite, and falls back to the whole composite when it has no first child.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeGraphic;

/**
 * A pin of a card grapher: the point where the links of one of its ports attach. Its graphic holds
 * the pin mark in slot 0 and, in slot 1, what is shown beside it (a source or destination mark, a
 * power balloon), placed on the side the flags tell.
 */
public class ViewPin {

    /** the key the grapher holds the pin under */
    public String key;
    /** the grapher that shows what is beside the pin (see ViewGrapher.allSourceDestination) */
    public ViewGrapher grapher;
    /** the graphic of the pin */
    public IlvCompositeGraphic pinCompo;
    /** whether what is beside the pin is on its left (else on its right) */
    public boolean left;
    /** whether what is beside the pin is below it (else above it) */
    public boolean bottom;

    public ViewPin(String key, IlvCompositeGraphic pinCompo) {
        this.key = key;
        this.pinCompo = pinCompo;
    }

    /** The centre of the pin mark (slot 0), mapped by t (null for the grapher's coordinates). */
    public IlvPoint getPosition(IlvTransformer t) {
        // With a null transformer the box is in the grapher's coordinates; the centre of that box
        // is the point links attach to.
        IlvRect r = mark().boundingBox(t);
        return new IlvPoint((float) r.getCenterX(), (float) r.getCenterY());
    }

    private IlvGraphic mark() {
        IlvGraphic[] children = pinCompo.getChildren();
        // Falls back to the whole composite graphic when it has no children or its first slot is
        // empty.
        return children != null && children.length > 0 && children[0] != null ? children[0] : pinCompo;
    }
}
