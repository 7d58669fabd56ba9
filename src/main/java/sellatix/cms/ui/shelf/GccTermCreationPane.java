/*
 * Adds a GCC rate choice to the shared termination page. The combo box is filled from the DWDM GCC
 * rate attribute array of the dialog's connection table and placed at the top of termPane. It
 * stays disabled while no port is selected. On each selection change, TermCreationSelection
 * handles the selection first, and then isSelectionEmpty decides the box's state.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ElementDefaults;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

/**
 * The first page of the GCC termination wizard: the trunk ports to terminate, their admin state,
 * the GCC rate, OSPF and the layer 3 protocols.
 */
public class GccTermCreationPane extends AbstractTermCreationPane {

    public GccTermCreationPane(String paneName, GccTermCreationDialog top) {
        super(paneName, top);
        gccRateComboBox = new JComboBox(ElementDefaults.getAttributeMap(top.connTable)
                .getAttributeArray(ElementDefaults.DECLARE_DWDM_GCC_RATE_STRING));
        // Disabled at first because no port is selected yet.
        gccRateComboBox.setEnabled(false);
        JPanel ratePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
        ratePanel.add(new JLabel("GCC Rate:"));
        ratePanel.add(gccRateComboBox);
        termPane.add(ratePanel, BorderLayout.NORTH);
    }

    /**
     * The settings can be chosen once a port is selected.
     */
    public void valueChanged(ListSelectionEvent e) {
        // Runs before the enable step, which reads isSelectionEmpty.
        TermCreationSelection.selectionChanged(this);
        gccRateComboBox.setEnabled(!isSelectionEmpty);
    }
}
