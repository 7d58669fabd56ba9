/*
 * Lets the user choose one end of a circuit, with the choices narrowing in a fixed order. The node
 * list is filled once, in the constructor. Picking a node stores it in endpoint, clears the entity
 * index and calls refresh. refresh first calls reset, then regroups the node's ports into shelfMap
 * and lets the subclass refresh its own selectors. Picking a shelf takes that shelf's slots from
 * shelfMap into entityMap and lists them in the slot box. From that point on, subclasses take over
 * with the slot, the port and setEntity. clearEntity undoes a pick that the subclass rejected, and
 * validatePage is what the wizard checks before the page can be left.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.ICircuitType;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ObjNotFound;
import sellatix.cms.ncp.CircuitCreatInfo;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.INetCircuitEnd;
import sellatix.cms.ncp.NetCircuitEnd;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.Network;
import sellatix.util.AnnotatedException;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The choice of one end of a circuit in the circuit creation wizard: a node, then the shelf (on
 * multishelf nodes), slot and port of one of its ports. The ports of the node are kept in
 * shelfMap (shelf to slot to port to entity); entityMap holds the slots of the shelf chosen and
 * portMap the ports of the slot chosen. This class handles the node and the shelf; subclasses
 * handle the slot and the port, set the end's entity in setEntity, and add their own rows below
 * the shelf, slot and port rows of endPointsPanel. The OTS lines panel below shows, for optical
 * channel circuits only, the lines the end reaches.
 */
@SuppressWarnings("serial")
public abstract class AbstractCcdEndpointPanel extends JPanel implements ActionListener {
    /**
     * This debug channel is also where isNull, clearEntity and refresh write their messages.
     */
    protected final SDebug db = new SDebug("CcdEndpointPanel");
    protected final String title;
    protected final AbstractCircuitDialog cktDialog;
    protected final CcdEndpointsPane parent;

    /** The end being chosen; its node is the node chosen. */
    protected final INetCircuitEnd endpoint = new NetCircuitEnd();
    protected INodeModel node;
    protected boolean isMultiShelf;

    /**
     * Keys are shelf strings from Integer.toString, so they sort as text: shelf "10" comes before
     * shelf "2". slotCB follows the same order.
     */
    protected SortedMap shelfMap = new TreeMap();
    /**
     * These are the slots of the chosen shelf, taken from shelfMap. The field is null until a
     * shelf is picked, and reset sets it back to null.
     */
    protected SortedMap entityMap;
    /**
     * These are the ports of the chosen slot. This class only sets the field to null; a subclass
     * fills it.
     */
    protected SortedMap portMap;
    protected String shelf;
    protected String slot;
    /**
     * This is the chosen port; clearEntity and reset set it back to null.
     */
    protected SortablePortString port;

    /** The high-order number, low-order parts and Ethernet state chosen with the entity. */
    protected IHoNum hoNum;
    /**
     * The list object stays the same for the panel's whole life; resetLoNum only empties it.
     */
    protected final List loParts = new ArrayList();
    protected boolean isEther;

    protected final JPanel endPointsPanel = new JPanel(new GridBagLayout());
    /** The constraints of the rows of endPointsPanel; gridy is the next free row. */
    protected final GridBagConstraints gbc = new GridBagConstraints();
    protected final JComboBox nodeCB = new JComboBox();
    protected final JLabel shelfLB = new JLabel("Shelf:", SwingConstants.RIGHT);
    protected final JLabel slotLB = new JLabel("Slot:", SwingConstants.RIGHT);
    protected final JLabel portLB = new JLabel("Port:", SwingConstants.RIGHT);
    protected final JComboBox shelfCB = new JComboBox();
    protected final JComboBox slotCB = new JComboBox();
    protected final JComboBox portCB = new JComboBox();
    /**
     * The field is final and is created in the constructor after endPointsPanel is added, so reset
     * can always call otsLinesPanel.reset().
     */
    protected final OchncLinesPanel otsLinesPanel;

    protected AbstractCcdEndpointPanel(String title, AbstractCircuitDialog cktDialog, CcdEndpointsPane parent) {
        super(new GridBagLayout());
        this.title = title;
        this.cktDialog = cktDialog;
        this.parent = parent;
        setName(title);
        endPointsPanel.setBorder(BorderFactory.createTitledBorder(title));

        // The node box holds INodeModel objects but shows their names. Any other value is shown as
        // it is.
        nodeCB.setRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                          boolean cellHasFocus) {
                Object text = (value instanceof INodeModel) ? ((INodeModel) value).getName() : value;
                return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
            }
        });
        // The list has one node model for each network element, in the order Network returns them.
        List nodes = new ArrayList();
        for (Iterator it = Network.instance().getAllElements().iterator(); it.hasNext();)
            nodes.add(((INetElement) it.next()).getNodeModel());
        // The panel starts listening to the node box only in addRow below, so filling the list
        // here does not trigger any node event.
        setCBList(nodeCB, nodes);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(1, 1, 1, 1);
        // Rows start at 0. After the four addRow calls, gbc.gridy is 4, and that is where
        // addComponents places the subclass's first row.
        gbc.gridy = 0;
        addRow(new JLabel("Node:", SwingConstants.RIGHT), nodeCB);
        addRow(shelfLB, shelfCB);
        addRow(slotLB, slotCB);
        addRow(portLB, portCB);
        // The shelf row stays hidden until refresh finds a multishelf node.
        shelfLB.setVisible(false);
        shelfCB.setVisible(false);

        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        add(endPointsPanel, c);
        CircuitCreatInfo info = getCircuitInfo();
        otsLinesPanel = new OchncLinesPanel(db, info);
        // The OTS lines panel is shown only for circuit types 9, 14 and 15. When it is hidden,
        // validatePage does not check it.
        otsLinesPanel.setVisible(info.type() == 9 || info.type() == 14 || info.type() == 15);
        add(otsLinesPanel, c);

        // This runs inside the superclass constructor, before the subclass's own field
        // initializers have run. Subclass fields are therefore still null or zero at this point.
        addComponents(gbc);
    }

    /** A label and its combo box as the next row of endPointsPanel; this panel listens to the box. */
    private void addRow(JLabel label, JComboBox cb) {
        label.setPreferredSize(new Dimension(50, 20));
        cb.setPreferredSize(new Dimension(250, 22));
        // Every selector reports to actionPerformed. recycle removes these same four listeners.
        cb.addActionListener(this);
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        endPointsPanel.add(label, gbc);
        gbc.gridx = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        endPointsPanel.add(cb, gbc);
        // Advancing gridy is what stacks each row under the one before it.
        gbc.gridy++;
    }

    /** Adds the subclass's own components; gbc stands at the first free row. */
    protected abstract void addComponents(GridBagConstraints gbc);

    /** Sets the end to that entity, which the user picked. */
    protected abstract void setEntity(IEntityModel entity) throws AnnotatedException;

    /** Whether everything the end needs is chosen. */
    protected abstract boolean fullySelected();

    /** Refreshes the subclass's own selectors after the node was read. */
    protected abstract void localRefresh(ICircuitType ckt, int dir);

    protected abstract List getLoParts();

    protected abstract void setLoComponentsFromEndpoint();

    protected abstract void selectLoComponentsFromEndpoint();

    protected abstract void setLoComponents(ILoNum loNum);

    protected abstract SortedMap createNewLoMap();

    protected abstract void putInLoMap(SortedMap map, INetCircuitEnd ep);

    protected abstract boolean inLoMap(SortedMap map, ILoNum loNum);

    protected abstract ILoNum getFirstLoFromLoMap(SortedMap map, int hoType);

    /** The high-order number box of panels that offer one; null for the others. */
    protected JComboBox getHoCB() {
        return null;
    }

    /** The protected end of panels that choose one; null for the others. */
    public INetCircuitEnd getProtEndPoint() {
        return null;
    }

    /** The end of the way back of a two-way circuit, for panels that find one; null for the others. */
    public INetCircuitEnd getReverseEndPoint() {
        return null;
    }

    protected INetCircuit getCircuit() {
        return cktDialog.getCircuit();
    }

    protected CircuitCreatInfo getCircuitInfo() {
        return cktDialog.getCircuitInfo();
    }

    protected int getCircuitInfoType() {
        return getCircuitInfo().type();
    }

    protected int getCircuitInfoDir() {
        return getCircuitInfo().dir();
    }

    /** The entity of the end, or null while it has none. */
    protected IEntityModel getEntityModel() {
        try {
            // If the end has no entity yet, or it cannot be found, the result is null.
            // validatePage then rejects the page.
            return endpoint.getEntityModel();
        } catch (ObjNotFound e) {
            return null;
        }
    }

    protected String getShelfString(IEntityModel entity) {
        return Integer.toString(entity.getShelfId());
    }

    protected String getSlotString(IEntityModel entity) {
        return Integer.toString(entity.getSlot());
    }

    protected boolean isNull(Object value, String name) {
        // This logs only when debugging is on, but it always returns whether the value is null.
        if (value == null && db.on()) db.println(title + ": " + name + " is null");
        return value == null;
    }

    /** Gives the box these items, none selected; a box without items is disabled. */
    protected void setCBList(JComboBox cb, Collection items) {
        // Passing null gives the box an empty list, which is how reset empties its selectors.
        DefaultComboBoxModel model = new DefaultComboBoxModel(items == null ? new Object[0] : items.toArray());
        // No item is selected, so nothing counts as chosen until the user or the code selects an
        // item.
        model.setSelectedItem(null);
        cb.setModel(model);
        // An empty box is disabled, so the user cannot open a list with nothing in it.
        cb.setEnabled(model.getSize() > 0);
    }

    protected void resetLoNum() {
        loParts.clear();
    }

    /**
     * The entity picked could not be the end: the end loses its entity, the user is told why, and
     * the port (or, when the slot itself was picked, the slot) is unselected.
     */
    protected void clearEntity(AnnotatedException ex, boolean fromSlot) {
        if (db.on()) db.println(title + " clearEntity: " + ex.getMessage());
        // The end keeps its node but loses its entity index and both numbers. Index 0 is also what
        // picking a new node sets.
        endpoint.setEntityIndex(0);
        endpoint.setHoNum(null);
        endpoint.setLoNum(null);
        // If the slot was the pick, the slot is cleared too; otherwise the chosen slot stays and
        // only the port goes.
        port = null;
        if (fromSlot) slot = null;
        (fromSlot ? slotCB : portCB).setSelectedIndex(-1);
        // The message appears only after the state is cleared, so the panel is already consistent
        // while the dialog is open.
        SellatixDialog.errorDialog(this, ex.getMessage());
    }

    /** Reads the ports of the node chosen again; all below the node is unselected. */
    public void refresh() {
        // reset runs even when there is no node, so the previous node's ports never stay on
        // screen.
        reset();
        node = endpoint.getNodeModel();
        // Without a node, every box below the node box stays empty and disabled.
        if (node == null) return;
        isMultiShelf = node.isMultishelf();
        shelfLB.setVisible(isMultiShelf);
        shelfCB.setVisible(isMultiShelf);
        try {
            // Each port entity goes into a three-level map. For example, a port on shelf 1, slot 3
            // lands in shelfMap["1"]["3"], keyed by its SortablePortString. The inner maps are
            // created when first needed.
            for (Iterator it = node.getEntityTable().getPortEntities().iterator(); it.hasNext();) {
                IEntityModel e = (IEntityModel) it.next();
                SortedMap slots = (SortedMap) shelfMap.get(getShelfString(e));
                if (slots == null) shelfMap.put(getShelfString(e), slots = new TreeMap());
                SortedMap ports = (SortedMap) slots.get(getSlotString(e));
                if (ports == null) slots.put(getSlotString(e), ports = new TreeMap());
                ports.put(new SortablePortString(e), e);
            }
        } catch (Exception ex) {
            // If reading fails, whatever was read before the failure is kept, the error is shown,
            // and refresh continues with the subclass refresh and the shelf list.
            if (db.on()) db.println(title + " refresh: cannot read the ports of " + node.getName());
            SellatixDialog.errorDialog(this, ex.getMessage());
        }
        // Before the source page has made a circuit, localRefresh receives a null circuit type.
        localRefresh(getCircuit() == null ? null : getCircuit().getCircuitTypeObj(), getCircuitInfoDir());
        // The shelf list comes from the keys of shelfMap, which are already sorted.
        setCBList(shelfCB, shelfMap.keySet());
        // A single shelf is chosen at once, which lists its slots.
        if (shelfMap.size() == 1) shelfCB.setSelectedItem(shelfMap.firstKey());
    }

    /** Unselects all below the node. */
    protected void reset() {
        // A new map replaces the old one rather than clearing it.
        shelfMap = new TreeMap();
        entityMap = null;
        portMap = null;
        shelf = null;
        slot = null;
        port = null;
        hoNum = null;
        isEther = false;
        resetLoNum();
        setCBList(shelfCB, null);
        setCBList(slotCB, null);
        setCBList(portCB, null);
        // Only panels that offer a high-order number box have one to empty.
        if (getHoCB() != null) setCBList(getHoCB(), null);
        // The OTS lines are reset too, because they depend on the end that was chosen.
        otsLinesPanel.reset();
    }

    /** Lets go of the selectors and of the ports read, when the wizard closes. */
    public void recycle() {
        // After this the panel no longer answers its selectors. It is meant for the wizard
        // closing, not for reuse.
        shelfMap.clear();
        nodeCB.removeActionListener(this);
        shelfCB.removeActionListener(this);
        slotCB.removeActionListener(this);
        portCB.removeActionListener(this);
    }

    /**
     * A new node is read; a new shelf lists its slots (a single one is chosen at once). A subclass
     * that handles the shelf itself sets shelf first, so it is not handled twice.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == nodeCB) {
            INodeModel nm = (INodeModel) nodeCB.getSelectedItem();
            // Picking the current node again does nothing, so the choices made below it survive.
            if (isNull(nm, "node") || nm == endpoint.getNodeModel()) return;
            endpoint.setNodeModel(nm);
            // The old entity index belonged to the previous node, so it is cleared before the
            // ports are read again.
            endpoint.setEntityIndex(0);
            refresh();
        } else if (source == shelfCB) {
            String newShelf = (String) shelfCB.getSelectedItem();
            // Picking the same shelf again does nothing. This is also what lets a subclass set
            // shelf first and avoid a second pass.
            if (isNull(newShelf, "newShelf") || newShelf.equals(shelf)) return;
            shelf = newShelf;
            // The shelf strings listed come from shelfMap, so the lookup finds a map.
            entityMap = (SortedMap) shelfMap.get(shelf);
            slot = null;
            port = null;
            // The port list is emptied before the slot list is filled, so ports of the previous
            // slot never show under the new one.
            setCBList(portCB, null);
            setCBList(slotCB, entityMap.keySet());
            // A single slot is chosen at once. The resulting slot event is handled by a subclass,
            // because this method does not handle slotCB.
            if (entityMap.size() == 1) slotCB.setSelectedItem(entityMap.firstKey());
        }
    }

    /** Throws when the end is not fully chosen or its OTS lines cannot be found. */
    public void validatePage() throws Exception {
        // Passing needs both the subclass's own checks and an entity on the end.
        if (!fullySelected() || getEntityModel() == null)
            throw new Exception(getName() + ": the node, slot and port must be selected.");
        // The OTS check applies only while the OTS lines panel is shown.
        if (otsLinesPanel.isVisible() && !otsLinesPanel.isValid())
            throw new Exception(otsLinesPanel.getErrorMessage());
    }
}
