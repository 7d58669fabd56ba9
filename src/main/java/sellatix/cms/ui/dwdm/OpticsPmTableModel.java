package sellatix.cms.ui.dwdm;

import sellatix.cms.model.IOpticsPmModel;

import javax.swing.table.AbstractTableModel;

/**
 * The table of the optical PM of the lines of a card, current values or history; the optics PM
 * pane hands it the card's lines again when they change.
 */
public abstract class OpticsPmTableModel extends AbstractTableModel {

    /**
     * Shows the PM of these lines from now on.
     */
    public abstract void refreshMyLines(IOpticsPmModel[] opticsModels);
}
