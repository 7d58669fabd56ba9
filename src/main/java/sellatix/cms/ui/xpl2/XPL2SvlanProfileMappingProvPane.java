/*
 * Shows an editable table that maps SVLANs to profiles for each Ethernet port of an XPL2 module,
 * with the SVLAN rows chosen through a list editor at the bottom of the pane. The editor's text is
 * stored in preferences under a key built from the node and module index, and is read back on
 * construction. Entering the page, or entering a new SVLAN list, calls reinit, which rebuilds the
 * table model and creates the table once, after which only its model is swapped. The table
 * subclass keeps a user's column order and re-fits widths whenever its columns are recreated.
 * Edits mark the pane dirty through tableChanged, and applyChangesToModel writes each port column
 * back, collecting errors in one log dialog.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.SVlanList;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.DetailedLog;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.DetailedLogDialog;
import sellatix.util.gui.SVlanListPropertyEditor;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class XPL2SvlanProfileMappingProvPane extends NodeProvPane
                                             implements PropertyChangeListener,
                                                        TableModelListener {
    /**
     * Shared preference store; the constructor reads the SVLAN list text from it and leavingPage
     * writes it back under the same key.
     */
    private static final Preferences prefs = Preferences.instance();
  /**
   * Empty array passed to toArray so that getTableColumns returns a typed TableColumn[] rather
   * than Object[].
   */
  private static final TableColumn[] TABLE_COLUMN_ARRAY_TEMPLATE = new TableColumn[ 0 ];
  /**
   * Added on both sides of a column by setPreferredWidth, e.g. a header whose renderer wants 50
   * pixels gets 50 + 2 * 6 = 62.
   */
  private static final int MARGIN = 6;  // to give a little more room

    /**
     * Displays the list text and fires a property change carrying an SVlanList, which
     * propertyChange turns into a reinit.
     */
    protected SVlanListPropertyEditor slistEditor;
    /**
     * Currently displayed SVLAN list; stays null until reinit finds a list in an argument or in
     * the editor.
     */
    protected SVlanList slist;
    /**
     * Null until reinit builds it successfully, and again after dispose or a failed construction
     * in reinit.
     */
    protected XPL2SvlanProfileMappingTableModel dataModel = null;
    protected XPL2ModuleModel eqpmt = null;

    /**
     * Only the editor is built here; the table and its model are created later by reinit, from
     * enteringPage or from a list entered in the editor.
     */
    public XPL2SvlanProfileMappingProvPane(String tabName, TabbedView parentView, XPL2ModuleModel eqpmt) {
    super(tabName, parentView);

        this.eqpmt = eqpmt;

    slistEditor = new SVlanListPropertyEditor("SVLANS to View (e.g. 1,3-5 + Enter):", 14);

        // The preference may not have been saved yet.
        String svlistStr = prefs.getProperty("ctc", getSVlanListDefaultPropertyName(), null);

        // Without a stored value the editor keeps its own initial text.
        if (svlistStr != null)
            slistEditor.setText(svlistStr);

        slistEditor.addPropertyChangeListener(this);
        // The editor sits at PAGE_END; reinit later puts the table's scroll pane at CENTER.
        add(slistEditor, BorderLayout.PAGE_END);
    }

    /**
     * The key holds the node id and module index, so each module on each node keeps its own list,
     * e.g. node N1 and index 3 give "svlanprofilemapping.N1.3.svanlist".
     */
    private String getSVlanListDefaultPropertyName() {
        NodeModelDelegate nmd = (NodeModelDelegate)eqpmt.getNodeModel();
        return ("svlanprofilemapping." + nmd.getNodeId() + "." +
            eqpmt.getIndex() + "." + "svanlist");
    }

    //-------------------------
    // some utilities
    //-------------------------
    private void reinit() throws CTCUserException {
        // With no argument the editor's current list is used, but only when no list is held yet.
        reinit(null);
    }

    /**
     * Decides whether and how to rebuild: it returns early when no list is known or its bit set
     * has size zero, or when the same list is passed and a model already exists; otherwise it
     * disposes the old model, builds a new one for slist, and either creates the table or swaps
     * the model into it. Rows are reloaded through refreshFromModel(slist) only when the list was
     * set for the first time or changed.
     */
    private void reinit(SVlanList newSlist) throws CTCUserException {

        if (db.on()) db.println("reinit(" + newSlist + ") entered");

        boolean refreshData = false;

        // First-time case: take the passed list, else whatever the editor holds.
        if (slist == null) {
            slist = (newSlist != null) ?
                    newSlist :
                    slistEditor.getSVlanList();

            // refresh data if the SVLAN list is set for the first time
            if (slist != null) {
                refreshData = true;
            }
        }

        // If SVLAN is not set, there is no point to reinit
        if (slist == null || slist.getBitSet().size() <= 0) {
            return;
        }

        if (newSlist != null) {
            if (newSlist.equals(slist)) {
                // An equal list needs no work while a model exists; with a null model, such as
                // after enteringPage dropped one, it falls through to a rebuild.
                if (dataModel != null) return;
            } else {
        if (db.on()) db.println("slist changed");
                // A different list means the rows themselves change, so the new model must be
                // reloaded below.
                refreshData = true;
                slist = newSlist;
            }
        }

        if (db.on()) db.println("reiniting data model w/ slist: " + slist);

        XPL2LineModel[] lineModels = eqpmt.getXPL2EtherLines();
        PortModel[] portModels = eqpmt.getXPL2EtherPorts();

        // The old model is disposed before a replacement is built, so a failure below leaves no
        // usable model at all.
        if (dataModel != null) {
            dataModel.dispose();
        }

        try {
            dataModel = new XPL2SvlanProfileMappingTableModel(eqpmt, portModels, lineModels, slist);
            dataModel.setPassing(true);

        } catch (CTCUserException e) {
            if (db.on()) {
                SDebug.printStackTrace(e);
            }
            // The exception is rethrown after logging. dataModel is cleared so the model disposed
            // above is not used again.
            dataModel = null;
            throw e;
        }
        // Lets tableChanged copy the model's dirty flag onto the pane after each edit.
        dataModel.addTableModelListener(this);

        // The table is built once; later calls use setModel, which makes JTable recreate its
        // columns through the override below.
        if (table == null) {
        if (db.on()) db.println("initing table");

            // Inside this subclass dataModel is the field JTable inherits, which setModel has
            // already pointed at the new model; getTableHeader() is still null while the JTable
            // constructor runs, so the first column build skips the order and width handling.
            table = new UTable(dataModel) {
                public void createDefaultColumnsFromModel() {
                    if (db.on()) db.println("createDefaultColumnsFromModel() enter");

                    // Get a list of old columns
                    TableColumn[] currTableColumns = getTableColumns();

                    // if we have not yet created the default columns from the
                    // model, then we don't need this...
                    boolean gotTableColumnList = (getTableHeader() != null);
                    // Default true so that, on the first build, no reordering is attempted.
                    boolean currTableColumnsInDefOrder = true;

                    // The old columns must be captured and checked before
                    // super.createDefaultColumnsFromModel discards them.
                    if (gotTableColumnList) {
                        // refresh the lines since they may have changed
                        ( (XPL2SvlanProfileMappingTableModel) dataModel).initLines();

                        // check if the list of old columns are in the default order:
                        currTableColumnsInDefOrder = isInDefaultSortOrder(currTableColumns);
                    }

                    // Reset the table columns to the default (based on the model)
                    super.createDefaultColumnsFromModel();

                    if (gotTableColumnList) {
                        // if the old ordering was not default, reorder the new table
                        // to the old order.
                        if (!currTableColumnsInDefOrder) {
                            // Only a user-changed order is restored; a default order already
                            // matches the freshly built columns.
                            reorderTableColumns(currTableColumns);
                        }

                        // Reset the width of the table to fit the headers
                        XPL2SvlanProfileMappingProvPane.this.initColumns(this);
                    }
                }
            };

            // Auto-resize is off so the widths set by initColumns are kept and the scroll pane
            // scrolls sideways instead of squeezing columns.
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            table.setCellSelectionEnabled(true);

            // Needed here because the override skipped width fitting while the table was being
            // constructed.
            initColumns(table);
            UScrollPane sp = new UScrollPane(table);

            add(sp, BorderLayout.CENTER);
            // The pane may already be showing, so the layout is redone to display the newly added
            // scroll pane.
            sp.invalidate();
            validate();
        } else {
        if (db.on()) db.println("update table model");
            table.setModel(dataModel);
        }

        // A failed reload is only printed in debug mode; the table stays built with whatever the
        // new model holds.
        if (refreshData) {
            try {
                dataModel.refreshFromModel(slist);
            } catch (Exception e) {
                if (db.on()) {
                    SDebug.printStackTrace(e);
                }
            }
        }
    }

    /**
     * Checks whether the given columns are in the default order:
     * the first column is the SVLAN column and the remaining columns
     * follow the order of the model's current port list.
     *
     * @param tableHeaders some set of headers to compare
     * @return whether or not we are in the default order
     */
    private boolean isInDefaultSortOrder(TableColumn[] tableHeaders) {
        // Nothing to compare counts as default order, so no reordering follows.
        if (tableHeaders == null || tableHeaders.length == 0) return true;

        boolean rv = true;
        String[] structuredPorts = dataModel.getPortNums();       
        if (db.on()) {
            db.println("Current table columns:");
            for (int i = 0; i < tableHeaders.length; ++i) {
                db.println("  " + tableHeaders[ i ].getHeaderValue());
            }
            db.println("Current model columns:");
            for (int i = 0; i < structuredPorts.length; ++i) {
                db.println("  " + structuredPorts[ i ]);
            }
        }

        // A first header other than "SVLAN" counts as not default. Otherwise each later header's
        // position in the port list must rise, e.g. with ports 1,2,3 the headers SVLAN,1,3 give
        // positions 0 then 2 (default), while SVLAN,3,1 give 2 then 0 (not default).
        if (tableHeaders[ 0 ].getHeaderValue().equals("SVLAN")) {

            HashMap sortMap = new HashMap();
            for (int k = 0; k < structuredPorts.length; ++k) {
                sortMap.put(
                        structuredPorts[ k ],   // the key
                        Integer.valueOf(k));     // the value
            }

            int lastIndex = -1;
            Integer valueIndex;
            rv = true;
            for (int i = ( 1 ); i < tableHeaders.length && rv; ++i) {
                valueIndex = (Integer) sortMap.get(tableHeaders[ i ].getHeaderValue().toString());
                // Headers not found among the ports are skipped and do not affect the result.
                if (valueIndex != null) {
                    rv = valueIndex.intValue() > lastIndex;
                    lastIndex = valueIndex.intValue();
                }
            }
        } else {
            rv = false;
        }

        if (db.on()) {
            db.println("isInDefaultSortOrder: " + rv);
            if (! rv) {
                db.println("...table columns:");
                for (int i = 0; i < tableHeaders.length; ++i) {
                    db.println("  " + tableHeaders[ i ].getHeaderValue());
                }
                db.println("...ports:");
                for (int i = 0; i < structuredPorts.length; ++i) {
                    db.println("  " + structuredPorts[ i ]);
                }
            }
        }

        return rv;
    } // isInDefaultSortOrder

    /**
     * Measures the header by asking its renderer for a component as if drawn at row 0, column 0,
     * and uses that component's preferred width.
     */
    private void fitColumnToHeader(JTable table, TableColumn tableColumn) {
        TableCellRenderer renderer = tableColumn.getHeaderRenderer();
        if (renderer == null) {
            renderer = table.getTableHeader().getDefaultRenderer();
        }
        Object value = tableColumn.getHeaderValue();
        Component comp = renderer.getTableCellRendererComponent(table, value, false, false, 0, 0);
        int width = comp.getPreferredSize().width;
        setPreferredWidth(tableColumn, width);

        if (db.on()) db.println("column: \'" + value
                                + "\' was set to pref. width: " + width);

    }

    /**
     * Makes the column as wide as the widest of its header and every SVLAN row's display text,
     * measured with each cell's renderer.
     */
    private void fitColumnToHeaderAndSvlans(JTable table, TableColumn tableColumn, int columnIndex) {
        TableCellRenderer renderer = tableColumn.getHeaderRenderer();

        // Fall back to the table's default header renderer
        if (renderer == null) {
            renderer = table.getTableHeader().getDefaultRenderer();
        }

        Object value = tableColumn.getHeaderValue();

        // Default width based on column header
        Component comp = renderer.getTableCellRendererComponent(table, value, false, false, 0, 0);
        int width = comp.getPreferredSize().width;

        // Rows are taken from the list returned by getVlanDbIntersectedList for slist, so row i is
        // assumed to show svlans[i].
        SVlanList userVlans = this.dataModel.getVlanDbIntersectedList(this.slist);
        short[] svlans = userVlans.getSvlans();
        // Names are indexed by SVLAN number minus one, e.g. SVLAN 5's name sits at index 4.
        String[] vlanNames = this.dataModel.getVlanNames();

        if (db.on()) {
            db.println("user/intersected vlans: " + userVlans);
            db.println("corr. vlan names");
            for (int i = 0; i < svlans.length; ++i) {
                db.println("  " + vlanNames[svlans[i] - 1]);
            }
        }

        // Add width based on number of cells
        int numRows = svlans.length;
        TableCellRenderer rn = null;
        Object cellValue;
        for (int i = 0; i < numRows; ++i) {

            // i == row
            rn = table.getCellRenderer(i, columnIndex);
            if (rn == null) {
                // Falls back to the header renderer when the table supplies none for the cell.
                rn = renderer;
            }

            cellValue = XPL2SvlanProfileMappingTableModel.getVlanDisplay(
                svlans[i],
                vlanNames[ svlans[i] - 1 ]);
            comp = rn.getTableCellRendererComponent(table, cellValue, false, false, i, columnIndex);

            // E.g. a 40-pixel header and rows needing 70 and 85 pixels give 85, later stored as 85
            // + 12 = 97.
            width = Math.max(width, comp.getPreferredSize().width);
        }

        setPreferredWidth(tableColumn, width);

        if (db.on()) db.println("column: \'" + value
                                + "\' in column index: " + columnIndex
                                + " was set to pref. width: " + width);
    } // fitColumnToHeaderAndSvlans

    private static void setPreferredWidth(TableColumn tableColumn, int width) {
        tableColumn.setPreferredWidth(width + 2 * MARGIN);
    }

    /**
     * Returns null before the table exists, which is always the case during the table's own
     * construction; otherwise returns columns in their current display order.
     */
    private TableColumn[] getTableColumns() {
        if (table == null) return null;

        ArrayList al = new ArrayList();

        TableColumnModel tcm = table.getColumnModel();

        Enumeration e = tcm.getColumns();
        while ( e.hasMoreElements() ) {
          al.add( e.nextElement() );
        }
        return (TableColumn[]) al.toArray( TABLE_COLUMN_ARRAY_TEMPLATE );
    } // getTableColumns

    /**
     * For each old column i, finds the new column with the same identifier and moves it to display
     * index i. E.g. old order SVLAN,3,1 against new SVLAN,1,3: i=1 finds "3" at index 2 and moves
     * it to 1, giving SVLAN,3,1.
     */
    private void reorderTableColumns(TableColumn[] oldColumns) {
        if (table == null || oldColumns == null || dataModel == null) return;

        // Recreating the columns from the model resets their order;
        // move the columns back to the old order.
        TableColumnModel tcm = table.getColumnModel();
        // Bounded by both counts so index i never passes the number of columns actually present.
        int numColumns = Math.min ( dataModel.getColumnCount(), table.getColumnCount() );

        // go through each column in the old table structure...
        Object oldTCName = null;
        TableColumn currTC;
        int currTCIndex;
        for ( int i = 0; i < oldColumns.length; ++i ) {
            oldTCName = oldColumns[ i ].getIdentifier();

            // try to find that column in the new table:
            for ( int j = 0; j < numColumns; ++j ) {
                currTC = tcm.getColumn( j );

                // Since getColumn uses getIdentifier() we use it too
                currTCIndex = tcm.getColumnIndex( currTC.getIdentifier() );
                if ( oldTCName.equals(currTC.getIdentifier()) &&
                     i != currTCIndex &&
                     i < numColumns ) {
                    table.moveColumn( currTCIndex, i );
                }
            }
        }
    }

    //---------------------
    // Pane implementation
    //---------------------
    public void enteringPage() throws Exception {
        if (db.on()) db.println("calling enteringPage");

        // A model that missed an event while the page was hidden is thrown away so that reinit
        // rebuilds it; a kept model resumes passing.
        if (dataModel != null) {
            if (dataModel.didMissEvent()) {
                dataModel.dispose();
                dataModel = null;
            } else
                dataModel.setPassing(true);
        }

        // When a list is already held this still builds a new model, but its rows are reloaded
        // only when the list is new.
        reinit();

    // Set after reinit because reinit may have replaced the model; users below provisioning level
    // get read-only cells.
    final boolean isProvisioner = isUserAuthorized(SecurityLevel.PROVISIONING);
    if (dataModel != null) {
        dataModel.setCellEditable(isProvisioner);
    }

        if (db.on()) {
            if (table == null) {
                db.println("No table");
            } else {
                db.println("Display column order is now...");
                TableColumnModel tcm = table.getColumnModel();
                int numColumns = tcm.getColumnCount();
                TableColumn tc;
                for (int i = 0; i < numColumns; ++i) {
                    tc = tcm.getColumn( i );
                    db.println("  " + i + ": " + tc.getHeaderValue());
                }
            }
        }

        super.enteringPage();
    }

    /**
     * Copies the model's dirty flag to the pane before the base class's leavingPage runs, then
     * stops the model's passing and stores the editor text.
     */
    public void leavingPage() throws Exception {
        if (db.on()) db.println("leavingPage enter");

        if (dataModel != null) {
            setDirty(dataModel.isDirty());
        }
        super.leavingPage();
        if (dataModel != null) {
            dataModel.setPassing(false);
        }

        String str = slistEditor.getText();

        // Save the SVLAN list in the prefs on every exit.
        if (str != null) {
            // Stored on every exit, even unchanged, under the key the constructor reads back.
            prefs.setProperty( "ctc", getSVlanListDefaultPropertyName(), str );
        }

    } // leavingPage


    /**
     * Installs one shared combo-box editor of profile names on every non-SVLAN column and fits
     * widths: the SVLAN column to its header and rows, the others to their header only. If
     * getProfileNames returns null, no editor is installed.
     */
    private void initColumns(JTable subjectTable) {
      if ( db.on() ) db.println( "initColumns(" + subjectTable + ") enter" );
      if ( subjectTable == null ) return;

      DefaultCellEditor portCellEditor = null;
      Object[] portStrings = this.dataModel.getProfileNames();
      if ( portStrings != null ) {
        JComboBox portComboBox = new JComboBox( portStrings );
        // Before each edit the combo items are rebuilt from the model when
        // hasNameSequenceNumChanged reports a change, so the editor offers the current names.
        portCellEditor = new DefaultCellEditor( portComboBox ) {
          public Component getTableCellEditorComponent(JTable table, Object value,
                                                       boolean isSelected, int row, int column) {

            Component comp = getComponent();
            if ( comp instanceof JComboBox &&
                 XPL2SvlanProfileMappingProvPane.this.dataModel.
                 hasNameSequenceNumChanged() ) {
              JComboBox portComboBox = (JComboBox) comp;
              DefaultComboBoxModel model = (DefaultComboBoxModel)
                                           portComboBox.getModel();
              Object[] newNames = XPL2SvlanProfileMappingProvPane.this.
                                  dataModel.getProfileNames();
              model.removeAllElements();
              for ( Object so: newNames ) {
                model.addElement( so );
              }
            }
            return super.getTableCellEditorComponent( table, value, isSelected,
                                                      row, column );
          };
        };
        // Two clicks are needed to open the combo box, which leaves a single click for selecting
        // cells.
        portCellEditor.setClickCountToStart( 2 );
      }

      TableColumnModel tcm = subjectTable.getColumnModel();
      int numColumns = tcm.getColumnCount();
      if (db.on()) db.println("data model column count: " + numColumns);

      // used in the following loop:
      TableColumn currTC;
      Object headerValue;

      for ( int i = 0; i < numColumns; ++i ) {
        currTC = tcm.getColumn( i );

        headerValue = currTC.getHeaderValue();

        // The SVLAN column is found by its header text and never receives the profile editor.
        if (headerValue.equals("SVLAN")) {
            fitColumnToHeaderAndSvlans(subjectTable, currTC, i);
        } else {
            if (db.on()) db.println("fitColumnToHeader(" + headerValue + ")");
            fitColumnToHeader(subjectTable, currTC);

            // Set the editor to be the combo box, except for the SVLAN column
            if (portCellEditor != null ) currTC.setCellEditor(portCellEditor);
        }
      }
    } // initColumns


    /**
     * The model is released before the base class is destroyed.
     */
    public void destroy() {
        dispose();
        super.destroy();
    }

    /**
     * The listener is removed first so that disposing the model cannot call back into
     * tableChanged.
     */
    public void dispose() {
        if (dataModel != null) {
            dataModel.removeTableModelListener(this);
            dataModel.dispose();
            dataModel = null;
        }
        super.dispose();
    }

    /**
     * Uses the pane's current model, which is expected to be non-null whenever it fires.
     */
    public void tableChanged(TableModelEvent e) {
        setDirty(dataModel.isDirty());
    }

    protected boolean queryRemainDirty() {
        return true;
    }

    /**
     * SVlanList values that differ from the shown list rebuild the table, and a CTCUserException
     * from that is shown in a message dialog; any other property change only marks the pane dirty.
     */
    public void propertyChange(PropertyChangeEvent e) {
        if (db.on()) db.println("received property change: " + e);

        Object newVal = e.getNewValue();
        if (newVal instanceof SVlanList) {
            if (!newVal.equals(slist)) {
                if (db.on()) db.println("SVLAN list changed...reiniting data");
                try {
                    reinit((SVlanList)newVal);
                } catch (CTCUserException ex) {
                if (db.on()) SDebug.printStackTrace(ex);
                    JOptionPane.showMessageDialog(JOptionPane.getFrameForComponent(getParent()),
                                                  ex.getMessage());
                }
            }
        } else {
            setDirty();
            if (db.on()) db.println(slistEditor.toString());
        }
    }

    /**
     * Applies each port column separately, starting at 1 because column 0 holds the SVLANs, so one
     * failing column does not stop the rest. Dirty flags are cleared even after failures; when the
     * log has entries the model is reloaded to drop unsaved values and the log is shown.
     */
    public void applyChangesToModel() throws Exception {
        DetailedLog log = new DetailedLog(0);

        int numChanges = 0;
        for (int i = 1; i < dataModel.getColumnCount(); ++i) {
            try {
                numChanges += dataModel.applyToModel(i, log);
            } catch (CTCUserException e) {
                // already in the log; the remaining columns are still applied
            } catch (Exception e) {
                log.addChild(new DetailedLog(3, "An error occurred while storing the SVLAN profile mappings "
                                                + "of port: " + dataModel.getColumnName(i), e));
                log.updateTime();
            }
        }

        dataModel.resetDirty();
        resetDirty();

        if (db.on()) db.println("total # of apply changes done: " + numChanges);

        if (log.getChildCount() > 0) {
            // Reloads the table so it shows what the module actually holds after the partial
            // failures.
            dataModel.refreshFromModel();
            DetailedLogDialog ld = DetailedLogDialog.getMixedDetailedLogDialog(
                                  JOptionPane.getFrameForComponent(getParent()),
                                  log);
            ld.show();
        }
    }

    /**
     * Discards the model's pending edits and reloads it; does nothing before the first successful
     * reinit.
     */
    public void refreshFromModel() throws Exception {
    if (db.on()) db.println("refreshFromModel enter");
    if (dataModel != null) {
        dataModel.resetDirty();
            dataModel.refreshFromModel();
    }
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.XPL2SvlanProfileMappingProvPane;
    }

    //--------------------------------------------------------------
    // debugging
    //--------------------------------------------------------------
    private static final SDebug db = new SDebug("XPL2SvlanProfileMappingProvPane");

}
