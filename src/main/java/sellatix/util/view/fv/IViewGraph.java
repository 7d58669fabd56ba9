/*
 * A tree of graphics in which each one holds its children by key in a map and knows its parent;
 * Layers gives the manager layer each graphic goes in.
 */
package sellatix.util.view.fv;

import java.util.HashMap;

/**
 * A graphic of a functional view (a side, a card, a port, a link or a label) that can hold
 * others, each under its key.
 */
public interface IViewGraph {

    /**
     * The layers of the view's manager a graphic is put in, from the bottom up.
     */
    public enum Layers {
        /**
         * Declaration order sets the layer numbers, from Side 0 to Ancillary 7, so adding or
         * moving a constant renumbers every layer after it.
         */
        Side, SideDecoration, Link, Card, Port, Mpo, Alarm, Ancillary;

        /** The manager's layer number. */
        public int getInt() {
            return ordinal();
        }
    }

    /** The key the graphic is held under by its owner. */
    public String getGraphKey();

    /** The name shown for the graphic. */
    public String getGraphName();

    /** The graphic holding this one, or null. */
    public IViewGraph getGraphParent();

    /** The graphics this one holds, by key. */
    public HashMap<String, IViewGraph> getGraphChildren();

    /** Releases the graphic and what it observes. */
    public void dispose();
}
