/*
 * Holds a VLAN-by-port grid of membership values, read from the ports when built or refreshed and
 * then changed cell by cell as the user edits. Rows follow the node's VLAN list sorted by id.
 * Column 0 shows the VLAN and each further column one port. Edits mark their port dirty, so a
 * caller can tell which ports to write back through getVlanArrayForPort and
 * getUntaggedVlanForPort. refresh and refreshLineFromModel drop the edits.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EtherPortModel;
import sellatix.cms.model.IVlanModel;
import sellatix.cms.model.VlanInfo;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The VLAN membership of the ports of an Ethernet card: a row for each VLAN of the node, a
 * column for each port, and in each cell whether the port is not in the VLAN ("--"), carries it
 * tagged or untagged, as the "ETHER.Vlan" attributes name them. The edited columns (ports) are
 * dirty until applied; each port must then have exactly one untagged VLAN.
 */
public class EtherVlanTableModel extends AbstractTableModel {

    /** The membership values of a cell. */
    public static final int NOT_MEMBER = 0;
    public static final int TAGGED = 1;
    public static final int UNTAGGED = 2;

    private static final SDebug db = new SDebug("EtherVlanTableModel");

    private final EtherPortModel[] ports;
    private IVlanModel[] vlans = new IVlanModel[0];
    /** membership[vlan row][port] */
    private int[][] membership = new int[0][0];
    /**
     * One flag per port, indexed like ports (table column minus one). setValueAt sets it; refresh,
     * refreshLineFromModel and resetColumnDirty clear it.
     */
    private final boolean[] columnDirty;

    public EtherVlanTableModel(EtherPortModel[] ports) {
        this.ports = ports;
        columnDirty = new boolean[ports.length];
        refresh();
    }

    /** Reads the node's VLANs and every port's membership again. */
    public void refresh() {
        // The VLAN list comes from the first port's node, so the port array must not be empty, and
        // every port is shown against that one node's VLANs.
        vlans = ports[0].getNodeModelDelegate().getEtherBridgeModel().getVlanList();
        // Sorting by id fixes the row order. The subtraction cannot overflow, because both ids are
        // shorts widened to int.
        Arrays.sort(vlans, new Comparator() {
            public int compare(Object a, Object b) {
                return ((IVlanModel) a).getId() - ((IVlanModel) b).getId();
            }
        });
        // The grid is rebuilt to the new VLAN count before any port is read, because readPort
        // writes every row of its column.
        membership = new int[vlans.length][ports.length];
        for (int p = 0; p < ports.length; p++)
            readPort(p);
        resetColumnDirty();
        fireTableDataChanged();
    }

    /** Reads one port's membership again, dropping its edits. */
    public void refreshLineFromModel(int port) {
        readPort(port);
        columnDirty[port] = false;
        fireTableDataChanged();
    }

    private void readPort(int p) {
        List member = new ArrayList();
        int untagged = -1;
        // A failure is logged, not thrown, and whatever was read before it still counts. A port
        // whose VLAN list cannot be read therefore shows as a member of nothing.
        try {
            IVlanModel[] portVlans = ports[p].getBridgePortVlans();
            for (int i = 0; portVlans != null && i < portVlans.length; i++) {
                if (portVlans[i] != null)
                    member.add(Short.valueOf(portVlans[i].getId()));
            }
            IVlanModel tagging = ports[p].getPortVlanTagging();
            if (tagging != null)
                untagged = tagging.getId();
        } catch (Exception e) {
            db.println("cannot read the VLANs of port " + p + ": " + e);
        }
        for (int r = 0; r < vlans.length; r++) {
            short id = vlans[r].getId();
            // The untagged VLAN wins over the member list. With members {10, 20} and untagged 20,
            // row 10 is TAGGED and row 20 UNTAGGED; an untagged VLAN missing from the list still
            // reads UNTAGGED.
            membership[r][p] = (id == untagged) ? UNTAGGED : member.contains(Short.valueOf(id)) ? TAGGED : NOT_MEMBER;
        }
    }

    public int getRowCount() {
        return vlans.length;
    }

    public int getColumnCount() {
        return ports.length + 1;
    }

    public String getColumnName(int col) {
        return col == 0 ? "VLAN" : "Port " + ports[col - 1].getPort();
    }

    public boolean isCellEditable(int row, int col) {
        return col > 0;
    }

    public Object getValueAt(int row, int col) {
        if (col == 0) {
            String name = null;
            try {
                name = vlans[row].getName();
            } catch (Exception e) {
                db.fine("no name for VLAN " + vlans[row].getId());
            }
            return new VlanInfo(vlans[row].getId(), name);
        }
        // Each port cell shows the Attribute whose value is the stored membership number, looked
        // up in the first port's attribute map.
        return ElementDefaults.getAttributeMap(ports[0]).getAttributeForVal("ETHER.Vlan", membership[row][col - 1]);
    }

    public void setValueAt(Object value, int row, int col) {
        // Only an Attribute on a port column is stored, and its int value becomes the cell's
        // membership number as it is.
        if (col == 0 || !(value instanceof Attribute))
            return;
        membership[row][col - 1] = ((Attribute) value).getIntValue();
        columnDirty[col - 1] = true;
        fireTableCellUpdated(row, col);
    }

    public boolean isColumnDirty(int port) {
        return columnDirty[port];
    }

    public void resetColumnDirty() {
        Arrays.fill(columnDirty, false);
    }

    /** How many VLANs the port carries untagged. */
    public int getNumberOfUntagged(int port) {
        int n = 0;
        for (int r = 0; r < vlans.length; r++) {
            if (membership[r][port] == UNTAGGED)
                n++;
        }
        return n;
    }

    /** The VLAN the port carries untagged, or null. */
    public IVlanModel getUntaggedVlanForPort(int port) {
        for (int r = 0; r < vlans.length; r++) {
            if (membership[r][port] == UNTAGGED)
                return vlans[r];
        }
        return null;
    }

    /** The VLANs the port carries, tagged or untagged. */
    public IVlanModel[] getVlanArrayForPort(int port) {
        List l = new ArrayList();
        for (int r = 0; r < vlans.length; r++) {
            if (membership[r][port] != NOT_MEMBER)
                l.add(vlans[r]);
        }
        return (IVlanModel[]) l.toArray(new IVlanModel[l.size()]);
    }
}
