/*
 * Supplies the rows of a sortable Swing table of LMP TE links for one node. It keeps one Info per
 * link and converts between each link model's native values and the strings the cells show.
 * refreshFromModel reads the link list, reuses any Info already held for the same local TE link
 * id, and queues a Refresher on the event thread. Change and delete notifications from each Info
 * reach the same Refresher through the shared observer. Refresher diffs the shared _data list
 * under its lock and reports deleted, updated and added row ranges to the table model, so
 * setTableModel must be called before any Refresher that reports rows runs. Column objects render,
 * compare and edit each field, and the choice helpers build the option lists that editors offer.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Lmp.eLmpError;
import sellatix.cms.idl.Lmp.eMuxCap;
import sellatix.cms.idl.Lmp.eTELinkOperationalState;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.LmpConstants;
import sellatix.cms.model.LmpCtrlChannelModel;
import sellatix.cms.model.LmpCtrlChannelModels;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.LmpTeLinkModel;
import sellatix.cms.model.LmpTeLinkModels;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.ComparisonUtil;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.Component;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class TeLinkDataSource extends AbstractRowDataSource implements LmpConstants {
  private LmpTeLinkModels _model;
  /**
   * Rows in display order; every read and write synchronizes on this list, and the row indices
   * reported to the table model are positions in it.
   */
  private ArrayList _data; // data to display
  /**
   * The one observer added to every Info through init; it turns each notification into a Refresher
   * carrying that Info and the update kind.
   */
  private Observer _observer;

  /**
   * Stays null until setTableModel; Refresher calls it for every row range it reports.
   */
  private SortableRowTableModel _tm;
  private Column[] _columns;
  /**
   * Maps each column name to its Column for getColumn; Info.compareTo, for example, finds the
   * local id column here.
   */
  private HashMap _columnMap;

  private static final SDebug db = new SDebug("TeLinkDataSource");

  /**
   * Builds the columns once; the source holds no rows until refreshFromModel has run and its
   * Refresher has executed.
   */
  TeLinkDataSource(LmpTeLinkModels model) {
    this._model = model;
    this._data = new ArrayList();
    this._observer = new Observer() {
      public void update(final Observable o, final Object arg) {
        // must queue for GUI thread
        EventQueue.invokeLater(new Refresher(o, arg));
      }
    };
    this._tm = null;
    this._columns = newColumns();
    this._columnMap = new HashMap();
    // Column names must be unique, because a later column with the same name would replace the
    // earlier one in the map.
    for (int i = 0; i < this._columns.length; i++) {
      this._columnMap.put(this._columns[i].getName(), this._columns[i]);
    }
    trace("<init>");
  }

  /**
   * Detaches each Info from its link model and from _observer, so those rows queue no further
   * Refresher; the table model is not told that the rows are gone.
   */
  void dispose() {
    // dispose all models
    synchronized (_data) {
      for (Iterator iter = _data.iterator(); iter.hasNext();) {
        final Info info = (Info)iter.next();
        info.dispose(_observer);
      }
      _data.clear();
    }
    trace("dispose");
  }

  /**
   * The order of additions is the table's column order, and getColumnName(i) indexes the resulting
   * array. Each column renders the display string from Info but sorts on the native value, so
   * sorting follows numeric order rather than text order.
   */
  private Column[] newColumns() {
    final ArrayList cols = new ArrayList();

    cols.add(new Column() {
      public String getName() {
        return "Admin State";
      }
      // The path and the constant feed getDefaultValue(String): the path is looked up in the node
      // defaults, and the constant is used when that lookup fails or yields UNKNOWN.
      String getDefaultsPath() {
        return "NODE.lmp.teLink.AdminState";
      }
      String getDefaultValue() {
        return LmpConstants.ADMIN_STATE_DEFAULT;
      }
      Class getColumnClass() { return String.class; }
      Object getColumnValue(Info info) { return info._adminState; }
      // The value is expected to be an AdminState from getAdminStateChoices; its text is rebuilt
      // with the node's current TDM terminology.
      void setColumnValue(Info info, Object value) {
        info.setAdminState(((AdminState)value).getAdminStateEnum(), getTdmTerminology());
      }
      int cmpValue(Info info1, Info info2) {
        // Sorts on the enum's integer value, so ANSI and ETSI labels for the same state sort
        // together.
        return ComparisonUtil.compare(info1._vAdminState.value(), info2._vAdminState.value());
      }
    });

    cols.add(new Column() {
      public String getName() {
        return "Operational State";
      }
      Class getColumnClass() { return String.class; }
      Object getColumnValue(Info info) { return info._operationalState; }
      void setColumnValue(Info info, Object value) {
        // The editor value is an Attribute from getOperationalStateChoices; its integer maps back
        // to the enum.
        info.setOperationalState(getOperationalStateChoice((Attribute)value));
      }
      int cmpValue(Info info1, Info info2) {
        return ComparisonUtil.compare(info1._vOperationalState.value(), info2._vOperationalState.value());
      }
    });

    cols.add(new Column() {
      public String getName() {
        return "Local TE Link Id";
      }
      Class getColumnClass() { return Integer.class; }
      Object getColumnValue(Info info) { return info._localTeLinkId; }
      // The local id is the row key used by equals, hashCode and find, and edits leave it
      // unchanged.
      void setColumnValue(Info info, Object value) throws Exception {}
      int cmpValue(Info info1, Info info2) {
        return ComparisonUtil.compare(info1._vLocalTeLinkId, info2._vLocalTeLinkId);
      }
    });

    cols.add(new Column() {
      public String getName() {
        return "Remote Node Id";
      }
      Class getColumnClass() { return Integer.class; }
      Object getColumnValue(Info info) { return info._remoteNodeId; }
      void setColumnValue(Info info, Object value) throws Exception {
        // The editor supplies a RemoteNodeIdWrapper; its address bytes are compared with those of
        // 0.0.0.0.
        sIpAddr remoteNodeId = ((RemoteNodeIdWrapper)value).getRemoteNodeId();
        if (ComparisonUtil.compare(
              remoteNodeId.addr,
              IpAddrFactory.getIpAddr(InetUtil.makeIpAddr("0.0.0.0")).addr) == 0) {
          // An all-zero address counts as no choice and is reported to the caller as an exception;
          // any other address is stored as given.
          throw new Exception("No remote node ID was chosen.");
        }
        info.setRemoteNodeId(remoteNodeId);
      }
      int cmpValue(Info info1, Info info2) {
        // Compares the raw address bytes through ComparisonUtil.
        return ComparisonUtil.compare(info1._vRemoteNodeId.addr, info2._vRemoteNodeId.addr);
      }
    });

    cols.add(new Column() {
      public String getName() {
        return "Remote TE Link Id";
      }
      Class getColumnClass() { return Integer.class; }
      Object getColumnValue(Info info) { return info._remoteTeLinkId; }
      void setColumnValue(Info info, Object value) throws Exception {
        // Long.decode accepts decimal, 0x hex and leading-zero octal, so "0x10" gives 16. Values
        // outside 1 to 0x7fffffff throw, so the cast to int never yields a negative id.
        final long v = getLong((String)value, 1, 0x7fffffff);
        info.setRemoteTeLinkId((int)v);
      }
      int cmpValue(Info info1, Info info2) {
        return ComparisonUtil.compare(info1._vRemoteTeLinkId, info2._vRemoteTeLinkId);
      }
    });

    cols.add(new Column() {
      public String getName() {
        return "DWDM?";
      }
      Class getColumnClass() { return Boolean.class; }
      Object getColumnValue(Info info) { return info._dwdm; }
      void setColumnValue(Info info, Object value) {
        // The value is expected to be the Boolean that a checkbox editor produces.
        info.setDwdm(((Boolean)value).booleanValue());
      }
      int cmpValue(Info info1, Info info2) {
        return ComparisonUtil.compare(info1._vDwdm, info2._vDwdm);
      }
    });

    cols.add(new Column() {
      public String getName() {
        return "MUX Capability";
      }
      String getDefaultsPath() {
        return "NODE.lmp.teLink.MuxCapability";
      }
      String getDefaultValue() {
        return LmpConstants.MUX_CAPABILITY_DEFAULT;
      }
      Class getColumnClass() { return String.class; }
      Object getColumnValue(Info info) { return info._muxCap; }
      void setColumnValue(Info info, Object value) throws Exception {
        // The editor value is an Attribute from getMuxCapChoices or getCrsMuxCapChoices, converted
        // back to the enum.
        info.setMuxCap(getMuxCapChoice((Attribute)value));
      }
      int cmpValue(Info info1, Info info2) {
        return ComparisonUtil.compare(info1._vMuxCap.value(), info2._vMuxCap.value());
      }
    });

    return (Column[])cols.toArray(new Column[cols.size()]);
  }

  void setTableModel(SortableRowTableModel tm) {
    this._tm = tm;
  }

  TDMTerminology getTdmTerminology() {
    // Read from the node model on every call, so a change in terminology shows the next time a
    // value is set.
    return _model.getNodeModel().getTDMTerminology();
  }

  boolean isSonet() {
    // True for ANSI terminology; this picks which of the two admin state label sets is used.
    return AdminState.isANSI(getTdmTerminology());
  }

  /**
   * Treats the value as unsigned 32 bits by masking it into a long, writes it in hex, left-pads it
   * with pad up to len, then prefixes 0x. For example, 255 with '0' and 8 gives "0x000000ff", and
   * -1 gives "0xffffffff".
   */
  private String asString(int value, char pad, int len) {
    StringBuffer sb = new StringBuffer();
    long v = (value & 0xffffffffL);
    sb.append(Long.toHexString(v));
    while (sb.length() < len) {
      sb.insert(0, pad);
    }
    sb.insert(0, "0x");
    return sb.toString();
  }

  private String asString(sIpAddr remoteNodeId) {
    // Renders the address in dotted decimal, as shown in the Remote Node Id column.
    return InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(remoteNodeId));
  }

  // --------------------------------------------------------------------
  // Methods for Admin State
  AdminState[] getAdminStateChoices() {
    // Offers only the disabled and in-service states, named in either ANSI or ETSI style to match
    // the node.
    AdminState[] choices = null;
    if (isSonet()) {
      choices = new AdminState[] {
        AdminState.OOS_DSBLD,
        AdminState.IS,
      };
    } else {
      choices = new AdminState[] {
        AdminState.OOS_DSBLD_ETSI,
        AdminState.IS_ETSI,
      };
    }
    return choices;
  }
  AdminState getAdminStateChoice(eAdminState eAdmin) {
    // Maps the enum to the AdminState with the same naming style as the choices, so the editor can
    // select the matching item.
    return AdminState.enumToAdminState(eAdmin, isSonet());
  }
  AdminState getAdminStateChoice(int value) {
    return getAdminStateChoice(eAdminState.from_int(value));
  }
  AdminState getAdminStateChoice(Info info) {
    return getAdminStateChoice(info.getAdminState());
  }
  AdminState getAdminStateChoice(String value) {
    // Integer.parseInt throws NumberFormatException for text that is not a decimal integer.
    final int v = Integer.parseInt(value);
    return getAdminStateChoice(v);
  }

  // --------------------------------------------------------------------
  // Methods for Operational State
  Attribute[] getOperationalStateChoices() {
    // Read from the element defaults on every call rather than cached.
    return ElementDefaults.getAttributeMap(_model).getAttributeArray("LMP-TE-Link-Operational-State");
  }
  /**
   * Linear scan matching each attribute's integer to the enum value; returns null when nothing
   * matches. setOperationalState calls toString on the result, so it relies on a match.
   */
  Attribute getOperationalStateChoice(eTELinkOperationalState eOperational) {
    final Attribute[] choices = getOperationalStateChoices();
    final int v = eOperational.value();
    for (int i = 0; i < choices.length; i++) {
      if (choices[i].getIntValue() == v) return choices[i];
    }
    return null;
  }
  Attribute getOperationalStateChoice(Info info) {
    return getOperationalStateChoice(info.getOperationalState());
  }
  eTELinkOperationalState getOperationalStateChoice(Attribute choice) {
    return eTELinkOperationalState.from_int(choice.getIntValue());
  }

  // --------------------------------------------------------------------
  // Methods for Remote Node Id
  private ArrayList _nodeIds = new ArrayList();
  private LmpCtrlChannelModels getCtrlChannelModels() {
    // Control channel models for this link list's node; the cast requires the node model to be a
    // NodeModelDelegate.
    return LmpCtrlChannelModels.getInstance(
        (NodeModelDelegate)_model.getNodeModel());
  }
  /**
   * The choices are limited to control channels on the same side (CRS or not) as the channel whose
   * remote node matches info's node. If no channel matches, the list is empty. Wrappers are
   * deduplicated by the HashSet and sorted.
   */
  RemoteNodeIdWrapper[] getFilteredRemoteNodeIdChoices(Info info) throws LmpException {
    // _nodeIds is shared with getRemoteNodeIdChoices and read later by getRemoteNodeIdChoice, so
    // that lookup sees whichever list was built last.
    _nodeIds.clear();
    final HashSet cRS = new HashSet();
    final HashSet nRS = new HashSet();
    HashSet targetSubSet = null;
    LmpCtrlChannelModel[] cmodels = getCtrlChannelModels().getCtrlChannels();
    for (int i = 0; i < cmodels.length; i++) {
      // Selects the set for the channel whose remote node equals the row's; if several channels
      // match, the last one decides the side.
      if (IpAddrFactory.getIIpAddr(cmodels[i].getRemoteNodeId()).compareTo(
            IpAddrFactory.getIIpAddr(info.getRemoteNodeId())) == 0) {
        targetSubSet = cmodels[i].isRemoteCrs() ? cRS : nRS;
      }
      // Every channel is added to one of the two sets whether it matches or not, so the chosen set
      // holds every channel on that side.
      if (cmodels[i].isRemoteCrs()) {
        cRS.add(new RemoteNodeIdWrapper(cmodels[i]));
      } else {
        nRS.add(new RemoteNodeIdWrapper(cmodels[i]));
      }
    }
    if (targetSubSet != null) {
      _nodeIds.addAll(targetSubSet);
    }
    // Collections.sort requires RemoteNodeIdWrapper to be Comparable.
    Collections.sort(_nodeIds);
    return (RemoteNodeIdWrapper[])_nodeIds.toArray(new RemoteNodeIdWrapper[_nodeIds.size()]);
  }
  /**
   * Unfiltered choices: one default-constructed wrapper plus one wrapper for each distinct control
   * channel, sorted together.
   */
  RemoteNodeIdWrapper[] getRemoteNodeIdChoices() throws LmpException {
    _nodeIds.clear();
    // Added before the sort, so where it ends up depends on the wrapper's ordering.
    _nodeIds.add(new RemoteNodeIdWrapper());
    final HashSet set = new HashSet();
    LmpCtrlChannelModel[] cmodels = getCtrlChannelModels().getCtrlChannels();
    for (int i = 0; i < cmodels.length; i++) {
      set.add(new RemoteNodeIdWrapper(cmodels[i]));
    }
    _nodeIds.addAll(set);
    Collections.sort(_nodeIds);
    return (RemoteNodeIdWrapper[])_nodeIds.toArray(new RemoteNodeIdWrapper[_nodeIds.size()]);
  }
  /**
   * Searches only the list built by the last choices call and matches on address bytes; returns
   * null when nothing matches or no list has been built.
   */
  RemoteNodeIdWrapper getRemoteNodeIdChoice(sIpAddr remoteNodeId) {
    for (Iterator iter = _nodeIds.iterator(); iter.hasNext();) {
      RemoteNodeIdWrapper nodeId = (RemoteNodeIdWrapper)iter.next();
      if (ComparisonUtil.compare(nodeId.getRemoteNodeId().addr, remoteNodeId.addr) == 0) {
        return nodeId;
      }
    }
    return null;
  }
  RemoteNodeIdWrapper getRemoteNodeIdChoice(Info info) {
    return getRemoteNodeIdChoice(info.getRemoteNodeId());
  }

  // --------------------------------------------------------------------
  // Methods for Mux Capability
  Attribute[] getMuxCapChoices() {
    // Looked up on every call, like the operational state choices.
    return ElementDefaults.getAttributeMap(_model).getAttributeArray("LMP-MUX-Capability");
  }
  /**
   * Returns a one-element array holding the fiber switch attribute; the element stays null if the
   * attribute list lacks it.
   */
  Attribute[] getCrsMuxCapChoices() {
    final Attribute[] allChoices = getMuxCapChoices();
    final Attribute[] choices = new Attribute[1];
    for (int i = 0; i < allChoices.length; i++) {
      if (getMuxCapChoice(allChoices[i]) == eMuxCap.MUX_CAP_FIBER_SWCH) {
        choices[0] = allChoices[i];
        break;
      }
    }
    return choices;
  }
  /**
   * Linear scan by integer value; null when no attribute matches, which setMuxCap relies on not
   * happening.
   */
  Attribute getMuxCapChoice(int eMuxCap) {
    Attribute[] choices = getMuxCapChoices();
    int v = eMuxCap;
    for (int i = 0; i < choices.length; i++) {
      if (choices[i].getIntValue() == v) return choices[i];
    }
    return null;
  }
  Attribute getMuxCapChoice(eMuxCap v) {
    return getMuxCapChoice(v.value());
  }
  Attribute getMuxCapChoice(Info info) {
    return getMuxCapChoice(info.getMuxCap());
  }
  Attribute getMuxCapChoice(String val) {
    // Integer.parseInt throws NumberFormatException on non-numeric text.
    final int eMuxCap = Integer.parseInt(val);
    return getMuxCapChoice(eMuxCap);
  }
  eMuxCap getMuxCapChoice(Attribute choice) {
    int v = choice.getIntValue();
    return eMuxCap.from_int(v);
  }

  // --------------------------------------------------------------------
  // Methods for DWDM
  boolean getDwdmChoice(String value) {
    // Only the exact text "1" gives true; "true" or " 1" give false.
    return value.equals("1");
  }

  /**
   * Starts from the column's constant default and replaces it with the node's default at the
   * column's path when that exists and is not "UNKNOWN". NoSuchDefault keeps the constant. A
   * column with neither a path nor a constant yields null, and columnName must name a column built
   * by newColumns.
   */
  String getDefaultValue(String columnName) {
    Column col = getColumn(columnName);
    String value = col.getDefaultValue();
    try {
      String path = col.getDefaultsPath();
      String defaultValue = null;
      if (path != null) {
        defaultValue = _model.getNodeModel().getDefaultValue(path);
      }
      if (defaultValue != null && !defaultValue.equals("UNKNOWN")) {
        value = defaultValue;
      }
    } catch (NoSuchDefault e) {
      db.println("Cannot find default for " + columnName);
    }
    return value;
  }

  /**
   * One table row: native values read from an LmpTeLinkModel plus the display strings derived from
   * them. Each setter updates both together. It observes its link model and passes change and
   * delete notifications on to its own observers. Identity, hashing and natural order use only the
   * local TE link id.
   */
  class Info extends Observable implements Comparable, Observer {
    LmpTeLinkModel _vModel;

    // native values
    eAdminState _vAdminState;
    eTELinkOperationalState _vOperationalState;
    int _vLocalTeLinkId;
    sIpAddr _vRemoteNodeId;
    int _vRemoteTeLinkId;
    boolean _vDwdm;
    eMuxCap _vMuxCap;

    // strings
    String _adminState;
    String _operationalState;
    String _localTeLinkId;
    String _remoteNodeId;
    String _remoteTeLinkId;
    Boolean _dwdm;
    String _muxCap;

    /**
     * A row with no model: the local id 0 shows as "None", and every other field stays null until
     * set.
     */
    Info() {
      setLocalTeLinkId(0);
    }

    /**
     * Copies every field; the remote node id gets a fresh copy of its address bytes, while other
     * references are shared. The copy starts with no observers and is not subscribed to the model.
     */
    Info(Info that) {
      this._vModel = that._vModel;
      this._vAdminState = that._vAdminState;
      this._vOperationalState = that._vOperationalState;
      this._vLocalTeLinkId = that._vLocalTeLinkId;
      this._vRemoteNodeId = duplicate(that._vRemoteNodeId);
      this._vRemoteTeLinkId = that._vRemoteTeLinkId;
      this._vDwdm = that._vDwdm;
      this._vMuxCap = that._vMuxCap;

      this._adminState = that._adminState;
      this._operationalState = that._operationalState;
      this._localTeLinkId = that._localTeLinkId;
      this._remoteNodeId = that._remoteNodeId;
      this._remoteTeLinkId = that._remoteTeLinkId;
      this._dwdm = that._dwdm;
      this._muxCap = that._muxCap;
    }

    /**
     * A null address stays null; a null byte array leaves the new sIpAddr's addr at its default.
     */
    private sIpAddr duplicate(sIpAddr that) {
      sIpAddr remote = null;
      if (that != null) {
        remote = new sIpAddr();
        if (that.addr != null) {
          remote.addr = new byte[that.addr.length];
          System.arraycopy(that.addr, 0, remote.addr, 0, that.addr.length);
        }
      }
      return remote;
    }

    /**
     * Reads the model at once; an LmpException propagates, so refreshFromModel skips that link.
     */
    Info(LmpTeLinkModel model) throws LmpException {
      this._vModel = model;
      refresh();
    }

    /**
     * The local id is set first so the trace's toString shows it. A getter that throws leaves
     * earlier fields updated and later ones unchanged.
     */
    private void refresh() throws LmpException {
      setLocalTeLinkId(_vModel.getLocalTeLinkId());
      TeLinkDataSource.this.trace("refresh-" + this);
      setAdminState(_vModel.getAdminState(), _vModel.getNodeModel().getTDMTerminology());
      setOperationalState(_vModel.getOperationalState());
      setRemoteNodeId(_vModel.getRemoteNodeId());
      setRemoteTeLinkId(_vModel.getRemoteTeLinkId());
      setDwdm(_vModel.getDwdm());
      setMuxCap(_vModel.getMuxCap());
    }

    /**
     * CHANGED re-reads every value and forwards the notification; DELETED forwards without
     * reading; any other kind is only traced. An invalid-index error during the re-read shows no
     * message.
     */
    public void update(Observable o, Object arg) {
      if (ModelUpdateType.CHANGED.equals(arg)) {
        TeLinkDataSource.this.trace("changed-" + this);
        try {
          refresh();
          // Observable.notifyObservers does nothing unless setChanged has been called first.
          setChanged();
          notifyObservers(arg);
        } catch (LmpException e) {
          if (!TeLinkDataSource.isInvalidIndex(e)) {
            ErrorMsg.displayError(null, e.getEid());
          }
        }
      } else if (ModelUpdateType.DELETED.equals(arg)) {
        TeLinkDataSource.this.trace("deleted-" + this);
        setChanged();
        notifyObservers(arg);
      } else {
        TeLinkDataSource.this.trace("update-" + arg + "-" + this);
      }
    }

    /**
     * Called by Refresher when the row is appended, so an Info reused from _data is not subscribed
     * a second time.
     */
    void init(Observer observer) {
      TeLinkDataSource.this.trace("init-" + this);
      if (this._vModel != null) {
        this._vModel.addObserver(this);
      }
      addObserver(observer);
    }

    /**
     * Undoes init; after this, neither the model nor this Info sends further notifications along
     * this path.
     */
    void dispose(Observer observer) {
      TeLinkDataSource.this.trace("dispose-" + this);
      deleteObserver(observer);
      if (this._vModel != null) {
        this._vModel.deleteObserver(this);
      }
    }

    LmpTeLinkModel getModel() { return _vModel; }

    void setAdminState(eAdminState val, TDMTerminology tdm) {
      this._vAdminState = val;
      this._adminState = AdminState.enumAdminStateToStr(this._vAdminState, tdm);
    }
    eAdminState getAdminState() { return this._vAdminState; }

    void setOperationalState(eTELinkOperationalState val) {
      this._vOperationalState = val;
      this._operationalState = getOperationalStateChoice(this._vOperationalState).toString();
    }
    eTELinkOperationalState getOperationalState() { return this._vOperationalState; }

    /**
     * Zero means no id and shows as "None"; any other value shows as eight hex digits.
     */
    void setLocalTeLinkId(int localTeLinkId) {
      this._vLocalTeLinkId = localTeLinkId;
      if (this._vLocalTeLinkId == 0) {
        this._localTeLinkId = "None";
      } else {
        this._localTeLinkId = asString(this._vLocalTeLinkId, '0', 8);
      }
    }
    int getLocalTeLinkId() { return _vLocalTeLinkId; }

    void setRemoteNodeId(sIpAddr remoteNodeId) {
      this._vRemoteNodeId = remoteNodeId;
      this._remoteNodeId = asString(this._vRemoteNodeId);
    }
    sIpAddr getRemoteNodeId() { return this._vRemoteNodeId; }

    void setRemoteTeLinkId(int remoteTeLinkId) {
      this._vRemoteTeLinkId = remoteTeLinkId;
      // Always shown in hex, so zero shows as "0x00000000" rather than "None".
      this._remoteTeLinkId = asString(this._vRemoteTeLinkId, '0', 8);
    }
    int getRemoteTeLinkId() { return this._vRemoteTeLinkId; }

    void setDwdm(boolean v) {
      this._vDwdm = v;
      this._dwdm = this._vDwdm;
    }
    boolean getDwdm() { return this._vDwdm; }

    void setMuxCap(eMuxCap val) {
      this._vMuxCap = val;
      // Relies on getMuxCapChoice finding an attribute for the value, since toString is called on
      // the result.
      this._muxCap = getMuxCapChoice(this._vMuxCap).toString();
    }
    eMuxCap getMuxCap() { return this._vMuxCap; }

    /**
     * Used by the trace messages to name the row.
     */
    public String toString() { return this._localTeLinkId; }

    /**
     * Delegates to the local id column, so the natural order matches sorting by that column.
     */
    public int compareTo(Object that) {
      return getColumn("Local TE Link Id").cmpValue(this, (Info)that);
    }

    /**
     * Consistent with equals on the local id; indexOf and findAndRemove in Refresher depend on
     * this, so a new Info for a link matches the one already held.
     */
    public int hashCode() {
      return this._vLocalTeLinkId;
    }

    public boolean equals(Object that) {
      boolean result = false;
      if (that instanceof Info) {
        result = this._vLocalTeLinkId == ((Info)that)._vLocalTeLinkId;
      }
      return result;
    }
  }

  /**
   * Linear search under the list's lock; returns the first row whose local id equals the given
   * value, or null.
   */
  private Info find(ArrayList data, int localTeLinkId) {
    synchronized(data) {
      for (Iterator iter = data.iterator(); iter.hasNext();) {
        final Info info = (Info)iter.next();
        if (info.getLocalTeLinkId() == localTeLinkId) return info;
      }
      return null;
    }
  }

  /**
   * True only for the error for an invalid TE link index.
   */
  private static boolean isInvalidIndex(LmpException e) {
    return eLmpError.INVALID_TE_LINK_INDEX.equals(e.getLmpError());
  }

  /**
   * Builds the new row list in the order getTeLinks returns the models, reusing the held Info for
   * each matching id so its observers stay attached. Other LmpExceptions are collected and shown
   * after the Refresher is queued; any other exception is only logged, and then no Refresher is
   * queued.
   */
  void refreshFromModel() {
    trace("refreshFromModel");
    try {
      final ArrayList exceptions = new ArrayList();

      final LmpTeLinkModel[] models = _model.getTeLinks();
      final ArrayList newData = new ArrayList(models.length);

      for (int i = 0; i < models.length; i++) {
        try {
          // The id passed is the model's index; a reused Info is not re-read here and keeps the
          // values its CHANGED notifications set.
          Info curData = find(_data, models[i].getIndex());
          if (curData == null) {
            Info newInfo = new Info(models[i]);
            curData = newInfo;
          }
          newData.add(curData);
        } catch (LmpException e) {
          // A link with an invalid index is left out of newData, so the Refresher deletes its row
          // if one is held.
          if (!isInvalidIndex(e)) {
            exceptions.add(e);
          }
        }
      }

      // must queue for GUI thread
      EventQueue.invokeLater(new Refresher(newData));

      for (Iterator iter = exceptions.iterator(); iter.hasNext();) {
        final LmpException e = (LmpException)iter.next();
        ErrorMsg.displayError(null, e.getEid());
      }

    } catch (Exception e) {
      db.println("exception: " + e);
      if (db.on()) SDebug.printStackTrace(e);
    }
  }

  /**
   * One update pass for the event thread, built either from a full list of rows or from a single
   * Info notification.
   */
  private class Refresher implements Runnable {
    private ArrayList _newModels;
    private ArrayList _oldModels;
    private ArrayList _updModels;

    Refresher(ArrayList newData) {
      this._newModels = newData;
      this._oldModels = null;
      this._updModels = null;
    }

    /**
     * o is the notifying Info, since _observer is only added to Info objects; DELETED queues it
     * for removal, and any other kind queues it as updated.
     */
    Refresher(Object o, Object arg) {
      this._newModels = null;
      if (ModelUpdateType.DELETED.equals(arg)) {
        this._oldModels = new ArrayList();
        this._oldModels.add(o);
        this._updModels = null;
      } else {
        this._oldModels = null;
        this._updModels = new ArrayList();
        this._updModels.add(o);
      }
    }

    /**
     * Uses Info.equals, so rows match by local id; returns the removed position or -1.
     */
    private int findAndRemove(ArrayList data, Info info) {
      int index = data.indexOf(info);
      if (index != -1) {
        data.remove(index);
      }
      return index;
    }

    /**
     * Collects every index before removing anything, so each index is a position in _data as it
     * was before this deletion. Only rows actually found are disposed.
     */
    private void removeOldModels(ArrayList oldModels, ArrayList deleted) {
      for (Iterator iter = oldModels.iterator(); iter.hasNext();) {
        final Info info = (Info)iter.next();
        int index = TeLinkDataSource.this._data.indexOf(info);
        if (index != -1) {
          deleted.add(new Integer(index));
        }
      }
      for (Iterator iter = oldModels.iterator(); iter.hasNext();) {
        final Info info = (Info)iter.next();
        int index = findAndRemove(TeLinkDataSource.this._data, info);
        if (index != -1) {
          info.dispose(TeLinkDataSource.this._observer);
        }
      }
    }

    /**
     * For example, indices 2, 3, 4 and 7 sort to 7, 4, 3, 2 and are reported as rowsDeleted(7, 7)
     * and then rowsDeleted(2, 4), the higher range first so earlier reports do not shift later
     * ones.
     */
    private void notifyDeletedRows(ArrayList deleted) {
      // sort indices in descending order and report contiguous ranges
      Collections.sort(deleted,
          new Comparator() {
            public int compare(Object o1, Object o2) {
              return ((Integer)o2).compareTo((Integer)o1);
            }
          }
        );
      int start = -1;
      int end = -1;
      for (Iterator iter = deleted.iterator(); iter.hasNext();) {
        // The first index seeds both ends of the first range.
        if (end == -1) {
          end = start = ((Integer)iter.next()).intValue(); // start
          continue;
        }
        int index = ((Integer)iter.next()).intValue();
        // The range grows downward only when the next index is exactly one lower; a gap closes the
        // range and reports it.
        if (index == start - 1) {
          start = index;
        } else {
          TeLinkDataSource.this._tm.rowsDeleted(start, end);
          end = start = index;
        }
      }
      if (end != -1) {
        TeLinkDataSource.this._tm.rowsDeleted(start, end);
      }
    }

    /**
     * Indices are taken after deletions, so they match the current _data; rows no longer present
     * are skipped.
     */
    private void findUpdModels(ArrayList updModels, ArrayList updated) {
      for (Iterator iter = updModels.iterator(); iter.hasNext();) {
        final Info info = (Info)iter.next();
        int index = TeLinkDataSource.this._data.indexOf(info);
        if (index != -1) {
          updated.add(new Integer(index));
        }
      }
    }

    /**
     * The indices are not sorted, so only ascending runs merge: 5, 6, 9 gives rowsUpdated(5, 6)
     * and rowsUpdated(9, 9).
     */
    private void notifyUpdatedRows(ArrayList updated) {
      int start = -1;
      int end = -1;
      for (Iterator iter = updated.iterator(); iter.hasNext();) {
        if (start == -1) {
          end = start = ((Integer)iter.next()).intValue(); // start
          continue;
        }
        int index = ((Integer)iter.next()).intValue();
        if (index == end + 1) {
          end = index;
        } else {
          TeLinkDataSource.this._tm.rowsUpdated(start, end);
          end = start = index;
        }
      }
      if (start != -1) {
        TeLinkDataSource.this._tm.rowsUpdated(start, end);
      }
    }

    /**
     * Each Info starts observing its model before it is appended, so changes made after it appears
     * are reported.
     */
    private void addNewModels(ArrayList newModels) {
      for (Iterator iter = newModels.iterator(); iter.hasNext();) {
        final Info info = (Info)iter.next();
        info.init(TeLinkDataSource.this._observer);
        TeLinkDataSource.this._data.add(info);
      }
    }

    private void notifyAddedRows(int start, int end) {
      // When end is below start, nothing was added and nothing is reported.
      if (end >= start) {
        TeLinkDataSource.this._tm.rowsAdded(start, end);
      }
    }

    public void run() {
      // The whole diff runs under the _data lock, so getRowCount and getObjectAtRow never see a
      // half-applied change. Deletions come first, then updates, so update indices match the
      // shrunk list, and additions go at the end.
      synchronized (TeLinkDataSource.this._data) {
        final ArrayList addList = new ArrayList();
        ArrayList delList;
        final ArrayList updList;

        // remove currently existing models and track differences of new models
        {
          delList = new ArrayList();
          // Only a full refresh (_newModels set) computes deletions and additions. An empty new
          // list removes every current row.
          if (this._newModels != null) {
            // delList starts as every current row, and each new row found in it is removed,
            // leaving rows gone from the model. For example, current ids 1, 2, 3 and new ids 2, 3,
            // 4 give delList {1} and addList {4}.
            delList.addAll(TeLinkDataSource.this._data);
            for (Iterator iter = this._newModels.iterator(); iter.hasNext();) {
              final Info info = (Info)iter.next();
              int index = findAndRemove(delList, info);
              if (index == -1) {
                addList.add(info);
              }
            }
          }
          if (this._oldModels != null) {
            // Merges a DELETED notification's row with the (empty) diff list of a notification
            // Refresher.
            this._oldModels.addAll(delList);
          } else {
            this._oldModels = delList;
          }
        }

        // remove old models
        if (this._oldModels != null && !this._oldModels.isEmpty()) {
          delList = new ArrayList();
          removeOldModels(this._oldModels, delList);
          notifyDeletedRows(delList);
        }

        if (this._updModels != null && !this._updModels.isEmpty()) {
          updList = new ArrayList();
          findUpdModels(this._updModels, updList);
          notifyUpdatedRows(updList);
        }

        // add new models
        if (addList != null && !addList.isEmpty()) {
          // New rows are appended, so the first new index is the old size: with 3 rows and 2
          // added, this reports rowsAdded(3, 4).
          final int firstNewIndex = TeLinkDataSource.this._data.size();
          addNewModels(addList);
          notifyAddedRows(firstNewIndex, TeLinkDataSource.this._data.size() - 1);
        }
      }
      // Drops the lists once the pass is done; a Refresher is not meant to be run twice.
      this._updModels = null;
      this._oldModels = null;
      this._newModels = null;
    }
  }

  //----------------------------------------------------------------------

  abstract class Column implements ColumnRenderer {

    // implement these
    public abstract String getName();
    /**
     * Null means no node default is looked up and there is no constant fallback.
     */
    String getDefaultsPath() { return null; }
    String getDefaultValue() { return null; }
    abstract Class getColumnClass();
    abstract Object getColumnValue(Info info);
    abstract void setColumnValue(Info info, Object value) throws Exception;
    abstract int cmpValue(Info info1, Info info2);

    // fixed layout
    public int getWidth() { return 96; }
    /**
     * Width, alignment and resizability are the same for every column.
     */
    public int getAlignment() { return JLabel.LEFT; }
    public boolean isResizable() { return true; }

    // handle these
    public Component getTableCellRendererComponent(
        JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      // The cell value is the whole Info row; the column picks its own field and hands it to
      // JTable's default renderer for getColumnClass, so the Boolean DWDM column renders as a
      // checkbox.
      Info info = (Info)value;
      TableCellRenderer renderer = table.getDefaultRenderer(getColumnClass());
      return renderer.getTableCellRendererComponent(
          table, getColumnValue(info), isSelected, hasFocus, row, column);
    }

    /**
     * Ignores the column index because each Column compares its own field. A non-Info value sorts
     * after an Info, and two non-Info values compare as 1.
     */
    public int compareColumn(Object o1, Object o2, int column) {
      int rc;
      if (o1 instanceof Info) {
        if (o2 instanceof Info) {
          rc = cmpValue((Info)o1, (Info)o2);
        } else {
          rc = -1;
        }
      } else {
        rc = 1;
      }
      return rc;
    }

    // convenience methods
    int rangeCheck(long v, long min, long max) throws Exception {
      // When min is greater than max the check is skipped; for example, bounds 1 and 0 accept any
      // value. The result is cast to int.
      if (min <= max) {
        if (v < min || v > max) {
          throw new Exception("The value (" + v + ") must be between " + min + " and " + max + ".");
        }
      }
      return (int)v;
    }
    int getLong(String value) throws Exception {
      // The default range is 0 to 0xffffffff; values above 0x7fffffff come back as negative ints
      // with the same 32 bits.
      return getLong(value, 0, 0xffffffffL);
    }
    int getLong(String value, long min, long max) throws Exception {
      // Surrounding spaces are trimmed first; text Long.decode cannot parse throws
      // NumberFormatException.
      long v = Long.decode(value.trim()).longValue();
      return rangeCheck(v, min, max);
    }
  }

  ColumnRenderer[] getRenderers() {
    // Returns the same array the columns were built into, so its indices match getColumnName.
    return _columns;
  }

  Column getColumn(String name) {
    // Returns null for a name no column has.
    return (Column)this._columnMap.get(name);
  }

  //----------------------------------------------------------------------
  String getColumnName(int col) { return _columns[col].getName(); }

  /**
   * rn must lie between 0 and getRowCount() minus one; otherwise ArrayList.get throws
   * IndexOutOfBoundsException.
   */
  public Object getObjectAtRow(int rn) {
    Object obj;
    synchronized (_data) {
      obj = _data.get(rn);
    }
    return obj;
  }

  public int getRowCount() {
    int cnt;
    synchronized (_data) {
      cnt = _data.size();
    }
    return cnt;
  }

  public Class getRowObjectClass() {
    return Info.class;
  }

  void println(String str) {
    db.println(str);
  }
  private void trace(String str) {
    // Writes only when debugging is on, and appends the node's host name so traces from several
    // nodes can be told apart.
    if (db.on()) db.println(str + "(" + _model.getNodeModel().getHostName() + ")");
  }
}
