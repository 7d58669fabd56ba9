/*
 * Provides a provisioning page for the internal subnet addresses of two TSCs, labelled A and B,
 * each edited as two integer fields. The fields are built on the first enteringPage call and
 * filled from the InternalSubnetModel by refreshFromModel. keyPressed marks the page dirty as the
 * user types. onValidate checks the four fields, asks the user to confirm the reboot the change
 * causes, and then writes both addresses back through the model, with a separate error message for
 * each kind of model failure. leavingPage refuses to leave while edited input fails the same
 * checks.
 */
package com.cisco.ctc600.ui.shelf;

import sellatix.cms.idl.Common.sClassBSubnetAddr;
import sellatix.cms.idl.Node.xInvalidSubnetAddr;
import sellatix.cms.idl.Node.xStandbyTccNotReady;
import sellatix.cms.idl.Node.xSubnetAddrAlreadyExists;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.SubnetAddrFormat;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.IntegerPropertyEditor;

import com.cisco.ctc600.model.InternalSubnetModel;
import com.cisco.ctc600.model.PlatformNodeModel;

import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.text.BadLocationException;

import org.omg.CORBA.UserException;

/**
 * This class provides an UI to configure internal subnet address.
 *
 */
public class InternalSubnetPane extends NodeProvPane implements KeyListener {

    /**
     * First and second parts of the TSC A address; all four fields stay null until init runs.
     */
    private IntegerPropertyEditor tscOneField1 = null;
    private IntegerPropertyEditor tscOneField2 = null;
    /**
     * First and second parts of the TSC B address.
     */
    private IntegerPropertyEditor tscTwoField1 = null;
    private IntegerPropertyEditor tscTwoField2 = null;

    /**
     * Source of the addresses; this pane observes it from construction until dispose.
     */
    private InternalSubnetModel subnetModel = null;
    private PlatformNodeModel nodeModel = null;

    /**
     * Set only by keyPressed; leavingPage validates input only while this is true.
     */
    private boolean isDirty = false;

    /**
     * Constructs a pane for editing the internal subnet addresses of the TSCs.
     */
    public InternalSubnetPane(String name, TabbedView view, IGuestPaneFactory guestPaneFactory, PlatformNodeModel nodeModel)
    {
        super(name, view);

        this.nodeModel = nodeModel;
        // The subnet model comes from the node model and is observed only if present; the fields
        // are not built here but on the first enteringPage.
        subnetModel = nodeModel.getInternalSubnetModel();
        if (subnetModel != null)
        {
            subnetModel.addObserver(this);
        }
    }

    private void init()
    {
        // Lays the four fields out left to right in one etched panel, so each address reads as its
        // first part, a dot, then its second part.
        JPanel pnlSubnetAddr = new JPanel();
        pnlSubnetAddr.setLayout(new FlowLayout(FlowLayout.LEFT));
        pnlSubnetAddr.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

        tscOneField1 = createTextField("TSC A: ","");
        pnlSubnetAddr.add(tscOneField1);
        tscOneField2 = createTextField(".", "");
        pnlSubnetAddr.add(tscOneField2);

        tscTwoField1 = createTextField("    TSC B: ","");
        pnlSubnetAddr.add(tscTwoField1);
        tscTwoField2 = createTextField(".", "");
        pnlSubnetAddr.add(tscTwoField2);

        add(pnlSubnetAddr);
    }

    private IntegerPropertyEditor createTextField(String label, String value)
    {
        // Each field is three characters wide, matching the three characters keyPressed allows.
        IntegerPropertyEditor field = new IntegerPropertyEditor(label, value);
        field.setEditorSize(3);
        // Only authorized users get the key listener, so for other users keyPressed never fires
        // and typing never makes the page dirty.
        if (isUserAuthorized())
        {
            field.getTxtInput().addKeyListener(this);
            field.getTxtInput().setEditable(true);
        }
        else
        {
            field.getTxtInput().setEditable(false);
        }
        return field;
    }

    /**
     * Update field contents from model data.
     */
    public void refreshFromModel()
    {
        try
        {
            // Index 0 holds TSC A and index 1 holds TSC B, the same order in which
            // setInternalSubnet passes them to the model.
            sClassBSubnetAddr[] addr = subnetModel.getInternalSubnet();
            byte[] tscOneAddr = addr[0].addr;
            byte[] tscTwoAddr = addr[1].addr;

            // The formatted address is split at its first dot: formatted text 10.20 puts 10 in the
            // first field and 20 in the second.
            String strTemp = SubnetAddrFormat.format(tscOneAddr);
            tscOneField1.setValue(strTemp.substring( 0, strTemp.indexOf(".") ));
            tscOneField2.setValue(strTemp.substring(strTemp.indexOf(".") + 1, strTemp.length() ));

            strTemp = SubnetAddrFormat.format(tscTwoAddr);
            tscTwoField1.setValue(strTemp.substring( 0, strTemp.indexOf(".") ));
            tscTwoField2.setValue(strTemp.substring(strTemp.indexOf(".") + 1, strTemp.length() ));
        }
        catch (Exception e)
        {
            // Any failure, including a missing model or formatted text with no dot, is logged and
            // shown as a refresh error rather than thrown.
            db.printStackTrace(e);
            ErrorMsg.displayError(this,EMC.EID_FAIL_REFRESH);
        }
    }

    private void setInternalSubnet() throws Exception
    {
        try
        {
            // Each field's value is parsed as an int and narrowed to a byte, so 200 is sent as the
            // signed byte -56, which has the same eight bits.
            byte[] subnet1 =
            {
                (new Integer(tscOneField1.getValue().toString())).byteValue(),
                (new Integer(tscOneField2.getValue().toString())).byteValue()
            };
            byte[] subnet2 =
            {
                (new Integer(tscTwoField1.getValue().toString())).byteValue(),
                (new Integer(tscTwoField2.getValue().toString())).byteValue()
            };
            sClassBSubnetAddr[] sSubnetAddrs =
            {
                new sClassBSubnetAddr(subnet1),
                new sClassBSubnetAddr(subnet2)
            };

            // Both addresses go to the model in one call, TSC A first.
            subnetModel.setInternalSubnet(sSubnetAddrs[0], sSubnetAddrs[1]);

        }
        catch (xInvalidSubnetAddr invalidSubnetAddr)
        {
            // Each model rejection keeps the pane dirty so the edited values stay pending, and
            // each maps to its own message; the specific CORBA exceptions are caught before
            // UserException and Exception so that they are reached.
            setDirty(true);
            db.printStackTrace(invalidSubnetAddr);
            ErrorMsg.displayError(this, EMC.EID_INVALID_SUBNET_ADDR);
        }
        catch (xSubnetAddrAlreadyExists subnetAddrAlreadyExists)
        {
            setDirty(true);
            db.printStackTrace(subnetAddrAlreadyExists);
            ErrorMsg.displayError(this, EMC.EID_SUBNET_ADDR_EXISTS);
        }
        catch (xStandbyTccNotReady standbyControllerNotReady)
        {
            setDirty(true);
            db.printStackTrace(standbyControllerNotReady);
            ErrorMsg.displayError(this, EMC.EID_STBY_CONTROLLER_NOT_RDY_PARAM_1, "TSC");
        }
        catch (UserException userException)
        {
            // Other CORBA user exceptions, and after them any remaining exception, show their text
            // in a generic internal subnet error.
            setDirty(true);
            db.printStackTrace(userException);
            ErrorMsg.displayError(this, EMC.EID_INTERNAL_SUBNET_ERROR_PARAM_1, userException.toString() );
        }
        catch (Exception e)
        {
            setDirty(true);
            db.printStackTrace(e);
            ErrorMsg.displayError(this, EMC.EID_INTERNAL_SUBNET_ERROR_PARAM_1, e.toString() );
        }
    }

    public void enteringPage() throws Exception
    {
        try
        {
            // The cursor is reset in finally, so a failing init or superclass call does not leave
            // the wait cursor showing.
            if (uiToolkit != null)
            {
                uiToolkit.setCursor(Cursor.WAIT_CURSOR);
            }
            // A null first field means the widgets have not been built yet, so init runs once, on
            // the first entry.
            if (tscOneField1 == null)
                init();
            super.enteringPage();
        }
        finally
        {
            if (uiToolkit != null)
            {
                uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
            }
        }
    }

    public void leavingPage() throws Exception
    {
        // A page left without typing skips validation; edited input that fails validateUserInput
        // blocks leaving by throwing the exception.
        if (isDirty)
        {
            //validate input when page is dirty
            if ( !validateUserInput() )
            {
                throw createLeavePageException("The subnet address is invalid.");
            }
        }
        super.leavingPage();
    }

    public boolean onValidate()
    {
        if ( !validateUserInput() )
        {
            return false;
        }

        // When reset is not allowed, the edit is discarded: the user is warned, the fields revert
        // to the model values, and true is still returned.
        if ( !nodeModel.isResetAllowed() )
        {
            ErrorMsg.displayWarning(this, EMC.WID_ACTION_FAILED_SWUPGRADE_PARAM_1, "Changes of Internal Subnet ");
            refreshFromModel();
            return true;
        }

        String objName = nodeModel.getName();

        // The change reboots the node, so nothing is written until the user confirms.
        String msg =
            "Warning!!! Changing the internal subnet address \n" +
            "will cause the node '" + objName + "' to reboot.\n\n" +
            "Change subnet address anyway?";

        // Yes writes both addresses and No reverts the fields to the model; either way the method
        // returns true.
        if (SellatixDialog.yesNoDialog(this, msg, "Confirmation"))
        {
            try
            {
                setInternalSubnet();
            }
            catch(Exception e)
            {
                db.printStackTrace(e);
                ErrorMsg.displayError(this, EMC.EID_INTERNAL_SUBNET_ERROR_PARAM_1, e.toString() );
            }
        }
        else
        {
            refreshFromModel();
        }
        return true;
    }

    /**
     * Validate user input
     */
    private boolean validateUserInput()
    {
        // Checks run in order and stop at the first failure, each with its own message: empty
        // fields, then identical addresses, then values above 255.
        if (tscOneField1.getTxtInput().getText().equals("") ||
            tscOneField2.getTxtInput().getText().equals("") ||
            tscTwoField1.getTxtInput().getText().equals("") ||
            tscTwoField2.getTxtInput().getText().equals("") )
        {
            ErrorMsg.displayError(this, EMC.EID_INCOMPLETE_INTERNAL_SUBNET_ADDR);
            return false;
        }

        // get input
        int tsc1Field1 = Integer.parseInt(tscOneField1.getTxtInput().getText());
        int tsc1Field2 = Integer.parseInt(tscOneField2.getTxtInput().getText());
        int tsc2Field1 = Integer.parseInt(tscTwoField1.getTxtInput().getText());
        int tsc2Field2 = Integer.parseInt(tscTwoField2.getTxtInput().getText());

        // make sure 2 TSC addrs are different
        boolean sameField1 = (tsc1Field1 == tsc2Field1);
        boolean sameField2 = (tsc1Field2 == tsc2Field2);
        // Addresses count as identical only when both parts match: 10.20 against 10.21 passes,
        // while 10.20 against 10.20 fails.
        if (sameField1 & sameField2)
        {
            ErrorMsg.displayError(this, EMC.EID_IDENTICAL_TSC_SUBNET_ADDRS);
            return false;
        }

        // make sure the TSC addrs are legal
        boolean o1 = (tsc1Field1 > 255);
        boolean o2 = (tsc1Field2 > 255);
        boolean o3 = (tsc2Field1 > 255);
        boolean o4 = (tsc2Field2 > 255);
        // A single part above 255, such as 256 in any field, rejects the whole input.
        if (o1 || o2 || o3 || o4)
        {
            ErrorMsg.displayError(this, EMC.EID_INVALID_SUBNET_ADDR);
            return false;
        }

        return true;
     }

    public void keyPressed(KeyEvent e)
    {
        //mark dirty data
        isDirty = true;
        // Every key press, including Enter and Backspace, marks both this pane's flag and the
        // superclass dirty state before any filtering.
        setDirty(true);

        if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
            return;
        if (e.getKeyCode() == java.awt.event.KeyEvent.VK_BACK_SPACE)
            return;
        if (e.getKeyCode() == java.awt.event.KeyEvent.VK_SPACE)
            return;
        // Keys that insert no character leave the text as it is.
        if (e.getKeyChar() == KeyEvent.CHAR_UNDEFINED || Character.isISOControl(e.getKeyChar()))
            return;

        // limit each field to three digits
        Object src = e.getSource();
        if (src instanceof JTextField)
        {
            JTextField textField = (JTextField)src;
            try
            {
                // keyPressed runs before the typed character is inserted, so a field that already
                // holds three characters loses its last one: 123 becomes 12 before the new
                // character is added, keeping the field at three characters.
                if (textField.getText().length() >= 3)
                {
                    Toolkit.getDefaultToolkit().beep();
                    textField.setCaretPosition(textField.getSelectionStart());
                    textField.setText( textField.getText(0, textField.getText().length() - 1) );
                }
            }
            catch (BadLocationException ex)
            {
                db.printStackTrace(ex);
            }
        }
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * free up resources used by this delegator
     */
    public void dispose()
    {
        // Removes the observer added in the constructor so the model stops notifying this pane.
        if (subnetModel != null)
            subnetModel.deleteObserver(this);
    }

    //***********************************************************************************
    // Obtaining help topic ID
    //***********************************************************************************

    public CSHelpID getHelpID()
    {
        return CSHelpConst.InternalSubnetPane;
    }


    //***********************************************************************************
    // DEBUG  -
    //***********************************************************************************
    protected static final SDebug db = new SDebug(ShelfProvPane.db, "InternalSubnetPane");

}
