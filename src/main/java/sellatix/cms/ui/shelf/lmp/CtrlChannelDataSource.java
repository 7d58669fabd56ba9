/*
 * Turns a set of LMP control-channel models into the rows of a sortable Swing table. Each channel
 * is wrapped in an Info, which caches raw values next to their display strings and observes its
 * model. Each Column reads, writes, compares and validates one field of an Info. refreshFromModel
 * builds the row list on the caller's thread and hands it to a Refresher on the event thread,
 * which compares it with _data and fires row-deleted, row-updated and row-added notices on the
 * table model. Single-channel changes reach the same Refresher through _observer, and every access
 * to _data locks on that list.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Lmp.eControlChannelOperationalState;
import sellatix.cms.idl.Lmp.eLmpError;
import sellatix.cms.idl.Lmp.sControlChannelAttrsEx;
import sellatix.cms.idl.Node.eProductId;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.LmpConstants;
import sellatix.cms.model.LmpCtrlChannelModel;
import sellatix.cms.model.LmpCtrlChannelModels;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.nedefaults.DefaultsManager;
import sellatix.cms.model.nedefaults.ValueAccessor;
import sellatix.cms.ui.EntityCellRenderer;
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
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JTable;

/**
 * Implements LmpConstants so that constants such as ADMIN_STATE_DEFAULT can be used unqualified in
 * the column definitions.
 */
class CtrlChannelDataSource extends AbstractRowDataSource implements LmpConstants {
    /**
     * Static, so every instance shares it; it is used only to turn a port entity into descriptive
     * text in getDescription, never to paint cells.
     */
    final static EntityCellRenderer _renderer = new EntityCellRenderer("", true);

    private LmpCtrlChannelModels _model;

    /**
     * Info rows in table-row order; the list object also serves as the lock for every read and
     * write of the rows.
     */
    private ArrayList _data;

    /**
     * One observer registered on every Info in _data; it forwards each notification to the event
     * thread as a single-entity Refresher, so rows and table notices are only changed there.
     */
    private Observer _observer;

    /**
     * Stays null until setTableModel is called, and Refresher dereferences it whenever it reports
     * deleted, updated or added rows, so it must be set before the first refresh.
     */
    private SortableRowTableModel _tm;

    private Column[] _columns;
    /**
     * Keyed by exact column display name; lookups such as getColumn("Local Port") and
     * getColumn("Local Control Channel Id") break silently if a name here is changed.
     */
    private HashMap _columnMap;
    /**
     * Keyed by defaults path, holding only columns that declare one; Accessor uses it to give
     * validation the row's other values.
     */
    private HashMap _defaultsMap;

    private static final SDebug db = new SDebug("CtrlChannelDataSource");

    /**
     * Builds the columns once and indexes them by name and by defaults path; rows stay empty until
     * refreshFromModel runs and its Refresher is processed.
     */
    CtrlChannelDataSource(LmpCtrlChannelModels model) {
        _model = model;
        _data = new ArrayList();
        _observer = new Observer() {
            public void update(Observable o, Object msg) {
                // Observable notifications may arrive on any thread, so the work is deferred to
                // the Swing event thread, where _data and the table model are changed.
                EventQueue.invokeLater(new Refresher(o, msg));
            }
        };
        _tm = null;
        _columns = newColumns();
        _columnMap = new HashMap();
        _defaultsMap = new HashMap();
        for (int i = 0; i < _columns.length; i++) {
            _columnMap.put(_columns[i].getName(), _columns[i]);
            String defaultsPath = _columns[i].getDefaultsPath();
            if (defaultsPath != null) {
                _defaultsMap.put(defaultsPath, _columns[i]);
            }
        }
        trace("<init>");
    }

    /**
     * Detaches the shared observer from each row and each row from its model, then empties the
     * list, so getRowCount returns 0 afterwards; the table model is not notified here.
     */
    void dispose() {
        synchronized (_data) {
            for (Iterator it = _data.iterator(); it.hasNext();) {
                ((Info)it.next()).dispose(_observer);
            }
            _data.clear();
        }

        trace("dispose");
    }

    /**
     * The order of the list.add calls fixes each column's index, which getColumnName(index) and
     * the renderer array both rely on.
     */
    private Column[] newColumns() {
        //
        // Initialize the columns
        //

        ArrayList list = new ArrayList();

        // The value set into this column must be an AdminState, as returned by
        // getAdminStateChoices; sorting uses the enum's integer value, so the order does not
        // depend on ANSI or ETSI wording.
        list.add(new Column() {
            public String getName() {
                return "Admin State";
            }

            String getDefaultsPath() {
                return "NODE.lmp.controlChannel.AdminState";
            }

            String getDefaultValue() {
                return ADMIN_STATE_DEFAULT;
            }

            Class getColumnClass() {
                return String.class;
            }

            Object getColumnValue(Info info) {
                return info._adminState;
            }

            void setColumnValue(Info info, Object value) {
                // Terminology is read at edit time so the display string matches the node's
                // current ANSI or ETSI wording.
                info.setAdminState(((AdminState)value).getAdminStateEnum(), getTdmTerminology());
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vAdminState.value(), v2._vAdminState.value());
            }
        });

        // The value set here must be an Attribute from getOperationalStateChoices; it is turned
        // back into the enum by matching its integer value.
        list.add(new Column() {
            public String getName() {
                return "Operational State";
            }

            Class getColumnClass() {
                return String.class;
            }

            Object getColumnValue(Info info) {
                return info._operationalState;
            }

            void setColumnValue(Info info, Object value) {
                info.setOperationalState(getOperationalStateChoice((Attribute)value));
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vOperationalState.value(), v2._vOperationalState.value());
            }
        });

        // Shows the port's description text but sorts by the numeric port id; a null choice is
        // rejected with an exception whose text reaches the caller.
        list.add(new Column() {
            public String getName() {
                return "Local Port";
            }

            Class getColumnClass() {
                return String.class;
            }

            Object getColumnValue(Info info) {
                return info._localPort;
            }

            void setColumnValue(Info info, Object value)
                throws Exception {
                PortWrapper port = (PortWrapper)value;
                if (port != null) {
                    info.setLocalPortId(port.getPortId());
                } else {
                    throw new Exception("No local port was chosen.");
                }
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vLocalPortId, v2._vLocalPortId);
            }
        });

        // Shares its setter and comparator with "Local Port"; only the display differs, showing
        // the id as zero-padded hex.
        list.add(new Column() {
            public String getName() {
                return "Local Port Id";
            }

            Class getColumnClass() {
                return Integer.class;
            }

            Object getColumnValue(Info info) {
                return info._localPortId;
            }

            void setColumnValue(Info info, Object value)
                throws Exception {
                PortWrapper port = (PortWrapper)value;
                if (port != null) {
                    info.setLocalPortId(port.getPortId());
                } else {
                    throw new Exception("No local port was chosen.");
                }
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vLocalPortId, v2._vLocalPortId);
            }
        });

        // Its comparator is the one Info.compareTo uses, so it defines the natural ordering of
        // rows.
        list.add(new Column() {
            public String getName() {
                return "Local Control Channel Id";
            }

            Class getColumnClass() {
                return Integer.class;
            }

            Object getColumnValue(Info info) {
                return info._localCtrlChannelId;
            }

            void setColumnValue(Info info, Object value) {
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vLocalCtrlChannelId, v2._vLocalCtrlChannelId);
            }
        });

        // The edited value is dotted address text; asIpAddr trims and parses it, and sorting
        // compares the raw address bytes rather than the text.
        list.add(new Column() {
            public String getName() {
                return "Remote Node Address";
            }

            Class getColumnClass() {
                return String.class;
            }

            Object getColumnValue(Info info) {
                return info._remoteNodeIpAddress;
            }

            void setColumnValue(Info info, Object value) {
                info.setRemoteNodeIpAddress(asIpAddr(value));
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vRemoteNodeIpAddress.addr, v2._vRemoteNodeIpAddress.addr);
            }
        });

        // Entered and parsed the same way as the remote node address, through asIpAddr, and sorted
        // on raw address bytes.
        list.add(new Column() {
            public String getName() {
                return "Remote Node Id";
            }

            Class getColumnClass() {
                return Integer.class;
            }

            Object getColumnValue(Info info) {
                return info._remoteNodeId;
            }

            void setColumnValue(Info info, Object value)
                throws Exception {
                info.setRemoteNodeId(asIpAddr(value));
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vRemoteNodeId.addr, v2._vRemoteNodeId.addr);
            }
        });

        // getLong accepts any form Long.decode takes, such as "0x1A" or "26", and checks it
        // against 0 through 0xFFFFFFFF before narrowing to int; "0xFFFFFFFF" is stored as -1 and
        // shown again as 0xffffffff.
        list.add(new Column() {
            public String getName() {
                return "Remote Control Channel Id";
            }

            Class getColumnClass() {
                return Integer.class;
            }

            Object getColumnValue(Info info) {
                return info._remoteCtrlChannelId;
            }

            void setColumnValue(Info info, Object value)
                throws Exception {
                info.setRemoteCtrlChannelId(getLong((String)value));
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vRemoteCtrlChannelId, v2._vRemoteCtrlChannelId);
            }
        });

        // The defaults path serves both getDefaultValue and validation in checkValue; "500" is
        // used only when the node has no usable default.
        list.add(new Column() {
            public String getName() {
                return "Requested Hello Interval";
            }

            String getDefaultsPath() {
                return "NODE.lmp.controlChannel.HelloInterval";
            }

            String getDefaultValue() {
                return "500";
            }

            Class getColumnClass() {
                return Integer.class;
            }

            Object getColumnValue(Info info) {
                return info._hello;
            }

            void setColumnValue(Info info, Object value) {
                // The value text may carry an "ms" suffix, as the display strings do; getInt
                // strips it before decoding, so "500ms" yields 500.
                info.setHello(getInt((String)value));
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vHello, v2._vHello);
            }
        });

        // Validated against its own defaults path, with the built-in fallback "300" used by
        // getDefaultValue when the node gives none.
        list.add(new Column() {
            public String getName() {
                return "Min Hello Interval";
            }

            String getDefaultsPath() {
                return "NODE.lmp.controlChannel.MinHelloInterval";
            }

            String getDefaultValue() {
                return "300";
            }

            Class getColumnClass() {
                return Integer.class;
            }

            Object getColumnValue(Info info) {
                return info._helloMin;
            }

            void setColumnValue(Info info, Object value) {
                info.setHelloMin(getInt((String)value));
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vHelloMin, v2._vHelloMin);
            }
        });

        // Same pattern as the minimum column, with built-in fallback "2000".
        list.add(new Column() {
            public String getName() {
                return "Max Hello Interval";
            }

            String getDefaultsPath() {
                return "NODE.lmp.controlChannel.MaxHelloInterval";
            }

            String getDefaultValue() {
                return "2000";
            }

            Class getColumnClass() {
                return Integer.class;
            }

            Object getColumnValue(Info info) {
                return info._helloMax;
            }

            void setColumnValue(Info info, Object value) {
                info.setHelloMax(getInt((String)value));
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vHelloMax, v2._vHelloMax);
            }
        });

        // No defaults path, so checkValue performs no validation and getDefaultValue returns null
        // for this column.
        list.add(new Column() {
            public String getName() {
                return "Actual Hello Interval";
            }

            Class getColumnClass() {
                return Integer.class;
            }

            Object getColumnValue(Info info) {
                return info._helloAct;
            }

            void setColumnValue(Info info, Object value) {
                info.setHelloAct(getInt((String)value));
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vHelloAct, v2._vHelloAct);
            }
        });

        // Same pattern as the hello interval column, with built-in fallback "12000".
        list.add(new Column() {
            public String getName() {
                return "Requested Hello Dead Interval";
            }

            String getDefaultsPath() {
                return "NODE.lmp.controlChannel.HelloDeadInterval";
            }

            String getDefaultValue() {
                return "12000";
            }

            Class getColumnClass() {
                return Integer.class;
            }

            Object getColumnValue(Info info) {
                return info._helloDead;
            }

            void setColumnValue(Info info, Object value) {
                info.setHelloDead(getInt((String)value));
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vHelloDead, v2._vHelloDead);
            }
        });

        // Built-in fallback "2000" applies only when the node default is missing or "UNKNOWN".
        list.add(new Column() {
            public String getName() {
                return "Min Hello Dead Interval";
            }

            String getDefaultsPath() {
                return "NODE.lmp.controlChannel.MinHelloDeadInterval";
            }

            String getDefaultValue() {
                return "2000";
            }

            Class getColumnClass() {
                return Integer.class;
            }

            Object getColumnValue(Info info) {
                return info._helloDeadMin;
            }

            void setColumnValue(Info info, Object value) {
                info.setHelloDeadMin(getInt((String)value));
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vHelloDeadMin, v2._vHelloDeadMin);
            }
        });

        // Built-in fallback "20000" applies only when the node default is missing or "UNKNOWN".
        list.add(new Column() {
            public String getName() {
                return "Max Hello Dead Interval";
            }

            String getDefaultsPath() {
                return "NODE.lmp.controlChannel.MaxHelloDeadInterval";
            }

            String getDefaultValue() {
                return "20000";
            }

            Class getColumnClass() {
                return Integer.class;
            }

            Object getColumnValue(Info info) {
                return info._helloDeadMax;
            }

            void setColumnValue(Info info, Object value) {
                info.setHelloDeadMax(getInt((String)value));
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vHelloDeadMax, v2._vHelloDeadMax);
            }
        });

        // Like the actual hello interval, it has no defaults path and so is never validated.
        list.add(new Column() {
            public String getName() {
                return "Actual Hello Dead Interval";
            }

            Class getColumnClass() {
                return Integer.class;
            }

            Object getColumnValue(Info info) {
                return info._helloDeadAct;
            }

            void setColumnValue(Info info, Object value) {
                info.setHelloDeadAct(getInt((String)value));
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vHelloDeadAct, v2._vHelloDeadAct);
            }
        });

        // Cells hold the NodeTypeWrapper object itself, so the table's default renderer registered
        // for that class draws it; sorting compares the wrapper ids.
        list.add(new Column() {
            public String getName() {
                return "Remote Node Type";
            }

            Class getColumnClass() {
                return NodeTypeWrapper.class;
            }

            Object getColumnValue(Info info) {
                return info.getNodeType();
            }

            void setColumnValue(Info info, Object value) {
                info.setRemoteNodeType((NodeTypeWrapper)value);
            }

            int cmpValue(Info v1, Info v2) {
                return ComparisonUtil.compare(v1._vRemoteNodeType.getId(), v2._vRemoteNodeType.getId());
            }
        });

        // Copies into a typed array so the order of the add calls becomes the column index order.
        return (Column[])list.toArray(new Column[list.size()]);
    }

    void setTableModel(SortableRowTableModel tm) {
        _tm = tm;
    }

    /**
     * Read from the node model on each call, so a change of terminology is seen by the next
     * display or edit.
     */
    TDMTerminology getTdmTerminology() {
        INodeModel nm = _model.getNodeModel();
        return nm.getTDMTerminology();
    }

    /**
     * True when the node uses ANSI terminology; this chooses between the two sets of admin-state
     * choices and their names.
     */
    boolean isSonet() {
        return AdminState.isANSI(getTdmTerminology());
    }

    /**
     * Masks to an unsigned 32-bit value before formatting so negative ids do not print
     * sign-extended; e.g. 26 gives "1a", padded to "0000001a", result "0x0000001a", and -1 gives
     * "0xffffffff".
     */
    String asString(int value, char pad, int length) {
        StringBuffer sb = new StringBuffer();
        sb.append(Long.toHexString(((long) value) & 0xFFFFFFFFL));
        while (sb.length() < length) {
            sb.insert(0, pad);
        }
        sb.insert(0, "0x");
        return sb.toString();
    }

    /**
     * Converts the IDL address to dotted text through the generic address wrapper.
     */
    private String asString(sIpAddr addr) {
        return InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(addr));
    }

    private sIpAddr asIpAddr(Object value) {
        return IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(((String)value).trim()));
    }

    /**
     * Port id 0 is shown as "Routed"; other ids are described by their entity, with a "shelf " or
     * "slot " label depending on whether the node is multishelf.
     */
    private String getDescription(int portId) {
        if (portId == 0) {
            return "Routed";
        }
        try {
            INodeModel nm = _model.getNodeModel();
            return _renderer.getString(nm.getEntityTable().getEntityModelByIndex(portId),
                                       nm.isMultishelf()? "shelf " : "slot ");
        } catch (AbstractCmsNoSuchEntityException ex) {
            // An id with no matching entity is still shown, as padded hex such as "0x0000001a".
            return asString(portId, '0', 8);
        }
    }

    /**
     * Two choices per terminology, out-of-service-disabled and in-service, in ANSI or ETSI form
     * according to isSonet.
     */
    AdminState[] getAdminStateChoices() {
        AdminState adminStates[];
        if (isSonet()) {
            adminStates = new AdminState[] { AdminState.OOS_DSBLD, AdminState.IS };
        } else {
            adminStates = new AdminState[] { AdminState.OOS_DSBLD_ETSI, AdminState.IS_ETSI };
        }
        return adminStates;
    }

    AdminState getAdminStateChoice(eAdminState adminState) {
        return AdminState.enumToAdminState(adminState, isSonet());
    }

    AdminState getAdminStateChoice(int adminState) {
        return getAdminStateChoice(eAdminState.from_int(adminState));
    }

    AdminState getAdminStateChoice(Info info) {
        return getAdminStateChoice(info.getAdminState());
    }

    /**
     * The text must be a decimal integer; other text makes Integer.parseInt throw
     * NumberFormatException.
     */
    AdminState getAdminStateChoice(String choice) {
        return getAdminStateChoice(Integer.parseInt(choice));
    }

    Attribute[] getOperationalStateChoices() {
        // Fetched from the element defaults attribute map on every call rather than cached.
        return ElementDefaults.getAttributeMap(_model).getAttributeArray("LMP-Control-Channel-Operational-State");
    }

    /**
     * Linear scan matching the enum's integer value against each attribute's integer value;
     * returns null when none matches.
     */
    Attribute getOperationalStateChoice(eControlChannelOperationalState operationalState) {
        Attribute operationalStateChoices[] = getOperationalStateChoices();
        int value = operationalState.value();
        for (int i = 0; i < operationalStateChoices.length; i++) {
            if (operationalStateChoices[i].getIntValue() == value) {
                return operationalStateChoices[i];
            }
        }
        return null;
    }

    Attribute getOperationalStateChoice(Info info) {
        return getOperationalStateChoice(info.getOperationalState());
    }

    eControlChannelOperationalState getOperationalStateChoice(Attribute attribute) {
        return eControlChannelOperationalState.from_int(attribute.getIntValue());
    }

    /**
     * Shared between calls: rebuilt by getLocalPortChoices and then searched by
     * getLocalPortChoice, which therefore sees the list from the most recent rebuild.
     */
    private ArrayList _candidates = new ArrayList();
    /**
     * Lists the model's candidate ports and, if the row's current port is not among them, adds it
     * with the row's "Local Port" text so the current value stays selectable; the result is sorted
     * by PortWrapper's natural order.
     */
    PortWrapper[] getLocalPortChoices(Info info)
        throws LmpException {
        _candidates.clear();
        int candidates[] = _model.getCandidates();
        for (int i = 0; i < candidates.length; i++) {
            _candidates.add(new PortWrapper(candidates[i], getDescription(candidates[i])));
        }
        // Must run after the candidates are rebuilt, since it searches the freshly filled
        // _candidates list.
        PortWrapper portWrapper = getLocalPortChoice(info);
        if (portWrapper == null) {
            portWrapper = new PortWrapper(info.getLocalPortId(), (String)getColumn("Local Port").getColumnValue(info));
            _candidates.add(portWrapper);
        }
        Collections.sort(_candidates);
        return (PortWrapper[])_candidates.toArray(new PortWrapper[_candidates.size()]);
    }

    /**
     * Linear search of the last built candidate list by port id; null when the row's port is not
     * there.
     */
    PortWrapper getLocalPortChoice(Info info) {
        int localPortId = info.getLocalPortId();
        for (Iterator it = _candidates.iterator(); it.hasNext();) {
            PortWrapper portWrapper = (PortWrapper)it.next();
            if (portWrapper.getPortId() == localPortId) {
                return portWrapper;
            }
        }
        return null;
    }

    /**
     * A node default wins unless it is null or "UNKNOWN"; otherwise the column's built-in value is
     * used, e.g. "Requested Hello Interval" with no node default gives "500", and a column without
     * a defaults path gives null.
     */
    String getDefaultValue(String columnName) {
        Column column = getColumn(columnName);
        String defaultValue = column.getDefaultValue();
        try {
            String defaultsPath = column.getDefaultsPath();
            String value = null;
            if (defaultsPath != null) {
                value = _model.getNodeModel().getDefaultValue(defaultsPath);
            }
            if (value != null && !value.equals("UNKNOWN")) {
                defaultValue = value;
            }
        } catch (NoSuchDefault ex) {
            //
            // Column must not depend on default
            //
            db.println("Cannot find default for " + columnName);
        }
        return defaultValue;
    }

    /**
     * Gives the defaults validator the current values of one row's other fields, looked up by
     * defaults path with the "ms" suffix removed; a path with no column yields null.
     */
    private class Accessor implements ValueAccessor {
        private Info info;
        Accessor(Info info) {
            this.info = info;
        }

        public String getValue(String path) {
            String value = null;
            Column column = (Column)_defaultsMap.get(path);
            if (column != null) {
                // The cast holds because every column with a defaults path returns one of the Info
                // display strings; e.g. a row whose _helloMin is "300ms" answers "300" for the
                // minimum hello path.
                value = noUnits((String)column.getColumnValue(info));
            }
            return value;
        }
    }

    /**
     * Only columns with a defaults path are checked; the path gets a "NodeDefaults." prefix, and
     * the value checked is what the Info currently holds, so the edit must already be applied to
     * the Info before this runs.
     */
    private void validate(Info info, Column column)
        throws ProvisionError {
        String defaultsPath = column.getDefaultsPath();
        if (defaultsPath != null) {
            DefaultsManager mgr = DefaultsManager.getInstance((NodeModelDelegate)_model.getNodeModel());
            mgr.validate("NodeDefaults."+defaultsPath,
                         noUnits((String)column.getColumnValue(info)),
                         new Accessor(info));
        }
    }

    /**
       The "Info" class caches interesting information about a control
       channel. This is used for populating table rows with the
       values of individual cells. Such information needs to be
       translated into String format, therefore it helps to convert
       it into String form just once rather than every time a table
       needs it to be redisplayed.
    */
    class Info extends Observable implements Comparable, Observer {
        /**
         * Null for an Info made by the no-argument constructor; init and dispose check for that
         * before touching observers.
         */
        LmpCtrlChannelModel _vModel;
        /**
         * Fields with the v prefix hold raw values used for sorting and for toAttrs; each setter
         * updates a raw value and its display string together.
         */
        eAdminState _vAdminState;
        eControlChannelOperationalState _vOperationalState;
        int _vLocalPortId;
        int _vLocalCtrlChannelId;
        sIpAddr _vRemoteNodeIpAddress;
        sIpAddr _vRemoteNodeId;
        int _vRemoteCtrlChannelId;
        int _vHello;
        int _vHelloMin;
        int _vHelloMax;
        int _vHelloAct;
        int _vHelloDead;
        int _vHelloDeadMin;
        int _vHelloDeadMax;
        int _vHelloDeadAct;
        NodeTypeWrapper _vRemoteNodeType;

        /**
         * Display strings, recomputed only by the matching setters and returned directly by the
         * columns.
         */
        String _adminState;
        String _operationalState;
        String _localPort;
        String _localPortId;
        String _localCtrlChannelId;
        String _remoteNodeIpAddress;
        String _remoteNodeId;
        String _remoteCtrlChannelId;
        String _hello;
        String _helloMin;
        String _helloMax;
        String _helloAct;
        String _helloDead;
        String _helloDeadMin;
        String _helloDeadMax;
        String _helloDeadAct;

        Info() { }

        /**
         * Copies every field; address byte arrays are copied into new arrays, while the model,
         * enums and node type are shared. The copy observes nothing until init is called.
         */
        Info(Info info) {
            _vModel = info._vModel;
            _vAdminState = info._vAdminState;
            _vOperationalState = info._vOperationalState;
            _vLocalPortId = info._vLocalPortId;
            _vLocalCtrlChannelId = info._vLocalCtrlChannelId;
            _vRemoteNodeIpAddress = duplicate(info._vRemoteNodeIpAddress);
            _vRemoteNodeId = duplicate(info._vRemoteNodeId);
            _vRemoteCtrlChannelId = info._vRemoteCtrlChannelId;
            _vHello = info._vHello;
            _vHelloMin = info._vHelloMin;
            _vHelloMax = info._vHelloMax;
            _vHelloAct = info._vHelloAct;
            _vHelloDead = info._vHelloDead;
            _vHelloDeadMin = info._vHelloDeadMin;
            _vHelloDeadMax = info._vHelloDeadMax;
            _vHelloDeadAct = info._vHelloDeadAct;
            _vRemoteNodeType = info._vRemoteNodeType;

            _adminState = info._adminState;
            _operationalState = info._operationalState;
            _localPort = info._localPort;
            _localPortId = info._localPortId;
            _localCtrlChannelId = info._localCtrlChannelId;
            _remoteNodeIpAddress = info._remoteNodeIpAddress;
            _remoteNodeId = info._remoteNodeId;
            _remoteCtrlChannelId = info._remoteCtrlChannelId;
            _hello = info._hello;
            _helloMin = info._helloMin;
            _helloMax = info._helloMax;
            _helloAct = info._helloAct;
            _helloDead = info._helloDead;
            _helloDeadMin = info._helloDeadMin;
            _helloDeadMax = info._helloDeadMax;
            _helloDeadAct = info._helloDeadAct;
        }

        /**
         * Null stays null, and an address with a null byte array is copied as an address with a
         * null array.
         */
        private sIpAddr duplicate(sIpAddr addr) {
            sIpAddr dup = null;
            if (addr != null) {
                dup = new sIpAddr();
                if (addr.addr != null) {
                    dup.addr = new byte[addr.addr.length];
                    System.arraycopy(addr.addr, 0, dup.addr, 0, addr.addr.length);
                }
            }
            return dup;
        }

        /**
         * Reads every field from the model at once; an LmpException from any read aborts
         * construction. No observers are registered until init.
         */
        Info(LmpCtrlChannelModel model)
            throws LmpException {
                _vModel = model;
                refresh();
        }

        private void refresh()
            throws LmpException {
                // Set first so that the trace on the next line, which prints toString, shows this
                // channel's id.
                setLocalCtrlChannelId(_vModel.getLocalCtrlChannelId());
                CtrlChannelDataSource.this.trace("refresh-"+this);
                // Uses the terminology of the model's own node model, which may differ from the
                // one getTdmTerminology reads.
                setAdminState(_vModel.getAdminState(), _vModel.getNodeModel().getTDMTerminology());
                setOperationalState(_vModel.getOperationalState());
                setLocalPortId(_vModel.getLocalPortId());
                setRemoteNodeIpAddress(_vModel.getRemoteNodeIpAddress());
                setRemoteNodeId(_vModel.getRemoteNodeId());
                setRemoteCtrlChannelId(_vModel.getRemoteCtrlChannelId());
                setHello(_vModel.getHello());
                setHelloMin(_vModel.getHelloMin());
                setHelloMax(_vModel.getHelloMax());
                setHelloAct(_vModel.getHelloAct());
                setHelloDead(_vModel.getHelloDead());
                setHelloDeadMin(_vModel.getHelloDeadMin());
                setHelloDeadMax(_vModel.getHelloDeadMax());
                setHelloDeadAct(_vModel.getHelloDeadAct());
                setRemoteNodeType(_vModel.getRemoteNodeType());
        }

        /**
         * CHANGED reloads from the model and passes the notice on; DELETED is passed on without
         * reloading; other update types are only traced.
         */
        public void update(Observable obs, Object updateType) {
            if (ModelUpdateType.CHANGED.equals(updateType)) {
                CtrlChannelDataSource.this.trace("changed-"+this);
                try {
                    refresh();
                    // Needed because Observable.notifyObservers does nothing unless the changed
                    // flag is set.
                    setChanged();
                    notifyObservers(updateType);
                } catch (LmpException ex) {
                    // An invalid index means the channel no longer exists, so no error dialog is
                    // shown; in either failure case observers are not notified.
                    if (!isInvalidIndex(ex)) {
                        ErrorMsg.displayError(null, ex.getEid());
                    }
                }
            } else if (ModelUpdateType.DELETED.equals(updateType)) {
                CtrlChannelDataSource.this.trace("deleted-"+this);
                setChanged();
                notifyObservers(updateType);
            } else {
                CtrlChannelDataSource.this.trace("update-"+updateType+"-"+this);
            }
        }

        /**
         * Subscribes this row to its model and then registers the table's observer on the row;
         * Refresher calls this before the row is added to _data.
         */
        void init(Observer observer) {
            CtrlChannelDataSource.this.trace("init-"+this);
            if (_vModel != null) {
                _vModel.addObserver(this);
            }
            addObserver(observer);
        }

        /**
         * Reverses init: removes the table observer and unsubscribes from the model.
         */
        void dispose(Observer observer) {
            CtrlChannelDataSource.this.trace("dispose-"+this);
            deleteObserver(observer);
            if (_vModel != null) {
                _vModel.deleteObserver(this);
            }
        }

        LmpCtrlChannelModel getModel() { return _vModel; }

        void setAdminState(eAdminState adminState, TDMTerminology tdmTerminology) {
            _vAdminState = adminState;
            _adminState = AdminState.enumAdminStateToStr(_vAdminState, tdmTerminology);
        }

        eAdminState getAdminState() { return _vAdminState; }

        void setOperationalState(eControlChannelOperationalState operationalState) {
            _vOperationalState = operationalState;
            // The display text is that of the matching attribute from getOperationalStateChoices.
            _operationalState = getOperationalStateChoice(_vOperationalState).toString();
        }

        eControlChannelOperationalState getOperationalState() { return _vOperationalState; }

        /**
         * Updates both the hex id text and the description; the description may look up the entity
         * table, with 0 shown as "Routed".
         */
        void setLocalPortId(int localPortId) {
            _vLocalPortId = localPortId;
            _localPortId = asString(_vLocalPortId, '0', 8);
            _localPort = getDescription(_vLocalPortId);
        }

        int getLocalPortId() { return _vLocalPortId; }

        void setLocalCtrlChannelId(int localCtrlChannelId) {
            _vLocalCtrlChannelId = localCtrlChannelId;
            _localCtrlChannelId = asString(_vLocalCtrlChannelId, '0', 8);
        }

        int getLocalCtrlChannelId() { return _vLocalCtrlChannelId; }

        void setRemoteNodeIpAddress(sIpAddr remoteNodeIpAddress) {
            _vRemoteNodeIpAddress = remoteNodeIpAddress;
            // The address is stored as given and also rendered as dotted text for display.
            _remoteNodeIpAddress = asString(_vRemoteNodeIpAddress);
        }

        sIpAddr getRemoteNodeIpAddress() { return _vRemoteNodeIpAddress; }

        void setRemoteNodeId(sIpAddr remoteNodeId) {
            _vRemoteNodeId = remoteNodeId;
            _remoteNodeId = asString(_vRemoteNodeId);
        }

        sIpAddr getRemoteNodeId() { return _vRemoteNodeId; }

        void setRemoteCtrlChannelId(int remoteCtrlChannelId) {
            _vRemoteCtrlChannelId = remoteCtrlChannelId;
            _remoteCtrlChannelId = asString(_vRemoteCtrlChannelId, '0', 8);
        }

        int getRemoteCtrlChannelId() { return _vRemoteCtrlChannelId; }

        void setHello(int hello) {
            _vHello = hello;
            // Stored with an "ms" suffix for display, e.g. 500 becomes "500ms"; noUnits strips it
            // again for parsing and validation.
            _hello = Integer.toString(_vHello)+"ms";
        }

        int getHello() { return _vHello; }

        void setHelloMin(int helloMin) {
            _vHelloMin = helloMin;
            _helloMin = Integer.toString(_vHelloMin)+"ms";
        }

        int getHelloMin() { return _vHelloMin; }

        void setHelloMax(int helloMax) {
            _vHelloMax = helloMax;
            _helloMax = Integer.toString(_vHelloMax)+"ms";
        }

        int getHelloMax() { return _vHelloMax; }

        void setHelloAct(int helloAct) {
            _vHelloAct = helloAct;
            _helloAct = Integer.toString(_vHelloAct)+"ms";
        }

        int getHelloAct() { return _vHelloAct; }

        void setHelloDead(int helloDead) {
            _vHelloDead = helloDead;
            _helloDead = Integer.toString(_vHelloDead)+"ms";
        }

        int getHelloDead() { return _vHelloDead; }

        void setHelloDeadMin(int helloDeadMin) {
            _vHelloDeadMin = helloDeadMin;
            _helloDeadMin = Integer.toString(_vHelloDeadMin)+"ms";
        }

        int getHelloDeadMin() { return _vHelloDeadMin; }

        void setHelloDeadMax(int helloDeadMax) {
            _vHelloDeadMax = helloDeadMax;
            _helloDeadMax = Integer.toString(_vHelloDeadMax)+"ms";
        }

        int getHelloDeadMax() { return _vHelloDeadMax; }

        void setHelloDeadAct(int helloDeadAct) {
            _vHelloDeadAct = helloDeadAct;
            _helloDeadAct = Integer.toString(_vHelloDeadAct)+"ms";
        }

        int getHelloDeadAct() { return _vHelloDeadAct; }

        /**
         * The hex local channel id, which the trace messages include.
         */
        public String toString() { return _localCtrlChannelId; }

        /**
         * Delegates to the local control channel id column, so rows order by that id.
         */
        public int compareTo(Object o) {
            return getColumn("Local Control Channel Id").cmpValue(this, (Info)o);
        }

        /**
         * Equality and hash both use only the local channel id, so a freshly built Info matches
         * the existing row for the same channel; indexOf and findAndRemove in Refresher depend on
         * this.
         */
        public int hashCode() { return _vLocalCtrlChannelId; }

        public boolean equals(Object o) {
            boolean b = false;
            if (o instanceof Info) {
                b = (_vLocalCtrlChannelId == ((Info)o)._vLocalCtrlChannelId);
            }
            return b;
        }

        public NodeTypeWrapper getNodeType() { return _vRemoteNodeType; }

        public void setRemoteNodeType(NodeTypeWrapper type) { _vRemoteNodeType = type; }

        /**
         * Builds the provisioning structure from raw values; each interval is cast to short,
         * keeping only its low 16 bits, and a remote node type must be set since its id is read.
         */
        public sControlChannelAttrsEx toAttrs() {
            sControlChannelAttrsEx attrs = new sControlChannelAttrsEx();
            attrs.admin_status = getAdminState();
            attrs.ifIndex = getLocalPortId();
            attrs.remote_ne = getRemoteNodeId();
            attrs.remote_ip = getRemoteNodeIpAddress();
            attrs.requested_hello = (short)getHello();
            attrs.hello_min = (short)getHelloMin();
            attrs.hello_max = (short)getHelloMax();
            attrs.requested_hello_dead = (short)getHelloDead();
            attrs.hello_dead_min = (short)getHelloDeadMin();
            attrs.hello_dead_max = (short)getHelloDeadMax();
            attrs.neType = eProductId.from_int(getNodeType().getId());
            return attrs;
        }
    }

    /**
     * Linear search by local channel id while holding the list's lock; null when no row has that
     * id.
     */
    private Info find(ArrayList list, int localCtrlChannelId) {
        synchronized (list) {
            for (Iterator it = list.iterator(); it.hasNext(); ) {
                Info info = (Info)it.next();
                if (info.getLocalCtrlChannelId() == localCtrlChannelId) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * True when the LMP error reports a control-channel index that does not exist; callers use it
     * to suppress error dialogs for channels that have gone away.
     */
    private static boolean isInvalidIndex(LmpException ex) {
        return eLmpError.INVALID_CONTROL_CHANNEL_INDEX.equals(ex.getLmpError());
    }

    /**
     * Removes the first "ms" and trims; e.g. " 12000 ms " finds "ms" at position 7, joins " 12000
     * " and " ", and returns "12000".
     */
    private static String noUnits(String s) {
        int i = s.indexOf("ms");
        if (i != -1) {
            int l = "ms".length();
            int m = s.length();
            if (i == 0) {
                s = s.substring(i + l, m);
            } else if (i + l == m) {
                s = s.substring(0, i);
            } else {
                s = s.substring(0, i) + s.substring(i + l, m);
            }
        }
        return s.trim();
    }

    /**
     * Runs on the caller's thread: existing Info objects are reused by channel id so their
     * observer links survive, new ones are built for unknown ids, and the result is handed to the
     * event thread.
     */
    void refreshFromModel() {
        trace("refreshFromModel");

        try {
            ArrayList errors = new ArrayList();
            ArrayList tmpList = null;
            LmpCtrlChannelModel[] ctrlChannels = _model.getCtrlChannels();
            tmpList = new ArrayList(ctrlChannels.length);
            for (int i = 0; i < ctrlChannels.length; i++) {
                try {
                    Info info = find(_data, ctrlChannels[i].getIndex());
                    if (info == null) {
                        info = new Info(ctrlChannels[i]);
                    }
                    // A new Info is not yet observed or in _data; Refresher registers and appends
                    // it if it is not already present.
                    tmpList.add(info);
                } catch (LmpException ex) {
                    // Channels that vanished between listing and reading are skipped without an
                    // error, and other errors are collected and shown after the list is queued.
                    if (!isInvalidIndex(ex)) {
                        errors.add(ex);
                    }
                }
            }

            EventQueue.invokeLater(new Refresher(tmpList));

            for (Iterator it = errors.iterator(); it.hasNext();) {
                LmpException ex = (LmpException)it.next();
                ErrorMsg.displayError(null, ex.getEid());
            }
        } catch (Exception e) {
            db.println("exception: "+e);
            if (db.on()) {
                db.printStackTrace(e);
            }
        }
    }

    /**
     * Applies one batch of row changes on the event thread: either a full list of current rows, or
     * a single row that was deleted or changed.
     */
    private class Refresher implements Runnable {
        private ArrayList _newModels;
        private ArrayList _oldModels;
        private ArrayList _updModels;

        /**
           Add new entities
        */
        Refresher(ArrayList newModels) {
            _newModels = newModels;
            _oldModels = null;
            _updModels = null;
        }

        /**
           Remove or update a single entity

           @param oldEntity the observed entity.
           @param msg      type of update.
        */
        Refresher(Object oldEntity, Object msg) {
             // A DELETED notice queues the entity for removal; anything else, in practice CHANGED,
             // queues it for a row update.
             _newModels = null;
             if (ModelUpdateType.DELETED.equals(msg)) {
                 _oldModels = new ArrayList();
                 _oldModels.add(oldEntity);
                 _updModels = null;
             } else {
                 _oldModels = null;
                 _updModels = new ArrayList();
                 _updModels.add(oldEntity);
             }
         }

        /**
         * Matches by equals, which is the local channel id; returns the removed position, or -1
         * when absent.
         */
        private int findAndRemove(ArrayList list, Info info) {
            int index = list.indexOf(info);
            if (index != -1) {
                list.remove(index);
            }
            return index;
        }

        /**
         * Indices are collected before anything is removed so they refer to the row positions the
         * table still knows; removing first would shift later positions.
         */
        private void removeOldModels(ArrayList models, ArrayList indices) {
            // Get indexes of models being removed
            for (Iterator it = models.iterator(); it.hasNext();) {
                Info info = (Info)it.next();
                int index = _data.indexOf(info);
                if (index != -1) {
                    indices.add(new Integer(index));
                }
            }

            // Remove and dispose (no longer observes) old models
            for (Iterator it = models.iterator(); it.hasNext();) {
                Info info = (Info)it.next();
                int index = findAndRemove(_data, info);
                if (index != -1) {
                    //
                    // Model is found
                    //
                    info.dispose(_observer);
                }
            }
        }

        /**
         * Reports deletions from highest index down, grouped into runs of consecutive indices;
         * e.g. [2,5,3,4,9] sorts to [9,5,4,3,2] and reports rows 9 to 9, then 2 to 5, so no
         * reported range shifts the next one.
         */
        private void notifyDeletedRows(ArrayList indices) {
            // Notify deletions in DECREASING order
            Collections.sort(indices, new Comparator() {
                    public int compare(Object o1, Object o2) {
                        return ((Integer)o2).compareTo((Integer)o1);
                    }
                });

            int first = -1;
            int last = -1;
            for (Iterator it = indices.iterator(); it.hasNext(); ) {
                if (last == -1) {
                    first = last = ((Integer)it.next()).intValue();
                } else {
                    int idx = ((Integer)it.next()).intValue();
                    // Indices come in descending order, so a run grows downward while each index
                    // is one below the current start.
                    if (idx == first-1) {
                        first = idx;
                    } else {
                        _tm.rowsDeleted(first, last);
                        first = last = idx;
                    }
                }
            }
            if (last != -1) {
                _tm.rowsDeleted(first, last);
            }
        }

        /**
         * Rows no longer in _data are skipped, so an update for a removed row reports nothing.
         */
        private void findUpdModels(ArrayList models, ArrayList indices) {
            for (Iterator it = models.iterator(); it.hasNext();) {
                Info info = (Info)it.next();
                int index = _data.indexOf(info);
                if (index != -1) {
                    indices.add(new Integer(index));
                }
            }
        }

        /**
         * Groups consecutive ascending indices into runs in the order given; e.g. [3,4,7] reports
         * rows 3 to 4, then 7 to 7.
         */
        private void notifyUpdatedRows(ArrayList indices) {
            int first = -1;
            int last = -1;
            // Notify table model of updated rows
            for (Iterator it = indices.iterator(); it.hasNext(); ) {
                if (first == -1) {
                    first = last = ((Integer)it.next()).intValue();
                } else {
                    int idx = ((Integer)it.next()).intValue();
                    if (idx == last+1) {
                        last = idx;
                    } else {
                        _tm.rowsUpdated(first, last);
                        first = last = idx;
                    }
                }
            }
            if (first != -1) {
                _tm.rowsUpdated(first, last);
            }
        }

        /**
         * Each row is subscribed to its model and to the table observer before it becomes visible
         * in _data.
         */
        private void addNewModels(ArrayList models) {
            // Add new models.
            for (Iterator it = models.iterator(); it.hasNext();) {
                Info info = (Info)it.next();
                info.init(_observer);
                _data.add(info);
            }
        }

        /**
         * Skips the notice when nothing was appended, since last would then be below first.
         */
        private void notifyAddedRows(int first, int last) {
            if (last >= first) {
                _tm.rowsAdded(first, last);
            }
        }

        /**
         * The whole batch runs under the _data lock; deletions are applied and reported before
         * updates, and additions are appended and reported last, so every reported index matches
         * the list at that moment.
         */
        public void run() {
            synchronized(_data) {
                int first = 0;
                int last = -1;
                ArrayList newModels = new ArrayList();
                ArrayList tmpModels = new ArrayList();

                // With an empty or missing list nothing is compared, tmpModels stays empty, and no
                // rows are deleted.
                if (_newModels != null && !_newModels.isEmpty()) {
                    // tmpModels will contain entities that will be deleted.
                    tmpModels.addAll(_data);

                    // Determine new and updated models.
                    for (Iterator it = _newModels.iterator(); it.hasNext();) {
                        Info info = (Info)it.next();

                        // An incoming Info equal to an existing row is struck from the deletion
                        // candidates; the existing row is kept and not replaced.
                        int index = findAndRemove(tmpModels, info);
                        if (index == -1) {
                            //
                            // New model.
                            //
                            newModels.add(info);
                        }
                    }
                }

                // A single-entity deletion merges with the leftovers; in full-list mode _oldModels
                // starts null and simply takes the leftovers.
                if (_oldModels != null) {
                    // Merge entities marked for deletion.
                    _oldModels.addAll(tmpModels);
                } else {
                    _oldModels = tmpModels;
                }

                if (_oldModels != null && !_oldModels.isEmpty()) {

                    // This is our indices into _data we need to send to
                    // the JTable.
                    ArrayList indices = new ArrayList();

                    removeOldModels(_oldModels, indices);

                    notifyDeletedRows(indices);
                }
                //
                // Caveat: _updModels may not be null and empty.
                //
                if (_updModels != null && !_updModels.isEmpty()) {

                    // This is our indices into _data we need to send to
                    // the JTable.
                    ArrayList indices = new ArrayList();

                    findUpdModels(_updModels, indices);

                    notifyUpdatedRows(indices);
                }

                if (newModels != null && !newModels.isEmpty()) {

                    // New rows are appended at the end, so the added range starts at the old size;
                    // e.g. 4 rows plus 2 new reports rows 4 to 5.
                    first = _data.size();

                    addNewModels(newModels);

                    last = _data.size()-1;

                    notifyAddedRows(first, last);
                }
            }
            // Drops the lists once the batch is applied.
            _updModels = null;
            _oldModels = null;
            _newModels = null;
        }
    }

    /**
     * One table column: subclasses give the name, cell class, read, write and compare; the
     * defaults path and built-in default are optional and null by default.
     */
    abstract class Column implements ColumnRenderer {
        public abstract String getName();

        String getDefaultsPath() {
            return null;
        }

        String getDefaultValue() {
            return null;
        }

        abstract Class getColumnClass();
        abstract Object getColumnValue(Info info);
        abstract void setColumnValue(Info info, Object value)
            throws Exception;

        /**
         * Validates the row's current value against node defaults; a provisioning error is
         * rethrown with the defaults path cut from its message when present.
         */
        void checkValue(Info info)
            throws Exception {
            try {
                validate(info, this);
            } catch (ProvisionError e) {
                throw fixMessage(e);
            }
        }

        abstract int cmpValue(Info v1, Info v2);

        public int getWidth() { return 96; }
        public int getAlignment() { return 2; }
        public boolean isResizable() { return true; }

        /**
         * The row object arrives as the cell value; the table's default renderer for this column's
         * class draws the Info's cached value.
         */
        public Component getTableCellRendererComponent(JTable table, Object v,
                                                       boolean isSelected, boolean hasFocus, int row, int column)
        {
            return table.getDefaultRenderer(getColumnClass()).getTableCellRendererComponent(table, getColumnValue((Info)v), isSelected, hasFocus, row, column);
        }

        /**
         * The column index is ignored; an Info sorts before any other object, and when o1 is not
         * an Info the result is 1.
         */
        public int compareColumn(Object o1, Object o2, int columnIndex) {
            if (o1 instanceof Info) {
                if (o2 instanceof Info) {
                    return cmpValue((Info)o1, (Info)o2);
                }
                return -1;
            }
            return 1;
        }

        /**
         * The check applies only when min is not above max, and the result is narrowed to int;
         * e.g. 0xFFFFFFFF with bounds 0 and 0xFFFFFFFF passes and becomes -1.
         */
        int rangeCheck(long value, long min, long max)
            throws Exception {
            if (min <= max && (value < min || value > max)) {
                throw new Exception("The value ("+value+") must be between "+min+" and "+max+".");
            }
            return (int)value;
        }

        /**
         * Strips "ms" and then uses Integer.decode, so "0x1F4ms" gives 500; text that is not a
         * number throws NumberFormatException.
         */
        int getInt(String value) {
            return Integer.decode(noUnits(value)).intValue();
        }

        /**
         * Parses as long so values above the int range can pass the unsigned 32-bit range check
         * before narrowing.
         */
        int getLong(String value)
            throws Exception {
            return rangeCheck(Long.decode(value.trim()).longValue(), 0L, 0xFFFFFFFFL);
        }

        /**
         * When the message starts with this column's defaults path followed by ": ", a new
         * ProvisionError is made from the message with that leading path text cut off; other
         * errors pass through unchanged.
         */
        private ProvisionError fixMessage(ProvisionError e) {
            String defaultsPath = getDefaultsPath();
            if (defaultsPath != null) {
                String msg = e.getMessage();
                String prefix = defaultsPath+": ";
                if (msg.startsWith(prefix)) {
                    e = new ProvisionError(msg.substring(prefix.length()+1));
                }
            }
            return e;
        }
    }

    /**
     * The Column array itself serves as the renderers, in the same order as the column indices.
     */
    ColumnRenderer[] getRenderers() { return _columns; }

    /**
     * Returns null for a name no column has.
     */
    Column getColumn(String name) {
        return (Column)_columnMap.get(name);
    }

    String getColumnName(int index) { return _columns[index].getName(); }

    /**
     * Read under the _data lock; a row outside the list makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    public Object getObjectAtRow(int row) {
        synchronized (_data) {
            return _data.get(row);
        }
    }

    public int getRowCount() {
        synchronized (_data) {
            return _data.size();
        }
    }

    /**
     * Every row object is an Info, which the column renderers and comparators cast to.
     */
    public Class getRowObjectClass() { return Info.class; }

    void println(String s) {
        db.println(s);
    }

    /**
     * The message is built only when debugging is on, and carries the node's host name so traces
     * from several nodes can be told apart.
     */
    private void trace(String msg) {
        if (db.on()) {
            INodeModel nm = _model.getNodeModel();
            db.println(msg+"("+nm.getHostName()+")");
        }
    }
}
