/*
 * Lists a node's protection groups in a sortable table and lets the user create, edit and delete
 * them. initModels() binds a PgRowDataSource over tableData to the table model.
 * populateTableData() gathers groups from the node's ProtectionGroupModels and
 * ElementModelsDelegate, wraps and sorts them under a lock on tableData, and registers the
 * collections and each group as observables, so a model change makes InnerDsc.refreshFromModel()
 * repopulate the table. Create and edit dialogs are held in currentDialog while shown so that
 * destroy() can dispose them. Deletion asks for confirmation, dispatches on the group's model
 * type, and is switched off for groups the node's platform does not allow to be removed.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Busy;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.DwdmCliLineModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OnePlusOneModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.ProtectionGroupModel;
import sellatix.cms.model.ProtectionGroupModels;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.YCableModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.SortableRowTableModel;

import com.cisco.ctc454.model.PlatformNodeModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Provides a pane for provisioning protection switch groups on a node,
 * including 1+1 and Y-cable protection groups.
 */
public class SppProtectionPane extends AbstractShelfEditTablePane
{
	/**
	 * Both are set by initModels() and stay null until then; populateTableData() and
	 * registerWithModels() rely on them.
	 */
	private ProtectionGroupModels protectionGroupModels = null;
    private ElementModelsDelegate elementModelsDelegate = null;
    /**
     * Holds a create or edit dialog only while its show() call is running, and is cleared once
     * show() returns.
     */
    private JDialog currentDialog                       = null;

    /**
	 * constructor.
	 */
    public SppProtectionPane(String name, TabbedView tabbedView)
    {
        super(name, tabbedView);
    }

    /**
     * Returns whether the protect line of the 1+1 group is currently active.
     */
    private boolean isOPGSwitched(OnePlusOneModel m)
    {
        boolean onSwitched = false;
        try
        {
            // Only a protect entity that is a port whose interface is a TdmLineModel gets checked;
            // any other entity kind, and any exception on the way, gives false.
            EntityModel proEm = (EntityModel ) m.getProtectEntityModel();
            if (proEm instanceof PortModel)
            {
                InterfaceModel intfModel = (InterfaceModel ) ((PortModel ) proEm).getInterfaceModel();
                if (intfModel instanceof TdmLineModel)
                    onSwitched = ((TdmLineModel ) intfModel).isCurrentlyActive();
            }
         }
        catch (Exception e)
        {
            db.println("Caught exception in isOPGSwitched");
            db.printStackTrace(e);
            onSwitched = false;
        }
        return onSwitched;
    }

    /**
     * Returns whether the protect line of the Y-cable group is currently active.
     */
    private boolean isYPGSwitched(YCableModel m)
    {
        boolean onSwitched = false;
        try
        {
            // Same path as isOPGSwitched(), except that the interface must be a DwdmCliLineModel;
            // anything else gives false.
            EntityModel proEm = (EntityModel ) m.getProtectEntityModel();
            if (proEm instanceof PortModel)
            {
                InterfaceModel intfModel = (InterfaceModel ) ((PortModel ) proEm).getInterfaceModel();
                if (intfModel instanceof DwdmCliLineModel)
                    onSwitched = ((DwdmCliLineModel ) intfModel).isCurrentlyActive();
            }
         }
        catch (Exception e)
        {
            db.println("Caught exception in isOPGSwitched");
            db.printStackTrace(e);
            onSwitched = false;
        }
        return onSwitched;
    }

    /**
	 * Checks if the Protection Group is able to be deleted, based on the type
     * of protection group.
     *
     * @param protectionGroup the protection group model
     * @return false if the protectionGroup is not able to be deleted.
     */
    private boolean isProtectionGroupDeleteable(Model protectionGroup)
    {
        // Starts as true, so platforms not tested below, and an exception in the 454/455 branch,
        // leave the group deletable.
        boolean deleteable   = true;
        IPlatform platform   = ((NodeModelDelegate ) getUiModel().getNodeModel()).getPlatform();

        // On 310ma platforms no ProtectionGroupModel can be deleted, while 1+1 and Y-cable groups
        // can.
        if (platform.is310ma() || 
            platform.is310maSDH())
        {
            // disallow electrical protection groups
            deleteable = !(protectionGroup instanceof ProtectionGroupModel);
        }
        else if (platform.is327())
        {
            // On 327 only the ProtectionGroupModel named XTCPROTGRP is kept from deletion; every
            // other group stays deletable.
            deleteable = !(protectionGroup instanceof ProtectionGroupModel) ||
                         !(((ProtectionGroupModel ) protectionGroup).getName().equals("XTCPROTGRP"));
        }
        else if (platform.is454() ||
                 platform.is455())
        {
            try
            {
                // Blocks deletion only for a Y-cable whose type is 5 and whose main entity is not
                // on an OTU2XP card. For example, a type 5 Y-cable on an OTU2XP stays deletable,
                // as does a Y-cable of any other type. The instanceof test comes first, so the
                // casts and isOtu2XPModel() run only for Y-cables.
                deleteable = !(protectionGroup instanceof YCableModel) ||
                             isOtu2XPModel(((YCableModel ) protectionGroup).getMainEntityModel()) ||
                             (((YCableModel ) protectionGroup).getType() != 5);
            } 
            catch(AbstractCmsNoSuchEntityException ex)
            {
                ex.printStackTrace();
            }
        }
        return deleteable;
    }

    private boolean isOtu2XPModel(IEntityModel mainEntityModel)
    {          
        // The equipment type is read from the module reached through getModuleModel_2() on the
        // main entity.
        if (mainEntityModel.getModuleModel_2().getEqType() == 293)
        {
            // If the card is an OTU2XP, then we can delete
            // the Y-Cable.
            return true;
        }
        return false;
    }

    //
    // AbstractShelfEditTablePane abstract functions
    //

    /**
	 * Called during initialization to setup the models loading
	 */
    protected void initModels()
    {
		NodeModelDelegate node = (NodeModelDelegate) getUiModel().getNodeModel();
		
		protectionGroupModels  = node.getProtectionGroupModels();
        elementModelsDelegate  = node.getElementModelsDelegate();
				
        // The row data source reads tableData directly, so the table model shows whatever
        // populateTableData() last stored there.
        PgRowDataSource rwds        = new PgRowDataSource();
        this.model                  = new SortableRowTableModel(rwds, PgColumnRenderer.createColumnRenderers());
    }
    
	/**
	 * Removes 1+1 column headers if they are not supported for this platform
	 */
	protected void localInit()
	{
		super.localInit();
		NodeModelDelegate node = (NodeModelDelegate) getUiModel().getNodeModel();
		IPlatform platform     = node.getPlatform();
        if (!platform.supportsOnePlusOneOpt())
        {
			//remove optional header columns
			TableColumnModel tcm = table.getColumnModel();
			TableColumn toRemove = null;
			
			// Columns are looked up by the names of model indices 7, 8 and 9, and those names stay
			// fixed as columns leave the view, so the three removals don't shift one another.
			toRemove = table.getColumn(model.getColumnName(7));
			tcm.removeColumn(toRemove);
			toRemove = table.getColumn(model.getColumnName(8));
			tcm.removeColumn(toRemove);
			toRemove = table.getColumn(model.getColumnName(9));
			tcm.removeColumn(toRemove);			
        }		
	}

    protected void createTableEntry()
    {
        // currentDialog is cleared after show() returns, so destroy() won't dispose a dialog that
        // has already been closed through this path.
        currentDialog = PgCreationDialog.instance(this);
        currentDialog.show();
        currentDialog = null;
    }

    protected void editSelectedTableEntry(int row)
    {
	   	// Column 0 holds the PgRowObject itself, and its model field is the group handed to the
	   	// edit dialog.
	   	PgRowObject pgro = (PgRowObject ) model.getValueAt(row, 0);
		currentDialog = new PgEditDialog(this, (NodeModelDelegate) getUiModel().getNodeModel(), pgro.model, db);	
		currentDialog.show();
        currentDialog = null;
    }

    protected void deleteSelectedTableEntry(int row)
    {       
        PgRowObject pgo                   = (PgRowObject ) model.getValueAt(row, 0);
        ProtectionGroupModel proModel     = null;
        OnePlusOneModel onePlusOneModel   = null;
        YCableModel yCableModel           = null;
        String proName                    = "";
        
        // Only these three model types are deleted here; a row of any other type leaves all three
        // references null, so after confirmation no delete call is made.
        if (pgo.model instanceof ProtectionGroupModel)
        {
            proModel  = (ProtectionGroupModel ) pgo.model;
            proName = proModel.getName();
        }
        else if  (pgo.model instanceof OnePlusOneModel)
        {
            onePlusOneModel  = (OnePlusOneModel ) pgo.model;
            proName = onePlusOneModel.getName();
        }
        else if  (pgo.model instanceof YCableModel)
        {
            yCableModel  = (YCableModel ) pgo.model;
            proName = yCableModel.getName();
        }
        
        if (!SellatixDialog.yesNoDialog(this,
            EMC.WID_PROT_SWITCH_DELETE_WARNING + "Do you really want to delete the \n" +
            proName + " Protection Group?",
            "Delete Protection Group"))
        {
            return;
        }
        
        
		// Turns edit and delete off before the delete call; this method does not turn them back
		// on.
		setEditDeleteEnabled(false);
		try
		{
            // Dispatches on whichever reference was set. ResourceInUse for electrical groups, and
            // not-exist errors for 1+1 and Y-cable groups, are reported inside each branch; Busy,
            // EMCProvisionError and other exceptions reach the outer handlers.
            if (proModel == null)
            {
               if (onePlusOneModel != null)
               { 
                    try
                    {
		                onePlusOneModel.delete();
					}
					catch (CmsObjectNotExistException ce)
					{
						ErrorMsg.displayError(this, EMC.EID_ONE_PLUS_ONE_NOT_EXIST);
					}
				}
                else
                {
                	if (yCableModel != null)
                	{
						try
						{
							yCableModel.delete();
						}
						catch(CmsObjectNotExistException ce) 
						{
							ErrorMsg.displayError(this, EMC.EID_Y_CABLE_NOT_EXIST);
						}
						catch(EMCProvisionError ee)
						{
							ErrorMsg.displayError(this, ee.getEID());
						}	
                    }
                }                       
            }
            else
            {
            	try
            	{
                	proModel.delete();
                }
                catch (ResourceInUse ue)
				{
					ErrorMsg.displayError(this, EMC.EID_PROTECT_IN_USE);
				}
            }
        }
        catch (Busy be)
        {
			ErrorMsg.displayError(this, EMC.EID_TOPO_ELE_IN_USE);
        }
	    catch (EMCProvisionError ee)
	    {
	    	ErrorMsg.displayError(this, ee.getEID());
	    }    
        catch (Exception e)
        {
            db.println("Caught exception in deleteSelectedTableEntry!");
            if (db.on())
            	db.printStackTrace(e);
            ErrorMsg.displayDetailed(this, EMC.EID_FAIL_DELETE_PROT_GROUP, e.getMessage());
       }
	}

    protected void populateTableData()
    {
        // Platform node models get only the node-wide L2 1+1 groups. Chassis models get
        // electrical, 1+1, Y-cable and splitter groups scoped to the chassis, plus the node-wide
        // L2 1+1 groups, which are fetched without the chassis argument.
        List data = new ArrayList();
        // Platform node models only show L2 1+1 protection groups
        if( (getUiModel() instanceof PlatformNodeModel) || (getUiModel() instanceof com.cisco.ctc455.model.PlatformNodeModel))
        {
            db.finest("Retrieving L2 1+1 protection groups");
            data.addAll(elementModelsDelegate.getElementsOfType(eElementType.ONE_PLUS_ONE_L2.value()));
        }
        else
        {
            IChassisModel cm = (IChassisModel)getUiModel();
            db.finest("Retrieving electrical protection groups");
            data.addAll(Arrays.asList(protectionGroupModels.getProtectionGroupModelArray(cm)));
            db.finest("Retrieving 1+1 protection groups");
            data.addAll(elementModelsDelegate.getElementsOfType(cm, eElementType.ONE_PLUS_ONE.value()));
            db.finest("Retrieving Y-Cable protection groups");
            data.addAll(elementModelsDelegate.getElementsOfType(cm, eElementType.Y_CABLE.value()));
            db.finest("Retrieving Splitter protection groups");
            data.addAll(elementModelsDelegate.getElementsOfType(cm, eElementType.SPLITTER.value()));
            db.finest("Retrieving L2 1+1 protection groups");
            data.addAll(elementModelsDelegate.getElementsOfType(eElementType.ONE_PLUS_ONE_L2.value()));
        }
        
        db.finest("Preparing PgRowObject containers count=" + data.size());
        
        // lock up table data structure and clear
        // it out.
        synchronized(tableData)
        {
            // Clearing, refilling and sorting under the monitor that PgRowDataSource also locks
            // means its reads never see a half-built list; Collections.sort needs PgRowObject to
            // be Comparable.
            tableData.clear();
    
            // wrap each protection group in a row object, then sort
            for (int i = 0;i<data.size();i++)
                tableData.add(new PgRowObject( (Model ) data.get(i), db));

            Collections.sort(tableData);
        }
            
        db.finest("Registering...");
        // Runs after the lock is released, once the rows are complete.
        registerWithModels();
                
        db.finest("Retrieval/update completed");        
    }

    protected void registerWithModels()
    {
        IObservableManager mgr = getObservableManager();
        // The observable set is rebuilt on every population: first reset, then the two collection
        // sources, then each current row's model, and only after that setActive(true).
        mgr.reset();
        mgr.addObservable(elementModelsDelegate);
        mgr.addObservable(protectionGroupModels);
        
        for (int i = 0;i<tableData.size();i++)
            mgr.addObservable(((PgRowObject ) tableData.get(i)).model);
        
        mgr.setActive(true);
    }

    protected void setDataSourceControl()
    {
       	setDataSourceControl(new InnerDsc());
    }

    public void setEditDeleteEnabled(boolean enableState)
    {
        super.setEditDeleteEnabled(enableState);
        
        // check and see if the protection group is able
        // to be deleted 
        if (deleteButton.isEnabled())
        {
            // Runs after the base class has set the button state and can only turn delete off,
            // never on; with no selection (-1) or an out-of-range row, the base state stands.
            int selRow = table.getSelectedRow();
            
            if ((selRow >= 0) && (selRow < model.getRowCount()))
            {
                PgRowObject pgro = (PgRowObject ) model.getValueAt(selRow, 0);
        
                if (!isProtectionGroupDeleteable(pgro.model))
                    WindowHelper.setEnabled(deleteButton, false);
            }
        }
    }

    /**
	 * Data source control that repopulates the table when the models refresh.
	 */
	public class InnerDsc extends AbstractRoDataSourceControl 
	{
		public void refreshFromModel() throws Exception
		{
			if (db.on()) db.println("InnerDsc::refreshFromModel()");
		    repopulateTable();
		}

	    public IObservableManager getObservableManager() 
	    {
			// Created on first request and reused afterwards, bound to the outer pane.
			if (dscObservableManager == null)
	        	dscObservableManager = new ObservableManager(SppProtectionPane.this, true);
	        return dscObservableManager;
	    }
	}

    class PgRowDataSource extends AbstractRowDataSource
    {
        public Object getObjectAtRow(int i)
        {
            // Each accessor locks tableData, the same monitor populateTableData() holds while it
            // rebuilds the list.
            synchronized(tableData)
            {
                return tableData.get(i);
            }
        }

        public int getRowCount()
        {
            synchronized(tableData)
            {
                return tableData.size();
            }
        }

        public Collection getAllObjects()
        {
            synchronized(tableData)
            {
                // Returns the live list rather than a copy, so the lock covers only the return
                // itself.
                return tableData;
            }
        }
        
        public Class getRowObjectClass()
        {
            return PgRowObject.class;
        }
    }

	public void destroy()
	{		
		// Disposes a create or edit dialog still recorded when the pane is destroyed, before the
		// base class tears down.
		if(currentDialog != null)
		{
			try
			{
				currentDialog.dispose();
			}
			catch(NullPointerException npe)
			{
				//Expected NPE might occur from dispose() since currentDialog always refers to last
				//used dialog from this pane, which may have already been disposed.  
			}
		}
		super.destroy();
	}

    /** debug */
    protected static final SDebug db = new SDebug("SppProtectionPane");

	public CSHelpID getHelpID()
	{
		return CSHelpConst.SppProtectionPane;
	}
}
