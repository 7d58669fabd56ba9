/*
 * Dialog for creating GCC terminations from a GccTermPane. The static factory finds the pane's
 * owning frame and term-connection model and passes them, with the GCC term type, to the base
 * dialog. The base constructor runs before createPane adds the single GccTermCreationPane page.
 * When a termination is created, the page's OSPF, far-end and rate controls, plus any subnet or
 * LAPD term read for the parent entity, decide which createTermination call is made on connTable.
 * apply and dispose are forwarded to that page.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Dwdm.eGccRate;
import sellatix.cms.idl.OSI.sLapdTerm;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.model.AbstractTermConnectionModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.IEntityModel;

import java.awt.Frame;

import javax.swing.JOptionPane;

public class GccTermCreationDialog extends AbstractTermCreationDialog {

  private static final String TITLE = "Create GCC Terminations";

  static public GccTermCreationDialog instance(final GccTermPane gccTermPane) {
    Frame owningFrame = JOptionPane.getFrameForComponent(gccTermPane);
    // The cast requires the pane's UI model to be an AbstractTermConnectionModel; any other model
    // fails here with a ClassCastException.
    AbstractTermConnectionModel model = (AbstractTermConnectionModel)gccTermPane.getUiModel();
    return new GccTermCreationDialog(owningFrame, TITLE, GCC_TERM_TYPE, model);
  }

  private GccTermCreationDialog(Frame owner, String title, String termType, Object model) {
    super(owner, title, termType, model);
    createPane();
  }

  private void createPane() {
    // Assigns the field and registers the page in one step, so apply, dispose and
    // createTermination use the same page the dialog displays.
    addPage(gccTermCreationPane = new GccTermCreationPane("GCC Creation", this));
  }

  protected void createTermination(final IEntityModel parent) throws Exception {
    sSubnet ipSubnet = getSubnetFromPane(parent.getEntityIndex());
    sLapdTerm lapdTerm = getLapdTermFromPane(parent.getEntityIndex());
    // Chooses among three overloads. With neither value present it uses the three-argument form,
    // and with only a subnet it adds that subnet. Any LAPD term passes both, in which case the
    // subnet may still be null.
    if(ipSubnet == null && lapdTerm == null) {
      connTable.createTermination(parent,
                                  !gccTermCreationPane.donotAdvertiseOspfButton.isSelected(),
                                  gccTermCreationPane.farEndForeign.isSelected(),
                                  eGccRate.from_int((
                                                      (Attribute)gccTermCreationPane.gccRateComboBox.
                                                      getSelectedItem()).getIntValue()));
    } else if(lapdTerm == null) {
      connTable.createTermination(parent,
                                  !gccTermCreationPane.donotAdvertiseOspfButton.isSelected(),
                                  gccTermCreationPane.farEndForeign.isSelected(),
                                  eGccRate.from_int((
                                                      (Attribute)gccTermCreationPane.gccRateComboBox.
                                                      getSelectedItem()).getIntValue()),
                                  ipSubnet);
    } else {
      connTable.createTermination(parent,
                                  !gccTermCreationPane.donotAdvertiseOspfButton.isSelected(),
                                  gccTermCreationPane.farEndForeign.isSelected(),
                                  eGccRate.from_int((
                                                      (Attribute)gccTermCreationPane.gccRateComboBox.
                                                      getSelectedItem()).getIntValue()),
                                  ipSubnet,
                                  lapdTerm);
    }
  }

  protected void apply(){
    gccTermCreationPane.apply();
  }

  public void dispose() {
    gccTermCreationPane.dispose();
    super.dispose();
  }

  /**
   * Set only by createPane during construction, so it is still null while the base constructor
   * runs.
   */
  GccTermCreationPane gccTermCreationPane;
}
