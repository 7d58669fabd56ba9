/*
 * Popup window listing the low-order channels inside one high-order channel, chosen by its raw STS
 * number. The constructor builds a table over a CEMRLoUsageTableModel, sizes its columns, sets the
 * title and places the window next to the owning pane. Data is fetched only when show runs or
 * Retrieve is pressed, both through refresh. refresh asks the model to re-query and then notifies
 * the table. Action events that do not come from the Retrieve button go to TablePrintPane.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2ModuleModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.TableModelAdapter;
import sellatix.util.gui.TablePrintPane;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Container class for the "LoUsage" popup window
 * 
 */
public class CEMRLoMapDialog extends TablePrintPane implements ActionListener {
    protected static final int MARGIN = 5;

    private JButton retrieveButton;
    private JLabel retrieveLabel;
    
    private CEMRLoUsageTableModel tableModel;

    private ML2ModuleModel model;
    private TDMTerminology terms;
    /**
     * Static and created on the first Retrieve press, so every dialog shares one long
     * date-and-time formatter.
     */
    private static DateFormat dateFormat;
    private UTable utable;
    
    private int stsNum;

    public CEMRLoMapDialog(CEMRPosPortUsagePane posPortUsagePane, 
                                     ML2ModuleModel model, int stsNum) {
        super("");
        this.model = model;
        terms = model.getNodeModel().getTDMTerminology();
        // stsNum must be set before initContentPane, which builds the table model with it;
        // updateTitle reads it too.
        this.stsNum = stsNum;

        initContentPane();

        // customizePane looks columns up on the table, so it must run after initContentPane has
        // created it.
        customizePane();

        // The title reads the HO index from the table model, so this must follow initContentPane.
        updateTitle();
        setSize(500, 400);
        setLocationRelativeTo(posPortUsagePane);
    }

    /**
     * Initializes the content pane.
     */
    private void initContentPane() {
        JPanel southPane = new JPanel();
        southPane.setLayout(new BorderLayout());

        retrieveButton = new JButton("Retrieve");
        retrieveLabel = new JLabel("");

        retrieveButton.addActionListener(this);

        tableModel = new CEMRLoUsageTableModel(model, stsNum);
        utable = new UTable(tableModel);

        setTable(utable);
        setAdapter(new TableModelAdapter(tableModel, utable));
        utable.setCellSelectionEnabled(true);
        utable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        DefaultTableCellRenderer dtcr = (DefaultTableCellRenderer) utable
                .getDefaultRenderer(JLabel.class);
        dtcr.setHorizontalAlignment(SwingConstants.LEFT);

        UScrollPane scroller = new UScrollPane(utable);

        Container cp = getContentPane();
        cp.setLayout(new BorderLayout(MARGIN, MARGIN));
        ((JComponent) cp).setBorder(BorderFactory.createEmptyBorder(MARGIN,
                MARGIN, MARGIN, MARGIN));

        cp.add(scroller, BorderLayout.CENTER);

        southPane.add(retrieveButton, BorderLayout.WEST);
        southPane.add(retrieveLabel, BorderLayout.EAST);
        cp.add(southPane, BorderLayout.SOUTH);
    }

    /**
     * This subclass's customization of the UI
     */
    protected void customizePane() {
        TableColumn portColumn = null;

        // single cell selection
        utable.getSelectionModel().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);

        // Columns are found by header name, and two of the names come from node terminology. So
        // the lookup goes through the model rather than fixed strings.
        portColumn = utable.getColumn(tableModel
                .getColumnName(CEMRLoUsageTableModel.VT_INDEX));
        portColumn.setPreferredWidth(150);

        portColumn = utable.getColumn(tableModel
                .getColumnName(CEMRLoUsageTableModel.PORT_INDEX));
        portColumn.setPreferredWidth(50);

        portColumn = utable.getColumn(tableModel
                .getColumnName(CEMRLoUsageTableModel.NEXT_STS));
        portColumn.setPreferredWidth(100);

        portColumn = utable.getColumn(tableModel
                .getColumnName(CEMRLoUsageTableModel.NEXT_VT));
        portColumn.setPreferredWidth(150);
    }

    /*
     * Displays the popup window and retrieves the data.
     */
    @Override
    public void show() {
        // The window is shown first and filled afterwards. The initial fetch does not set the
        // "Retrieved" label; only the button does.
        super.show();
        refresh();
    }

    // //////////////////////////////////////////////////////////////////////////
    // Action handling
    // //////////////////////////////////////////////////////////////////////////

    /**
     * Handles button action.
     */
    public void actionPerformed(ActionEvent ev) {
        if (ev.getSource().equals(retrieveButton)) {
            refresh();

            if (dateFormat == null)
                dateFormat = DateFormat
                        .getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);

            // The timestamp is written even if refresh logged a failure.
            String dateStr = "Retrieved: " + dateFormat.format(new Date());
            retrieveLabel.setText(dateStr);
        } else
            super.actionPerformed(ev);
    }

    /**
     * Called by show() or ev dispatch thread to get fresh data
     */
    private void refresh() {
        // A failure is only logged; the table is still notified and keeps showing the previous
        // list, which is empty on first use.
        try {
            tableModel.updateTableModel();
        } catch (Exception e) {
            db.printStackTrace(e);
        }

        tableModel.fireTableDataChanged();
    }

    /**
     * Sets the window title.
     */
    private void updateTitle() {
        // The title reads like "<LO term> Map of <HO term>-N", where N is the HO number the model
        // derives from stsNum.
        setTitle(terms.getGeneralTerms(1) + " Map of "
                + terms.getGeneralTerms(0) + "-"
                + tableModel.getHoIndex(stsNum));
    }
    
    @Override
    public void dispose(){
    	// Drops this dialog's reference to the table model before the window is disposed.
    	tableModel = null;
    	super.dispose();
    }

    /**
     * Static, so it is initialized before any instance code such as refresh uses it, even though
     * it is declared last.
     */
    private static final SDebug db = new SDebug("CEMRLoMapDialog");
}
