/*
 * The OSC version of the shared termination page. It passes false as an extra constructor argument
 * and hands selection changes to TermCreationSelection.
 */
package sellatix.cms.ui.shelf;

import javax.swing.event.ListSelectionEvent;

/**
 * The first page of the OSC termination wizard: the OSC ports to terminate, their admin state
 * and the layer 3 protocols. OSC terminations always advertise OSPF and have no foreign far end,
 * so the page has no such choices.
 */
public class OscTermCreationPane extends AbstractTermCreationPane {

    public OscTermCreationPane(String paneName, OscTermCreationDialog top) {
        // The extra false is the only difference from the other termination pages' constructors.
        super(paneName, top, false);
    }

    public void valueChanged(ListSelectionEvent e) {
        TermCreationSelection.selectionChanged(this);
    }
}
