/*
 * Supplies the rows and columns of a sortable Swing table of LMP data links for one node.
 * refreshFromModel reads the data links from the LmpDataLinkModels and reuses any existing row
 * with the same local data link id. It fills in RX-to-TX port pairs with one bulk call and then
 * queues a Refresher on the AWT event thread. The Refresher compares the new rows with _data and
 * reports deleted, updated and added row ranges to the table model. Each row Info observes its
 * data link model, reformats its display strings on a change and forwards the event to this
 * source's observer, which queues a single-row Refresher. _tm starts null, so setTableModel must
 * be called before any Refresher that changes rows runs.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Lmp.eDataLinkOperationalState;
import sellatix.cms.idl.Lmp.eDataLinkType;
import sellatix.cms.idl.Lmp.eLmpError;
import sellatix.cms.idl.Lmp.sDataLinkAttrsEx;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.LmpConstants;
import sellatix.cms.model.LmpCtrlChannelModel;
import sellatix.cms.model.LmpDataLinkModel;
import sellatix.cms.model.LmpDataLinkModels;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.LmpTeLinkModel;
import sellatix.cms.model.LmpTeLinkModels;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.ComparisonUtil;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import com.cisco.crs.model.PlimPortId;

import java.awt.Component;
import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Column objects are built once in the constructor and are looked up by name through _columnMap.
 * The row list _data is guarded by synchronizing on the list itself.
 */
class DataLinkDataSource extends AbstractRowDataSource
    implements LmpConstants {

    /**
     * Used only through getString, to turn an entity model into descriptive text. It is static, so
     * every instance shares it.
     */
    static final sellatix.cms.ui.EntityCellRenderer
        _renderer =
        new sellatix.cms.ui.EntityCellRenderer("", true);

    /**
     * The data links of one node; also the source of local port candidates, element defaults and
     * the node model.
     */
    private LmpDataLinkModels _model;

    /**
     * The current rows in table order, so a list index is the table row index. Refresher.run and
     * dispose change it, each under synchronized(_data).
     */
    private ArrayList _data;

    /**
     * Registered on every row Info by init. When a row reports a change or deletion, a Refresher
     * for that row is queued so the table update happens on the event thread.
     */
    private Observer _observer;

    private SortableRowTableModel _tm;

    private Column[] _columns;

    /**
     * Maps a column name to its Column. getColumn and Info.compareTo (which uses "Local Port Id")
     * read it.
     */
    private java.util.HashMap _columnMap;

    /**
     * Helper TE link source used only to create TeLinkDataSource.Info choice objects; it is
     * disposed together with this source.
     */
    private TeLinkDataSource _teLinkDsc;

    private static final SDebug db =
        new SDebug("DataLinkDataSource");

    DataLinkDataSource(LmpDataLinkModels model) {
        super();
        _model = model;
        _data = new ArrayList();
        _observer = new Observer() {
            public void update(Observable zis, Object ignore) {
                // The Observable passed in is the row Info that forwarded the event, and the
                // second argument is the ModelUpdateType it forwarded.
                EventQueue.invokeLater(new Refresher(zis, ignore));
            }
        };
        _tm = null;
        // The columns must exist before the name map below is filled from them.
        _columns = newColumns();
        _columnMap = new java.util.HashMap();
        for (int i = 0; i < _columns.length; ++i) {
            _columnMap.put(_columns[i].getName(), _columns[i]);
        }
        // getTeLinkModels reads _model, so this step has to follow the assignment of _model.
        _teLinkDsc = new TeLinkDataSource(getTeLinkModels());
        trace("<init>");
    }

    /**
     * Detaches every row from its model and from _observer, then empties the list. The table model
     * is not told that the rows are gone.
     */
    void dispose() {
        synchronized(_data) {
            for (Iterator iter = _data.iterator();
                iter.hasNext();) {
                ((Info) iter.next()).dispose(_observer);
            }
            _data.clear();
        }
        _teLinkDsc.dispose();
        trace("dispose");
    }

    /**
     * The order in which columns are added here is the display order used by getRenderers and
     * getColumnName.
     */
    private Column[] newColumns() {
        ArrayList columnList = new ArrayList();
        columnList.add(new Column() {
            public String getName() {
                return "Operational State";
            }
            Class getColumnClass() {
                return String.class;
            }
            // Shows the preformatted text but sorts by the enum's int value, so the sort order
            // follows state codes rather than text.
            Object getColumnValue(Info info) {
                return info._operationalState;
            }
            void setColumnValue(Info info,
                                Object obj) {
                // The editor hands back an Attribute, which is converted to the enum through its
                // int value.
                info.setOperationalState
                    (getOperationalStateChoice((Attribute)obj));
            }
            int cmpValue(Info info0, Info info1) {
                return ComparisonUtil.compare
                    (info0._vOperationalState.value(),
                     info1._vOperationalState.value());
            }
        });
        columnList.add(new Column() {
            public String getName() {
                return "Local Port";
            }
            Class getColumnClass() {
                return String.class;
            }
            Object getColumnValue(Info info) {
                // The text may be null; see buildPortString.
                return buildPortString(info);
            }
            int cmpValue(Info info0, Info info1) {
                // Sorts by the numeric port id and not by the displayed description.
                return ComparisonUtil.compare
                    (info0._vLocalPortId, info1._vLocalPortId);
            }
            void setColumnValue(Info info, Object value)
                throws Exception {
                PortWrapper wrapper =
                    (PortWrapper)value;
                // A port id of 0 counts as no choice, and the thrown message reports it.
                if (wrapper != null &&
                    wrapper.getPortId() != 0) {
                    info.setLocalPortId(wrapper.getPortId());
                } else {
                    throw new Exception("No local port chosen.");
                }
            }
        });
        columnList.add(new Column() {
            public String getName() {
                return "Local Port Id";
            }
            Class getColumnClass() {
                return Integer.class;
            }
            // Returns the hex text of the port id, for example "0x000000ff", even though the
            // declared class is Integer.
            Object getColumnValue(Info info) {
                return info._localPortId;
            }
            void setColumnValue(Info info, Object obj)
                throws Exception {
                PortWrapper wrapper =
                    (PortWrapper)obj;
                if (wrapper != null &&
                    wrapper.getPortId() != 0) {
                    info.setLocalPortId(wrapper.getPortId());
                } else {
                    throw new Exception("No local port was chosen.");
                }
            }
            int cmpValue(Info info0, Info info1) {
                return ComparisonUtil.compare
                    (info0._vLocalPortId, info1._vLocalPortId);
            }
        });
        columnList.add(new Column() {
            public String getName() {
                return "Data Link Type";
            }
            // The only column with a node-defaults path and a built-in default; getDefaultValue
            // uses both.
            String getDefaultsPath() {
                return "NODE.lmp.dataLink.Type";
            }
            String getDefaultValue() {
                return LmpConstants.DATA_LINK_TYPE_DEFAULT;
            }
            Class getColumnClass() {
                return String.class;
            }
            Object getColumnValue(Info info) {
                return info._type;
            }
            void setColumnValue(Info info, Object obj) {
                info.setType(getTypeChoice((Attribute)obj));
            }
            int cmpValue(Info info0, Info info1) {
                return ComparisonUtil.compare
                    (info0._vType.value(), info1._vType.value());
            }
        });
        columnList.add(new Column() {
            public String getName() {
                return "Local TE Link Id";
            }
            Class getColumnClass() {
                return Integer.class;
            }
            Object getColumnValue(Info info) {
                return info._localTeLinkId;
            }
            void setColumnValue(Info info, Object obj) {
                // The editor for this column yields a TeLinkDataSource.Info, whose TE link id is
                // stored.
                info.setLocalTeLinkId(((TeLinkDataSource.Info)obj).
                    getLocalTeLinkId());
            }
            int cmpValue(Info info0, Info info1) {
                return ComparisonUtil.compare
                    (info0._vLocalTeLinkId, info1._vLocalTeLinkId);
            }
        });
        columnList.add(new Column() {
            public String getName() {
                return "Remote Port Id";
            }
            Class getColumnClass() {
                return Integer.class;
            }
            Object getColumnValue(Info info) {
                return info._remoteDataLinkId;
            }
            void setColumnValue(Info info, Object obj)
                throws Exception {
                // The text is parsed by getLong, so it accepts decimal, "0x" hex or leading-zero
                // octal, within 0 to 0xFFFFFFFF.
                info.setRemoteDataLinkId(getLong((String)obj));
            }
            int cmpValue(Info info0, Info info1) {
                return ComparisonUtil.compare
                    (info0._vRemoteDataLinkId, info1._vRemoteDataLinkId);
            }
        });
        Column columns[] = new Column[columnList.size()];
        return (Column[]) columnList.toArray(columns);
    }

    void setTableModel(SortableRowTableModel tm) {
        _tm = tm;
    }

    /**
     * Masks to 32 bits so negative ints print as unsigned hex, left-pads with fill0 to pad digits,
     * then prefixes "0x". For example, 255 with pad 8 gives "ff", then "000000ff", then
     * "0x000000ff", and -1 gives "0xffffffff".
     */
    String asString(int n, char fill0, int pad) {
        StringBuffer buf = new StringBuffer();
        buf.append(Long.toHexString(n & 0xFFFFFFFFL));
        while (buf.length() < pad) {
            buf.insert(0, fill0);
        }
        buf.insert(0, "0x");
        return buf.toString();
    }

    /**
     * Index 0 gives an empty string. Otherwise the entity is described with a "shelf " or "slot "
     * prefix depending on whether the node is multishelf. If no entity has that index, the result
     * falls back to hex text, for example 4096 becomes "0x00001000".
     */
    private String getDescription(int index) {
        String s = "";
        if (index != 0) {
            try {
                INodeModel model =
                    _model.getNodeModel();
                s = _renderer.getString(model.getEntityTable().
                        getEntityModelByIndex(index),
                    model.isMultishelf() ? "shelf " : "slot ");
            } catch (AbstractCmsNoSuchEntityException ex) {
                s = asString(index, '0', 8);
            }
        }
        return s;
    }

    /**
     * Returns every entity of class PORT from the node's entity table. The cast requires the table
     * to be an EntityTableModel.
     */
    public java.util.List<PortModel> getPortList() {
        List<PortModel> ports =
            ((EntityTableModel) this._model.getNodeModel().getEntityTable()).
                getEntityModelsByClass(eClass.PORT);
        return ports;
    }

    /**
     * Throws when no entity has the given index. The cast requires that entity to be a PortModel.
     */
    public PortModel getPortByIndex(int index)
        throws sellatix.cms.model.AbstractCmsNoSuchEntityException {
        PortModel portModel =
            (PortModel) ((EntityTableModel) this._model.getNodeModel().getEntityTable()).
                getEntityModelByIndex(index);
        return portModel;
    }

    /**
     * Gives null when the port id is 0, and also when the port is an RX channel without a known TX
     * port (localTXPortId is 0). An RX channel with a TX port reads "RX: <rx description> -- TX:
     * <tx description>". Any other port shows its stored description. Lookup failures also leave
     * null and are logged only when debugging is on.
     */
    private String buildPortString(Info info) {
        String ret = null;
        if (info._localPort != null) {
            if (info._vLocalPortId != 0) {
                INodeModel model =
                    _model.getNodeModel();
                try {
                    PortModel
                        em =
                        (PortModel) ((EntityTableModel) model.getEntityTable()).
                            getEntityModelByIndex(info._vLocalPortId);
                    if (sellatix.cms.model.LmpDataLinkModels.isChanRx(em)) {
                        int txPort = info.getLocalTXPortId();
                        if(txPort != 0) {
                          ret = "RX: " + info._localPort + " -- " +
                              "TX: " + getDescription(txPort);
                        }else{
                          ret = null;
                        }
                    } else {
                        ret = info._localPort;
                    }
                } catch (sellatix.cms.model.AbstractCmsNoSuchEntityException ex) {
                    if (db.on()) {
                        db.println("buildPortString: AbstractCmsNoSuchEntityException");
                    }
                } catch (NoSuchInterface ex) {
                    if (db.on()) {
                        db.println("buildPortString: NoSuchInterface");
                    }
                } catch (WrongInterfaceType ex) {
                    if (db.on()) {
                        db.println("buildPortString: WrongInterfaceType");
                    }
                }
            }
        }
        return ret;
    }

    /**
     * The choices come from the element-defaults attribute map under that attribute name.
     */
    Attribute[] getOperationalStateChoices() {
        return ElementDefaults.getAttributeMap(_model).
            getAttributeArray("LMP-Data-Link-Operational-State");
    }

    /**
     * Linear search for the attribute whose int value equals the enum's value, or null.
     * setOperationalState calls toString on the result, so it relies on a match existing.
     */
    Attribute getOperationalStateChoice(eDataLinkOperationalState
                                        operationalState) {
        Attribute[] choices =
            getOperationalStateChoices();
        int x = operationalState.value();
        for (int i = 0; i < choices.length; ++i) {
            if (choices[i].getIntValue() == x) {
                return choices[i];
            }
        }
        return null;
    }

    Attribute getOperationalStateChoice(Info info) {
        return getOperationalStateChoice(info.getOperationalState());
    }

    /**
     * The inverse mapping: the attribute's int value is turned back into the enum.
     */
    eDataLinkOperationalState
    getOperationalStateChoice(Attribute attr) {
        return eDataLinkOperationalState.from_int(attr.getIntValue());
    }

    /**
     * Holds the list built by the most recent getLocalPortChoices. getLocalPortChoice searches
     * only this list, so its result depends on that earlier call.
     */
    private java.util.ArrayList _candidates =
        new java.util.ArrayList();

    /**
     * Wraps each candidate port id from the model with its description. If the row's current port
     * is nonzero and not among the candidates, it is added with the row's existing description so
     * the editor can still show it. The list is then sorted in PortWrapper's natural order.
     */
    PortWrapper[] getLocalPortChoices(Info info)
        throws LmpException {
        _candidates.clear();
        int[] a = _model.getCandidates();
        for (int i = 0; i < a.length; ++i) {
            _candidates.add(new PortWrapper
                (a[i], getDescription(a[i])));
        }
        // At this point _candidates holds only the model's candidates, so this checks whether the
        // current port is one of them.
        if (getLocalPortChoice(info) == null) {
            int portId = info.getLocalPortId();
            if (portId != 0) {
                _candidates.add(new PortWrapper
                    (portId, info._localPort));
            }
        }
        java.util.Collections.sort(_candidates);
        PortWrapper wrappers[] =
            new PortWrapper[_candidates.size()];
        return (PortWrapper[]) _candidates.toArray(wrappers);
    }

    /**
     * Matches by port id; returns null when nothing matches.
     */
    PortWrapper getLocalPortChoice(Info info) {
        int portId = info.getLocalPortId();
        Iterator iter = _candidates.iterator();
        while (iter.hasNext()) {
            PortWrapper wrapper =
                (PortWrapper) iter.next();
            if (wrapper.getPortId() == portId) {
                return wrapper;
            }
        }
        return null;
    }

    /**
     * Holds the list built by the most recent getTeLinkChoices; getTeLinkChoice searches it.
     */
    private java.util.ArrayList _teLinks =
        new java.util.ArrayList();

    /**
     * Looks up the TE link models for this node. The cast requires the node model to be a
     * NodeModelDelegate.
     */
    private LmpTeLinkModels getTeLinkModels() {
        return LmpTeLinkModels.getInstance
            ((NodeModelDelegate)
                _model.getNodeModel());
    }

    /**
     * Rebuilds _teLinks with one TeLinkDataSource.Info per TE link model, each created as an inner
     * object of _teLinkDsc, and sorts the list in natural order.
     */
    TeLinkDataSource.Info[] getTeLinkChoices()
        throws LmpException {
        _teLinks.clear();
        LmpTeLinkModel[] a =
            getTeLinkModels().getTeLinks();
        for (int i = 0; i < a.length; ++i) {
            _teLinks.add(_teLinkDsc.new Info(a[i]));
        }
        java.util.Collections.sort(_teLinks);
        TeLinkDataSource.Info ai[] =
            new TeLinkDataSource.Info[_teLinks.size()];
        return (TeLinkDataSource.Info[])
            _teLinks.toArray(ai);
    }

    /**
     * Searches _teLinks by local TE link id, so it finds only entries from the last
     * getTeLinkChoices or getFilteredTeLinkChoices call. Returns null when nothing matches.
     */
    TeLinkDataSource.Info getTeLinkChoice(int index) {
        Iterator iter = _teLinks.iterator();
        while (iter.hasNext()) {
            TeLinkDataSource.Info tlinfo =
                (TeLinkDataSource.Info) iter.next();
            if (tlinfo.getLocalTeLinkId() == index) {
                return tlinfo;
            }
        }
        return null;
    }

    TeLinkDataSource.Info getTeLinkChoice(Info info) {
        return getTeLinkChoice(info.getLocalTeLinkId());
    }

    Attribute[] getTypeChoices() {
        return ElementDefaults.getAttributeMap(_model).
            getAttributeArray("LMP-Data-Link-Type");
    }

    /**
     * Calls getTeLinkChoices first, so _teLinks holds every TE link, unfiltered, and
     * getTeLinkChoice can still find links left out here. A link is kept when it has no control
     * channel, when its channel is not toward a remote CRS, or when it has no data links yet. A
     * new entry is built from each kept one, and the result is sorted.
     */
    TeLinkDataSource.Info[] getFilteredTeLinkChoices()
        throws LmpException {
        getTeLinkChoices();
        List filteredList =
            new java.util.ArrayList();
        NodeModelDelegate nmd =
            (NodeModelDelegate) _model.getNodeModel();
        for (Iterator iter = _teLinks.iterator();
             iter.hasNext();) {
            TeLinkDataSource.Info info =
                (TeLinkDataSource.Info) iter.next();
            LmpCtrlChannelModel ctrlChannel =
                info.getModel().findControlChannel();
            // skip TE links towards a CRS that already carry a data link
            if (ctrlChannel == null ||
                !(ctrlChannel.isRemoteCrs() &&
                    nmd.getLmpDataLinkModels().
                        getDataLinksForTeLink(info.getModel()).length >
                        0)) {
                filteredList.add(_teLinkDsc.new Info(info));
            }
        }
        java.util.Collections.sort(filteredList);
        return (TeLinkDataSource.Info[]) filteredList.toArray(new
            TeLinkDataSource.Info[filteredList.size()]);
    }

    /**
     * Linear search over the type attributes by int value; returns null when nothing matches.
     * setType calls toString on the result.
     */
    Attribute getTypeChoice(int index) {
        Attribute[] choices =
            getTypeChoices();
        for (int i = 0; i < choices.length; ++i) {
            if (choices[i].getIntValue() == index) {
                return choices[i];
            }
        }
        return null;
    }

    Attribute getTypeChoice(eDataLinkType type) {
        return getTypeChoice(type.value());
    }

    Attribute getTypeChoice(Info info) {
        return getTypeChoice(info.getType());
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    Attribute getTypeChoice(String index) {
        return getTypeChoice(Integer.parseInt(index));
    }

    eDataLinkType getTypeChoice(Attribute attr) {
        return eDataLinkType.from_int(attr.getIntValue());
    }

    /**
     * Starts from the column's built-in default. If the column has a defaults path, the node's
     * value replaces it unless that value is null or "UNKNOWN". When NoSuchDefault is thrown, the
     * built-in default stays. Only "Data Link Type" has either one; every other column gives null.
     */
    String getDefaultValue(String columnName) {
        Column column = getColumn(columnName);
        String value = column.getDefaultValue();
        try {
            String
                temp =
                column.getDefaultsPath();
            if (temp != null) {
                temp = _model.getNodeModel().
                    getDefaultValue(temp);
            }
            if (temp != null && !temp.equals("UNKNOWN")) {
                value = temp;
            }
        } catch (NoSuchDefault ex) {
            db.println("Cannot find default for " +
                columnName);
        }
        return value;
    }

    /**
     * One table row. Each _v field holds a raw value, and the matching String field holds display
     * text that is formatted when the value is set. Equality and the hash use only the local data
     * link id, so indexOf and find match a row across refreshes even when its other fields differ.
     */
    class Info extends Observable
        implements Comparable, Observer {

        LmpDataLinkModel _vModel;

        eDataLinkOperationalState _vOperationalState;

        int _vLocalPortId;

        int _vLocalDataLinkId;

        eDataLinkType _vType;

        int _vLocalTeLinkId;

        int _vRemoteDataLinkId;

        boolean _vIsCrs;

        int _vRemoteCrsPortId;

        /**
         * Not read by refresh. updateTXPorts fills it, 0 means no known TX port, and the copy
         * constructor resets it to 0.
         */
        int localTXPortId;

        String _operationalState;

        String _localPort;

        String _localPortId;

        String _localDataLinkId;

        String _type;

        String _localTeLinkId;

        String _remoteDataLinkId;

        /**
         * Leaves every field at its default, with no model, so init and dispose skip the model
         * registration.
         */
        Info() {
        }

        /**
         * Copies every field except the TX port id, which starts at 0.
         */
        Info(Info that) {
            _vModel = that._vModel;
            _vOperationalState =
                that._vOperationalState;
            _vLocalPortId = that._vLocalPortId;
            this.localTXPortId = 0;
            _vLocalDataLinkId =
                that._vLocalDataLinkId;
            _vType = that._vType;
            _vLocalTeLinkId = that._vLocalTeLinkId;
            _vRemoteDataLinkId =
                that._vRemoteDataLinkId;
            this._vIsCrs = that._vIsCrs;
            this._vRemoteCrsPortId =
                that._vRemoteCrsPortId;
            _operationalState =
                that._operationalState;
            _localPort = that._localPort;
            _localPortId = that._localPortId;
            _localDataLinkId = that._localDataLinkId;
            _type = that._type;
            _localTeLinkId = that._localTeLinkId;
            _remoteDataLinkId = that._remoteDataLinkId;
        }

        /**
         * Reads the model immediately, so a failed read surfaces as LmpException from the
         * constructor.
         */
        Info(LmpDataLinkModel model)
            throws LmpException {
            super();
            _vModel = model;
            refresh();
        }

        /**
         * The local port is set first because the trace that follows uses toString, which returns
         * the local port id text. The CRS flag and the remote CRS port are stored without display
         * text.
         */
        private void refresh()
            throws LmpException {
            setLocalPortId(_vModel.getLocalPortId());
            trace("refresh-" + this);
            setOperationalState
                (_vModel.getOperationalState());
            setLocalDataLinkId
                (_vModel.getLocalDataLinkId());
            setType(_vModel.getType());
            setLocalTeLinkId(_vModel.getLocalTeLinkId());
            setRemoteDataLinkId
                (_vModel.getRemoteDataLinkId());
            setRemoteCrsPortId(_vModel.getRemoteCrsPortId());
            setIsCrs(_vModel.isRemoteCrs());
        }

        /**
         * CHANGED re-reads the model and forwards the event. DELETED is forwarded without a
         * re-read, and other arguments are only traced. If the re-read fails, observers are not
         * notified. An invalid data link index is ignored, and any other error shows a dialog with
         * its error id.
         */
        public void update(Observable zis, Object arg) {
            if (ModelUpdateType.CHANGED.equals(arg)) {
                trace("changed-" + this);
                try {
                    refresh();
                    setChanged();
                    // The forwarded argument reaches _observer, which queues a Refresher for this
                    // row. CHANGED then becomes a row update and DELETED a row removal.
                    notifyObservers(arg);
                } catch (LmpException ex) {
                    if (!isInvalidIndex(ex)) {
                        ErrorMsg.displayError
                            (null, ex.getEid());
                    }
                }
            } else if (ModelUpdateType.DELETED.equals(arg)) {
                trace("deleted-" + this);
                setChanged();
                notifyObservers(arg);
            } else {
                trace("update-" + arg + "-" + this);
            }
        }

        /**
         * Called by addNewModels when the row enters _data. It registers the row with its model
         * and the source's observer with the row.
         */
        void init(Observer observer) {
            trace("init-" + this);
            if (_vModel != null) {
                _vModel.addObserver(this);
            }
            this.addObserver(observer);
        }

        /**
         * Reverses init by removing both registrations.
         */
        void dispose(Observer observer) {
            trace("dispose-" + this);
            deleteObserver(observer);
            if (_vModel != null) {
                _vModel.deleteObserver(this);
            }
        }

        LmpDataLinkModel getModel() {
            return _vModel;
        }

        void setOperationalState
            (eDataLinkOperationalState operationalState) {
            _vOperationalState = operationalState;
            _operationalState =
                DataLinkDataSource.this.getOperationalStateChoice(_vOperationalState).
                    toString();
        }

        eDataLinkOperationalState getOperationalState() {
            return _vOperationalState;
        }

        /**
         * A port id of 0 gives empty id text, and getDescription(0) also gives an empty
         * description.
         */
        void setLocalPortId(int localPortId) {
            _vLocalPortId = localPortId;
            if (_vLocalPortId == 0) {
                _localPortId = "";
            } else {
                _localPortId =
                    DataLinkDataSource.this.asString(_vLocalPortId,
                        '0', 8);
            }
            _localPort =
                DataLinkDataSource.this.getDescription(_vLocalPortId);
        }

        int getLocalPortId() {
            return _vLocalPortId;
        }

        void setLocalTXPortId(int localTXPortId) {
            this.localTXPortId = localTXPortId;
        }

        int getLocalTXPortId() {
            return this.localTXPortId;
        }

        void setLocalDataLinkId(int localDataLinkId) {
            _vLocalDataLinkId = localDataLinkId;
            _localDataLinkId =
                DataLinkDataSource.this.asString(_vLocalDataLinkId,
                    '0', 8);
        }

        int getLocalDataLinkId() {
            return _vLocalDataLinkId;
        }

        void setType(eDataLinkType type) {
            _vType = type;
            _type =
                DataLinkDataSource.this.getTypeChoice(_vType).
                    toString();
        }

        eDataLinkType getType() {
            return _vType;
        }

        /**
         * A TE link id of 0 is displayed as "None".
         */
        void setLocalTeLinkId(int localTeLinkId) {
            _vLocalTeLinkId = localTeLinkId;
            if (_vLocalTeLinkId == 0) {
                _localTeLinkId = "None";
            } else {
                _localTeLinkId =
                    DataLinkDataSource.this.asString(_vLocalTeLinkId,
                        '0', 8);
            }
        }

        int getLocalTeLinkId() {
            return _vLocalTeLinkId;
        }

        void setRemoteDataLinkId(int remoteId) {
            _vRemoteDataLinkId = remoteId;
            _remoteDataLinkId =
                DataLinkDataSource.this.asString(_vRemoteDataLinkId,
                    '0', 8);
        }

        int getRemoteDataLinkId() {
            return _vRemoteDataLinkId;
        }

        public String toString() {
            return _localPortId;
        }

        /**
         * Packs the row into the IDL attribute struct, with the local port id going into tIndex.
         * The local data link id and the operational state are not included.
         */
        public sDataLinkAttrsEx toAttrs() {
            sDataLinkAttrsEx attrs = new sDataLinkAttrsEx();
            attrs.type = getType();
            attrs.tIndex = getLocalPortId();
            attrs.te_link_id = getLocalTeLinkId();
            attrs.remote_id = getRemoteDataLinkId();
            attrs.remote_crsPort = getRemoteCrsPortId();
            attrs.isRemoteCrs = getIsCrs();
            return attrs;
        }

        /**
         * Always compares by local port id through the "Local Port Id" column, whatever column the
         * table is sorted on.
         */
        public int compareTo(Object obj) {
            return getColumn("Local Port Id").
                cmpValue(this, (Info) obj);
        }

        public int hashCode() {
            return _vLocalDataLinkId;
        }

        public boolean equals(Object obj) {
            boolean b = false;
            if (obj instanceof Info) {
                b = (_vLocalDataLinkId ==
                    ((Info) obj)._vLocalDataLinkId);
            }
            return b;
        }

        public int getRemoteCrsPortId() {
            return _vRemoteCrsPortId;
        }

        public void setRemoteCrsPortId(int remoteCrsPortId) {
            this._vRemoteCrsPortId = remoteCrsPortId;
        }

        public boolean getIsCrs() {
            return _vIsCrs;
        }

        public void setIsCrs(boolean isCrs) {
            this._vIsCrs = isCrs;
        }
    }

    /**
     * Linear scan by local data link id while holding the list's lock; returns null when nothing
     * matches.
     */
    private Info find(ArrayList info, int localDataLinkId) {
        synchronized(info) {
            for (Iterator iter = info.iterator();
                 iter.hasNext();) {
                Info temp = (Info) iter.next();
                if (temp.getLocalDataLinkId() ==
                    localDataLinkId) {
                    return temp;
                }
            }
        }
        return null;
    }

    /**
     * True when the LMP error is INVALID_DATA_LINK_INDEX, which callers treat as a link that is
     * already gone and do not report.
     */
    private static boolean isInvalidIndex
        (LmpException ex) {
        return eLmpError.INVALID_DATA_LINK_INDEX.
            equals(ex.getLmpError());
    }

    /**
     * Reads the model on the calling thread and builds the new row list in model order. An
     * existing row is reused as is, since it updates itself through its own observer; otherwise a
     * new Info is created. LmpExceptions other than an invalid index are shown after the Refresher
     * is queued, and any other exception is only logged.
     */
    void refreshFromModel() {
        trace("refreshFromModel");
        try {
            ArrayList errorList = new ArrayList();
            LmpDataLinkModel[] ad =
                _model.getDataLinks();
            ArrayList info = new ArrayList(ad.length);
            for (int i = 0; i < ad.length; ++i) {
                try {
                    // A reused row keeps its observer registrations. The Refresher finds it among
                    // the current rows and does not add it or init it again.
                    Info temp =
                        find(_data, ad[i].getIndex());
                    if (temp == null) {
                        temp = new Info(ad[i]);
                    }
                    info.add(temp);
                } catch (LmpException ex) {
                    if (!isInvalidIndex(ex)) {
                        errorList.add(ex);
                    }
                }
            }
            // TX ports are assigned before the rows are handed to the event thread. Reused rows
            // get their TX port overwritten too.
            updateTXPorts(info);
            EventQueue.invokeLater(new Refresher(info));
            Iterator iter = errorList.iterator();
            while (iter.hasNext()) {
                ErrorMsg.displayError
                    (null, ((LmpException) iter.next()).
                        getEid());
            }
        } catch (Exception e) {
            db.println("exception: " + e);
            if (db.on()) {
                SDebug.printStackTrace(e);
            }
        }
    }

    /**
     * Builds a map from each row's local port id to a placeholder 0 and passes it to
     * getTxPortByRxBulk. Whatever value is left under each key becomes the TX port of every row
     * with that RX id. Rows that share a port id share one key, and a row whose key is gone keeps
     * its previous TX port.
     */
    private void updateTXPorts(ArrayList info) {
        if (db.on()) {
            db.println("Refreshing RX/TX ports association for datalinks tab");
        }
        HashMap rxToTxMappings = new HashMap();
        for (Iterator datalinkModels = info.iterator();
             datalinkModels.hasNext();) {
            Info infoModel = (Info) datalinkModels.next();
            Integer rxId =
                new Integer(infoModel.getLocalPortId());
            rxToTxMappings.put(rxId, new Integer(0));
        }
        _model.getTxPortByRxBulk(rxToTxMappings);
        for (Iterator datalinkModels = info.iterator();
             datalinkModels.hasNext();) {
            Info infoModel = (Info) datalinkModels.next();
            Integer rxId =
                new Integer(infoModel.getLocalPortId());
            if (rxToTxMappings.containsKey(rxId)) {
                Integer txId =
                    (Integer) rxToTxMappings.get(rxId);
                infoModel.setLocalTXPortId(txId.intValue());
            }
        }
    }

    /**
     * One batch of table changes, applied on the event thread. The first constructor carries a
     * full new row list; the second carries a single row event.
     */
    private class Refresher
        implements Runnable {

        private ArrayList _newModels;

        private ArrayList _oldModels;

        private ArrayList _updModels;

        Refresher(ArrayList newModels) {
            super();
            _newModels = newModels;
            _oldModels = null;
            _updModels = null;
        }

        /**
         * obj is the row Info that forwarded the event. DELETED marks it for removal, and any
         * other argument marks it as updated.
         */
        Refresher(Object obj, Object arg) {
            super();
            _newModels = null;
            if (ModelUpdateType.DELETED.equals(arg)) {
                _oldModels = new ArrayList();
                _oldModels.add(obj);
                _updModels = null;
            } else {
                _oldModels = null;
                _updModels = new ArrayList();
                _updModels.add(obj);
            }
        }

        /**
         * Returns the index the Info had before removal, or -1. Matching uses equals, so rows
         * match by local data link id.
         */
        private int findAndRemove(ArrayList list,
                                  Info info) {
            int index = list.indexOf(info);
            if (index != -1) {
                list.remove(index);
            }
            return index;
        }

        /**
         * All indices are recorded before any row is removed, so they refer to the table as it
         * stood; removing first would shift later indices. Each removed row is then disposed.
         */
        private void removeOldModels(ArrayList oldModels,
                                     ArrayList deletedRows) {
            for (Iterator iter = oldModels.iterator();
                 iter.hasNext();) {
                int index =
                    _data.indexOf((Info) iter.next());
                if (index != -1) {
                    deletedRows.add(new Integer(index));
                }
            }
            java.util.Iterator iter = oldModels.iterator();
            while (iter.hasNext()) {
                Info info =
                    (Info) iter.next();
                if (findAndRemove
                    (DataLinkDataSource.this._data, info) !=
                    -1) {
                    info.dispose
                        (DataLinkDataSource.this._observer);
                }
            }
        }

        /**
         * For example, indices 7, 2, 3, 6 sort to 7, 6, 3, 2. 6 extends the run to 6..7, and 3
         * breaks it, so rowsDeleted(6, 7) is reported. 2 extends the new run, and the final call
         * is rowsDeleted(2, 3).
         */
        private void
        notifyDeletedRows(ArrayList deletedRows) {
            // descending order, so contiguous ranges are reported from the bottom up
            Collections.sort
                (deletedRows, new Comparator() {
                public int compare(Object o1, Object o2) {
                    return ((Integer) o2).compareTo
                        ((Integer) o1);
                }
            });
            int minIndex = -1;
            int maxIndex = -1;
            for (Iterator iter = deletedRows.iterator();
                 iter.hasNext();) {
                if (maxIndex == -1) {
                    minIndex =
                        maxIndex =
                            ((Integer) iter.next()).intValue();
                } else {
                    int index =
                        ((Integer) iter.next()).intValue();
                    if (index == minIndex - 1) {
                        minIndex = index;
                    } else {
                        DataLinkDataSource.this._tm.
                            rowsDeleted(minIndex, maxIndex);
                        minIndex = index;
                        maxIndex = index;
                    }
                }
            }
            if (maxIndex != -1) {
                DataLinkDataSource.this._tm.
                    rowsDeleted(minIndex, maxIndex);
            }
        }

        /**
         * Collects the current indices of the updated rows and skips any row no longer in _data.
         */
        private void findUpdModels(ArrayList updModels,
                                   ArrayList updatedRows) {
            for (Iterator iter = updModels.iterator();
                 iter.hasNext();) {
                int index =
                    _data.indexOf((Info) iter.next());
                if (index != -1) {
                    updatedRows.add(new Integer(index));
                }
            }
        }

        /**
         * Groups runs that climb by one in the order given, without sorting. For example, [4, 5,
         * 9] gives rowsUpdated(4, 5) and then rowsUpdated(9, 9). The single-row constructor
         * supplies at most one index.
         */
        private void
        notifyUpdatedRows(ArrayList updatedRows) {
            int minIndex = -1;
            int maxIndex = -1;
            for (Iterator iter = updatedRows.iterator();
                 iter.hasNext();) {
                if (minIndex == -1) {
                    minIndex =
                        maxIndex =
                            ((Integer) iter.next()).intValue();
                } else {
                    int index =
                        ((Integer) iter.next()).intValue();
                    if (index == maxIndex + 1) {
                        maxIndex = index;
                    } else {
                        DataLinkDataSource.this._tm.
                            rowsUpdated(minIndex, maxIndex);
                        minIndex = index;
                        maxIndex = index;
                    }
                }
            }
            if (minIndex != -1) {
                DataLinkDataSource.this._tm.
                    rowsUpdated(minIndex, maxIndex);
            }
        }

        /**
         * Appends at the end of _data and registers each new row's observers.
         */
        private void addNewModels(ArrayList addedModels) {
            for (Iterator iter = addedModels.iterator();
                 iter.hasNext();) {
                Info info =
                    (Info) iter.next();
                info.init(DataLinkDataSource.this._observer);
                DataLinkDataSource.this._data.add(info);
            }
        }

        /**
         * row1 is below row0 when nothing was added, and then nothing is reported.
         */
        private void notifyAddedRows(int row0, int row1) {
            if (row1 >= row0) {
                DataLinkDataSource.this._tm.
                    rowsAdded(row0, row1);
            }
        }

        /**
         * In full-refresh mode, oldModels starts as every current row. Each new row found there is
         * removed from it and stays in the table; a new row not found there is queued to be added.
         * Whatever remains is stale. The steps run in order: deletions, then updates (with indices
         * taken after the deletions), then additions appended at the end.
         */
        public void run() {
            synchronized(_data) {
                ArrayList rows = new ArrayList();
                ArrayList oldModels = new ArrayList();
                // An empty new list still runs the stale-row pass. In that case a full refresh
                // that finds no data links deletes all the existing rows.
                if (_newModels != null) {
                    oldModels.addAll(_data);
                    for (Iterator iter =
                        _newModels.iterator();
                         iter.hasNext();) {
                        Info info =
                            (Info) iter.next();
                        if (findAndRemove(oldModels, info) ==
                            -1) {
                            rows.add(info);
                        }
                    }
                }
                // A DELETED row from the single-row constructor is merged with the stale rows.
                // Otherwise the stale list, possibly empty, is used.
                if (_oldModels != null) {
                    _oldModels.addAll(oldModels);
                } else {
                    _oldModels = oldModels;
                }
                if (_oldModels != null && !_oldModels.isEmpty()) {
                    ArrayList deletedRows = new ArrayList();
                    removeOldModels(_oldModels, deletedRows);
                    notifyDeletedRows(deletedRows);
                }
                if (_updModels != null && !_updModels.isEmpty()) {
                    ArrayList updatedRows = new ArrayList();
                    findUpdModels(_updModels, updatedRows);
                    notifyUpdatedRows(updatedRows);
                }
                if (rows != null && !rows.isEmpty()) {
                    // The size is captured before the append, so the added rows span n to size-1.
                    int n =
                        DataLinkDataSource.this._data.size();
                    addNewModels(rows);
                    notifyAddedRows(n, DataLinkDataSource.this._data.
                        size() - 1);
                }
            }
            // With the lists cleared, running the same Refresher again changes nothing.
            _updModels = null;
            _oldModels = null;
            _newModels = null;
        }
    }

    /**
     * Per-column value, edit conversion, comparison and defaults. The defaults path and the
     * default value are null unless a column overrides them.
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

        abstract void setColumnValue(Info info, Object obj)
            throws Exception;

        abstract int cmpValue(Info info0, Info info1);

        public int getWidth() {
            return 96;
        }

        public int getAlignment() {
            return JLabel.LEFT;
        }

        public boolean isResizable() {
            return true;
        }

        /**
         * obj is the row Info. The JTable's default renderer for the column class draws the value
         * this column extracts from it.
         */
        public Component getTableCellRendererComponent
            (JTable table, Object obj, boolean isSelected,
             boolean hasFocus, int row, int column) {
            return table.getDefaultRenderer(getColumnClass()).
                getTableCellRendererComponent
                    (table, getColumnValue((Info) obj),
                        isSelected, hasFocus, row, column);
        }

        /**
         * Rows that are Info objects sort before other objects, and the column index is ignored.
         */
        public int compareColumn(Object o1, Object o2,
                                 int column) {
            int c = 0;
            if (o1 instanceof Info) {
                if (o2 instanceof Info) {
                    c = cmpValue((Info) o1, (Info) o2);
                } else {
                    c = -1;
                }
            } else {
                c = +1;
            }
            return c;
        }

        /**
         * No check is made when rmin is greater than rmax. The result is cast to int, so values
         * above Integer.MAX_VALUE wrap, for example 0x80000000 becomes -2147483648.
         */
        int rangeCheck(long n, long rmin, long rmax)
            throws Exception {
            if (rmin <= rmax) {
                if (n < rmin || n > rmax) {
                    String s =
                        "The value (" + n +
                            ") must be between " +
                            rmin +
                            " and " + rmax + ".";
                    throw new Exception(s);
                }
            }
            return (int) n;
        }

        /**
         * Long.decode accepts a sign, "0x", "0X" or "#" hex, and leading-zero octal, and it throws
         * NumberFormatException on other text. The range is the unsigned 32-bit span.
         */
        int getLong(String s)
            throws Exception {
            return rangeCheck(Long.decode(s.trim()),
                0L, 0xFFFFFFFFL);
        }
    }

    /**
     * The Column[] can be returned as ColumnRenderer[] through array covariance, since Column
     * implements ColumnRenderer.
     */
    ColumnRenderer[] getRenderers() {
        return (ColumnRenderer[]) _columns;
    }

    /**
     * Returns null for an unknown name.
     */
    Column getColumn(String columnName) {
        return (Column) _columnMap.get(columnName);
    }

    String getColumnName(int column) {
        return _columns[column].getName();
    }

    /**
     * Reads under the list's lock; an out-of-range row throws IndexOutOfBoundsException.
     */
    public Object getObjectAtRow(int row) {
        synchronized(_data) {
            return _data.get(row);
        }
    }

    public int getRowCount() {
        synchronized(_data) {
            return _data.size();
        }
    }

    /**
     * Reads the data links fresh from the model, not from _data. For each link toward a remote
     * CRS, it resolves its TE link's remote node id as a dotted address. When that address equals
     * ipAddress, the link's remote CRS port is added as a PlimPortId. If the lookup fails the
     * address stays null and the link is skipped.
     */
    public java.util.List<PlimPortId> getUsedCrsPorts
        (String ipAddress)
        throws LmpException {
        List<PlimPortId> usedCrsPorts =
            new ArrayList<PlimPortId>();
        LmpDataLinkModel ad[] =
            _model.getDataLinks();
        for (int i = 0; i < ad.length; i++) {
            if (ad[i].isRemoteCrs()) {
                int te_id = ad[i].getLocalTeLinkId();
                String teIpAddr = null;
                try {
                    teIpAddr =
                        InetUtil.makeDottedString(_model.getNodeModel().
                            getILmpTeLinkModels().
                            getITeLink(te_id).
                            getIRemoteNodeId());
                } catch (Exception e) {
                }
                if (ipAddress.equals(teIpAddr)) {
                    PlimPortId portId =
                        new PlimPortId(ad[i].
                            getRemoteCrsPortId());
                    usedCrsPorts.add(portId);
                }
            }
        }
        return usedCrsPorts;
    }

    public Class getRowObjectClass() {
        return Info.class;
    }

    void println(String s) {
        db.println(s);
    }

    /**
     * Prints only when debugging is on, and appends the node's host name.
     */
    private void trace(String s) {
        if (db.on()) {
            db.println(
                s + "(" +
                    _model.getNodeModel().getHostName() +
                    ")");
        }
    }
}
