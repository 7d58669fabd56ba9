/*
 * Shows the rows of a WxcMeshppTableModel, built from the node model, in a table at maintenance
 * privilege, with a Refresh button below it. The components are built lazily on the first
 * enteringPage, after the model has been refreshed; later visits, the Refresh button and Observer
 * updates only call the model's refresh. Clicking the table header sorts the model's source rows
 * in place through ColumnSorter, alternating the direction, and then tells the table that its data
 * changed.
 */
package sellatix.cms.ui.wxc;

import sellatix.cms.model.DwdmOpticalSetupModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfProvPane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WxcMeshppPanel extends AbstractPane implements Observer, ActionListener {

    // orders table rows by the given column, ascending or descending
    class ColumnSorter implements Comparator {

        /**
         * Column 0 compares getFrom, column 1 compares getTo, and any other value compares
         * toString text.
         */
        int colIndex;
        boolean ascending;

        ColumnSorter(int colIndex, boolean ascending) {
            this.colIndex = colIndex;
            this.ascending = ascending;
        }

        public int compare(Object a, Object b) {
            WxcMeshppTableModel.TableData v1 = (WxcMeshppTableModel.TableData) a;
            WxcMeshppTableModel.TableData v2 = (WxcMeshppTableModel.TableData) b;

            // Null rows sort after every other row in both directions.
            if (v1 == null && v2 == null) {
                return 0;
            }

            if (v1 == null) {
                return 1;
            }

            if (v2 == null) {
                return -1;
            }

            // Rows that implement Comparable use their own order, reversed for descending, and the
            // column index is ignored.
            if (v1 instanceof Comparable) {
                if (ascending) {
                    return ((Comparable) v1).compareTo(v2);
                } else {
                    return ((Comparable) v2).compareTo(v1);
                }
            }

            // not comparable: order by the selected column's value
            if (ascending) {
                if (colIndex == 0) {
                    return v1.getFrom().compareTo(v2.getFrom());
                }
                if (colIndex == 1) {
                    return v1.getTo().compareTo(v2.getTo());
                }

                return v1.toString().compareTo(v2.toString());
            } else {
                if (colIndex == 0) {
                    return v2.getFrom().compareTo(v1.getFrom());
                }
                if (colIndex == 1) {
                    return v2.getTo().compareTo(v1.getTo());
                }
                return v2.toString().compareTo(v1.toString());
            }
        }
    }
    
    /*
     * GRAPHICAL COMPONENTS
     */
    private JButton refreshTableButton = new JButton(REFRESH);

    /*
     * NON GRAPHICAL COMPONENTS
     */
    private WxcMeshppTableModel dataModel;

    /// AuxData for initialization purpose
    private boolean initialized = false;
    
    /*
     * Buttons
     */
    private static final String REFRESH = "Refresh";
    
    /**
     * Debug channel nested under the shelf provisioning pane's channel; init traces only when it
     * is on.
     */
    private static final SDebug db = 
        new SDebug(AbstractShelfProvPane.db,"WxcMeshppPanel");
    
    // Constructor
    public WxcMeshppPanel(String name,TabbedView tabbedView,DwdmOpticalSetupModel m) {
        super(name,tabbedView);
        
        // Only the model is created here; the table is built by init on the first enteringPage.
        dataModel = new WxcMeshppTableModel((NodeModelDelegate)m.getNodeModel(), getUiModel());
    }

    /// builds the table and the control panel
    private void init() {
        if ( db.on() ) db.println("init");
        
        setDefaultPrivilegeLevel(SecurityLevel.MAINTENANCE);
        
        setLayout(new BorderLayout());

        table = new UTable(dataModel);
        // each click in the header toggles an ascending/descending sort
        // by the first column
        table.getTableHeader().addMouseListener(new MouseAdapter() {

            // This flag lives in the listener and starts true, so the first click sorts ascending
            // and each later click flips the direction.
            boolean flag = true;

            public void mouseReleased(MouseEvent e) {
                sortAllRowsBy(dataModel, 0, flag);
                flag = (flag) ? false : true;
            }
        });

        table.setColumnSelectionAllowed(true);
        table.setCellSelectionEnabled(true);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        add(makeControlPanel(), BorderLayout.SOUTH);

        add(new UScrollPane(table), BorderLayout.CENTER);

        // Set last, so enteringPage builds the components only once.
        initialized = true;
    }

    // at the south the refresh button
    private JPanel makeControlPanel() {

        // buttons of the panel
        CSHelpButtonPane controlPanel = new CSHelpButtonPane(
        	CSHelpConst.WxcMeshppPanel);

        // added the listener
        refreshTableButton.addActionListener(this);
        // added to the panel
        controlPanel.addLeft(refreshTableButton);

        // return the panel
        return controlPanel;
    }
    
    public void sortAllRowsBy(WxcMeshppTableModel tableModel, int col, boolean ascending) {
        // Reorders the model's own source list in place; the full data-change event then makes the
        // table repaint every row.
        Collections.sort(tableModel.getSourceData(), 
            new ColumnSorter(col, ascending));
        tableModel.fireTableDataChanged();
    }

    /// action performed..when the refresh button is pressed
    public void actionPerformed(ActionEvent e) {
        
        if (e.getSource() == refreshTableButton) {
            try {
                refresh();
            }
            catch(Exception ex){
                // A failed refresh is logged and reported to the user instead of escaping the
                // event handler.
                KDebug.printStackTrace(ex);
                ErrorMsg.displayError(this,EMC.EID_FAIL_REFRESH_ANS);                
            }
        }
    }

    /// we refresh the data in the table
    public void enteringPage() throws Exception {
        /// refresh the data
        dataModel.refresh();
        // build the components on first entry
        if ( !initialized ) {
            init();
        }	
    }

    public void leavingPage() throws Exception {
    }

    /// refresh the table, using the model function
    public void refresh() {
        dataModel.refresh();
    }

    public void destroy() {
        //empty
    }

    public void update(Observable observable, Object arg) {
        // Any notification reloads the table data, whatever its argument.
        refresh();
    }    
}
