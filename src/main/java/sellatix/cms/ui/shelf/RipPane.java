/*
 * Edits a node's LAN RIP settings (admin state, RIP version, default metric, authentication type
 * and key) and, for authorized users, shows a RIP address summary table. The widgets are built
 * lazily: the first enteringPage call runs init, which also registers this pane as an observer of
 * the RIP config model. refreshFromModel copies the model into the widgets and clears the
 * per-field dirty flags, while user actions and text edits set those flags. onValidate checks the
 * metric, and applyChangesToModel writes back only the flagged fields; it may also add a default
 * summary route when RIP was just switched on. destroy undoes the observer and summary-pane setup.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.ILanRipConfig;
import sellatix.cms.model.ILanRipConfigModel;
import sellatix.cms.model.IRipAddressSummary;
import sellatix.cms.model.IRipAddressSummaryModel;
import sellatix.cms.model.InvalidRipCost;
import sellatix.cms.model.LanOspfAlreadyRun;
import sellatix.cms.model.LanRipConfigModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.RipAddressSummary;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.Debug;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.IOSPasswordField;
import sellatix.util.gui.TextPanel;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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

/**
 *
 * Shelf view for RIP configuration
 *
 */
public class RipPane extends	NodeProvPane
implements  ActionListener,
DocumentListener {

	private static final Debug db = new Debug( "RipPane" );


	JComboBox ripVersionCB;
	JButton authButton;
	JCheckBox adminCB;
	JTextField ripMetricTF;
	TabbedView parent;
	NodeModelDelegate nodeModel;
	ILanRipConfigModel ripConfigModel;
	/**
	 * Pending authentication type, used as an index into authChoices (0 no authentication, 1
	 * simple password); it reaches the model only through applyChangesToModel.
	 */
	protected int	authTypeInt;
	/**
	 * Pending authentication key; authCheckSucceeded compares the user's entry against this value,
	 * which may be an unapplied edit rather than the stored key.
	 */
	protected String authKeyStr;
	/**
	 * Version index the combo box is put back to when the authentication check refuses a version
	 * change.
	 */
	protected int lastOkRipVersion;
	/**
	 * Maximum key length, passed to both key fields and to the edit dialog.
	 */
	protected int maxAuthLength = 16;

	/**
	 * Each flag is set when its widget changes and cleared by refreshFromModel;
	 * applyChangesToModel writes only the fields whose flag is set.
	 */
	boolean adminDirty;
	boolean ripVersionDirty;
	boolean authTypeDirty;
	boolean authStringDirty;
	boolean ripMetricDirty;

	/**
	 * The selected index is the value handed to setRipVersionType: index 0 is version 1 and index
	 * 1 is version 2.
	 */
	public static String[] ripChoices =	{"RIP Version 1", "RIP Version 2"};

	public static String NO_AUTHENTICATION	= "No Authentication";
	public static String SIMPLE_PASS 		= "Simple Password";
	public static String[] authChoices = {NO_AUTHENTICATION, SIMPLE_PASS};

	/**
	 * Action commands that actionPerformed uses to tell the admin checkbox, auth button and
	 * version combo apart.
	 */
	private static String adminString		= "ADMIN";
	private static String authTypeString	= "AUTHTYPE";
	private static String ripVersionString  = "RIP_VERSION";

	/**
	 * Stays null when the user lacked superuser authority on a node in secure mode at init time,
	 * so every use checks for null.
	 */
	RipAddressSummaryPane	rasPane;


	/**
	 * Constructs the RIP configuration pane.
	 *
	 * @param helpTxt the pane text passed to the superclass.
	 * @param parent  the owning tabbed view.
	 */
	public RipPane(String helpTxt, TabbedView parent) {
		super(helpTxt, parent);
		// No widgets are built here; init runs on the first enteringPage call.
		this.parent = parent;
	}


	/** Initialization of the form -- separated from constructor
	 */
	private void init(){
	
		nodeModel = (NodeModelDelegate)getUiModel().getNodeModel();
		// Authorized stays true unless the platform supports secure mode and the node is in it;
		// then only a superuser qualifies. The result only decides whether the summary table is
		// built.
		boolean authorized = true;
		if (nodeModel != null) {
	   		   if (nodeModel.getPlatform().isSecureModeSupported()) {
	   		   	if(nodeModel.isSecureMode()) {
	   		   		 authorized = isUserAuthorized(SecurityLevel.SUPERUSER);
	   		   	}
	   		   }
	   		 }
	   	// Observing the config model lets model updates reach this pane; destroy removes the
	   	// observer again.
	   	ripConfigModel = nodeModel.getLanRipConfigModel();
		((LanRipConfigModel)ripConfigModel).addObserver(this);
		setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		UScrollPane mainScrollPane = new UScrollPane(mainPanel);
		add(mainScrollPane);
		JPanel ripPanel = createHorizontalPanel(null);   
		ripPanel.setBorder(BorderFactory.createEmptyBorder(5,  0,  5,  5));
		adminCB = new JCheckBox("RIP Active");
		adminCB.setActionCommand(adminString);
		adminCB.addActionListener(this);
		ripVersionCB = new JComboBox(ripChoices);
		ripVersionCB.setActionCommand(ripVersionString);
		ripVersionCB.addActionListener(this);
		authButton = new JButton();
		authButton.setActionCommand(authTypeString);
		authButton.addActionListener(this);
		JPanel configPanel = createVerticalPanel(null);
		JPanel pagePanel3 = this.createHorizontalPanel(null);
		pagePanel3.setBorder(BorderFactory.createEmptyBorder(5,  0,  5,  5));
		pagePanel3.add(Box.createHorizontalStrut(5));
		pagePanel3.add(adminCB);
	
		pagePanel3.add(Box.createHorizontalGlue());
		pagePanel3.add(new JLabel("RIP Type: "));
	
		pagePanel3.add(ripVersionCB);
		
		pagePanel3.add(new JLabel("            "));  // extra space between fields
				
		// Built through getTextField, so edits to the metric reach documentModified and set
		// ripMetricDirty.
		ripMetricTF = getTextField(pagePanel3, " Metric: ", 4, null, null);
				
		pagePanel3.add(Box.createHorizontalGlue());
		pagePanel3.add(Box.createHorizontalStrut(5));
	
		configPanel.add(pagePanel3);
	
		JPanel pagePanel5 = createHorizontalPanel("Authentication");
		pagePanel5.add(Box.createHorizontalStrut(5));
		pagePanel5.add(new JLabel("Authentication Type: "));
		pagePanel5.add(authButton);
		pagePanel5.add(Box.createHorizontalGlue());
		pagePanel5.add(Box.createHorizontalStrut(5));
	
		configPanel.add(pagePanel5);
		mainPanel.add(configPanel);
		mainPanel.add(Box.createVerticalStrut(5));
	
		// The superclass table field is pointed at the summary pane's table only when that pane
		// exists.
		if (authorized) {
		   JPanel servicePanel = createHorizontalPanel("RIP Address Summary");
		   servicePanel.setPreferredSize(new Dimension(300, 150));
		   rasPane = new RipAddressSummaryPane("", parent);
		   servicePanel.add(rasPane);
		   table = rasPane.getTable();
		   mainPanel.add(servicePanel);
		}
		
		// filler panel for flex space
		mainPanel.add(new JPanel(new BorderLayout())); 
				 
		// The admin checkbox and version combo are passed to enableComponent only when node mode
		// is off.
		if (!nodeModel.getIpConfig().getNodeMode()) { 
			enableComponent(adminCB);
			enableComponent(ripVersionCB);
		}
		enableComponent(ripMetricTF);
		enableComponent(authButton);
		

		// Registered last, after every widget that a model refresh touches exists.
		registerWithModel();
	}

	/**
	 * Method getTextField.
	 * @param fieldPanel
	 * @param labelName
	 * @param length
	 * @param gbagLayout
	 * @param gbagConstraints
	 * @return field
	 */
	private JTextField getTextField(JPanel fieldPanel,
									String labelName,
									int length,
									GridBagLayout gbagLayout,
									GridBagConstraints gbagConstraints) {

		// The grid constraints are applied only when both layout and constraints are given.
		// Authorized users get this pane as document listener, so typing marks the pane dirty; all
		// other users get a read-only field.
		TextPanel 		textPanel =	new TextPanel(labelName, length);
		JTextField		textField =	textPanel.getTextField();
		if(gbagLayout != null && gbagConstraints != null) {
		  gbagLayout.setConstraints(textPanel, gbagConstraints);
		}
		fieldPanel.add(textPanel);
		if(isUserAuthorized())
		   textField.getDocument().addDocumentListener(this);
		else
		   textField.setEditable(false);
		return textField;
	}

	/**
	 * @return the created default summary, or null if none was created
	 */
	protected IRipAddressSummary createSummaryRoute() {
		try {
			IRipAddressSummaryModel ripAddressSummaryModel = nodeModel.getRipAddressSummaryModel();
			IRipAddressSummary[] ripAddressSummaryTable = ripAddressSummaryModel.getRipAddressSummaryTable();
			// A default is added only to an empty table; any existing entry leaves the table as it
			// is.
			if (ripAddressSummaryTable.length > 0) {
				db.println("Did not add default summary, because " +
					ripAddressSummaryTable.length + " entries already exist.");
				return null;
			}
			IRipAddressSummary summary = new RipAddressSummary();
			
			short netMaskPrefixLength = nodeModel.getIpConfig().getNetMaskPrefixLength();
			int mask = InetUtil.makeNetMask(netMaskPrefixLength);
			
			// The summary address is the node's IP address ANDed with the mask built from its
			// prefix length, so it covers the node's own subnet; the cost is fixed at 1.
			IIpAddr summaryAddress = InetUtil.makeIpAddr(InetUtil.makeIpV4(
					nodeModel.getIpConfig().getIpAddress()) & mask);
					
			int defaultCost = 1;
			summary.setSummaryAddress(summaryAddress);
			summary.setMaskLength(netMaskPrefixLength);
			summary.setCost((short) defaultCost);
			// The summary is written to the model here, before the info dialog, and also returned
			// to the caller.
			ripAddressSummaryModel.setRipAddressSummary(summary);
			
			SellatixDialog.infoDialog(this, "A default RIP address summary of " +
				InetUtil.makeDottedString(summaryAddress) +
				" was created.", "Created Default RIP Address Summary");
			return summary;
			
		}
		catch (Exception e) {
			// Any failure is only logged, and null is returned so the caller skips its own write.
			db.println("Failed to create default summary address:");
			db.printStackTrace(e);
		}
		return null;
	}

   /**
	* Update model parameters
	* @throws Exception
	*/
	public void applyChangesToModel()
	throws Exception {
		// Starts from the current model config, so fields whose flag is clear keep their model
		// values.
		ILanRipConfig ripConfig = ripConfigModel.getLanRipConfig();
		boolean changed = false;
		if(adminDirty) {
		    ripConfig.setIfAdminStat(adminCB.isSelected());
			changed = true;
		}
		if (ripMetricDirty) {
			// Relies on onValidate having accepted the text; a non-numeric value would throw
			// NumberFormatException out of this method.
			int ripMetric = Integer.parseInt(ripMetricTF.getText());
			ripConfig.setDefaultMetric((short)ripMetric);
			changed = true;
		}
		if (authTypeDirty) {
		    ripConfig.setAuthType(authTypeInt);
		    changed = true;
		}
		if (authStringDirty) {
			ripConfig.setAuthKey(authKeyStr);
			changed = true;
		}
		// Handled after the auth fields so that choosing version 1 (index 0) always clears the
		// auth type and key, whatever auth edits came before.
		if (ripVersionDirty) {
		    int ripVersion = ripVersionCB.getSelectedIndex();
		    ripConfig.setRipVersionType(ripVersion);
			if(ripVersion == 0) {
			  ripConfig.setAuthType(0);
			  ripConfig.setAuthKey("");
			}
			changed = true;
		}
		
		// With no flag set, nothing is written to the model.
		if (changed) {
			try {
				ripConfigModel.setLanRipConfig(ripConfig);
			}
			catch (LanOspfAlreadyRun e) {
	
				// On either model error a message is shown and the method returns before any
				// summary route is considered; the dirty flags remain set.
				ErrorMsg.displayError(this, EMC.EID_RIP_OSPF_ACTIVE_ON_LAN, e.getMessage());
				return;
			}
			catch (InvalidRipCost e) {
	
				ErrorMsg.displayError(this, EMC.EID_INVALID_RIP_COST, e.getMessage());
				return;
			}
			
			// A default summary is considered only when the admin checkbox changed and is now
			// checked.
			if (adminDirty && adminCB.isSelected()) {
				// Determine if we need to add an RIP address summary
				// to match the node prime address.  If so, add it
				// and display for the user
				IRipAddressSummary sumRoute = createSummaryRoute();
				if (sumRoute != null) {
					IRipAddressSummaryModel m = nodeModel.getRipAddressSummaryModel();
					m.setRipAddressSummary(sumRoute);
				}
			}  
	   	}
		
	}
	/**
	 * Method refreshFromModel.
	 * @throws Exception
	 */
	public void refreshFromModel()
	throws Exception {
		if ( db.on() ) db.println( "refreshFromModel()");
		ILanRipConfig ripConfig = ripConfigModel.getLanRipConfig();
		// The model's admin state is shown only outside secure mode and node mode; otherwise the
		// checkbox is forced off and disabled, together with the version combo.
		if (!nodeModel.isSecureMode() && !nodeModel.getIpConfig().getNodeMode()) { 
			 adminCB.setSelected( ripConfig.getIfAdminStat() );
			 enableComponent(adminCB);
		 } else {
		    adminCB.setSelected(false);
			adminCB.setEnabled(false);
		 	ripVersionCB.setEnabled(false);
		 }
		
		lastOkRipVersion = ripConfig.getRipVersionType();
		// The listener is detached around the programmatic selection so loading a version does not
		// run the version handler, which would prompt for the key and mark the pane dirty.
		ripVersionCB.removeActionListener( this );
		ripVersionCB.setSelectedIndex(lastOkRipVersion);
		ripVersionCB.addActionListener( this );
		// Runs after the combo is set, because the auth button's state depends on the loaded
		// version.
		enableVersion(adminCB);
		authTypeInt = ripConfig.getAuthType();
		// The model's auth type indexes authChoices directly, so it must be 0 or 1.
		authButton.setText(authChoices[authTypeInt]);
		authKeyStr = ripConfig.getAuthKey();
		// setText fires document events that set ripMetricDirty, so the flags are cleared
		// afterwards to make freshly loaded values count as unchanged.
		ripMetricTF.setText ( String.valueOf( ripConfig.getDefaultMetric() ));
		ripMetricDirty = false;
		authStringDirty = false;
		authTypeDirty = false;
		ripVersionDirty = false;
		adminDirty = false;
	
		// The summary buttons and the metric field follow the admin checkbox.
		disableRas(!adminCB.isSelected());
		enableMetric(adminCB.isSelected());
		 
	}
	
	/**
	 * Method onValidate.
	 * @return boolean
	 */
	public boolean onValidate() {
		// The metric is checked only after an edit. It must parse and lie within 1 to 15, so "15"
		// passes, "0" or "16" shows the range error and "abc" shows the invalid-number error.
		if (ripMetricDirty) {
			try {
				int ripMetric = Integer.parseInt(ripMetricTF.getText());
				if ((ripMetric < 1) || (ripMetric > 15)) {
					ErrorMsg.displayError(this, EMC.EID_RIP_METRIC_RANGE);
					return false;
				}
			}
			catch (NumberFormatException e) {
	
				ErrorMsg.displayError(this, EMC.EID_RIP_METRIC_INVALID);
				return false;
			}
		}

		return true;
	}
	
	/**
	* User must authenticate to enter new authorization key.
	* If previous area authorization is no authentication
	* or if the user is superuser, no authentication is necessary.
	*/
	protected boolean authCheckSucceeded() {
	 boolean		 promptSucceeded = false;
	 // A superuser is never prompted; neither is anyone while the pending type is no
	 // authentication or the pending key is empty.
	 if (isUserAuthorized(SecurityLevel.SUPERUSER)) {
	 	   return true;
	 }
	 try {
	  if (authTypeInt == 0) {
		return true;
	  }
	  if (authKeyStr.equals("")) {
		return true;
	  }
	  JPasswordField accessPassword = new JPasswordField();
	  Object[] message = {"Enter Existing Authentication Key:", accessPassword};
	  String     oKOption = new String("OK");
	  Object[] options = { oKOption, "Cancel" };
	  // Configure optionPane to set options and initial focus.
	
	  JOptionPane optionPane = new JOptionPane(message, JOptionPane.PLAIN_MESSAGE,
												JOptionPane.YES_NO_OPTION, null, options, options[0]);
	  ArrayList    dialogComponents = new ArrayList();
  
	  dialogComponents.add(optionPane);
	  dialogComponents.add(accessPassword);
  
	  // instantiate dialog, show, and handle result
	  AuthKeyDialog dialog = AuthKeyDialog.instance(this, true,"Authentication Key Entry", dialogComponents);
  
	  try {
		dialog.show();
  
		// Success needs OK plus an entry equal to authKeyStr. A mismatch shows an error, Cancel
		// returns false without a message, and any exception is logged and reported as an
		// authentication error.
		if (optionPane.getValue().equals(oKOption)) {
		  String writePass = new String(accessPassword.getPassword());
  
		  if (writePass.equals(authKeyStr)) {
		   promptSucceeded = true;
		  }
		  else {
		   ErrorMsg.displayError(this, EMC.EID_AUTH_KEY_MISMATCH);
		  }
		}
	  }
	  catch (Exception e) {
		db.printStackTrace(e);
		ErrorMsg.displayError(this, EMC.EID_AUTH_ERROR);
	  }
	 }
	 catch (Exception e) {
	  db.printStackTrace(e);
	  ErrorMsg.displayError(this, EMC.EID_AUTH_ERROR);
	 }
	
	 return promptSucceeded;
	}

	/**
	 * If admin status becomes disabled, disable rip summary panes
	 */
	 private void disableRas(boolean disable) {
		 // Does nothing when the summary pane was never built.
		 if (rasPane != null)
			 rasPane.disableAllButtons(disable);
	 }
  
	/**
	 * Enable metric based on admin status
	 */
	 private void enableMetric(boolean enable) {
		 if (!enable)
			 ripMetricTF.setEnabled(false);
		 else
			 enableComponent(ripMetricTF);
	 }

	/**
	 * Enable rip version based on admin status
	 */
	 private void enableVersion(JCheckBox admin) {
		 // The version combo is enabled only while RIP is active, the user is authorized and node
		 // mode is off.
		 if (!admin.isSelected()) 
			 ripVersionCB.setEnabled(false);
		 else 		
		 	 ripVersionCB.setEnabled(isUserAuthorized() && !nodeModel.getIpConfig().getNodeMode());
		 // The auth button is usable only with version 2 (index 1) selected and an authorized
		 // user, whatever the admin state.
		 authButton.setEnabled(ripVersionCB.getSelectedIndex() == 1 && isUserAuthorized());
	}
	/**
	 * Method documentModified.
	 * @param e
	 */
	protected void documentModified(DocumentEvent e) {
		// Any text edit marks the pane dirty, but only the metric field has its own flag.
		setDirty();
	
		if (e.getDocument() == ripMetricTF.getDocument()) {
			ripMetricDirty = true;
		}
	}
	/**
	 * @param e the document event
	 */
	public void changedUpdate(DocumentEvent e) {
		// changedUpdate, insertUpdate and removeUpdate all route to documentModified.
		documentModified(e);
	}
	
	/**
	 * @param e the document event
	 */
	public void insertUpdate(DocumentEvent e) {
		documentModified(e);
	}
	
	/**
	 * @param e the document event
	 */
	public void removeUpdate(DocumentEvent e) {
		documentModified(e);
	}

	/** Called when a button is pressed */
	public void actionPerformed( final ActionEvent e ) {

		String command = e.getActionCommand();

		if( command.equals(adminString) ) {
			setDirty();
			adminDirty = true;
			disableRas(!adminCB.isSelected());
			enableMetric(adminCB.isSelected());
					// When toggling admin leaves the metric enabled, the metric is reset to "8",
					// which also sets ripMetricDirty through the document listener.
					if (ripMetricTF.isEnabled()) {
				 ripMetricTF.setText("8");
		} }
		else if ( command.equals(ripVersionString)) {
			// A version change needs the authentication check; on failure the combo is put back to
			// the last accepted version.
			if (authCheckSucceeded()) {
				setDirty();
				ripVersionDirty = true;
				lastOkRipVersion = ripVersionCB.getSelectedIndex();
				// Choosing version 1 clears the pending auth type and key and flags both, so
				// applyChangesToModel writes them.
				if (lastOkRipVersion == 0) {
				  authTypeInt = 0;
				  authKeyStr = "";
				  authStringDirty = true;
				  authTypeDirty = true;
				  authButton.setText(authChoices[authTypeInt] ); 
				  authButton.setEnabled(false);
			  } else {
			      authButton.setEnabled(isUserAuthorized());
			  }
			} else {
			  ripVersionCB.setSelectedIndex(lastOkRipVersion);
			}
		}
		else if ( command.equals(authTypeString) ) {
			// The auth button opens a modal dialog with a type combo and new and confirm key
			// fields, but only after the authentication check passes.
			if(authCheckSucceeded()) {
			try {
			  
			 final IOSPasswordField newKeyPasswordField = new IOSPasswordField(maxAuthLength);
			 final IOSPasswordField confirmKeyPasswordField = new IOSPasswordField(maxAuthLength);
			 final JComboBox authType = new JComboBox(authChoices);
			 authType.addActionListener(new ActionListener() {
			  public void actionPerformed(ActionEvent evt) {
			   // Picking no authentication empties and disables both key fields; picking a
			   // password type enables them.
			   boolean disable = authType.getSelectedIndex() == 0;
			   if (disable) {
				newKeyPasswordField.setText("");
				confirmKeyPasswordField.setText("");
			   }
			   newKeyPasswordField.setEnabled(!disable);
			   confirmKeyPasswordField.setEnabled(!disable);
			  }
			 });
			 // The combo listener is attached before the current type is selected, so that
			 // selection can set the key fields' starting state.
			 authType.setSelectedIndex(authTypeInt);
			 newKeyPasswordField.setText("");
			
			 Object[] message =
			  {"Authentication Type", authType, "Enter Authentication Key",
			   newKeyPasswordField, "Confirm Authentication Key",
			   confirmKeyPasswordField };
			 String     oKOption = new String("OK");
			 Object[] options = { oKOption, "Cancel" };
			 JOptionPane optionPane = new JOptionPane(message, JOptionPane.PLAIN_MESSAGE,
													   JOptionPane.YES_NO_OPTION, null, options, options[0]);
			 ArrayList    dialogComponents = new ArrayList();
			
			 dialogComponents.add(optionPane);
			 dialogComponents.add(newKeyPasswordField);
			 dialogComponents.add(confirmKeyPasswordField);
			 dialogComponents.add(authType);
			
			 AuthEditDialog authEditDialog =
			  AuthEditDialog.instance(this, true, "Edit Authentication Key",
										dialogComponents);
			
			 authEditDialog.setMaxDocLength(maxAuthLength);
			
			 try {
			  authEditDialog.show();
			
			  if (optionPane.getValue().equals(oKOption)) {
			   // Any choice other than no authentication needs a key that passes isValidPID.
			   // Otherwise the type, key and button text stay as they were.
			   if (authType.getSelectedIndex() == 0 || newKeyPasswordField.isValidPID()) {
			    authTypeInt = authType.getSelectedIndex();
			    // The new key is kept only as a pending value and reaches the model only when
			    // applyChangesToModel runs.
			    authKeyStr = String.valueOf(newKeyPasswordField.getPassword());
			    authButton.setText(authChoices[authTypeInt]);
			    setDirty();
			    authTypeDirty = true;
			    authStringDirty = true;
			   } else {
			    ErrorMsg.displayError(this, EMC.EID_AUTH_KEY_NOT_IOS_COMPLIANT, newKeyPasswordField.getExceptionMsg());
			   }
			  }
			 }
			 catch (Exception dialogEx) {
			  db.printStackTrace(dialogEx);
			 }
			}
			catch (Exception ex) {
			 db.println("auth check succeeded, but setting failed.");
			 db.printStackTrace(ex);
			} }
			else {
			 // Here a failed check is only logged, since authCheckSucceeded has already shown any
			 // error.
			 db.println("Authentication failed.");
			}
		 }
	}
  
  public void destroy(){
    // Teardown mirrors init: observer removed, summary pane destroyed, then the superclass, and
    // nodeModel dropped last.
    if (ripConfigModel != null) {
        ((LanRipConfigModel)ripConfigModel).deleteObserver(this);
    }
    if (rasPane != null) {
      	rasPane.destroy();
    	rasPane = null;
    }
	super.destroy();
    nodeModel = null;
  }
  
  
  /**
   * @see sellatix.cms.ui.NodeProvPane#enteringPage()
   */
	public void enteringPage() throws Exception {
		// A null combo means init has not run yet, so the widgets are built once, on first entry.
		if (ripVersionCB == null) {
			init();
		}
		// The summary pane is entered before the superclass handles page entry.
		if (rasPane != null) {
			rasPane.enteringPage();
		}
		super.enteringPage();
	}

	public void leavingPage() throws Exception {
	    // The summary pane is left before the superclass handles page exit.
	    if (rasPane != null) {
	      rasPane.leavingPage();
	    }
		super.leavingPage();
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.RipPane;
	}

}
