package sellatix.cms.ui.ppm;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractCmsObjectNotExistException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.ui.helper.EqTypeHelper;
import sellatix.cms.ui.helper.PluggableHelper;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.MultiLineLabelUI;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/** Allows the user to change the provisioned to port rate. */
public class ChangePpmPortRateDialog
	extends UDialog
	implements ActionListener, Observer {

	/** Title string */
	public static final String TITLE = "Edit Port Rate";
	public static final String CONFIRM_TITLE= "Confirm Port Rate Change";

	private JButton okButton, cancelButton;
	protected JComboBox /*<eEqType>*/ portTypeCB;
	ArrayList portTypeList;
	
	/** Port Model that we are changing the type for. */
	protected PortModel portModel;

	/** Curent parent module the port belongs to. */
	protected IModuleModel module;
	
	private static final SDebug db = new SDebug("ChangePpmPortRateDialog");

	public static ChangePpmPortRateDialog instance(Component invoker, Object aux) {
		Frame frame = JOptionPane.getFrameForComponent(invoker);
		// A previously built dialog for the same frame and title may be reused; a new one is
		// created only when none is available.
		ChangePpmPortRateDialog dlg = (ChangePpmPortRateDialog) getRecycledDialog(frame, TITLE, ChangePpmPortRateDialog.class, aux);
		if (dlg == null) {
			dlg = new ChangePpmPortRateDialog(frame, aux);
		}
		return dlg;
	}

	/** Private constructor */
	private ChangePpmPortRateDialog(Frame frame, Object aux) {
	    super(frame, TITLE, true, aux);
	}

	/** Build around the ui on content pane */
	protected void initContentPane(final JPanel cp, Object aux) {
		// get the modules that this panel orbits
		IEntityModel[] entityArr = (IEntityModel[])aux;
		// aux must be a two-element IEntityModel array: index 0 is the parent module, index 1 is
		// the port being edited; any other shape fails here with a ClassCastException or
		// ArrayIndexOutOfBoundsException.
		module = (IModuleModel)entityArr[0];
		portModel = (PortModel)entityArr[1];
		portTypeList= new ArrayList();
		cp.add(getCreatePanel(), BorderLayout.CENTER);
		cp.add(getButtonPanel(), BorderLayout.SOUTH);
		
		// Registration must come after module is assigned above, and dispose relies on the same
		// module reference to unregister.
		registerWithModel();
		enableUI();
	}

	/**Release reference on any classes we are keeping 
	 * to allow GC to occur sooner & prevent possible memory leaks
	 */
	public void dispose() {
		// Unregistering must precede clearing module, since unRegisterWithModel dereferences it.
		unRegisterWithModel();
		module= null;
		portModel = null;
		super.dispose();
	}

	/** Handle action events on the OK, Cancel buttons. */
	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();
				
		if (source == okButton) {
			// Apply the port rate change.
			try {
				// The dialog stays open when the user answers No to the confirmation or the port
				// no longer exists, so a different rate can be picked.
				if (apply()) {
					dispose();
				}
			} catch (Exception e) {
				db.fine("unexpected exception changing port rate");
				if (db.on()) {
					db.printStackTrace(e);
				}
				ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, e.toString());
			}
		} else if (source == cancelButton) {
			dispose();
		} else {
			throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
		}
	}

	protected boolean apply() throws Exception {
		boolean proceed= false;
		try { 
		  proceed=confirmPortRateChange();
		  if (proceed) applyChangesToModel();
		} catch (Exception e) {
			// A missing object is handled by reloading the choices and reporting; every other
			// exception is rethrown to actionPerformed, which shows a generic failure message.
			if (e instanceof AbstractCmsObjectNotExistException) {
				ErrorMsg.displayError(this, EMC.EID_CHANGE_PORT_RATE_FAILED);
				// Rebuilding the model here also re-runs enableUI, which may disable OK if no
				// rates remain.
				refreshFromModel();
			} else throw e;
		}
		return proceed;
	}

	private void enableUI() {
		// OK and the combo box are usable only when at least one alternative rate exists;
		// otherwise the dialog can only be cancelled.
		boolean okEnable = (portTypeCB.getModel().getSize() > 0);
		portTypeCB.setEnabled(okEnable);
		okButton.setEnabled(okEnable);
	}

	/** Creates the panel that is displayed to the user. */
	private JPanel getCreatePanel() {

		JPanel p = new JPanel(new BorderLayout());

		String portNumStr = PortHelper.getPortNumString(portModel);
		String portRateStr = getPortRateStr(portModel.getEqTypeEnum());
		String info = "\nYou are about to change the provisioning of Port " + portNumStr + ".\n"
			+ "The port rate is currently provisioned for " + portRateStr + ".\n"
			+ " \nTo continue, select a new port rate below:";

		JLabel intro = new JLabel(info);
		intro.setUI(new MultiLineLabelUI());
		p.add(intro, BorderLayout.CENTER);

		JPanel ppmPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		portTypeCB = new JComboBox();

		// With no module the combo box keeps its empty default model, so enableUI disables OK.
		if (module != null) {
			updatePortTypeList();
			portTypeCB.setModel(new DefaultComboBoxModel(getAllPortTypes()));
			portTypeCB.setRenderer(new PortTypeListCellRenderer());
			UComboBox.setPreferredWidth(portTypeCB, portTypeCB.getPreferredSize().width + 10);
		}

		ppmPanel.add(new JLabel("Change to: "));
		ppmPanel.add(portTypeCB);

		p.add(ppmPanel, BorderLayout.SOUTH);

		return p;
	}

	/** Creates the panel holding the OK and Cancel buttons. */
	private JPanel getButtonPanel() {

		JPanel p = new JPanel();
		p.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

		// --- Add the ok and cancel buttons. ---
		p.add(okButton = makeActionButton("OK"));

		p.add(cancelButton = makeActionButton("Cancel"));

		return p;
	}

	private JButton makeActionButton(String text) {
		JButton b = new JButton(text);
		b.addActionListener(this);
		return b;
	}

	/** Get the list of types on the PPM for the specified port. */
	protected eEqType[] getPpmPortTypes() {

		// Starts as an empty array so any exception from the model leaves the combo box empty,
		// which enableUI then turns into a disabled OK button rather than an error.
		eEqType result[] = new eEqType[0];
		try {
			PpmModel parent = (PpmModel)(portModel.getParent());
			result = parent.getPortTypeList(portModel.getPositionInParent());
		} catch (Exception ex) {
			db.fine("Exception while calling getPortTypeList()");
			if (db.on())
				db.printStackTrace(ex);
		}
		if (db.on())
			db.println("getPpmPortTypes: number port types= " + result.length);
		return result;
	}

	/** Get the list of all port types for the specified port. */
	protected eEqType[] getAllPortTypes() {

		// An empty result from a failed lookup disables the OK button through enableUI.
		eEqType result[] = new eEqType[0];
		try {
			PpmModel parent = (PpmModel)(portModel.getParent());
			eEqType[] types = parent.getAllPPMPortTypeList(portModel.getPositionInParent());
			// Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
			// remove would throw UnsupportedOperationException.
			ArrayList dups= new ArrayList(Arrays.asList(types));
			// Removes the current port type from the list.
			dups.remove(portModel.getEqTypeEnum());
			result= (eEqType[])dups.toArray(new eEqType[0]);
		} catch (Exception ex) {
			db.fine("Exception while calling getAllPPMPortTypeList()");
			if (db.on())
			  db.printStackTrace(ex);
		}
		if (db.on())
			db.println("getAllPortTypes: number port types= " + result.length);
		return result;
	}

	/** Reload the port types from the model and refresh the combo box. */
	protected void refreshFromModel() {
		updatePortTypeList();
		portTypeCB.setModel(new DefaultComboBoxModel(getAllPortTypes()));
		enableUI();
	}

	/**
	 * Update the portTypeList with contents provided by
	 * the getPpmPortTypes() call.
	 */
	private void updatePortTypeList() {
		// Cleared first so repeated refreshes do not accumulate stale entries; this list feeds
		// isSupportedPortType and the "requires new PPM" marking.
		portTypeList.clear();
		eEqType []pt= getPpmPortTypes();
		for (int i=0; i<pt.length; i++ ) portTypeList.add(pt[i]);
	}

	/**
	 * Check if the port type specified by the parameter is
	 * in the lis of port types supported on the PPM for the port
	 * being edited.
	 */
	private boolean isSupportedPortType(eEqType portType) {
		return (portTypeList.contains(portType));
	}

	/**
	 * Returns the port rate string corresponding to the given port type to
	 * display to the user.
	 */
	private String getPortRateStr(eEqType type) {
		int interfaceEqType = type.value();
		return EqTypeHelper.getPortRateString( module.getNodeModel().getTDMTerminology(), 
											   interfaceEqType);
	}

	/** Create a model transaction that encodes the users changes. */
	public void applyChangesToModel()
		throws Exception {

		if (module != null) {
			
		  Object selectedObj = portTypeCB.getSelectedItem();

		  // Only DWDM modules add the in-service, trunk-port and admin-state conditions to the
		  // failure text and drop the circuits condition.
		  boolean isDwdm = module instanceof DwdmModuleModel;
		  boolean supportTiming = isDwdm ? ((DwdmModuleModel)module).supportTiming() : false;

		  if (selectedObj instanceof eEqType) {

		  	String moreDetails = "The port type cannot be changed if:" + 
		  		(isDwdm ? "\n\t- It is in service." : "") +
		  		"\n\t- It is in a protection group." +
		  		"\n\t- It has a DCC/GCC in use. " +
		  		"\n\t- It has a Server Trail provisioned. " +
		  		(supportTiming || portModel.isTimingSource() ? "\n\t- It is a timing source." : "") +
		  		(isDwdm ? "" : "\n\t- It has circuits.") +
		  		"\n\t- It has overhead circuits." + 
		  		(isDwdm ? "\n\t- It has a trunk port in service." : "") +
		  		(isDwdm ? "\n\t- The client and/or trunk ports are not in " + (AdminState.isANSI( module.getNodeModel().getTdmProtocolType()) ? "OOS,DSBLD" : "locked, disabled") + " state." : "") +
		  		"\n\t- The PPM Actual Equipment Type is UNKNOWN." +
		  		"\n\t -It has LMP data links.";

			// Provisioning errors are reported here and not rethrown, so apply still returns true
			// and the dialog closes after the message.
			try {
				PpmModel parent = (PpmModel)(portModel.
											 getParent());
				parent.changePPMPortType(portModel, (eEqType)selectedObj);
			} catch(ProvisionError pe) {
				EID eid = pe.getEID();
				// A specific error id, when present, replaces the generic text and moreDetails is
				// not shown.
				if (eid != null)
					ErrorMsg.displayError(this, eid, pe.getEIDParams()); 
				else
					ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, pe.getPrettyMessage() + moreDetails);
			} catch (ResourceInUse ru) {
				ErrorMsg.displayDetailed(this, EMC.EID_PORT_IS_IN_USE, moreDetails);
			} catch(Exception gse) {
				throw gse;
			}
		  }
		 }
	}

	/** Display a confirmation dialog to inform the user of port rate change. */
	private boolean confirmPortRateChange()
		throws Exception {
		
		boolean doPortRateSwitch= false;
		
		Object selectedObj = portTypeCB.getSelectedItem();
		// With nothing selected no confirmation is shown and false is returned, so nothing is
		// applied.
		if (selectedObj instanceof eEqType) {
		
		  PpmModel ppm= null;
		  String portNumStr= null;
		  String currentPortRate= null;
			 
			String newPortRate = getPortRateStr((eEqType)selectedObj);

	  	try {
				ppm = (PpmModel)(portModel.getParent());
				portNumStr = PortHelper.getPortNumString(portModel);
				currentPortRate= getPortRateStr(portModel.getEqTypeEnum());
			} catch (Exception ex) {
				throw ex;
			}
			
			String warnMsg;
			if (module.getEqType() == 146) {
				warnMsg= "All provisioning on Port " + portNumStr + " must be removed for the\n"
				+ "port rate change to succeed.\n"
				+ " \n";
			} else {
				warnMsg= "Changing the port rate may result in traffic loss on port " + portNumStr + ".\n"
				+ " \n";			
			}
			String changeMsg = "Change the rate of Port " + portNumStr + " from " + currentPortRate + " to " + newPortRate + "?";
			// Rates the installed PPM supports get only the traffic warning; others also warn that
			// an MEA alarm will be raised until a compatible PPM is installed.
			if (isSupportedPortType((eEqType)selectedObj)) {
				doPortRateSwitch= SellatixDialog.yesNoDialog(this, warnMsg + changeMsg, CONFIRM_TITLE);
			} else {

			  // ppm is assigned in the try block above, which rethrows on failure, so it is
			  // non-null here.
			  String type = PluggableHelper.getHierarchyNumString(ppm.getHierarchyNums(), '-');
			  String supereme = "The selected port rate, " + newPortRate + " is not supported by PPM " + type + ".\n "
  				+ "A PPM that supports " + newPortRate + " must be installed.\n"
  				+ " \n";
			  	  
				doPortRateSwitch= SellatixDialog.yesNoDialog(this, 
				supereme + "You can change the port rate. However, an MEA alarm will be raised.\n" +
					"The alarm will clear after the compatible PPM is installed.\n \n" + 
					warnMsg + changeMsg, 
					CONFIRM_TITLE);
			} // not matching PPM				
		}
				
		return doPortRateSwitch;
	}

	/**
	 * Registers this dialog as an observer with the module.
	 */
	protected void registerWithModel() {
		module.addObserver(this);
	}

	protected void unRegisterWithModel() {
		module.deleteObserver(this);
	}

	/**
	 * This method will be called by model objects when they notify
	 * their observers.
	 */
	public void update(Observable o, Object arg) {
		// Assumes every notification argument is an Integer; any other argument type throws
		// ClassCastException, and a null one throws NullPointerException for pluggable carrier
		// notifications.
		Integer updateType = (Integer)arg;
		// Deletion of the pluggable carrier closes the dialog because the port it edits is gone.
		if (o instanceof PluggableCarrierModel &&
			updateType.equals(ModelUpdateType.DELETED)) {
			dispose();
		}
	}

	/** This renderer will display the port as Number(Type/Rate) */
	class PpmPortListCellRenderer extends JLabel implements ListCellRenderer {

		public PpmPortListCellRenderer() {
			setOpaque(true);
		}

		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			if (value instanceof PortModel) {
				StringBuffer sb = new StringBuffer();
				sb.append(" ");
				sb.append(PortHelper.getPortNumString((PortModel)value));
				sb.append(" (");
				sb.append(PortHelper.getPortTypeString((PortModel)value));
				sb.append(") ");
				setText(sb.toString());
			}

			// Note: There is not need to set the focus because focus is
			// set on the list , not on the renderer
			setBackground(isSelected ? list.getSelectionBackground() : Color.white);
			setForeground(isSelected ? Color.white : Color.black);
			return this;
		}
	}

	/** This renderer will display the port rate, marking rates that need a new PPM. */
	class PortTypeListCellRenderer extends JLabel implements ListCellRenderer {
		public PortTypeListCellRenderer() {
			setOpaque(true);
		}

		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

			if (value instanceof eEqType) {
				StringBuffer sb = new StringBuffer();

				eEqType tempType = (eEqType)value;
				int tempIndex = -1;
				String rateStr = getPortRateStr(tempType);
				// For these types only the part after the first '_' is shown
				if (tempType.value() == 166 ||
					tempType.value() == 165 ||
					tempType.value() == 104 ||
					tempType.value() == 105) {
					// When no underscore exists or it is the first character, the full rate string
					// is kept.
					tempIndex = rateStr.indexOf("_");
					// For example a rate string of "A_B" would display as "B".
					if (tempIndex > 0)
						rateStr = rateStr.substring(tempIndex + 1, rateStr.length());
				}
				sb.append(" ");
				sb.append(rateStr);

				// Marked when the installed PPM's list does not include this rate, matching the
				// unsupported branch of the confirmation.
				if (!isSupportedPortType((eEqType)value))
					sb.append(" (requires new PPM)");
				setText(sb.toString());
			}

			// Note: There is not need to set the focus because focus is
			// set on the list , not on the renderer
			setBackground(isSelected ? list.getSelectionBackground() : Color.white);
			setForeground(isSelected ? Color.white : Color.black);
			return this;
		}
	}

}
