/*
 * Shows a maintenance tab listing APC last-modification records. The UI is built on the first
 * enteringPage through init, in one of two modes. A plugin pane with models is locked to
 * fixedSide. Otherwise a side chooser is offered, with "All" when there are several sides. The
 * refresh button, chooser selections and each page entry all lead to readApcStatus, which loads
 * rows through MaintApcDataSource. The pane observes each APC model and the model collection, and
 * rebuilds the chooser when a model is deleted or the collection changes. destroy detaches these
 * observers.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.DwdmApcModel;
import sellatix.cms.model.DwdmApcModels;
import sellatix.cms.model.IDwdmApcModel;
import sellatix.cms.model.IDwdmApcModels;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongNodeSide;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.DwdmSideRenderer;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MaintApcPane extends AbstractPane implements Observer, ActionListener
{
    /** Side label string. */
    private final static String SIDE_LABEL = "Side: ";

    /** Refresh button string. */
    private final static String REFRESH = "Refresh";

    /** Empty side label string. */
    private final static String NO_SIDES = "No sides";

    /** All side label string. */
    private final static String ALL_SIDES = "All";

    
    
    private JComboBox sidesCB = new JComboBox();

    private JLabel sidesLabel = new JLabel(SIDE_LABEL);

    private JButton refreshapcButton = new JButton(REFRESH);

    private MaintApcDataSource dataSource;

    /**
     * true means the next enteringPage reads the status. enteringPage clears it and leavingPage
     * sets it again, so each visit loads once.
     */
    private boolean initialized = true;

    /**
     * Initial sort of column 0, with direction false, handed to the table model.
     */
    private int[] sortCols =
    { 0 };

    private boolean[] sortDir =
    { false };

    private NodeModelDelegate nodeModel;

    private DwdmApcModels apcModels;

    private IDwdmApcModel[] apcModelsArray;
    
    public static final int NO_SIDE = 0x0;
    /**
     * Used only when isPluginPane is true.
     */
    private int fixedSide;
    private boolean isPluginPane;

    
    private static final SDebug db = new SDebug(AbstractShelfProvPane.db, "MaintApcPane");
    
    
    public MaintApcPane(String name, TabbedView tabbedView, DwdmApcModels apcModels, int fixedSide, boolean isPluginPane)
    {
        // The constructor only stores arguments. Components and observers are created in init on
        // the first enteringPage.
        super(name, tabbedView);
        this.apcModels = apcModels;
        this.fixedSide = fixedSide;
        this.isPluginPane = isPluginPane;
        
    }

    private void init()
    {
    	if (db.on())
    		db.println("init");
    	
        nodeModel = (NodeModelDelegate) apcModels.getNodeModel();
        apcModelsArray = apcModels.getAllDwdmApcModel();

        apcModels.addObserver(this);
        for (int i = 0; i < apcModelsArray.length; i++)
        {
            ((DwdmApcModel) apcModelsArray[i]).addObserver(this);
        }

        setDefaultPrivilegeLevel(SecurityLevel.MAINTENANCE);
        setLayout(new BorderLayout());

        // The data source must exist before loadSides, because loadSides can set its side and
        // refresh.
        dataSource = new MaintApcDataSource(apcModels);
        
        if (apcModels.getAllDwdmApcModel().length != 0 && isPluginPane)
        {
            try
            {
	            // If this lookup throws WrongNodeSide, setCurrentSide is skipped and the data
	            // source stays at NO_SIDES, so the table stays empty.
	            DwdmApcModel dwdmApcModel = apcModels.getDwdmApcModel(fixedSide);
	            dataSource.setCurrentSide(fixedSide);
	            dwdmApcModel.addObserver(dataSource);
            }
            catch (WrongNodeSide e)
            {
				SDebug.printStackTrace(e);
			}
        }
        else
        {
            // A plugin pane with no models also lands here and shows the disabled "No sides"
            // chooser. The chooser gets its listener in makeSidesPanel, after this call.
            loadSides();
            add(makeSidesPanel(), BorderLayout.NORTH);
        }
        
        // The table model reads from dataSource, so dataSource has to be created first.
        MaintApcTableModel tableModel = new MaintApcTableModel(dataSource, sortCols, sortDir);
        table = new UTable(tableModel);
        ((MaintApcTableModel) table.getModel()).initTable(table);
 
        add(new UScrollPane(table), BorderLayout.CENTER);
        add(makeControlPanel(), BorderLayout.SOUTH);
    }

    private JPanel makeSidesPanel()
    {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sidesCB.addActionListener(this);
        sidesCB.setRenderer(new DwdmSideRenderer());
        panel.add(sidesLabel);
        panel.add(sidesCB);
        return panel;
    }
    
    private void loadSides()
    {
        if (apcModels.getAllDwdmApcModel().length != 0)
        {
            String side = null;
            // The old selection is read before the model is replaced, so it can be restored
            // afterwards.
            side = (String)sidesCB.getSelectedItem();
            // Observers move from the old model list to the current one, so removed models stop
            // notifying and new models start.
            for(int s = 0;s < apcModelsArray.length; s++)
                ((DwdmApcModel) apcModelsArray[s]).deleteObserver(this);            
            apcModelsArray = apcModels.getAllDwdmApcModel();

            for(int k = 0;k < apcModelsArray.length; k++)
                ((DwdmApcModel) apcModelsArray[k]).addObserver(this);         
            
            String[] Val = null;

            // Example: two models give [side1, side2, "All"]. One model gives only its side, with
            // no "All" entry.
            if(apcModelsArray.length > 1)
            {
	            Val = new String[apcModelsArray.length + 1];
	            for(int s = 0;s < apcModelsArray.length; s++)
	            {
	                    Val[s] = ((DwdmApcModel) apcModelsArray[s]).getSide_2();
	            }           
	            Val[Val.length - 1] = ALL_SIDES;
            }
            else if(apcModelsArray.length == 1)
            {
                Val = new String[1];
                Val[0] = ((DwdmApcModel) apcModelsArray[0]).getSide_2();
            }
            else
                Val = new String[0];


            DefaultComboBoxModel comboModel = new DefaultComboBoxModel(Val);
            sidesCB.setModel(comboModel);
            sidesCB.setEnabled(true);
            sidesLabel.setEnabled(true);
            
            if (side != null)
            {
                // This restore branch sets the chooser only. It does not call setCurrentSide
                // itself.
                if (side.equals(ALL_SIDES))
                    sidesCB.setSelectedIndex(sidesCB.getItemCount() - 1);
                else if (!side.equals(NO_SIDES))
                {
                    int j = comboModel.getIndexOf(side);
                    // getIndexOf gives -1 when the old side is gone; the first side is then
                    // selected, so the rows follow the chooser.
                    if (j < apcModelsArray.length)
                        sidesCB.setSelectedIndex(Math.max(j, 0));
                }
            }
            else
            {
                if (sidesCB.getItemCount() > 0)
                {
                    // With no earlier selection, the last item is chosen: "All" for several sides,
                    // otherwise the only side.
                    sidesCB.setSelectedIndex(sidesCB.getItemCount() - 1);
                    side = (String)sidesCB.getSelectedItem();
                    short sideId;
                    if(side.equals(ALL_SIDES))
                        sideId = MaintApcDataSource.ALL_SIDES;
                    else
                        sideId = (short) DwdmSide.getIndexOf(side);
                    
                    dataSource.setCurrentSide(sideId);
                    refresh();
                }
            }
            
        }
        else
        {
            // No models: the chooser holds the single "No sides" item and both it and its label
            // are disabled.
            String[] Val = new String[] { NO_SIDES };
            DefaultComboBoxModel comboModel = new DefaultComboBoxModel(Val);
            sidesCB.setModel(comboModel);
            sidesLabel.setEnabled(false);
            sidesCB.setEnabled(false);
            
        }
    }


    private JPanel makeControlPanel()
    {
        CSHelpButtonPane helpButtonsContainer = new CSHelpButtonPane(CSHelpConst.MaintApcPane);
        
        // Plugin panes get a button pane with no help id.
        if (isPluginPane)
        	helpButtonsContainer = new CSHelpButtonPane(null);  
        else
        	helpButtonsContainer = new CSHelpButtonPane(CSHelpConst.MaintApcPane);  
        
        refreshapcButton.addActionListener(this);
        // Ties the refresh button to the RETRIEVE security level for this node.
        enableComponent(refreshapcButton, nodeModel, SecurityLevel.RETRIEVE);
        helpButtonsContainer.addLeft(refreshapcButton);
        
        return helpButtonsContainer;
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if (source == refreshapcButton)
        {
            try
            {
                refresh();
            }
            catch (Exception ex)
            {
                KDebug.printStackTrace(ex);
                // A failed refresh is reported to the user in a dialog rather than thrown.
                ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH_ANS);
            }
        }
        else if (source == sidesCB)
        {
            String sideStr = (String)sidesCB.getSelectedItem();
            int sideId;
            // "All" maps to the data source's sentinel 9. Any other item maps through
            // DwdmSide.getIndexOf.
            if(sideStr.equals(ALL_SIDES))
                sideId = MaintApcDataSource.ALL_SIDES;
            else
                sideId = DwdmSide.getIndexOf(sideStr);
            
            dataSource.setCurrentSide(sideId);
            refresh();
            
        }
    }

    public void enteringPage() throws Exception
    {
        try
        {
        	// The wait cursor is set before any work, and the finally block restores the default
        	// cursor even if init or the read fails.
        	if (uiToolkit != null)
        		uiToolkit.setCursor(Cursor.WAIT_CURSOR);
        	
        	// dataSource is null before the first visit and again after destroy, so either case
        	// rebuilds the pane.
        	if (dataSource == null)
            {
                init();
            }

            // When several items exist, every page entry switches the chooser back to "All".
            if (sidesCB.getModel().getSize() > 1)
                sidesCB.setSelectedItem(ALL_SIDES);

            
            if (initialized)
            {
                readApcStatus();
                initialized = false;
            }
            
            //Restore the table column widths.
            TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
        }
        finally
        {
        	if (uiToolkit != null)
        		uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
        }
    }

    public void leavingPage() throws Exception
    {
        // Column widths are saved on leaving and restored on the next entry.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        initialized = true;
    }

    public void refresh()
    {
        readApcStatus();
    }
    
    /**
     * A plugin pane with an unfilled chooser loads the rows of its fixed side. Otherwise the rows
     * are loaded only when a chooser item is selected and either "All" is chosen or the
     * current side still has a model. Otherwise the side chooser is rebuilt.
     */
    public void readApcStatus()
    {
        Object obj = sidesCB.getSelectedItem();
        try
        {
	        if (isPluginPane && sidesCB.getItemCount() == 0)
	        {
	            dataSource.getApcList();
	        }
	        else if (obj != null && (apcModels.getDwdmApcModel(dataSource.getCurrentSide()) != null || obj.equals(ALL_SIDES)))
	        {
	            dataSource.getApcList();
	        }
	        else
	        {
	        	loadSides();
	        }
        }
        catch (WrongNodeSide e)
        {
        	SDebug.printStackTrace(e);
        }
    }

    public void destroy()
    {
        // Widths are saved before super.destroy tears the pane down.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.destroy();
        
        if (dataSource != null)
        {
        	if (isPluginPane)
        	{
	        	try
				{
	        		// Undoes the extra registration made in init for plugin panes.
	        		apcModels.getDwdmApcModel(fixedSide).deleteObserver(dataSource);
				}
				catch (WrongNodeSide e)
				{
					SDebug.printStackTrace(e);
				}
        	}
        	
	        // dispose detaches the data source from every model. Setting the field to null makes a
	        // later enteringPage run init again.
	        dataSource.dispose();
            dataSource = null;
        }

        
        IDwdmApcModel[] models = apcModels.getAllDwdmApcModel();
        for (int i = 0; i < models.length; i++)
        {
            ((DwdmApcModel) models[i]).deleteObserver(this);
        }
        
        if (apcModels != null)
        	apcModels.deleteObserver(this);
    }
    
    public void update(Observable o, Object obj)
    {
        // A plugin pane with an unfilled chooser stays on its fixed side.
        if (isPluginPane && sidesCB.getItemCount() == 0)
            return;
    	if(o instanceof IDwdmApcModel)
    	{
    		IDwdmApcModel dwdmModel = (IDwdmApcModel)o;
    		
    		// Events from a single model must carry an Integer, and only DELETED rebuilds the
    		// chooser.
    		int eventType = ((Integer)obj).intValue();
    		
    		if (db.on())
    		{
    			db.println("update: received IDwdmApcModel event - eventType = " + eventType + ",  sideId = " + dwdmModel.getApcNodeSide());
    		}
    		
    		if(eventType == ModelUpdateType.DELETED.intValue())
				loadSides();
			
    	}
    	else if (o instanceof IDwdmApcModels)
    	{
    		// Any change in the model collection rebuilds the chooser.
    		loadSides();
    	}
    }
}
