/*
 * Modal dialog that creates or edits one RADIUS server entry, which holds a node address, a shared
 * secret, an authentication port and an accounting port. The constructor builds the fields and the
 * OK/Cancel buttons. It then fills the fields from an existing RadiusServer, or from the node's
 * default ports when there is none, and shows the dialog, which blocks until the dialog is
 * disposed. OK closes the dialog only after validateFields passes, and it sets the ok flag. The
 * caller then checks isOk() and, when it is true, builds the result from the field text with
 * getRadiusServer(). The OK button starts disabled and is enabled by edits to any field.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.RadiusServer;
import sellatix.cms.model.RadiusServerModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.FixedLengthDocument;
import sellatix.util.gui.IntegerDocument;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog listens to its own two buttons and to each field's document, and every listener
 * callback assumes okButton already exists.
 */
public class RadiusServerMaintDialog extends JDialog 
    implements ActionListener, DocumentListener {
    
    private static final String OK = "OK", CANCEL = "Cancel";
    
    private static final int MARGIN = 5, PORT_LENGTH = 5;
    
    public static final String CREATE_TITLE = "Create RADIUS Server Entry",
                               EDIT_TITLE = "Edit RADIUS Server Entry";
    
    private JButton okButton, cancelButton;
    
    private JTextField ipTF, sharedSecretTF, authPortTF, acctPortTF;
    private JLabel acctPortLabel;
    
    private RadiusServerInfoPane parent;
    private RadiusServerModel radiusServerModel;
    
    /**
     * Set to true only in actionPerformed after validateFields succeeds. It stays false on Cancel
     * or on a window close, so callers must check it before they use getRadiusServer.
     */
    private boolean ok=false;

    public RadiusServerMaintDialog(RadiusServerInfoPane parent,
        RadiusServerModel radiusServerModel)  {
        
        // A null entry selects create mode, which uses CREATE_TITLE and fills in the default
        // ports.
        this(parent, radiusServerModel, null);
    }
            
    public RadiusServerMaintDialog(RadiusServerInfoPane parent,
        RadiusServerModel radiusServerModel, RadiusServer rs)  {
        
        // The owning frame is found from the pane so the modal dialog is centred on it, and a null
        // rs chooses the create title.
        this(JOptionPane.getFrameForComponent(parent), parent, radiusServerModel,
            rs,  rs==null ? CREATE_TITLE : EDIT_TITLE);
    }

    private RadiusServerMaintDialog(Frame frame, RadiusServerInfoPane parent, 
      RadiusServerModel radiusServerModel, RadiusServer rs, String title) {
        
        // Because the dialog is modal, setVisible(true) at the end of this constructor does not
        // return until the dialog is disposed. Construction therefore runs the whole user
        // interaction.
        super(frame, title, true);
        this.radiusServerModel = radiusServerModel;
        // Closing from the window frame only disposes the dialog, so ok stays false.
        this.addWindowListener(new WindowAdapter() {
            
            public void windowClosing(WindowEvent e) {
                
                dispose();
            }
        });
        this.parent = parent;
        
        Container cp = getContentPane();
        cp.setLayout(new BorderLayout());
        // Both panels are built before any field text is set, because the document listeners call
        // okButton.setEnabled and okButton is created in getButtonPanel.
        cp.add(getAttrsPanel(), BorderLayout.NORTH);
        cp.add(getButtonPanel(), BorderLayout.SOUTH);

        // Edit mode copies every value of the entry. Create mode fills only the two ports and
        // leaves the address and secret empty.
        if(rs != null)
            refreshFromModel(rs);
        else {
            putDefaultAuthPort();
            putDefaultAcctPort();
        }
        pack();
        setLocationRelativeTo(frame);
        setVisible(true);
    }
    
    /**
     * Returns the node model's default for key, or the fallback that was passed in when the lookup
     * throws. For example, a missing authentication port default logs a severe message and returns
     * "1812".
     */
    private String helpPutDefault(String key, String defaultVal) {
        
        try {
            defaultVal = radiusServerModel.getNodeModel().
                getDefaultValue(key);
        }
        catch(NoSuchDefault nsd) {
            db.severe("helpPutDefault(): no such default " + key);
        }
        catch(Exception ignore) {
            db.severe("helpPutDefault():unexpected exception from getDefaultValue():" 
                + ignore);
        }
        return defaultVal;
    }

    private void putDefaultAuthPort() {
        
        if(authPortTF != null) {
            authPortTF.setText(helpPutDefault("NODE.security.radiusServer.AuthenticationPort",
                "1812"));
        }
    }

    private void putDefaultAcctPort() {
        
        if(acctPortTF != null) {
            acctPortTF.setText(helpPutDefault("NODE.security.radiusServer.AccountingPort",
                "1813"));
        }
    }

    private void refreshFromModel(RadiusServer rs) {
        
        // The secret bytes are decoded with the platform default charset, which is the same
        // charset getRadiusServer uses when it encodes the text back with getBytes().
        ipTF.setText(InetUtil.makeDottedString(rs.getIpAddr()));
        sharedSecretTF.setText(new String(rs.getSecret()));
        authPortTF.setText(String.valueOf(rs.getAuthPort()));
        acctPortTF.setText(String.valueOf(rs.getAcctPort()));
    }

    /**
     * An OK press that fails validation leaves the dialog open with the error already shown. Only
     * a valid OK sets ok before disposing.
     */
    public void actionPerformed(ActionEvent ae) {
        
        Object source = ae.getSource();
        if (source == okButton) {
            
            if(validateFields()) {
                
                ok = true;
                dispose();
            }
        }
        else if (source == cancelButton)
            dispose();
    }
    
    /**
     * Builds a new entry from whatever the fields hold when it is called. It is meant for use
     * after isOk() is true, when validateFields has rejected empty fields. The ports pass through
     * getPort, so text that cannot be parsed would become 0.
     */
    public RadiusServer getRadiusServer() {
        
        IIpAddr ipAddr = getIpAddr();
        int authPort = getAuthPort(),
            acctPort = getAcctPort();
        byte secret[] = getSharedSecret().getBytes();
        return new RadiusServer(ipAddr, authPort, acctPort, secret);
    }
    
    public boolean isOk() {
        
        return ok;
    }
    
    private JPanel getAttrsPanel() {
        
        JPanel panel = new JPanel();
        // Two-column grid with any number of rows, where each label is followed by its field.
        panel.setLayout(new GridLayout(0, 2, MARGIN, MARGIN));
        panel.setBorder(BorderFactory.createEmptyBorder(MARGIN,MARGIN,MARGIN,MARGIN));
        
        panel.add(createLabel("Node Address:", 50, 20));
        panel.add(ipTF=new JTextField(35));
        
        panel.add(createLabel("Shared Secret:", 50, 20));
        panel.add(sharedSecretTF=new JTextField(35));

        panel.add(createLabel("Authentication Port:", 50, 20));
        panel.add(authPortTF=new JTextField(35));
        
        acctPortLabel = createLabel("Accounting Port:", 50, 20);
        panel.add(acctPortLabel);
        panel.add(acctPortTF=new JTextField(35));
        
        ipTF.getDocument().addDocumentListener(this);
        
        // The document is replaced before the listener is added, because listeners belong to the
        // document. A listener put on the field's old document would never hear about edits.
        sharedSecretTF.setDocument(new FixedLengthDocument(RadiusServerModel.
                getMaxSecretLength()));
        sharedSecretTF.getDocument().addDocumentListener(this);
        
        // Each port field gets its own IntegerDocument instance, and the listener is registered on
        // it after setDocument for the same reason as the secret field.
        authPortTF.setDocument(new IntegerDocument(0, 
            65535, PORT_LENGTH));
        authPortTF.getDocument().addDocumentListener(this);
        
        acctPortTF.setDocument(new IntegerDocument(0, 
            65535, PORT_LENGTH));
        acctPortTF.getDocument().addDocumentListener(this);
        
        return panel;
    }
    
    private JLabel createLabel(String text, int width, int height) {
        
        JLabel label = new JLabel(text);
        label.setPreferredSize(new Dimension(width, height));
        return label;
    }
    
    private JPanel getButtonPanel() {
        
        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.CENTER, MARGIN, MARGIN));
        panel.add(okButton=makeActionButton(OK));
        panel.add(cancelButton=makeActionButton(CANCEL));
        // OK starts disabled and is enabled by the first document event from any of the four
        // fields.
        okButton.setEnabled(false);
        return panel;
    }
    
    private JButton makeActionButton(String title) {
        
        JButton button = new JButton(title);
        button.addActionListener(this);
        return button;
    }
    
    private IIpAddr getIpAddr() {
        
        return InetUtil.makeIpAddr(ipTF.getText());
    }
    
    private String getSharedSecret() {
        
        return sharedSecretTF.getText();
    }
    
    private int getAuthPort() {
        
        return getPort(authPortTF.getText());
    }
    
    private int getAcctPort() {
        
        return getPort(acctPortTF.getText());
    }
    
    /**
     * Prints the stack trace and returns 0 when the text does not parse, for example when the
     * field is empty.
     */
    private int getPort(String port) {
        
        int rval = 0;
        try {
            rval = Integer.parseInt(port);
        }
        catch(Exception e) {
            SDebug.printStackTrace(e);
        }
        return rval;
    }
    
    // Implementation of DocumentListener interface
    
    public void changedUpdate(DocumentEvent e) {
        
        // Any change to any field enables OK, and nothing disables it again. Clearing a field
        // therefore leaves OK enabled, and the empty field is caught by validateFields instead.
        okButton.setEnabled(true);
    }

    public void insertUpdate(DocumentEvent e) {
        
        okButton.setEnabled(true);
    }

    public void removeUpdate(DocumentEvent e) {
        
        okButton.setEnabled(true);
    }    
    
    /**
     * Checks the fields in screen order and stops at the first failure, which shows one error
     * message. Returns true only when all four fields pass.
     */
    private boolean validateFields() {
        
        if(ipTF.getText().length() == 0) {
            ErrorMsg.displayError(this, EMC.EID_FIELD_IS_REQUIRED_PARAM_1,
                "Node Address");
            return false;
        }
        try {
            // getByName accepts a literal address or resolves a host name. UnknownHostException
            // covers both a malformed literal and a failed lookup.
            InetAddress testAddr = InetAddress.getByName(ipTF.getText());
            // When getNodeMode() is false, a result longer than 4 bytes (a 16-byte IPv6 address)
            // is rejected, so only IPv4 addresses pass. When it is true, any address that resolves
            // is accepted.
            if(radiusServerModel.getNodeModel().getIpConfig().getNodeMode() ? false:
                    testAddr.getAddress().length>4) {
                ErrorMsg.displayError(this, EMC.EID_IPV6_ADDRESS_NOT_ALLOWED,
                    "Node Address");
                return false;
            }
        }
        catch(UnknownHostException ignore) {
            ErrorMsg.displayError(this, EMC.EID_INVALID_IP_ADDR_PARAM_1, ipTF.getText());
            return false;
        }
        if(sharedSecretTF.getText().length() == 0) {
            ErrorMsg.displayError(this, EMC.EID_FIELD_IS_REQUIRED_PARAM_1,
                "Shared Secret");
            return false;
        }
        if(authPortTF.getText().length() == 0) {
            ErrorMsg.displayError(this, EMC.EID_FIELD_IS_REQUIRED_PARAM_1,
                "Authentication Port");
            return false;
        }
        if(acctPortTF.getText().length() == 0) {
            ErrorMsg.displayError(this, EMC.EID_FIELD_IS_REQUIRED_PARAM_1, 
                "Accounting Port");
            return false;
        }
        return true;
    }
    
    /**
     * Logger that helpHelpPutDefault uses to report failed default lookups.
     */
    private static final SDebug db =
        new SDebug("RadiusServerMaintDialog");
}
