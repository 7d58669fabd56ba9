/*
 * Collects a new or edited SNMPv3 user in a modal dialog and writes it into the SNMP model when OK
 * passes validation. instance builds the dialog in create mode, and setSelectedTrap switches it to
 * edit mode with an existing user. On OK, actionPerformed calls apply, which runs validateFields,
 * and then ok, which builds or updates an sSnmpV3User and calls snmpModel.setSnmpV3User. Every
 * field value is read through the UserCreatePane held in userPane, so that pane must exist before
 * any getter, validation or setSelectedTrap call.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.SnmpV3AuthProtocol;
import sellatix.cms.idl.Node.SnmpV3PrivProtocol;
import sellatix.cms.idl.Node.sSnmpV3Engine;
import sellatix.cms.idl.Node.sSnmpV3Key;
import sellatix.cms.idl.Node.sSnmpV3PassKey;
import sellatix.cms.idl.Node.sSnmpV3User;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.ui.Pane;
import sellatix.util.CEMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class UserCreateDialog extends UDialog implements ActionListener
{
    /**
     * Used for every new dialog; setSelectedTrap replaces it with EDIT_TITLE.
     */
    public static final String CREATE_TITLE = "Create User";
    public static final String EDIT_TITLE = "Edit User";
    /**
     * Applies only to a password whose protocol is not NONE (value 0); the user name has its own
     * fixed limit of 6 in validateFields.
     */
    public static final int SNMP_USER_MIN_CHARS = 8;      // Minimum number of characters required for SNMP passwords

    private JButton okButton;
    private JButton cancelButton;
    /**
     * True until setSelectedTrap is called, and reset to true by dispose; it chooses both the
     * password rules and whether duplicate names are rejected.
     */
    private boolean isCreate = true;
    /**
     * Null in create mode; in edit mode it is the user being changed, and ok() modifies this same
     * object before handing it to the model.
     */
    private sSnmpV3User sUser = null;
    private Pane parent;

    UserCreatePane userPane;
    protected SnmpModel snmpModel;
    /**
     * Set to true only after a successful OK; Cancel, a failed validation or an exception leave it
     * false.
     */
    private boolean ok = false;


    public static UserCreateDialog instance(Pane parent, Object model)
    {
        // Uses the frame that holds the parent component as the owner of the modal dialog.
        Frame f = JOptionPane.getFrameForComponent(parent);
        UserCreateDialog uDialog = new UserCreateDialog(f, CREATE_TITLE, model);
        return uDialog;
    }


    private UserCreateDialog(Frame f, String title, Object model )
    {
        // The third argument makes the dialog modal.
        super(f, title, true, model );
    }


    protected void initContentPane(JPanel contentPane, Object model)
    {
        ok = false;
        // The model must be an SnmpModel; any other type fails here with a ClassCastException.
        snmpModel = (SnmpModel) model;
        // Building the create panel also sets userPane, which every getter below depends on.
        contentPane.add(getCreatePanel(), BorderLayout.CENTER);
        setSize(new Dimension(440, 210));
        contentPane.add(getButtonPanel(), BorderLayout.SOUTH);

    }

    public void dispose() 
    {
        // Resets edit state, so a reused instance would start again in create mode.
        this.parent = null;
        this.isCreate = true;
        super.dispose();
    }

    //------------------------------------------------------------------------------------------
    // actionPerformed
    //------------------------------------------------------------------------------------------
    public void actionPerformed(ActionEvent ae)
    {
        Object object = ae.getSource();
        if (object == okButton)
        {
            try
            {
                // Nothing is stored and the dialog stays open when validation fails;
                // validateFields has already shown the error.
                if ( apply() )
                {
                    ok();
                    ok = true;
                    dispose();
                }
            }
            catch (Exception e)
            {
                // Any exception from validation or from storing the user is reported and the
                // dialog stays open.
                db.printStackTrace(e);
                ErrorMsg.displayError(this, CEMC.EID_ERROR_CREATING_USER);
            }
        }
        else if (object == cancelButton)
        {
            dispose();
        }
        else
        {
            // Only the two buttons made by getButtonPanel register this listener, so any other
            // source is rejected.
            throw new IllegalArgumentException("actionPerformed: unexpected source " + object);
        }
    }

    /**
     * Validates the fields in the Dialog before they are handled in method 'ok()'.
     */
    protected boolean apply() throws Exception
    {
        // Returns only the validation result; the save itself happens in ok().
        return validateFields();
    }

    /**
     * Stores the new or edited user in the SNMP model
     */
    private void ok()
    {
        UserCreatePane pane = userPane;

        if (sUser == null)
        {
            // Create mode: builds a fresh user whose engine ID is a zeroed 16-byte buffer with
            // length 0, and whose keys come from the two pass-key getters with regenerateKey set.
            sSnmpV3User acl = new sSnmpV3User();
            acl.engine = new sSnmpV3Engine();
            acl.engine.engineid = new byte[16];
            acl.engine.boots = 0;
            acl.engine.engineidlen = 0;
            acl.authProtocol = SnmpV3AuthProtocol.from_int(getAuthProtocol());
            acl.authKey =  getAuthPassKey();
            acl.group = getGroupName();
            acl.privKey = getPrivPassKey();
            acl.privProtocol = SnmpV3PrivProtocol.from_int(getPrivProtocol());
            acl.username = getUserName();
            snmpModel.setSnmpV3User(acl);            
        }
        else
        {
            // If existing authentication info is being sent in & the pwds are empty it means that the authentication
            // protocol and the pwds are unchanged
            if ((sUser.authProtocol.value() == getAuthProtocol()) && ((userPane.getAuthPass()).equalsIgnoreCase("")) )
                sUser.authKey.regenerateKey = false;
            else
            {
                sUser.authProtocol = SnmpV3AuthProtocol.from_int(getAuthProtocol());
                sUser.authKey = getAuthPassKey();
            }            

            // If existing privacy info is being sent in & the pwds are empty it means that the privacy protocol and the pwds are unchanged
            if ((sUser.privProtocol.value() == getPrivProtocol()) && ((userPane.getPrivPass()).equalsIgnoreCase("")) )
                sUser.privKey.regenerateKey = false;
            else
            {
                sUser.privKey = getPrivPassKey();
                sUser.privProtocol = SnmpV3PrivProtocol.from_int(getPrivProtocol());
            }

            // The user name is never updated, because the pane disables its field in edit mode.
            sUser.group = getGroupName();
            snmpModel.setSnmpV3User(sUser);
        }
    }

    //-----------------------------------------------------------------------
    // getUserName
    //-----------------------------------------------------------------------
    public String getUserName()
    {
        return userPane.getUserName();
    }
    //-----------------------------------------------------------------------
    // getGroupName
    //-----------------------------------------------------------------------
    public String getGroupName()
    {
        return userPane.getGroupName();
    }
    //-----------------------------------------------------------------------
    // getAuthPassKey
    //-----------------------------------------------------------------------
    public sSnmpV3PassKey getAuthPassKey()
    {
        // Each call returns a new pass key holding the typed password, a zeroed 20-byte key buffer
        // with length 0, and regenerateKey set to true.
        sSnmpV3PassKey authKey = new sSnmpV3PassKey();
        authKey.password = userPane.getAuthPass();
        authKey.regenerateKey = true;
        authKey.key = new sSnmpV3Key();
        authKey.key.key = new byte[20];
        authKey.key.keylen = 0;

        return authKey;
    }
    //-----------------------------------------------------------------------
    // getPrivPassKey
    //-----------------------------------------------------------------------
    public sSnmpV3PassKey getPrivPassKey()
    {
        // Same layout as getAuthPassKey, but the password comes from the privacy field.
        sSnmpV3PassKey authKey = new sSnmpV3PassKey();
        authKey.password = userPane.getPrivPass();
        authKey.regenerateKey = true;
        authKey.key = new sSnmpV3Key();
        authKey.key.key = new byte[20];
        authKey.key.keylen = 0;

        return authKey;
    }
    //-----------------------------------------------------------------------
    // getAuthProtocol
    //-----------------------------------------------------------------------
    public int getAuthProtocol()
    {
        return userPane.getAuthProtocol();
    }
    //-----------------------------------------------------------------------
    // getPrivProtocol
    //-----------------------------------------------------------------------
    public int getPrivProtocol()
    {
        return userPane.getPrivProtocol();
    }

    //-----------------------------------------------------------------------
    // getCreatePanel
    //-----------------------------------------------------------------------
    private JPanel getCreatePanel()
    {
        // Stores the pane in userPane as well as returning it, so the dialog's getters read from
        // this same instance.
        userPane = new UserCreatePane(this);
        return userPane;
    }

    /**
     * Generates buttonPanel
     */
    private JPanel getButtonPanel()
    {
        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        // The assignments keep references to the buttons so actionPerformed can tell them apart by
        // identity.
        panel.add(okButton = makeActionButton("OK"));
        panel.add(cancelButton = makeActionButton("Cancel"));
        return panel;
    }

    /**
     * make action button
     */
    private JButton makeActionButton(String name)
    {
        JButton button = new JButton(name);
        button.addActionListener(this);
        return button;
    }

    //-----------------------------------------------------------------------
    // validateFields
    //-----------------------------------------------------------------------
    private boolean validateFields()
    {
        boolean isOK = true;
        String name = getUserName();
        
        // Names shorter than 6 characters are rejected, and the password checks below are then
        // skipped.
        if (name.length() < 6)
        {
            ErrorMsg.displayError(this, CEMC.EID_USER_NAME_LENGTH_PARAM_1, Integer.toString(6));
            isOK = false;
        }

        String authPass = userPane.getAuthPass();
        String privPass = userPane.getPrivPass();

        if(isOK)
        {
            // In create mode every password whose protocol is not NONE needs at least 8
            // characters. For example, auth SHA (2) with the 7-character "abcdefg" fails.
            if (isCreate == true)
            {
                // If SNMP authentication protocol is enabled then the password has to be a minimum 
                // of eight characters otherwise SNMP session cannot be created.
                if (((authPass.length() < SNMP_USER_MIN_CHARS) && (getAuthProtocol() != 0)) ||
                    ((privPass.length() < SNMP_USER_MIN_CHARS) && (getPrivProtocol() != 0)))
                {
                    ErrorMsg.displayError(this, CEMC.WID_SNMP_PASSWORD_LENGTH, Integer.toString(SNMP_USER_MIN_CHARS));
                    isOK = false;
                }
            }
            else
            {
                // When editing, only the passwords that are being changed are checked
                boolean bAuthPassChanged = false;
                boolean bPrivPassChanged = false;
                
                // A password counts as changed when its protocol differs from the stored user's,
                // or when something was typed in the field. An untouched empty field with the same
                // protocol skips the length check.
                if (sUser.authProtocol.value() != getAuthProtocol())
                    bAuthPassChanged = true;
                else if (authPass.length() != 0)    // protocol is same but a new password was entered
                    bAuthPassChanged = true;
                
                if (sUser.privProtocol.value() != getPrivProtocol())
                    bPrivPassChanged = true;    
                else if (privPass.length() != 0)    // protocol is same but a new password was entered
                    bPrivPassChanged = true;

                if (((authPass.length() < SNMP_USER_MIN_CHARS) && (getAuthProtocol() != 0)
                    && (bAuthPassChanged == true)) ||
                    ((privPass.length() < SNMP_USER_MIN_CHARS) && (getPrivProtocol() != 0)
                    && (bPrivPassChanged == true)))
                {
                    ErrorMsg.displayError(this, CEMC.WID_SNMP_PASSWORD_LENGTH, Integer.toString(SNMP_USER_MIN_CHARS));
                    isOK = false;
                }
            }
        }
        
        // check if name already exists
        String [] list = getSnmpModel().getSnmpV3UserList();
        // This runs even after an earlier failure, so a second error message can appear. Names are
        // compared case-sensitively, and only create mode rejects a match.
        for(int i = 0; i < list.length; i++)
        {
            if(list[i].equals(name) && isCreate)
            {    
                ErrorMsg.displayError(this, CEMC.EID_USER_EXISTS);
                isOK = false;
                break;
            }              
        }    
    
        return isOK;
    }

    //-----------------------------------------------------------------------
    // setSelectedTrap
    //-----------------------------------------------------------------------
    protected void setSelectedTrap(sSnmpV3User user)
    {
        // Must be called after the content pane is built, because it fills userPane with the
        // user's data.
        setTitle(EDIT_TITLE);
        isCreate = false;
        sUser = user;
        userPane.setSelectedItem(user);
    }
    //-----------------------------------------------------------------------
    // getSnmpModel
    //-----------------------------------------------------------------------
    public SnmpModel getSnmpModel()
    {
        return this.snmpModel;
    }

    //-----------------------------------------------------------------------
    // isCreate
    //-----------------------------------------------------------------------
    public boolean isCreate()
    {
        return isCreate;
    }

    /******************************************
     * The debug module for UserCreateDialog
     */
    private static final SDebug db = new SDebug( "UserCreateDialog" );

}
