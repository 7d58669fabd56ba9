/*
 * The SDCC version of the shared termination page. It adds hasLdcc and passes selection changes on
 * to TermCreationSelection.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;

import javax.swing.event.ListSelectionEvent;

/**
 * The first page of the SDCC termination wizard: the ports to terminate, their admin state, OSPF,
 * the far end and the layer 3 protocols.
 */
public class SdccTermCreationPane extends AbstractTermCreationPane {

    public SdccTermCreationPane(String paneName, SdccTermCreationDialog top) {
        super(paneName, top);
    }

    /**
     * Whether the port already has a line DCC (LDCC) termination.
     */
    boolean hasLdcc(EntityModel portModel) {
        // Asks the node's LDCC termination connection model whether this port appears among its
        // terminations.
        return portModel.getNodeModelDelegate().getLdccTermConnectionModel().entityExistsInTerminations(portModel);
    }

    public void valueChanged(ListSelectionEvent e) {
        TermCreationSelection.selectionChanged(this);
    }
}
