/*
 * The LDCC version of the shared termination page. It adds hasSdcc and passes selection changes on
 * to TermCreationSelection.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;

import javax.swing.event.ListSelectionEvent;

/**
 * The first page of the LDCC termination wizard: the ports to terminate, their admin state, OSPF,
 * the far end and the layer 3 protocols.
 */
public class LdccTermCreationPane extends AbstractTermCreationPane {

    public LdccTermCreationPane(String paneName, LdccTermCreationDialog top) {
        super(paneName, top);
    }

    /**
     * Whether the port already has a section DCC (SDCC) termination.
     */
    boolean hasSdcc(EntityModel portModel) {
        // Asks the node's DCC termination connection model whether this port appears among its
        // terminations.
        return portModel.getNodeModelDelegate().getDccTermConnectionModel().entityExistsInTerminations(portModel);
    }

    public void valueChanged(ListSelectionEvent e) {
        TermCreationSelection.selectionChanged(this);
    }
}
