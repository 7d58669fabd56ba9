/*
 * Endpoint selection panel for SVLAN circuits. The inherited shelf, slot and port combo boxes
 * cascade: each selection fills the next box and auto-selects its entry when there is only one.
 * The chosen port becomes the endpoint. Ports are labelled NNI or UNI. A QinQ button, enabled only
 * for a selected UNI port, opens CcdQinQDialog on the panel's QinQSettings. Choosing a new entity
 * replaces those settings and records them on the circuit info for this side. validatePage then
 * requires a QinQ mode on UNI ports. The low-order hooks do nothing or return null or false.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.Feature;
import sellatix.cms.model.ICircuitType;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.QinQSettings;
import sellatix.cms.model.SvlanCircuitHelper;
import sellatix.cms.ncp.INetCircuitEnd;
import sellatix.util.AnnotatedException;
import sellatix.util.ILoNum;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.SortedMap;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;

public class CcdSvlanEndpointPanel extends AbstractCcdEndpointPanel {
    /**
     * Enabled only once a UNI port is chosen; refresh disables it when no node is set.
     */
    protected JButton svlanQinQB;
    /**
     * Set by setEntity and handed to the QinQ dialog; it is the same object the circuit info holds
     * for this side. It is null until an entity has been set.
     */
    protected QinQSettings qinq;

    // Label used to render port entries with their NNI/UNI role
    private JLabel portLabel = new JLabel();
	public CcdSvlanEndpointPanel(String title, AbstractCircuitDialog cktDialog, CcdEndpointsPane parent) {
		super(title, cktDialog, parent);
    }

    @Override
    protected void addComponents(GridBagConstraints gbc) {
        // Puts the QinQ button on its own row, right-aligned below the inherited components.
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(8, 0, 0, 0);
        gbc.anchor = GridBagConstraints.EAST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        svlanQinQB = new JButton("QinQ Setting...");
        svlanQinQB.setPreferredSize(new Dimension(100, 25));
        add(svlanQinQB, gbc);
        svlanQinQB.setVisible(true);
        // Starts disabled until actionPerformed sees a UNI port selected.
        svlanQinQB.setEnabled(false);
        svlanQinQB.addActionListener(this);
        // SortablePortString entries whose entity is an IPortModel are drawn as "<port> - NNI" or
        // "<port> - UNI", using SvlanCircuitHelper.isNNI. Any other value keeps the default
        // rendering.
        portCB.setRenderer(new DefaultListCellRenderer() {
                @Override
                public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                    Component renderer = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                    if (!(value instanceof SortablePortString)) {
                        return renderer;
                    }
                    SortablePortString sPort = (SortablePortString)value;
                    StringBuilder sb = new StringBuilder();
                    sb.append(sPort.toString());
                    IEntityModel entityModel = sPort.getEntityModel();
                    if (entityModel instanceof IPortModel)
                    {
                        if (SvlanCircuitHelper.isNNI(entityModel.getNodeModel(), entityModel.getEntityIndex()))
                            sb.append(" - NNI");
                        else
                            sb.append(" - UNI");
                        // One shared label is returned for every port row.
                        portLabel.setText(sb.toString());
                        return portLabel;
                    }                  
                    return renderer;
                }
           });	
    }

    @Override
    public void refresh() {
        super.refresh();
        if (endpoint.getNodeModel() != null) {    
            boolean enabled = true;
            // On a protected circuit, the destination pane's shelf, slot and port combo boxes are
            // disabled; otherwise they are enabled.
            if (parent.isDestPane() && cktDialog.getCircuitInfo().isProtected()) {
                enabled = false;
            }
            shelfCB.setEnabled(enabled);
            slotCB.setEnabled(enabled);
            portCB.setEnabled(enabled);
        }
        else  {
            // With no node, no port is chosen, so there are no QinQ settings to edit.
            svlanQinQB.setEnabled(false);
        }
    }

    @Override
    protected void selectLoComponentsFromEndpoint() {
    }

    @Override
    protected void setLoComponentsFromEndpoint() {
    }

    @Override
    protected void localRefresh(ICircuitType ckt, int hoType) {
    }

    /**
     * No low-order map is built for SVLAN endpoints; this and the map hooks below report nothing
     * and store nothing.
     */
    @Override
    protected SortedMap createNewLoMap() {
        return null;
    }

    @Override
    protected void setLoComponents(ILoNum loNum) {
    }

    @Override
    protected void putInLoMap(SortedMap map, INetCircuitEnd ep) {
    }

    @Override
    protected boolean inLoMap(SortedMap map, ILoNum loNum) {
        return false;
    }

    @Override
    protected ILoNum getFirstLoFromLoMap(SortedMap map, int hoType) {
        return null;
    }

    @Override
    protected List getLoParts() {
        return loParts;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == svlanQinQB) {
            // The dialog opens only when the node provides the SVLAN_CKT feature. It is modal, so
            // display blocks until the dialog is closed.
            if (node.provides(Feature.SVLAN_CKT)) {
                CcdQinQDialog dlg = new CcdQinQDialog(cktDialog, "QinQ Setting", getEntityModel(), 
                        getCircuitInfo().svlan(), qinq, true);
                    dlg.display();
            }
        }	
        else if (source == shelfCB) {
            String newShelf = (String)shelfCB.getSelectedItem();
            if (isNull(newShelf, "newShelf"))
                return;

            if (db.on()) db.println(title + " actionPerformed: shelf " + shelf + " -> " + newShelf);
            shelf = newShelf;
            // Each shelf maps to a sorted map of slots, and each slot maps to a sorted map from
            // SortablePortString keys to entity models.
            entityMap = (SortedMap)shelfMap.get(shelf);
            if (isNull(entityMap, "entityMap")) {
                setCBList(slotCB, null);
                return;
            }
            // Nothing in the entity map.
            if (entityMap.size() == 0) {
                if (db.on()) db.println(title + " entityMap is empty");
                return;
            }
            else {
                setCBList(slotCB, entityMap.keySet());
                // With exactly one slot, selecting it triggers the slot branch below without user
                // input.
                if (entityMap.size() == 1) {
                    String tmpSlot = (String)entityMap.firstKey();
                    // This will cause another action event from our slot
                    // combo-box widget.
                    slotCB.setSelectedItem(tmpSlot);
                }
            }
        }
        else if (source == slotCB) {
            String newSlot = (String)slotCB.getSelectedItem();
            if (isNull(newSlot, "newSlot"))
                return;
            if (db.on()) db.println(title + " actionPerformed: slot " + slot + " -> " + newSlot);
            slot = newSlot;
            portMap = (SortedMap)entityMap.get(slot);
            if (isNull(portMap, "portMap")) {
                setCBList(portCB, null);
                return;
            }
            // Nothing in the port map.
            if (portMap.size() == 0) {
                if (db.on()) db.println(title + " portMap is empty");
                return;
            }
            else {
                setCBList(portCB, portMap.keySet());
                if (portMap.size() == 1) {
                    SortablePortString tmpPort = (SortablePortString)portMap.firstKey();
                    // An empty key means there is no port to choose, so the entity it maps to is
                    // set directly and port is cleared.
                    if (!tmpPort.isEmpty()){
                    // This will cause another action event from our port
                    // combo-box widget.
                        portCB.setSelectedItem(tmpPort);
                    } else {
                        // no single port to select
                        // clear port model
                        port = null;
                        try {
                            setEntity((IEntityModel)portMap.get(tmpPort));
                        }
                        catch (AnnotatedException ex) {
                            if (db.on()) db.println(title + " actionPerformed(slotCB): exception in setEntity");
                            clearEntity(ex, true);
                        }
                    }	
                    // With one entry there is nothing to choose, so the port combo is disabled in
                    // both cases. fullySelected then ignores it.
                    portCB.setEnabled(false);
                }
            }
        }
        else if (source == portCB) {
            SortablePortString newPort = (SortablePortString)portCB.getSelectedItem();
            if (isNull(newPort, "newPort"))
                return;
            if (db.on()) db.println(title + " actionPerformed: port " + port + " -> " + newPort);
            port = newPort;

            try{
                setEntity((IEntityModel)portMap.get(port));
            }
            catch (AnnotatedException ex) {
                if (db.on()) db.println(title + " actionPerformed(portCB): exception in setEntity");
                clearEntity(ex, false);
            }
            // The QinQ button is enabled only for a selected UNI port, matching validatePage,
            // which checks QinQ only on UNI ports.
            if (portCB.getSelectedItem() != null) {
                if (SvlanCircuitHelper.isNNI(node, endpoint.getEntityIndex())) {
                    svlanQinQB.setEnabled(false);
                } else {
                    svlanQinQB.setEnabled(true);
                }
            } else {
                svlanQinQB.setEnabled(false);
            }          
        }
        // The base class handling runs after the SVLAN-specific branch for every event source.
        super.actionPerformed(e);
    }

    @Override
    protected void setEntity(IEntityModel entityModel) throws AnnotatedException {
        if (db.on()) db.println(title + " setEntity: slot = " + slot + ", port = " + port);
        // Selecting an entity equal to the current one keeps the existing QinQ settings and
        // endpoint; only a change replaces them.
        if (!entityModel.equals(getEntityModel())) {
            if (getCircuitInfo().isProtected() && parent.isDestPane()) {
                // Protected circuit: the destination reuses the source's QinQ setting
                qinq = getCircuitInfo().getSrcQinQInfo();
            } else {
                // A fresh setting built from the circuit's SVLAN is stored on the circuit info for
                // this pane's side, so the panel and the circuit refer to the same object.
                qinq = new QinQSettings(getCircuitInfo().svlan());
                if (parent.isDestPane()) {
                    getCircuitInfo().setDstQinQInfo(qinq);
                } else {
                    getCircuitInfo().setSrcQinQInfo(qinq);
                }
            }
            endpoint.setNodeModel(entityModel.getNodeModel());
            endpoint.setEntityIndex(entityModel.getEntityIndex());	
        }
    }

    @Override
    protected boolean fullySelected() {
        // A slot must be chosen. The slot and port combos need a selection only while they are
        // enabled, so a port combo disabled after a one-entry auto-selection counts as selected.
        if (slot == null) {
            return false;
        }
        else {
            if (slotCB.isEnabled()) {
                if (slotCB.getSelectedIndex() < 0) {
                    return false;
                }
            }
            if (portCB.isEnabled()) {
                if (portCB.getSelectedIndex() < 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void validatePage() throws Exception {
        super.validatePage();
        // UNI ports fail when the mode is -1, or when the mode is 0 and the QinQ table reports no
        // SVLAN entry from the network. Mode 0 therefore passes only with such an entry, and any
        // other mode passes. NNI ports skip the check.
        if (!SvlanCircuitHelper.isNNI(node, endpoint.getEntityIndex())) {
            if ((qinq.getQinQMode() == -1) ||
                (qinq.getQinQMode() == 0 && 
                !qinq.getQinQTable().hasSvlanEntryFromNet())) {
                throw new Exception(getName() + " QinQ setting is not specified.");
            }
        }
    }
}
