/*
 * Keeps a list of rows, one cached entry per DWDM or optics line facility, for a maintenance pane.
 * It builds the list by walking down from the node delegate through chassis, slots and modules to
 * their line interfaces, and it subscribes to each of these through an ObservableManager. Model
 * messages arrive in update: additions widen what is observed, deletions drop entries, and a
 * CHANGED message on an interface redraws only that row. A chassis-level update rebuilds
 * everything from the top. Full refreshes run on a new thread per request, and a shared start
 * timestamp makes older runs stop when a newer one begins.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ChassisModelUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsOchTermModel;
import sellatix.cms.model.SlotModel;
import sellatix.cms.ui.RoDataSourceControl;
import sellatix.util.BlockingModeController;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MaintViewAllFacilitiesDataSource extends AbstractRowDataSource implements Observer, BlockingModeController,
		RoDataSourceControl, Runnable {
	private NodeModelDelegate topModel = null;

	private ObservableManager obsMgr;

	static private final SDebug db = new SDebug("MaintViewAllFacilitiesDataSource");

	/**
	 * Backs the rows, so a row index is a position in this list. Adds, removals and the copy taken
	 * by run all lock on the list itself.
	 */
	private ArrayList<MaintViewCachedFacility> surfaceList = new ArrayList<MaintViewCachedFacility>();

	/**
	 * Start time in milliseconds of the newest refresh thread, or -1 before any has run. Each run
	 * compares its own start time against this value to learn whether it has been superseded.
	 */
	private long latestRunningThreadTs = -1;

	private MaintViewAllFacilitiesPane maintPane;

	/**
	 * Flags that processBlockedEvent returns and refreshFromModel(int) accepts. Only NEEDS_RESET,
	 * or -1, makes a refresh tear down and re-walk the model tree.
	 */
	static private final int NEEDS_REFRESH = 1, NEEDS_RESET = 2;

	public MaintViewAllFacilitiesDataSource(MaintViewAllFacilitiesPane maintPane, NodeModelDelegate topModel) {
		this.topModel = topModel;
		this.maintPane = maintPane;
		this.obsMgr = new ObservableManager(this, true);
		// Registering this object as the blocking controller sends any events the manager holds
		// back to processBlockedEvent.
		obsMgr.setBlockingModeController(this);
	}

	/**
	 * Every model passed in is registered, but only DWDM or optics line models become rows. The
	 * membership check gives a model observed twice only one row.
	 */
	private void observe(Observable m) {
		obsMgr.addObservable(m);
		if (db.isFinerEnabled())
			db.finer("Observing " + m);
		if (m instanceof AbstractDwdmLineModel || m instanceof AbstractOpticsLineModel) {
			if (!facilityInSurfaceList((InterfaceModel) m)) {
				addToSurfaceList((InterfaceModel) m);
			}
		}
	}

	/**
	 * Row removal is tried for any InterfaceModel; one that never had a row only produces a log
	 * line in removeFromSurfaceList.
	 */
	private void deobserve(Observable m) {
		obsMgr.removeObservable(m);
		if (db.isFinerEnabled())
			db.finer("Deobserving " + m);
		if (m instanceof InterfaceModel) {
			removeFromSurfaceList((InterfaceModel) m);
		}
	}

	private void observeFromTheTop() {
		// The chassis collection is observed first so that chassis-level updates reach update and
		// force a reset.
		observe(topModel.getChassisModelsInstance());
		if (db.isFineEnabled()) {
			db.fine("Observing the NMD chassisModels");
		}
		IEntityModel[] cParents = topModel.getChassisModels();
		List list;

		for (int i = 0; i < cParents.length; i++) {
			list = cParents[i].getDescendantsOfClassType(2);
			// for each slot among the descendants of the chassis
			for (int j = 0; j < list.size(); j++) {
				Object obj = list.get(j);
				if (obj instanceof SlotModel) {
					SlotModel cPSM = (SlotModel) obj;
					// Each slot is observed even when it holds no module, so a later ADDED message
					// from it can pick up a newly inserted module.
					observe(cPSM);
					List kids = cPSM.getChildren();
					for (int k = 0; k < kids.size(); k++) {
						Object o = kids.get(k);
						if (o instanceof ModuleModel) {
							maybeObserveModuleModel((ModuleModel) o);
						}
					}
				}
			}
		}
	}

	private void maybeObserveModuleModel(ModuleModel mod) {
		// Modules of any other kind are skipped along with their lines, so they never appear as
		// rows.
		if (mod instanceof DwdmModuleModel || mod instanceof OpticsModuleModel) {
			observe(mod);
			observeInterfacesModels(mod);
		}
	}

	private void observeInterfacesModels(ModuleModel mod) {
		InterfaceModel[] intModels = mod.getLineModels();
		int modType = mod.getEqType();
		// these equipment types also carry OCH terminations
		if ((modType == 266) || (modType == 297) || (modType == 270)) {
			// insertOchAllocation casts the module to OpticsModuleModel, so these equipment types
			// must be optics modules or the walk throws ClassCastException.
			insertOchAllocation(mod);
		}
		for (int k = 0; k < intModels.length; k++) {
			if (db.isFinerEnabled()) {
				db.finer("line #" + k + "\t" + intModels[k]);
			}
			if (intModels[k] instanceof AbstractDwdmLineModel || intModels[k] instanceof AbstractOpticsLineModel) {
				observe(intModels[k]);
				if (db.isFinerEnabled()) {
					db.finer("observing DWDM/Optics line: " + intModels[k]);
				}
			}
		}
	}

	public void update(Observable theChanged, Object theChange) {
		if (db.isFineEnabled()) {
			db.fine("Update, ob=" + theChanged + ", arg= " + theChange);
		}
		// Integer messages are matched against the ModelUpdateType constants. ADDED and DELETED
		// finish with a full background refresh, while CHANGED touches a single row.
		if (theChange instanceof Integer) {
			if (((Integer) theChange).equals(ModelUpdateType.ADDED)) {
				if (db.isFinerEnabled()) {
					db.finer("\tGot ADDED message from: " + theChanged);
				}
				if (theChanged instanceof SlotModel) {
					if (db.isFinerEnabled()) {
						db.finer("...a slotmodel");
					}
					List kids = ((SlotModel) theChanged).getChildren();
					for (int i = 0; i < kids.size(); i++) {
						Object o = kids.get(i);
						if (o instanceof ModuleModel) {
							maybeObserveModuleModel((ModuleModel) o);
						}
					}
				} else if (theChanged instanceof ModuleModel) {
					ModuleModel mm = (ModuleModel) theChanged;
					List kids = mm.getChildren();
					for (int i = 0; i < kids.size(); i++) {
						Object o = kids.get(i);
						if (db.isFinerEnabled()) {
							db.finer("MM kid= " + o);
						}
					}
					observeInterfacesModels(mm);
				}
				refreshFromModel();
			} else if (((Integer) theChange).equals(ModelUpdateType.DELETED)) {
				if (db.isFinerEnabled()) {
					db.finer("\tGot DELETED object message: " + theChanged);
				}
				// Only the object that sent DELETED is dropped. The line rows under a deleted slot
				// or module stay until those lines send their own DELETED or a reset rebuilds the
				// list.
				if (theChanged instanceof SlotModel) {
					SlotModel sm = (SlotModel) theChanged;
					deobserve(sm);
					if (db.isFinerEnabled()) {
						db.finer("no longer observing SLOT " + sm);
					}
				} else if (theChanged instanceof ModuleModel) {
					ModuleModel mm = (ModuleModel) theChanged;
					deobserve(mm);
					if (db.isFinerEnabled()) {
						db.finer("no longer observing MOD " + mm);
					}
					List kids = mm.getChildren();
					for (int i = 0; i < kids.size(); i++) {
						Object kidObj = kids.get(i);
						if (db.isFinerEnabled()) {
							db.finer("kid #" + i + "\t" + kidObj);
						}
					}
				} else if (theChanged instanceof InterfaceModel) {
					InterfaceModel im = (InterfaceModel) theChanged;
					deobserve(im);
					if (db.isFinerEnabled()) {
						db.finer("no longer observing IF " + im);
					}
				}
				refreshFromModel();
			} else if (((Integer) theChange).equals(ModelUpdateType.CHANGED)) {
				if (theChanged instanceof InterfaceModel) {
					if (db.isFinerEnabled()) {
						db.finer("\tGot UPDATE on " + theChanged);
					}
					updateOneRow(theChanged);
				}
			}
		} else if (theChange instanceof ChassisModelUpdate) {
			if (db.on()) {
				ChassisModelUpdate cmu = (ChassisModelUpdate) theChange;
				db.println("received a chassismodel update of type: " + cmu.getUpdateType() + " on " + cmu.getChassisModel());
			}
			// A chassis update can add or remove whole subtrees, so the observed set is rebuilt
			// rather than patched.
			refreshFromModel(NEEDS_RESET);
		}
	}

	public Object getObjectAtRow(int row) {
		return surfaceList.get(row);
	}

	public int getRowCount() {
		return surfaceList.size();
	}

	protected void addToSurfaceList(InterfaceModel theIf) {
		synchronized (surfaceList) {
			surfaceList.add(new MaintViewCachedFacility(theIf));
		}
	}

	/**
	 * Linear search by equals on the interface model. It returns the first match, or null when the
	 * interface has no row.
	 */
	protected MaintViewCachedFacility getCachedFacility(InterfaceModel theIf) {
		MaintViewCachedFacility tempObj = null;
		MaintViewCachedFacility mvcf;
		for (int i = 0; i < surfaceList.size(); i++) {
			mvcf = surfaceList.get(i);
			if (mvcf.ifModel.equals(theIf)) {
				tempObj = mvcf;
				break;
			}
		}
		return tempObj;
	}

	protected boolean facilityInSurfaceList(InterfaceModel theIf) {
		return (getCachedFacility(theIf) != null);
	}

	protected void removeFromSurfaceList(InterfaceModel theIf) {
		MaintViewCachedFacility fac = getCachedFacility(theIf);
		if (fac == null) {
			if (db.on()) {
				db.println("could not find " + theIf + " to delete!");
			}
		} else {
			synchronized (surfaceList) {
				surfaceList.remove(fac);
			}
		}
	}

	public void disposeDataSource() {
		deobserveEverything();
		if (obsMgr != null) {
			obsMgr.reset();
		}
	}

	/**
	 * The manager is handed a null observable and the rows are emptied. observeFromTheTop must
	 * then be called to repopulate them.
	 */
	private void deobserveEverything() {
		if (db.isFineEnabled()) {
			db.fine("deobserving everything.");
		}
		if (obsMgr != null) {
			obsMgr.setObservable(null);
		}
		if (surfaceList != null) {
			synchronized (surfaceList) {
				surfaceList.clear();
			}
		}
	}

	/**
	 * Scans the rows for the cached facility wrapping obj, recomputes only its strings and fires a
	 * one-row update. If no row matches, or the update throws, gotOne stays false and a full
	 * refresh runs instead.
	 */
	private void updateOneRow(Object obj) {
		int row = 0;
		boolean gotOne = false;
		while (!gotOne && row < getRowCount()) {
			Object tObj = getObjectAtRow(row);
			if (tObj instanceof MaintViewCachedFacility) {
				MaintViewCachedFacility mvcf = (MaintViewCachedFacility) tObj;
				if (obj.equals(mvcf.ifModel)) {
					if (db.isFineEnabled()) {
						db.fine("updateOneRow: " + obj + ", row: " + row);
					}
					try {
						maintPane.updateRefreshLabel(0);
						mvcf.updateCachedStrings();
						fireRowsUpdated(row, row);
						gotOne = true;
					} catch (Exception bf) {
						SDebug.printStackTrace(bf);
					} finally {
						maintPane.updateRefreshLabel(100);
					}
					break;
				}
			}
			row++;
		}

		if (!gotOne) {
			if (db.on())
				db.println("updateOneRow() forced to refreshFromModel(), no match for " + obj + " found.");
			refreshFromModel();
		}
	}

	/* (non-Javadoc)
	 * @see sellatix.cms.ui.RoDataSourceControl#getObservableManager()
	 */
	public IObservableManager getObservableManager() {
		return (IObservableManager) obsMgr;
	}

	/* (non-Javadoc)
	 * @see sellatix.cms.ui.RoDataSourceControl#refreshFromModel(int)
	 */
	public void refreshFromModel(int refreshLevel) {
		// Both -1 and NEEDS_RESET rebuild the subscriptions before the refresh; NEEDS_REFRESH and
		// other values only recompute strings.
		if (refreshLevel == -1 || refreshLevel == NEEDS_RESET) {
			deobserveEverything();
			observeFromTheTop();
		}
		refreshFromModel();
	}

	/* (non-Javadoc)
	 * @see sellatix.cms.ui.RoDataSourceControl#refreshFromModel()
	 */
	public void refreshFromModel() {
		if (db.isFinerEnabled()) {
			db.finer("refreshFromModel()");
		}
		// Each call starts its own thread. Overlapping runs do not wait for each other; older ones
		// notice the newer timestamp and return.
		new Thread(this, "FacilityRefresh").start();
	}

	/**
	 * Fires a change event without recomputing any cached strings.
	 */
	public void liteRefresh() {
		maintPane.updateRefreshLabel(0);
		fireDataSourceChanged();
		maintPane.updateRefreshLabel(100);
	}

	private synchronized void setLatestRunningThreadTs(long l) {
		latestRunningThreadTs = l;
	}

	private synchronized long getLatestRunningThreadTs() {
		return latestRunningThreadTs;
	}

	public void run() {
		MaintViewCachedFacility mvcf;
		long runningThreadTs = new Date().getTime();
		setLatestRunningThreadTs(runningThreadTs);
		if (db.isFineEnabled()) {
			db.fine("setting latestThreadTS to: " + runningThreadTs);
		}
		try {
			maintPane.updateRefreshLabel(0);
			ArrayList<MaintViewCachedFacility> latterHalf = new ArrayList<MaintViewCachedFacility>();
			ArrayList<MaintViewCachedFacility> rows;
			synchronized (surfaceList) {
				// The copy lets rows be added or removed during the long refresh without
				// disturbing this loop; those changes are picked up by the next run.
				rows = new ArrayList<MaintViewCachedFacility>(surfaceList);
			}
			int totalCount = rows.size();
			int completeCount = 0;

			for (int j = 0; j < rows.size(); j++) {
				// stop if a newer refresh has started
				{
					long latest = getLatestRunningThreadTs();
					if (runningThreadTs != latest) {
						if (db.isFineEnabled()) {
							db.fine(runningThreadTs + " interrupted by " + latest + "!");
						}
						return;
					}
				}
				mvcf = rows.get(j);
				// Rows the pane reports as toggled are refreshed first, and the rest are deferred
				// to the second pass. For example, with rows A, B, C where only B is toggled, the
				// order is B, A, C.
				if (maintPane.isToggled(mvcf.ifModel)) {
					mvcf.updateCachedStrings();
					completeCount++;
					// Progress is counted against the size taken at the start, so with 4 rows, 1
					// done gives 25. Rows added meanwhile are left to the next refresh, and the
					// finally block sets the value to 100.
					maintPane.updateRefreshLabel((int) ((completeCount / (double) totalCount) * 100));
					if (db.isFinerEnabled()) {
						db.finer("Priority update of: " + mvcf.ifModel);
					}
				} else {
					latterHalf.add(mvcf);
				}
			}

			for (int j = 0; j < latterHalf.size(); j++) {
				{
					// check again
					long latest = getLatestRunningThreadTs();
					if (runningThreadTs != latest) {
						if (db.isFineEnabled()) {
							db.fine(runningThreadTs + " interrupted by " + latest + "!");
						}
						return;
					}
				}
				mvcf = latterHalf.get(j);
				mvcf.updateCachedStrings();
				completeCount++;
				maintPane.updateRefreshLabel((int) ((completeCount / (double) totalCount) * 100));
			}
			// Listeners are told of the change only when both passes finish. A superseded run
			// returns early without firing, though finally still sets progress to 100.
			fireDataSourceChanged();
		} catch (Exception bf) {
			if (db.on()) {
				SDebug.printStackTrace(bf);
			}
		} finally {
			maintPane.updateRefreshLabel(100);
		}
	}

	/**
	 * Folds an event held back by the manager into a pending flag. ADDED, DELETED and chassis
	 * updates are matched by identity and force NEEDS_RESET. Any other event sets NEEDS_REFRESH
	 * only when nothing is pending, so a pending reset is never downgraded. For example, CHANGED,
	 * ADDED, CHANGED gives 1, then 2, then 2.
	 */
	public int processBlockedEvent(Observable theChanged, Object theChange, int blockedFlag) {
		if (db.isFineEnabled()) {
			db.fine("Asked to processBlockedEvent");
		}

		if ((theChange instanceof ChassisModelUpdate) || (theChange == ModelUpdateType.ADDED)
				|| (theChange == ModelUpdateType.DELETED)) {
			if (db.isFineEnabled()) {
				db.fine("Blocked: ADD or DEL, requires RESET");
			}
			blockedFlag = NEEDS_RESET;
		} else {
			if (blockedFlag == 0)
				blockedFlag = NEEDS_REFRESH;
		}

		return blockedFlag;
	}

	private void insertOchAllocation(ModuleModel theMod) {
		List list;
		OpticsOchTermModel[] doj;
		// Collects the models one layer above the module's common transmit lines. The typed
		// toArray throws ArrayStoreException if any of them is not an OpticsOchTermModel.
		list = InterfaceModel.getHigherLayerModels(((OpticsModuleModel) theMod).getComTxLineModels(), 1, theMod);
		doj = (OpticsOchTermModel[]) list.toArray(new OpticsOchTermModel[0]);
		for (int k = 0; k < doj.length; k++) {
			if (db.isFinerEnabled()) {
				db.finer("kid #" + k + "\t" + doj);
			}

			// observe subscribes to each OCH termination; it becomes a row only if it is also a
			// DWDM or optics line model.
			observe(doj[k]);
			if (db.isFinerEnabled()) {
				db.finer("observing DWDM/OCH Term: " + doj);
			}
		}
	}
}
