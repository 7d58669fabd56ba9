/*
 * Provides a Swing provisioning page for a node's OSPF settings. It edits the per-DCC/GCC OSPF
 * area IDs in a table, the SDCC and optional LDCC metrics, and the OSPF-on-LAN parameters with
 * their authentication, and it hosts nested area range and virtual link panes. The first
 * enteringPage builds the components in init, and refreshFromModel loads them from the
 * OspfLanConfigModel and clears every dirty flag. Document and action listeners set one dirty flag
 * per field; onValidate checks only dirty values, and applyChangesToModel writes only dirty values
 * back. The LAN config is written before or after the DCC area IDs depending on whether OSPF on
 * LAN is checked.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Node.eDccType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.DccBackBoneArea;
import sellatix.cms.model.DccHasBlsr;
import sellatix.cms.model.DccNumOutOfRange;
import sellatix.cms.model.DuplicateDccNum;
import sellatix.cms.model.DuplicateOspfAreaId;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IDccOspfArea;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.LanRipAlreadyRun;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OspfLanConfig;
import sellatix.cms.model.OspfLanConfigModel;
import sellatix.cms.model.OspfMetricZero;
import sellatix.cms.model.SdccTermConnectionModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.StandbyTccNotReady;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.TextPanel;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.text.Document;

/**
 * JPanel for OSPF Area ID configuration
 *  
 */
public class OspfPane extends NodeProvPane implements ActionListener, DocumentListener {
    /**
     * Debug channel; the verbose prints below are guarded by db.on() so their strings are built
     * only when debugging is enabled.
     */
    private static final SDebug db = new SDebug("OspfPane");

    /**
     * Labels for the authentication button, indexed by authTypeInt, so index 0 is no
     * authentication and index 1 is simple password. refreshFromModel and the edit dialog index
     * this array directly, so an auth type outside 0..1 throws an ArrayIndexOutOfBoundsException.
     */
    public static String[] authChoices = {
        "No Authentication",
        "Simple Password"
    };

    /**
     * Action commands set on the LAN checkbox and the authentication button; actionPerformed
     * compares against these strings to tell the two sources apart.
     */
    private static final String adminString = "ADMIN";
    private static final String authTypeString = "AUTHTYPE";
    
    /**
     * Source codes passed to enableAdmin; only FROM_PERFORMED, with the checkbox selected, sets
     * createEntry to true.
     */
    private static final int FROM_REFRESH = 0;
    private static final int FROM_PERFORMED = 1;
    /**
     * Static, so one value is shared by every OspfPane instance. enableAdmin sets it,
     * refreshFromModel resets it, and applyChangesToModel reads it to decide whether to ask the
     * area range pane for a default entry.
     */
    private static boolean createEntry = false;

    /**
     * Model column indexes of OspfAreaIdTableModel, in the same order as its columnNames array;
     * getValueAt switches on these, and removeColumn looks a column up by the name at one of these
     * indexes.
     */
    private static final int SHELF_NUM = 0;
    private static final int SLOT_NUM = 1;
    private static final int PORT_NUM = 2;
    private static final int AREA_ID = 3;

    TabbedView parent;

    /**
     * Never changed in this class; together with isNodeSecure it gates creation of the area range
     * pane, and every later use also checks that pane for null.
     */
    private boolean supportsOspfAreaRange = true;
    OspfAreaRangePane ospfAreaRangePane;
    OspfVLinkPane ospfVLinkPane;
    protected TDMTerminology tdmTerm;
    
    JCheckBox adminCB;
    JTextField areaIdTF;
    JTextField rtrPriorityTF, helloIntTF, deadIntTF, transitDelayTF;
    JTextField retransitIntTF, metricTF, sdccMetricTF, ldccMetricTF; 
    JButton authButton;

    /**
     * Current LAN authentication type and key, loaded by refreshFromModel or replaced by the edit
     * dialog before apply; authCheckSucceeded compares the typed key against authKeyStr, so after
     * an unapplied edit the new key is the one asked for.
     */
    protected int authTypeInt;
    protected String authKeyStr;
    /**
     * Ring term from getRingTerms(1), used when reporting a DccHasBlsr failure.
     */
    protected String BLSR_TERM;
    
    /**
     * Dirty flags, one per editable value. Listeners set them, refreshFromModel clears them, and
     * onValidate and applyChangesToModel act only on fields whose flag is set, so untouched fields
     * are neither checked nor sent.
     */
    boolean adminDirty, areaIdDirty, rtrPriorityDirty, helloIntDirty, deadIntDirty,
            transitDelayDirty, retransitIntDirty, metricDirty;
    /**
     * dccAreaIdDirty is set only by the table's setValueAt, and ldccMetricDirty only by the LDCC
     * field, which exists only on platforms that support LDCC.
     */
    boolean sdccMetricDirty, ldccMetricDirty, dccAreaIdDirty;
    boolean authTypeDirty, authStringDirty;
    NodeModelDelegate nodeModel;
    OspfLanConfigModel ospfLanConfigModel;
    
    /**
     * Rows of the area-ID table, holding IDccOspfArea objects taken from the model. Table edits
     * change these objects in place, and applyChangesToModel sends the whole list; several
     * accesses lock on the list while iterating it.
     */
    ArrayList areaIdTableData = new ArrayList();
    OspfAreaIdTableModel ospfAreaIdTableModel = null;

    /**
     * Stores only the parent view; no components are built here, so adminCB stays null until the
     * first enteringPage calls init.
     */
    public OspfPane(String name, TabbedView pp) {
        super(name, pp);
        parent = pp;
    }

    private void init() {
        // if secure mode in in effect, only superuser is allowed to change
        // tables such as OSPF Area Range and Virtual Link
        nodeModel = (NodeModelDelegate) getUiModel().getNodeModel();
        // Starts true and becomes false only when the platform supports secure mode, the node is
        // in secure mode and the user lacks SUPERUSER; a false value keeps the area range and
        // virtual link panes from being built.
        boolean isNodeSecure = true;
        if (nodeModel != null &&
            nodeModel.getPlatform().isSecureModeSupported()) {
            if (nodeModel.isSecureMode()) {
                isNodeSecure = isUserAuthorized(SecurityLevel.SUPERUSER);
            } else {
                isNodeSecure = true;
            }
        }

        // Observes the LAN config model so model changes reach this pane; destroy removes the
        // observer again.
        ospfLanConfigModel = (OspfLanConfigModel)nodeModel.getOspfLanConfigModel();
        ospfLanConfigModel.addObserver(this);
        setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
		
        tdmTerm = nodeModel.getTDMTerminology();
		// The ring term is read once here and later embedded in the BLSR error message.
		BLSR_TERM = tdmTerm.getRingTerms(1);
        // Construct panel
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        // The whole page sits in one vertical box inside a scroll pane, so sections stack top to
        // bottom in the order they are added below.
        add(new UScrollPane(mainPanel));

        // ******************DCC table panel

        // Panel that contains label for area id table
        JPanel paddingPanel = createHorizontalPanel(null);
        paddingPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 5));

        // This is the Area Id table panel
        JPanel containerPanel = createHorizontalPanel("DCC/GCC OSPF Area Id Table");
        containerPanel.setPreferredSize(new Dimension(300,150));
        paddingPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 5));

        mainPanel.add(paddingPanel);

        // Panel that contains Area Id table
        ospfAreaIdTableModel = new OspfAreaIdTableModel();
        // The area-ID table is driven by the inner model, which reads areaIdTableData live on
        // every paint.
        table = new UTable(ospfAreaIdTableModel);
        containerPanel.add(new UScrollPane(table));
        mainPanel.add(containerPanel);
        mainPanel.add(Box.createVerticalGlue());
        mainPanel.add(Box.createVerticalStrut(5));

        // ***************DCC metric text fields panel

        // Panel that contains DCC metric text fields  
        JPanel sloSenseMePanel = createHorizontalPanel(null);
        sloSenseMePanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 5));

        // Create strings for SDCC and LDCC for metrics:
        String sdccString = tdmTerm.getGeneralTerms(8);
        // SDCC and LDCC labels come from the node's TDM terminology, so the metric field captions
        // follow the platform's naming.
        String ldccString = tdmTerm.getGeneralTerms(10);

        sdccMetricTF = getTextField(sloSenseMePanel, " "+sdccString+" Metric: ", 4, null, null);
        sloSenseMePanel.add(sdccMetricTF);

        // The LDCC metric field is created only when the platform supports LDCC; otherwise
        // ldccMetricTF stays null, which refreshFromModel checks before writing to it.
        if (nodeModel.getPlatform().supportsLDCC()) {
            ldccMetricTF = getTextField(sloSenseMePanel, "  "+ldccString+" Metric: ", 4, null, null);
            sloSenseMePanel.add(ldccMetricTF);
        }
	    sloSenseMePanel.add(Box.createHorizontalGlue());

        mainPanel.add(sloSenseMePanel);
        mainPanel.add(Box.createVerticalStrut(5));

        // *****************OSPF on LAN panel

        // create panels
        JPanel containerLanPanel = createHorizontalPanel(null);

        // Create the layout for LanPanel
        GridBagLayout gridBag = new GridBagLayout();
        // One constraints object is reused for every cell; GridBagLayout.setConstraints stores a
        // copy, so changing gridx and gridy afterwards does not move components already placed.
        GridBagConstraints constraint = new GridBagConstraints();
        constraint.anchor = GridBagConstraints.WEST;
        constraint.insets = new Insets(2,2,2,2);

        JPanel LanPanel = createHorizontalPanel("OSPF on LAN");
        LanPanel.setLayout(gridBag);

        // checkboxes
        adminCB = new JCheckBox("OSPF active on LAN");
    	// The checkbox reports through actionPerformed with the ADMIN command, which marks
    	// adminDirty and updates the dependent fields.
    	adminCB.setActionCommand(adminString);
    	adminCB.addActionListener(this);
        constraint.gridx = 0;
        constraint.gridy = 0;
        gridBag.setConstraints(adminCB, constraint);
        LanPanel.add(adminCB);

        // Text fields
        constraint.gridx = 1;
        constraint.gridy = 0;
        // The LAN area ID field sits in row 0, column 1, beside the OSPF-on-LAN checkbox.
        areaIdTF = getTextField(LanPanel, "LAN Port Area ID: ", 12, gridBag, constraint);

        // use nested JPane layout to place button with text label, but keep grid positions
        JPanel secondPane = new JPanel();
        // The label and button share one grid cell through a horizontal box, so the button lines
        // up with the text fields in the column below.
        secondPane.setLayout(new BoxLayout(secondPane, BoxLayout.X_AXIS));
		
        JLabel authLabel = new JLabel("Authentication Type: ");
        secondPane.add(authLabel);

        // The button starts with no text; refreshFromModel and the edit dialog set it to the
        // current authChoices label.
        authButton = new JButton("");
		authButton.setActionCommand(authTypeString);
        authButton.addActionListener(this);
        secondPane.add(authButton);

        constraint.gridx = 0;
        constraint.gridy = 1;
        gridBag.setConstraints(secondPane, constraint);
        LanPanel.add(secondPane);



        constraint.gridx = 0;
        constraint.gridy = 2;
        // Rows 2 and 3 hold three fields each in columns 0 to 2: priority, hello and dead
        // interval, then transmit delay, retransmit interval and LAN metric.
        rtrPriorityTF = getTextField(LanPanel, "Router Priority:     ", 4, gridBag, constraint);

        constraint.gridx = 1;
        constraint.gridy = 2;
        helloIntTF = getTextField(LanPanel, "Hello Interval (sec):  ", 8, gridBag, constraint);

        constraint.gridx = 2;
        constraint.gridy = 2;
        deadIntTF = getTextField(LanPanel, "Dead Interval (sec): ", 8, gridBag, constraint);

        constraint.gridx = 0;
        constraint.gridy = 3;
        transitDelayTF = getTextField(LanPanel, "Transmit Delay (sec): ", 4, gridBag, constraint);

        constraint.gridx = 1;
        constraint.gridy = 3;
        retransitIntTF = getTextField(LanPanel, "Retransmit Interval (sec): ", 4, gridBag, constraint);

        constraint.gridx = 2;
        constraint.gridy = 3;
        metricTF = getTextField(LanPanel, "LAN Metric:              ", 4, gridBag, constraint);

        // Add panels
        containerLanPanel.add(LanPanel);
        containerLanPanel.add(Box.createHorizontalGlue());
        mainPanel.add(containerLanPanel);
        mainPanel.add(Box.createVerticalStrut(5));


        // ****************OspfAreaRangePane table panel
        if (supportsOspfAreaRange && isNodeSecure) {
            // Panel that contains OSPF Area Range Table
            JPanel containierPanel = createHorizontalPanel("OSPF Area Range Table");
            containierPanel.setPreferredSize(new Dimension(300,150));
            containerLanPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 5));
            // The area range pane exists only when this block runs; otherwise ospfAreaRangePane
            // stays null, and enteringPage, leavingPage and destroy check for that.
            ospfAreaRangePane = new OspfAreaRangePane("", parent);
            containierPanel.add(ospfAreaRangePane);
            mainPanel.add(containierPanel);
            mainPanel.add(Box.createVerticalGlue());
            mainPanel.add(Box.createVerticalStrut(5));
        }

        // ******************OspfVLinkPane table panel
		if (isNodeSecure) {
            // Panel that contains OSPF Virtual Link Table
            JPanel containierPanel = createHorizontalPanel("OSPF Virtual Link Table");
            containierPanel.setPreferredSize(new Dimension(300,150));
            containerLanPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 5));
            // The virtual link pane is created only for users who pass the secure-mode check
            // above.
            ospfVLinkPane = new OspfVLinkPane("", parent);
            containierPanel.add(ospfVLinkPane);
            mainPanel.add(containierPanel);
        }
		
        // Add glue to top-align everything
        mainPanel.add(new JPanel(new BorderLayout()));

        // Enable/disable components
        // if node is in secure mode, admin option must first be disabled
        // by a superuser before it can be changed
        if (!((NodeModelDelegate)getUiModel().getNodeModel()).isSecureMode() &&
            !((NodeModelDelegate)getUiModel().getNodeModel()).getIpConfig().getNodeMode()) {
            // The checkbox is editable only when the node is neither in secure mode nor reporting
            // getNodeMode() as true; in either of those cases it is disabled outright.
            enableComponent(adminCB);
        } else {
            adminCB.setEnabled(false);
        }

        // These calls set the initial state only; each later refresh runs enableAdmin, which
        // disables all of these fields whenever the OSPF-on-LAN box is unchecked.
        enableComponent(areaIdTF);
        enableComponent(rtrPriorityTF);
        enableComponent(helloIntTF);
        enableComponent(deadIntTF);
        enableComponent(transitDelayTF);
        enableComponent(retransitIntTF);
        enableComponent(metricTF);
        enableComponent(authButton);

        registerWithModel();
		
		// Chassis-level models don't show the shelf column
	    if( getUiModel() instanceof IChassisModel)
			removeColumn(SHELF_NUM);
    }

	/**
	 * Removes the column from the view only, finding it by its model name; the model still reports
	 * four columns, so getValueAt keeps using model indexes 0 to 3.
	 */
	private void removeColumn(int colNum)
	{
		TableColumn tableColumn  = table.getColumn(ospfAreaIdTableModel.getColumnName(colNum));
		table.removeColumn(tableColumn);
	}

    /**
     * Wraps the field in a labelled TextPanel and applies grid constraints only when both layout
     * and constraint are given, so box-layout callers pass null. Only authorized users get the
     * document listener; for everyone else the field is read-only and typing can never set a dirty
     * flag.
     */
    private JTextField getTextField(JPanel panel, String label, int length,
                                    GridBagLayout layout, GridBagConstraints constraint) {
        TextPanel textPanel = new TextPanel(label, length);
        JTextField textField = textPanel.getTextField();
        if (layout != null && constraint != null) {
            layout.setConstraints(textPanel, constraint);
        }
        panel.add(textPanel);
        if (isUserAuthorized()) {
            textField.getDocument().addDocumentListener(this);
        } else {
            textField.setEditable(false);
        }
        return textField;
    }

    /**
     * Context help identifier for this page.
     */
    public CSHelpID getHelpID() {
        return CSHelpConst.OspfPane;
    }

    /**
     * Gate before the authentication edit dialog. Superusers always pass, and others pass when the
     * type is 0 or the stored key is empty; otherwise the user must type the existing key in a
     * modal dialog and it must match exactly. Cancel returns false without a message, and an
     * exception, such as a null stored key with a nonzero type, shows the auth error and returns
     * false.
     */
    protected boolean authCheckSucceeded() {

        boolean authPassed = false;
        
        if (!isUserAuthorized(SecurityLevel.SUPERUSER)) {
            try {
                if (authTypeInt != 0 && !authKeyStr.equals("")){
                    JPasswordField passwordField = new JPasswordField();
                    Object[] passwordComponents = {
                        "Enter Existing Authentication Key:",
                        passwordField
                    };
                    String enterString = "OK";
                    Object[] buttons = {enterString, "Cancel"};
                    
                    JOptionPane passwordPane =
                        new JOptionPane(passwordComponents,
                                        JOptionPane.PLAIN_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION,
                                        null,
                                        buttons,
                                        buttons[0]);

                    ArrayList components = new ArrayList();
                    components.add(passwordPane);
                    components.add(passwordField);
                    AuthKeyDialog dialog = AuthKeyDialog.instance(this,
                                                                  true,
                                                                  "Authentication Key Entry",
                                                                  components);
                    try {
                        dialog.show();
                        // If the pane's value is null, this call throws, and the catch below shows
                        // the authentication error instead of passing.
                        if (passwordPane.getValue().equals(enterString)) {
                            char[] preparsedAuthKey =
                                passwordField.getPassword();
                            String authKey = new String(preparsedAuthKey);
                            // Plain string comparison against the stored key; for example, with
                            // stored key "abc" the entry "ABC" fails with the mismatch message.
                            if (authKey.equals(authKeyStr)) {
                                authPassed = true;
                            } else {
                                ErrorMsg.displayError(this, EMC.EID_AUTH_KEY_MISMATCH);
                            }
                        }
                    } catch (Exception e) {
                        db.printStackTrace(e);
                        ErrorMsg.displayError(this, EMC.EID_AUTH_ERROR);
                    }
                } else {
                    authPassed = true;
                }
            } catch (Exception e) {
                db.printStackTrace(e);
                ErrorMsg.displayError(this, EMC.EID_AUTH_ERROR);
            }
        } else {
            authPassed = true;
        }
        return authPassed;
    }

    /**
     * Checks dirty fields in a fixed order and stops at the first failure, showing exactly one
     * error and returning false. For example, an SDCC metric of "0" or "70000" gives the range
     * error, "abc" gives the invalid-metric error, and in every case no later field is checked.
     */
    public boolean onValidate() {
        // Check DCC/GCC metrics
		if (sdccMetricDirty) {
            try {
                int sdccMetric = Integer.parseInt(sdccMetricTF.getText());

                if (sdccMetric < 1 || sdccMetric > 65535) {
                    ErrorMsg.displayError(this, EMC.EID_DCC_METRIC_RANGE);
                    return false;
                }
            } catch (NumberFormatException nfe) {
                ErrorMsg.displayError(this, EMC.EID_INVALID_DCC_METRIC);
                return false;
            }
        }
		// Same 1 to 65535 rule as the SDCC metric; the flag can only be set when the LDCC field
		// exists.
		if (ldccMetricDirty) {
            try {
                int ldccMetric = Integer.parseInt(ldccMetricTF.getText());

                if (ldccMetric < 1 || ldccMetric > 65535) {
                    ErrorMsg.displayError(this, EMC.EID_DCC_METRIC_RANGE);
                    return false;
                }
            } catch (NumberFormatException nfe) {
                ErrorMsg.displayError(this, EMC.EID_INVALID_DCC_METRIC);
                return false;
            }
        }	

		// check OSPF LAN area ID only when OSPF on LAN is turned on
		if (adminCB.isSelected()) {
			// The trimmed text is checked for syntax only when it changed, but
			// validateForOspfOnLan always receives it, so any validation with the box checked
			// compares it against the DCC area IDs.
			String dottedIpStrn = areaIdTF.getText().trim();
			if (areaIdDirty) {
        		try {
            		InetUtil.makeIpAddr(dottedIpStrn);
        		} catch(Exception dce) {
            		ErrorMsg.displayError( this, EMC.EID_INVALID_IP_ADDR_PARAM_1, dce.getMessage());
            		return false;
	   			}
			}
			// if OSPF on Lan enable and changed warn user.
            if (adminDirty) {
                // The confirmation appears only when the checkbox was toggled and is now checked;
                // answering no aborts validation, so nothing is applied.
                String warning = "<html>" + EMC.WID_OSPF_ON_LAN + "</html>";
                warning += "\nAre you sure you wish to continue?";
                if (!SellatixDialog.yesNoDialog(this, warning, "Enable OSPF on the LAN?"))
					return false;
            }
			// Rejects a LAN area ID that collides with a DCC area ID, or any DCC row whose area ID
			// converts to 0.
			if (!validateForOspfOnLan(dottedIpStrn))
				return false;	// Bad ipaddress
		}

        // Check router priority:
        if (rtrPriorityDirty) {
            try {
                int rtrPriority = Integer.parseInt(rtrPriorityTF.getText());

                // Priority must be within 0 to 255 because applyChangesToModel casts it to char.
                if (rtrPriority < 0 || rtrPriority > 255) {
                    ErrorMsg.displayError(this, EMC.EID_ROUTER_PRIORITY_RANGE);
                    return false;
                }
            } catch (NumberFormatException nfe) {
                ErrorMsg.displayError(this, EMC.EID_INVALID_ROUTER_PRIORITY);
                return false;
            }
        }
            
        // Check hello interval an dead interval:
        if (helloIntDirty || deadIntDirty) {
            // Both intervals are parsed whenever either one changed, because their relation is
            // checked. For example, hello 10 and dead 40 pass, while hello 40 and dead 40 fail
            // with the dead-less-than-hello error. The dead interval has no upper bound here.
            int helloInt=0;
            int deadInt=0;
            try {
                helloInt = Integer.parseInt(helloIntTF.getText());
                if (helloInt < 1 || helloInt > 65535) {
                    ErrorMsg.displayError(this, EMC.EID_HELLO_INTVL_RANGE);
                    return false;
                }
            } catch (NumberFormatException nfe) {
                ErrorMsg.displayError(this, EMC.EID_INVALID_HELLO_INTVL);
                return false;
            }

            try {
                deadInt = Integer.parseInt(deadIntTF.getText());
                if (deadInt < 1) {
                    ErrorMsg.displayError(this, EMC.EID_INVALID_DEAD_INTVL);
                    return false;
                } 
            } catch (NumberFormatException nfe) {
                ErrorMsg.displayError(this, EMC.EID_INVALID_DEAD_INTVL);
                return false;
              }
			  if (!(helloInt < deadInt)) {
				  ErrorMsg.displayError( this, EMC.EID_DEAD_LESS_THAN_HELLO);
				  return false;
              }
        }

        // Check transmit delay:
        if (transitDelayDirty) {
            try {
                int transDly = Integer.parseInt(transitDelayTF.getText());
                // Limits of 1 to 3600 keep the value within a short, to which applyChangesToModel
                // casts it.
                if (transDly < 1 || transDly  > 3600) {
                    ErrorMsg.displayError(this, EMC.EID_LAN_TRANSMIT_RANGE);
                    return false;
                }
            } catch (NumberFormatException nfe) {
                ErrorMsg.displayError(this, EMC.EID_INVALID_LAN_TRANSMIT);
                return false;
            }
        }

        // Check retransmit interval:
        if (retransitIntDirty) {
            try {
                int retransInt = Integer.parseInt(retransitIntTF.getText());
                if (retransInt < 1 || retransInt  > 3600) {
                    ErrorMsg.displayError(this, EMC.EID_RETRANSIT_RANGE);
                    return false;
                }
            } catch (NumberFormatException nfe) {
                ErrorMsg.displayError(this, EMC.EID_INVALID_RETRANSIT);
                return false;
            }
        }

        // Check metric:
        if (metricDirty) {
            try {
                int metric = Integer.parseInt(metricTF.getText());
                if (metric < 1 || metric  > 65535) {
                    ErrorMsg.displayError(this, EMC.EID_LAN_METRIC_RANGE);
                    return false;
                }
            } catch (NumberFormatException nfe) {
                ErrorMsg.displayError(this, EMC.EID_INVALID_LAN_METRIC);
                return false;
            }
        }

		return true;
	}
	
	private boolean validateForOspfOnLan(String ipAddrStr)
	{
		int ospfLanAreaId = InetUtil.parseDottedString(ipAddrStr);
		if (areaIdTableData != null) {
			synchronized(areaIdTableData) {
				for (int i = 0; i < areaIdTableData.size(); i++) {
					int dccAreaId = InetUtil.makeIpV4(((IDccOspfArea)areaIdTableData.get(i)).getAreaId());
					if (dccAreaId == 0) { // broadcast area id
						ErrorMsg.displayError(this, EMC.EID_OSPF_LAN_NO_DCC_BCAST);
						return false;
					}
					if (dccAreaId == ospfLanAreaId) {
						ErrorMsg.displayError(this, EMC.EID_OSPF_LAN_DCC_IDS_DIFFERENT);
						return false;
					}
				}
			}
		}
		return true;
	}
	// Create error string for BLSR restriction when changing DCC
	private String getDccBlsrExceptionMsg()
	{
		// The text is rebuilt on each call from BLSR_TERM and becomes the second parameter of the
		// DccHasBlsr error.
		String retStr = "Both the East and West ports in a " + BLSR_TERM + " must have the same OSPF Area ID. \n";
		retStr += "This Area ID change does not meet this requirement.  Include both East and \n";
		retStr += "West " + BLSR_TERM + " ports in the OSPF Area ID change and try again.";
		return retStr;
	}

    /**
     * Starts from the model's current LAN config and overwrites only dirty fields, and flag
     * records whether any of them changed. DCC metrics are written directly through setDccMet and
     * never affect flag. Most model errors are shown to the user rather than thrown, so one failed
     * write does not stop the later ones.
     */
    public void applyChangesToModel() throws Exception {
        // Apply changes to the model, if dirty,
        // throw exception if trouble.

        OspfLanConfig changedLanConfig = ospfLanConfigModel.getLanOspfConf();
        boolean flag = false;   // no changes
        
        boolean adminChecked = adminCB.isSelected();
        String dottedIpStr = areaIdTF.getText().trim();

        // With OSPF on LAN checked, the debug line shows the area ID as the int from
        // parseDottedString, otherwise as the raw text.
        if (db.on()) {
            db.println("adminCB.isSelected(): " + adminChecked);
            db.println("dotted areaID: " + (adminChecked ?
                       new Integer(InetUtil.parseDottedString(dottedIpStr)).toString() :
                       dottedIpStr));
        }

        // The admin state is sent only when it was toggled and differs from the model, so
        // switching the box on and back off changes nothing.
        if (adminDirty && changedLanConfig.getIfAdminStat() != adminChecked) {
            changedLanConfig.setIfAdminStat(adminChecked);
            flag = true;
        }

        // The edit dialog always sets these two flags together, so type and key are sent as a
        // pair.
        if (authTypeDirty) {
            changedLanConfig.setAuthType(authTypeInt);
            flag = true;
        }
        if (authStringDirty) {
            changedLanConfig.setAuthKey(authKeyStr);
            flag = true;
        }

        // An area ID edit is applied only while OSPF on LAN is checked; with the box unchecked,
        // the typed value is ignored.
        if (areaIdDirty && adminChecked) {
            changedLanConfig.setAreaId(InetUtil.makeIpAddr(dottedIpStr));
            flag = true;
        }


        if (rtrPriorityDirty) {
            // Validated as 0 to 255 before the cast to char.
            changedLanConfig.setIfRtrPriority((char)Integer.parseInt(rtrPriorityTF.getText()));
            flag = true;
        }

        if (helloIntDirty) {
            changedLanConfig.setIfHelloInterval(Integer.parseInt(helloIntTF.getText()));
            flag = true;
        }

        if (deadIntDirty) {
            changedLanConfig.setIfRtrDeadInterval(Integer.parseInt(deadIntTF.getText()));
            flag = true;
        }

        if (transitDelayDirty) {
            // Transmit delay and retransmit interval are cast to short; their 1 to 3600 validation
            // keeps them in range.
            changedLanConfig.setIfTransitDelay((short)Integer.parseInt(transitDelayTF.getText()));
            flag = true;
        }

        if (retransitIntDirty) {
            changedLanConfig.setIfRetransitInterval((short)Integer.parseInt(retransitIntTF.getText()));
            flag = true;
        }

        if (metricDirty) {
            changedLanConfig.setIfMetric(Integer.parseInt(metricTF.getText()));
            flag = true;
        }

        // DCC metrics bypass changedLanConfig and go straight to the model, even when no LAN field
        // changed.
        if (sdccMetricDirty) {
            int sdccMetric = Integer.parseInt(sdccMetricTF.getText());
            ospfLanConfigModel.setDccMet(eDccType.IF_SDCC, sdccMetric);
        }
        if (ldccMetricDirty) {
            int ldccMetric = Integer.parseInt(ldccMetricTF.getText());
            ospfLanConfigModel.setDccMet(eDccType.IF_LDCC, ldccMetric);
        }

		// Each failure in this block is shown as an error and not rethrown, and the final catch
		// reports any other exception's message as an invalid IP address parameter.
		if (flag && !adminChecked) {
			try {
				// OSPF on LAN is off - apply the LAN config before the DCC area IDs
				ospfLanConfigModel.setLanOspfConf(changedLanConfig);
			} catch(LanRipAlreadyRun lre) {
				ErrorMsg.displayError(this, EMC.EID_OSPF_RIP_ACTIVE_ON_LAN);
			} catch(DuplicateOspfAreaId doae) {
				ErrorMsg.displayError(this, EMC.EID_DUPLICATE_OSPF_AREA_ID);
			} catch(OspfMetricZero ome) {
				ErrorMsg.displayError(this,  EMC.EID_OSPF_METRIC_ZERO);
			} catch(StandbyTccNotReady sne) {
				ErrorMsg.displayError(this, EMC.EID_STBY_CONTROLLER_NOT_RDY_PARAM_1, pci.getControlCardName());
			} catch(Exception e) {
				ErrorMsg.displayError(this, EMC.EID_INVALID_IP_ADDR_PARAM_1, e.getMessage());
			}
		}

		// send the DCC OSPF area IDs if any of them changed
		if (dccAreaIdDirty) {
				// need exclusive access while dumping an array or else it may get modified/moved
				synchronized(areaIdTableData) {
					// When any area-ID cell changed, every row is sent in list order, edited or
					// not; an empty list sends nothing.
					if (areaIdTableData != null && areaIdTableData.size() > 0) {
						IDccOspfArea [] ospfAreaIds = new IDccOspfArea[areaIdTableData.size()];
						for (int i = 0; i < areaIdTableData.size(); i++) {
							// dump configuration out
							ospfAreaIds[i] = (IDccOspfArea)areaIdTableData.get(i);
							if (db.on())
								db.println("Set #"+i+" DCC="+ospfAreaIds[i].getDccIndex()+", AID="+InetUtil.makeDottedString(ospfAreaIds[i].getAreaId(), false));
						}
						try {
							// Known rejections are shown as specific errors; any other exception
							// is rethrown to the caller of applyChangesToModel.
							ospfLanConfigModel.setDccOspfAreaId(ospfAreaIds);
						} catch(DuplicateDccNum dde) {
							ErrorMsg.displayError( this, EMC.EID_DUPLICATE_DCC_PARAM_1, dde.getMessage());
						} catch(DccHasBlsr dhb) {
							// DccHasBlsr is reported with the ring term and a message explaining
							// that the East and West ring ports must share one area ID.
							ErrorMsg.displayError( this, EMC.EID_DCC_HAS_BLSR_PARAM_2, BLSR_TERM, getDccBlsrExceptionMsg());
						} catch(DuplicateOspfAreaId daid) {
							ErrorMsg.displayError( this, EMC.EID_DUPLICATE_OSPF_AREA_ID);
						} catch(DccNumOutOfRange donr) {
							ErrorMsg.displayError( this, EMC.EID_DCC_NUM_OUT_OF_RANGE);
						} catch(DccBackBoneArea dbba) {
							ErrorMsg.displayError( this, EMC.EID_DCC_BACK_BONE_AREA);
						} catch(StandbyTccNotReady sne) {
							ErrorMsg.displayError(this, EMC.EID_STBY_CONTROLLER_NOT_RDY_PARAM_1, pci.getControlCardName());
						} catch(Exception e) {
							throw e;
						}
					}
				} // sync
		}

		// Send this table change to the model
		if (flag && adminChecked) { // OSPF on - table must update to apply
			try {
				// With the box checked, the LAN config is written here, after the DCC area IDs,
				// instead of in the earlier block.
				ospfLanConfigModel.setLanOspfConf(changedLanConfig);
				// create a default area range entry when OSPF on LAN was just enabled
				if (adminDirty && createEntry) {
					// createEntry is true only after the user checked the box since the last
					// refresh, and adminDirty confirms the toggle, so a default area range entry
					// is requested only when OSPF on LAN was just switched on.
					ospfAreaRangePane.createEntryIfEmptyTable();
				}
			} catch(LanRipAlreadyRun lre) {
				// Only the RIP conflict is shown here; any other exception is rethrown to the
				// caller.
				ErrorMsg.displayError(this,  EMC.EID_OSPF_RIP_ACTIVE_ON_LAN);
			} catch (Exception e) {
				throw e;
			}
		}
		
        if (db.on()) db.println("apply...");
    }
    
    /**
     * Loads every field from the model and clears the dirty flags last. The order matters: each
     * setText fires documentModified, which calls setDirty and marks the field dirty, so the reset
     * at the end undoes those flags. An exception is rethrown before the reset, leaving the flags
     * set.
     */
    public void refreshFromModel() throws Exception {
        try {
            createEntry = false;
            OspfLanConfig refreshConfig = ospfLanConfigModel.getLanOspfConf();

            // getDccMet supplies the current SDCC metric, shown as plain decimal text.
            sdccMetricTF.setText(String.valueOf(ospfLanConfigModel
                    .getDccMet(eDccType.IF_SDCC)));
            
            // LDCC field only exists when the platform supports it
            if (ldccMetricTF != null) {
            	ldccMetricTF.setText(String.valueOf(ospfLanConfigModel
                    .getDccMet(eDccType.IF_LDCC)));
            }
            
            if (db.on()) db.println("refresh: lanconfig is " + refreshConfig.getIfAdminStat());
            // In secure mode, or when getNodeMode() is true, the checkbox is disabled; its
            // selected state is refreshed from the model either way.
            if (((NodeModelDelegate)getUiModel().getNodeModel()).isSecureMode() ||
			   ((NodeModelDelegate)getUiModel().getNodeModel()).getIpConfig().getNodeMode()) {
                // Refresh only ever disables the checkbox; re-enabling it is left to enteringPage.
                adminCB.setEnabled(false);
            }
            // setSelected does not fire an action event, so refreshing the checkbox never marks
            // adminDirty.
            adminCB.setSelected(refreshConfig.getIfAdminStat());
            IIpAddr refreshAreaId = refreshConfig.getAreaId();
            // A missing area ID shows as an empty field.
            if (refreshAreaId != null) {
                areaIdTF.setText(InetUtil.makeDottedString(refreshAreaId, false));
            } else {
                areaIdTF.setText("");
            }
            authTypeInt = refreshConfig.getAuthType();
            // The stored type selects the button label, for example type 1 shows "Simple
            // Password".
            authButton.setText(authChoices[authTypeInt]);
            authKeyStr = refreshConfig.getAuthKey();

            // These buttons' state change w.r.t. admin checkbox
            enableAdmin(FROM_REFRESH);

            if (db.on()) db.println("router priority refresh is " + refreshConfig.getIfRtrPriority());
            rtrPriorityTF.setText(String.valueOf(refreshConfig.getIfRtrPriority()));
            helloIntTF.setText(String.valueOf(refreshConfig.getIfHelloInterval()));
            deadIntTF.setText(String.valueOf(refreshConfig.getIfRtrDeadInterval()));
            transitDelayTF.setText(String.valueOf(refreshConfig.getIfTransitDelay()));
            retransitIntTF.setText(String.valueOf(refreshConfig.getIfRetransitInterval()));
            metricTF.setText(String.valueOf(refreshConfig.getIfMetric()));

			// The list is rebuilt from the model's array each refresh, and a null array leaves the
			// table empty.
			areaIdTableData.clear();	// clear table, reread from model
			IDccOspfArea [] newAreaIdArray = ospfLanConfigModel.getDccOspfAreaIdArray();
			synchronized(areaIdTableData) {
				if (newAreaIdArray != null) {
					for (int i = 0; i < newAreaIdArray.length; i++) {
						int tmpDccNum = newAreaIdArray[i].getDccIndex();
						String tmpDottedAreaId = InetUtil.makeDottedString(newAreaIdArray[i].getAreaId(), false);
						if (db.on())
							db.println("Refresh #"+i+" has DCC "+tmpDccNum+" and Area ID "+tmpDottedAreaId);
						areaIdTableData.add(newAreaIdArray[i]);
					}
				}
			}
            // Tells the table the whole row set changed so it re-reads the row count and every
            // cell.
            ospfAreaIdTableModel.fireTableDataChanged();	// update table

        } catch (Exception e) {
            throw e;
        }

        authStringDirty = authTypeDirty =  metricDirty =  retransitIntDirty =
                transitDelayDirty =  deadIntDirty =  helloIntDirty =
                rtrPriorityDirty =  areaIdDirty = adminDirty = false;
		ldccMetricDirty = sdccMetricDirty = dccAreaIdDirty = false;
        
        if (db.on()) db.println("refresh...");
    }

    // Listener interfaces:
    protected void documentModified(DocumentEvent event) {
        // Set flag if we get dirty...
        setDirty();

        // Matches the event's document against each field to set that field's flag. An area ID
        // change also reruns enableAdmin, so with the box checked each keystroke there sets
        // createEntry.
        Document doc = event.getDocument();
        if (doc == areaIdTF.getDocument()) {
            areaIdDirty = true;
        	enableAdmin(FROM_PERFORMED);	// update dependent fields
        } else if (doc == rtrPriorityTF.getDocument()) {
            rtrPriorityDirty = true;
        } else if (doc == helloIntTF.getDocument()) {
            helloIntDirty = true;
        } else if (doc == deadIntTF.getDocument()) {
            deadIntDirty = true;
        } else if (doc == transitDelayTF.getDocument()) {
            transitDelayDirty = true;
        } else if (doc == retransitIntTF.getDocument()) {
            retransitIntDirty = true;
        } else if (doc == metricTF.getDocument()) {
            metricDirty = true;
        } else if (doc == sdccMetricTF.getDocument()) {
            sdccMetricDirty = true;
        } else if (doc == ldccMetricTF.getDocument()) {
            ldccMetricDirty = true;
        }
    }
    
    /**
     * All three DocumentListener callbacks go to documentModified, so inserts, removals and
     * attribute changes all count as edits.
     */
    public void changedUpdate(DocumentEvent e){ 
        documentModified(e);
    }
    
    public void insertUpdate(DocumentEvent e){
        documentModified(e);
    }
    
    public void removeUpdate(DocumentEvent e){
        documentModified(e);
    }

    /**
     * A null adminCB marks the first visit, which builds the page through init. Later visits only
     * reset the checkbox from secure mode, without the getNodeMode() test that init and refresh
     * apply. The nested panes are told before super.enteringPage runs.
     */
    public void enteringPage() throws Exception {
        if (adminCB == null) {
            init();
        } else {
            // if node is in secure mode, admin option must first be disabled
            // by a superuser before it can be changed
            if (((NodeModelDelegate)getUiModel().getNodeModel()).isSecureMode()) {
                adminCB.setEnabled(false);
            } else {
                enableComponent(adminCB);
            }
        }

        if (supportsOspfAreaRange && ospfAreaRangePane != null) {
            ospfAreaRangePane.enteringPage();
        }
        if (ospfVLinkPane != null) {
            ospfVLinkPane.enteringPage();
        }

        super.enteringPage();
    }

    public void leavingPage() throws Exception {
        // Leaving runs super first and then the nested panes, the reverse of enteringPage.
        super.leavingPage();
        if (supportsOspfAreaRange && ospfAreaRangePane != null) {
            ospfAreaRangePane.leavingPage();
        }
        if (ospfVLinkPane != null) {
            ospfVLinkPane.leavingPage();
        }
    }

    /**
     * Destroys and drops the nested panes, removes the model observer, empties the table data and
     * releases nodeModel after super.destroy.
     */
    public void destroy() {
        if (supportsOspfAreaRange && ospfAreaRangePane != null) {
            ospfAreaRangePane.destroy();
            ospfAreaRangePane = null;
        }
        if (ospfVLinkPane != null) {
            ospfVLinkPane.destroy();
            ospfVLinkPane = null;
        }
        if (ospfLanConfigModel != null) {
            ospfLanConfigModel.deleteObserver(this);
            ospfLanConfigModel = null;
        }
        areaIdTableData.clear();
        ospfAreaIdTableModel = null;
        super.destroy();
        nodeModel = null;
    }

    /**
     * The eight LAN controls are enabled only when the box is checked and the user is authorized;
     * with the box unchecked, all eight are disabled. createEntry ends true only for a
     * FROM_PERFORMED call with the box checked.
     */
    private void enableAdmin(int src) {

        boolean admin = adminCB.isSelected();
        areaIdTF.setEnabled(admin && isUserAuthorized());
        rtrPriorityTF.setEnabled(admin && isUserAuthorized());
        helloIntTF.setEnabled(admin && isUserAuthorized());
        deadIntTF.setEnabled(admin && isUserAuthorized());
        transitDelayTF.setEnabled(admin && isUserAuthorized());
        retransitIntTF.setEnabled(admin && isUserAuthorized());
        metricTF.setEnabled(admin && isUserAuthorized());
        authButton.setEnabled(admin && isUserAuthorized());

		// Compare the DCC area IDs against the first one
		if (!admin && areaIdTableData != null && areaIdTableData.size() > 1) {
			boolean first = true;
			String savedAreaId = InetUtil.makeDottedString(((IDccOspfArea)areaIdTableData.get(0)).getAreaId(), false);
			for (int i = 1; i < areaIdTableData.size(); i++) {
				String tmpAreaId = InetUtil.makeDottedString(((IDccOspfArea)areaIdTableData.get(i)).getAreaId(), false);
				if (!savedAreaId.equals(tmpAreaId)) {
					first = false;
					break;
				} 
			}
		}

        // When OSPF on LAN is enabled by the user, request a default
        // area range entry on the next apply.
        if ( admin && src == FROM_PERFORMED ) {
            createEntry = true;
        } else {
            createEntry = false;
        }
    }

    /**
     * Handles the two action sources: the OSPF-on-LAN checkbox and the authentication button.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        // Handle checkboxes, buttons:
        
        String actionString = actionEvent.getActionCommand();
        if (actionString.equals(adminString)) {
            // Toggling the box marks the page and the admin flag dirty, then enables or disables
            // the LAN fields to match.
            setDirty();
            adminDirty = true;
        	enableAdmin(FROM_PERFORMED);
            if (db.on()) {
                db.println("admincb: " + adminCB.isSelected());
                db.println("createEntry: " + createEntry);
            }
        } else if (actionString.equals(authTypeString)) {
            // The edit dialog opens only after authCheckSucceeded; on failure only a debug line is
            // written.
            if (authCheckSucceeded()) {
                try {
                    
                    // Create dialog:
                    final JPasswordField passwordField = new JPasswordField();
                    final JPasswordField confirmField = new JPasswordField();
                    final JComboBox authType = new JComboBox(authChoices);

                    // Set combo listener:
                    authType.addActionListener(new ActionListener() {
                            // Selecting index 0, no authentication, empties and disables both key
                            // fields; any other index enables them.
                            public void actionPerformed(ActionEvent e) {
                                boolean isClear =  authType.getSelectedIndex()==0;

                                // Clear fields:
                                if (isClear) {
                                    passwordField.setText("");
                                    confirmField.setText("");
                                }

                                passwordField.setEnabled(!isClear);
                                confirmField.setEnabled(!isClear);
                            }
                        });
                    
                    // Set combo state:
                    authType.setSelectedIndex(authTypeInt);
                    
                    // Clear password parameter
                    passwordField.setText("");

                    // Prepare dialog components:
                    final Object[]  passwordComponents = {
                        "Authentication Type", authType,
                        "Enter Authentication Key", passwordField,
                        "Confirm Authentication Key", confirmField  
                    };
                    // The OK label is compared with the pane's value after the dialog closes to
                    // tell OK from Cancel.
                    String enterString = "OK";
                    Object[] buttons = {enterString, "Cancel"};
                    
                    final JOptionPane passwordPane =
                        new JOptionPane(passwordComponents, 
                                        JOptionPane.PLAIN_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION,
                                        null,
                                        buttons,
                                        buttons[0]);

                    ArrayList components = new ArrayList();
                    components.add(passwordPane);
                    components.add(passwordField);
                    components.add(confirmField);
                    components.add(authType);

                    AuthEditDialog dialog =
                        AuthEditDialog.instance(this,
                                                true,
                                                "Edit Authentication Key",
                                                components);
                    
                    // Display dialog:
                    try{
                        dialog.show();
                        // On OK, the type comes from the combo and the key from the first password
                        // field, and both flags are set even if nothing changed, so the next apply
                        // sends type and key.
                        if (passwordPane.getValue().equals(enterString)) {
                            authTypeInt = authType.getSelectedIndex();
                            authKeyStr = String.valueOf(passwordField.getPassword());
                            authButton.setText(authChoices[authTypeInt]);
                            setDirty();
							authTypeDirty = true;
							authStringDirty = true;
                        }
                    }catch(Exception e){
                        // Dialog failures are logged only; the stored type and key keep their
                        // previous values.
                        db.printStackTrace(e);
                    }
                    
                } catch (Exception e) {
                    db.println("auth check succeeded, but setting failed.");
                    db.printStackTrace(e);
                }
            } else {
                db.println("Authentication failed.");
            }
        }
    }

    /**
     * Table model over the outer areaIdTableData list; it reads the list and nodeModel on each
     * call, so the row count always equals the list size.
     */
    class OspfAreaIdTableModel extends AbstractTableModel  {

        final String[] columnNames = {
            "Shelf", "Slot", "Port", "Area Id" };

        public OspfAreaIdTableModel() {
        }

        public int getColumnCount() {
            return (columnNames.length);
        }

        public int getRowCount() {
            return (areaIdTableData.size());
        }
    
        public String getColumnName(int columnIndex) {
            return (columnNames[columnIndex]);
        }

        /**
         * Each call resolves the row's DCC index to a port model through the DCC termination
         * model. Shelf, slot and port come from that port; when no port model exists or it is not
         * an IPortModel, those cells show "?", while the area ID column always shows the dotted
         * value.
         */
        public Object getValueAt(int rowIndex, int columnIndex) {
            String returnValue = "?";	// shown when no data is available
            if (rowIndex < areaIdTableData.size()) {
				IDccOspfArea ospfArea = (IDccOspfArea)(areaIdTableData.get(rowIndex));
                                int dccIndex = ospfArea.getDccIndex();

                                // Fetch other data from models
				IEntityModel portModel = null;
                                IPortModel entityModel = null;
                                SdccTermConnectionModel dccTermConnectionModel =
                                    (SdccTermConnectionModel) nodeModel.getDccTermConnectionModel();

                                try {
                                    portModel = dccTermConnectionModel.getPortModelByLineIndex(dccIndex);
                                    if (portModel instanceof IPortModel) {
                                        entityModel = (IPortModel) portModel;
                                    }
                                } catch (AbstractCmsNoSuchEntityException dnse) {
                                    if (db.on()) {
                                        db.println("no such model for " + dccIndex);
                                    }
                                }

				// The switch uses model column indexes, which stay valid even after the shelf
				// column is removed from the view.
				switch(columnIndex) {
					case SHELF_NUM:	// shelf is first column
                                            if (entityModel != null) {
                                                returnValue =
                                                    String.valueOf(((IPortModel)portModel).getShelfId());
                                            }
					    break;
					case SLOT_NUM:	// slot is second column
                                            if (entityModel != null) {
                                                returnValue = 
                                                    String.valueOf(((IPortModel)portModel).getSlot());
                                            }
					    break;
					case PORT_NUM:	// port is third column
					    if (entityModel != null) {
                                                returnValue = PortHelper.getPortNumString(((IPortModel)portModel));
                                            }
					    break;
					case AREA_ID:
                                            returnValue = InetUtil.makeDottedString(ospfArea.getAreaId(), false);
					    break;
				}
            }
            return (returnValue);
        }

        /**
         * Parses the typed dotted string and stores it into the row's object in place, marking
         * dccAreaIdDirty so apply resends the list. A NumberFormatException is only logged and
         * leaves the row unchanged; the cell is repainted either way.
         */
        public void setValueAt(Object value, int row, int col) {
            if (row < areaIdTableData.size()) {
                try {
                   IIpAddr ipAddr = InetUtil.makeIpAddr((String)value);
					((IDccOspfArea)areaIdTableData.get(row)).setAreaId(ipAddr);
					 setDirty();
					dccAreaIdDirty = true;
                } catch (NumberFormatException e) {
                    if (db.on()) {
                        db.println("NumberFormatException of " + value +
                        " at row " + row + ", col " + col);
                    }
                }
                fireTableCellUpdated(row ,col);
            }
        }

	/**
	 * Only the area ID column is editable, and only for users holding PROVISIONING level on this
	 * node.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		boolean retVal = AbstractPane.isUserAuthorized(nodeModel, SecurityLevel.PROVISIONING);
                return (retVal && columnIndex == AREA_ID);	// Only area ID is allowed to edit
	}
    }

}
