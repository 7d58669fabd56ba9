/*
 * Dialog for adding a TARP data cache entry when the owning cache pane is in provisioning mode, or
 * for resolving a TID to an NSAP otherwise. The pane's isProvision flag chooses the title and the
 * form rows. initContentPane builds a TdcCreationPane and an OK/Cancel button row. OK runs the
 * pane's validation, then its applyChangesToModel, and closes the dialog on success. Failures show
 * an error and leave the dialog open, except a started TARP request, which shows a warning and
 * closes it.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.xDuplicateTDC;
import sellatix.cms.idl.OSI.xMaxTdcEntries;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.MaxOutstandingTarpRequests;
import sellatix.cms.model.TarpRequestInited;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class TdcCreationDialog extends UDialog implements ActionListener {
  private JButton okButton, cancelButton;
  TdcCreationPane creationPane;
  /**
   * Static, so every instance shares it; the constructor sets it from the owning pane's UI model,
   * and dispose clears it.
   */
  static Object model;

  public static TdcCreationDialog instance(OsiTarpDataCachePane atc) {
    return new TdcCreationDialog(atc);
  }

  private TdcCreationDialog(OsiTarpDataCachePane atc) {
    super(JOptionPane.getFrameForComponent(atc),
          atc.isProvision ? "Add Static Entry" : "TID to NSAP",
          true, atc);
    TdcCreationDialog.model = atc.getUiModel();
  }
  protected void initContentPane(JPanel contentPane, Object protectedModel) {
    contentPane.add(createAttributesPanel((OsiTarpDataCachePane)protectedModel),
                    BorderLayout.CENTER);
    contentPane.add(getButtonPanel(((OsiTarpDataCachePane)protectedModel).isProvision),
                    BorderLayout.SOUTH);
  }
  public void dispose() {
    creationPane = null;
    super.dispose();
    model=null;
  }

  public void actionPerformed(ActionEvent ae){
    Object source = ae.getSource();
    if (source==okButton) {
      try {
        creationPane.onValidate();
        apply();
        dispose();
      }catch (TarpRequestInited ie) { 
        if (OsiTarpDataCachePane.db.on()) SDebug.printStackTrace(ie);
        ErrorMsg.displayWarning(this, EMC.WID_TARP_REQUEST_INITED);
        dispose();
      }catch (MaxOutstandingTarpRequests me) { 
        if (OsiTarpDataCachePane.db.on()) SDebug.printStackTrace(me);
        // This catch and those below leave the dialog open, so the user can correct the input or
        // cancel.
        ErrorMsg.displayError(this, EMC.EID_MAX_OUT_TARP_REQ);
      }catch (xMaxTdcEntries ce) {  
        SDebug.printStackTrace(ce);
        ErrorMsg.displayError(this, EMC.EID_TDC_MAX);
      }catch (xDuplicateTDC de) {  
        SDebug.printStackTrace(de);
        ErrorMsg.displayError(this, EMC.EID_DUPLICATE_TDC);
      }catch (InternalCommError e) { 
        SDebug.printStackTrace(e);
        ErrorMsg.displayError(this, EMC.EID_OSI_OPERATION_FAILURE);
      }catch (Exception e) { 
        SDebug.printStackTrace(e);
        ErrorMsg.displayError(this, EMC.EID_CANT_ADD_TDC_ENTRY_PARAM_1,e.getMessage());
      }

    }else if (source==cancelButton) {
      dispose();
    }else{
      // The two buttons are the only components that register this listener, so any other source
      // means the listener was wired to something unexpected.
      throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
    }
  }

  protected void apply() throws Exception {
    creationPane.applyChangesToModel();
  }
  private JPanel createAttributesPanel(OsiTarpDataCachePane atc) {
    // Kept in creationPane because actionPerformed and apply both call this pane.
    creationPane = new TdcCreationPane(atc);
    return creationPane;
  }
  public JPanel getAttributesPanel(){
    return creationPane;
  }

  private JPanel getButtonPanel(boolean _isProvision) {
    JPanel buttonPanel = new JPanel();
    FlowLayout buttonFL = new FlowLayout(FlowLayout.CENTER, 5, 5);
    buttonPanel.setLayout(buttonFL);

    okButton = makeActionButton("OK");
    buttonPanel.add(okButton);

    cancelButton = makeActionButton("Cancel");
    buttonPanel.add(cancelButton);

    return buttonPanel;
  }
  private JButton makeActionButton(String label) {
	  JButton retval = new JButton(label);
    retval.addActionListener(this);
    return retval;
  }

}
