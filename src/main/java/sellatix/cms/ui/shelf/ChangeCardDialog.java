/*
 * Presents a modal dialog that lets the user reprovision the card in a module's slot. It lists the
 * card types the slot accepts in place of the current one and, where the chosen type has any, a
 * port rate, then on OK asks the module to change its equipment type. The constructor resolves the
 * enclosing slot first, because the description, the card list and the port list all read from it.
 * Picking a card refreshes the port-rate combo. OK may show one yes/no warning, then disables both
 * buttons and runs the change on a background thread, whose finally block disposes the dialog back
 * on the Swing event thread.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.SlotModel;
import sellatix.cms.ui.helper.EqTypeHelper;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.MultiLineLabelUI;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/*
 * Change card dialog.
 * Allows user to select a card to change to.
 */

public class ChangeCardDialog extends JDialog {
    private JButton okButton = new JButton("OK");
    private JButton cancelButton = new JButton("Cancel");
    /**
     * Holds Attribute items whose int value is a card equipment type; it is filled once from
     * getAvailCards.
     */
    private JComboBox cbCards;

    // For Port Rate
    private JLabel portsLabel;
    /**
     * Holds Attribute items for port rates; its model is replaced each time the card selection
     * changes.
     */
    private JComboBox portsCB;
    
    /**
     * These three fields are set in the constructor before any panel is built, and they are not
     * reassigned afterwards.
     */
    private SlotModel slotModel;
    private ModuleModel module;
    private int slotNo;

    /**
     * Because the dialog is modal, setVisible(true) at the end blocks until the dialog is
     * disposed. The caller therefore resumes only after Cancel, a declined warning, closing the
     * window or the end of the change thread.
     */
    public ChangeCardDialog(Frame parent, ModuleModel module) {
        super(parent, "Change Card", true);

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        });

        this.module = module;
        // Walks up from the module to its ancestor of equipment type 21 and casts it; the cast and
        // the next call expect that ancestor to exist and to be a SlotModel.
        slotModel = (SlotModel)module.getAncestorOfEqType(21);
        slotNo = slotModel.getPositionInParent();

        Container cPane = getContentPane();
        cPane.setLayout(new BorderLayout());
        cPane.add(getDescPanel(), BorderLayout.NORTH);
        cPane.add(getComboPanel(), BorderLayout.CENTER);
        cPane.add(getButtonPanel(), BorderLayout.SOUTH);
        pack();

        setLocationRelativeTo(parent);
        setVisible(true);
    }

    private JPanel getDescPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));

        // A plain JLabel does not break lines on \n, so the line breaks here depend on the label
        // UI set below.
        String q = "You are about to change the provisioning of Slot " + slotNo + ".\n" +
                            "The slot is currently provisioned for " + module.getEqTypeName() + ".\n\n" +
                            "To continue, select " + "a new card below:";

        JLabel qLab = new JLabel(q);
        qLab.setUI(new MultiLineLabelUI());
        panel.add(qLab);
        return panel;
    }

    private JPanel getComboPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.add(new JLabel("Change to: "));
        // getAvailCards reads slotModel and module, so this panel must be built after the
        // constructor has set them.
        cbCards = new JComboBox(getAvailCards());
        cbCards.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showOrHidePortsCB();
            }
        });
        panel.add(cbCards);
        portsLabel = new JLabel("Port Rate: ");
        panel.add(portsLabel);
        portsCB = new JComboBox();
        panel.add(portsCB);
        // Called once here so the port controls match the initial selection; portsLabel and
        // portsCB must already exist.
        showOrHidePortsCB();
        return panel;
    }

    // Shows the Port Rate depending on the card type
    private void showOrHidePortsCB() {
        Attribute selectedCardType = (Attribute)cbCards.getSelectedItem();
        TDMTerminology tdmTerm = slotModel.getNodeModel().getTDMTerminology();
        int currEqType = module.getEqType();
        Vector ports = getAvailPortRates(selectedCardType.getIntValue());
        Vector myPortVec = new Vector();

        // Narrows the choices to one fixed rate for certain source/target pairs. Going from type
        // 106 or 9 to 219, 253 or 254 offers only rate 28, and going from 85 to those targets
        // offers only rate 29; any other pair offers every rate the slot lists. For example,
        // current type 9 with 253 selected gives a one-item list holding rate 28.
        if ((currEqType == 106 || currEqType == 9) && 
                               (selectedCardType.getIntValue() == 219 
                                || selectedCardType.getIntValue() == 253
                                || selectedCardType.getIntValue() == 254)){ 
                                String portName = EqTypeHelper.getPortRateString(tdmTerm, 28); 
                                myPortVec.add(new Attribute(portName, 28));
        }else if (currEqType == 85 && 
                 (selectedCardType.getIntValue() == 219
                                || selectedCardType.getIntValue() == 253
                                || selectedCardType.getIntValue() == 254))  { 
                                String portName = EqTypeHelper.getPortRateString(tdmTerm, 29);
                                myPortVec.add(new Attribute(portName, 29));
        } else  { 
                                myPortVec = ports;
        }

        portsCB.setModel(new DefaultComboBoxModel(myPortVec));
        // Visibility follows the full list in ports rather than myPortVec, so the narrowed list
        // shows only when the slot reports at least one rate for the card. pack() runs only when
        // the controls appear.
        if (ports.isEmpty()) {
            portsLabel.setVisible(false);
            portsCB.setVisible(false);
        } else {
            portsLabel.setVisible(true);
            portsCB.setVisible(true);
            pack();
        }
    }

    private JPanel getButtonPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));

        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final Attribute selectedCardType = (Attribute)cbCards.getSelectedItem();
                // args stays empty when the card has no port rates; otherwise it becomes {150,
                // selected rate}, e.g. {150, 28} after a narrowed selection.
                int[] args = new int[0];
	        if (getAvailPortRates(selectedCardType.getIntValue()).size() > 0) {
                    Attribute selectedPort = (Attribute)portsCB.getSelectedItem();
                    args = new int[2];
                    args[0] = 150;
                    args[1] = selectedPort.getIntValue();
                }
                //the following to warn the user that if xcvt to xc upgrade would cause all the
                //1 STS circuits to be deleted

                if (module.getEqType() == 218 && selectedCardType.getIntValue() == 4) {
                    // At most one of the three warnings shows: moving from type 218 to 4, any
                    // change of a DwdmModuleModel, or the listed moves into 219 or 253 (from 85 in
                    // any slot, or from 9 in a drop slot of an XCVT-capable node). Answering no
                    // disposes the dialog and skips the change.
                    if (!SellatixDialog.yesNoWarningDialog(null, EMC.WID_LOSS_OF_BANDWIDTH + "\nIs it OK to continue?", "Auto Circuit Deletion")) {
                        dispose();
	                return;
	            }
                }
                else if(module instanceof DwdmModuleModel) { 
                    if (!SellatixDialog.yesNoWarningDialog(null, ErrorMsg.getString(EMC.WID_DWDM_CARD_CHANGE_PARM_1, selectedCardType.getKey()) + "\nOk to continue?", "Auto Optical Threshold Reset")) {
                        dispose();
                        return;
                    }
                }
                else if ((module.getEqType() == 85
                             && (selectedCardType.getIntValue() == 219
                                 || selectedCardType.getIntValue() == 253))
                     || (module.getEqType() == 9
                             && isDropSlot(slotNo)
                             && slotModel.getNodeModelDelegate().isXCVTCapable()
                             && (selectedCardType.getIntValue() == 219
                                 || selectedCardType.getIntValue() == 253))) {
                    if (!SellatixDialog.yesNoWarningDialog(null, EMC.WID_PARTIAL_CKTS_IN_MRC_UPGRADE + "\n \nIs it OK to continue?",
				 "MRC Card Upgrade Warning")) { 
	                    dispose();
	                    return;
                    }	
                }

                if (db.on) {
                    db.println("The card selected is " + selectedCardType.getKey() + " with eqType equals " + selectedCardType.getIntValue());
                }

                // Disabling both buttons keeps a second change from starting while the thread
                // runs; the dialog stays open until the thread's finally block disposes it.
                okButton.setEnabled(false);
                cancelButton.setEnabled(false);

                // Get the selected card type, which is an Attribute, and instruct the module
                // to change its card type. The change takes some time to complete, so we run it
                // in a separate thread.
    
                final int cardType = selectedCardType.getIntValue();
                // Final copies let the anonymous Runnable capture the card type, the arguments and
                // the dialog.
                final int[] changeArgs = args;
                final ChangeCardDialog dlg = ChangeCardDialog.this;
    
                (new Thread(new Runnable() {
                    public void run() {
                        try {
                            // Runs off the Swing event thread; each failure kind gets its own
                            // message, and the dialog is disposed whatever the outcome.
                            module.changeCardEqType(cardType, changeArgs);
                        } catch (ResourceInUse e) {
                            ErrorMsg.displayError(ChangeCardDialog.this, EMC.EID_CHANGE_RESOURCE_IN_USE);
                        } catch (ProvisionError e) {
                              // module.getEqType() is read after the failed change, so the message
                              // follows the type the module reports then. For 254, 253, 219 and
                              // 220, a module whose only port is 1-1 gets the generic provisioning
                              // error, and other modules get a type-specific one.
                              if((module.getEqType() == 254) || (module.getEqType() == 253) || (module.getEqType() == 219) ){
                                        if (isPortOneSoleProvisionedPort(module))
                                            ErrorMsg.displayError(ChangeCardDialog.this, EMC.EID_CHANGE_CARD_PROV_ERROR);
                                        else
                                            ErrorMsg.displayError(ChangeCardDialog.this, EMC.EID_MRC_CHANGE_CARD_PROV_ERROR);
                               }
                              else if (module.getEqType() == 220)
                              {
                                  if (isPortOneSoleProvisionedPort(module))
                                         ErrorMsg.displayError(ChangeCardDialog.this, EMC.EID_CHANGE_CARD_PROV_ERROR);
                                  else
                                         ErrorMsg.displayError(ChangeCardDialog.this, EMC.EID_CHANGE_CARD_PPM_PROV_ERROR);
                              }
                              else
                                  ErrorMsg.displayError(ChangeCardDialog.this, EMC.EID_CHANGE_CARD_PROV_ERROR);
                        } catch (Exception e) {
                            ErrorMsg.displayDetailed(ChangeCardDialog.this, EMC.EID_CARD_CHANGE, e.getMessage());
                        } finally {
                            // dispose is posted to the event thread instead of being called
                            // directly, because this code runs on the Card Changer thread.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    dlg.dispose();
                                }
                            });
                        }
                    }
                }, "Card Changer")).start();
            }
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                        dispose();
            }
        });

        panel.add(okButton);
        panel.add(cancelButton);

        return panel;
    }

    /**
     * Returns true for slots 1 to 4 and 14 to 17 and false for any other number, e.g. 5 or 13.
     */
    private boolean isDropSlot(int slotNo) {
        boolean isDropSlot = false;
        switch (slotNo) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 14:
            case 15:
            case 16:
            case 17:
                // drop slots
                isDropSlot = true;
                break;
        }
        return isDropSlot;
    }

    /**
     * True only when the module has exactly one port and that port's concatenated number reads
     * "1-1"; zero ports, or two or more, give false.
     */
    private boolean isPortOneSoleProvisionedPort(ModuleModel module) {	
        PortModel[] ports = module.getPortModels(); 	
        if( ports.length == 1){ 	
            String portNumber = PortHelper.getConcatenatedString(ports[0].getPortNum());
            if (portNumber.equals("1-1"))
                return true;
        }
        return false;
    }


    /**
     * Builds one Attribute per equipment type the slot accepts in place of the current type, in
     * the slot's list order. The label comes from the node's terminology, and the int value is the
     * type number.
     */
    private Vector getAvailCards() {
        Vector v = new Vector();
        List l = slotModel.getListOfValidChangeType(
                                eEqType.from_int(module.getEqType()));
        Iterator it = l.iterator();
        TDMTerminology tdm = slotModel.getNodeModel().getTDMTerminology();

        while (it.hasNext()) {
            eEqType eqType = (eEqType)it.next();
            String name = EntityModel.eqType2Name(tdm, eqType);
            Attribute attrib = new Attribute(name, eqType.value());
            v.add(attrib);
        }

        return v;
    }

    // Returns a vector of available port rates
    private Vector getAvailPortRates(int eqType) {

        // Converts each Integer rate type the slot lists for the given card type into an Attribute
        // labeled through EqTypeHelper. An empty list yields an empty Vector, which hides the port
        // controls.
        Vector v = new Vector();
        TDMTerminology tdm = slotModel.getNodeModel().getTDMTerminology();

        List l =  slotModel.getListOfValidPortTypes(eqType);
 
	    Iterator it = l.iterator();
 
        while (it.hasNext()) {
            int eqType1 = ((Integer)it.next()).intValue();
            String name = EqTypeHelper.getPortRateString(tdm, eqType1);
            Attribute attrib = new Attribute(name, eqType1);
            v.add(attrib);
        }
 
        return v;
    } 

    public void dispose() {
        setLocation(getLocation().x + 1, getLocation().y + 1);
        super.dispose();
    }
    /**
     * Shared by every instance; the OK handler logs the selected card only when it is switched on.
     */
    private static SDebug db = new SDebug("ChangeCardDialog"); 
}
