/*
 * Backs the card's alarm behavior table: one row per alarmable port that still has an interface
 * model, plus one per PPM below the card. Profile and suppress values are read lazily from each
 * row's entity into per-row caches. Edits change only the cache and mark the row dirty, and
 * applyToModel writes dirty rows back. Refreshes clear the caches so they reload, and the
 * available profile list comes from the node's alarm model and is re-read when that model changes.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AlarmModel;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IStringTag;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.util.AnnotatedException;
import sellatix.util.BlockingModeController;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

public class CardProvAlarmsTableModel extends AbstractProvTableModel
    implements BlockingModeController {

  /**
   * Pending states folded by processBlockedEvent, where 0 means nothing is pending;
   * refreshFromModel treats -1 like NEEDS_RESET.
   */
  private static final int NEEDS_REFRESH = 1, NEEDS_RESET = 2;

  public static final int PORTNUMBER_INDEX = 0,
      PROFILE_INDEX = 1,
      SUPPRESS_INDEX = 2;
  private static SDebug db = new SDebug("CardProvAlarmsTableModel");

  protected String[] availableProfileNames;
  protected AlarmModel alarmModel;
  protected String[] profileNames; // these are the selected ones
  /**
   * Per-row caches of suppress flags, and of profile names above; null means not loaded yet.
   */
  protected Boolean[] suppressFlags;
  protected EntityCellRenderer myPortRenderer;

  /**
   * The base class first gets the unfiltered ports, and init() replaces them with the filtered
   * ports and PPMs; mm must be set before init() reads it.
   */
  public CardProvAlarmsTableModel(ModuleModel modModel) {
    super(modModel.getAlarmablePorts(), true, "");
    mm = modModel;
    columnNames = new String[] {
        "Port/PPM", "Profile",
        "Suppress Alarms"};

    myPortRenderer = new EntityCellRenderer(true);
    init();
  }

  private ModuleModel mm;

  /**
   * The caches are allocated after setModels, sized by numLines. The model is its own blocking
   * controller, so events that arrive while blocked go through processBlockedEvent.
   */
  protected void init() {
    setModels(getMyEntities());
    profileNames = new String[numLines];
    suppressFlags = new Boolean[numLines];
    alarmModel = (AlarmModel) mm.getNodeModel().getAlarmModel();
    observableManager.addObservable(alarmModel);
    observableManager.setBlockingModeController(this);
    getPortProfiles();
  }

  // alarmable ports that still have an interface model, plus the card's PPMs
  private EntityModel[] getMyEntities() {
    EntityModel[] ports =
        (EntityModel[])
        mm.getAlarmablePorts();
    ArrayList portv = new ArrayList();
    for (int i = 0; i < ports.length; i++) {
      try {
        // skip ports whose interface model does not exist
        ( (PortModel) ports[i]).getInterfaceModel();
      }
      catch (CmsObjectNotExistException ex) {
        continue;
      }
      portv.add(ports[i]);
    }
    List slotList = new ArrayList();
    // PPMs are picked from the card's module descendants, so their rows follow every port row.
    slotList.addAll(mm.getDescendantsOfType(eClass.E_MODULE));
    for (Iterator iter = slotList.iterator(); iter.hasNext(); ) {
      Object obj = iter.next();
      if (obj instanceof PpmModel) {
        portv.add(obj);
      }
    }
    ports = (EntityModel[]) portv.toArray(new EntityModel[portv.size()]);
    return ports;
  }

  /**
   * The fresh arrays already hold nulls, so the loop's lasting effect is clearing rowDirty, which
   * drops pending edits. The data-changed event lets the pane refill its combo boxes.
   */
  protected void refreshMyPorts() {
    setModels(getMyEntities());
    observableManager.addObservable(alarmModel);
    profileNames = new String[numLines];
    suppressFlags = new Boolean[numLines];
    for (int i = 0; i < numLines; i++) {
      profileNames[i] = null;
      suppressFlags[i] = null;
      rowDirty[i] = false;
    }
    fireTableDataChanged();
  }

  /**
   * An unchanged value returns without marking the row dirty; the cached value must already be
   * loaded, as getValueAt does. A wrong-typed value fails the cast before anything is stored and
   * is only logged.
   */
  public void setValueAt(Object aValue, int row, int column) {
    try {
      switch (column) {
        case PROFILE_INDEX: {
          String profileName = (String) aValue;
          if (profileNames[row].equals(profileName)) {
            return;
          }
          profileNames[row] = profileName;
        }
        break;
        case SUPPRESS_INDEX: {
          Boolean suppress = (Boolean) aValue;
          if (suppressFlags[row].equals(suppress)) {
            return;
          }
          suppressFlags[row] = suppress;
        }
        break;
        default:
          db.println("Invalid col index #" + column);
          return;
      }
      rowDirty[row] = true;
      fireTableCellUpdated(row, column);
    }
    catch (ClassCastException cce) {
      SDebug.printStackTrace(cce);
    }
  }

  /**
   * Only the profile and suppress columns are editable, and only for users authorized at
   * provisioning level on that row's entity. An empty table or any exception gives false.
   */
  public boolean isCellEditable(int row, int col) {
    if ( (cmsModels == null) || (numLines <= 0)) {
      return false;
    }
    try {
      if ( (AbstractPane.isUserAuthorized( (EntityModel) cmsModels[row],
          SecurityLevel.PROVISIONING)) && ( (col == PROFILE_INDEX) ||
          (col == SUPPRESS_INDEX))) {
        return true;
      }
    }
    catch (Exception e) {
      db.finest("Exception in isCellEditable() " + e);
    }
    return false;
  }

  /**
   * Boolean gives the suppress column JTable's check-box renderer and editor; the profile column
   * falls through to the base class.
   */
  public Class getColumnClass(int columnIndex) {
    switch (columnIndex) {
      case SUPPRESS_INDEX:
        return Boolean.class;
      case PORTNUMBER_INDEX:
        return String.class;
    }
    return super.getColumnClass(columnIndex);
  }

  /**
   * PPM rows show the parent's position and the PPM's equipment type name, joined by a space.
   */
  protected String getPortDescriptionFor(int row) throws
      AbstractCmsNoSuchEntityException {
    if (cmsModels[row] instanceof PortModel) {
      return myPortRenderer.getPortString( (PortModel) cmsModels[row], false);
    }
    else {
      // assumes PPM
      return ( (PpmModel) cmsModels[row]).getParent().getPositionInParent() +
          " " +
          ( (EntityModel) cmsModels[row]).getEqTypeName();
    }
  }

  /**
   * Reading the profile or suppress column fills that row's cache; failures and unknown columns
   * are logged and give null.
   */
  public Object getValueAt(int row, int col) {
    Object retn = null;
    try {
      switch (col) {
        case PORTNUMBER_INDEX:
          retn = getPortDescriptionFor(row);
          break;
        case PROFILE_INDEX:
          retn = getProfileName(row);
          break;
        case SUPPRESS_INDEX:
          retn = getSuppressAlarms(row);
          break;
        default:
          db.println("Unexpected column value = " + col);
          if (db.on()) {
            db.printStackTrace(new Exception());
          }
      }
    }
    catch (Exception ex) {
      db.println("Could not getValueAt(" + row + "," + col + ")");
      if (db.on()) {
        db.printStackTrace(ex);
      }
    }
    return retn;
  }

  /**
   * Discards unapplied edits before the base class refresh.
   */
  public void refreshFromModel() throws Exception {
    for (int i = 0; i < numLines; i++) {
      profileNames[i] = null;
      suppressFlags[i] = null;
      rowDirty[i] = false;
    }
    super.refreshFromModel();
  }

  /**
   * Only a reset, or -1, re-reads the profile list; NEEDS_REFRESH goes straight to the
   * cache-clearing refresh.
   */
  public void refreshFromModel(int blockingMode) throws Exception {
    if ( (blockingMode == -1) ||
        (blockingMode == NEEDS_RESET)) {
      if (db.on()) {
        db.println("refresh from model, mode " + blockingMode);
      }
      getPortProfiles();
    }
    refreshFromModel();
  }

  /**
   * Passing is off during the writes and is restored in finally even if a write fails. The cached
   * getters return the edited values. Errors name the row 1-based, so a failure at index 3 reports
   * row 4.
   */
  public void applyToModel() throws Exception {
    int row = 0;
    observableManager.setPassing(false);
    try {
      for (row = 0; row < numLines; row++) {
        if (rowDirty[row]) {
          // get eq. model by position
          EntityModel portPpmModels = (EntityModel) cmsModels[row];
          portPpmModels.setAlarmProfileName(getProfileName(row));
          portPpmModels.setSuppressAlarms(getSuppressAlarms(row));
        }
      }
    }
    catch (Exception ex) {
      throw new AnnotatedException("An error occurred " +
          "while applying changes to row " + (row + 1) + ".", ex);
    }
    finally {
      observableManager.setPassing(true);
    }
  }

  public String[] getProfileNames() {
    if (availableProfileNames == null) {
      getPortProfiles();
    }
    return availableProfileNames;
  }

  /**
   * Each name is the first string of an alarm model profile tag, in list order.
   */
  protected void getPortProfiles() {
    IStringTag[] profileTags =
        alarmModel.getAlarmProfileList();
    availableProfileNames = new String[profileTags.length];
    for (int i = 0; i < profileTags.length; i++) {
      availableProfileNames[i] = profileTags[i].getFirst();
    }
  }

  public AttributeMaps getAttributeMap() {
    return ElementDefaults.getAttributeMap(mm.getNodeModel());
  }

  public void update(Observable src, Object param) {
    if (db.on()) {
      db.println("Received update " + param +
          " from " + src);
    }
    if (src instanceof AlarmModel) {
      getPortProfiles();
    }
    super.update(src, param);
  }

  /**
   * Any alarm model event gives NEEDS_RESET. Another event sets NEEDS_REFRESH only when nothing is
   * pending, so a reset is never downgraded. For example, a port event then an alarm event go 0 to
   * 1 to 2, while an alarm event then a port event go 0 to 2 to 2.
   */
  public int processBlockedEvent(
      Observable obs, Object evt, int curr) {
    if (db.on()) {
      db.println("processBlockedEvent: src " + obs +
          ", event = " + evt +
          ", previousState = " + curr);
    }
    if (obs instanceof AlarmModel) {
      return NEEDS_RESET;
    }
    if (curr == 0) {
      return NEEDS_REFRESH;
    }
    return curr;
  }

  /**
   * Read once from the row's entity and reused until a refresh clears the cache.
   */
  private String getProfileName(int row) {
    if (profileNames[row] == null) {
      profileNames[row] = ( (EntityModel) cmsModels[row]).
          getAlarmProfileName();
    }
    return profileNames[row];
  }

  private Boolean getSuppressAlarms(int row) {
    if (suppressFlags[row] == null) {
      suppressFlags[row] = new Boolean( ( (EntityModel) cmsModels[row]).
          getSuppressAlarms());
    }
    return suppressFlags[row];
  }
}
