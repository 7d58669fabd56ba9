/*
 * Base class of the circuit wizards. It keeps the request the user made, the circuit under
 * construction, its source and destination, and the tabbed view it was opened from. Subclasses
 * assign circuit, source and dest as pages are left. deleteDestination takes the current
 * destination off the circuit, so a new one can be added without a second drop.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.ncp.CircuitCreatInfo;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.INetCircuitEnd;
import sellatix.cms.ncp.NetCircuit;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;

import java.awt.Frame;

/**
 * A wizard working on one circuit: it holds what the user asked for (the circuit information),
 * the circuit being made, its source and its destination, and the tabbed view it was opened
 * from, which the panes it opens (such as the QinQ setting) belong to.
 */
public abstract class AbstractCircuitDialog extends WzDialog {
    /**
     * This is the view that the panes opened from this wizard belong to.
     */
    private final TabbedView tabbedView;
    protected final CircuitCreatInfo circuitInfo;
    /**
     * Subclasses create this circuit and replace it each time the source page is left.
     */
    protected NetCircuit circuit;
    protected INetCircuitEnd source;
    /**
     * This is the drop currently on the circuit; null means none.
     */
    protected INetCircuitEnd dest;

    protected AbstractCircuitDialog(Frame parent, String title, WzDiagDebug debug, TabbedView tabbedView,
                                    CircuitCreatInfo circuitInfo) {
        super(parent, title, debug, false, false);
        this.tabbedView = tabbedView;
        this.circuitInfo = circuitInfo;
    }

    public TabbedView getTabbedView() {
        return tabbedView;
    }

    public CircuitCreatInfo getCircuitInfo() {
        return circuitInfo;
    }

    /** The circuit being made; null until its source is chosen. */
    public INetCircuit getCircuit() {
        return circuit;
    }

    public INetCircuitEnd getSource() {
        return source;
    }

    public INetCircuitEnd getDest() {
        return dest;
    }

    /** Takes the destination off the circuit, so that another one can be chosen. */
    public void deleteDestination() {
        // Without a destination this call does nothing, so it is harmless to call before the first
        // destination exists or to call it twice.
        if (dest == null) return;
        if (db.on()) db.println("deleteDestination: " + dest);
        // The drop is removed from the circuit as well as from dest; otherwise a second
        // destination would be added next to the first.
        circuit.removeDrop(dest);
        dest = null;
    }
}
