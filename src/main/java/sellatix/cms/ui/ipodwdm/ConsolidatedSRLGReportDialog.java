/*
 * Shows a table of SRLG values for nodes and links and lets the user edit one row in a nested
 * EditSRLG dialog. initContentPane builds a sortable table over ConsolidatedSRLGDataSource, with
 * one SideColumnRenderer per column that turns the shared SRLGRowObject into text and compares
 * rows. A double-click hides the report and opens EditSRLG, which copies that row's values into
 * text fields and a list model. Its OK and Set Default buttons write through the node or side
 * models, refresh the report's cds and srtm, and then call updateCRS. For links, each write goes
 * to both the source and the destination side.
 */
package sellatix.cms.ui.ipodwdm;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ISideModel;
import sellatix.cms.model.ISideModels;
import sellatix.cms.topo.INetLink;
import sellatix.cms.ui.UiToolkit;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.IPoDWDMUtility;
import sellatix.util.KDebug;
import sellatix.util.NEMC;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Utility to display the SRLG values set on the MSTP nodes and the links 
 * between the MSTP and the DWDM nodes.
 * To edit a specific entry, one need to double-click on the row and 
 * the EditSRLG dialog will be opened.
 */
public class ConsolidatedSRLGReportDialog
        extends UDialog
        implements ActionListener, MouseListener
{
	/**
	 * Title passed to the superclass constructor; EditSRLG declares its own TITLE_PREFIX that
	 * hides this one inside the inner class.
	 */
	private static final String TITLE_PREFIX = "Consolidated SRLG Report";
    // Editable SRLG has either node or link as target type 
    public static final String NODE_TYPE_STRING = "Node";
    public static final String LINK_TYPE_STRING = "Link";

    /**
     * Report table; this dialog listens for its mouse clicks, and EditSRLG reads its selected row.
     */
    private UTable table;
    private JButton reportOkButton;
    /**
     * Set only by initContentPane's catch block; when it is true at the constructor's check, the
     * dialog is disposed and never made visible.
     */
    private boolean requireClose;
    /**
     * Row source for srtm; EditSRLG calls its refresh() after each successful write so the report
     * shows the new values.
     */
    private ConsolidatedSRLGDataSource cds;
    /**
     * Sortable model over cds; fireTableDataChanged is called after cds.refresh() so the table
     * redraws from the refreshed rows.
     */
    private SortableRowTableModel srtm;
    /**
     * Shared helper used by both dialogs for validation, list conversion, side ids and CRS
     * updates.
     */
    private IPoDWDMUtility dwdmUtil;

    // Important: Column indices below function as table display order (left to right)
    public static final String[] columnNames =
            {
                "Resource Name", 
                "Resource Type",
                "Unique SRLG",
                "Additional SRLG"
            };
    /**
     * Each index is both a position in columnNames and the switch key used by the renderers, so
     * the four constants must stay 0 to 3 in the same order as the names.
     */
    public static final int RESOURCE_NAME = 0;
    public static final int RESOURCE_TYPE = 1;
    public static final int UNIQUE_SRLG = 2;
    public static final int ADDITIONAL_SRLG = 3;

    /**
	 * Debugger object.
	 */
	protected static final SDebug db = new SDebug("ConsolidatedSRLGReportDialog");

    /**
     * Builds and sizes the report, then either disposes it, when table setup has failed, or shows
     * it.
     */
    public ConsolidatedSRLGReportDialog(final Frame frame)
    {
        super(frame, TITLE_PREFIX, true);
        super.setSize(new Dimension(510, 400));
        if(requireClose)
        {
            super.dispose();
            return;
        }
        setVisible(true);
    }

    /**
     * Builds the table inside a scroll pane with an OK button below it; any exception during setup
     * shows an error and sets requireClose.
     */
    protected void initContentPane(final JPanel cp, final Object obj)
    {
        try
        {		
            dwdmUtil = IPoDWDMUtility.instance();
            final ColumnRenderer[] columnRenderers = createColumnRenderers();
            // The data source receives this dialog; the row model wraps it with the four renderers
            // and holds rows of type SRLGRowObject.
            cds = new ConsolidatedSRLGDataSource(this);
            srtm = new SortableRowTableModel(cds, columnRenderers, SRLGRowObject.class);
            table = new UTable(srtm);
            srtm.initTable(table);
            // mouseClicked on this dialog opens EditSRLG on a double-click.
            table.addMouseListener(this);
            table.setRowSelectionAllowed(true);
            // One row at a time, because a double-click edits the single row returned by
            // getSelectedRow.
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            UScrollPane p = new UScrollPane(table);
            p.setPreferredSize(new Dimension(510, 400));
            reportOkButton = new JButton("OK");
            reportOkButton.setPreferredSize(new Dimension(80, 30));
            reportOkButton.addActionListener(this);
            JPanel jp = new JPanel();
            jp.add(reportOkButton, BorderLayout.CENTER);
            cp.add(jp, BorderLayout.SOUTH);
            cp.add(p, BorderLayout.CENTER);
        }
        catch (final Exception e)
        {
            // The stack trace is printed only when debugging is on, but the user error and
            // requireClose are set in every failure case.
            if(db.on())
            {
            	db.println("Error while initializing the Table.");
            	KDebug.printStackTrace(e);
            }
            ErrorMsg.displayError(this, NEMC.EID_UNABLE_TO_GENERATE_SRLG_REPORT);
            requireClose = true;
        }
    }

    /**
     * Creates one renderer per entry of columnNames, so renderer i serves column i.
     */
    private ColumnRenderer[] createColumnRenderers()
    {
        final ColumnRenderer[] columnRenderers = new ColumnRenderer[columnNames.length];
        for(int i=0; i<columnRenderers.length; i++)
        {
            columnRenderers[i] = createColumnRenderer(i);
        }
        return columnRenderers;
    }

    /**
     * Every column gets the same renderer settings: width 120, sortable, left aligned; an index
     * outside 0 to 3 would yield null, but createColumnRenderers passes only valid indices.
     */
    private ColumnRenderer createColumnRenderer(final int column)
    {
        SideColumnRenderer scr = null;
        switch (column)
        {
        case RESOURCE_NAME:
            scr = new SideColumnRenderer(column, 120, true, SwingConstants.LEFT);
            break;
        case RESOURCE_TYPE:
            scr = new SideColumnRenderer(column, 120, true, SwingConstants.LEFT);
            break;
        case UNIQUE_SRLG:
            scr = new SideColumnRenderer(column, 120, true, SwingConstants.LEFT);
            break;
        case ADDITIONAL_SRLG:
            scr = new SideColumnRenderer(column, 120, true, SwingConstants.LEFT);
            break;
        }
        return scr;
    }

    /**
     * Manages the rendering/painting of objects as they are displayed in a column.
     * How sorting is done on a column of objects is here also.
     */
    protected class SideColumnRenderer extends AbstractColumnRenderer
    {
        /**
         * Takes its header text from columnNames at the given index.
         */
        public SideColumnRenderer(final int column, final int columnWidth, final boolean isSortable, final int alignment)
        {
            super(columnNames[column], columnWidth, isSortable, alignment);
        }

        /**
         * All cells are read-only; values are changed through the EditSRLG dialog.
         */
        public boolean isCellEditable(final int row, final int column)
        {
            return false;
        }

        /**
         * For every column the cell value is the whole SRLGRowObject; it is turned into that
         * column's text and drawn by a fresh DefaultTableCellRenderer, so selection and focus
         * colours follow the standard renderer.
         */
        public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column)
        {
            final SRLGRowObject sro = (SRLGRowObject)value;
            final String contents = getColumnContents(sro, column);
            return new DefaultTableCellRenderer().getTableCellRendererComponent(table, contents, isSelected, hasFocus, row, column);
        }

        /**
         * Picks the row object's field for the column; the unique SRLG is a long and is turned
         * into decimal text, and an unknown column gives null.
         */
        private String getColumnContents(final SRLGRowObject sro, final int column)
        {
            String contents = null;
            switch(column)
            {
            case RESOURCE_NAME:
                contents = sro.getEntityName();
                break;
            case RESOURCE_TYPE:
                contents = sro.getType();
                break;
            case UNIQUE_SRLG:
                contents = Long.toString(sro.getUniqueSRLG());
                break;
            case ADDITIONAL_SRLG:
                contents = sro.getAdditionalSRLG();
                break;
            }
            return contents;
        }

        /**
         * Sorts on the same text the cells show, except the unique SRLG column, which is compared
         * as numbers: for 9 and 10 a text compare puts "10" first because '1' sorts before '9',
         * while Long.compareTo puts 9 first.
         */
        @Override
        public int compareColumn(final Object obj1, final Object obj2, final int column)
        {
            final SRLGRowObject sro1 = (SRLGRowObject)obj1;
            final SRLGRowObject sro2 = (SRLGRowObject)obj2;
            final String contents1 = getColumnContents(sro1, column);
            final String contents2 = getColumnContents(sro2, column);

            if(column == UNIQUE_SRLG)
            {
                // The text was produced by Long.toString, so it parses back to the same value.
                final Long l1 = new Long(contents1);
                final Long l2 = new Long(contents2);
                return l1.compareTo(l2);
            }
            else
            {
                return contents1.compareTo(contents2);
            }
        }
        
    }

    /**
     * Only the OK button is registered with this listener; any other source is ignored.
     */
    public void actionPerformed(final ActionEvent event)
    {
        if(event.getSource().equals(reportOkButton))
        {
            ConsolidatedSRLGReportDialog.super.dispose();
        }
    }

    /**
     * Single clicks only change the selection; editing starts on a double-click.
     */
    public void mouseClicked(final MouseEvent event)
    {
        final int clickCount = event.getClickCount();

        // The count must be exactly 2, so a third rapid click does not open the editor again.
        if(clickCount == 2)
        {
            final JTable target = (JTable)event.getSource();
            final int selectedRow = target.getSelectedRow();
            // Column 0 is used because every column holds the same row object.
            final SRLGRowObject sro = (SRLGRowObject)target.getValueAt(selectedRow, /*column*/ 0);
            final String entityName = sro.getEntityName();
            // Rows named with the placeholder UNKNOWN_STRING cannot be edited; an error showing
            // that name is displayed instead.
            if(entityName.equals(SRLGRowObject.UNKNOWN_STRING))
            {
                ErrorMsg.displayError(this, NEMC.EID_UNABLE_TO_LAUNCH_VIEW, entityName);
                return;
            }

            // The report is hidden while EditSRLG is built and shown, and made visible again once
            // that constructor returns.
            setVisible(false);
            // EditSRLG gets the table to read the selected row, and this dialog so it can refresh
            // cds and srtm after writes.
            new EditSRLG(UiToolkit.instance().getApplicationFrame(), target, ConsolidatedSRLGReportDialog.this);
            setVisible(true);
        }
    }

    /**
     * Empty bodies required by MouseListener; only clicks are handled.
     */
    public void mousePressed(final MouseEvent event)
    {
    }

    public void mouseReleased(final MouseEvent event)
    {
    }

    public void mouseEntered(final MouseEvent event)
    {
    }

    public void mouseExited(final MouseEvent event)
    {
    }

    /**
     * Opens EditSRLG dialog and allows the user to modify/delete a SRLG entry :-
     * Add(set)/delete additional SRLG and set unique SRLG to default values.
     * Additional SRLG can either be set manually with a value or to default value(s).
     */
    @SuppressWarnings("serial")
    private class EditSRLG extends UDialog
            implements ActionListener, IObserver
    {
        private static final String TITLE_PREFIX = "Update SRLG";
        /**
         * Copies of the row's name, additional SRLG and type; actionPerformed overwrites
         * resourceName and type from the disabled text boxes, and additionalSRLG from the list or
         * the add box.
         */
        private String resourceName;
        private String additionalSRLG; 
        private String type; // Node or Link
        /**
         * Last side model passed to addSideObserver; after a link reset it holds the destination
         * side.
         */
        private ISideModel smod;
        private long uniqueSRLG;
        /**
         * Source of the node model and DWDM link for every write this dialog makes.
         */
        private SRLGRowObject selectedRowObject;
        /**
         * Both flags are set only by a link Set Default action; update() reloads only the fields
         * whose flag is set.
         */
        private boolean uniqueSRLGDirty;
        private boolean additionalSRLGDirty;
        private JTextField uniqueSRLGBox;
        private JTextField additionalSRLGBox;
        private JTextField resourceBox;
        private JTextField typeBox;
        private JList srlgList;
        private UScrollPane usp;
        private JButton resetUniqueButton;
        private JButton addButton;
        private JButton deleteButton;
        private JButton resetAdditionalButton;
        /**
         * Working copy of the additional SRLG values; Add and Delete change only this list, and it
         * reaches the model only when OK writes it.
         */
        private DefaultListModel dlm;
        private JLabel uLabel;
        private JLabel aLabel;
        private JLabel nameLabel;
        private JLabel typeLabel;
        private JButton okButton;
        private JButton cancelButton;
        private JTable target;
        private ConsolidatedSRLGReportDialog csrlg;

        /**
         * Captures the table and the report, fills the fields from the selected row, then sizes
         * the dialog, centres it on the frame and shows it.
         */
        public EditSRLG(final Frame frame, final JTable target, final ConsolidatedSRLGReportDialog csrlg)
        {
            super(frame, TITLE_PREFIX, true);
            this.target = target;
            this.csrlg = csrlg;
            // assignData writes to resourceBox, typeBox, uniqueSRLGBox and dlm, so those must
            // already exist when it runs.
            assignData();
            super.setSize(new Dimension(450, 400));
            setLocationRelativeTo(frame);
            setVisible(true);
        }
        
        /**
         * Uses a null layout: each component is placed on the dialog itself with fixed pixel
         * bounds through addComponent, not into cp.
         */
        protected void initContentPane(final JPanel cp, final Object obj)
        {
            setLayout(null);
            nameLabel = new JLabel("Name");
            typeLabel = new JLabel("Type");
            uLabel = new JLabel("Unique SRLG");
            aLabel = new JLabel("Additional SRLG");
            resourceBox = new JTextField();
            // Name and type are shown but disabled, so the user cannot change which resource, or
            // which node or link path, the writes use.
            resourceBox.setEnabled(false);
            typeBox = new JTextField();
            typeBox.setEnabled(false);
            uniqueSRLGBox = new JTextField();
            additionalSRLGBox = new JTextField();
            okButton = new JButton("OK");
            okButton.addActionListener(this);
            cancelButton = new JButton("Cancel");
            cancelButton.addActionListener(this);
            resetUniqueButton = new JButton("Set Default");
            resetUniqueButton.addActionListener(this);
            resetAdditionalButton = new JButton("Set Default");
            resetAdditionalButton.addActionListener(this);
            addButton = new JButton("Add");
            addButton.addActionListener(this);
            deleteButton = new JButton("Delete");
            deleteButton.addActionListener(this);
            // Delete starts disabled and is enabled by the list selection listener.
            deleteButton.setEnabled(false);
            srlgList = new JList();
            dlm = new DefaultListModel();
            srlgList.setModel(dlm);
            srlgList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            srlgList.addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(final ListSelectionEvent event)
                {
                    // Enables Delete on any selection change while the list has entries, even one
                    // that clears the selection; Delete's handler checks for a selected index
                    // itself.
                    if(dlm.size() != 0)
                    {
                        deleteButton.setEnabled(true);
                    }
                    else
                    {
                        deleteButton.setEnabled(false);
                    }
                }
            });

            usp = new UScrollPane(srlgList);
            // Labels sit at x 10, fields at x 140 and buttons at x 280, with rows 50 pixels apart.
            addComponent(this, nameLabel, 10, 10, 100, 30);
            addComponent(this, typeLabel, 10, 60, 100, 30);
            addComponent(this, uLabel, 10, 110, 100, 30);
            addComponent(this, aLabel, 10, 160, 100, 30);
            addComponent(this, resourceBox, 140, 12, 200, 25);
            addComponent(this, typeBox, 140, 62, 200, 25);
            addComponent(this, uniqueSRLGBox, 140, 112, 130, 25);
            addComponent(this, additionalSRLGBox, 140, 162, 130, 25);
            addComponent(this, usp, 140, 200, 130, 100);
            addComponent(this, resetUniqueButton, 280, 112, 110, 25);
            addComponent(this, addButton, 280, 162, 80, 25);
            addComponent(this, deleteButton, 280, 210, 80, 25);
            addComponent(this, resetAdditionalButton, 280, 250, 110, 25);
            addComponent(this, okButton, 100, 330, 80, 25);
            addComponent(this, cancelButton, 200, 330, 80, 25);
        }

        /**
         * Sets fixed bounds before adding, since the null layout will not size or place the
         * component.
         */
        private void addComponent(final Container c, final Component comp, final int x, final int y, final int width, final int height)
        {
            comp.setBounds(x, y, width, height);
            c.add(comp);
        }

        private void assignData()
        {
            // The selected row object is kept, since a later re-sort or refresh of the table can
            // move it to another view row.
            int selectedRow = target.getSelectedRow();
            // Each column returns the same row object, so reading columns 0 to 3 below takes all
            // four values from that one object.
            selectedRowObject = (SRLGRowObject) target.getValueAt(selectedRow, /*column*/ 0);
            resourceName = ((SRLGRowObject) target.getValueAt(selectedRow,  /*column*/ 0)).getEntityName();
            type =  ((SRLGRowObject) target.getValueAt(selectedRow, /*column*/ 1)).getType();
            uniqueSRLG = ((SRLGRowObject)target.getValueAt(selectedRow, /*column*/ 2)).getUniqueSRLG();
            additionalSRLG = ((SRLGRowObject)target.getValueAt(selectedRow, /*column*/ 3)).getAdditionalSRLG() ;
            resourceBox.setText(resourceName);
            // Allow tooltip display for de-truncated name 
            resourceBox.setToolTipText(resourceName);
            typeBox.setText(type);
            // Shown as decimal text; OK parses it back with Long.parseLong after validating it.
            uniqueSRLGBox.setText(Long.toString(uniqueSRLG));
            // Fills dlm from the stored additional SRLG string.
            dwdmUtil.updateAdditionalSRLGList(dlm, additionalSRLG);
        }

        /**
         * Update unique and additional SRLG values from side-model here.
         */
        public void update(final IObservable observed, final Object obj)
        {
            try
            {
                // Only side model notifications are handled; this dialog registers with sides only
                // during a link Set Default.
                if (observed instanceof ISideModel)
                {
                    // Values are read back from the source side of the row's link, using the same
                    // side id helper as the writes.
                    final INetLink selectedLink = selectedRowObject.getDwdmLink();
                    final INodeModel selectedNodeModel = selectedLink.getSrc().getNodeModel();
                    final int id = dwdmUtil.getSrcSideId(selectedLink);

                    // Each field is reloaded only after its own Set Default has run, so pending
                    // edits in the other field are kept.
                    if (uniqueSRLGDirty)
                    {
                        uniqueSRLGBox.setText(Long.toString(selectedNodeModel.getSideModels().getUniqueLinkSRLG(id)));
                    }
                    if (additionalSRLGDirty)
                    {
                        final String tmpStr = selectedNodeModel.getSideModels().getAdditionalLinkSRLG(id);
                        dwdmUtil.updateAdditionalSRLGList(dlm, tmpStr);
                    }
                }
            }
            catch (final Exception e)
            {
                // Failures while reloading are only logged, and only when debugging is on; the
                // fields keep their previous content.
                if(db.on())
                {
                	db.println("update(): exception" + e);
                }
            }
        }
        /**
         * Add an observer to a side-model.
         */
        private void addSideObserver(final ISideModel smod)
        {
            // Remembers the side and registers this dialog with it; the isObserver check stops a
            // second registration when Set Default is pressed again.
            this.smod = smod;
            if (!this.smod.isObserver(this))
            {
                this.smod.addObserver(this);
            }
        }
        
        /**
         * Handles every button; the text fields are read first so each branch sees the current
         * name, type and unique SRLG text.
         */
        public void actionPerformed(final ActionEvent event)
        {
            resourceName = resourceBox.getText().trim();
            final String uniquePortBoxText = uniqueSRLGBox.getText().trim();
            type = typeBox.getText().trim();
            final SRLGRowObject sro = selectedRowObject;
            if(event.getSource().equals(okButton))
            {
                // OK checks run in order: format, range, then that the unique value repeats no
                // entry in the list; the first failure shows its error and leaves the dialog open.
                if(!(dwdmUtil.isSRLGValid(uniquePortBoxText)))
                {
                    ErrorMsg.displayError(this, NEMC.EID_INVALID_SRLG);
                    return;
                }

                if(!dwdmUtil.isSRLGInRange(uniquePortBoxText))
                {
                    // The message shows 0 and 4294967294 as bounds; the decision itself is made by
                    // isSRLGInRange.
                    ErrorMsg.displayError(this, NEMC.EID_SRLG_OUT_OF_RANGE, 0L, Long.toString(4294967294L));
                    return;
                }
                else
                {
                    if(!dwdmUtil.isSRLGUnique(new String[] {uniquePortBoxText}, dlm))
                    {
                        ErrorMsg.displayError(this, NEMC.EID_DUPLICATE_SRLG);
                        return;
                    }
                }

                boolean nodeOrLink = false; // true once the SRLG values are set, before the CRS update
                // Node path: unique and additional values go onto the node model, then the report
                // is refreshed and CRS services on the node are updated.
                if(type.equals(NODE_TYPE_STRING))
                {
                    nodeOrLink = false;
                    try
                    {
                        final INodeModel selectedNodeModel = sro.getNodeModel();
                        // The list is turned into one string before any write, so if that
                        // conversion throws, no value has been written to the node.
                        additionalSRLG = dwdmUtil.getAdditionalSRLGString(dlm);
                        // First set unique SRLG on the MSTP node
                        selectedNodeModel.setUniqueNodeSRLG((Long.parseLong(uniquePortBoxText)));
                        // Next, set additional SRLGs on the same MSTP node
                        selectedNodeModel.setAdditionalNodeSRLG(additionalSRLG);
                        // Success is reported once both model writes return; a failure after this
                        // point is reported by the catch block as a CRS error.
                        SellatixDialog.infoDialog(this, "SRLG value successfully set on the MSTP node\n" + selectedNodeModel.getName(), "SRLG Update");

                        nodeOrLink = true;
                        csrlg.cds.refresh();
                        csrlg.srtm.fireTableDataChanged();

                        if (db.on())
                        {
                        	db.println("SRLG successfully updated on " + selectedNodeModel.getName());
                        }
                        // Now update CRS services on the node... 
                        dwdmUtil.updateCRS(selectedNodeModel);
                        // The catch block below also disposes, so once the checks pass OK closes
                        // the dialog whether or not the update succeeds.
                        super.dispose();
                    }
                    catch (final Exception e)
                    {
                        if (db.on())
                        {
                        	db.println(e.getMessage());
                        	KDebug.printStackTrace(e);
                        }
                        // false means the SRLG writes themselves failed; true means a later step,
                        // the refresh or the CRS update, failed.
                        if (!nodeOrLink)
                        {
                            ErrorMsg.displayError(this, NEMC.EID_UNKNOWN_ERROR_NODE_LINK_SRLG, e.getMessage());
                        }
                        else
                        {
                            ErrorMsg.displayError(this, NEMC.EID_UNKNOWN_ERROR_CRS_SRLG, e.getMessage());
                        }
                        super.dispose();
                    }	
                }					
                else if(type.equals(LINK_TYPE_STRING))
                {
                    // Link path: identical unique and additional values are written to the source
                    // side and then to the destination side of the DWDM link.
                    nodeOrLink = false;

                    /**
                     * SRLG value is set on both sides/end-points of the DWDM link.
                     */
                    final INetLink link = sro.getDwdmLink();
                    try
                    {
                        additionalSRLG = dwdmUtil.getAdditionalSRLGString(dlm);
                        // Parsing follows the format and range checks above; any exception here
                        // still lands in the catch block.
                        final long uniqueSRLG = Long.parseLong(uniquePortBoxText);
                        final INodeModel selectedNodeModelOnSrcSide = link.getSrc().getNodeModel();
                        final int selectedSideModelOnSrcSide = dwdmUtil.getSrcSideId(link);
                        
                        // Each end is addressed by the side id the utility derives for that end of
                        // the link.
                        selectedNodeModelOnSrcSide.getSideModels().setUniqueLinkSRLG(selectedSideModelOnSrcSide,  uniqueSRLG);
                        selectedNodeModelOnSrcSide.getSideModels().setAdditionalLinkSRLG(selectedSideModelOnSrcSide, additionalSRLG);

                        final INodeModel selectedNodeModelOnDstSide = link.getDst().getNodeModel();
                        final int selectedSideModelOnDstSide = dwdmUtil.getDstSideId(link);
                        
                        selectedNodeModelOnDstSide.getSideModels().setUniqueLinkSRLG(selectedSideModelOnDstSide,  uniqueSRLG);
                        selectedNodeModelOnDstSide.getSideModels().setAdditionalLinkSRLG(selectedSideModelOnDstSide, additionalSRLG);
                        SellatixDialog.infoDialog(this, "SRLG value successfully set on the Link\n" + resourceName, "SRLG Update");
                        
                        nodeOrLink = true;
                        // The data source is refreshed before the change is fired so the table
                        // redraws from the new values.
                        csrlg.cds.refresh();
                        csrlg.srtm.fireTableDataChanged();
                        
                        if(db.on())
                        {
                        	db.println("SRLG successfully updated on " + resourceName);
                        }
                        // Now update CRS services on both end side models of the link...
                        dwdmUtil.updateCRS(link);
                        super.dispose();
                    }
                    catch(final Exception e)
                    {
                        if(db.on())
                        {
                        	db.println(e.getMessage());
                        	KDebug.printStackTrace(e);
                        } 
                        // Same split as the node path: false for a failed SRLG write, true for a
                        // failure in the refresh or the CRS update.
                        if(!nodeOrLink)
                        {
                            ErrorMsg.displayError(this, NEMC.EID_UNKNOWN_ERROR_NODE_LINK_SRLG, e.getMessage());
                        }
                        else
                        {
                            ErrorMsg.displayError(this, NEMC.EID_UNKNOWN_ERROR_CRS_SRLG, e.getMessage());
                        }
                        super.dispose();
                    }
                }
            }
            /** 
             * Unique SRLG can be set back to its default value 
             * using Set Default button.
             */
            else if(event.getSource().equals(resetUniqueButton))
            {
                // Set Default writes the model as soon as the warning is confirmed, without OK,
                // and Cancel does not undo it.
                boolean retValue = true;
                if(type.equals(NODE_TYPE_STRING))
                {
                    final INodeModel selectedNodeModel = sro.getNodeModel();
                    // Answering no skips the reset and leaves every field as it was.
                    retValue = ErrorMsg.displayWarningYesNo(this, NEMC.WID_RESET_UNIQUE_SRLG, "Reset SRLG", selectedNodeModel.getName() + "?");
                    if(retValue)
                    {
                        try
                        {
                            selectedNodeModel.setDefaultUniqueNodeSRLG();
                            // The field shows the value the node holds after the reset, read back
                            // from the model.
                            uniqueSRLGBox.setText(Long.toString(selectedNodeModel.getUniqueNodeSRLG()));
                            SellatixDialog.infoDialog(this, "SRLG value successfully set on the MSTP node " + selectedNodeModel.getName(), "SRLG Update");
                            csrlg.cds.refresh();
                            csrlg.srtm.fireTableDataChanged();
                            // Now update CRS services on the node... 
                            dwdmUtil.updateCRS(selectedNodeModel);
                        }
                        catch (final Exception e)
                        {
                        	if(db.on())
                        	{
                        		db.println("SRLG cannot be set.");
                        	}
                            ErrorMsg.displayError(this, NEMC.EID_UNABLE_TO_SET_SRLG, selectedNodeModel.getName());
                        }
                    }
                }
                else
                {
                    final INetLink link = sro.getDwdmLink();
                    // This link text names the link in the warning, success and error messages.
                    final String linkStr = dwdmUtil.constructLinkFormat(link);
                    retValue = ErrorMsg.displayWarningYesNo(this, NEMC.WID_RESET_UNIQUE_SRLG, "Reset SRLG", linkStr);
                    if(retValue)
                    {
                        try
                        {
                            // Set default unique SRLG on the link!
                            final INodeModel selectedNodeModelOnSrcSide = link.getSrc().getNodeModel();
                            final int selectedSideModelOnSrcSide = dwdmUtil.getSrcSideId(link);
                            final ISideModels smsOnSrcSide = selectedNodeModelOnSrcSide.getSideModels();
                            // This dialog observes each side before resetting it, so the side's
                            // notifications can reload the fields through update().
                            addSideObserver(smsOnSrcSide.getSideById(selectedSideModelOnSrcSide));
                            smsOnSrcSide.setDefaultUniqueLinkSRLG(selectedSideModelOnSrcSide);

                            final INodeModel selectedNodeModelOnDstSide = link.getDst().getNodeModel();
                            final int selectedSideModelOnDstSide = dwdmUtil.getDstSideId(link);
                            final ISideModels smsOnDstSide = selectedNodeModelOnDstSide.getSideModels();
                            addSideObserver(smsOnDstSide.getSideById(selectedSideModelOnDstSide));
                            smsOnDstSide.setDefaultUniqueLinkSRLG(selectedSideModelOnDstSide);
                            selectedNodeModelOnDstSide.getSideModels().setDefaultUniqueLinkSRLG(selectedSideModelOnDstSide);
                            // Marks the unique field for reload in update(); the field is also set
                            // directly below from the destination side.
                            uniqueSRLGDirty = true;
                            uniqueSRLGBox.setText(Long.toString(selectedNodeModelOnDstSide.getSideModels().getUniqueLinkSRLG(selectedSideModelOnDstSide)));
                            SellatixDialog.infoDialog(this, "SRLG value successfully set on the Link\n" + linkStr, "SRLG Update");
                            csrlg.cds.refresh();
                            csrlg.srtm.fireTableDataChanged();
                            // Now update CRS services on both end side models of the link...
                            dwdmUtil.updateCRS(link);
                        }
                        catch(final Exception e)
                        {
                            if(db.on())
                            {
                            	db.println("SRLG cannot be set.");
                            	KDebug.printStackTrace(e);
                            }
                            ErrorMsg.displayError(this, NEMC.EID_UNABLE_TO_SET_SRLG, linkStr);
                        }
                    }
                }
            }
            else if(event.getSource().equals(addButton))
            {
                /**
                 * Add an additional SRLG value to the additional SRLG list.
                 * It must not duplicate the unique SRLG or any listed value.
                 */
                additionalSRLG = additionalSRLGBox.getText().trim();

                // Add checks run in order: format, range, no clash with the unique field text or
                // any list entry, then the list size; the entry is added only when all pass.
                if(!dwdmUtil.isSRLGValid(additionalSRLG))
                {
                    ErrorMsg.displayError(this, NEMC.EID_INVALID_SRLG);
                    return;
                }

                if(!dwdmUtil.isSRLGInRange(additionalSRLG))
                {
                    ErrorMsg.displayError(this, NEMC.EID_SRLG_OUT_OF_RANGE, 0L, Long.toString(4294967294L));
                    return;
                }
                else
                {
                    // The unique value compared here is the field's current text, which may not
                    // have been saved yet.
                    if(!dwdmUtil.isSRLGUnique(new String[] {uniquePortBoxText, additionalSRLG}, dlm))
                    {
                        ErrorMsg.displayError(this, NEMC.EID_DUPLICATE_SRLG);
                        return;
                    }
                    else
                    {
                        if(!dwdmUtil.isSRLGCountOk(dlm))
                        {
                            // The error is given 20 as the limit to display; isSRLGCountOk makes
                            // the decision.
                            ErrorMsg.displayError(this, NEMC.EID_MAX_ADDITIONAL_SRLG_LIMIT_REACHED, Integer.valueOf(20));

                            return;
                        }
                    }
                }

                // The box is cleared after a successful add so the next value can be typed.
                dwdmUtil.addElement(dlm, additionalSRLG);
                additionalSRLGBox.setText("");
            }
            else if(event.getSource().equals(deleteButton))
            {
                // Removes the selected entry from the list model only; node and side models change
                // only when OK writes the list.
                if(srlgList.getSelectedIndex() != -1)
                {
                    dlm.remove(srlgList.getSelectedIndex());
                }
                // Delete is turned off once the list is empty; with entries left it stays enabled
                // even though no entry is now selected.
                if(dlm.size() == 0)
                {
                    deleteButton.setEnabled(false);
                }
            }
            /** 
             * Additional SRLG can be reset back to its default values 
             * using Set Default button.
             */			
            else if(event.getSource().equals(resetAdditionalButton))
            {
                // Same flow as the unique reset, but for the additional list: after a yes answer
                // the default is written to the model and the list is reloaded from it.
                boolean retValue = true;
                if(type.equals(NODE_TYPE_STRING))
                {
                    final INodeModel selectedNodeModel = sro.getNodeModel();
                    retValue = ErrorMsg.displayWarningYesNo(this, NEMC.WID_RESET_ADDITIONAL_SRLG, "Reset SRLG", selectedNodeModel.getName() + "?");
                    if(retValue)
                    {
                        try
                        {
                            selectedNodeModel.setDefaultAdditionalNodeSRLG();
                            // The list is refilled from the node's stored value, so it matches
                            // what the reset wrote.
                            final String additionalNodeSRLG = selectedNodeModel.getAdditionalNodeSRLG();
                            dwdmUtil.updateAdditionalSRLGList(dlm, additionalNodeSRLG);
                            SellatixDialog.infoDialog(this, "SRLG value successfully set on the MSTP node " + selectedNodeModel.getName(), "SRLG Update");
                            csrlg.cds.refresh();
                            csrlg.srtm.fireTableDataChanged();
                            // Now update CRS services on the node... 
                            dwdmUtil.updateCRS(selectedNodeModel);
                        }
                        catch (final Exception e)
                        {
                        	if(db.on())
                        	{
                        		db.println("SRLG cannot be set.");
                        	}
                            ErrorMsg.displayError(this, NEMC.EID_UNABLE_TO_SET_SRLG, selectedNodeModel.getName());
                        }
                    }
                }
                else
                {
                    final INetLink link = sro.getDwdmLink();
                    final String linkStr = dwdmUtil.constructLinkFormat(link);
                    retValue = ErrorMsg.displayWarningYesNo(this, NEMC.WID_RESET_ADDITIONAL_SRLG, "Reset SRLG", linkStr);
                    if(retValue)
                    {
                        try
                        {
                            // Set default additional SRLG on the link!
                            final INodeModel selectedNodeModelOnSrcSide = link.getSrc().getNodeModel();
                            final int selectedSideModelOnSrcSide = dwdmUtil.getSrcSideId(link);
                            final ISideModels smsOnSrcSide = selectedNodeModelOnSrcSide.getSideModels();
                            // Observer registration comes before each side's reset, as in the
                            // unique reset, so update() can reload the list.
                            addSideObserver(smsOnSrcSide.getSideById(selectedSideModelOnSrcSide));
                            smsOnSrcSide.setDefaultAdditionalLinkSRLG(selectedSideModelOnSrcSide);

                            final INodeModel selectedNodeModelOnDstSide = link.getDst().getNodeModel();
                            final int selectedSideModelOnDstSide = dwdmUtil.getDstSideId(link);
                            final ISideModels smsOnDstSide = selectedNodeModelOnDstSide.getSideModels();
                            addSideObserver(smsOnDstSide.getSideById(selectedSideModelOnDstSide));
                            smsOnDstSide.setDefaultAdditionalLinkSRLG(selectedSideModelOnDstSide);
                            // Marks the list for reload in update(); the list is also filled
                            // directly below from the destination side.
                            additionalSRLGDirty = true;
                            dwdmUtil.updateAdditionalSRLGList(dlm, selectedNodeModelOnDstSide.getSideModels().getAdditionalLinkSRLG(selectedSideModelOnDstSide));
                            SellatixDialog.infoDialog(this, "SRLG value successfully set on the Link \n" + linkStr, "SRLG Update");
                            csrlg.cds.refresh();
                            csrlg.srtm.fireTableDataChanged();
                            // Now update CRS services on both end side models of the link...
                            dwdmUtil.updateCRS(link);
                        }
                        catch(final Exception e)
                        {
                            if(db.on())
                            {
                            	db.println("SRLG cannot be set.");
                            	KDebug.printStackTrace(e);
                            }
                            ErrorMsg.displayError(this, NEMC.EID_UNABLE_TO_SET_SRLG, linkStr);
                        } 
                    }
                }	
            }
            else if(event.getSource().equals(cancelButton))
            {
                // Cancel closes without writing the fields or the list; Set Default changes
                // already applied stay in effect.
                super.dispose();
            }
        }
    }
}
