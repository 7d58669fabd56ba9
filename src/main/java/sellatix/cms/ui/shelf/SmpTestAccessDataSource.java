package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractCmsObjectNotExistException;
import sellatix.cms.model.ChassisModels;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.HoTapModel;
import sellatix.cms.model.HoTapModels;
import sellatix.cms.model.IHoPathDefModel;
import sellatix.cms.model.ILoDefModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.LoTapModel;
import sellatix.cms.model.LoTapModels;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TapModelCollection;
import sellatix.cms.ui.RoDataSourceControl;
import sellatix.util.BlockingModeController;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * This class is the row data source for the SMP Test Access pane.
 * <p>
 * This class is responsible for <i>modifying</i> the SmpTestAccessRowObject[]
 * array.  <b>No one else is allowed to modify it!!</b>
 */
public class SmpTestAccessDataSource extends AbstractRowDataSource
				implements Observer,
					   RoDataSourceControl,
					   BlockingModeController {
    //
    // Instance variables...
    //

    /**
     * This is the NodeModel that is the source of all of this data.
     * (Read-only, once initialized.)
     */
    private NodeModelDelegate node;

    /**
     * This is the list of HO and LO TAP models in this NodeModel.
     */
    private ArrayList tapModels;

    /**
     * This map of EntityModel objects that are paths referenced
     * in those tap models, keyed by TAP path name.
     */
    private HashMap entities;

    /**
     * The row objects built from the TAP models, one per TAP.
     */
    private SmpTestAccessRowObject rowObjects[];


    /**
     * Observable manager to keep our models in sync.
     */
    private ObservableManager observableManager;

    //
    // Static variables...
    //

    private static final int NEEDS_REFRESH = 1;
    /**
     * The values are treated as bit flags in update(); refreshFromModel(int) compares against
     * NEEDS_RESET directly.
     */
    private static final int NEEDS_RESET = 2;

    private static final SDebug db =
	new SDebug(SmpTestAccessPane.db,
		   "SmpTestAccessDataSource");

    public SmpTestAccessDataSource(INodeModel nodeModel) {
	// The cast requires the node model to be a NodeModelDelegate.
	this.node = (NodeModelDelegate)nodeModel;
	tapModels = new ArrayList();
	entities = new HashMap();
	observableManager = new ObservableManager(this, true);
	// Events pass through processBlockedEvent on this object before reaching update().
	observableManager.setBlockingModeController(this);
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // RowDataSource
    //
    ////////////////////////////////////////////////////////////////////////////

    public Object getObjectAtRow(int row) {
	try {
	    // An out-of-range row returns null rather than throwing.
	    return (rowObjects != null) ? rowObjects[row] : null;
	} catch (ArrayIndexOutOfBoundsException e) {
	    if (db.on)
		db.println("getObjectAtRow " + row + " out of bounds");
	    return null;
	}
    }

    public int getRowCount() {
	return (rowObjects != null) ? rowObjects.length : 0;
    }


    public Collection getAllObjects() {
	return (rowObjects != null) ? Arrays.asList(rowObjects) :
				      (Collection)new ArrayList();
    }


    ////////////////////////////////////////////////////////////////////////////
    //
    // Controller
    //
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Synchronizes the data/state of this row source with its backing
     * model.
     * <p>
     * If the <code>updateType</code> is -1 or NEEDS_RESET, the references
     * to the backing models are reset first; the rows are always refreshed.
     */
    public void refreshFromModel(int updateType)
	    throws Exception {

	if ((updateType == -1) || (updateType == NEEDS_RESET)) {
	    // Reset our references to the backing models
	    resetFromNodeModel();
	}

	// Update our tell-it-like-it-is rows to match the backing models
	refreshFromModel();

    }

    /**
     * unwatch(), watch(), watch-parent()
     *
     * The entities referenced by the TAP paths are observed so that changes
     * to them refresh the table.  When such an entity is deleted, its
     * parent (or the chassis) is observed in its place.
     */

    private void unwatchPath(String s) {
	// The entities key has the form "HO-3-A": the TAP kind, the TAP number, then the path letter.
	Model m = (Model)entities.get(s);
	if (m != null) {
	    if (db.on) db.println("unwatch(" + s + ", " + m + ")");
	    observableManager.removeObservable(m);
	    entities.remove(s);
	}
    }

    private void watchPath(String s, IHoPathDefModel pathDef) {

	if (pathDef != null) {
	    try {
		EntityModel parent = (EntityModel)pathDef.getPool()
							 .getEntityModel();
		if (parent != null) {
		    Model old_parent = (Model)entities.get(s);
		    // Re-observation happens only when the parent changes, so repeated refreshes do not
		    // add duplicate observables.
		    if (! parent.equals(old_parent)) {
			if (old_parent != null) {
			    if (db.on)
				db.println("unwatch(" + s + ", " + old_parent + ")");
			    observableManager.removeObservable(old_parent);
			}
			if (db.on)
			    db.println("watch(" + s + ", " + parent + ")");
			observableManager.addObservable(parent);
			entities.put(s, parent);
		    }
		}

	    } catch (AbstractCmsNoSuchEntityException e) {
		// The pool was not found in the entity table, so there's
		// nothing we can do about it right now.
		db.println("watch(" + s + "): cannot find " + pathDef);
	    }
	} else {
	    // A null path definition drops any old observation for that key.
	    unwatchPath(s);
	}
    }


    private void watchTap(HoTapModel thisTap) {

	short num = thisTap.getTapNumber();
	watchPath("HO-" + num + "-A", thisTap.getTapA());
	watchPath("HO-" + num + "-B", thisTap.getTapB());
	watchPath("HO-" + num + "-E", thisTap.getPathE());
	watchPath("HO-" + num + "-F", thisTap.getPathF());
    }


    private void unwatchTap(HoTapModel thisTap) {

	short num = thisTap.getTapNumber();
	unwatchPath("HO-" + num + "-A");
	unwatchPath("HO-" + num + "-B");
	unwatchPath("HO-" + num + "-E");
	unwatchPath("HO-" + num + "-F");
    }


    private void watchPath(String s, ILoDefModel pathDef) {

	if (pathDef != null) {
	    try {

		// For LO paths the watched entity is the port found by index; for HO paths it is the
		// pool's entity.
		EntityModel parent = (EntityModel)node.getEntityTableModel()
					.getEntityModelByIndex(pathDef.getPortIndex());
		if (parent != null) {
		    Model old_parent = (Model)entities.get(s);
		    if (! parent.equals(old_parent)) {
			if (old_parent != null) {
			    if (db.on)
				db.println("unwatch(" + s + ", " + old_parent + ")");
			    observableManager.removeObservable(old_parent);
			}
			if (db.on)
			    db.println("watch(" + s + ", " + parent + ")");
			observableManager.addObservable(parent);
			entities.put(s, parent);
		    }
		}

	    } catch (AbstractCmsNoSuchEntityException e) {
		// The port was not found in the entity table, so there's
		// nothing we can do about it right now.
		db.println("watch(" + s + "): cannot find " + pathDef);
	    }
	} else {
	    unwatchPath(s);
	}
    }


    private void watchTap(LoTapModel thisTap) {

	short num = thisTap.getTapNumber();
	watchPath("LO-" + num + "-A", thisTap.getTapA());
	watchPath("LO-" + num + "-B", thisTap.getTapB());
	watchPath("LO-" + num + "-E", thisTap.getPathE());
	watchPath("LO-" + num + "-F", thisTap.getPathF());
    }


    private void unwatchTap(LoTapModel thisTap) {

	short num = thisTap.getTapNumber();
	unwatchPath("LO-" + num + "-A");
	unwatchPath("LO-" + num + "-B");
	unwatchPath("LO-" + num + "-E");
	unwatchPath("LO-" + num + "-F");
    }


    /**
     * The deleted entity is replaced by its parent in every map entry that pointed to it, so the
     * parent is observed in its place.
     */
    private void watchParent(EntityModel child) {

	if (db.on) db.println("unwatch-all(" + child + ")");
	observableManager.removeObservable(child);
	try {
	    Model parent = (EntityModel)child.getParent();
	    // A null parent means the child was at the top, so the chassis is observed instead.
	    if (parent == null) {
		// Chassis is the top of the logical entity tree
		parent = ChassisModels.getInstance(
			 (NodeModelDelegate)child.getNodeModel());
	    }

	    // Modify the entities map to point to the parent.
	    Iterator iterator = entities.entrySet().iterator();
	    while (iterator.hasNext()) {
		Map.Entry entry = (Map.Entry)iterator.next();
		if (entry.getValue().equals(child)) {
		    if (db.on)
			db.println("watch(" + entry.getKey() + ", " + parent + ")");
		    observableManager.addObservable(parent);
		    entry.setValue(parent);
		}
	    }

	} catch (AbstractCmsObjectNotExistException e) {
	    // This is not good...
	    db.println("watch-parent(): cannot find parent of " + child);
	}

    }

    private void resetFromNodeModel() {
	if (db.on) db.println("resetFromNodeModel");

	// Un-observe any current models...
	observableManager.removeObservable((Observable[])
					this.tapModels.toArray(
					new Observable[this.tapModels.size()]));

	// The old TAP models are un-observed before the list is cleared, so no stale model keeps
	// notifying.
	if (node != null) {

	    // Initialize individual tap models
	    TapModelCollection tapCollection = node.getTapModels();
	    tapModels.clear();
	    if (tapCollection != null) {

		HoTapModels hoTapsModel = tapCollection.getHoTapModels();
		observableManager.addObservable(hoTapsModel);
		HoTapModel[] hoTaps = hoTapsModel.getHoTapModels();
		if (db.on) db.println("resetFromNodeModel: " +
							hoTaps.length + " HO TAPs");
		// The container and each individual TAP are both observed: the container reports TAPs
		// added or removed, and each TAP reports its own changes.
		observableManager.addObservable(hoTaps);
		for ( int i=0; i < hoTaps.length; ++i ) {
		    watchTap(hoTaps[i]);
		}
		tapModels.addAll( Arrays.asList(hoTaps) );


		LoTapModels loTapsModel = tapCollection.getLoTapModels();
		observableManager.addObservable(loTapsModel);
		LoTapModel[] loTaps = loTapsModel.getLoTapModels();
		if (db.on) db.println("resetFromNodeModel: " +
							loTaps.length + " LO TAPs");
		observableManager.addObservable(loTaps);
		for ( int i=0; i < loTaps.length; ++i ) {
		    watchTap(loTaps[i]);
		}
		tapModels.addAll( Arrays.asList(loTaps) );

	    }
	}

    }

    /**
     * Refreshes this row source based on a data source change [from the
     * underlying model].
     */
    public void refreshFromModel() {
	if (db.on) db.println("refreshFromModel()");

	// Now update the underlying working structure and tell the table
	// we've changed...
	rowObjects = new SmpTestAccessRowObject[tapModels.size()];
	int rowObjCount = 0;
	Iterator iterator = tapModels.iterator();
	while (iterator.hasNext()) {
	    Object obj = iterator.next();

	    if (db.on) db.println("tapModels[" + rowObjCount + "] = " +
							String.valueOf(obj));
	    if (obj instanceof HoTapModel) {
		HoTapModel tap = (HoTapModel)obj;
		// The paths are re-watched on every refresh so the observed entities follow any change in
		// a TAP's paths.
		watchTap(tap);
		rowObjects[rowObjCount++] = new SmpTestAccessRowObject(tap);

	    } else if (obj instanceof LoTapModel) {
		LoTapModel tap = (LoTapModel)obj;
		watchTap(tap);
		rowObjects[rowObjCount++] = new SmpTestAccessRowObject(tap);

	    } else {
		if (db.on) db.println("tapModels[" + rowObjCount +
			"] is not a TAP!");
		rowObjects[rowObjCount++] = null;
	    }
	}

	if (db.on) db.println("refreshFromModel(): fireDataSourceChanged");
	fireDataSourceChanged();
    }

    /**
     * Get the observable manager used by this class.
     */
    public IObservableManager getObservableManager() {
	if (db.on)
	    db.println("getObservableManager: state = " +
			observableManager.getBlockingModeControllerState());
	return observableManager;
    }

    /**
     * Dispose any resources that need to go.
     */
    public void disposeDataSource() {
	// Observers are not removed here.
	tapModels.clear();
	rowObjects = null;
    }


    ////////////////////////////////////////////////////////////////////////////
    //
    // Observer
    //
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Updates the underlying working structure.
     *
     * @param src The observable that changed.
     * @param evt The event that caused the change.
     */
    public void update(Observable src, Object evt) {
	int action = 0;

	if (db.on) db.println("update: src=(" + src + "), evt=" + evt);

	// ADDED, a CHANGED event on a TAP container, and DELETED all force a reset; any other event
	// only refreshes the rows.
	if (evt == ModelUpdateType.ADDED) {  // New tap, or new entity
	    action = NEEDS_REFRESH | NEEDS_RESET;
	} else if (evt == ModelUpdateType.CHANGED) {
	    if (src instanceof HoTapModels) {        // A tap is deleted(?)
		action = NEEDS_REFRESH | NEEDS_RESET;
	    } else if (src instanceof LoTapModels) { // A tap is deleted(?)
		action = NEEDS_REFRESH | NEEDS_RESET;
	    }
	} else if (evt == ModelUpdateType.DELETED) {
	    // A deleted TAP's paths are un-observed before the reset rebuilds the list without it.
	    if (src instanceof HoTapModel) {
		unwatchTap((HoTapModel)src);
	    } else if (src instanceof LoTapModel) {
		unwatchTap((LoTapModel)src);
	    } else if (src instanceof EntityModel) {
		watchParent((EntityModel)src);
	    }
	    action = NEEDS_REFRESH | NEEDS_RESET;
	}

	if (action != 0) {
	    resetFromNodeModel();
	}

	refreshFromModel();

    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // BlockingModeController
    //
    ////////////////////////////////////////////////////////////////////////////


    /**
     * This allows this data source to filter observable events while
     * in a blocking mode.
     *
     * @param src The observable that changed.
     * @param evt The event that caused the change.
     * @param prevState The previous state of this blocking mode controller.
     * @return New state of controller.
     */
    public int processBlockedEvent(Observable src, Object evt, int prevState) {
	int retVal = 0;

	if (db.on) db.println("processBlockedEvent: src " + src +
	    ", event = " + evt + ", previousState = " + prevState);

	// A non-delete event from a known TAP model returns or keeps state 1; any other event returns
	// 2.
	if ( (tapModels.indexOf(src) != -1) &&
		(evt != ModelUpdateType.DELETED) ) {

	    // Yes, if it's a TapModel, then we *need* to block...

	    if ( prevState == 0 ) {
	        // First event from a TAP model starts blocking...
		retVal = 1;
	    } else {
	        // Keep on blocking!  This is not the first event of this
		// sequence...
		retVal = prevState;
	    }

	} else {
	    // No, it's not a tap.
	    retVal = 2;
	}

	return retVal;
    }
}
