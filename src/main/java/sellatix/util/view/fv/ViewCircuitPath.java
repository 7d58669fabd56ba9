/*
 * Keeps two pieces of state for one view. The first is the path elements painted so far, so they
 * can all be unpainted together. The second is, for each link marked as a bad patch cord, the
 * colour it had before. Every change ends with reDrawViews on the toolkit. paint adds to the
 * painted list without clearing it, so only clearActiveCircuit ends the display of a circuit.
 */
package sellatix.util.view.fv;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Draws on a functional view the links of the selected circuit (the elements collected by the
 * functional circuit path) and the patch cords found bad by the verification.
 */
public class ViewCircuitPath {

    /** the colour of a patch cord found bad */
    public static final Color BAD_PATCH_CORD_COLOR = Color.red;

    private final ViewManagerToolKit tk;
    private final ArrayList<ViewCircuitPathElement> painted = new ArrayList<ViewCircuitPathElement>();
    private final HashMap<AbstractViewLink, Color> verified = new HashMap<AbstractViewLink, Color>();

    public ViewCircuitPath(ViewManagerToolKit tk) {
        this.tk = tk;
    }

    /** Draws the elements as on the path of the active circuit, beside those drawn already. */
    public void paint(Collection<ViewCircuitPathElement> elements) {
        for (ViewCircuitPathElement e : elements) {
            e.paint(true);
            painted.add(e);
        }
        tk.reDrawViews();
    }

    /** Shows the powers of the elements of the active circuit. */
    public void showBalloonActiveCircuit() {
        for (ViewCircuitPathElement e : painted) {
            e.setDebugInfo(true);
        }
        tk.reDrawViews();
    }

    /** Takes the elements of the active circuit off the path and hides their powers. */
    public void clearActiveCircuit() {
        for (ViewCircuitPathElement e : painted) {
            e.paint(false);
            e.setDebugInfo(false);
        }
        painted.clear();
        tk.reDrawViews();
    }

    /** Forgets the elements and links drawn, as the view is closed. */
    public void dispose() {
        // Colours are not restored here; links drawn as bad keep their red.
        painted.clear();
        verified.clear();
    }

    /** Draws the links in the map (link to the result of its verification) as bad patch cords. */
    public void paintVerifiedPatchCords(Map<?, ?> badLinks) {
        for (Iterator<?> it = badLinks.keySet().iterator(); it.hasNext();) {
            // Only the keys of the map are used, and each must be an AbstractViewLink or the cast
            // throws.
            AbstractViewLink link = (AbstractViewLink) it.next();
            // Only the first colour is remembered. Painting the same link twice must not record
            // red as its original colour, which clearActiveVerifiedPatchCords would then put back.
            if (!verified.containsKey(link)) {
                verified.put(link, link.getForeground());
            }
            link.setForeground(BAD_PATCH_CORD_COLOR);
            link.reDraw();
        }
        tk.reDrawViews();
    }

    /** Puts back the colours of the patch cords drawn as bad. */
    public void clearActiveVerifiedPatchCords() {
        for (Map.Entry<AbstractViewLink, Color> e : verified.entrySet()) {
            e.getKey().setForeground(e.getValue());
            e.getKey().reDraw();
        }
        verified.clear();
        tk.reDrawViews();
    }
}
