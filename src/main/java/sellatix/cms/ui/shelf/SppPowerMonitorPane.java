/*
 * Edits four battery-voltage alarm thresholds of a chassis through combo boxes that list volts in
 * 0.5 V steps, while the chassis model stores the thresholds as negative millivolts. init() checks
 * the provisioning privilege, builds the panel, reads the power monitor settings once to set the
 * list range, and then registers with the model. refreshFromModel() loads the device values into
 * the combos through setVoltage(), and applyChangesToModel() writes the selections back. On 455
 * and 600SDH platforms only the extreme low and extreme high thresholds are shown, read or
 * written, and 600SDH also leaves out the environment-type label.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.model.CmsCommFailException;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.PwrMonInvalidHi;
import sellatix.cms.model.PwrMonInvalidInc;
import sellatix.cms.model.PwrMonInvalidLo;
import sellatix.cms.model.PwrMonOrderError;
import sellatix.cms.model.PwrMonSavLimits;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.GridBagPanel;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.omg.CORBA.UNKNOWN;

public class SppPowerMonitorPane extends NodeProvPane implements ActionListener
{
	/**
	 * Multiplying volts by this gives millivolts with the sign flipped, and dividing reverses it:
	 * 48.0 becomes -48000 and -48000 becomes 48.0, so the combos show positive numbers.
	 */
	protected static final double SCALE_FACTOR = -1000;
	/**
	 * Negative because addListItems() counts down from the larger value to the smaller one.
	 */
	protected static final double INCREMENT = -0.5; 
	protected JComboBox elwCB;
	protected JComboBox lwCB;
	protected JComboBox ehwCB;
	protected JComboBox hwCB;
	/**
	 * Indexed by the model's voltage_type value in setVoltage(), so that value must lie in 0 to 3.
	 */
	private static final String[] chassisVtgType ={"Unknown","-48 Vdc","-60 Vdc","Unknown"};
	protected JLabel voltageLB;
	/**
	 * Set in init() before the panel is built, because createPowerMonitorPanel() reads it to
	 * enable or disable every combo.
	 */
	protected boolean hasProvPrivilege = false;
		
	/**
	 * Last settings read from the chassis; applyChangesToModel() overwrites only the threshold
	 * fields and sends this same object back, so all other fields go back as they were read.
	 */
	protected sPwrMonVoltage voltage;

	/**
	 * Labels and combos use separate row counters, so the label rows and combo rows need the same
	 * platform test to stay aligned; on 455 and 600SDH the low and high combos are still created
	 * and listened to but never added.
	 */
	protected JPanel createPowerMonitorPanel()
	{
		JPanel panel = createHorizontalPanel(null);

		GridBagPanel gbp = new GridBagPanel();
		gbp.anchorWest();
		gbp.inset(4, 1);
      	
		int y = 0;
      	gbp.add(new JLabel("ELWBATVG(Vdc):"), 0, y++, 1, 1);

		if(!pci.is455() && !pci.is600SDH()){
			gbp.add(new JLabel("LWBATVG(Vdc):"), 0, y++, 1, 1);
			gbp.add(new JLabel("HIBATVG(Vdc):"), 0, y++, 1, 1);
		}
		gbp.add(new JLabel("EHIBATVG(Vdc):"), 0, y++, 1, 1);

		gbp.fillBoth(100, 0);

		elwCB = new JComboBox();
		lwCB = new JComboBox();
		hwCB = new JComboBox();
		ehwCB = new JComboBox();

        elwCB.addActionListener(this);
        ehwCB.addActionListener(this);
        lwCB.addActionListener(this);
        hwCB.addActionListener(this);
		y=0;
		gbp.add(elwCB, 1, y++);
		if(!pci.is455() && !pci.is600SDH()){
			gbp.add(lwCB, 1, y++);
			gbp.add(hwCB, 1, y++);
		}
		gbp.add(ehwCB, 1, y++);
		panel.add(gbp);
		panel.add(Box.createHorizontalStrut(50));		

        elwCB.setEnabled(hasProvPrivilege);
        ehwCB.setEnabled(hasProvPrivilege);
		lwCB.setEnabled(hasProvPrivilege);
		hwCB.setEnabled(hasProvPrivilege);

		return panel;
	}

	/**
	 * Fills the combos from hi down to lo inclusive; for example, hi 56.0 and lo 40.0 give 56.0,
	 * 55.5, ... 40.0, which is 33 entries in each combo, and hi < lo adds nothing. Steps of 0.5
	 * are exact in binary, so the values stay on the grid that convertVoltage(int) produces, and
	 * setSelectedItem() can match them.
	 */
	protected void addListItems(double hi, double lo)
	{
		//start at high and go to lo
		while(hi >= lo)
		{
			ehwCB.addItem(new Double(hi));
			if(!pci.is455() && !pci.is600SDH()){
				hwCB.addItem(new Double(hi));
				lwCB.addItem(new Double(hi));
			}
			elwCB.addItem(new Double(hi));
			hi+=INCREMENT;
		}
	}
	
    /** 
     * Contruct a new SppPowerMonitorPane with given intf and tabbedview
     */
	public SppPowerMonitorPane(String s, TabbedView tabbedView)
	{
		super(s, tabbedView);
		init();
	}

    /** 
     * Common initialization Code
     */
    private void init()
    {
		hasProvPrivilege = isUserAuthorized(SecurityLevel.PROVISIONING);

		JPanel voltagePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		voltagePanel.setBorder(BorderFactory.createTitledBorder("Voltage Thresholds"));
		voltagePanel.add(createPowerMonitorPanel());	

		JPanel mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(voltagePanel, BorderLayout.CENTER);
		// voltageLB exists only when this panel is added, which is why setVoltage() applies the
		// same 600SDH test before touching it.
		if(!pci.is600SDH())
			mainPanel.add(createVoltageDescPanel(), BorderLayout.SOUTH);
		add(new UScrollPane(mainPanel));

		//init vlt from chassis 
		IChassisModel cm = (IChassisModel)getUiModel();
		double hi=0;
		double lo=0;
		try{
			voltage = cm.getPowerMonitor();
			// Because SCALE_FACTOR is negative, the device's low limit becomes the larger list
			// value: a low_limit of -56000 gives hi 56.0, and a high_limit of -40000 gives lo
			// 40.0.
			hi = voltage.low_limit / SCALE_FACTOR;
			lo = voltage.high_limit / SCALE_FACTOR;
		}catch(UNKNOWN ue){
			// If the read fails, hi and lo stay 0 and each combo gets the single entry 0.0, while
			// voltage stays unset.
			db.severe(ue.toString());
		}
		addListItems(hi, lo);
        registerWithModel();
	}

	private JPanel createVoltageDescPanel()
	{
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,3));
		panel.add(new JLabel("Environment Type: "));
		panel.add(voltageLB = new JLabel());
		return panel;
	}

    /** 
     * SetDirty after any changes. 
     */
	public void actionPerformed(ActionEvent ae)
	{
		// Every combo fires this, including the selections setVoltage() makes in code.
		setDirty();
	}

    /** 
     * refresh model 
     */
	public void refreshFromModel() throws Exception
	{
        if (db.on())
            db.println("refreshFromModel: start");

        IChassisModel cm = (IChassisModel)getUiModel();
        if (cm == null)
        {
            if (db.on())
                db.println("ChassisModel is null in SppPowerMonitorPane");
            return;
        }

        try 
		{
			voltage = cm.getPowerMonitor();
		}
		catch (CmsCommFailException ccfe)
		{
			// On a communication failure the settings read earlier are shown again.
			if (db.on())	db.println("CmsCommFailException while calling getPowerMonitor()");
		}
		setVoltage(voltage);
        // Cleared after setVoltage(), because its selections have already marked the pane dirty
        // through actionPerformed().
        resetDirty();

        if (db.on())
            db.println("refreshFromModel: finish");
	}

    /** 
     * Apply changes made to the model. 
     */
	public void applyChangesToModel() throws Exception
	{
        if (db.on())
            db.println("applyChangesToModel: start");

		// Each selected Double goes back to negative millivolts, for example 47.5 becomes -47500;
		// the low and high fields keep their read values on 455 and 600SDH.
		voltage.ex_high_voltage = convertVoltage((Double)ehwCB.getSelectedItem());
		if(!pci.is455() && !pci.is600SDH()){
			voltage.high_voltage = convertVoltage((Double)hwCB.getSelectedItem());
			voltage.low_voltage = convertVoltage((Double)lwCB.getSelectedItem());
		}
		voltage.ex_low_voltage = convertVoltage((Double)elwCB.getSelectedItem());
		
		IChassisModel cm = (IChassisModel)getUiModel();
		// Each rejection by the model is reported, and then refreshFromModel() reloads the device
		// values, which discards the user's selections.
		try{
			cm.setPowerMonitor(voltage);
		}
		catch(PwrMonOrderError e){
			String modParaMultiStr;
			// The ordering rule shown depends on which thresholds the platform exposes.
			if(!pci.is455() && !pci.is600SDH())
				modParaMultiStr = "ELWBATVG <= LWBATVG < HIBATVG <= EHIBATVG";
			else
				modParaMultiStr = "ELWBATVG < EHIBATVG";
			ErrorMsg.displayError(this, EMC.EID_POWMON_WRONG_ORDER_PARAM_1, modParaMultiStr);
			refreshFromModel();
		}
		catch(PwrMonInvalidHi e){
			ErrorMsg.displayError(this, EMC.EID_POWMON_WRONG_PARAMETER_PARAM_1, "HIBATVG");
			refreshFromModel();
		}
		catch(PwrMonInvalidLo e){
			ErrorMsg.displayError(this, EMC.EID_POWMON_WRONG_PARAMETER_PARAM_1, "LWBATVG");
			refreshFromModel();
		}
		catch(PwrMonInvalidInc e){
			ErrorMsg.displayError(this, EMC.EID_POWMON_WRONG_INCREMENT);
			refreshFromModel();
		}
		catch(PwrMonSavLimits e){
			ErrorMsg.displayError(this, EMC.EID_POWMON_WRONG_RANGE);
			refreshFromModel();
		}
		if (db.on())
			db.println("applyChangesToModel: finish");
	}

    /** 
     * destroy 
     */
	public void destroy()
	{
		super.destroy();
	}

	/**
	 * JComboBox.setSelectedItem() selects only an entry equal to the given Double, so a device
	 * value outside the listed range or off the 0.5 V grid leaves that combo's earlier selection
	 * in place.
	 */
	protected void setVoltage(sPwrMonVoltage voltage)
	{
		if(!pci.is455() && !pci.is600SDH()){
			hwCB.setSelectedItem(convertVoltage(voltage.high_voltage));
			lwCB.setSelectedItem(convertVoltage(voltage.low_voltage));
		}
		ehwCB.setSelectedItem(convertVoltage(voltage.ex_high_voltage));
		elwCB.setSelectedItem(convertVoltage(voltage.ex_low_voltage));
		if (!pci.is600SDH())
			voltageLB.setText(chassisVtgType[voltage.voltage_type.value()]);

	}

	/** 
	 * return integer value in mV.
	 */
	protected int convertVoltage(Double vlt)
	{
		// The cast truncates toward zero; values from the 0.5 V list convert exactly, for example
		// 42.5 gives -42500.
		int value = (int)(vlt.doubleValue()*SCALE_FACTOR);
        if (db.on())
		   db.println("convertVoltage: vlt="+vlt+" value="+value);
		return value;
	}
		
	/** 
	 * return voltage value in Vdc from a value in mV.
	 */
	protected Double convertVoltage(int vlt)
	{
		// Plain double division, so -42500 gives 42.5, while -42510 gives 42.51, which matches no
		// list entry.
		Double value = new Double(vlt/SCALE_FACTOR);
        if (db.on())
            db.println("convertVoltage: vlt="+vlt+" value="+value);
		return value;
	}

	public CSHelpID getHelpID()
	{
		return CSHelpConst.SppPowerMonitorPane;
	}

	/** debug */
	protected static final SDebug db = new SDebug(AbstractShelfProvPane.db, "SppPowerMonitorPane");	
}
