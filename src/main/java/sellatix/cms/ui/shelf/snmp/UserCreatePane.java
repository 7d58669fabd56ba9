/*
 * Builds the form for an SNMPv3 user's name, group, authentication and privacy settings, and
 * answers UserCreateDialog's reads of those values. The constructor stacks three bordered grids,
 * and actionPerformed keeps password fields and protocol choices consistent as the combos change.
 * Protocols are chosen as Attribute items whose integer value, 0 for NONE, is what getAuthProtocol
 * and getPrivProtocol return to the dialog. setSelectedItem loads an existing user for editing,
 * leaves both password fields empty and locks the name and both protocol combos.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.SnmpV3AuthProtocol;
import sellatix.cms.idl.Node.SnmpV3PrivProtocol;
import sellatix.cms.idl.Node.sSnmpV3User;
import sellatix.cms.model.Attribute;
import sellatix.util.SDebug;
import sellatix.util.gui.SnmpV3RowTextField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * UserCreatePane is a JPanel that allows the user to type in a new user.
 */
public class UserCreatePane extends JPanel implements ActionListener
{
    //--Constants-------------------------------------------------
    
    static final int MARGIN = 5;

    //--Data------------------------------------------------------
    protected JTextField  nameTF;
    /**
     * Both password fields start disabled and are enabled only while a protocol other than NONE is
     * selected.
     */
    protected JTextField  authPassTF;
    protected JTextField  privPassTF;

    protected JTextField  groupNameTF;
    
    protected JComboBox authProtocolCB;
    protected JComboBox privProtocolCB;
    
    /**
     * Used in actionPerformed to check create mode, so the pane needs a dialog whose isCreate
     * reflects the current mode.
     */
    protected UserCreateDialog uDialog = null;

    //-----------------------------------------------------------------------
    // constructor
    //-----------------------------------------------------------------------
    public UserCreatePane(UserCreateDialog uDialog)
    {

        this.uDialog = uDialog;
        // All three grids sit inside one vertical panel added here.
        add(createAttrsPanel(), BorderLayout.CENTER);
    }

    //-----------------------------------------------------------------------
    // createAttrsPanel
    //-----------------------------------------------------------------------
    private JPanel createAttrsPanel()
    {
        JPanel attrsPanel = new JPanel();
        attrsPanel.setLayout(new BoxLayout(attrsPanel, BoxLayout.Y_AXIS));

        // Create User NamePanel
        JPanel filtPanel = new JPanel();
        filtPanel.setLayout(new GridLayout(0, 2, 5, 5));
        filtPanel.add(createLabel("User Name:", 70, 20));
        filtPanel.add(nameTF = new SnmpV3RowTextField(20));
        filtPanel.add(createLabel("Group Name:", 70, 20));
        filtPanel.add(groupNameTF = new SnmpV3RowTextField(20));
        filtPanel.setBorder(BorderFactory.createTitledBorder(""));
        attrsPanel.add(filtPanel);
        
        // Create AuthPanel
        filtPanel = new JPanel();
        filtPanel.setLayout(new GridLayout(0, 2, 5, 5));
        filtPanel.add(createLabel("Protocol:", 70, 20));
        // The integer values are the protocol codes passed to SnmpV3AuthProtocol.from_int, and
        // they must match convertAuthProto.
        Attribute [] authProtAttr = { new Attribute("NONE", 0),
                                      new Attribute("MD5", 1),
                                      new Attribute("SHA", 2) };
        authProtocolCB = new JComboBox( authProtAttr );
        // The listener is added after this initial selection, so choosing NONE at startup does not
        // run actionPerformed.
        authProtocolCB.setSelectedIndex(0);
        authProtocolCB.addActionListener(this);
        filtPanel.add(authProtocolCB);
        filtPanel.add(createLabel("Password:", 70, 20));
        authPassTF = new JPasswordField(20);
        filtPanel.add(authPassTF);
        authPassTF.setEnabled(false);
        filtPanel.setBorder(BorderFactory.createTitledBorder("Authentication"));
        attrsPanel.add(filtPanel);
        
        // Create PrivPanel
        filtPanel = new JPanel();
        filtPanel.setLayout(new GridLayout(0, 2, 5, 5));
        // Only NONE (0) and DES (1) are offered; the values must match convertPrivProto.
        Attribute [] privProtAttr = { new Attribute("NONE", 0),
                                      new Attribute("DES", 1) };
        filtPanel.add(createLabel("Protocol:", 70, 20));
        privProtocolCB = new JComboBox( privProtAttr );
        privProtocolCB.setSelectedIndex(0);
        privProtocolCB.addActionListener(this);
        filtPanel.add(privProtocolCB);
        filtPanel.add(createLabel("Password:", 70, 20));
        privPassTF = new JPasswordField(20);
        filtPanel.add(privPassTF);
        privPassTF.setEnabled(false);
        filtPanel.setBorder(BorderFactory.createTitledBorder("Privacy"));
        attrsPanel.add(filtPanel);
        
        return attrsPanel;
    }

    //-----------------------------------------------------------------------
    // setSelectedItem
    //-----------------------------------------------------------------------
    public void setSelectedItem(sSnmpV3User acl)
    {
        // Fills the form from an existing user. The dialog calls this through setSelectedTrap in
        // edit mode.
        nameTF.setText(acl.username);
        // The user name cannot be changed while editing
        nameTF.setEnabled(false);
        groupNameTF.setText(acl.group);
        // Empty password fields mean "unchanged" to the dialog's validateFields and ok(), so
        // stored passwords are never shown.
        authPassTF.setText("");
        // A new Attribute is passed, so JComboBox finds the matching entry only through
        // Attribute's equality check.
        authProtocolCB.setSelectedItem(convertAuthProto(acl.authProtocol));
        // The authentication protocol cannot be changed while editing
        authProtocolCB.setEnabled(false);
        privPassTF.setText("");
        privProtocolCB.setSelectedItem(convertPrivProto(acl.privProtocol));
        // The privacy protocol cannot be changed while editing
        privProtocolCB.setEnabled(false);

    }
    
    //-----------------------------------------------------------------------
    // convertAuthProto
    //-----------------------------------------------------------------------
    public Attribute convertAuthProto(SnmpV3AuthProtocol authProto)
    {
        // Maps a protocol code to the same label and value used in the combo. For example, 2 gives
        // SHA.
        switch(authProto.value())
        {
            case 0:
                return new Attribute("NONE", 0);
            case 1:
                return new Attribute("MD5", 1);
            case 2:
                return new Attribute("SHA", 2);
            default:
                // Unknown codes give value -1, which matches none of the combo's entries.
                return new Attribute("???", -1);
        }
    }
    //-----------------------------------------------------------------------
    // convertPrivProto
    //-----------------------------------------------------------------------
    public Attribute convertPrivProto(SnmpV3PrivProtocol privProto)
    {
        switch(privProto.value())
        {
            case 0:
                return new Attribute("NONE", 0);
            case 1:
                return new Attribute("DES", 1);
            default:
                return new Attribute("???", -1);
        }
    }

    //-----------------------------------------------------------------------
    // createLabel
    //-----------------------------------------------------------------------
    private JLabel createLabel(String text, int width, int height)
    {
        JLabel aLB = new JLabel(text);
        aLB.setPreferredSize(new Dimension(width, height));
        return aLB;
    }

    //-----------------------------------------------------------------------
    // getAuthPass
    //-----------------------------------------------------------------------
    public String getAuthPass()
    {
        // Reads the JPasswordField's text as a String. It is empty after setSelectedItem or after
        // its protocol is reset to NONE.
        return authPassTF.getText();
    }
    //-----------------------------------------------------------------------
    // getPrivPass
    //-----------------------------------------------------------------------
    public String getPrivPass()
    {
        return privPassTF.getText();
    }
    //-----------------------------------------------------------------------
    // getUserName
    //-----------------------------------------------------------------------
    public String getUserName()
    {
        return nameTF.getText();
    }
    //-----------------------------------------------------------------------
    // getGroupName
    //-----------------------------------------------------------------------
    public String getGroupName()
    {
        return groupNameTF.getText();
    }
    //-----------------------------------------------------------------------
    // getAuthProtocol
    //-----------------------------------------------------------------------
    public int getAuthProtocol()
    {
        // The combo holds only Attribute items, so the cast holds; the value is 0 for NONE.
        Attribute attr = (Attribute)authProtocolCB.getSelectedItem();
        return attr.getValue();
    }
    //-----------------------------------------------------------------------
    // getPrivProtocol
    //-----------------------------------------------------------------------
    public int getPrivProtocol()
    {
        Attribute attr = (Attribute)privProtocolCB.getSelectedItem();
        return attr.getValue();
    }
    //-----------------------------------------------------------------------
    // actionPerformed
    //-----------------------------------------------------------------------
    public void actionPerformed(ActionEvent aEvt)
    {
        Object obj = aEvt.getSource();

        // Picking NONE for authentication clears its password and also forces privacy to NONE with
        // an empty password, so privacy is never left on without authentication.
        if (obj == authProtocolCB)
        {
            // To set the text fields enable after selection of authentication protocol.
            if(authProtocolCB.getSelectedIndex() > 0)
                authPassTF.setEnabled(true);
            else
            {
                authPassTF.setEnabled(false);
                authPassTF.setText("");
                // Changing the selection here can run this listener again for privProtocolCB; the
                // lines that follow disable and clear the privacy field regardless.
                privProtocolCB.setSelectedIndex(0);
                privPassTF.setEnabled(false);
                privPassTF.setText("");
            }
        }
        else if (obj == privProtocolCB)
        {
            // To set the text fields enable after selection of privacy protocol.
            if(privProtocolCB.getSelectedIndex() > 0)
            {
                privPassTF.setEnabled(true);
                
                // Authentication Proto should be enable always while enabling Privacy Protocol 
                if( uDialog.isCreate() && (authProtocolCB.getSelectedIndex() == 0)) // Select MD5 as default value for authentication
                    authProtocolCB.setSelectedIndex(1);

                authPassTF.setEnabled(true);
            }
            else // No privacy protocol: clear and disable the password
            {
                privPassTF.setEnabled(false);
                privPassTF.setText("");
            }
        }
    }
    /******************************************
     * The debug module for UserCreatePane
     */
 
    private static final SDebug db = new SDebug( "UserCreatePane" );
}
