/*
 * Shows a circuit's attributes in a window and keeps at most one window per circuit. A static map
 * keyed by circuit is filled by instance and emptied by dispose, both under the class lock. A
 * closed window is therefore dropped, and the next instance call builds a fresh one that reads the
 * circuit again. The texts are taken from the circuit when the window is built, so later changes
 * to the circuit do not show in an open window.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.INodeModel;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ui.NetworkDefaults;
import sellatix.cms.ui.Wavelength;
import sellatix.util.TDMTerminology;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The window of one circuit, showing its attributes. There is one window per circuit: instance
 * gives the open one, and closing it lets it go.
 */
@SuppressWarnings("serial")
public class CircuitEditDialog extends JFrame {
    /**
     * Open windows by circuit; key lookups use the circuit's own equals and hashCode.
     */
    private static final Map<INetCircuit, CircuitEditDialog> dialogs = new HashMap<INetCircuit, CircuitEditDialog>();

    private final INetCircuit circuit;

    /**
     * Builds the window only on the first request or after the previous one was disposed;
     * otherwise the same frame comes back.
     */
    public static synchronized CircuitEditDialog instance(INetCircuit ckt) {
        CircuitEditDialog dlg = dialogs.get(ckt);
        if (dlg == null) {
            dlg = new CircuitEditDialog(ckt);
            dialogs.put(ckt, dlg);
        }
        return dlg;
    }

    private CircuitEditDialog(INetCircuit ckt) {
        super("Circuit - " + ckt.getCircuitName());
        circuit = ckt;
        // Without a primary source there is no node, so the default terminology supplies the type
        // and protection texts.
        INodeModel nm = ckt.getPrimarySource() == null ? null : ckt.getPrimarySource().getNodeModel();
        TDMTerminology term = nm == null ? TDMTerminology.getDefault() : nm.getTDMTerminology();

        // Zero rows and two columns: the grid grows by one row for each label pair added.
        JPanel p = new JPanel(new GridLayout(0, 2, 10, 4));
        p.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        addRow(p, "Name:", ckt.getCircuitName());
        addRow(p, "Type:", term.getCircuitTypeShortString(ckt.getCircuitTypeObj()));
        addRow(p, "Direction:", NetworkDefaults.circuitDirectionToString(ckt.getCircuitDir()));
        addRow(p, "Protection:", NetworkDefaults.circuitProtTypeToString(ckt.getProtType(), term));
        addRow(p, "Status:", NetworkDefaults.circuitStateToString(ckt.getState()));
        addRow(p, "State:", NetworkDefaults.circuitServiceStateToString(ckt.getServiceState()));
        // Only circuits of an OCH type get a wavelength row.
        if (ckt.getCircuitTypeObj().isOchCircuitType())
            addRow(p, "Wavelength:", Wavelength.getWavelengthStringFromWavelength(ckt.getCircuitOptChannel()));
        addRow(p, "Spans:", Integer.toString(ckt.getCircuitSpanNum()));
        getContentPane().add(p, BorderLayout.NORTH);
        // Closing the frame calls dispose, which takes the window out of the map.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
    }

    private static void addRow(JPanel p, String name, String value) {
        p.add(new JLabel(name));
        p.add(new JLabel(value));
    }

    public void dispose() {
        // Same lock as instance, so a window cannot be removed while another thread is creating
        // one.
        synchronized (CircuitEditDialog.class) {
            dialogs.remove(circuit);
        }
        super.dispose();
    }
}
