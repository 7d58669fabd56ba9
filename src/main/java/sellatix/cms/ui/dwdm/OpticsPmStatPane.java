/*
 * Tab showing current optics statistics in a table whose first column is split off into a
 * row-header table, so it stays visible while the port columns scroll sideways; both tables share
 * one OpticsPmStatTableModel. Each remaining column header shows the port of the matching line
 * model. Refreshing is manual or timer-driven through refreshNow, which stamps the node's current
 * time and reloads the model. enteringPage restores the column layout and the saved auto-refresh
 * rate, and leavingPage saves both and stops the timer.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.sTime;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.IOpticsPmModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * sub-class of OpticsPmPane showing current optics statistics
 */

public class OpticsPmStatPane extends OpticsPmPane implements PropertyChangeListener {

    /**
     * Shadows the base class's logger, so code in this class logs under its own name.
     */
    private static final SDebug db = new SDebug("Pane.OpticsPmStatPane");

    public OpticsPmStatPane(String title, TabbedView parent, IOpticsPmModel[] models) {

        super(title, parent, models);
    }

    /**
     * Column moved into table2; its property changes resize table2's viewport through
     * propertyChange.
     */
    private TableColumn colZero = null;

    /**
     * Row-header table; it shares dataModel with table but shows only colZero.
     */
    private JTable table2 = null;

    /**
     * Moves the first column into a separate row header table and sets up the port column headers
     */
    @Override
    protected void setupColumnHeader() {
        // Removing column 0 from table's column model leaves the data columns starting at index 0,
        // so column i is labelled with the port of opticsModels[i]; this assumes table still has
        // at least opticsModels.length columns after the removal. A failed port lookup leaves the
        // header value null, which the renderer shows as "?????". Each data column gets the width
        // of " TX Optical Pwr (Max,dBm) " in the table's font.
        table.getTableHeader().setUpdateTableInRealTime(true);
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);

        table2.getTableHeader().setUpdateTableInRealTime(false);
        ((UTable) table2).setExportable(false);
        table2.setColumnSelectionAllowed(false);
        table2.setRowSelectionAllowed(false);

        TableColumnModel cmodel1 = table.getColumnModel(); // original data col model
        TableColumnModel cmodel2 = new DefaultTableColumnModel(); // for create separated first
        // column for the table
        int PM_COLUMN_WIDTH = table.getFontMetrics(table.getFont()).stringWidth(" TX Optical Pwr (Max,dBm) ");

        colZero = cmodel1.getColumn(0);
        cmodel1.removeColumn(colZero); // get out the first column
        colZero.setPreferredWidth(colZeroWidth);
        colZero.setMinWidth(colZeroWidth);
        colZero.addPropertyChangeListener(this);

        cmodel2.addColumn(colZero); // add the first column to new table
        for (int i = 0; i < opticsModels.length; i++) {
            cmodel1.getColumn(i).setHeaderRenderer(new OpticsPortTableHeaderRenderer());
            PortModel pm = null;
            try {
                pm = ((InterfaceModel) opticsModels[i]).getPortModel();
            } catch (Exception e) {
                db.printStackTrace(e);
            }
            cmodel1.getColumn(i).setHeaderValue(pm);
            // set width for the column to fit data
            cmodel1.getColumn(i).setPreferredWidth(PM_COLUMN_WIDTH);
        }
        // assign the new model
        table2.setColumnModel(cmodel2);
        // Example: with colZero at 150 and DefaultTableColumnModel's default margin of 1, the row
        // header asks for a width of 151 pixels.
        table2.setPreferredScrollableViewportSize(new Dimension(colZero.getPreferredWidth()
                + table2.getColumnModel().getColumnMargin(), 0));

        table2.getTableHeader().setReorderingAllowed(false);
        table.getTableHeader().setReorderingAllowed(false);
        table.getTableHeader().addMouseListener(headerListener);
    }

    /**
     * set up UI for the View
     */
    protected void localInit() {
        // table2 must exist before setupColumnHeader runs, since that method moves column 0 into
        // it. createButtonBar(false) leaves out the port combo and the Clear button.
        setLayout(new BorderLayout());

        table = new UTable(dataModel);
        UScrollPane sp = new UScrollPane(table);
        table2 = new UTable(dataModel);
        setupColumnHeader();

        sp.setRowHeaderView(table2);
        sp.setCorner("UPPER_LEFT_CORNER", table2.getTableHeader());
        sp.setAlignmentX(0);

        JPanel tablePane = createVerticalPanel(null);
        tablePane.add(sp);
        add(tablePane, BorderLayout.CENTER);
        add(createButtonBar(false), BorderLayout.SOUTH);

        // Open with the column preferences from the last time this page was opened
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());

        // The interval buttons are disabled because this pane offers no interval choice.
        this.minuteRB.setEnabled(false);
        this.dayRB.setEnabled(false);

    }

    /**
     * Handles the Refresh button
     */
    public void actionPerformed(ActionEvent ae) {
        // Only the Refresh button is handled; any other source is just logged when debugging is
        // on.
        if (ae.getSource() == refreshPB) {
            refreshNow();
        } else if (db.on()) {
            db.println("actionPerformed by unknown component");
        }
    }

    @Override
    protected void refreshNow() {
        // The cursor is reset in finally, so it returns to normal on the early return and after an
        // exception. Exceptions are logged only when debugging is on.
        try {
            setCursor(Cursor.WAIT_CURSOR);
            if (dataModel == null) {
                db.println("dataModel in OpticsPmStatPane is null!");
                return;
            } else {
                updateTimeLabel();
                // The cast holds because createDataModel returns an OpticsPmStatTableModel.
                OpticsPmStatTableModel dataModel1 = (OpticsPmStatTableModel) dataModel;
                dataModel1.refreshData();
            }
        } catch (Exception e) {
            if (db.on()) {
                db.println("Caught exception in OpticsPmStatPane.refreshNow: " + e);
                db.printStackTrace(e);
            }
        } finally {
            setCursor(Cursor.DEFAULT_CURSOR);
        }
    }

    /**
     * Restores column and auto-refresh preferences, then refreshes the data
     */
    public void enteringPage() throws Exception {

        // super.enteringPage builds the page on first entry, so table exists before the column
        // preferences are applied.
        super.enteringPage();

        // Restore the preferred state of the columns
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());

        // The default 0 matches no rate, so a user with no saved preference gets index 0, "None".
        int savedRefreshRate = Preferences.instance().getInt(autoRefreshPrefPath, autoRefreshPrefKey, 0);

        if (null != refreshComboBox) {
            int selIndex = getIndexForMillis(savedRefreshRate);
            // Changing the selection can fire the combo listener, which creates and starts a new
            // timer for the chosen rate.
            refreshComboBox.setSelectedIndex(selIndex);

            // Handles a timer left from an earlier visit: leavingPage stopped it, so here it is
            // restarted with its old delay unless "None" is selected.
            if (null != refreshTimer) {
                if (0 == selIndex) {
                    if (db.on()) {
                        db.println("Stopping auto-refresh timer.A");
                    }
                    refreshTimer.stop();

                } else {

                    // At this point, a call to getDelay() would return whatever
                    // was set the last time the pane was entered
                    if (false == refreshTimer.isRunning()) {

                        if (db.on()) {
                            db.println("Starting auto-refresh timer.B delay = " + refreshTimer.getDelay());
                        }

                        refreshTimer.start();

                    } else {
                        if (db.on()) {
                            db.println("refreshTimer was already running with delay = " + refreshTimer.getDelay());
                        }
                    }

                }
            }
        }

        // Data is reloaded at once on every entry rather than waiting for the first timer tick.
        refreshNow();
    }

    public void leavingPage() throws Exception {
        // Remember the preferred state of the columns in Preferences
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());

        // The rate is saved before the timer is stopped, so the next entry can restart at the same
        // rate.
        if (null != refreshComboBox) {
            saveAutoRefreshPref();
        }

        // Stopping here means no refreshes run while the tab is not shown.
        if (null != refreshTimer) {
            if (db.on()) {
                db.println("Stopping auto-refresh timer.B");
            }
            refreshTimer.stop();
        }

        // Note that we have called saveAutoRefreshPref() above
        super.leavingPage();
    }

    /**
     * Column layout is saved on destroy as well as in leavingPage.
     */
    public void destroy() {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.destroy();
    }

    public void dispose() {
        // The null checks allow dispose before localInit has built the table.
        if ((null != table) && (null != table.getTableHeader())) {
            table.getTableHeader().removeMouseListener(headerListener);
        }
        super.dispose();
    }

    /**
     * Clicking a data column header adds that column to the table's column selection;
     * columnAtPoint returns -1 outside any column, and that case is skipped.
     */
    private MouseListener headerListener = new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
            JTable table = ((JTableHeader) e.getComponent()).getTable();
            if (table != null) {
                Point p = e.getPoint();
                int sci = table.getTableHeader().columnAtPoint(p);
                if (sci != -1) {
                    table.addColumnSelectionInterval(sci, sci);
                }
            }
        }
    };

    /** OpticsPortTableHeaderRenderer */
    public class OpticsPortTableHeaderRenderer extends JLabel implements TableCellRenderer {

        public OpticsPortTableHeaderRenderer() {
        }

        /**
         * Whenever the UI changes, reinstalls the table-header colours, font and border from the
         * current look and feel so the label matches a normal header cell, and centres the text.
         */
        public void updateUI() {
            super.updateUI();
            LookAndFeel.installColorsAndFont(this, "TableHeader.background", "TableHeader.foreground",
                    "TableHeader.font");
            LookAndFeel.installBorder(this, "TableHeader.cellBorder");
            setHorizontalAlignment(JLabel.CENTER);
        }

        /**
         * What we return is our JLabel with the correct text to display on the column header
         */
        public Component getTableCellRendererComponent(JTable table, Object val, boolean isSelected, boolean isFocussed,
                int row, int col) {

            // Header values are PortModel objects set in setupColumnHeader; anything else,
            // including null from a failed lookup, shows "?????". A port is shown as "Port " plus
            // the EntityCellRenderer text, and the same text becomes the tooltip.
            if ((val == null) || !(val instanceof PortModel)) {
                this.setText("?????");

            } else {
                try {
                    PortModel pm = (PortModel) val;
                    EntityCellRenderer ecr = new EntityCellRenderer();
                    setText("Port " + ecr.getPortString(pm, false));
                    setToolTipText("Port " + ecr.getPortString(pm, false));
                } catch (Exception e) {
                    if (db.on()) {
                        db.printStackTrace(e);
                    }
                    setText("?????");
                }
            }
            return this;
        }
    }

    protected void updateTimeLabel() {

        sTime sTime;
        try {
            // If the node time cannot be read, falls back to midnight on 1 January 1970.
            sTime = nmd.getTime();
        } catch (AbstractCmsIOException e) {
            // Just use the 0 time, but this means something went wrong already
            sTime = new sTime((short) 0, (short) 0, (short) 0, (short) 1, (short) 1, (short) 1970, false);
        }

        // sTime months are 1-based while GregorianCalendar months are 0-based, so month 3 (March)
        // becomes 2.
        GregorianCalendar cal = new GregorianCalendar((int) sTime.year, ((int) sTime.month) - 1, (int) sTime.day,
                (int) sTime.hour, (int) sTime.minute, (int) sTime.second);

        // Formatted with the LONG date and time styles of the default locale.
        dateLB.setText("Current statistics at "
                + DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(cal.getTime()));
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.OpticsPmStatPane;
    }

    protected OpticsPmTableModel createDataModel() {
        // The model is built over the current opticsModels and nmd; init calls this before
        // localInit, which wraps the model in both tables.
        return new OpticsPmStatTableModel(opticsModels, nmd);
    }

    /**
     * Keeps the row header viewport width in step with the first column's width
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Any property change on colZero, its width included, resizes the row header to colZero's
        // actual width plus the column margin. Once table2 or colZero is gone, it only logs.
        if ((table2 != null) && (colZero != null)) {
            table2.setPreferredScrollableViewportSize(new Dimension(colZero.getWidth()
                    + table2.getColumnModel().getColumnMargin(), 0));
        } else {
            db.severe("propertyChange() : on disposed table model");
        }
    }
}
