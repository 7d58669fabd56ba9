package sellatix.cms.ui.shelf;

import sellatix.cms.model.IRouteEntry;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Display routing tables fetched from the SMP card.
 */
public class SmpRoutingPane extends AbstractShelfTablePane
			    implements ActionListener {
////////////////////////////////////////////////////////////////////////////////
// Constants...
////////////////////////////////////////////////////////////////////////////////

    private static final SDebug db
        = new SDebug(AbstractShelfMaintenancePane.db,
                     "SmpRoutingPane");

    /**
     * Column indexes passed to getStringValue; each matches the position of its renderer in the
     * array built by initModels.
     */
    public static final int ROUTE_DESTINATION = 0;
    public static final int ROUTE_MASKLENGTH = 1;
    public static final int ROUTE_GATEWAY = 2;
    public static final int ROUTE_USAGE = 3;
    public static final int ROUTE_IFNAME = 4;

    /**
     * The interface whose routes a user below superuser does not see on a node in secure mode.
     */
    public static final String MOT_FCC = "motfcc0";

////////////////////////////////////////////////////////////////////////////////
// Instance variables...
////////////////////////////////////////////////////////////////////////////////

    JButton updateRoutesButton = new JButton("Retrieve");
    JLabel updateRoutesLabel = new JLabel("");

////////////////////////////////////////////////////////////////////////////////
// Protected methods...
////////////////////////////////////////////////////////////////////////////////

    protected void initButtonPanel() {
        // Help button pane; the Retrieve button sits on the left and the time stamp label on the
        // right.
        CSHelpButtonPane bp = new CSHelpButtonPane(CSHelpConst.SmpRoutingPane);

        bp.addLeft(updateRoutesButton);
        bp.addRight(updateRoutesLabel);

        add(bp, BorderLayout.SOUTH);
    }

    /**
     * Routes are only fetched when the user asks, so the label shows when the table was last
     * filled.
     */
    public void updateRoutes() {
        // Set the update label, essentially a time stamp ...
        updateRoutesLabel.setText(getTimeStampString());
        repopulateTable();
    }


////////////////////////////////////////////////////////////////////////////////
// Public/package methods...
////////////////////////////////////////////////////////////////////////////////

    public void actionPerformed(ActionEvent evt) {
        // Only the Retrieve button is registered with this listener, but the source is checked so
        // other registrations are ignored.
        if (evt.getSource() == updateRoutesButton) {
            updateRoutes();
        }
    }

    public SmpRoutingPane(String name, TabbedView parent) {
        super(name, parent);
        // ENTRY_TYPE is a field inherited from the base pane and is set after super() returns.
        ENTRY_TYPE = "Routing";
    }

    /**
     * The table must already exist here, since it is wrapped in the scroll pane before the button
     * panel is added.
     */
    protected void localInit() {
        setLayout(new BorderLayout());
        add(new UScrollPane(table), BorderLayout.CENTER);

        initButtonPanel();
        // The listener is attached after the panel is built, so no event can reach updateRoutes
        // before the layout is complete.
        updateRoutesButton.addActionListener(this);
    }

    /**
     * The renderer order must match the ROUTE_* constants, because each renderer is handed the
     * table column index and uses it to choose a field.
     */
    protected void initModels() {
        // set up static column renderers
        ColumnRenderer colRend [] = new ColumnRenderer[5];
        colRend[0] = new DestinationColumnRenderer();
        colRend[1] = new MaskColumnRenderer();
        colRend[2] = new GatewayColumnRenderer();
        colRend[3] = new UsageColumnRenderer();
        colRend[4] = new IfNameColumnRenderer();

        // initialize the data source
        RoutingRowSource rds = new RoutingRowSource();

        // initialize the model using the data source, and the renderer objects
        model = new SortableRowTableModel( rds, colRend );

        // register model with the panel
        registerWithModel();
    }

    /**
     * Rebuilds the row list from the node's routing table on every call.
     */
    protected void populateTableData() {

        ArrayList newData = new ArrayList();
        synchronized (newData) {
            // The new list is filled under its own lock and only then published, so a reader never
            // sees it half filled.

            IRouteEntry[] routes =
                nodeModel.getRoutingTable();
            int i, cnt;

            // On a node in secure mode, only a superuser sees the routes over MOT_FCC.
            boolean secureMode = isSecureMode( nodeModel );
            boolean superuser =
                nodeModel.getSecurityLevel() == SecurityLevel.SUPERUSER;

            // A null routing table would fail here; an empty one leaves the table empty.
            cnt = routes.length;
            for( i=0; i<cnt; ++i ) {
                if( secureMode && !superuser && MOT_FCC.equals(routes[i].getIfName()) )
                    continue;
                newData.add(routes[i]);
            }
            tableData = newData;
        }  // synchronized
    } // end populateTableData()


    /**
     * A null delegate counts as not secure; secure mode is reported only when the platform
     * supports it and the node has it enabled.
     */
    private boolean isSecureMode( NodeModelDelegate nmd ) {
        if( (nmd != null)
            && nmd.getPlatform().isSecureModeSupported()
            && nmd.isSecureMode() )
            return true;
        return false;
    } // end isSecureMode()

    /**
     * Row source that reads tableData under its lock.
     */
    class RoutingRowSource extends AbstractRowDataSource {
        public Object getObjectAtRow(int row) {
            Object obj = null;
            synchronized (tableData) {
                obj = tableData.get(row);
            }
            return obj;
        }

        public int getRowCount() {
            int size = -1;
            synchronized (tableData) {
                size = tableData.size();
            }
            return size;
        }

        /**
         * The live list is returned rather than a copy, so later changes to it are visible to the
         * caller.
         */
        public Collection getAllObjects() {
            List collection;
            synchronized(tableData) {
                collection = tableData;
            }

            return collection;
        }

        public Class getRowObjectClass() {
            return IRouteEntry.class;
        }
    }

    /**
     * The renderer is chosen per column, but every subclass shares the same value lookup; they
     * differ only in the column name.
     */
    abstract class BaseColumnRenderer implements ColumnRenderer {
        public int getWidth() {
            return 150;
        }

        public boolean isResizable() {
            return true;
        }

        public int getAlignment() {
            return SwingConstants.LEFT;
        }

        /**
         * Returns "???" for a null entry or an unknown column. For example, a mask length of 24 is
         * shown as 255.255.255.0.
         */
        protected String getStringValue( IRouteEntry ipma, int col ) {
            String s = "???";
            if( ipma != null )
                switch( col ) {
                case ROUTE_DESTINATION:
                    s = InetUtil.makeDottedString(ipma.getDestAddr());
                    break;
                case ROUTE_MASKLENGTH:
                    s = InetUtil.makeDottedString(InetUtil.makeNetMask(ipma.getMaskLength()));
                    break;
                case ROUTE_GATEWAY:
                    s = InetUtil.makeDottedString(ipma.getGateway());
                    break;
                case ROUTE_USAGE:
                    s = (new Long(ipma.getUsage())).toString();
                    break;
                case ROUTE_IFNAME:
                    s = ipma.getIfName();
                    break;
                } // end switch column
            return s;
        }

        /**
         * Table uses this to draw renderer components in the column cells.
         *
         * @param table the {@link JTable} that is asking the
         * 	renderer to draw
         * @param value ignored; the route entry is read from the table
         * @param isSelected true if the cell should be rendered in
         *		the currently selected state
         * @param hasFocus ignored; we don't use it
         * @param row the row of the cell to render;
         *		where <code>0</code> is the first row
         * @param column the column of the cell to render;
         *		where <code>0</code> is the first column
         * @return a label showing the cell's value
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // Every column reads the whole route entry from model column 0 rather than using the
            // value passed in.
            value = table.getValueAt(row, 0);
            String s = getStringValue( (IRouteEntry) value, table.convertColumnIndexToModel(column) );

            JLabel label = new JLabel(s);

            label.setOpaque(true);
            label.setForeground(Color.black);
            if (isSelected) {
                label.setBackground(table.getSelectionBackground());
                label.setForeground(Color.white);
            } else {
                label.setBackground(table.getBackground());
                label.setForeground(Color.black);
            }

            return label;
        }

        /**
         * Compares the displayed strings, so addresses and usage counts sort as text; for example,
         * "10" sorts before "9".
         */
        public int compareColumn( Object o1, Object o2, int column ) {
            return getStringValue((IRouteEntry)o1, column).compareTo(getStringValue((IRouteEntry)o2, column));
        }
    }

    class DestinationColumnRenderer extends BaseColumnRenderer {
        public String getName() {
            return "Destination";
        }
    }

    class MaskColumnRenderer extends BaseColumnRenderer {
        public String getName() {
            return "Mask";
        }
    }

    class GatewayColumnRenderer extends BaseColumnRenderer {
        public String getName() {
            return "Gateway";
        }
    }

    class UsageColumnRenderer extends BaseColumnRenderer {
        public String getName() {
            return "Usage";
        }
    }

    class IfNameColumnRenderer extends BaseColumnRenderer {
        public String getName() {
            return "Interface";
        }
    }


}
