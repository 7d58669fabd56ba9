package sellatix.cms.ui.rmon;

import sellatix.cms.IPlatform;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.RmonLineUpdate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This pane is the table of information for the RMON thresholds.
 */
public class RmonThresholdPane extends AbstractPane implements ActionListener, ItemListener, ListSelectionListener
{
    /////////////////////////////////////   Dialog Strings  /////////////////////////////////////
    private static final String   CREATE = "Create...";
    private static final String   DELETE = "Delete...";
    private              JButton  createButton = new JButton(CREATE);
    private              JButton  deleteButton = new JButton(DELETE);
    /**
     * The checkbox is built only on some platforms, so showAllCheckBox may stay null.
     */
    private static final String   SHOW_ALL_THRESHOLDS = "Show all RMON Thresholds";
    private              JCheckBox showAllCheckBox;
    /////////////////////////////////////  Private Variables  /////////////////////////////////////
    private    RmonThresholdTableModel    dataModel;
    private    RmonThresholdDataSource    dataSource;
    /**
     * True until the first enteringPage loads the list; later entries rely on observer updates
     * instead of fetching again.
     */
    private             boolean                   initialized = true;
    private             int[]                   sortCols = { 0 };
    private             boolean[]               sortDir  = { true };
    // Debug variables
    private static final SDebug db = new SDebug("RmonThresholdPane");
    private             IRmonModel[]  rmonModels;
    /**
     * Read in a field initialiser, so getUiModel must already return the module when the
     * superclass constructor finishes.
     */
    private             ModuleModel moduleM = (ModuleModel) getUiModel();

    /**
    * Create the object. 
    *
    * @param   name    The page to be displayed in the tab
    * @param   parent  the Tabbed view to modify
    */
    public RmonThresholdPane(String name, TabbedView parent, IRmonModel[] rmonModels)
    {
        super(name, parent);

        this.rmonModels = rmonModels; 
        registerWithModel();
    }

  
    protected void refreshMyLines(Object vector)
    {
        //list of RmonModels in a card has changed
        if (vector instanceof RmonLineUpdate)
        {
            rmonModels = ((RmonLineUpdate) vector).getRmonModels();
            if (rmonModels.length != 0)
            {
               // Create is offered only when the card has RMON lines, and then only at
               // provisioning level or higher.
               enableComponent(createButton, moduleM, SecurityLevel.PROVISIONING);
            }
            else
            {
               createButton.setEnabled(false);
            }
        }
    }

    /////////////////////////////  ListSelectionListener Methods   /////////////////////////////
    public void valueChanged(ListSelectionEvent evt)
    {
        // Delete follows the selection: enabled at provisioning level when at least one row is
        // selected.
        if (table.getSelectedRows().length != 0)
           enableComponent(deleteButton, moduleM, SecurityLevel.PROVISIONING);
        else
           deleteButton.setEnabled(false);
    }

    /**
     * Initializes the pane and sets up the callbacks to the model for the data.
     * Sets up the data source, the data model and the table.
     */
    private void init()
    {
        if(db.on())
            db.println("init");
        this.setLayout(new BorderLayout());
        dataSource = new RmonThresholdDataSource(moduleM);
        dataModel = new RmonThresholdTableModel(dataSource, sortCols, sortDir);

        table = new UTable(dataModel);
        ((RmonThresholdTableModel) table.getModel()).initTable(table);
        table.getSelectionModel().addListSelectionListener(this);
        setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);

        // add widgets to the screen
        this.add(makeControlPanel(), BorderLayout.SOUTH);
        this.add(new UScrollPane(table), BorderLayout.CENTER);	
    }

    /**
     * Make a panel with buttons for creating and deleting thresholds. The delete
     * button starts disabled and is enabled based on whether there is a selection.
     *
     * @return  The panel with the buttons.
     */
    private JPanel makeControlPanel()
    {
        CSHelpButtonPane helpButtonPane = new CSHelpButtonPane(CSHelpConst.RmonThresholdPane);

        createButton.addActionListener(this);
        helpButtonPane.addLeft(createButton);
        deleteButton.addActionListener(this);
        helpButtonPane.addLeft(deleteButton);

//Add Checkbox to display all RMON Thresholds
        IPlatform p = moduleM.getNodeModelDelegate().getPlatform();
                // No show-all checkbox on the 310 CL and 310 MA variants; those panes always stay
                // filtered to this slot.
                if (!p.is310cl() && !p.is310ma() && !p.is310maSDH()) {
                        showAllCheckBox = new JCheckBox(SHOW_ALL_THRESHOLDS, false);
                        showAllCheckBox.addItemListener(this);
                        helpButtonPane.addLeft(showAllCheckBox);
                }

        // With no RMON lines there is nothing to put a threshold on, so Create starts disabled.
        if (rmonModels.length != 0) 
            enableComponent(createButton, moduleM, SecurityLevel.PROVISIONING);
        else
           createButton.setEnabled(false);
 
        deleteButton.setEnabled(false);
        return helpButtonPane;
    }

    public void itemStateChanged(ItemEvent evt)
    {
        Object src = evt.getSource();
        if(src instanceof JCheckBox)
        {
            JCheckBox source = (JCheckBox)src;
            if(source == showAllCheckBox)
                if(evt.getStateChange() == 1)
                    dataSource.setFiltered(false);
                else
                    dataSource.setFiltered(true);
        }
    }

    /////////////////////////////  ActionListener Methods  /////////////////////////////
    public void actionPerformed(ActionEvent evt)
    {
        Object src = evt.getSource();
        if(src == createButton)
        {
            new RmonThresholdCreateDialog(JOptionPane.getFrameForComponent(RmonThresholdPane.this), moduleM, dataModel, rmonModels);
        } else
        if(src == deleteButton)
        {
            int rows[] = table.getSelectedRows();
            if(rows.length == 0)
            {
                ErrorMsg.displayError(RmonThresholdPane.this, EMC.EID_NOT_SELECTED_PARAM_1, "RMON Thresholds");
                return;
            }
            if(!(SellatixDialog.yesNoDialog(RmonThresholdPane.this, "Do you really want to delete the selected RMON thresholds?", "Delete Threshold")))
                return;
            // Deleting is refused while the node is upgrading, and only after the user has
            // confirmed.
            if(moduleM.getNodeModel().isVersionUpStateEnabled())
            {
                ErrorMsg.displayError(RmonThresholdPane.this, CEMC.EID_NODE_UPGRADING_EXCEPTION);
                return;
            }
            dataModel.deleteThreshold(rows);
        }
    }

    /**
     * This is called when the pane becomes visible on the TabbedView. This will load
     * column preferences from previous running and get the data to fill the table.
     *
     * @throws  Exception  If something goes wrong trying to access the device.
     */
    public void enteringPage() throws Exception
    {
        try
        {
            if(uiToolkit != null)
                uiToolkit.setCursor(Cursor.WAIT_CURSOR);
            // The table is built lazily on the first visit, so table and dataSource are null until
            // then.
            if(dataSource == null)
                init();
            if(initialized)
            {
                dataSource.getRmonThresholdList();
                initialized = false;
            }
    
            TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
        }
        finally
        {
            if(uiToolkit != null)
                uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
        }
    }

    /**
     * Called when the tab is left. Saves the column preferences.
     *
     * @throws  Exception  If threre is a problem. Not expected.
     */
    public void leavingPage() throws Exception
    {
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    }

    /**
     * A Tabbed view refresh - doesn't do anything. 
     */
    public void refresh()
    {
    }

    /**
     * If this object needs to be destroyed, call relevant dispose methods for other objects
     * it contains or created. TabbedView calls this when destroying a new view.
     */
    public void destroy()
    {
        // Assumes the page was entered at least once; otherwise table is still null here.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.destroy();
        // Disposing the data source detaches its observers from the manager and the models.
        if(dataSource != null)
        {
            dataSource.dispose();
            dataSource = null;
        }
    }
}
