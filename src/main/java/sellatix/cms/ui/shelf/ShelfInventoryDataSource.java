/*
 * Supplies the rows of the shelf inventory table from the node model. resetFromNodeModel collects
 * the manufactured entities of one chassis or of every chassis, and registers them, their chassis
 * and their slots with an ObservableManager. refreshFromModel wraps each entity in a
 * ShelfInventoryRowObject and sorts the rows by entity index. Model changes arrive through update,
 * or through processBlockedEvent while events are blocked, which folds them into a refresh or
 * reset code. Edits held in row objects are confirmed by validateData and written back by
 * applyToModel.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AdminState;
import sellatix.cms.model.ChassisModels;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.DataSourceControl;
import sellatix.util.BlockingModeController;
import sellatix.util.ComparisonUtil;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ShelfInventoryDataSource
	extends AbstractRowDataSource
	implements Observer, DataSourceControl, BlockingModeController
{
	private NodeModelDelegate	nmd;
	private IChassisModel			chassis;
	/**
	 * Assigned only by resetFromNodeModel, and refreshFromModel dereferences it, so a reset has to
	 * happen before the first refresh.
	 */
	private List			 entities;
	
	/**
	 * Null before the first refresh and after disposeDataSource; the row accessors then report no
	 * rows.
	 */
	private ShelfInventoryRowObject[] rowObjects;
	private ObservableManager observableManager;

	/**
	 * Codes accumulated by processBlockedEvent and tested by refreshFromModel(int); a reset is
	 * always followed by a refresh.
	 */
	private final static int    NEEDS_REFRESH		  = 1;
	private final static int    NEEDS_RESET			  = 2;

	
	private static final SDebug db = new SDebug(ShelfInventoryPane.db, "ShelfInventoryDataSource");

	public ShelfInventoryDataSource(NodeModelDelegate nmd) {
		this(nmd, null);
	}
	
	// Constructor with chassis param is used primarily for single shelf
	// views, where we want to limit the display to just that shelf.
	// If chassis = null the entire node is to be displayed.
	public ShelfInventoryDataSource(NodeModelDelegate nmd, IChassisModel chassis)
	{
		this.nmd = nmd;
		this.chassis = chassis;
		observableManager = new ObservableManager(this, true);
		observableManager.setBlockingModeController(this);
	}

	public Object getObjectAtRow(int row) {
    	try {
        	// An index outside the array yields null instead of an exception.
        	return (rowObjects != null) ? rowObjects[row] : null;
        } catch (ArrayIndexOutOfBoundsException e) {
        	if (db.on())
            	db.println("getObjectAtRow " + row + " out of bounds");
        	return null;
        }        
   	}

	public int getRowCount() {
		return (rowObjects != null) ?  rowObjects.length : 0;
	}

	public Collection getAllObjects() {
		return (rowObjects != null) ? Arrays.asList(rowObjects) : new ArrayList();
	}
	
	public void refreshFromModel(int alarmNumber) throws Exception {
        // -1 or NEEDS_RESET rebuilds the entity list and its observers first; NEEDS_REFRESH or any
        // other code only rebuilds rows from the current list.
        if ((alarmNumber == -1) || (alarmNumber == NEEDS_RESET))
            resetFromNodeModel();
		refreshFromModel();
	}
	
    private void resetFromNodeModel() {
    	db.config("resetFromNodeModel invoked");

		// The manager's observable is set to null before the current chassis, entities and slots
		// are added to it.
		observableManager.setObservable(null);

		// get shelf-level entities
		List slots = new ArrayList();
		entities = new ArrayList();
		IChassisModel[] chassisModels;
		if (chassis != null)
			chassisModels = new IChassisModel[] { chassis };
		else
			chassisModels = (IChassisModel[]) nmd.getChassisModels();
			
		for (int i = 0; i < chassisModels.length; i++) {
			entities.addAll(chassisModels[i].getMfgEntities());
			
			// We don't display this chassis as an entity
			entities.remove(chassisModels[i]);
			
			// Slots get no rows but are observed, so inserting or removing equipment in them
			// reaches update as an event from a source outside entities.
			slots.addAll(chassisModels[i].getDescendantsOfClassType(2));
			
			observableManager.addObservable((Model) chassisModels[i]);
		}
    	
    	if (nmd.isMultishelf()) {
    		ChassisModels chassisModels2 = nmd.getChassisModelsInstance();
    		observableManager.addObservable(chassisModels2);
    	}

        // Also observe all of the slots in our chassis.
		if (entities != null && entities.size() != 0) {
			if (db.on)
				db.println("resetFromNodeModel: " + entities.size() + " rows");
			observableManager.addObservable((Model[])entities.toArray(new Model[entities.size()]));
    	} else {
    		if (db.on)
    			db.println("Can't get mfgd entities!");
    	}

		if (slots != null && slots.size() != 0) {
			if (db.on)
				db.println("resetFromNodeModel: " + slots.size() + " slots");
			observableManager.addObservable((Model[])slots.toArray(new Model[slots.size()]));
    	} else {
    		if (db.on)
    			db.println("Can't get slots!");
    	}
    }

    /**
     * Method to fetch all the data from the node model.
     */
	public void refreshFromModel() {
		db.config("refreshFromModel invoked");

		// Rows are rebuilt as new objects on every refresh, so pending edits held in the old row
		// objects are dropped.
		ShelfInventoryRowObject[] newRows = new ShelfInventoryRowObject[entities.size()];
		
		for (int i=0; i < entities.size(); i++) {
		   	if (db.on)
		   		db.println(entities.get(i).toString());
			MfgEntityModel mfgdEntity = (MfgEntityModel)entities.get(i);
		   	newRows[i] = new ShelfInventoryRowObject(mfgdEntity);
		}
		
		Arrays.sort(newRows, new Comparator() {
			public boolean equals(Object c) { return (c == this); }

			public int compare(Object o1, Object o2) {
			   ShelfInventoryRowObject row1 = (ShelfInventoryRowObject)o1;
			   ShelfInventoryRowObject row2 = (ShelfInventoryRowObject)o2;
   
				// Rows whose entity is null sort before all others; otherwise ComparisonUtil
				// orders them by entity index.
				if (row1.entity != null) {
					if (row2.entity != null) {
						return ComparisonUtil.compare(row1.entity.getIndex(), row2.entity.getIndex());
					} else
						return 1;
				} else
					return -1;
		   	}
		});
		
		rowObjects = newRows;
		
		// Listeners are notified only after rowObjects is swapped, so they read the new rows.
		fireDataSourceChanged();
	}
	
	public IObservableManager getObservableManager() {
		if (db.on) {
			db.println("getObservableManager: state = " + observableManager.getBlockingModeControllerState());
		}
		
		return observableManager; 
	}
	
	public boolean isDirty() {
		for (int i=0; i < getRowCount(); i++) {
			ShelfInventoryRowObject rowObject = rowObjects[i];
			
			if (rowObject != null && rowObject.isDirty())
				return true;
		}
		
		return false;
	}
	
	public void applyToModel() throws Exception {
		for (int i=0; i < rowObjects.length; i++) {
   			ShelfInventoryRowObject rowObject = rowObjects[i];

			// update data model
			if (rowObject.isDirty()) {
				// dirty flag 0: user code
				if (rowObject.isDirty(0)) {
					rowObject.entity.setInventoryCode(rowObject.getUserCode());
					// Each flag is cleared only after its write returns; if setInventoryCode
					// throws, the flag stays set and the exception propagates to the caller.
					rowObject.setDirty(0, false);
				}
				
				// Actually set the equipment's new admin state (dirty flag 1)
				if (rowObject.isDirty(1)) {
					// The admin state is written only when it differs from the model's, but flag 1
					// is cleared either way.
					if (rowObject.adminStateChanged())
						rowObject.entity.setAdminState(rowObject.getAdminState().getAdminStateEnum());
					rowObject.setDirty(1, false);
				}
			}
		}
	}

	public boolean validateData() {
		StringBuffer buffer = new StringBuffer();
		
		for (int i=0; i < rowObjects.length; i++) {
   			ShelfInventoryRowObject rowObject = rowObjects[i];
   
			// Only rows with a pending admin state (flag 1) are checked; the first change that
			// AdminState.isTransitionToOOS reports adds the warning and ends the loop, so it
			// appears once.
			if (rowObject.isDirty(1)
					&& AdminState.isTransitionToOOS(rowObject.getAdminState().getAdminStateEnum(),
						rowObject.getAdminStateFromModel().getAdminStateEnum())) {
				buffer.append("Action may be service affecting.").append('\n');
				break;		
			}
		}
		
		if (buffer.length() != 0) {
			buffer.append("Is it OK to apply the changes?");

			// Declining returns false; when no row triggered the warning, no dialog appears and
			// true is returned.
			if (!SellatixDialog.yesNoDialog(getFrame(), buffer.toString(), "Confirmation Dialog"))
				return false;
		}
		
		return true;
	}

	public void setDirty(boolean b) {
		
	}

	public void disposeDataSource() {
		if (entities != null)
			entities.clear();
		
		rowObjects = null;
	}
	
	public void update(java.util.Observable src, Object evt) {
		if (db.on) { try {
			db.println("update: src = " + src + ", evt = " + evt);
		} catch (Exception ex1) {
			db.warning("Attempted to access an EntityModel which no longer exists");
		}
		}
		
		// The source could be an entity in the table or a Slot that isn't displayed but that we observe
		// so that we can handle the insertion and deletion of equipment from those slots.
		if (entities.indexOf(src) == -1 || evt == ModelUpdateType.DELETED)
			resetFromNodeModel();

		// Rows are rebuilt after every event, even one that touched a single displayed entity.
		refreshFromModel();
	}

	public int processBlockedEvent(Observable src, Object evt, int accumulatedCode) {
		if (db.on) {
			db.println("processBlockedEvent: src " + src + ", event = " + evt + ", previousState = " + accumulatedCode);
		}

		// Returns the same blocking mode state unless an update requires some new action.
		if (entities.indexOf(src) == -1 || evt == ModelUpdateType.DELETED) {
			// Once NEEDS_RESET is set it stays, because later events only raise 0 to
			// NEEDS_REFRESH; for example, a refresh, a reset and another refresh fold 0 to 1 to 2
			// to 2.
			accumulatedCode = NEEDS_RESET;
		} else if (accumulatedCode == 0) {
			accumulatedCode = NEEDS_REFRESH;
		}

		return accumulatedCode;
	}

	protected Frame getFrame() {
		return nmd.getUiToolkit().getApplicationFrame();
	}
}
