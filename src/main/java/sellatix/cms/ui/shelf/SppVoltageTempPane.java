/*
 * Shows the chassis voltages and temperature on a shelf tab, using values read from the chassis
 * model. The first call to enteringPage runs init, which builds a scroll pane holding a Voltage
 * panel and a Temperature panel and then registers the pane with the model. Each voltage reading
 * gets its own row panel, kept in voltagePnl, and the temperature text sits in tempLbl.
 * refreshFromModel reads the model again and rewrites the text of those same components instead of
 * building new ones. A failed read is logged, and the matching panel shows an "Unable to retrieve"
 * message in place of the value.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ChassisModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SppVoltageTempPane extends NodeProvPane 
{	
	private static final SDebug db=new SDebug(ShelfTabbedView.db,"SppVoltageTempTab");
	
	/**
	 * Supplies the row letters: voltage reading i is labelled with the character at index i, so
	 * reading 0 is "A" and reading 2 is "C".
	 */
	private static final String alphabets="ABCDEF";
	
	/**
	 * Stays null until createTempPanel runs, so enteringPage uses it to tell whether init has
	 * already run.
	 */
	private JLabel tempLbl;
	/**
	 * Holds one row panel per voltage reading, so refreshFromModel can replace each row's label in
	 * place.
	 */
	private JPanel [] voltagePnl=new JPanel[4];
	
	public SppVoltageTempPane(String name,TabbedView parent)
	{
		super(name,parent);
	}
	
	/**
	 * Must run before refreshFromModel can change anything, because that method only edits
	 * components created here.
	 */
	private void init()
	{
		db.info("init: start");
		
		NodeModelDelegate nodeModel=(NodeModelDelegate) getUiModel().getNodeModel();
		
		JPanel pnl =new JPanel();
		pnl.setLayout(new BoxLayout(pnl,BoxLayout.Y_AXIS));
		
        UScrollPane uscrollpane = new UScrollPane(pnl);
        add(uscrollpane);
		
        pnl.add(createVoltagePanel());
        pnl.add(createTempPanel());
        
		registerWithModel();
		db.info("init: finish");
	}
	
	/**
	 * Fixes the panel at a 500 by 120 size so the rows wrap inside it.
	 */
	private JPanel createVoltagePanel()
	{
		JPanel voltagePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
        voltagePanel.setBorder(BorderFactory.createTitledBorder("Voltage"));
        Dimension d;
        d=new Dimension(500,120);
        voltagePanel.setPreferredSize(d);
        voltagePanel.setMinimumSize(d);
	       
        ChassisModel model=(ChassisModel)getUiModel();

        Integer [] voltStrs=null;
        
        // Voltages are read only when power monitoring is supported on a 600 or 600SDH platform,
        // or on a 454 or 455 platform; any other chassis gets the "not supported" row.
        if((model.isPowerMonitorSupported() && 
       		(model.getPlatform().is600() || model.getPlatform().is600SDH())) ||
           		model.getPlatform().is454() ||
           		model.getPlatform().is455())
        {        	
        	try
			{
        		// If this call throws, voltStrs stays null and the panel shows the "Unable to
        		// retrieve" row.
        		voltStrs=model.getChassisVoltages();
			}
			catch(Exception e)
			{
				db.println("Error in retrieving voltages");
			}
	        
	        if(voltStrs!=null)
	        {
		        // The loop builds every row except the last, and the last row is then built with
		        // the same steps below. For example, readings 5000, 3300 and 12000 give the rows
		        // "Voltage A: 5000mV", "Voltage B: 3300mV" and "Voltage C: 12000mV".
		        for(int i=0;i<voltStrs.length-1;i++)
				{	
					voltagePnl[i]=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
					voltagePnl[i].add(new JLabel("Voltage "+alphabets.substring(i,i+1)+": "+voltStrs[i]+"mV"));
					// The 700-pixel strut is wider than the 500-pixel panel, so FlowLayout puts
					// each row on a line of its own.
					voltagePnl[i].add(Box.createHorizontalStrut(700));
					voltagePanel.add(voltagePnl[i]);					
				}
				voltagePnl[voltStrs.length-1]=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
				voltagePnl[voltStrs.length-1].add(new JLabel("Voltage "+alphabets.substring(voltStrs.length-1,voltStrs.length)+": "+voltStrs[voltStrs.length-1]+"mV"));
				voltagePnl[voltStrs.length-1].add(Box.createHorizontalStrut(700));
				voltagePanel.add(voltagePnl[voltStrs.length-1]);
	        }
	        else
	        {
		       	voltagePnl[0]=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		       	voltagePnl[0].add(new JLabel("Unable to retrieve chassis voltages."));
		       	voltagePanel.add(voltagePnl[0]);
	        }        	
        }
        else
        {
        	voltagePnl[0]=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
        	voltagePnl[0].add(new JLabel("Voltage monitoring not supported on this chassis."));
        	voltagePanel.add(voltagePnl[0]);
        }        
		
		return voltagePanel;
	}
	
	/**
	 * Reads the temperature once and fixes tempLbl, which refreshFromModel later updates.
	 */
	private JPanel createTempPanel()
	{
		JPanel tempPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
        tempPanel.setBorder(BorderFactory.createTitledBorder("Temperature"));
	       
        ChassisModel model=(ChassisModel)getUiModel();
        
        Integer temp=null;
        try
		{
        	temp=model.getChassisTemp();
		}
		catch(Exception e)
		{
			db.println("Error in retrieving temperature");
		}
        if(temp!=null)
        {
        	// Character 176 is the degree sign, so a reading of 35 shows as "Chassis Temperature:
        	// 35°C".
        	tempLbl=new JLabel("Chassis Temperature: "+temp+(char)(176)+"C");
        	tempPanel.add(tempLbl);
        }
        else
        {
        	tempLbl=new JLabel("Unable to retrieve chassis temperature.");
        	tempPanel.add(tempLbl);
        }
		
		return tempPanel;
	}

	/**
	 * Called when the panel is shown to the user
	 */
	public void enteringPage() throws Exception
	{
		try
		{
			if (uiToolkit != null)
				uiToolkit.setCursor(Cursor.WAIT_CURSOR);

			// tempLbl is set by init, so init runs only on the first entry.
			if (tempLbl == null)
				init();

			super.enteringPage();

		}
		finally
		{
			if (uiToolkit != null)
				uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
		}		
	}

	/**
	 * Reloads the state of the UI elements from the model.
	 */
	public void refreshFromModel() throws Exception
	{
		{
	        ChassisModel model=(ChassisModel)getUiModel();
	        
	        Integer temp=null;
	        Integer [] voltStrs=null;
	        
	        try
			{
	        	temp=model.getChassisTemp();
			}
			catch(Exception e)
			{
				db.println("Error in retrieving temperature");
			}	        
	        if(temp!=null)
	        {
	        	if(tempLbl!=null) tempLbl.setText("Chassis Temperature: "+temp+(char)(176)+"C");
	        }
	        else
	        {
	        	if(tempLbl!=null) tempLbl.setText("Unable to retrieve chassis temperature.");
	        }
	        
	        // Uses the same platform test as createVoltagePanel, so the rows edited here match the
	        // rows built there.
	        if((model.isPowerMonitorSupported() && 
	          		(model.getPlatform().is600() || model.getPlatform().is600SDH())) ||
	              		model.getPlatform().is454() ||
	              		model.getPlatform().is455())
        	{        	
	        	try
				{
	        		voltStrs=model.getChassisVoltages();
				}
				catch(Exception e)
				{
					db.println("Error in retrieving voltages");
				}
		        
		        if(voltStrs!=null)
		        {
			        // Reuses the rows from createVoltagePanel; if more voltages come back now than
			        // at build time, the extra slots are null and are skipped.
			        for(int i=0;i<voltStrs.length-1;i++)
					{
						if(voltagePnl[i]==null) continue;
						// Removes the old label and strut before adding the new ones, so that each
						// row keeps exactly one label.
						voltagePnl[i].removeAll();
						voltagePnl[i].add(new JLabel("Voltage "+alphabets.substring(i,i+1)+": "+voltStrs[i]+"mV"));
						voltagePnl[i].add(Box.createHorizontalStrut(700));
					}
			        
			        if(voltagePnl[voltStrs.length-1]!=null)
			        {
			        voltagePnl[voltStrs.length-1].removeAll();
			        voltagePnl[voltStrs.length-1].add(new JLabel("Voltage "+alphabets.substring(voltStrs.length-1,voltStrs.length)+": "+voltStrs[voltStrs.length-1]+"mV"));
					voltagePnl[voltStrs.length-1].add(Box.createHorizontalStrut(700));
			        }
		        }
		        else
		        {
			       	// The read failed, so only the first row is changed to show the failure text.
			       	if(voltagePnl[0]!=null)
			       	{
			       	voltagePnl[0].removeAll();
			       	voltagePnl[0].add(new JLabel("Unable to retrieve chassis voltages."));
			       	}
		        }        	
	        }
		}
	}
	
	public CSHelpID getHelpID()
	{
		return CSHelpConst.SppVoltageTempPane;
	}
}
