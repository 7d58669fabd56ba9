/*
 * Backs a Swing table that shows, for each SVLAN present both in the user's requested list and in
 * the card's VLAN database, which SVLAN profile is mapped on each Ethernet port of an XPL2 card,
 * and lets the user stage and apply changes. Column 0 shows the SVLAN and each further column is
 * one port, with lineModels, layerModels and portModels kept position-aligned so column c maps to
 * index c-1 in each. Staged values in mappingEdits override the committed mappings until
 * applyToModel sends them or a refresh drops them. Model notifications arrive through update(),
 * which triggers a full refreshFromModel or a one-column refreshLineFromModel.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.EtherL2Media.eAISActionType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ISVlanProfileModel;
import sellatix.cms.model.IVlanInfo;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.SVlanList;
import sellatix.cms.model.SVlanProfileModels;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2Layer2LineModel;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.DetailedLog;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.table.AbstractTableModel;

/**
 * Implements Observer so that change notifications from the card, its lines, ports and profile
 * models drive refreshes; every cell, including the SVLAN column, is reported as a String.
 */
public class XPL2SvlanProfileMappingTableModel extends AbstractTableModel
    implements Observer {

    private static final SDebug db = new SDebug(
            "XPL2SvlanProfileMappingTableModel");

    /**
     * Shared by all instances and used only for its port-string formatting, which feeds column
     * headers, getPortNums and log text.
     */
    private static EntityCellRenderer portRenderer = new EntityCellRenderer(
            false);

    /**
     * Column 0 holds the SVLAN id and name; every other column index c stands for the port at
     * position c-1.
     */
    private static final int SVLAN_INDEX = 0;
    static final String SVLAN_HEADER = "SVLAN";

    private XPL2ModuleModel eqpmt;
    private XPL2LineModel[] lineModels;
    private XPL2Layer2LineModel[] layerModels;
    private PortModel[] portModels;
    private String[] columnNames;

    /**
     * Cached card VLAN database, null until first loaded; vlanNames and vlandbList are always
     * rebuilt together from it, so the three never describe different databases.
     */
    private IVlanInfo[] vlanDB;
    private String[] vlanNames;
    private SVlanList vlandbList;

    private SVlanList ulist; // user vlan list. SVLANs user wants

    // visible in table
    private SVlanList slist; // intersection between all svlans user

    // wants and those in db

    private int numRows;

    /**
     * Editor choices: the detach label at position 0 followed by sorted profile names; kept until
     * the name sequence number moves or a forced fetch returns different names.
     */
    private Object[] profileNames;
    /**
     * Committed mappings keyed by port index, then SVLAN; a missing SVLAN entry means the port
     * uses the default profile, which getValueAt shows as an empty string.
     */
    private Map<Integer, Map<Short, ISVlanProfileModel>> mappings;
    private Map<Integer, Map<Short, String>> mappingEdits; // port index -> svlan -> edited profile name
    /**
     * Affects port columns only; column 0 is never editable whatever this holds.
     */
    private boolean cellEditable = true;
    /**
     * Value read from the profile service alongside the last name fetch; a different current value
     * tells initProfileNames the cached names may be stale.
     */
    private long nameSequenceNum;

    /**
     * 
     * @param ulist
     *            user list; SVLANs user wants displayed
     */
    public XPL2SvlanProfileMappingTableModel(XPL2ModuleModel eqpmt,
            PortModel[] portModels, XPL2LineModel[] lineModels, SVlanList ulist)
            throws CTCUserException {

        // The check runs before any observer is registered, so a rejected construction leaves
        // nothing subscribed.
        if (eqpmt == null || lineModels == null || ulist == null) {
            if (db.on()) {
                db.println("Error during initialization");
                db.println("eqpmt=" + eqpmt + " portModels=" + portModels
                        + " lineModels=" + this.lineModels
                        + " user svlan list=" + ulist);
            }
            throw new IllegalArgumentException(
                    "eqpmt/portModels/lines/slist must all be non-null");
        }

        this.eqpmt = eqpmt;

        // lineModels must be set before initLayerModels, which derives one layer-2 model per line,
        // and portModels before recalculateColumnHeaders, which reads port strings at the same
        // positions.
        this.lineModels = lineModels;
        initLayerModels();

        this.portModels = portModels;
        this.ulist = ulist;
        recalculateColumnHeaders();

        // Created before registration below because update callbacks reach refreshFromModel and
        // other code that locks and reads mappingEdits.
        mappingEdits = new HashMap<Integer, Map<Short, String>>();

        // indexOf is overridden to match by reference, so two distinct model objects that compare
        // equal are still tracked as separate observables.
        om = new ObservableManager(this, true) {
            protected int indexOf(Observable o) {
                int count = observables.size();
                for (int i = 0; i < count; i++) {
                    if (observables.get(i) == o)
                        return i;
                }
                return -1;
            }
        };

        om.setPassing(true);
        om.setPassing(false);

        // Observes the card and each descendant it has now; descendants added later are picked up
        // by the tail of update() on an ADDED notification.
        addObservable(eqpmt);
        addObservableDesc(eqpmt);

        registerWithInterfaces();
        registerWithPorts();

        // Any notification from the profile models leads to a full refresh in update().
        getSvlanProfileModels().addAllObservers(this);
    }

    private void addObservable(Observable o) {
        if (db.on())
            db.println("adding observable: " + o);

        om.addObservable(o);
    }

    private void deleteObservable(Observable o) {
        if (db.on())
            db.println("deleting observable: " + o);

        om.removeObservable(o);
    }

    /**
     * Registers only the current descendants; callers register the model itself separately, as the
     * constructor and update() do.
     */
    private void addObservableDesc(EntityModel model) {
        if (db.on())
            db.println("adding observable descendant: " + model);

        final List<EntityModel> descList = model.getDescendants();
        for (EntityModel next : descList) {
            addObservable(next);
        }
    }

    private void deleteObservableDesc(EntityModel model) {
        if (db.on())
            db.println("deleting observable descendant: " + model);

        final List<EntityModel> descList = model.getDescendants();
        for (EntityModel next : descList) {
            deleteObservable(next);
        }
    }

    /**
     * Sets the passing mode of the observable manager. Switching passing off
     * also clears the blocking mode controller.
     * 
     * @param passing
     *            the new passing mode
     */
    public void setPassing(boolean passing) {
        if (db.on())
            db.println("setting passing mode to: " + passing);

        // Only a transition from passing to not passing clears the controller; calling with false
        // while already off leaves the controller as it is.
        boolean wasSet = om.isPassing();
        om.setPassing(passing);

        if (wasSet && !passing)
            om.setBlockingModeController(null);

        if (db.on()) {
            db.println("...om state now: " + om);
        }
    }

    /**
     * True when the blocking mode controller state is above zero; zero or below reads as no missed
     * event.
     */
    public boolean didMissEvent() {
        return om.getBlockingModeControllerState() > 0;
    }

    public void setCellEditable(boolean editable) {
        cellEditable = editable;
    }

    /**
     * Builds a new array at the same length and order as lineModels, so position i of either array
     * refers to the same line; update() relies on this when turning a changed layer-2 model into a
     * column.
     */
    private void initLayerModels() {
        int count = lineModels.length;
        layerModels = new XPL2Layer2LineModel[count];
        for (int i = 0; i < count; i++) {
            XPL2LineModel line = lineModels[i];
            layerModels[i] = line.getLayer2LineModel();
        }
    }

    /**
     * Casts the card's node model; a node model of any other type ends in ClassCastException here.
     */
    private SVlanProfileModels getSvlanProfileModels() {
        final NodeModelDelegate nodeModel =
            (NodeModelDelegate) eqpmt.getNodeModel();
        return nodeModel.getSVlanProfileModels();
    }

    /**
     * Fetches all port mappings of the card and swaps them in, returning whether they differ from
     * the previous ones. On CTCUserException the previous mappings stay and false is returned, so
     * refreshFromModel fires no mapping events for a failed query.
     */
    private boolean initMappings() {
        if (db.on())
            db.println("initMappings() enter");

        boolean changed = false;
        final SVlanProfileModels svlanProfileModels = getSvlanProfileModels();

        try {
            Map<Integer, Map<Short, ISVlanProfileModel>> newMappings =
                svlanProfileModels.getProfileMappings(eqpmt);

            // Debug-only dump, ordered by port and then SVLAN through TreeSets so output does not
            // depend on map iteration order.
            if (db.on()) {
                int count = 0;
                final Map[] values =
                    newMappings.values().toArray(new Map[] {});
                for (Map nextMapping : values) {
                    count += nextMapping.size();
                }

                db.println("finished mapping lookup and found: " + count
                        + " mappings...");

                final TreeSet<Integer> portList =
                    new TreeSet<Integer>(newMappings.keySet());

                for (Integer nextPort : portList) {
                    db.println("port: " + nextPort);
                    Map<Short, ISVlanProfileModel> nextMapping =
                        newMappings.get(nextPort);

                    final TreeSet<Short> svlans =
                        new TreeSet<Short>(nextMapping.keySet());
                    for (Short nextSvlan : svlans) {
                        db.println("  svlan: " + nextSvlan + ", profile: "
                                + nextMapping.get(nextSvlan));
                    }
                }
            }

            // Compared and replaced under eqpmt, the same monitor applyToModel and
            // refreshLineFromModel hold while changing the mapping maps.
            synchronized (eqpmt) {
                changed = !areEqual(newMappings, this.mappings);
                this.mappings = newMappings;
            }
        } catch (CTCUserException e) {
            if (db.on())
                SDebug.printStackTrace(e);
        }

        return changed;
    }

    /**
     * Two nulls count as equal and one null as different; otherwise Map.equals decides, comparing
     * profile models by their own equals.
     */
    private boolean areEqual(Map<Integer, Map<Short, ISVlanProfileModel>> m1,
            Map<Integer, Map<Short, ISVlanProfileModel>> m2) {

        if (m1 == null)
            return m2 == null ? true : false;

        if (m2 == null)
            return false;

        return m1.equals(m2);
    }

    private IVlanInfo[] getVlanDb() {
        return eqpmt.getVlanDb();
    }

    private boolean initVlanDB() {
        return initVlanDB(false);
    }

    /**
     * With alwaysMakeModelCall false the card is queried only when nothing is cached yet, so
     * repeated reads cost nothing; with true it always queries and replaces the cache only when
     * the answer differs. Returns true whenever the cache was rebuilt.
     */
    private boolean initVlanDB(boolean alwaysMakeModelCall) {
        IVlanInfo[] newVlanDb =
            (!alwaysMakeModelCall && vlanDB != null) ? null : getVlanDb();

        if (db.on() && newVlanDb != null) {
            db.println("new vlan DB length: " + newVlanDb.length);
        }

        boolean changed = false;
        // A forced query that yields null keeps the current cache instead of wiping it.
        if (alwaysMakeModelCall && newVlanDb == null)
            return changed;

        // Clearing vlanDB is what routes a changed database into the rebuild branch below.
        if (vlanDB != null && newVlanDb != null
                && !areEqual(vlanDB, newVlanDb)) {
            vlanDB = null;
        }

        // Also reached on first use; if the card returned null the rebuild leaves no names and an
        // empty list, still reported as a change.
        if (vlanDB == null) {
            vlanDB = newVlanDb; // could be null

            changed = true;
            // Slot vlanId-1 holds each name, so ids 1 to 4093 fit; VLAN 100, for example, is
            // stored at slot 99 and sets bit 99.
            vlanNames = new String[4093];
            vlandbList = new SVlanList();
            final BitSet bitSet = vlandbList.getBitSet();

            for (int i = 0; vlanDB != null && i < vlanDB.length; i++) {
                IVlanInfo next = vlanDB[i];
                final int vlanId = next.getVlanId();
                final int nameIdx = vlanId - 1;

                vlanNames[nameIdx] = next.getVlanName();
                bitSet.set(nameIdx);
            }

            vlandbList.or(bitSet);
        }

        return changed;
    }

    /**
     * Compares id and name position by position, so the same VLANs in a different order count as
     * different and lead to a rebuild.
     */
    private static boolean areEqual(IVlanInfo[] ivlanArray1,
            IVlanInfo[] ivlanArray2) {
        boolean equal;

        if (ivlanArray1 == null) {
            return ivlanArray2 == null ? true : false;
        }

        if (ivlanArray2 == null)
            return false;

        if (ivlanArray1 == ivlanArray2)
            return true;

        final int len = ivlanArray1.length;
        equal = len == ivlanArray2.length;

        for (int i = 0; i < len && equal; i++) {
            IVlanInfo info1 = ivlanArray1[i];
            IVlanInfo info2 = ivlanArray2[i];
            equal =
                info1.getVlanId() == info2.getVlanId()
                        && info1.getVlanName().equals(info2.getVlanName());
        }

        return equal;
    }

    /**
     * Returns a new list with only those ids of list that the VLAN database also holds; neither
     * vlandbList nor the argument is modified. Loads the database first when nothing is cached.
     */
    synchronized SVlanList getVlanDbIntersectedList(SVlanList list) {
        initVlanDB();

        final SVlanList and = new SVlanList(vlandbList);
        and.and(list.getBitSet());
        return and;
    }

    /**
     * Returns the cached array itself; callers index it by VLAN id minus one, as getValueAt does.
     */
    synchronized String[] getVlanNames() {
        initVlanDB();
        return vlanNames;
    }

    /**
     * Returns value indicating whether intersection of user list and vlandb has
     * changed.
     */
    private boolean intersectWithVlanDB() {
        // The first call, with vlandbList still null, loads without forcing; each later call
        // forces a fresh query so a changed card database is noticed.
        initVlanDB(vlandbList != null);
        final SVlanList and = new SVlanList(vlandbList);
        // For example a user list of 10, 20 and 30 against a database of 20, 30 and 40 leaves 20
        // and 30, giving two table rows.
        and.and(ulist.getBitSet());

        // A new object is assigned rather than mutating slist, so the reference refreshFromModel
        // saved as oldSlist still holds the previous rows for diff.
        final boolean newSlist = slist == null || !and.equals(slist);
        if (newSlist) {
            slist = and;
        }

        return newSlist;
    }

    /**
     * Builds the editor choices: the detach label first, then each profile name in natural order.
     * Profiles named "gold" and "bronze" give "Detach Current", "bronze", "gold". Returns null
     * when the profile service throws CTCUserException, which callers treat as no new data.
     */
    private Object[] getNewProfileNames() {
        Object[] profileNames = null;
        try {
            // Save a seq num w/ the getter to save a call to the service
            // later
            final SVlanProfileModels svlanProfileModels = getSvlanProfileModels();
            nameSequenceNum = svlanProfileModels.getNameSequenceNum();

            final ISVlanProfileModel[] pModels =
                svlanProfileModels.getSVlanProfileModels();

            // sort the list so it appears in alphabetical order
            final Object[] sortedArray = new Object[pModels.length];
            for (int i = 0; i < pModels.length; i++) {
                ISVlanProfileModel next = pModels[i];
                next.getIndex();
                sortedArray[i] = next.getName();
            }

            // Sorting happens before the detach label is added, so that label always stays at
            // position 0.
            Arrays.sort(sortedArray);

            // Creating a "null" option for the user to select--this stands
            // for removing the association
            profileNames = new Object[pModels.length + 1];
            System.arraycopy(sortedArray, 0, profileNames, 1, pModels.length);
            profileNames[0] = "Detach Current";
        } catch (CTCUserException e) {
            if (db.on()) {
                SDebug.printStackTrace(e);
            }
        }

        return profileNames;
    }

    private boolean initProfileNames() {
        return initProfileNames(false);
    }

    /**
     * Compares the service's current number with the one saved by the last getNewProfileNames
     * without fetching any names.
     */
    boolean hasNameSequenceNumChanged() {
        final SVlanProfileModels svlanProfileModels = getSvlanProfileModels();
        final long newNameSequenceNum = svlanProfileModels.getNameSequenceNum();
        return newNameSequenceNum != nameSequenceNum;
    }

    /**
     * Returns true when profileNames was replaced, and also when the sequence number moved even if
     * the fetched names prove identical. Trace: cached names with an unchanged number skip the
     * fetch and return false; a moved number fetches, and differing names replace the cache.
     */
    private boolean initProfileNames(boolean alwaysHitServer) {
        boolean nameNumCheck = false;
        if (!alwaysHitServer && profileNames != null) {
            nameNumCheck = hasNameSequenceNumChanged();
        }

        final Object[] newProfileNames;
        newProfileNames =
                (alwaysHitServer || profileNames == null || nameNumCheck) ? getNewProfileNames()
                        : null;

        boolean changed = nameNumCheck;
        // A forced fetch that fails keeps the old names; changed is still false here because the
        // sequence check is skipped when forcing.
        if (alwaysHitServer && newProfileNames == null)
            return changed;

        if (profileNames != null && newProfileNames != null
                && !areEqual(profileNames, newProfileNames)) {
            profileNames = null;
        }

        // Covers both the very first load and the case where differing names cleared the cache
        // just above.
        if (profileNames == null) {
            changed = true;
            profileNames = newProfileNames;
        }

        return changed;
    }

    /**
     * Order-sensitive element comparison; the arrays from getNewProfileNames are sorted, so equal
     * name sets compare equal.
     */
    private static boolean areEqual(Object[] profileNames1,
            Object[] profileNames2) {
        boolean equal;

        if (profileNames1 == null) {
            return profileNames2 == null ? true : false;
        }

        if (profileNames2 == null)
            return false;

        if (profileNames1 == profileNames2)
            return true;

        final int len = profileNames1.length;
        equal = len == profileNames2.length;

        for (int i = 0; i < len && equal; i++) {
            equal = profileNames1[i].equals(profileNames2[i]);
        }

        return equal;
    }

    /**
     * May reach the service when the name sequence number has moved; returns the cached array, not
     * a copy.
     */
    public synchronized Object[] getProfileNames() {
        initProfileNames();
        return profileNames;
    }

    /**
     * Formats the port at position portIndex, which is also column portIndex+1.
     */
    private String getPortNum(int portIndex) {
        final PortModel pModel = portModels[portIndex];
        return portRenderer.getPortString(pModel, false);
    }

    /**
     * One string per port in table column order, leaving out the SVLAN column.
     */
    synchronized String[] getPortNums() {
        final int portCnt = portModels.length;
        String[] rc = new String[portCnt];
        for (int i = 0; i < portCnt; i++) {
            rc[i] = getPortNum(i);
        }

        return rc;
    }

    /**
     * Keeps one header per line plus the SVLAN column and reuses the array when the count is
     * unchanged. Port headers are taken from portModels at the positions of lineModels, so four
     * lines give "SVLAN" and four port strings.
     */
    private void recalculateColumnHeaders() {
        final int count = 1 + lineModels.length;
        if (columnNames == null || columnNames.length != count) {
            columnNames = new String[count];
        }

        columnNames[SVLAN_INDEX] = SVLAN_HEADER;

        for (int i = 0; i < lineModels.length; i++) {
            columnNames[i + 1] = getPortNum(i);
        }

        if (db.on()) {
            db.println("recalculateColumnHeaders determined there are now: "
                    + count + " columns");
        }
    }

    public synchronized boolean isCellEditable(int row, int column) {
        return (column > 0 && cellEditable);
    }

    /**
     * Falls back to one column, the SVLAN column, while no headers exist.
     */
    public synchronized int getColumnCount() {
        return columnNames == null ? 1 : columnNames.length;
    }

    public synchronized String getColumnName(int column) {
        return columnNames[column];
    }

    /**
     * Rows are the visible SVLANs; slist is first set by refreshFromModel, so the table shows no
     * rows until that has run once.
     */
    public synchronized int getRowCount() {
        return slist == null ? 0 : slist.getSvlans().length;
    }

    public Class<?> getColumnClass(int columnIndex) {
        return String.class;
    }

    /**
     * Example: vlanId 100 with name "core" gives "100 (core)"; a null name prints as "100 (null)".
     */
    static String getVlanDisplay(int vlanId, String vlanName) {
        StringBuilder sBuilder = new StringBuilder(Integer.toString(vlanId));
        sBuilder.append(" (");
        sBuilder.append(vlanName);
        sBuilder.append(")");

        return sBuilder.toString();
    }

    /**
     * Column 0 formats the SVLAN; port columns show a staged edit if one exists, otherwise the
     * committed profile name, otherwise an empty string for the default profile.
     */
    public Object getValueAt(int row, int column) {
        int portIndex = -1;
        short vlanId;
        String value = null;

        synchronized (this) {
            // assertion: row will always be one to one with the slist size
            final short[] rows = slist.getSvlans();
            vlanId = rows[row];

            // vlanNames is indexed by id minus one, matching how initVlanDB filled it.
            if (column == SVLAN_INDEX)
                return getVlanDisplay(vlanId, vlanNames[vlanId - 1]);
        }

        value = "";
        // mappings stays null until initMappings succeeds, so port cells are blank before the
        // first refresh.
        if (mappings == null)
            return value;

        PortModel pModel = null;
        // port models are guarded by the eqpmt lock
        synchronized (eqpmt) {
            pModel = portModels[column - 1];
        }

        // Mappings and edits are keyed by the port's own index, not by column, so the column is
        // turned into a port model and then into getIndex(); a null port model gives -1.
        portIndex = pModel == null ? -1 : ((IPortModel) pModel).getIndex();

        ISVlanProfileModel mapping = null;
        String newMapping = null;
        synchronized (mappingEdits) {
            Map<Short, String> edits = mappingEdits.get(portIndex);
            if (edits != null) {
                newMapping = edits.get(vlanId);
                // A staged detach shows as empty, the same display as an SVLAN with no mapping.
                if (newMapping != null
                        && newMapping.equals("Detach Current")) {
                    newMapping = "";
                }
            }

            if (newMapping != null) {
                value = newMapping;
            } else {
                Map<Short, ISVlanProfileModel> newMappings = mappings.get(portIndex);
                if (newMappings != null) {
                    mapping = newMappings.get(vlanId);
                    if (mapping != null) {
                        final String mappingStr = mapping.getName();
                        value = mappingStr;
                    }
                }
            }
        }

        return value;
    }

    /**
     * Stages aValue, by its toString, for the cell's port and SVLAN and fires a cell update;
     * nothing reaches the device until applyToModel. A value equal to the committed profile name
     * is not staged.
     */
    public void setValueAt(Object aValue, int row, int column) {
        if (db.on())
            db.println("setValueAt(" + aValue + ", " + row + ", " + column
                    + ")");

        int portIdx = -1;
        short vlanId;
        boolean changed = false;

        synchronized (this) {
            final short[] rows = slist.getSvlans();
            vlanId = rows[row];
        }

        PortModel pModel = null;
        // port models are guarded by the eqpmt lock
        synchronized (eqpmt) {
            pModel = portModels[column - 1];
        }

        portIdx = pModel == null ? -1 : ((IPortModel) pModel).getIndex();

        synchronized (mappingEdits) {
            Map<Short, ISVlanProfileModel> newMappings = mappings.get(portIdx);
            if (newMappings != null) {
                ISVlanProfileModel mapping = newMappings.get(vlanId);
                if (mapping != null) {
                    String nameStr = mapping.getName();
                    // Skipping the committed name keeps isDirty false when the user reselects the
                    // profile already in use.
                    if (nameStr != null && nameStr.equals(aValue)) {
                        // nothing's changed; return before adding an entry
                        return;
                    }
                }
            }

            Map<Short, String> edits = mappingEdits.get(portIdx);
            if (edits == null) {
                edits = new HashMap<Short, String>();
                mappingEdits.put(portIdx, edits);
            }

            changed = true;
            edits.put(vlanId, aValue.toString());
        }

        if (changed) {
            fireTableCellUpdated(row, column);
        }
    }

    /**
     * True while any port has staged edits; resetDirty, resetLineCache and each refreshFromModel
     * clear them.
     */
    public boolean isDirty() {
        synchronized (mappingEdits) {
            return mappingEdits.size() > 0;
        }
    }

    /**
     * Drops every staged edit and repaints the affected cells still shown so they fall back to
     * committed mappings. Locks this, then mappingEdits, then eqpmt per port, and fires cell
     * events only after leaving all three.
     */
    public void resetDirty() {
        if (db.on())
            db.println("resetDirty() enter");

        ArrayList<Integer> rowList = null;
        ArrayList<Integer> colList = null;

        synchronized (this) {
            if (slist == null)
                return;

            final short[] newRows = slist.getSvlans();

            synchronized (mappingEdits) {
                final int size = mappingEdits.size();
                if (size == 0)
                    return;

                if (db.on())
                    db.println("# of edits to consider: " + size);

                rowList = new ArrayList<Integer>(size);
                colList = new ArrayList<Integer>(size);

                // Maps each edited port index back to a column by scanning portModels; ports no
                // longer on the card get no event, yet their edits are still cleared below.
                for (Integer editPortIdx : mappingEdits.keySet()) {
                    int col = -1;
                    int portIdx = editPortIdx;
                    XPL2LineModel lineObj = null;
                    // port models are guarded by the eqpmt lock
                    synchronized (eqpmt) {
                        for (int i = 0; i < portModels.length; i++) {
                            if (portModels[i].getIndex() == portIdx) {
                                lineObj = lineModels[i];
                                col = i + 1; // 1-based wrt table
                                break;
                            }
                        }
                    }

                    if (lineObj == null) {
                        if (db.on())
                            db.println("warning: line not found for any port");
                        continue;
                    }

                    Map<Short, String> asdf = mappingEdits.get(editPortIdx);
                    final Set<Short> profileEdits = asdf.keySet();

                    for (Short editedVlan : profileEdits) {
                        // The row is the SVLAN's position in the visible list; edits on SVLANs no
                        // longer shown get no event. Arrays.binarySearch needs newRows in
                        // ascending order.
                        int row = Arrays.binarySearch(newRows, editedVlan.shortValue());
                        if (row >= 0) {
                            if (db.on()) {
                                db.println("found dirty cell (" + row + ", "
                                        + col + ")");
                            }

                            rowList.add(row);
                            colList.add(col);
                        }
                    }
                }

                // Cleared for every port, including ones skipped above, so isDirty is false
                // afterwards.
                mappingEdits.clear();
            }
        }

        if (rowList != null && colList != null) {
            for (int i = 0; i < rowList.size(); i++) {
                int row = rowList.get(i);
                int col = colList.get(i);

                fireTableCellUpdated(row, col);
                if (db.on()) {
                    db.println("fired cell update (" + row + ", " + col + ")");
                }
            }
        }
    }

    /**
     * Re-reads the mappings of the port behind one column, merges them into mappings, drops that
     * port's staged edits and repaints the whole column. Every failure is caught and only printed
     * in debug mode, so update() never sees an exception from here.
     */
    private void refreshLineFromModel(int column) {
        final XPL2LineModel lineObj = lineModels[column - 1];
        IPortModel portObj = null;

        if (db.on()) {
            db.println("refreshing line from assoc. w/ column: " + column);
        }

        try {
            try {
                // A line without a port skips the fetch; resetLineCache then receives null and
                // keeps edits, but the column is still repainted.
                portObj = (IPortModel) lineObj.getPortModel();
            } catch (AbstractCmsNoSuchEntityException e) {
                if (db.on())
                    SDebug.printStackTrace(e);
            }

            if (portObj != null) {
                if (db.on())
                    db.println("refreshing col: " + column + " for line: "
                            + lineObj);

                final NodeModelDelegate nodeModel =
                    (NodeModelDelegate) eqpmt.getNodeModel();
                SVlanProfileModels svlanProfileModels =
                    nodeModel.getSVlanProfileModels();

                Map<Integer, Map<Short, ISVlanProfileModel>> lineMappings = null;
                try {
                    lineMappings =
                            svlanProfileModels.getProfileMappings(portObj);

                    if (db.on()) {
                        db.println("updated line profile mapping for: "
                                + lineObj);
                        db.println("...the lack of mapping entries means the default profile is in use");
                        dumpMappings(lineMappings);
                    }

                    synchronized (eqpmt) {
                        // putAll replaces whole per-port maps for the returned keys; ports missing
                        // from the answer keep their earlier entries.
                        mappings.putAll(lineMappings);
                    }
                } catch (CTCUserException e) {
                    if (db.on())
                        SDebug.printStackTrace(e);
                }
            }

            resetLineCache(portObj);

            if (db.on())
                db.println("firing table cell updates for col: " + column);

            // numRows comes from the last refreshFromModel; while it is 0 no events fire here.
            for (int i = 0; i < numRows; i++) {
                fireTableCellUpdated(i, column);
            }
        } catch (Exception e) {
            if (db.on())
                SDebug.printStackTrace(e);
        }
    }

    private void dumpMappings(Map<Integer, Map<Short, ISVlanProfileModel>> lineMappings) {
        Set<Integer> keys = lineMappings.keySet();
        for (Integer nextKey : keys) {
            db.println("port: " + nextKey);
            Map<Short, ISVlanProfileModel> map = lineMappings.get(nextKey);

            Set<Short> vlans = map.keySet();
            for (Short nextVlan : vlans) {
                db.print("  vlan: " + nextVlan);
                db.println(" -> profile: " + map.get(nextVlan));
            }
        }
    }

    /**
     * Removes every staged edit for the port's index; a null port leaves edits alone.
     */
    private void resetLineCache(IPortModel portObj) throws Exception {
        if (portObj == null)
            return;

        final int portIdx = portObj.getIndex();
        synchronized (mappingEdits) {
            mappingEdits.remove(portIdx);
        }
    }

    /**
     * @param column
     *            the column to apply changes to.
     */
    public int applyToModel(int column, DetailedLog packetEventLog)
        throws Exception {

        // Sends each staged edit of one port column to the device and returns how many edits that
        // port had staged, counting ones the service reports as unsuccessful. A CTCUserException
        // stops the loop with the remaining edits unsent. Staged edits stay in mappingEdits after
        // this method.
        final NodeModelDelegate nodeModel =
            (NodeModelDelegate) eqpmt.getNodeModel();

        final SVlanProfileModels svlanProfileModels =
            nodeModel.getSVlanProfileModels();

        XPL2LineModel lineObj = null;
        int portIdx = -1;
        IPortModel portObj = null;
        String editProfileName = null;
        int applyCount = 0;

        short svlan = 0;

        // Column 1 maps to index 0, so column 3 means the third port; 0 or anything past the port
        // count throws IllegalArgumentException.
        final int svlanCol = column - 1;
        synchronized (mappingEdits) {
            String portNumStr = null;
            // Comparison performed on eqpmt object
            synchronized (eqpmt) {
                int portCnt = portModels.length;
                if (svlanCol < 0 || svlanCol >= portCnt) {
                    throw new IllegalArgumentException("Column index must be in the range 1-" + portCnt);
                }

                portObj = portModels[svlanCol];
                portNumStr = portRenderer.getPortString(portObj, false);
                portIdx = portObj.getIndex();
                lineObj = lineModels[svlanCol];
            }

            // A column with nothing staged returns 0 without contacting the service.
            Map<Short, String> edits = mappingEdits.get(portIdx);
            if (edits == null) {
                return applyCount;
            }

            applyCount = edits.size();

            if (db.on()) {
                db.println("# of svlan edits found: " + edits.size()
                        + " for col: " + column);
            }

            // Iterates over a copy of the SVLAN keys rather than the live key set of edits.
            final HashSet<Short> newEditSet =
                    new HashSet<Short>(edits.keySet());
            for (Short asdf : newEditSet) {
                svlan = asdf.shortValue();
                editProfileName = edits.get(asdf);

                if (db.on()) {
                    db.println("applyProfileMapping(" + lineObj + ", " + svlan
                            + ", " + editProfileName + ")");
                }

                try {
                    // The staged text is sent as it stands, so a staged detach choice is passed as
                    // the detach label.
                    boolean success =
                        svlanProfileModels.applyProfileMapping(lineObj, svlan,
                                editProfileName);

                    // An unsuccessful call removes the cached mapping for that SVLAN from mappings
                    // and moves on to the next edit.
                    if (!success) {
                        synchronized (eqpmt) {
                            Map<Short, ISVlanProfileModel> thisPortMappings = mappings.get(portIdx);
                            if (thisPortMappings != null) {
                                thisPortMappings.remove(asdf);
                            }
                        }

                        continue;
                    }

                    // A name with no matching profile leaves the cached mappings untouched.
                    ISVlanProfileModel profile =
                        svlanProfileModels.getProfileByName(editProfileName);

                    if (profile != null) {
                        synchronized (eqpmt) {
                            Map<Short, ISVlanProfileModel> thisPortMappings = mappings.get(portIdx);
                            if (thisPortMappings == null) {
                                thisPortMappings =
                                    new HashMap<Short, ISVlanProfileModel>();
                                mappings.put(portIdx, thisPortMappings);
                            }

                            thisPortMappings.put(asdf, profile);
                        }

                        try {
                            // Adds a warning child to the log when the line squelches its port on
                            // AIS and the profile has link integrity; a missing log or a missing
                            // interface skips the warning without stopping the loop.
                            if (lineObj.getAisAction() == eAISActionType.AIS_ACTION_SQUELCH_PORT
                                    && profile.getLinkIntegrity()) {

                                if (packetEventLog != null) {
                                    // don't halt if they didn't send us a log
                                    DetailedLog child =
                                        new DetailedLog(
                                                2,
                                                ErrorMsg.getString(
                                                    EMC.WID_AIS_PORT_SQUELCH_NC_LINK_INTEGRITY,
                                                     editProfileName,
                                                     portNumStr, asdf));

                                    packetEventLog.addChild(child);
                                    packetEventLog.updateTime();
                                }
                            }
                        } catch (NoSuchInterface e) {
                            if (db.on())
                                SDebug.printStackTrace(e);
                        } catch (WrongInterfaceType e) {
                            if (db.on())
                                SDebug.printStackTrace(e);
                        }
                    }
                } catch (CTCUserException e) {
                    // Records the failing port and SVLAN in the log when one was given, then
                    // rethrows so the caller sees the failure.
                    if (packetEventLog != null) {
                        DetailedLog child =
                            new DetailedLog(3,
                                    "An error occurred while storing "
                                            + "SVLAN profile mapping '"
                                            + editProfileName + "' for "
                                            + "port: " + portNumStr
                                            + " and SVLAN: " + svlan, e);

                        packetEventLog.addChild(child);
                        packetEventLog.updateTime();
                    }

                    throw e;
                }
            }

        }

        return applyCount;
    }

    /**
     * Entry point for callers outside this class; takes eqpmt, the monitor initLineModels expects
     * its caller to hold.
     */
    boolean initLines() {
        synchronized (eqpmt) {
            return initLineModels();
        }
    }

    /**
     * Re-reads the card's lines and, when their indices differ from the current ones, moves
     * observer registration from the old lines, layer-2 lines and ports to the new ones and
     * rebuilds headers. Returns true only when the line set changed.
     */
    private boolean initLineModels() {
        final XPL2LineModel[] newLineModels = eqpmt.getXPL2EtherLines();

        boolean differentLines = !areEqual(newLineModels, lineModels);
        if (db.on())
            db.println("initLineModels - lines changed: " + differentLines);

        if (differentLines) {
            // Unregistering happens before the arrays are replaced, so the old objects are the
            // ones removed.
            unRegisterWithInterfaces();
            unRegisterWithPorts();

            lineModels = newLineModels;
            initLayerModels();

            portModels = eqpmt.getXPL2EtherPorts();

            registerWithInterfaces();
            registerWithPorts();

            recalculateColumnHeaders();

            if (db.on()) {
                db.println("(Re)initializating with "
                        + newLineModels.length + " lines for this card "
                        + eqpmt + " are: ");

                for (int i = 0; i < newLineModels.length; i++) {
                    XPL2LineModel nextLine = newLineModels[i];
                    db.println("  " + i + ": " + nextLine);
                }

                db.println("...and initializating with "
                        + portModels.length + " ports for this card "
                        + eqpmt + " are: ");

                for (int i = 0; i < portModels.length; i++) {
                    PortModel nextPort = portModels[i];
                    db.println("  " + i + ": " + nextPort);
                }
            }
        }

        return differentLines;
    }

    /**
     * Used by update() so that a refresh failure is only printed in debug mode and never
     * propagates to the notifier.
     */
    private void refreshFromModelLogException() {
        try {
            refreshFromModel();
        } catch (Exception e) {
            if (db.on())
                SDebug.printStackTrace(e);
        }
    }

    public void refreshFromModel() throws Exception {
        refreshFromModel(null);
    }

    /**
     * Full refresh in a fixed order: line set, visible SVLAN list, profile names, then mappings.
     * Since resetDirty runs near the end once slist exists, no staged edits remain after any
     * refresh. A new line set fires a structure change; list and name changes fire row or data
     * events; mapping changes fire cell events.
     */
    public void refreshFromModel(SVlanList newSlist) throws Exception {
        if (db.on())
            db.println("refreshFromModel() enter");

        boolean structureChanged = false;
        boolean fireEventOnDiff = false;
        boolean userListChange = false;
        boolean changed = false;

        synchronized (eqpmt) {
            if (initLineModels()) {
                synchronized (mappingEdits) {
                    mappingEdits.clear();
                }

                structureChanged = true;
                fireTableStructureChanged();
            }
        }

        SVlanList oldSlist = null;
        synchronized (this) {
            if (newSlist != null) {
                // A null argument keeps the current user list.
                if (!newSlist.equals(this.ulist)) {
                    userListChange = true;
                    this.ulist = newSlist;
                }
            }

            oldSlist = slist;

            // The non-short-circuit | makes intersectWithVlanDB run even when the user list
            // already changed, so slist is always recomputed against the current list.
            changed =
                    (userListChange | intersectWithVlanDB());

            // Cached so refreshLineFromModel knows how many rows to repaint without reading slist.
            numRows = slist.getSvlans().length;

            if (changed) {
                // the visible svlans changed; pending edits are dropped
                synchronized (mappingEdits) {
                    mappingEdits.clear();
                }

                // When a structure change already went out, row events would be redundant, so diff
                // is skipped.
                if (!structureChanged)
                    fireEventOnDiff = diff(oldSlist);
            }

            // Forced fetch, so renamed, added or removed profiles are always noticed here.
            changed = initProfileNames(true);
            if (changed) {
                if (!structureChanged) {
                    fireEventOnDiff = true;
                    fireTableDataChanged();
                }
            }
        }

        synchronized (this) {
            final Map<Integer, Map<Short, ISVlanProfileModel>> oldMappings = mappings;

            changed = initMappings();
            // Runs before diff below, so diff compares against committed names only because the
            // staged edits are already gone.
            resetDirty(); // resets dirt flags

            if (changed) {
                // Cell events are worked out unless both a structure change and a whole-table data
                // event already covered the table.
                if (structureChanged == false || fireEventOnDiff == false) {
                    diff(oldMappings);
                }
            }
        }

    }

    /**
     * Compares line indices position by position, so new instances with the same indices in the
     * same order count as equal and cause no re-registration.
     */
    private static boolean areEqual(XPL2LineModel[] oldLines,
            XPL2LineModel[] newLines) {

        boolean equal = oldLines == newLines;
        if (!equal) {
            if (oldLines == null) {
                equal = newLines == null ? true : false;
            } else if (newLines == null) {
                equal = false;
            } else {
                equal = oldLines.length == newLines.length;
                for (int i = 0; i < oldLines.length && equal; i++) {
                    equal &= oldLines[i].getIndex() == newLines[i].getIndex();
                }
            }
        }

        return equal;
    }

    /**
     * Fires row events for the differences between the given svlan list and
     * the current one.
     * 
     * @param oldModelArgSlist
     *            the previously shown svlan list
     * @return true if the whole table data was reported changed, false if row
     *         events were fired from a diff
     */
    private synchronized boolean diff(SVlanList oldModelArgSlist) {
        final SVlanList newSlist = this.slist;

        // Without a previous list to compare against, the whole table is reported changed.
        if (oldModelArgSlist == null || newSlist == null) {
            fireTableDataChanged();
            return true;
        }

        // insertionsSet ends with SVLANs only in the old list, each fired as a deleted row at its
        // old position; deletionsSet ends with SVLANs only in the new list, each fired as an
        // inserted row at its insertion point in the old list.
        SVlanList insertionsSet =
            new SVlanList(oldModelArgSlist);

        SVlanList deletionsSet = new SVlanList(newSlist);

        insertionsSet.andNot(newSlist.getBitSet());
        deletionsSet.andNot(oldModelArgSlist.getBitSet());

        final short[] insertions = insertionsSet.getSvlans();
        final short[] deletions = deletionsSet.getSvlans();
        final short[] oldRows = oldModelArgSlist.getSvlans();

        final int max = Math.max(insertions.length, deletions.length);
        int insIdx = insertions.length - 1;
        int delIdx = deletions.length - 1;

        // Walks both sorted arrays from the highest id down so rows computed against oldRows are
        // not shifted by events already fired. Example: old 10, 20, 30 and new 10, 25 fire: 30
        // deleted at row 2, 25 inserted at row 2, then 20 deleted at row 1.
        while (insIdx >= 0 || delIdx >= 0) {
            short ins = -1;
            short del = -1;
            if (insIdx >= 0)
                ins = insertions[insIdx];

            if (delIdx >= 0)
                del = deletions[delIdx];

            // delete action
            if (ins > del) {
                final int row = Arrays.binarySearch(oldRows, ins);
                fireTableRowsDeleted(row, row);
                insIdx--;
            }
            // insert action
            else if (del > ins) {
                // 25 is not in oldRows 10, 20, 30, so binarySearch returns -3 and the row becomes
                // 2, its insertion point.
                final int row = -Arrays.binarySearch(oldRows, del) - 1;
                fireTableRowsInserted(row, row);
                delIdx--;
            }
            // include action
            else if (ins >= 0) {
                fireTableRowsUpdated(insIdx, insIdx);
                insIdx--;
                delIdx--;
            }
        }

        return false;
    }

    /**
     * Fires a cell update for each visible SVLAN whose committed profile name differs from the
     * name now displayed. A null on exactly one side fires a whole-table data change and differing
     * port key sets fire a structure change; returns true only when such a whole-table event was
     * fired.
     */
    private boolean diff(Map<Integer, Map<Short, ISVlanProfileModel>> oldModelMappings) {
        synchronized (mappingEdits) {
            if (oldModelMappings == null) {
                if (mappings == null)
                    return false;

                fireTableDataChanged();
                return true;
            }

            if (mappings == null) {
                fireTableDataChanged();
                return true;
            }

            // assertion: there's mappings from the query for each port on the
            // card
            if (!oldModelMappings.keySet().equals(mappings.keySet())) {
                fireTableStructureChanged();
                return true;
            }

            // map the port indices to the column indices
            final HashMap<Integer, Integer> portCols =
                new HashMap<Integer, Integer>();

            // Maps each port's own index to its table column, the reverse of the lookup done in
            // getValueAt.
            synchronized (eqpmt) {
                for (int i = 0; i < portModels.length; i++) {
                    portCols.put(((IPortModel) portModels[i]).getIndex(),
                            i + 1);
                }
            }

            // map the svlans shown by the table
            short[] svlans = null;
            synchronized (this) {
                // A copy taken under this, so the search below works on a stable list.
                svlans = new SVlanList(slist).getSvlans();
            }

            final Set<Integer> ports = mappings.keySet();
            for (final Integer nextPortIdx : ports) {
                final Map<Short, ISVlanProfileModel> oldMappingsPort =
                    oldModelMappings.get(nextPortIdx);

                final Map<Short, ISVlanProfileModel> newMappingsPort =
                    mappings.get(nextPortIdx);

                final Map<Short, String> currentPortEdits =
                    mappingEdits.get(nextPortIdx);

                // Only SVLANs present in the new mapping of a port are visited.
                for (Short asdf : newMappingsPort.keySet()) {
                    final ISVlanProfileModel oldPModel =
                        oldMappingsPort.get(asdf);
                    final ISVlanProfileModel newPModel =
                        newMappingsPort.get(asdf);

                    String editProfileName = null;

                    if (currentPortEdits != null) {
                        editProfileName = currentPortEdits.get(asdf);
                    }

                    // the below will give us the default name displayed in
                    // the maps (which is the non null name)
                    if (editProfileName == null) {
                        if (newPModel != null)
                            editProfileName = newPModel.getName();
                    }

                    // two null entries represents the check that a default
                    // profile isn't in use--
                    // those default entries aren't represented in the maps.
                    boolean newDefaultVal =
                        oldPModel == null && newPModel == null;
                    // Example: old profile "gold" and new "silver" with nothing staged makes
                    // sameMapping false, so that cell gets an update.
                    boolean sameMapping =
                        newDefaultVal || oldPModel != null
                                && oldPModel.getName().equals(editProfileName);

                    if (sameMapping)
                        continue;

                    // SVLANs not shown in the table are skipped; binarySearch needs the visible
                    // ids in ascending order.
                    final int row = Arrays.binarySearch(svlans, asdf.shortValue());
                    if (row < 0)
                        continue;

                    final Integer col = portCols.get(nextPortIdx);

                    // Ports no longer in portModels have no column, so they are skipped.
                    if (col == null)
                        continue;

                    fireTableCellUpdated(row, col);
                }
            }

            return false;
        }
    }

    /**
     * Registers layer-2 models and then lines, the same arrays unRegisterWithInterfaces walks when
     * the line set changes.
     */
    private void registerWithInterfaces() {
        for (XPL2Layer2LineModel layerModel : layerModels) {
            addObservable(layerModel);
        }

        for (XPL2LineModel lineModel : lineModels) {
            addObservable(lineModel);
        }
    }

    private void registerWithPorts() {
        for (PortModel pm : portModels) {
            addObservable(pm);
        }
    }

    /**
     * Null arrays and null entries are skipped, so this can run on partly built state.
     */
    private void unRegisterWithInterfaces() {
        if (layerModels != null) {
            for (XPL2Layer2LineModel layerModel : layerModels) {
                if (layerModel == null)
                    continue;

                deleteObservable(layerModel);
            }
        }

        if (lineModels != null) {
            for (XPL2LineModel lineModel : lineModels) {
                if (lineModel == null)
                    continue;

                deleteObservable(lineModel);
            }
        }

    }

    private void unRegisterWithPorts() {
        if (portModels != null) {
            for (PortModel pm : portModels) {
                deleteObservable(pm);
            }
        }
    }

    /**
     * Detaches from the card, its descendants, the profile models, lines and ports, and drops the
     * cached VLAN database and profile names; mappings and staged edits are left as they are.
     */
    public void dispose() {
        if (db.on())
            db.println("dispose() enter");

        deleteObservableDesc(eqpmt);
        deleteObservable(eqpmt);

        try {
            getSvlanProfileModels().deleteAllObservers(this);
        } catch (CTCUserException e) {
            if (db.on())
                SDebug.printStackTrace(e);
        }

        synchronized (this) {
            unRegisterWithInterfaces();
            unRegisterWithPorts();
            vlanDB = null;
            profileNames = null;
        }
    }

    /**
     * Set once in the constructor; all observer registration and removal in this class goes
     * through it.
     */
    private ObservableManager om;

    /**
     * Dispatches on the notifying object's type; the else-if branches are tried in order, so an
     * object that is an EntityModel is handled only by the first branch even if it is also one of
     * the later types.
     */
    public void update(Observable o, Object arg) {
        if (db.on())
            db.println("update(" + o + "(" + o.getClass().getName() + "), "
                    + arg + ")");

        if (o instanceof EntityModel) {
            if (arg instanceof Integer) {
                Integer updateType = (Integer) arg;
                if (updateType.equals(ModelUpdateType.ADDED)) {
                    if (db.on())
                        db.println("Possible Port model: " + o
                                + " ADDED on assoc. pluggable container");

                    // Any ADDED entity triggers a full refresh, since it may be a new port in a
                    // pluggable container.
                    refreshFromModelLogException();
                } else if (o instanceof ModuleModel
                        && updateType.equals(ModelUpdateType.CHANGED)) {
                    boolean changed = false;
                    final IVlanInfo[] newVlanDB = getVlanDb();
                    synchronized (this) {
                        changed = !areEqual(vlanDB, newVlanDB);
                    }

                    if (changed) {
                        if (db.on())
                            db.println("user set of vlans to be displayed may have changed");

                        refreshFromModelLogException();
                    }
                }
            }
        }
        else if (o instanceof PortModel) {
            if (arg instanceof Integer) {
                Integer updateType = (Integer) arg;
                if (updateType.equals(ModelUpdateType.DELETED)) {
                    if (db.on())
                        db.println("Port model: " + o + " DELETED");

                    refreshFromModelLogException();
                }
            }
        }
        else if (o instanceof SVlanProfileModels
                || o instanceof SVlanProfileModels) {
            // Any notification from the profile models, whatever its argument, triggers a full
            // refresh.
            refreshFromModelLogException();
        }
        else if (o instanceof XPL2Layer2LineModel) {
            if (!(arg instanceof Integer)) {
                return;
            }

            // Only CHANGED is acted on; the layer-2 model's position in layerModels plus one gives
            // its column.
            if (((Integer) arg).equals(ModelUpdateType.CHANGED)) {
                if (db.on()) {
                    db.println("Got an Changed Message for " + o);
                }
                int index = -1;

                synchronized (this) {
                    // Arrays.asList(...).indexOf matches by equals, unlike the reference match
                    // used inside the observable manager.
                    List list = Arrays.asList(layerModels);
                    index = list.indexOf(o);
                }

                if (index >= 0) {
                    refreshLineFromModel(index + 1);
                }
            }
        }
        else if (o instanceof XPL2LineModel) {
            if (!(arg instanceof Integer)) {
                return;
            }

            // CHANGED and DELETED both refresh just the matching column rather than the whole
            // table.
            if (((Integer) arg).equals(ModelUpdateType.CHANGED)
                    || ((Integer) arg).equals(ModelUpdateType.DELETED)) {
                if (db.on()) {
                    db.println("Got an Delete/Update Message for " + o);
                }
                int index = -1;

                synchronized (this) {
                    List list = Arrays.asList(lineModels);
                    index = list.indexOf(o);
                }

                if (index >= 0) {
                    refreshLineFromModel(index + 1);
                }
            }
        }

        // track descendants of added entities and drop those of deleted ones
        if (o instanceof EntityModel && arg instanceof Integer) {
            Integer updateType = (Integer) arg;
            EntityModel em = (EntityModel) o;
            if (updateType.equals(ModelUpdateType.ADDED)) {
                this.addObservableDesc(em);
            } else if (updateType.equals(ModelUpdateType.DELETED)) {
                deleteObservable(em);
                deleteObservableDesc(em);
            }
        }
    }
}
