/*
 * Drives circuit creation through its pages. Leaving the source page calls setSource, which builds
 * a fresh circuit holding only the source. Leaving the destination page calls setDestination,
 * which swaps in the new drop. Both record extra ends, such as reverse or protected ends, in lists
 * that only apply adds to the circuit. apply then turns the circuit into an ICircuitInfo and has
 * the source node's circuit factory create it. Cancel and dispose are passed on to the pages, so
 * they can let go of their resources.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.CircuitDropInfo;
import sellatix.cms.model.CircuitEnd;
import sellatix.cms.model.CircuitType;
import sellatix.cms.model.CktInfo;
import sellatix.cms.model.ICircuitDropInfo;
import sellatix.cms.model.ICircuitEnd;
import sellatix.cms.model.ICircuitInfo;
import sellatix.cms.model.IVlanInfo;
import sellatix.cms.ncp.CircuitCreatInfo;
import sellatix.cms.ncp.INetCircuitEnd;
import sellatix.cms.ncp.NetCircuit;
import sellatix.cms.ncp.NetCircuitEnd;
import sellatix.cms.ncp.OchccCircuit;
import sellatix.cms.ncp.OchncCircuit;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzPane;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The wizard that creates a circuit: the source page makes the circuit from its source, the
 * destination page adds the destination, and for OCH trails and OCH client connections the OCH
 * attributes page sets the attributes of the trunks. Finish has the node's circuit factory
 * create the circuit.
 */
@SuppressWarnings("serial")
public class CircuitCreationDialog extends AbstractCircuitDialog {
    public static final String WZPANE_SRC = "Circuit Source";
    public static final String WZPANE_DST = "Circuit Destination";
    /**
     * This page exists only for OCH client connection and OCH trail tunnel circuits.
     */
    public static final String WZPANE_OCH_ATTRS = "OCH Attributes";

    private final String circuitName;
    /** The ends the pages found besides the source and the destination, added at Finish. */
    private final List<INetCircuitEnd> extraSources = new ArrayList<INetCircuitEnd>();
    /**
     * setSource clears both lists. setDestination clears only extraSources, so a reverse drop kept
     * from the source page survives a change of destination.
     */
    private final List<INetCircuitEnd> extraDrops = new ArrayList<INetCircuitEnd>();

    public CircuitCreationDialog(Frame parent, TabbedView tabbedView, CircuitCreatInfo info, String circuitName) {
        super(parent, "Circuit Creation", new WzDiagDebug("CircuitCreationDialog"), tabbedView, info);
        this.circuitName = circuitName;
        setSize(new Dimension(700, 500));
        // The pages must exist before the dialog is positioned, because createPanesAndSetCurrent
        // also makes the source page the current one.
        createPanesAndSetCurrent();
        setLocationRelativeTo(parent);
    }

    private boolean isOchTrunkCircuit() {
        return circuitInfo.type() == CircuitType._OCHCC || circuitInfo.type() == CircuitType._OCH_TRAIL_TUNNEL;
    }

    protected void createPanesAndSetCurrent() {
        // A null next page makes the destination page the last one for all other circuit types.
        String afterDst = isOchTrunkCircuit() ? WZPANE_OCH_ATTRS : null;
        wzPaneMap.put(WZPANE_SRC, new CcdEndpointsPane(this, db, WZPANE_SRC, true, WZPANE_DST));
        wzPaneMap.put(WZPANE_DST, new CcdEndpointsPane(this, db, WZPANE_DST, false, afterDst));
        if (afterDst != null)
            wzPaneMap.put(WZPANE_OCH_ATTRS, new CcdOchAttrsPane(this, db, WZPANE_OCH_ATTRS));
        setCurrentPane(WZPANE_SRC);
    }

    private NetCircuit makeCircuit() {
        int dir = circuitInfo.dir();
        int type = circuitInfo.type();
        switch (type) {
        case CircuitType._OCHNC:
        case CircuitType._OCH_TRAIL_TUNNEL:
            // OCHNC circuits and OCH trail tunnels both become an OchncCircuit, carrying the
            // optical channel from the circuit information.
            return new OchncCircuit(null, circuitName, type, dir, circuitInfo.cktOptChannel(), false);
        case CircuitType._OCHCC:
            return new OchccCircuit(null, circuitName, type, 0, dir);
        default:
            // All other types get a plain NetCircuit.
            return new NetCircuit(null, circuitName, type, 0, dir);
        }
    }

    /**
     * The source page was left: a new circuit is made from its source. A reverse drop (the drop of
     * the way back of a two-way circuit, at the source) is kept for Finish.
     */
    void setSource(INetCircuitEnd src, INetCircuitEnd reverseDrop) {
        // Every time the source page is left, a brand-new circuit is made. Going Back to the
        // source and then forward again throws away the earlier destination and the extra ends.
        circuit = makeCircuit();
        circuit.setCircuitInfo(circuitInfo);
        // The circuit's protection type is 1 when the request is protected and 0 otherwise.
        circuit.setProtType(circuitInfo.isProtected() ? 1 : 0);
        circuit.addSource((NetCircuitEnd) src);
        source = src;
        dest = null;
        extraSources.clear();
        extraDrops.clear();
        // A reverse drop is kept only when the direction is 1; for any other direction it is
        // dropped.
        if (reverseDrop != null && circuitInfo.dir() == 1) extraDrops.add(reverseDrop);
    }

    /**
     * The destination page was left: its end replaces the destination. Its reverse source (two-way
     * circuits) and protected source (protected single-node OCHNC) are kept for Finish.
     */
    void setDestination(INetCircuitEnd dst, INetCircuitEnd reverseSource, INetCircuitEnd protSource) {
        // The previous destination is removed first, so the circuit holds exactly one drop from
        // this page.
        deleteDestination();
        circuit.addDrop((NetCircuitEnd) dst);
        dest = dst;
        // Clearing keeps repeated passes through the page from piling up sources.
        extraSources.clear();
        if (reverseSource != null && circuitInfo.dir() == 1) extraSources.add(reverseSource);
        // The protected source is kept regardless of the circuit's direction.
        if (protSource != null) extraSources.add(protSource);
    }

    /** An OCH trail with no spans ends at its destination trunk. */
    public void addDestinationToOchTrail() {
        ((OchncCircuit) circuit).addOchTrailEndPoint((NetCircuitEnd) dest);
    }

    protected void apply() throws Exception {
        // The check runs before any extra end is added, so a circuit without a source or
        // destination is left untouched.
        if (circuit == null || dest == null) throw new Exception("The circuit has no source or destination.");
        // The extra ends are added only here. Moving back and forth between the pages therefore
        // never puts them on the circuit early.
        for (Iterator<INetCircuitEnd> it = extraSources.iterator(); it.hasNext();)
            circuit.addSource((NetCircuitEnd) it.next());
        for (Iterator<INetCircuitEnd> it = extraDrops.iterator(); it.hasNext();)
            circuit.addDrop((NetCircuitEnd) it.next());
        circuit.setCircuitInfo(null);
        // the circuit manager learns the circuit from the node's circuit factory
        source.getNodeModel().getCircuitFactoryModel().createCircuit(nodeCircuitInfo());
        // Logging happens only after the factory call has returned without throwing.
        if (db.on()) db.println("apply: created " + circuit.prettyString());
    }

    /** The circuit as the node's circuit factory makes it: its attributes, sources and drops. */
    private ICircuitInfo nodeCircuitInfo() {
        List sources = circuit.getSources();
        List drops = circuit.getDrops();
        ICircuitEnd[] src = new ICircuitEnd[sources.size()];
        for (int i = 0; i < src.length; i++) src[i] = circuitEnd((INetCircuitEnd) sources.get(i));
        ICircuitDropInfo[] dst = new ICircuitDropInfo[drops.size()];
        // Each drop is wrapped in a CircuitDropInfo with 0.
        for (int i = 0; i < dst.length; i++) dst[i] = new CircuitDropInfo(circuitEnd((INetCircuitEnd) drops.get(i)), 0);
        // The size, type and direction come from the circuit, while the name and optical channel
        // come from the dialog and its request. The optical channel is narrowed to a short.
        return new CktInfo((short) 0, src, dst, false, new IVlanInfo[0], circuit.getCircuitSize(),
                           circuit.getCircuitType(), circuit.getCircuitDir(), circuitName, (short) 0,
                           (short) circuitInfo.cktOptChannel(), (short) 0, 0);
    }

    private static ICircuitEnd circuitEnd(INetCircuitEnd end) {
        // The node id, entity index and both numbers are copied from the wizard's end.
        return new CircuitEnd(end.getNodeId(), end.getEntityIndex(), end.getHoNum(), end.getLoNum(), false, 0);
    }

    protected void handleCancel() {
        for (Iterator<WzPane> it = wzPaneMap.values().iterator(); it.hasNext();) {
            WzPane p = it.next();
            // Only pages that were initialized get the cancel, because the others have nothing to
            // undo.
            if (p instanceof WzCcdPane && p.isInited()) ((WzCcdPane) p).handleCancel();
        }
        super.handleCancel();
    }

    public void dispose() {
        for (Iterator<WzPane> it = wzPaneMap.values().iterator(); it.hasNext();) {
            WzPane p = it.next();
            // Endpoint pages are recycled so their panels stop listening to the selectors before
            // the dialog goes away.
            if (p instanceof CcdEndpointsPane) ((CcdEndpointsPane) p).recycle();
        }
        super.dispose();
    }
}
