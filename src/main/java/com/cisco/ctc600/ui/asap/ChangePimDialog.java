/*
 * Modal dialog that changes the equipment type provisioned in a PIM slot. The constructor finds
 * the enclosing slot model and its position, then builds a description, a combo of the replacement
 * types the slot allows, and OK and Cancel buttons. Because the dialog is modal, setVisible blocks
 * until it is disposed. OK turns the selected Attribute back into an eEqType and calls
 * changePIMEqType, reporting failures through ErrorMsg. The dialog closes whether the change
 * succeeds or fails.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.PimModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.MultiLineLabelUI;

import com.cisco.ctc600.model.PimSlotModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ChangePimDialog extends JDialog {
  private JButton okButton = new JButton("OK");
  private JButton cancelButton = new JButton("Cancel");

  /**
   * Items are the Attribute objects built in getAvailCards, each pairing a display name with an
   * eqType int.
   */
  private JComboBox pimComboBox;

  private PimSlotModel pimSlotModel;
  private PimModel pimModel;
  private int slotNo;

  public ChangePimDialog(Frame parent, PimModel pimModel) {
    super(parent, "Change PIM", true);

    // Closing the window disposes the dialog without changing anything.
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        dispose();
      }
    });

    this.pimModel = pimModel;
    // equipment type 147 is the PIM slot holding this PIM
    this.pimSlotModel = (PimSlotModel)pimModel.getAncestorOfEqType(147);

    // The slot position is only shown in the description text, so it must be set before
    // getDescPanel runs below.
    slotNo = pimSlotModel.getPositionInParent();

    /* Add components to the dialog */
    Container contentPane = getContentPane();

    contentPane.setLayout(new BorderLayout());

    contentPane.add(getDescPanel(), BorderLayout.NORTH);
    contentPane.add(getComboPanel(), BorderLayout.CENTER);
    contentPane.add(getButtonPanel(), BorderLayout.SOUTH);

    /*
     * pack() all the components into the smallest dialog that can hold all of
     * the components at their desired sizes.
     */
    pack();
    setLocationRelativeTo(parent);
    setVisible(true);
  }

  private JPanel getDescPanel() {
    JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    // The newline characters break lines only because MultiLineLabelUI is installed on the label
    // below; a plain JLabel would not split them.
    String desc = "You are about to change the provisioning of PIM on slot " +
      slotNo + ".\n" +
      "The slot is currently provisioned for " + pimModel.getEqTypeName() + ".\n\n" +
      "To continue, select " +
      "a new PIM below:";
    JLabel descLabel = new JLabel(desc);
    descLabel.setUI(new MultiLineLabelUI());

    panel.add(descLabel);
    return panel;
  }

  private JPanel getComboPanel() {
    JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    panel.add(new JLabel("Change to: "));
    pimComboBox = new JComboBox(getAvailCards());
    panel.add(pimComboBox);
    return panel;
  }

  private JPanel getButtonPanel() {
    JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));

    okButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Attribute selectedPim = (Attribute)pimComboBox.getSelectedItem();
        // The Attribute's int value is the equipment type code stored by getAvailCards, so it
        // converts straight back to eEqType.
        eEqType newPimEqType = eEqType.from_int(selectedPim.getIntValue());
        if (db.on) {
          db.println("The PIM selected is " + selectedPim.getKey() +
            " with eqType equals " + selectedPim.getIntValue());
        }

        try {
          // ResourceInUse and ProvisionError get dedicated messages; any other failure is logged
          // with its stack trace and shown with its message text.
          pimModel.changePIMEqType(newPimEqType);
        } catch (ResourceInUse rue) {
          ErrorMsg.displayError(ChangePimDialog.this, EMC.EID_CHANGE_RESOURCE_IN_USE);
        } catch (ProvisionError pre) {
          ErrorMsg.displayError(ChangePimDialog.this, EMC.EID_CHANGE_CARD_PROV_ERROR);
        } catch (Exception exp) {
          SDebug.printStackTrace(exp);
          ErrorMsg.displayDetailed(ChangePimDialog.this, EMC.EID_CARD_CHANGE, exp.getMessage());
        }
        // Runs after success and after every caught error, so the dialog always closes once OK is
        // pressed.
        ChangePimDialog.this.dispose();
      }
    });

    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ChangePimDialog.this.dispose();
      }
    });

    panel.add(okButton);
    panel.add(cancelButton);
    return panel;
  }

  private Vector getAvailCards() {
    Vector available = new Vector();

    // populate the combo box with available cards
    Iterator iter = pimSlotModel.getListOfValidChangeType(eEqType.from_int(pimModel.getEqType())).iterator();

    TDMTerminology term = pimSlotModel.getNodeModel().getTDMTerminology();

    while (iter.hasNext()) {
      eEqType pimEqType = (eEqType)iter.next();
      Attribute attr =
        new Attribute(EntityModel.eqType2Name(term, pimEqType),
          pimEqType.value());
      available.add(attr);
    }

    return available;
  }

  /**
   * Every close path, from the window and both buttons, goes through here, moving the dialog one
   * pixel right and down before releasing it.
   */
  public void dispose() {
    setLocation(getLocation().x + 1, getLocation().y + 1);
    super.dispose();
  }

  /**
   * Logger checked through db.on before printing the selected type.
   */
  private static SDebug db = new SDebug("ChangePimDialog");
}
