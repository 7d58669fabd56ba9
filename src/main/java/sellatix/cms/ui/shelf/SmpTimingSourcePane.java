/*
 * Provisioning pane with one row per timing output reference. In each row a user picks a reference
 * source and issues a manual, force or clear switch. Row indexes map to references through getRef,
 * and each TimingRow places its own controls in the shared grid. The pane observes the model:
 * refreshFromModel reloads every row, and applyChangesToModel applies only the rows marked dirty.
 * Dirtiness flows from a row's operation combo through setDirty and resetDirty to updatePaneDirty,
 * which sets the pane's dirty flag.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Synchronization.eManSwitchType;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.cms.idl.Synchronization.sInfo;
import sellatix.cms.idl.Synchronization.sRefSwitchStatus;
import sellatix.cms.idl.Synchronization.xBadQuality;
import sellatix.cms.idl.Synchronization.xBadReference;
import sellatix.cms.idl.Synchronization.xBusy;
import sellatix.cms.idl.Synchronization.xInvalidClockSource;
import sellatix.cms.idl.Synchronization.xNoSwitchCommandActive;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SyncEntityModel;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.GridBagPanel;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;

public class SmpTimingSourcePane extends NodeProvPane 
{
   /**
    * The order must match the *_INDEX constants, because the operation combo is read by selected
    * index.
    */
   public static final String[] actionStrings = {"NONE", "MANUAL", "FORCE", "CLEAR"};
   private final static int NONE_INDEX = 0;
   private final static int MANUAL_INDEX = 1;
   private final static int FORCE_INDEX = 2;
   private final static int CLEAR_INDEX = 3;
   
   private static final String NORMAL_STRING = "Normal", MANUAL_STRING = "Manual", FORCE_STRING = "Force",
                               NONE_STRING = "None";

   private SynchronizationModel model;
   
   private TimingRow[] rows;
   private int numRows;

   public SmpTimingSourcePane(String name, TabbedView tab, SynchronizationModel model)
   {
      super(name, tab);
      this.model = model;
      setDefaultPrivilegeLevel(SecurityLevel.MAINTENANCE);
      numRows = pci.getNumberOfTimingOutRef();
      rows = new TimingRow[numRows];
      if (model != null) {
         model.addObserver(this);
      }
      UScrollPane jsp = new UScrollPane(createRowsPanel());
      // A left-aligned FlowLayout on the viewport lays the grid out at its preferred size at the
      // left edge.
      jsp.getViewport().setLayout(new FlowLayout(FlowLayout.LEFT));
      add(jsp,BorderLayout.CENTER);
   }

   private Component createRowsPanel()
   {
      GridBagPanel gbp = new GridBagPanel();
      gbp.fillHorizontal();
      gbp.inset(5, 5);
      int row = 0;
      gbp.add("Clock", 0, row);
      gbp.add("Reference", 1, row);
      gbp.add("Operation", 2, row);
      gbp.add("Status", 3, row);
      row++;
      for(int i = 0; i < 4; i++) {
         gbp.add(new JSeparator(), i, row);
      }
      row++;
      for(int i = 0; i < numRows; i++){
         // Grid rows 0 and 1 hold the headers and separators, so the first timing row starts at
         // grid row 2.
         rows[i] = new TimingRow(model, gbp, getRef(i), row);
         row++;
      }
      return gbp;
   }
   
   /**
    * Maps rows 0, 1 and 2 to NE, EXT_1 and EXT_2. Any other index yields null.
    */
   private eRef getRef(int inRow) {
      eRef retVal = null;
      switch (inRow) {
         default:
            break;
         case 0:
            retVal = eRef.NE;
            break;
         case 1:
            retVal = eRef.EXT_1;
            break;
         case 2:
            retVal = eRef.EXT_2;
            break;
      }
      return retVal;
   }
   
   public void destroy()
   {
      model.deleteObserver(this);
      for (int i = 0; i < numRows; i++)
         rows[i].destroy();
      super.destroy();
   }
   
   /**
    * The resetDirty call has no effect on a row whose apply is still in progress.
    */
   public void refreshFromModel()
   {
      for(int i = 0; i < numRows; i++){
         rows[i].refreshFromModel();
         rows[i].resetDirty();
         }
   }

   /**
    * Every dirty row is flagged as applying before any row is applied. If refreshFromModel runs in
    * between, those rows then keep their selected reference, pending operation and dirty flag. The
    * second pass applies each row and clears its dirty state.
    */
   public void applyChangesToModel()
   {
      for(int i = 0; i < numRows; i++){
         if (rows[i].isDirty())
            rows[i].requestApply();
      }
      for(int i = 0; i < numRows; i++){
         if (rows[i].isDirty()) {
            rows[i].applyChangesToModel();
            rows[i].resetDirty();
         }
      }
   }

   public CSHelpID getHelpID()
   {
      return CSHelpConst.SmpTimingSourcePane;
   }

   /**
    * Scans the rows only until it finds a dirty one, and calls setDirty only when that result
    * differs from the pane's current flag.
    */
   protected void updatePaneDirty()
   {
      boolean myDirty = isProvPaneDirty();
      boolean otherDirty = false;
      int i = 0;
      while (!otherDirty && i < numRows) {
         otherDirty = rows[i].isDirty();
         if (db.on())
            db.println("updatePaneDirty: row " + i + ", dirty = " + otherDirty);
         i++;
      }
      if (myDirty != otherDirty) {
         setDirty(otherDirty);
      }
   }
   
   private class TimingRow implements ItemListener 
	{
		private eRef ref;
		private JComboBox refCB;
		private JLabel statLB;
		private JComboBox opCB;
		private SynchronizationModel model;
		/**
		 * True while a non-NONE operation is selected.
		 */
		private boolean dirty = false;
		/**
		 * Set by requestApply and cleared at the end of applyChangesToModel. While set, refreshes
		 * keep the user's selections.
		 */
		private boolean applying = false;
		
		TimingRow(SynchronizationModel model,
					 GridBagPanel gbp,
					 eRef ref, int i) {
			this.model = model;
			this.ref = ref;
			
			refCB = new JComboBox();
			getRefs();
			refCB.setRenderer(new EntityCellRenderer("slot ",true));
			// The listener is attached only after getRefs fills the combo, so the initial
			// population cannot mark the row dirty.
			refCB.addItemListener(this);
			
			statLB = new JLabel(NORMAL_STRING);
			setStatusLabel();
			
			opCB = new JComboBox(actionStrings);
			opCB.addItemListener(this);

			boolean isFullAccess = isUserAuthorized();
			refCB.setEnabled(isFullAccess);
			// Must run after the reference combo is filled, because it reads the selected
			// reference.
			setOpEnabled(isFullAccess);
			
			gbp.add("  " + getRefName() + ":", 0, i);
			gbp.add(refCB, 1, i);
			gbp.add(opCB, 2 ,i);
			gbp.add(statLB, 3 , i);
		}
		
		void destroy() {
			if (refCB != null)
				refCB.removeItemListener(this);
			if (opCB != null)
				opCB.removeItemListener(this);
		}
		
		private void setDirty() {
			dirty = true;
			updatePaneDirty();
		}
		
		/**
		 * Ignored while applying, so the row's dirty state survives a refresh until the apply
		 * finishes.
		 */
		void resetDirty() {
			if (!applying) {
				dirty = false;
				updatePaneDirty();
			}
		}
		
		public boolean isDirty() {
			return dirty;
		}
		
		/**
		 * Choosing NONE clears the dirty flag and any other operation sets it. Changing the
		 * reference re-checks whether operations are allowed, since they are disabled when "None"
		 * is selected.
		 */
		public void itemStateChanged(ItemEvent event) {
			Object src = event.getSource();
			if (src == opCB) {
				if (opCB.getSelectedIndex() == NONE_INDEX) {
					resetDirty();
				} else {
					setDirty();
				}
			} else if (src == refCB) {
				setOpEnabled(isUserAuthorized());
			}
		}
		
		void requestApply() {
			applying = true;
		}
		
		/**
		 * CLEAR runs whatever reference is selected. MANUAL and FORCE need an EntityModel
		 * reference. For example, FORCE with the "None" string selected gives index -1 and shows
		 * the bad-reference error.
		 */
		void applyChangesToModel() {
			int opTypeIndex = opCB.getSelectedIndex();
			Object sRef = refCB.getSelectedItem();
			int index = (sRef instanceof EntityModel) ? ((EntityModel)sRef).getIndex() : -1;
			
			if (opTypeIndex == CLEAR_INDEX) {
				performClear(sRef);
			} else if ((opTypeIndex == MANUAL_INDEX || opTypeIndex == FORCE_INDEX) && index != -1) {
				performManual(opTypeIndex, sRef, index);
			} else {
				if (index == -1) {
					ErrorMsg.displayError(SmpTimingSourcePane.this,
						EMC.EID_TIMING_BAD_REFERENCE);
				} else { // sanity check
					db.println("Unrecognized operation in applyChanges...");
					if (db.on())
						SDebug.printStackTrace(new Exception());
				}
			}
			
			// Cleared on every path, including error paths, so later refreshes reset this row
			// normally again.
			applying = false;
		}
		
		private void performManual(int opTypeIndex, Object sRef, int index) {
			String title = "Timing Reference Switch Failed";
			String dMsg = "Are you sure you want to perform the " +
							(opTypeIndex == MANUAL_INDEX ? "manual" : "force") +
							" switch for the " + getRefName() +
							" clock?";
			String tMsg = "Switching Timing Source";
			if (SellatixDialog.yesNoDialog(SmpTimingSourcePane.this, dMsg, tMsg)) {
				try {
	         		// After confirmation, checks that the combos still show the operation and
	         		// reference captured before the dialog. If either changed, the request is
	         		// rejected instead of sent.
	         		if(okToApply(sRef, opTypeIndex)) {
						// Each model exception is mapped to its own error message for the user.
						model.switchRefSource(ref,index,(opTypeIndex == MANUAL_INDEX ? eManSwitchType.MANUAL : eManSwitchType.FORCE));
					} else {
						ErrorMsg.displayError(SmpTimingSourcePane.this,
							EMC.EID_TIMING_UPDATE_REJECT);
					}
				}
				catch (xInvalidClockSource e) {
					ErrorMsg.displayError(SmpTimingSourcePane.this,
													EMC.EID_TIMING_REF_OOS);
				}
				catch (xBadQuality e) {
					ErrorMsg.displayError(SmpTimingSourcePane.this,
													EMC.EID_TIMING_INFERIOR_SWITCH);
				}
				catch (xBusy e) {
					ErrorMsg.displayError(SmpTimingSourcePane.this,
													EMC.EID_TIMING_HIGH_PRIO_ACTIVE);
				}
				catch (xBadReference e) {
					ErrorMsg.displayError(SmpTimingSourcePane.this,
													EMC.EID_TIMING_BAD_REFERENCE);
				}
			}
		}
		
		private void performClear(Object sRef) {
			String title = "Timing Reference Switch Failed";
			
			String dMsg = "Are you sure you want to perform the clear for the " + getRefName() +
							" clock?";
			String tMsg = "Clear Timing Source";
			if (SellatixDialog.yesNoDialog(SmpTimingSourcePane.this, dMsg, tMsg)) {
				try {
	         	// Same recheck as for manual switches, using CLEAR_INDEX as the expected
	         	// operation.
	         	if(okToApply(sRef, CLEAR_INDEX)) {
						model.releaseRefSource(ref);
					} else {
						ErrorMsg.displayError(SmpTimingSourcePane.this,
							EMC.EID_TIMING_UPDATE_REJECT);
					}
				}
				catch (xNoSwitchCommandActive e) {
					ErrorMsg.displayError(SmpTimingSourcePane.this,
										EMC.EID_TIMING_NO_ACTIVE_SWITCH);
				}
			}
		}
		
		/**
		 * Listeners are detached so the programmatic changes below do not mark the row dirty. The
		 * operation is reset to NONE when the status changed or the row is not applying, so a
		 * pending operation outlives a mid-apply refresh only while the status is unchanged.
		 */
		void refreshFromModel() {
			opCB.removeItemListener(this);
			refCB.removeItemListener(this);
			getRefs();
			if (setStatusLabel() || !applying)
				opCB.setSelectedIndex(NONE_INDEX);
			setOpEnabled(isUserAuthorized());
			opCB.addItemListener(this);
			refCB.addItemListener(this);
		}
		
		/**
		 * Operations are disabled without full access or while the reference is "None". Disabling
		 * also resets the operation to NONE, which clears the dirty flag through the listener when
		 * it is attached.
		 */
		void setOpEnabled(boolean flag) {
			flag = flag && !refCB.getSelectedItem().equals(NONE_STRING);
			if (!flag)
				opCB.setSelectedIndex(NONE_INDEX);
			opCB.setEnabled(flag);
		}
		
		/**
		 * Returns true when the label text changed, and also when the lookup fails, because
		 * changed starts true. For example, a label showing "Normal" with an active FORCE switch
		 * becomes "Force", returns true and selects the switch's manual reference in the combo.
		 */
		boolean setStatusLabel() {
			boolean changed = true;
			try {
				sRefSwitchStatus _status = model.getManualSwitchStatus(ref);
				String newS = NORMAL_STRING;
				if (_status.manualSwitchActive) {
					newS = (_status.swType.equals(eManSwitchType.FORCE) ? FORCE_STRING : MANUAL_STRING);
				}
				changed = !statLB.getText().equals(newS);
				if (db.on())
					db.println("For ref " + getRefName() + ", oldStat = " + statLB.getText() +
								", newStat = " + newS + ", changed = " + changed);
				if (changed) {
					statLB.setText(newS);
					if (_status.manualSwitchActive) {
						EntityModel sync = model.getRefEntity(_status.manualReference);
						if (sync != null)
							refCB.setSelectedItem(sync);
					}
				}
			} catch (NoSuchInterface e) {
				db.println("Caught unexpected exception in setStatusLabel");
				if (db.on())
					SDebug.printStackTrace(e);
			}
			return changed;
		}
		
		/**
		 * Rebuilds the reference list from the model and leaves out the no-clock reference. The
		 * entity whose line equals the active index is selected. An empty source list gives a
		 * single "None" item.
		 */
		private void getRefs() {
			Object oldRef = null;
			if (applying)
				oldRef = refCB.getSelectedItem();
			refCB.removeAllItems();
			sInfo[] _refs = null;
			Object newRef = null;
			try {				
				_refs = model.getRefSources(ref);
			} catch (NoSuchInterface e) {
				db.println("Caught unexpected exception in getRefs()!");
				if (db.on())
					SDebug.printStackTrace(e);
				_refs = new sInfo[0];
			}
			int i = 0;
			int length = _refs.length;
			if (db.on())
				db.println("Found " + length + " refs");
			if (length == 0) {
				refCB.addItem(NONE_STRING);
				refCB.setSelectedItem(NONE_STRING);
			} else {
				boolean found = false;
				try {
					int activeIndex = model.getActiveRefSource(ref);
					if (db.on())
						db.println("Found active ref index " + activeIndex);
					for(; i < length; i++){
						int index = _refs[i].line;
						EntityModel entity = model.getRefEntity(index);
						if(db.on()){
							db.println("Found SyncEntityModel = " + entity);
							db.println("with index = " + index);
						}
						if(entity != null){
							if(!entity.equals(model.getNoClockReference())) {
								refCB.addItem(entity);
								if(db.on())
									db.println("Adding " + entity + " to refCB");
								if(index == activeIndex){
									if(db.on())
										db.println("Selecting " + entity);
									refCB.setSelectedItem(entity);
									found =true;
								}
							}
						}
					}
				} catch (NoSuchInterface e) {
					db.println("Caught unexpected exception in getRefs()!");
					if (db.on())
						SDebug.printStackTrace(e);
				}
				// When no active entry was found, NE falls back to the internal clock reference;
				// setSelectedItem takes effect only if that entity is in the list. Other
				// references get a "None" item.
				if (!found) {
					if (ref.equals(eRef.NE)) {
						SyncEntityModel sync = model.getInternalClockReference();
						if (sync != null) {
							refCB.setSelectedItem(sync);
						}
					} else {
						refCB.addItem(NONE_STRING);
						refCB.setSelectedItem(NONE_STRING);
					}
				}
			}
			// While applying, the user's earlier choice is reselected if it is still listed. The
			// loop does not stop at a match, so the last equal item wins.
			if (oldRef != null) {
				for (i = 0; i < refCB.getItemCount(); i++) {
					if (refCB.getItemAt(i).equals(oldRef)) {
						refCB.setSelectedIndex(i);
					}
				}
			}
		}
		
		/**
		 * Returns null for any reference other than the three handled.
		 */
		private String getRefName() {
			String retVal = null;
			switch (ref.value()) {
				default:
					break;
				case eRef._NE:
					retVal = "NE";
					break;
				case eRef._EXT_1:
					retVal = "BITS-1 Out";
					break;
				case eRef._EXT_2:
					retVal = "BITS-2 Out";
					break;
			}
			return retVal;
		}
		
		/**
		 * True only when the combos still show this operation and an equal reference.
		 */
		private boolean okToApply(Object selRef, int opIndex) {
			return opIndex == opCB.getSelectedIndex() &&
					selRef.equals(refCB.getSelectedItem());
		}
	}
	
	private static final SDebug db = new SDebug("SmpTimingSourcePane");
}
