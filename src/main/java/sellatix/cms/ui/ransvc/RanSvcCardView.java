/*
 * Lays out the card's port graphics on a grid of constraints. addPorts places the OC3/STM1 ports
 * in one column group and the DS1/E1 ports in the next. Each group is headed by a label whose text
 * is chosen from the node's TDM protocol: the SONET names, or the other pair. Ports are picked
 * from the inherited port model list by equipment type, and each group wraps to a new column after
 * MAX_PER_COLUMN rows.
 */
package sellatix.cms.ui.ransvc;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.shelf.CardView;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;

public class RanSvcCardView extends CardView {

  /**
   * Row 0 holds the group label, so ports fill rows 1 to 14 before wrapping to the next column.
   */
  private static final int MAX_PER_COLUMN = 14;

  public RanSvcCardView(ModuleModel ranSvcModuleModel) {
    super(ranSvcModuleModel);
  }

  private JLabel DS1_LABEL;
  private JLabel OC3_LABEL;

  protected void addPorts(boolean dualCard) {
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(2, 3, 2, 2);
    
    // The labels are created on the first call and reused afterwards, so the node protocol is read
    // only once.
    if (DS1_LABEL == null) {
      boolean sonet = model.getNodeModel().getTdmProtocolTypeObj().isSonet();
      
      DS1_LABEL = new JLabel(sonet?"DS1":"E1");
      OC3_LABEL = new JLabel(sonet?"OC3":"STM1");
    }

    // The OC3 group goes first, so its columns sit left of the DS1/E1 columns; the same
    // constraints object carries the advanced gridx from one group to the next.
    add(OC3_LABEL, constraints);
    addPorts(getOc3Types(), constraints);

    add(DS1_LABEL, constraints);
    addPorts(getDs1E1Types(), constraints);

    repaint();
  }

  // equipment types of the OC3 ports
  private int[] getOc3Types() {
    return new int[]{28};
  }
  
  // equipment types of the DS1 / E1 ports
  private int[] getDs1E1Types() {
    return new int[]{34, 68};    
  }

  private void addPorts(int[] types, GridBagConstraints constraints) {
    constraints.gridy = 1; // begin with second row

    for (int i = 0; i < numPorts; i++) {
      Object portObj = portModels.get(i);

      if (!(portObj instanceof EntityModel))
        continue;

      EntityModel portModel = (EntityModel) portObj;
      if (!isa(portModel, types))
       continue;
      
      // ports[i] keeps the port's index in portModels, so entries of the other type or of a
      // non-EntityModel class are left untouched by this pass.
      ports[i] = new RanSvcPortGraphic(this, portModel, portModel.getPort());

      add(ports[i], constraints); // next port

      constraints.gridy ++;
      // Example with 20 matching ports starting at gridx 0: the first 14 take rows 1 to 14 of
      // column 0, and gridy then reaches 15, so it resets to 1 and gridx becomes 1. The remaining
      // 6 land in rows 1 to 6 of column 1.
      if (constraints.gridy > MAX_PER_COLUMN ) {
        // drop to new col
        constraints.gridy = 1;
        constraints.gridx++;
      }
    }

    // move to next column
    constraints.gridy = 0;
    // The next group's label starts in row 0 of a fresh column; in the 20-port example this is
    // column 2.
    constraints.gridx++;
  }

  /**
   * Linear search that is true when the entity's equipment type equals any of the listed types.
   */
  private boolean isa(EntityModel model, int[] types) {
    int eqType = model.getEqType();

    for (int i = 0; i < types.length; i++) 
      if (types[i] == eqType)
        return true;

    return false;
  }
} // RanSvcCardView
