/*
 * Finds the grapher a link belongs in by comparing the chains of graphic bags above its two ends.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.HashSet;
import java.util.Set;

/**
 * Helps to put the links of a functional view in the right grapher.
 */
public class ViewLinkHelper {

    private ViewLinkHelper() {
    }

    /**
     * The grapher a link between the two graphics goes in: the innermost grapher holding both,
     * or null when they are in no common grapher.
     */
    public static IlvGrapher getGraphOwner(IViewGraph from, IViewGraph to) {
        Set<IlvGraphicBag> fromBags = new HashSet<IlvGraphicBag>();
        // Collects every bag enclosing from; a graph that is no graphic gives an empty chain, and
        // then the result is null.
        for (IlvGraphicBag bag = bagOf(from); bag != null; bag = bagOf(bag)) {
            fromBags.add(bag);
        }
        for (IlvGraphicBag bag = bagOf(to); bag != null; bag = bagOf(bag)) {
            // Walking up from to, the first shared grapher is the innermost common one; shared
            // bags that are not graphers are passed over.
            if (bag instanceof IlvGrapher && fromBags.contains(bag)) {
                return (IlvGrapher) bag;
            }
        }
        return null;
    }

    private static IlvGraphicBag bagOf(Object graphic) {
        return graphic instanceof IlvGraphic ? ((IlvGraphic) graphic).getGraphicBag() : null;
    }
}
