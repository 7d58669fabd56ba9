/*
 * Adds nothing to E1LineTableModel: the E1-42 line table keeps the E1 rows and columns, built from
 * the node and lines unchanged.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;

/**
 * Table model for the lines of the high density E1 cards (E1-42): the E1 table, of which the
 * provisioning pane shows no retiming and line timing columns, since these cards have neither.
 */
public class E142LineTableModel extends E1LineTableModel {

  public E142LineTableModel(INodeModel nm, Ds123LineModel[] l) {
    super(nm, l);
  }
}
