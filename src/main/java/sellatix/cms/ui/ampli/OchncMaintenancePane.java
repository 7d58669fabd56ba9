/*
 * Lets a user with provisioning rights set, read back and delete a maintenance channel on the
 * first OUT_LINE (LINE-TX) model among the models passed to the constructor, choosing an input
 * port from the IN_EXPRESS and ADD models and a wavelength from a fixed list. Reading the channel
 * through getMaintenanceChanelPower fills the cached fields isChannelActive, portIndex, wave,
 * powerStr and actualStr. resetModel copies those fields into the widgets. Apply disables any
 * active channel and then enables a new one, and Delete disables it. isChannelActive decides
 * through updateButtons which controls can be used. Every read, enable and disable goes through
 * lineTxModel, which is set only when the models include an OUT_LINE entry.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.EventBus;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Class OchncMaintenancePane is responsible for the
 * maintenance channel power setting of the OCHNC
 * on the LINE-TX port of an amplifier.
 */
public class OchncMaintenancePane extends AbstractPane
implements ActionListener  {
	// Main Panel
    private JPanel mainPanel;

    // upper Panels
    private JPanel upperPanel;
    
    /**
     * Read once in the constructor from the provisioning security level and never re-evaluated;
     * Apply is enabled only when this is true.
     */
    private boolean isAuthUser = false;
    
    private JTextField actualTextField,powerTextField;
    
    private JComboBox portComboBox,waveLengthComboBox;
    
    private JButton applyButton,refreshButton,clearButton;
    
    private AmpliMaintenancePane parent;
    
    /**
     * The first OUT_LINE model found by createDefaultPort; getOutputIndex takes its index for
     * every read, enable and disable call.
     */
    private AbstractOpticsLineModel lineTxModel;
    
    /**
     * Wavelength of the active channel as read from the device or last applied, null when no
     * channel is active; resetModel selects it in the wavelength combo.
     */
    private Attribute wave = null;
    
    /**
     * Power values as dBm text, e.g. a reading of -35 tenths becomes "-3.5"; powerStr starts as
     * the LINE-TX default target power from createDefaultPort.
     */
    private String powerStr ="", actualStr ="";
    
    /**
     * Model index of the input port of the active channel; 0 means no channel, which makes
     * resetModel select the first port and wavelength.
     */
    private int portIndex = 0;
    /**
     * true while a maintenance channel is enabled on the LINE-TX port
     */
    private boolean isChannelActive = false;
    
    public static final String APPLY="Apply";
    
    private static String OVERLOAD_STR="Overload";
    
    /**
     * convertPwrToString yields this text for a reading of 1000000 tenths (1000000 / 10 =
     * 100000.0); resetModel then shows OVERLOAD_STR instead of the number.
     */
    private static  String LIMIT_OVERLOAD_STR="100000.0";

    /**
     * Changed only through setDirty; apply runs updateModel only while it is true.
     */
    private boolean isDirty=false;
    
	/**
	 * Both builders use the text fields, port combo and Refresh/Delete buttons created in
	 * initComponents, so this must run after it. Grid rows, not call order, put the insert panel
	 * (row 2) above the return panel (row 3).
	 */
	protected void init(){
		retValuePanelInit();
		insertValuePanelInit();
    }
    
    /**
     * Creates a OchncMaintenancePane object with the specified
     * name, tabbed view, parent pane
     * and an Array of Optic Models .
     * @param name Name of this object.
     * @param tabView TabbedView of this pane.
     * @param parent the owning maintenance pane.
     * @param models an array of optics line models.
     */
    public OchncMaintenancePane(String name, TabbedView tabView,
    		AmpliMaintenancePane parent,AbstractOpticsLineModel[] models){
    	super(name, tabView);
    	this.parent=parent;
    	// Checked before the panels are built because insertValuePanelInit enables Apply from it.
    	isAuthUser = isUserAuthorized(SecurityLevel.PROVISIONING);
    	// initComponents, init, then the port model: each step uses components the step before it
    	// created. createDefaultPort also picks lineTxModel and seeds powerStr.
    	initComponents();
        init();
        portComboBox.setModel(createDefaultPort(models));
    }

    /** initialize all the components */
    private void initComponents(){
    	// applyButton and waveLengthComboBox are not created here but in insertValuePanelInit.
    	this.setLayout(new BorderLayout());
    	mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        this.add(new CSHelpButtonPane(CSHelpConst.OCHNCMaintPane),
        		BorderLayout.SOUTH);
    	actualTextField = new JTextField();
    	powerTextField = new JTextField();
    	portComboBox = new JComboBox();
    	refreshButton = new JButton("Refresh");
    	clearButton = new JButton("Delete");
    	this.add(mainPanel,BorderLayout.NORTH);    	
    }
    
    private JPanel getRefreshButtonPanel() {
		JPanel btnsPanel = new JPanel();
		JLabel label= new JLabel();
		btnsPanel.setLayout(new GridBagLayout());
		// Both buttons start disabled and are only enabled by updateButtons once a channel is seen
		// as active.
		refreshButton.setEnabled(false);
		refreshButton.addActionListener(this);
		btnsPanel.add(refreshButton,new GridBagConstraints(0, 
				0, 
				1, 
				1, 
				0.0, 
				0.0, 
				GridBagConstraints.CENTER, 
				GridBagConstraints.BOTH, 
				new Insets(0, 0, 0, 10), 0, 0));
		clearButton.setEnabled(false);
		clearButton.addActionListener(this);
		btnsPanel.add(clearButton,new GridBagConstraints(1, 
				0, 
				1, 
				1, 
				0.0, 
				0.0, 
				GridBagConstraints.CENTER, 
				GridBagConstraints.BOTH, 
				new Insets(0, 0, 0, 10), 0, 0));
		label.setText("Auto-refresh:");		
		return btnsPanel;
	}
    
    /**
     * Lays out labels in row 0 and the power field, port combo, wavelength combo and Apply button
     * in row 1, columns 0 to 3. Apply starts enabled for authorized users whatever the channel
     * state until updateButtons runs.
     */
    private void insertValuePanelInit() {
    	powerTextField.setMaximumSize(new java.awt.Dimension(100, 20));
    	JLabel powerLabel = new JLabel();
    	JLabel portLabel= new JLabel();
    	JLabel typeLabel = new JLabel();
    	JPanel tempPanel = new JPanel();
    	tempPanel.setLayout(new GridBagLayout());
    	JPanel leftPanel = new JPanel();
    	powerLabel.setText("Target Power (dBm)");
    	powerLabel.setHorizontalAlignment(SwingConstants.LEFT);
    	tempPanel.add(powerLabel,new GridBagConstraints(0, 
    			0, 
    			1, 
    			1, 
    			0.0, 
    			0.0, 
    			GridBagConstraints.CENTER, 
    			GridBagConstraints.BOTH, 
    			new Insets(0, 3, 10, 10), 0, 0));
    	powerTextField.setText("");
    	// Events from this field and from the two combos reach actionPerformed but match none of
    	// its branches.
    	powerTextField.addActionListener(this);
    	tempPanel.add(powerTextField,new GridBagConstraints(0, 
    			1, 
    			1, 
    			1, 
    			0.0, 
    			0.0, 
    			GridBagConstraints.CENTER, 
    			GridBagConstraints.BOTH, 
    			new Insets(0, 3, 0, 10), 0, 0));
    	portLabel.setText("Input Port");
    	portLabel.setHorizontalAlignment(SwingConstants.LEFT);
    	tempPanel.add(portLabel,new GridBagConstraints(1, 
    			0, 
    			1, 
    			1, 
    			0.0, 
    			0.0, 
    			GridBagConstraints.CENTER, 
    			GridBagConstraints.BOTH, 
    			new Insets(0,0,10,0), 0, 0));
    	portComboBox.setMaximumSize(new java.awt.Dimension(100, 20));
    	portComboBox.addActionListener(this);
    	tempPanel.add(portComboBox,new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
    			GridBagConstraints.CENTER,
    			GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 0, 0));
    	typeLabel.setText("Wavelength");
    	typeLabel.setHorizontalAlignment(SwingConstants.LEFT);
    	tempPanel.add(typeLabel,new GridBagConstraints(2, 
    			0, 
    			1, 
    			1, 
    			0.0, 
    			0.0, 
    			GridBagConstraints.WEST, 
    			GridBagConstraints.BOTH, 
    			new Insets(0,0,10,10), 0, 0));

    	waveLengthComboBox = new JComboBox();    	
    	waveLengthComboBox.setModel(new javax.swing.DefaultComboBoxModel(
    			Wavelength.getOchncCWavelengthAttrs(40)));
    	waveLengthComboBox.setEditable(false);
    	waveLengthComboBox.setMaximumSize(new java.awt.Dimension(100, 20));
    	waveLengthComboBox.addActionListener(this);
    	tempPanel.add(waveLengthComboBox,new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
    			GridBagConstraints.WEST,
    			GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 0, 0));
    	Dimension buttonSize = new Dimension(75,25);
    	applyButton = new JButton(APPLY);
    	applyButton.setEnabled(isAuthUser);
    	applyButton.setMinimumSize(buttonSize);
    	applyButton.setMaximumSize(buttonSize);
    	applyButton.addActionListener(this);
    	tempPanel.add(applyButton,new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0,
    			GridBagConstraints.WEST,
    			GridBagConstraints.BOTH, new Insets(0, 40, 0, 0), 0, 0));
		leftPanel.setBorder(new TitledBorder("Insert Value"));
		leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.X_AXIS));		
		leftPanel.add(tempPanel);
		mainPanel.add(leftPanel,new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 50, 0), 0, 0));
	}
    /**
     * Builds the read-only actual power field, a padding label and the Refresh/Delete panel side
     * by side in one titled panel.
     */
    private void retValuePanelInit() {
    	actualTextField.setPreferredSize(new Dimension(100, 20));
    	actualTextField.setEditable(false);
    	JLabel actualLabel = new JLabel();
    	JPanel rightPanel = new JPanel();
    	JPanel tempPanel = new JPanel();
    	tempPanel.setLayout(new GridBagLayout());
    	actualLabel.setText("Actual Power (dBm):");
    	actualLabel.setHorizontalAlignment(SwingConstants.LEFT);
    	tempPanel.add(actualLabel,new GridBagConstraints(0, 
    			0, 
    			1, 
    			1, 
    			0.0, 
    			0.0, 
    			GridBagConstraints.WEST, 
    			GridBagConstraints.BOTH, 
    			new Insets(0,3,0,10), 0, 0));
    	tempPanel.add(actualTextField,new GridBagConstraints(1, 
    			0, 
    			1, 
    			1, 
    			0.0, 
    			0.0, 
    			GridBagConstraints.WEST, 
    			GridBagConstraints.BOTH, 
    			new Insets(0,0,0,10), 0, 0));
    	
    	JLabel spaceLabel = new JLabel();
    	spaceLabel.setText("                  ");

    	tempPanel.add(spaceLabel,new GridBagConstraints(2, 
    			0, 
    			1, 
    			1, 
    			0.0, 
    			0.0, 
    			GridBagConstraints.CENTER, 
    			GridBagConstraints.BOTH, 
    			new Insets(0,0,0,10), 0, 0));
    	rightPanel.setBorder(new TitledBorder("Return Value LINE-TX on selected Wavelength"));
    	rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.X_AXIS));
    	rightPanel.add(tempPanel);
    	rightPanel.add(getRefreshButtonPanel());
    	mainPanel.add(rightPanel,new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,
    			GridBagConstraints.CENTER,
    			GridBagConstraints.BOTH, new Insets(0,0,50,0), 0, 0));
	}
    
    /**
     * handles all the ActionEvent of the this layer.
     * @param event the target handling event.
     * */
    public void actionPerformed(ActionEvent event){
    	Object source = event.getSource();
    	if(source == refreshButton){
    		// Reading the power first refreshes the cached values, and resetModel then copies them
    		// to the fields; its updateButtons enables Apply only while no channel is active and
    		// the user has provisioning rights.
    		getMaintenanceChanelPower(lineTxModel);
    		resetModel();
    	}else if(source == clearButton){
    		// The actual power field is cleared even if the disable call fails; updateButtons then
    		// reflects whether the channel is still active.
    		disaMaintenanceChanelPower(lineTxModel);
    		clearActualPwrField();
    		updateButtons();
     	}
    	if (source == applyButton){
    		updateModel();
    	}
    }
    @Override
    public void enteringPage() throws Exception {
    	// Reads the channel state from the device every time the page is shown, so the widgets
    	// never show stale cached values on entry.
    	getMaintenanceChanelPower(lineTxModel);
    	resetModel();
    }
    
    /**
     * Converts the target power to tenths of dBm and applies it with a VOA attenuation of 0. For
     * example, "-2.35" gives -23.5, which is truncated toward zero to -23.
     */
    public void updateModel(){
    	int voaAttenuation=0;
    	int newPTarget = 0; 
    	// Empty input is rejected before parsing so the user gets a required-field message rather
    	// than a wrong-input one.
    	if(powerTextField.getText().trim().length()==0){
    		ErrorMsg.displayError(this, EMC.EID_FIELD_IS_REQUIRED_PARAM_1,
    				"Target Power and Voa Attenuation");
    		return;
    	}
    	try{
    		newPTarget = convertStringToPwr(powerTextField.getText());
    	}catch(NumberFormatException e){
    		ErrorMsg.displayError(this, EMC.EID_WRONG_INPUT);
    		return;
    	}
    	try {
    		// An active channel is disabled before the new one is enabled. If the disable call
    		// fails, the channel stays active and no enable call is made.
    		if (isChannelActive == true) {
    			disaMaintenanceChanelPower(lineTxModel);
    			if (isChannelActive) {
    				updateButtons();
    				return;
    			}
    		}
    		// The item's int value is the model index stored by createDefaultPort, not the combo
    		// position.
    		Attribute port =  (Attribute)portComboBox.getSelectedItem();
			enaMaintenanceChanelPower(port.getIntValue(),
					newPTarget, voaAttenuation,
					(Attribute)waveLengthComboBox.getSelectedItem());
			// These fields are updated only when the enable call succeeds, so resetModel restores
			// the last accepted values.
			if (isChannelActive) {
				portIndex = port.getIntValue();
				wave = (Attribute)waveLengthComboBox.getSelectedItem();
				powerStr = powerTextField.getText();
				clearActualPwrField();
			}
    	} catch (ProvisionError e) {
    		// Only ProvisionError reaches here; enaMaintenanceChanelPower reports its interface
    		// and communication errors itself and leaves isChannelActive unchanged.
    		ErrorMsg.displayDetailed(this, e.getEID(), e.getEIDMsg());
    	}
    	// Runs after success or failure so the controls match the final channel state.
    	updateButtons();
    }
    
    /**
     * Shows only cached state and never contacts the device; callers read the device first when
     * fresh values are needed.
     */
    public void resetModel(){
    	powerTextField.setText(powerStr);
    	if (actualStr.equals(LIMIT_OVERLOAD_STR))
    		actualTextField.setText(OVERLOAD_STR);
    	else actualTextField.setText(actualStr);
    	if (portIndex != 0) {
        	setSelectedPort(portIndex);
        	waveLengthComboBox.setSelectedItem(wave);
    	} else {
    		// Expects the port list to hold at least one IN_EXPRESS or ADD entry.
    		portComboBox.setSelectedIndex(0);
    		waveLengthComboBox.setSelectedIndex(0);
    	}
    	updateButtons();
    }
    
    /**
     * Takes two passes over the array. The first pass stops at the first OUT_LINE model and takes
     * its default maintenance target power. The second pass adds each IN_EXPRESS or ADD model, in
     * array order, as an Attribute named "<port number> (<type>)" whose value is the model index.
     * An exception ends the scan and returns only the items gathered so far, or an empty model if
     * it came from the first pass.
     */
    private DefaultComboBoxModel createDefaultPort(AbstractOpticsLineModel[] linesTxs)  {
    	Vector portItems = new Vector();
    	try {
    		
    		for (int i=0; i<linesTxs.length; i++) {
    			if (linesTxs[i].getOptPortType() == OpticalPortType.OUT_LINE) {
    				/* get the first LINE-TX model default setting */
    				lineTxModel = linesTxs[i];
    				powerStr = lineTxModel.defaultPTargetMaintenance();
    				break;
    			}
    		}
        	for (int i=0; i<linesTxs.length; i++) {
        		if (linesTxs[i].getOptPortType() == OpticalPortType.IN_EXPRESS)
        			portItems.add(new Attribute(getPortNameString(linesTxs[i]), linesTxs[i].getIndex()));
        		else if (linesTxs[i].getOptPortType() == OpticalPortType.ADD)
        			portItems.add(new Attribute(getPortNameString(linesTxs[i]), linesTxs[i].getIndex()));
        	}
        	
    	} catch (NoSuchInterface nsi) {
			KDebug.printStackTrace(nsi);
    	} catch (WrongInterfaceType nsi) {
			KDebug.printStackTrace(nsi);
    	}
    	return new DefaultComboBoxModel((Attribute[])portItems.toArray(new Attribute[0]));
    }
    
    @Override
    public void leavingPage() throws Exception {}
    
    
	/**
	 * Clears isChannelActive only after a successful call; on any caught error it shows a dialog
	 * and leaves the flag true, which updateModel checks to abort before enabling.
	 */
	private void disaMaintenanceChanelPower(AbstractOpticsLineModel lineTxModel) {
    	try {
    		lineTxModel.disaMaintenanceChanelPower(getOutputIndex());
    		isChannelActive = false;
		} catch (NoSuchInterface nsi) {
			KDebug.printStackTrace(nsi);
			ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, nsi.getMessage());
		} catch (WrongInterfaceType e) {
			KDebug.printStackTrace(e);
			ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, e.getMessage());
		} catch (InternalCommError ice) {
			KDebug.printStackTrace(ice);
			ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, ice.getMessage());
		} catch (FeatureUnsupported nse) {
			KDebug.printStackTrace(nse);
			ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, nse.getMessage());
		}
	}

    /**
     * Uses the reply slots as follows: [1] input port index, where 0 means no channel; [2]
     * wavelength code; [3] target power in tenths; [5] actual power in tenths. On a caught error
     * it returns null and leaves every cached field as it was.
     */
    private int[] getMaintenanceChanelPower(AbstractOpticsLineModel lineTxModel)  {
    	try {
    		int[] paras = lineTxModel.getMaintenanceChanelPower(getOutputIndex());
    		try {
        	paras[1] = Integer.parseInt(String.valueOf(paras[1]));
        	portIndex = paras[1];
    		} catch (NumberFormatException nfe) {
    			portIndex = 0;
    			return null;
    		}
    		// A nonzero port marks the channel active; when it is inactive all cached values are
    		// cleared so resetModel shows blanks and first items.
    		isChannelActive = (paras[1] != 0) ? true:false;
    		if (isChannelActive) {
    			// 82 marks the LINE-TX maintenance wavelength
    			wave = paras[2] == 82 ?
    			Wavelength.getCMaintenanceWlAttribute() : Wavelength.getWlAttribute(paras[2]);
    			// For example, paras[3] = -35 becomes "-3.5".
    			powerStr = convertPwrToString(paras[3]);
    			actualStr = convertPwrToString(paras[5]);
    		} else {
    			wave = null;
    			powerStr = "";
    			actualStr = "";
    		}
    		return paras;
		} catch (NoSuchInterface nsi) {
			KDebug.printStackTrace(nsi);
		} catch (WrongInterfaceType e) {
			KDebug.printStackTrace(e);
		} catch (InternalCommError ice) {
			KDebug.printStackTrace(ice);
		} catch (FeatureUnsupported nse) {
			KDebug.printStackTrace(nse);
		}
		return null;
	}

	/**
	 * Sends a five-slot request: output index, input port, wavelength code, target power in
	 * tenths, VOA attenuation. Only a successful call sets isChannelActive; the parameter wave
	 * shadows the field, which updateModel updates only after success.
	 */
	private void enaMaintenanceChanelPower(int port, int ptarget, int voaAttenuation, Attribute wave) throws ProvisionError {
    	int[] paras = new int[5];
    	paras[0] = getOutputIndex();
    	paras[1] = port;
    	paras[2] = wave.getIntValue();
    	paras[3] = ptarget;
    	paras[4] = voaAttenuation;
    	try {
    		lineTxModel.enaMaintenanceChanelPower(paras);
    		isChannelActive = true;
		} catch (NoSuchInterface nsi) {
			KDebug.printStackTrace(nsi);
			ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, nsi.getMessage());
		} catch (WrongInterfaceType e) {
			KDebug.printStackTrace(e);
			ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, e.getMessage());
		} catch (InternalCommError ice) {
			KDebug.printStackTrace(ice);
			ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, ice.getMessage());
		} catch (FeatureUnsupported nse) {
			KDebug.printStackTrace(nse);
			ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, nse.getMessage());
		}
	}
    
	public final int getOutputIndex(){
		return lineTxModel.getIndex();
	}
	
	/**
	 * Builds a label of the form "<port number> (<type>)"; a missing port model gives number "1",
	 * and any failure reading the type gives "N/A".
	 */
	private String getPortNameString(AbstractOpticsLineModel inputChannel) {
		String portName = "";
		try {
			portName = PortHelper.getPortNumString(inputChannel.getPortModel());
		} catch (AbstractCmsNoSuchEntityException nsee) {
			portName = Integer.toString(1);
		}
		return portName + " (" + getType(inputChannel) + ")";
	}
	
	private String getType(AbstractOpticsLineModel inputChannel) {
		try {
			return inputChannel.getOptPortTypeString();
		} catch (Exception e) {
			return "N/A";
		}
	}
	
    /**
     * Selects the first entry whose model index equals value; with no match the current selection
     * stays unchanged.
     */
    private void setSelectedPort(int value) {
    	for (int i=0; i < portComboBox.getItemCount(); i++) {
    		Attribute port = (Attribute)portComboBox.getItemAt(i);
    		if (port.getIntValue() == value) {
    			portComboBox.setSelectedIndex(i);
    			break;
    		}
    	}
    }
    
    /**
     * Clears the cached string as well as the field, so a later resetModel does not bring back an
     * old reading.
     */
    private void clearActualPwrField() {
    	actualStr = "";
    	actualTextField.setText(actualStr);
    }
    
    /**
     * While a channel is active, port and wavelength are locked, Refresh and Delete are usable and
     * Apply is off. While no channel is active this is reversed, and Apply also needs provisioning
     * rights.
     */
    private void updateButtons() {
    	refreshButton.setEnabled(isChannelActive);
    	clearButton.setEnabled(isChannelActive);
    	portComboBox.setEnabled(!isChannelActive);
    	waveLengthComboBox.setEnabled(!isChannelActive);
    	applyButton.setEnabled(!isChannelActive&& isAuthUser);
    }
    
    /**
     * Device power is in tenths of dBm, e.g. 125 becomes "12.5".
     */
    private String convertPwrToString(int power) {
    	return String.valueOf(((double)power)/10D);
    }
    
    /**
     * The reverse of convertPwrToString with truncation, e.g. "12.57" becomes 125.7 and then 125;
     * non-numeric text throws NumberFormatException, which updateModel catches.
     */
    private int convertStringToPwr(String power) {
    	return (int)(Double.parseDouble(power) * 10D);
    }

	@Override
	public void refresh() {
		// resetModel ends in updateButtons, which sets Apply again by the same rule.
		applyButton.setEnabled(!isChannelActive&&isAuthUser);
		resetModel();
	}
	
	public final void setDirty(boolean newValue) {
		if (db.on()) {
			db.println("setDirty: "+getName()+": "+isDirty+" -> "+newValue);
		}
		isDirty=newValue;
		// Here Apply follows isDirty and rights, not channel state; the next updateButtons call
		// overrides it.
		if (applyButton!=null) applyButton.setEnabled(isDirty&&isAuthUser);
	}

	/**
	 * Only a dirty pane runs updateModel, ends table editing, applies and clears the flag. The
	 * APPLY event is posted even when nothing was dirty, but is skipped if an exception escapes
	 * first. The finally block restores the cursor in every case.
	 */
	public final void apply() {
		try {
			if (isDirty) {
				setCursor(Cursor.WAIT_CURSOR);
				updateModel();
				stopTableCellEditing();
				applyChangesToModel();
				setDirty(false);
			}
			EventBus.instance().notifyEvent(getFullName(), APPLY);
		} catch (AbstractCmsIOException cio) {
			if (db.on()) db.println("caught " + cio + " in Pane.apply");
		} catch (EMCProvisionError cpe) {
			if (db.on()) db.println("caught " + cpe + " in Pane.apply");
			ErrorMsg.displayError(this, cpe.getEID(), cpe.getEIDMsg());
		} catch (Exception e) {
			SDebug.printStackTrace(e);
			ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, e.getMessage());
		} finally {
			setCursor(Cursor.DEFAULT_CURSOR);
		}
	}
	
	/**
	 * apply clears the dirty flag again after this returns, so overrides need not do so.
	 */
	public void applyChangesToModel() throws Exception {
		// override in subclass if necessary
		setDirty(false);
	}
}
