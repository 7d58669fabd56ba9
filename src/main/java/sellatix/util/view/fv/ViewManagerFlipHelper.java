/*
 * Undoes the mirror or half turn that a flip gives to text in a grapher. Port labels of card
 * graphics are flipped by the same factors, and balloons are turned 180 degrees about their own
 * centres. flipLabels recurses into nested graphers, while flipBalloons looks only at direct
 * children and at the domain's own balloon.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import java.util.ArrayList;

/**
 * Turns the labels and balloons of a flipped grapher back so they stay readable.
 */
public class ViewManagerFlipHelper {

    /**
     * Never instantiated; every member is static.
     */
    private ViewManagerFlipHelper() {
    }

    /**
     * Flips by the given factors the port labels of the cards of the grapher and of the graphers
     * it holds.
     */
    public static void flipLabels(ViewGrapher grapher, int sx, int sy) {
        // The grapher must have a non-null children map; nested graphers are walked recursively
        // and card graphics are handled directly.
        for (IViewGraph child : grapher.getGraphChildren().values()) {
            if (child instanceof ViewCompositeGraphic) {
                ((ViewCompositeGraphic) child).graphicFlipPortsLabel(sx, sy);
            } else if (child instanceof ViewGrapher) {
                flipLabels((ViewGrapher) child, sx, sy);
            }
        }
    }

    /** Turns half round the alarm balloons of the cards of the grapher and that of the grapher itself. */
    public static void flipBalloons(ViewGrapher grapher) {
        for (IViewGraph child : grapher.getGraphChildren().values()) {
            if (child instanceof ViewCompositeGraphic) {
                // The balloon is looked up by the name of the alarm balloon SVG type; a card
                // without one gives null, which turn ignores.
                turn(((ViewCompositeGraphic) child).getObject(ViewSvgDecoderHelper.SvgTypeEnum.ALARM_BALLOON.toString()));
            }
        }
        if (grapher instanceof ViewDomainGrapher) {
            turn(((ViewDomainGrapher) grapher).balloon);
        }
    }

    /** Turns half round the balloon (the second child) of each pin composite of the list. */
    public static void flipLinePortBalloons(ArrayList pinComposites) {
        for (Object pin : pinComposites) {
            IlvGraphic[] parts = ((IlvCompositeGraphic) pin).getChildren();
            // A pin with a single child has no balloon and is left as it is.
            if (parts.length > 1) {
                turn(parts[1]);
            }
        }
    }

    private static void turn(IlvGraphic g) {
        if (g != null) {
            // Turning about the graphic's own centre keeps it in place, and a second call turns it
            // back.
            g.rotate(g.getCenter(null), 180);
        }
    }
}
