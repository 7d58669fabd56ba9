/*
 * Builds a maintenance tab for setting up a test channel on the COM output, with a chosen input
 * port, wavelength, target power and VOA attenuation, and for reading back the actual power
 * measured at COM-TX. The constructor takes the COM output line model (OUT_COM or COM_BIDI) and
 * the express and add input line models from the given port lines, and fills the port combo with
 * them. Reads go through getMaintenanceChanelPower into the cached string fields, and resetModel
 * copies those caches into the widgets. updateModel parses the widgets, disables any active
 * channel and then enables the new one. isChannelActive decides which controls are usable: while a
 * channel is active only refresh and delete work, and otherwise only port and wavelength can be
 * chosen.
 */
package sellatix.cms.ui.wxc;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;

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

public class WxcMaintenanceTabPane
        extends AbstractPane
        implements ActionListener
{

    // *** ATTRIBUTE ***

    private JPanel mainPanel = null;
    /**
     * Read-only display of the measured channel power; resetModel fills it from actualStr and
     * clearActualPwrField empties it.
     */
    private JTextField actualTextField = null;
    private JTextField powerTextField = null;
    private JTextField voaTextField = null;
    /**
     * Entries are Attributes built by createDefaultPort, whose int value is the line index of an
     * express or add input line.
     */
    private JComboBox portComboBox = null;
    private JComboBox waveLengthComboBox = null;
    private JButton refreshButton = null;
    private JButton clearButton = null;

    /**
     * Owning pane; every action except refresh calls its enableApply with the user's provisioning
     * authorisation.
     */
    private WxcMaintenancePane parent = null;

    /**
     * Line model of the COM output port; every read, enable and disable of the maintenance channel
     * goes through it, and its index is the output index.
     */
    private OpticsLineModel comTxModel = null;

    /**
     * Last ADD or AD_BIDI line found by createDefaultPort; its default VOA attenuation is loaded
     * when a port whose label contains ADD-RX is chosen.
     */
    private OpticsLineModel portAddModel = null;

    /**
     * Cached channel settings, either read from the device or last applied; resetModel writes them
     * back into the widgets. The power and VOA strings use the decimal format produced by
     * convertPwrToString.
     */
    private Attribute wave = null;
    private String powerStr = "";
    private String voaStr ="";
    private String actualStr = "" ;
    /**
     * Input line index of the active channel; 0 means no channel is set up, and resetModel then
     * selects the first port and wavelength.
     */
    private int portIndex = 0;

    /**
     * Set when a channel is enabled or read back as active; updateButtons uses it to toggle the
     * controls.
     */
    private boolean isChannelActive = false;
    /**
     * Computed once in the constructor for the PROVISIONING level and passed to the parent's
     * enableApply.
     */
    private boolean isAuthUser = false;

    /**
     * Last IN_EXPRESS or EAD_BIDI line found by createDefaultPort; it supplies the default VOA
     * attenuation for every port whose label lacks ADD-RX.
     */
    private OpticsLineModel portExpModel = null;
    
    private static String OVERLOAD_STR = "Overload";
    /**
     * Compared as text against actualStr, which is built by convertPwrToString, so it must match
     * that decimal format exactly.
     */
    private static String LIMIT_OVERLOAD_STR ="100000.0";

    // *** CONSTRUCTOR ***

    public WxcMaintenanceTabPane(String name, TabbedView ui, WxcMaintenancePane parent, OpticsLineModel[] portLine) {
        super(name, ui);
        this.parent = parent;
        isAuthUser = isUserAuthorized(SecurityLevel.PROVISIONING);
        initComponents();
        init();
        // createDefaultPort also fills comTxModel, portExpModel and portAddModel, plus the default
        // power and VOA strings that resetModel later shows.
        portComboBox.setModel(createDefaultPort(portLine));
    }
    
    // *** INIT ***

    protected void init() {
        mainPanel.setLayout(new GridBagLayout());

        // The return panel is added first but sits at grid row 3, while the insert panel sits at
        // row 2, so the insert panel shows above it.
        retValuePanelInit();
        insertValuePanelInit();
        add(mainPanel);
    }

    /**
     * Creates the widgets that the init methods lay out; waveLengthComboBox is created later, in
     * insertValuePanelInit.
     */
    private void initComponents() {
        mainPanel = new JPanel();
        actualTextField = new JTextField();
        powerTextField = new JTextField();
        portComboBox = new JComboBox();
        voaTextField = new JTextField();
        refreshButton = new JButton(REFRESH);
        clearButton = new JButton(DELETE);
    }
    
    private static final String REFRESH = "Refresh";
    private static final String DELETE = "Delete";

    private JPanel getRefreshButtonPanel() {
        JPanel localPanel = new JPanel();
        JLabel autoRefreshLabel = new JLabel();

        localPanel.setLayout(new GridBagLayout());

        // Both buttons start disabled; updateButtons enables them only while a channel is active.
        refreshButton.setEnabled(false);
        refreshButton.addActionListener(this);
        localPanel.add(refreshButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 0, 0));
        
        clearButton.setEnabled(false);
        clearButton.addActionListener(this);
        localPanel.add(clearButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 0, 0));
        
        autoRefreshLabel.setText("Auto-refresh:");
        
        return localPanel;
    }

    private void insertValuePanelInit() {
        JLabel actualPowerLabel = new JLabel();
        JLabel inputPorLabel = new JLabel();
        JLabel wavelengthLabel = new JLabel();
        JLabel voaLabel = new JLabel();
        JPanel panel1a = new JPanel();
        JPanel panel1b = new JPanel();
        JPanel panel2a = new JPanel();

        panel1a.setLayout(new GridBagLayout());

        actualPowerLabel.setText("Target Power (dBm)");
        actualPowerLabel.setHorizontalAlignment(SwingConstants.LEFT);
        panel1a.add(actualPowerLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 3, 10, 10), 0, 0));
        
        powerTextField.setText("");
        // Pressing Enter in the target power or VOA field reaches actionPerformed, which only lets
        // the parent enable Apply.
        powerTextField.addActionListener(this);
        powerTextField.setMaximumSize(new Dimension(100, 20));
        panel1a.add(powerTextField, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 3, 0, 10), 0, 0));
        
        inputPorLabel.setText("Input Port");
        inputPorLabel.setHorizontalAlignment(SwingConstants.LEFT);
        panel1a.add(inputPorLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 10, 0), 0, 0));

        portComboBox.setMaximumSize(new Dimension(100, 20));
        portComboBox.addActionListener(this);
        panel1a.add(portComboBox, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 0, 0));

        panel1b.setLayout(new GridBagLayout());

        voaLabel.setText("VOA Attenuation (dB)");
        voaLabel.setHorizontalAlignment(SwingConstants.LEFT);
        panel1b.add(voaLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 10, 10), 0, 0));
        
        voaTextField.setMaximumSize(new Dimension(100, 20));
        voaTextField.addActionListener(this);
        panel1b.add(voaTextField, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 0, 0));

        wavelengthLabel.setText("Wavelength");
        wavelengthLabel.setHorizontalAlignment(SwingConstants.LEFT);
        panel1b.add(wavelengthLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 10, 10), 0, 0));
        
        waveLengthComboBox = new JComboBox() ;
        // Each entry is an Attribute whose int value is sent as the wavelength index when a
        // channel is enabled.
        waveLengthComboBox.setModel(new DefaultComboBoxModel(Wavelength.getOchncCWavelengthAndMaintenaceAttrs(40)));
        waveLengthComboBox.setEditable(false);
        waveLengthComboBox.setMaximumSize(new Dimension(100, 20));
        waveLengthComboBox.addActionListener(this);
        panel1b.add(waveLengthComboBox, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 3), 0, 0));

        panel2a.setBorder(new TitledBorder("Insert Value"));
        panel2a.setLayout(new BoxLayout(panel2a, BoxLayout.X_AXIS));
        panel2a.add(panel1a);
        panel2a.add(panel1b);

        mainPanel.add(panel2a, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 50, 0), 0, 0));
    }

    private void retValuePanelInit() {
        JLabel actualPowerLabel = new JLabel();
        JPanel panel3a = new JPanel();
        JPanel panel3b = new JPanel();

        panel3b.setLayout(new GridBagLayout());

        actualPowerLabel.setText("Actual Power (dBm):");
        actualPowerLabel.setHorizontalAlignment(SwingConstants.LEFT);
        panel3b.add(actualPowerLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 3, 0, 10), 0, 0));
        
        actualTextField.setPreferredSize(new Dimension(100, 20));
        // Not editable, because the value only comes from the device reading.
        actualTextField.setEditable(false);
        panel3b.add(actualTextField, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 0, 0));
        
        // Blank label used as a spacer between the power field and the buttons.
        JLabel temp = new JLabel();
        temp.setText("                  ");
        panel3b.add(temp, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 0, 0));
        
        panel3a.setBorder(new TitledBorder("Return Value COM-TX on selected Wavelength"));
        panel3a.setLayout(new BoxLayout(panel3a, BoxLayout.X_AXIS));
        panel3a.add(panel3b);
        panel3a.add(getRefreshButtonPanel());

        mainPanel.add(panel3a, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 50, 0), 0, 0));
    }


    // *** ACTION ***

    public void actionPerformed(ActionEvent actionevent) {
        Object source = actionevent.getSource();
        // Refresh rereads the channel from the COM line and redisplays it, returning before the
        // parent's Apply button is touched.
        if (source == refreshButton )
        {
            getMaintenanceChanelPower(comTxModel);
            resetModel();
            return;
        }
        // Delete disables the channel, clears the measured power and unlocks port and wavelength,
        // then falls through to the parent notification.
        if ( source == clearButton)
        {
            disaMaintenanceChanelPower(comTxModel);
            isChannelActive = false;
            clearActualPwrField();
            updateButtons();
        }
     
        // Choosing a port loads the default VOA attenuation for that port's kind: labels
        // containing ADD-RX use the add line, and all others use the express line.
        if (source==portComboBox)
        {  
            Attribute tempAtt = (Attribute) portComboBox.getSelectedItem();
        	try {
        		if (tempAtt.getKey().contains("ADD-RX"))
                {
        			voaStr = portAddModel.defaultVOAAttenuationMaintenance();
                    voaTextField.setText(voaStr);
                }
        		else {
                	voaStr = portExpModel.defaultVOAAttenuationMaintenance();
        			voaTextField.setText(voaStr);
                }
            }
        	catch (NoSuchInterface nsie)
            {
        		nsie.printStackTrace();
            }
        	catch (WrongInterfaceType wite)
            {
        		wite.printStackTrace();
            }
        }
        // Lets the parent enable Apply, but only for users with provisioning rights.
        parent.enableApply(isAuthUser);    
    }

    // *** UTILITY ***

    public void enteringPage()  throws Exception{
         // Each visit rereads the channel state from the device and then shows it.
         getMaintenanceChanelPower(comTxModel);
         resetModel();
    }

    public void leavingPage() throws Exception {
        //nothing
    }

    public void refresh() {
        //nothing
        }

    public void updateModel() {
        
        // Both fields are required; an empty one shows the error and nothing is sent.
        if ((voaTextField.getText().trim().length()==0) || (powerTextField.getText().trim().length()==0))
        {
            ErrorMsg.displayError(this,EMC.EID_FIELD_IS_REQUIRED_PARAM_1, "Target Power and Voa Attenuation" );
            return;
        }
       
        //check input format
        int input_voa =0;
        int input_power = 0;
        try
        {
            // Both values are converted to tenths, e.g. "-3.5" becomes -35; non-numeric text shows
            // the wrong-input error and nothing is sent.
            input_voa = convertStringToPwr(voaTextField.getText());
            input_power = convertStringToPwr(powerTextField.getText());
        }
        catch(NumberFormatException nfe)
        {
            ErrorMsg.displayError(this,EMC.EID_WRONG_INPUT);
            return;
       }
        try{
              // An active channel is disabled first, so that only the newly chosen one stays
              // enabled.
              if (isChannelActive)
              {
                  disaMaintenanceChanelPower(comTxModel);
                  isChannelActive = false;
              }
              Attribute tempAtt2 = (Attribute) portComboBox.getSelectedItem();
              enaMaintenanceChanelPower(tempAtt2.getIntValue(), input_power, input_voa, (Attribute) waveLengthComboBox.getSelectedItem());
              // enaMaintenanceChanelPower sets isChannelActive only when the device call returns
              // normally; if it fails, the cached settings stay as they were and only the buttons
              // are updated.
              if (!isChannelActive)
              {
                  updateButtons();
                  return;
              }
              
              //update the local setting
              portIndex = tempAtt2.getIntValue();
              wave = (Attribute) waveLengthComboBox.getSelectedItem();
              powerStr = powerTextField.getText();
              voaStr = voaTextField.getText();
              clearActualPwrField();
           }
         catch (ProvisionError pe)
           {
              ErrorMsg.displayDetailed(this,pe.getEID(),pe.getEIDMsg());
           }
         updateButtons();
    }
        
    public void resetModel() {
           // The VOA string is saved first because selecting a port can fire actionPerformed,
           // which overwrites voaStr and the VOA field with that port's default.
           String temp= voaStr;
           powerTextField.setText(powerStr);
           //power level has the value of 100000 when selected channel is overloaded
           if ( actualStr.equals(LIMIT_OVERLOAD_STR))
           {
               actualTextField.setText(OVERLOAD_STR);
           }
           else
           {
               actualTextField.setText(this.actualStr);
           }  
           // A nonzero portIndex means a channel is active, so its port and wavelength are shown;
           // otherwise the first entries are selected.
           if (portIndex !=0)
           {
               setSelectedPort(portIndex);
               waveLengthComboBox.setSelectedItem(wave);
           }
           else
           {
               portComboBox.setSelectedIndex(0);
                waveLengthComboBox.setSelectedIndex(0);
           }
           voaTextField.setText(temp);
           updateButtons();
           
    }
    
    /**
     * The first loop picks the COM output line and takes its default target power; the second adds
     * express and add input lines as combo entries. When several lines of one kind exist,
     * portExpModel, portAddModel and voaStr keep the last one.
     */
    private DefaultComboBoxModel createDefaultPort (OpticsLineModel portLine[]){
        Vector vectorComPort = new Vector();
        try{
            for (int i=0; i<portLine.length;i++)
            {
                if (isWxc40Port(portLine[i])||isWxc80Port(portLine[i]))
                  {
                      comTxModel = portLine[i];
                      powerStr = comTxModel.defaultPTargetMaintenance();
                      break;
                  }
            }
            for (int i=0; i<portLine.length;i++)
            {
            //exp port
            if (portLine[i].getOptPortType() ==OpticalPortType.IN_EXPRESS||
               portLine[i].getOptPortType() ==OpticalPortType.EAD_BIDI)
               {
                    vectorComPort.add(new Attribute(getPortNameString(portLine[i]),portLine[i].getIndex()));
                    voaStr = portLine[i].defaultVOAAttenuationMaintenance();
                    portExpModel = portLine[i];
               }
        //add port
           else if (portLine[i].getOptPortType() ==OpticalPortType.ADD||
                    portLine[i].getOptPortType() ==OpticalPortType.AD_BIDI)
                  {
                    vectorComPort.add(new Attribute(getPortNameString(portLine[i]),portLine[i].getIndex()));
                    portAddModel = portLine[i];
                  }
              }
           }
        catch (NoSuchInterface nsie)
           {
                KDebug.printStackTrace(nsie);
           }
        catch (WrongInterfaceType wite)
           {
                KDebug.printStackTrace(wite);
           }
        // The empty array only gives toArray its element type.
        Attribute temp[] = new Attribute[0];
         return (new DefaultComboBoxModel ((Attribute[])vectorComPort.toArray(temp)));
    }
  
    private boolean isWxc40Port(OpticsLineModel o) throws NoSuchInterface, WrongInterfaceType  {
        return (o.getOptPortType()==OpticalPortType.OUT_COM);
    }

    private boolean isWxc80Port(OpticsLineModel o) throws NoSuchInterface, WrongInterfaceType {
        return (o.getOptPortType()==OpticalPortType.COM_BIDI);
    }
    
    private void disaMaintenanceChanelPower (OpticsLineModel model)
    {
        // Errors are logged and not passed on; the caller clears isChannelActive either way.
        try{
           model.disaMaintenanceChanelPower(getOutputIndex());
         }
        catch (NoSuchInterface nsie)
        {
            KDebug.printStackTrace(nsie);
        }
        catch (WrongInterfaceType wite)
        {
            KDebug.printStackTrace(wite);
        }
        catch (InternalCommError ice)
        {
              KDebug.printStackTrace(ice);
        }
        catch (FeatureUnsupported fe)
        {
              KDebug.printStackTrace(fe);
        }
    }
   
 //returns null when the channel data could not be read
    private int[] getMaintenanceChanelPower(OpticsLineModel model){
        int[] data = null;
        try {
        	data = model.getMaintenanceChanelPower(getOutputIndex());
        	//0: output port number; 1: input port Number;2: wavelength index; 3: target power; 4: voa attenuation, 5: channel power
        	try {
        		data[1] = Integer.parseInt(String.valueOf(data[1]));
        		portIndex = data[1];
        	}
        	catch (NumberFormatException nfe)
        	{
        		portIndex = 0;
        		return null;
        	}
        	// Input port 0 means no channel is set up on this output, so all caches are cleared.
        	if(portIndex != 0)	//active channel
        	{
        		isChannelActive = true;
        		if(data[2]==82)
        		{
        			wave = Wavelength.getCMaintenanceWlAttribute();	//82 = 'R'
        		}
        		else
        			wave = Wavelength.getWlAttribute(data[2]);

        		// Device values are in tenths, e.g. -35 is stored as "-3.5".
        		powerStr = convertPwrToString(data[3]);
        		voaStr = convertPwrToString(data[4]);
        		actualStr = convertPwrToString(data[5]);
        	}
        	else
        	{
        		isChannelActive = false;
        		wave = null;
        		powerStr = "";
        		voaStr = "";
        		actualStr = "";
        	}
        }
        catch (NoSuchInterface nsie)
        {
            KDebug.printStackTrace(nsie);
        }
        catch (WrongInterfaceType wite)
        {
             KDebug.printStackTrace(wite);
        }
        catch (InternalCommError ice)
        {
             KDebug.printStackTrace(ice);
        }
        catch (FeatureUnsupported fe)
        {
            KDebug.printStackTrace(fe);
        }
        return data;
   }
    
    private void enaMaintenanceChanelPower (int portIndex, int power, int voa, Attribute wavelength) throws ProvisionError{
        // The five entries follow the read layout: output, input, wavelength, power and voa. Power
        // and voa are already in tenths.
        int[] data = new int[5];
        data[0] = getOutputIndex();
        data[1] = portIndex;
        data[2] = wavelength.getIntValue();
        data[3] = power;
        data[4] = voa;
        try {
        	comTxModel.enaMaintenanceChanelPower(data);
        	isChannelActive = true;
        }
        catch (NoSuchInterface nsie)
        {
        	KDebug.printStackTrace(nsie);
        }
        catch (WrongInterfaceType wite)
        {
        	KDebug.printStackTrace(wite);
        }
        catch (InternalCommError ice)
        {
             KDebug.printStackTrace(ice);
        }
        catch (FeatureUnsupported fe)
        {
            KDebug.printStackTrace(fe);
        }
    }
    
    public final int getOutputIndex()
    {
        // The COM output line's index identifies the channel in every read, enable and disable.
        return comTxModel.getIndex();
    }
    
    private String getPortNameString (OpticsLineModel model ){
        String portNumString;
        try{
            // If the port model is missing, the number falls back to "1"; the label is the port
            // number followed by the type in brackets.
            portNumString = PortHelper.getPortNumString(model.getPortModel());
        }
        catch(AbstractCmsNoSuchEntityException e) {
            portNumString = String.valueOf(1);
        }
        
        return portNumString + " (" + getType(model)+
        		")";
    }
    
    private String getType(OpticsLineModel o)
    {
        try {
        	// Any failure reading the type shows "N/A" instead of stopping the label.
        	return o.getOptPortTypeString();
        }
       catch (Exception e)
       {
    	   return "N/A";
       }
    }
    
    private void setSelectedPort (int portIndex)
    {
        Attribute temp;
        // Selects the first entry whose int value matches; if none matches, the selection stays
        // unchanged.
        for( int i=0 ; i< portComboBox.getItemCount() ;i++)
        {
            temp = (Attribute) portComboBox.getItemAt(i);
            if ( temp.getIntValue()==portIndex)
            {
               portComboBox.setSelectedIndex(i);
               break;
            }
        }
    }

    private void clearActualPwrField()
    {
        actualStr= "";
        actualTextField.setText(this.actualStr);
    }
    private void updateButtons()
    {
        // With a channel active, refresh and delete are on and port and wavelength are locked;
        // with no channel active, the reverse holds.
        refreshButton.setEnabled(isChannelActive);
        clearButton.setEnabled(isChannelActive);
        portComboBox.setEnabled(!isChannelActive);
        waveLengthComboBox.setEnabled(!isChannelActive);
    }
    
    private String  convertPwrToString (int pwr)
    {
    	
    	            
    	// Divides tenths by ten, e.g. 235 gives "23.5" and -35 gives "-3.5".
    	return String.valueOf((double) pwr/10);	
    }
    
    private int convertStringToPwr (String str)
    {
    	// Reverses convertPwrToString; the cast truncates toward zero, so "-2.35" gives -23.
    	// Non-numeric text throws NumberFormatException, which updateModel catches.
    	double doubleValue = Double.parseDouble(str);
    	return (int) (doubleValue * 10);
    }    
}
