/*
 * Drives the endpoint selection panel for single-channel optical circuits: slot and port combo
 * boxes turn the user's choice into an entity model, which is written into the shared endpoint and
 * the OTS lines panel. A slot change fills the port combo from entityMap, and a port change, made
 * by the user or by auto-selection, calls setEntity. For a protected single-node circuit outside
 * the source pane, an EndPointAttr group adds a protected endpoint; for circuit type 9 with
 * direction 1, a hidden group offers the reverse port. fullySelected, reset and the getters defer
 * to whichever extra group exists, and the constructor creates at most one.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.ICircuitType;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.ObjNotFound;
import sellatix.cms.model.OchncHelper;
import sellatix.cms.ncp.INetCircuitEnd;
import sellatix.cms.ncp.NetCircuitEnd;
import sellatix.cms.ncp.OchncCircuitEnd;
import sellatix.util.AnnotatedException;
import sellatix.util.ILoNum;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CcdOCHNCEndpointPanel extends AbstractCcdEndpointPanel
{
    /**
     * Shelf/slot/port group for the protected side; non-null only for a protected single-node
     * circuit shown outside the source pane.
     */
    private EndPointAttr prEndPoint = null;
    /**
     * Group for picking the reverse-direction port; created only when the protected group is not,
     * and kept hidden until setEntity finds reverse ports.
     */
    private EndPointAttr localReverseEndPoint = null;

    public CcdOCHNCEndpointPanel(String name, AbstractCircuitDialog dialog,
                                 CcdEndpointsPane endPane)
        {
            super(name, dialog, endPane);

            // All three conditions must hold together; a protected circuit in the source pane, or
            // an unprotected one, keeps the single standard endpoint.
            boolean isPR = !endPane.inSourcePane()
                        && getCircuitInfo().singleNodeOchnc()
                        && getCircuitInfo().isProtected();

            // Single-node protected circuit: these labels are for the working side,
            // a second endpoint is added for the protected side
            if (isPR)
            {
                // Relabels the inherited combos so the user can tell the working port from the
                // protected one added just below.
                shelfLB.setText("Shelf(W)");
                slotLB.setText("Slot(W)");
                portLB.setText("Port(W)");
                prEndPoint = new EndPointAttr("Protected Source",
                    "Shelf(P):", "Slot(P):", "Port(P):");
            }
            else if (getCircuitInfoType() == 9
            &&       getCircuitInfoDir() == 1)
            {
                // The title names the opposite role: in the source pane the reverse port is the
                // drop, in the destination pane it is the source.
                String title = new String(endPane.inSourcePane() ? "Local Drop" :
                                                                "Local Source");
                localReverseEndPoint = new EndPointAttr(title, "Shelf:", "Slot:", "Port:");
                // Hidden at first because its choices depend on the entity chosen later.
                localReverseEndPoint.setVisible(false);
            }
        }



// defined for abstract compilation
    @Override
    protected void addComponents(GridBagConstraints gbc){}
    @Override
    protected List getLoParts(){ return loParts; }
    @Override
    protected void setLoComponentsFromEndpoint(){}

    @Override
    protected void localRefresh(ICircuitType ctp, int dir)
    {
        // Protected ports come from the node of the working endpoint, so with no node chosen yet
        // the protected combos are only emptied.
        if (prEndPoint != null)
        {
            if (endpoint.getNodeModel() != null)
            {
                List pkg = getCircuit().getAvailDropPorts(endpoint.getNodeModel(),
                                                          getCircuitInfo(),
                                                          true);
                prEndPoint.loadAvailPorts(pkg);
            }
            else prEndPoint.disable();
        }
        else if (localReverseEndPoint != null) localReverseEndPoint.setVisible(false);
    }


// defined for abstract compilation
    @Override protected void setLoComponents(ILoNum loNum) {}
    @Override protected SortedMap createNewLoMap() { return null; }
    @Override protected void selectLoComponentsFromEndpoint() {}
    @Override protected void putInLoMap(SortedMap map, INetCircuitEnd endpoint){}
    @Override protected boolean inLoMap(SortedMap smap, ILoNum endpoint){ return false; }
    @Override protected ILoNum getFirstLoFromLoMap(SortedMap map, int i){ return null; }
    @Override protected JComboBox getHoCB(){ return null; }



    @Override // ActionListener
    public void actionPerformed(ActionEvent e)
    {
        Object caller = e.getSource();

        // Slot change: rebuilds the port list for the new slot and, when there is exactly one
        // port, resolves it without user input.
        if (caller == slotCB)
        {
            String newSlot = (String) slotCB.getSelectedItem();
            if (isNull(newSlot, "newSlot")) return;
            if (db.on()) db.println(title + " actionPerformed: slot " + slot +" -> " + newSlot);
            slot = newSlot;
            // The OTS panel is shown again on every slot change; the port branch may hide it once
            // an entity is set.
            otsLinesPanel.setVisible(true);
            isEther = false;

            portMap = (SortedMap) entityMap.get(slot);
            if (isNull(portMap, "portMap"))
            {
                setCBList(portCB, null);
                otsLinesPanel.reset();
                return;
            }
            // An empty port map leaves the port combo as it was and only resets the OTS lines.
            if (portMap.size() == 0)
            {
                if (db.on()) db.println(title + " portMap is empty");
                otsLinesPanel.reset();
                return;
            }
            setCBList(portCB, portMap.keySet());
            // With one candidate there is nothing to choose, so the port combo is disabled
            // afterwards. A real port string is selected in the combo, which raises the port
            // branch below; an empty port string stands for an entity addressed by slot alone, so
            // setEntity is called here with port cleared.
            if (portMap.size() == 1)
            {
                SortablePortString ps = (SortablePortString) portMap.firstKey();
                if (!ps.isEmpty()) portCB.setSelectedItem(ps);
                else
                {
                    port = null;
                    try
                    {
                        setEntity((IEntityModel) portMap.get(ps));
                    }
                    catch (AnnotatedException ex)
                        {
                            if (db.on()) db.println(title + " actionPerformed(slotCB): exception in setEntity");
                            clearEntity(ex, true);
                        }
                }
                portCB.setEnabled(false);
            }
        }
        else if (caller == portCB)
        {
            // Port change: looks the entity up in the current slot's portMap; on success the OTS
            // panel stays visible only if showOTSSide says so, on failure the entity is cleared
            // and the panel shown.
            SortablePortString newPort = (SortablePortString) portCB.getSelectedItem();
            if (isNull(newPort, "newPort"))
            {
                otsLinesPanel.reset();
                return;
            }
            if (db.on()) db.println(title + " actionPerformed: port " + port +" -> " + newPort);
            port = newPort;
            try
            {
                setEntity((IEntityModel) portMap.get(port));
                if (!otsLinesPanel.showOTSSide()) otsLinesPanel.setVisible(false);
            }
            catch (AnnotatedException ex)
            {
                if (db.on()) db.println(title + " actionPerformed(portCB): exception in setEntity");
                clearEntity(ex, false);
                otsLinesPanel.setVisible(true);
            }
        }
        // The base class still receives every event, including those from combos this method does
        // not handle.
        super.actionPerformed(e);
    }



    @Override
    protected void setEntity(IEntityModel entity) throws AnnotatedException
    {
        db.info(title + " setEntity: slot = " + slot
                + ", port = " + port);

        // The endpoint's HO and LO numbers are cleared only when the entity really changes, so
        // choosing the same port again keeps them; the panel's own hoNum and LO state are reset
        // every time.
        if (!entity.equals(getEntityModel()))
        {
            endpoint.setEntityIndex(entity.getEntityIndex());
            endpoint.setHoNum(null);
            endpoint.setLoNum(null);
        }
        hoNum = null;
        resetLoNum();
        isEther = false;

        // The second argument is true while no circuit exists yet.
        otsLinesPanel.setSelectedEntity(endpoint, getCircuit() == null);

        if (localReverseEndPoint != null)
        {
            // Reverse candidates depend on the circuit's optical channel and the chosen entity;
            // the group is shown only when there is at least one.
            List pkg = OchncHelper.getReversePorts(getCircuitInfo().cktOptChannel(),
                                                   entity);
            localReverseEndPoint.loadAvailPorts(pkg);
            localReverseEndPoint.setVisible(pkg.size() > 0);
        }
    }



    @Override
    protected boolean fullySelected()
    {
        // A slot is always required. A disabled combo, as left by single-choice auto-selection,
        // passes without a selected index; after that the extra group, if any, decides.
        if (slot == null) return false;

        if (slotCB.isEnabled() &&
            slotCB.getSelectedIndex() < 0) return false;

        if (portCB.isEnabled() &&
            portCB.getSelectedIndex() < 0) return false;

        if (prEndPoint != null) return prEndPoint.fullySelected();
        if (localReverseEndPoint != null) return localReverseEndPoint.fullySelected();

        return true;
    }



    @Override
    protected void reset()
    {
        super.reset();

        // Empties the extra group's combos after the base reset.
        if (prEndPoint != null) prEndPoint.disable();
        if (localReverseEndPoint != null) localReverseEndPoint.disable();
    }




    @Override
    public void recycle()
    {
        super.recycle();
        // Only the protected group is recycled and emptied here.
        if (prEndPoint != null) prEndPoint.recycle();
        if (prEndPoint != null) prEndPoint.disable();
    }



    @Override
    public INetCircuitEnd getProtEndPoint()
    {
        // Null when the panel has no protected group.
        return prEndPoint != null ? prEndPoint.myEndpoint : null;
    }



    @Override
    public INetCircuitEnd getReverseEndPoint()
    {
        // With a reverse group the user's choice is returned; otherwise the reverse end is derived
        // from the selected entity.
        return localReverseEndPoint != null ? localReverseEndPoint.myEndpoint : getReverse();
    }



    /**
     * Builds the reverse endpoint only when the channel and entity yield exactly one reverse port;
     * zero or several return null, as do lookups that throw ObjNotFound. The result uses this
     * endpoint's network element, the reverse entity's index and the circuit's channel.
     */
    private INetCircuitEnd getReverse()
    {
        try
        {
            List pkg = OchncHelper.getReversePorts(getCircuitInfo().cktOptChannel(),
                                                   endpoint.getEntityModel());
            if (pkg.size() != 1) return null;

            return new OchncCircuitEnd(endpoint.getNetElement(),
                                       ((IEntityModel) pkg.get(0)).getEntityIndex(),
                                       getCircuitInfo().cktOptChannel());
        }
        catch (ObjNotFound ex)
        {
            if (db.on()) db.println(title + " actionPerformed(portCB): exception in setEntity");
            return null;
        }
    }






    /**
     * A titled group of shelf, slot and port combos appended to endPointsPanel below the main
     * rows; it listens to its own combos and writes the chosen entity into its own myEndpoint,
     * never into the panel's endpoint.
     */
    class EndPointAttr implements ActionListener
    {
        private JLabel myTitleLB;
        private JLabel myShelfLB;
        private JLabel mySlotLB;
        private JLabel myPortLB;
        private JComboBox myShelfCB;
        private JComboBox mySlotCB;
        private JComboBox myPortCB;

        /**
         * Slot to port to entity; after loadAvailPorts it spans all shelves, unless a multi-shelf
         * node yielded one shelf, in which case it holds only that shelf's slots.
         */
        private SortedMap<String, SortedMap<SortablePortString, IEntityModel>> myModuleMap;
        /**
         * Ports of the slot selected in mySlotCB; set by the slot branch of actionPerformed and
         * read by the port branch.
         */
        private SortedMap<SortablePortString, IEntityModel> myPortMap;

        private INetCircuitEnd myEndpoint;

    
        public EndPointAttr(String title, String shelfTitle, String slotTitle, String portTitle)
        {
            // The larger top inset separates the group title from the rows above; later rows go
            // back to an inset of 1.
            gbc.insets = new Insets(15,1,1,1);
            myTitleLB = addLB(title, gbc);
            myShelfLB = new JLabel(shelfTitle, SwingConstants.RIGHT);
            // The shelf row is always built but starts hidden; loadAvailPorts and setVisible show
            // it only when isMultiShelf is set.
            myShelfCB = this.addCB(myShelfLB, "myShelfCB", gbc);
            myShelfLB.setVisible(false);
            myShelfCB.setVisible(false);

            gbc.insets = new Insets(1,1,1,1);
            mySlotLB = new JLabel(slotTitle, SwingConstants.RIGHT);
            mySlotCB = addCB(mySlotLB, "mySlotCB", gbc);
            myPortLB = new JLabel(portTitle, SwingConstants.RIGHT);
            myPortCB = addCB(myPortLB, "myPortCB", gbc);

            // Starts empty; loadAvailPorts copies in the node model and setMyEntity the entity
            // index.
            myEndpoint = new NetCircuitEnd();
        }



        /**
         * Each call adds one row to endPointsPanel at the current gbc.gridy and then advances
         * gridy, so rows stack in call order; gbc is the enclosing panel's shared constraints
         * object.
         */
        JLabel addLB(String title, GridBagConstraints gbc)
        {
            JLabel lb = new JLabel(title);
            lb.setPreferredSize(new Dimension(100, 20));
            JPanel centeredPanel = new JPanel(new BorderLayout(0,0));
            centeredPanel.setPreferredSize(new Dimension(300, 22));
            gbc.gridwidth = 1;
            gbc.gridx = 0;
            centeredPanel.add(lb, BorderLayout.WEST);
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.gridx = 1;
            centeredPanel.add(new JLabel(), BorderLayout.CENTER);
            endPointsPanel.add(centeredPanel, gbc);
            gbc.gridy ++;

            return lb;
        }





        /**
         * Same row layout as addLB, with the label on the left and the combo filling the rest; the
         * group registers itself as the combo's listener, which recycle removes again.
         */
        JComboBox addCB(JLabel portLB, String name, GridBagConstraints gbc)
        {
            JComboBox cb = new JComboBox();
            portLB.setPreferredSize(new Dimension(50, 20));
            cb.setName(name);
            cb.addActionListener(this);

            JPanel centeredPanel = new JPanel(new BorderLayout(0,0));
            centeredPanel.setPreferredSize(new Dimension(300, 22));
            gbc.gridwidth = 1;
            gbc.gridx = 0;
            centeredPanel.add(portLB, BorderLayout.WEST);
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.gridx = 1;
            centeredPanel.add(cb, BorderLayout.CENTER);
            endPointsPanel.add(centeredPanel, gbc);
            gbc.gridy ++;
    
            return cb;
        }





        /**
         * Indexes the candidates twice, slot to port across all shelves and shelf to slot to port,
         * then fills the combos, auto-selecting single choices. Example: ports p1 and p2 in slot
         * "3" of shelf "1" give myModuleMap {"3": {p1, p2}}; the single slot is selected and its
         * combo disabled, which fills the port combo, and the port seen last in the loop is then
         * selected.
         */
        void loadAvailPorts(List<IEntityModel> pkg)
        {
            myModuleMap = new TreeMap<String, SortedMap<SortablePortString, IEntityModel>>();
            SortedMap<String, SortedMap<String, SortedMap<SortablePortString, IEntityModel>>> shelfMap =
                    new TreeMap<String, SortedMap<String, SortedMap<SortablePortString, IEntityModel>>>();

            SortablePortString port = null;
            Iterator it = pkg.iterator();
            // The group's endpoint takes the node of the panel's endpoint, so both refer to the
            // same node.
            myEndpoint.setNodeModel(endpoint.getNodeModel());
            while (it.hasNext())
            {
                IEntityModel entity = (IEntityModel) it.next();
                // A null or unexpected entity stops loading at once: the combos keep their
                // previous lists and the maps hold only the entities read so far.
                if (entity == null)
                {
                    if (db.on()) db.println(title + " localRefresh: null entity returned from getAvailDropPorts");
                    return;
                }

                // Generic class 7 entities get a port string built from the entity; class 6
                // entities get an empty port string and are later resolved by slot alone.
                if (entity.getGenericClass() == 7)
                {
                    port = new SortablePortString(entity);
                }
                else if (entity.getGenericClass() == 6)
                {
                    port = new SortablePortString();
                }
                else
                {
                    if (db.on()) db.println(title + " localRefresh: unexpected entity: " + entity);
                    return;
                }

                String slot = getSlotString(entity);
                String shelf = getShelfString(entity);

                SortedMap<SortablePortString, IEntityModel> portMap =
                        myModuleMap.get(slot);
                if (portMap == null)
                {
                    portMap = new TreeMap<SortablePortString, IEntityModel>();
                    myModuleMap.put(slot, portMap);
                }
                // Duplicate slot/port pairs are only logged; the later entity replaces the earlier
                // one in both maps.
                IEntityModel e = portMap.put(port, entity);
                if (e != null)
                {
                    if (db.on()) db.println(title + " localRefresh: multiple entities with "
                                            +       "slot = " + slot
                                            +         ", port = " + port);
                }
    // shelf
                SortedMap<String, SortedMap<SortablePortString, IEntityModel>> slotMap = shelfMap.get(shelf);
                if (slotMap == null)
                {
                   slotMap = new TreeMap<String, SortedMap<SortablePortString, IEntityModel>>();
                   shelfMap.put(shelf, slotMap);
                }
                SortedMap<SortablePortString, IEntityModel> pMap = slotMap.get(slot);
                if (pMap == null)
                {
                   pMap = new TreeMap<SortablePortString, IEntityModel>();
                   slotMap.put(slot, pMap);
                }
                pMap.put(port, entity);
            }



            // On a multi-shelf node a lone shelf is selected, its combo disabled and myModuleMap
            // narrowed to it; with several shelves the slot list stays the flat one across all
            // shelves.
            if (isMultiShelf)
            {
                myShelfLB.setVisible(isMultiShelf);
                myShelfCB.setVisible(isMultiShelf);
                String shelf = null;
                Set shelves = new TreeSet(shelfMap.keySet());
                setCBList(myShelfCB, shelves);
                // If there is only one entry auto-select it
                if (shelfMap.keySet().size() == 1)
                    shelf = shelfMap.keySet().iterator().next();
                if (shelf != null)
                {
                    myShelfCB.setSelectedItem(shelf);
                    myShelfCB.setEnabled(shelfMap.keySet().size() > 1);
                    myModuleMap = shelfMap.get(shelf);
                }
            }

            setCBList(mySlotCB, new TreeSet(myModuleMap.keySet()));

            // Only a single slot is auto-selected; selecting it runs this group's slot branch,
            // which fills the port combo before the last-seen port is selected. With several slots
            // the port list stays empty until the user picks one.
            String slot = null;
            // If there is only one entry auto-select it
            if (myModuleMap.keySet().size() == 1)
                slot = myModuleMap.keySet().iterator().next();
            if (slot != null)
            {
                mySlotCB.setSelectedItem(slot);
                mySlotCB.setEnabled(mySlotCB.getModel().getSize() > 1);
                if (port != null) 
                {
                    myPortCB.setSelectedItem(port);
                }
            }
            else
            {
                setCBList(myPortCB, null);
            }
        }



        void setVisible(boolean show)
        {
            myTitleLB.setVisible(show);
            // Shelf controls appear only when isMultiShelf is set, whatever show says.
            myShelfLB.setVisible(isMultiShelf && show);
            mySlotLB.setVisible(show);
            myPortLB.setVisible(show);

            myShelfCB.setVisible(isMultiShelf && show);
            mySlotCB.setVisible(show);
            myPortCB.setVisible(show);
        }



        /**
         * Empties the three combos; the maps and myEndpoint are left as they are.
         */
        void disable()
        {
            setCBList(myShelfCB, null);
            setCBList(mySlotCB, null);
            setCBList(myPortCB, null);
        }



        /**
         * Detaching the listeners means later changes to these combos no longer reach this group.
         */
        void recycle()
        {
            if (myModuleMap != null) myModuleMap.clear();
            if (myPortMap != null) myPortMap.clear();

            myShelfCB.removeActionListener(this);
            mySlotCB.removeActionListener(this);
            myPortCB.removeActionListener(this);
        }



        public void actionPerformed(ActionEvent e)
        {
            Object caller = e.getSource();

            // Mirrors the panel's own slot handling against myModuleMap, but failures are only
            // logged and leave myEndpoint unchanged.
            if (caller == mySlotCB)
            {
                String newSlot = (String) mySlotCB.getSelectedItem();
                if (isNull(newSlot, "newSlot")) return;
                if (db.on()) db.println(title + " actionPerformed: slot " + slot
                                        + " -> " + newSlot);

                myPortMap = myModuleMap.get(newSlot);
                if (isNull(myPortMap, "prPortMap") || myPortMap.size() == 0)
                {
                    if (db.on()) db.println(title + " prPortMap is empty");
                    setCBList(myPortCB, null);
                    return;
                }
                setCBList(myPortCB, myPortMap.keySet());
                if (myPortMap.size() == 1)
                {
                    SortablePortString ps = myPortMap.firstKey();
                    // An empty port string means the entity is identified by slot alone, so it is
                    // stored directly instead of through the port combo.
                    if (!ps.isEmpty()) myPortCB.setSelectedItem(ps);
                    else
                    {
                        try
                        {
                            setMyEntity(myPortMap.get(ps));
                        }
                        catch (AnnotatedException ex)
                            {
                                if (db.on()) db.println(title + " actionPerformed(slotCB): exception in setEntity");
                            }
                    }
                    myPortCB.setEnabled(false);
                }
            }
            else if (caller == myPortCB)
            {
                SortablePortString newPort = (SortablePortString) myPortCB.getSelectedItem();
                if (isNull(newPort, "newPort")) return;
                if (db.on()) db.println(title + " actionPerformed: port " + newPort);

                try
                {
                    setMyEntity(myPortMap.get(newPort));
                }
                catch (AnnotatedException ex)
                {
                    if (db.on()) db.println(title + " actionPerformed(portCB): exception in setProtEntity");
                }
            }
        }



        /**
         * Returns null when the endpoint's entity cannot be found, so setMyEntity then treats any
         * entity as a change.
         */
        private IEntityModel getMyEntityModel()
        {
            IEntityModel entity = null;
            try
            {
                entity = myEndpoint.getEntityModel();
            }
            catch (ObjNotFound ex)
                {
                    if (db.on()) db.println("Can't find the entity model");
                }
            return entity;
        }



        private void setMyEntity(IEntityModel entity) throws AnnotatedException
        {
            db.info(title + " setProtEntity");

            // HO and LO numbers are cleared only when the entity actually changes.
            if (!entity.equals(getMyEntityModel()))
            {
                myEndpoint.setEntityIndex(entity.getEntityIndex());
                myEndpoint.setHoNum(null);
                myEndpoint.setLoNum(null);
            }
        }



        /**
         * Hidden combos are skipped, so a hidden group counts as fully selected; unlike the
         * panel's own check, a visible but disabled combo still needs a selection.
         */
        boolean fullySelected()
        {
            if (mySlotCB.isVisible() &&
                mySlotCB.getSelectedIndex() < 0) return false;

            if (myPortCB.isVisible() &&
                myPortCB.getSelectedIndex() < 0) return false;

            return true;
        }

    } // class EndPointAttr

} // class CcdOCHNCEndpointPanel
