/*
 * Shows one table row per alarm-provisioning entity of a chassis model, with columns for location,
 * equipment type, alarm profile and suppress flag, and writes edits back to those entities.
 * Profile and suppress values are read lazily into per-row caches, edits overwrite the caches and
 * mark the row dirty, and applyToModel pushes only the dirty rows plus any pending shelf-level
 * profile or suppress change. initEntities must run getProfiles before initFields, because
 * counting overriding children reads the list of available profiles. Model notifications either
 * recount the overriding children or rebuild the row list, and then clear the caches;
 * notifications that arrive while updates are blocked are reduced to a reset or refresh state by
 * processBlockedEvent.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ElAttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IStringTag;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PluggableModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.AbstractProvTableModel;
import sellatix.util.AnnotatedException;
import sellatix.util.BlockingModeController;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.util.List;
import java.util.Observable;

public class ShelfProvAlarmsTableModel extends AbstractProvTableModel
                                       implements BlockingModeController {
  /**
   * Row i of the table is entities.get(i); initEntities replaces the list, so every per-row array
   * below is rebuilt to match its size.
   */
  protected List entities;
  protected static final int CARDNUMBER_INDEX = 0;
  protected static final int CARDTYPE_INDEX = 1;
  protected static final int PROFILE_INDEX = 2;
  protected static final int SUPPRESS_INDEX = 3;
  /**
   * Per row, how many child entities carry a profile of their own, kept by
   * updateOverridingChildren.
   */
  private int [] portsOverridden;
  private String [] modulePositions;
  /**
   * Per-row caches, with the same nulls in suppressFlags: a null entry means the value has not yet
   * been read from the entity, and a non-null one may be an unsaved edit.
   */
  private String [] profileNames;
  private String [] availableProfileNames;
  private Boolean [] suppressFlags;
  private boolean is600;
  /**
   * States handed back from processBlockedEvent; refreshFromModel(int) rebuilds the rows for
   * NEEDS_RESET and for -1.
   */
  private static final int NEEDS_REFRESH = 1;
  private static final int NEEDS_RESET = 2;
  private Boolean shelfSuppressFlag;
  private String shelfProfileName;
  /**
   * Set by either shelf-level trigger method, so it stands for a pending profile change, a pending
   * suppress change, or both.
   */
  private boolean shelfProfileDirty;
  private IChassisModel model;
  private static SDebug db = new SDebug("ShelfProvAlarmsTableModel");

  public ShelfProvAlarmsTableModel(boolean us, IChassisModel model) {
    super(new PluggableModel[0], true, "");
    if (db.on()) db.println("<init>");
    shelfProfileDirty = false;
    columnNames = new String [] {"Location","Eqpt Type","Profile","Suppress Alarms"};
    this.model=model;
    // Chooses which rule the type column uses to label the backplane row.
    is600=this.model.getPlatform().is600();
  }

  protected void init() {
    initEntities();
    // Registers this model so that blocked events are passed to processBlockedEvent.
    observableManager.setBlockingModeController(this);
  }

  protected void initEntities(){
    if (db.on) db.println("Refresh from Node...");
    getProfiles();

    //Add listeners.
    observableManager.setObservable(null);
    observableManager.addObservable((Observable) model.getAlarmModel());
    observableManager.addObservable((Observable) model);
    observableManager.addObservable(model.getProvAlarmObservables());

    if (model.isMultishelf()) {
      entities = model.getCardsProvAlarmEntities();
    } else {
      entities = model.getProvAlarmEntities();
    }
    initFields();
  }

  protected void initFields(){
    // Every per-row array is made new here, so unsaved row edits are dropped on each rebuild;
    // portsOverridden starts at zero, and the call below fills it without firing events.
    numLines = entities.size();
    profileNames = new String[numLines];
    suppressFlags = new Boolean[numLines];
    rowDirty = new boolean[numLines];
    portsOverridden = new int[numLines];
    updateOverridingChildren(false);

    modulePositions = new String[numLines];
    for (int i=0; i<numLines; i++) {
      // Each entity is cast to MfgEntityModel to read its location, so every row entity must be
      // one.
      modulePositions[i]=(((MfgEntityModel)entities.get(i)).getLocation());
    }
  }

  protected String getEqTypeStringFor(int i) {
    return ((EntityModel) entities.get(i)).getEqTypeName();
  }

  public String [] getProfileNames() {
    return availableProfileNames;
  }

  public String getShelfProfileName() {
    return shelfProfileName;
  }

  public Boolean getShelfSuppressFlag() {
    return shelfSuppressFlag;
  }

  public Class getColumnClass(int column) {
    switch (column) {
      case SUPPRESS_INDEX:
        return Boolean.class;
      default:
        return super.getColumnClass(column);
    }
  }

  public void setValueAt(Object value, int row, int col) {
    try {
      switch (col) {
        case PROFILE_INDEX:
          String profName = (String) value;
          // Setting a value equal to the cached one returns early, leaving the row clean and
          // firing no event.
          if (profileNames[row].equals(profName)) { return; }
          profileNames[row] = profName;
          break;
        case SUPPRESS_INDEX:
          Boolean suppress = (Boolean) value;
          if (suppressFlags[row].equals(suppress)) { return; }
          suppressFlags[row] = suppress;
          break;
        default:
          return;
      }

      // Only an accepted change reaches this point, and only here does a row become dirty for
      // applyToModel.
      rowDirty[row] = true;
      fireTableCellUpdated(row, col);
    }
    catch (ClassCastException ex) {
      // A value of the wrong type is logged and dropped, and the row stays clean.
      db.printStackTrace(ex);
    }
  }

  public boolean isCellEditable(int row, int col) {
    boolean temp=false;
    // A cell is editable only when rows exist, the user holds provisioning rights on that row's
    // entity, the column is profile or suppress, and the entity's type is not 125; any exception
    // leaves it read-only.
    if (numLines > 0) {
      try {
        if (AbstractPane.isUserAuthorized(
            ((EntityModel) entities.get(row)), SecurityLevel.PROVISIONING)) {
          if ((col == PROFILE_INDEX) || (col == SUPPRESS_INDEX)) {
            temp = (((EntityModel) entities.get(row)).getEqType()
                != 125);
          }
        }
      }
      catch (Exception ex) {
        db.finer("Exception in isCellEditable() "+ex);
      }
    }
    return temp;
  }

  public Object getValueAt(int row, int col) {
    switch(col) {
      case CARDNUMBER_INDEX:
        String temp = modulePositions[row];
        // A location of "Chassis" is displayed as "Backplane".
        if (modulePositions[row].equals("Chassis")) { temp="Backplane"; }
        return temp;
      case CARDTYPE_INDEX:
        String name = getEqTypeStringFor(row);
        // On 600 platforms any type name starting with "BACKPLANE_" gets the grouped label;
        // elsewhere the row located at "Chassis" does.
        if (is600) {
          if (name.startsWith( "BACKPLANE_")) { return "All non-card objects"; }
          return name;
        }
        if (modulePositions[row].equals("Chassis")) { return "All non-card objects"; }
        return name;
      case PROFILE_INDEX:
        // The type that blocks editing in isCellEditable also shows "N/A" instead of a profile.
        if (((EntityModel) entities.get(row)).getEqType()==125) {
          return "N/A";
        } else {
          return getAlarmProfileName(row);
        }
      case SUPPRESS_INDEX:
        return getSuppressAlarm(row);
      default:
        return "ERROR: INDEX OF "+col;
    }
  }

  public int getNumOverriddenPorts(int row) {
    // Returns -1 for a row outside 0..getRowCount()-1.
    if ((row<0) || (row>=getRowCount())) { return -1; }
    return portsOverridden[row];
  }

  public void refreshFromModel(int mode) throws Exception {
    // Mode -1 or NEEDS_RESET rebuilds the row list before the base refresh; NEEDS_REFRESH goes
    // straight to the base refresh.
    if ((mode == -1) || (mode == NEEDS_RESET)) {
      if (db.on) { db.println("refresh from model, mode "+mode); }
      initEntities();
    }
    super.refreshFromModel(mode);
  }

  public void refreshFromModel() throws Exception {
    if (db.on) db.println("refreshFromModel");
    // Clearing the caches drops pending edits, so the next getValueAt reads fresh values from the
    // entities.
    for (int i=0; i < numLines; i++) {
      profileNames[i] = null;
      suppressFlags[i] = null;
      rowDirty[i] = false;
    }
    shelfProfileDirty = false;
    shelfProfileName = model.getAlarmProfileName();
    // On multishelf nodes the shelf suppress flag is read from the NC chassis instead of this
    // model.
    if (model.isMultishelf()) {
      shelfSuppressFlag = model.getNodeModelDelegate().getNcChassis().getSuppressAlarmsFlag();
    } else {
      shelfSuppressFlag = model.getSuppressAlarmsFlag();
    }
    super.refreshFromModel();
  }

  public void applyToModel() throws Exception {
    if (db.on) db.println("applyToModel");
    int i = 0;
    // Passing is switched off around the writes and switched back on in both the error path and
    // the normal path.
    observableManager.setPassing(false);
    try {
      for( i=0; i<numLines; i++){
        if (rowDirty[i]) {
          // Rows whose profile cell is not editable get only their suppress flag written.
          if (isCellEditable(i,PROFILE_INDEX)) {
            ((EntityModel)entities.get(i)).setAlarmProfileName(getAlarmProfileName(i));
          }
          ((EntityModel)entities.get(i)).setSuppressAlarms(getSuppressAlarm(i));
          // Rows are cleaned one at a time, so if a later write throws, the rows already written
          // stay clean and the rest stay dirty.
          rowDirty[i] = false;
        }
      }
      if (shelfProfileDirty) {
        model.setAlarmProfileName(shelfProfileName);
        // A null shelf flag, meaning none has been read or set, skips the suppress write but not
        // the profile write.
        if (shelfSuppressFlag != null) {
          model.setSuppressAlarms(shelfSuppressFlag);
        }
        shelfProfileDirty = false;
      }
    }
    catch (Exception ex) {
      observableManager.setPassing(true);
      throw(new AnnotatedException("An error occurred while applying the changes.", ex));
    }
    observableManager.setPassing(true);
  }

  // Also reports dirty when only the shelf-level profile or suppress flag changed,
  // so that applyToModel will be called.
  public boolean isDirty() {
    boolean ret = false;
    for (int k=0; k<rowDirty.length ; k++) {
      if (rowDirty[k] || shelfProfileDirty) { ret = true; break; }
    }
    if (db.on) db.println("isDirty( ) -> "+ret);
    return ret;
  }

  public void triggerShelfProfileChanged(Object name) {
    // The log shows the name held before the new one is assigned.
    if (db.on) db.println("triggerShelfProfileChanged( "+shelfProfileName+" )");
    shelfProfileName = (String)name;
    shelfProfileDirty = true;
    fireTableDataChanged();
  }

  public void triggerSuppressChanged(Boolean suppressFlag) {
    if (db.on) db.println("triggerSuppressChanged( "+suppressFlag+" )");
    shelfSuppressFlag = suppressFlag;
    shelfProfileDirty = true;
    fireTableDataChanged();
  }

  /**
   * For each row, counts the children whose profile is neither null, "None" nor "Inherited": a
   * chassis entity's children are its alarm entities, and a pluggable's children are its alarmable
   * ports. With exactly one available profile, or with another entity type, the count is 0.
   * Example: child profiles {"Inherited","P1",null,"None","P2"} give 2. Only changed counts are
   * stored, and they fire a profile-cell update when fireUpdate is set.
   */
  public void updateOverridingChildren(boolean fireUpdate) {
    int numProfiles = availableProfileNames.length;
    for( int i=0; i<numLines; i++){
      EntityModel entity = (EntityModel)entities.get(i);
      EntityModel [] children = null;
      int numActuallyOverridden = 0;
      if (numProfiles != 1) {
        if (entity instanceof IChassisModel) {
          children = (EntityModel[]) (((IChassisModel)entity).getProvAlarmEntities())
              .toArray(new EntityModel[0]);
        } else if (entity instanceof PluggableModel) {
          children = ((PluggableModel)entity).getAlarmablePorts();
        }
        if (children != null) {
          for (int j=0; j<children.length; j++) {
            String name = children[j].getAlarmProfileName();
            if (name != null && !name.equals("None") &&
                !name.equals("Inherited")) {
              numActuallyOverridden++;
            }
          }
        }
      }
      if (portsOverridden[i] != numActuallyOverridden) {
        portsOverridden[i] = numActuallyOverridden;
        if (fireUpdate) { fireTableCellUpdated(i,PROFILE_INDEX); }
      }
    }
  }

  protected void getProfiles(){
    IStringTag [] profileObjs = model.getAlarmModel().getAlarmProfileList();
    availableProfileNames = new String [profileObjs.length];
    for (int temp=0; temp<profileObjs.length; temp++) {
      // Each profile name is the first element of its string tag.
      availableProfileNames[temp] = profileObjs[temp].getFirst();
    }
  }

  public ElAttributeMaps getAttributeMap() {
    TDMTerminology tdmt = model.getTDMTerminology();
        
    return ElementDefaults.getAttributeMap(model.getTdmProtocolTypeObj().getEnum(), tdmt);
  }

  // Observer implementation.
  public void update(Observable o, Object arg) {
    if (db.on) db.println("Update: from = "+o+" arg = "+arg);
    // CHANGED only recounts the overriding children; any other argument rebuilds the rows; both
    // then clear the caches, and a refresh failure is only logged.
    if (arg == ModelUpdateType.CHANGED) {
      updateOverridingChildren(true);
    } else {
      initEntities();
    }
    try {
      refreshFromModel();
    } catch (Exception ex) {
      db.println("Caught exception in update");
      if (db.on) db.printStackTrace(ex);
    }
  }

  public void disposeDataSource() {
    if (entities != null) { entities.clear(); }
    super.disposeDataSource();
  }

  /**
   * Returns NEEDS_RESET if the source is not one of this model's entities or was deleted,
   * otherwise NEEDS_REFRESH or the previous state.
   */
  public int processBlockedEvent(Observable src, Object param, int curState) {
    if (db.on) db.println("processBlockedEvent: src "+src+", event = "+param+", previousState = "+curState);
    // A source that is not one of the rows, or a deletion, forces NEEDS_RESET; otherwise state 0
    // becomes NEEDS_REFRESH and any earlier state is kept, so one earlier NEEDS_RESET is not
    // downgraded.
    if ((entities.indexOf(src) == -1) || (param == ModelUpdateType.DELETED)) { return NEEDS_RESET; }
    if (curState == 0) { return NEEDS_REFRESH; }
    return curState;
  }

  protected String getAlarmProfileName(int index) {
    if (profileNames[index] == null) {
      String name = ((EntityModel)entities.get(index)).getAlarmProfileName();
      // A null profile is cached as "", so the entity is not asked again until the caches are
      // cleared.
      if (name == null) { name = ""; }
      profileNames[index] = name;
    }
    return profileNames[index];
  }

  protected Boolean getSuppressAlarm(int index) {
    if (suppressFlags[index] == null) {
      // Wraps the entity's flag once; later calls return the cached or edited Boolean.
      suppressFlags[index] = new Boolean(((EntityModel)entities.get(index)).getSuppressAlarms());
    }
    return suppressFlags[index];
  }
}
