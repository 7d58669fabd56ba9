package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.AbstractCellEditor;
import sellatix.util.gui.UScrollPane;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class TdmPhysicalPmThresholdsPane extends GeneralPmThresholdsPane
        implements TableModelListener, ActionListener {

    private static final SDebug db = new SDebug("TdmPhysicalPmThresholdsPane");
    protected TdmPhysicalAlarmThresholdsTableModel dataModel;
    protected TdmLineModel[] lineModels;
    /**
     * Passed to the table model and to setPhysicalThresholds, so both must see the same
     * near/far-end choice.
     */
    protected boolean nearEnd = false;
    protected eIntervalType intervalType;

    public TdmPhysicalPmThresholdsPane(String subpageName, TabbedView parent, TdmLineModel[] lines, eIntervalType intervalType, boolean nearEnd) {
        super(subpageName, parent);

        this.lineModels = lines;
        this.intervalType = intervalType;
        this.nearEnd = nearEnd;
        dataModel = getDataModel();
        dataModel.addTableModelListener(this);

        table = new JTable(dataModel);
        this.add(new UScrollPane(table));

        // The column headers are the identifiers used for lookup, so renaming a header in the
        // model breaks these lookups.
        TableColumn pCol = table.getColumn(TdmPhysicalPmThresholdsTableModel.columnNames[0]);
        pCol.setPreferredWidth(150);

        // set renderer and editor of the Set OPR column
        TableColumn setOprCol = table.getColumn(TdmPhysicalPmThresholdsTableModel.columnNames[TdmPhysicalPmThresholdsTableModel.SET_OPR_INDEX]);
        // The renderer only paints a button. Clicks reach actionPerformed through the editor's
        // button, which uses this pane as its listener.
        setOprCol.setCellRenderer(new SetOprButtonCellRenderer("Set"));
        setOprCol.setCellEditor(new SetOprButtonCellEditor(getButtonForSetOpr()));
        setOprCol.sizeWidthToFit();

        registerWithModel();
    }

    protected TdmPhysicalAlarmThresholdsTableModel getDataModel() {
        return new TdmPhysicalPmThresholdsTableModel(getUiModel().getNodeModel(), lineModels, intervalType, nearEnd);
    }

    protected ResettablePmThresholdsTableModel dataModel() {
        return dataModel;
    }

    /**
     * TdmPhysicalAlarmThresholdsPane should register with the model, not the
     * table model.
     */
    @Override
    protected void registerWithModel() {
        super.registerWithModel(); //add this to uiModel
        // The pane observes each line model so that device-side changes reload just that row. Each
        // call adds the observer again, and registration also happens on enteringPage.
        for (int i = 0; i < lineModels.length; i++) {
            lineModels[i].addObserver(this);
        }
    }

    /**
     * unregister this pane from each line model.
     */
    protected void unregisterWithModel() {
        for (int i = 0; i < lineModels.length; i++) {
            lineModels[i].deleteObserver(this);
        }
    }

    /**
     * dispose() should unregister this pane from model.
     */
    public void dispose() {
        unregisterWithModel(); // remove this from model
        super.dispose();
    }

    /**
     * changeMessage refreshes the changed line via requestRefresh().
     *
     * @param o
     */
    protected void changeMessage(java.util.Observable o, Object val) {
        final Observable ob = o;
        requestRefresh(ob, getRefreshThread(ob));
    }

    private Runnable getRefreshThread(final Observable ob) {
        return new Runnable() {
            public void run() {
                refreshLine(ob);
            }
        };
    }

    /**
     * Method called from superClass when a OcnLineUpdate object is received
     *
     * @param val update object
     */
    protected void refreshMyLines(Object val) {
        // Observers are moved from the old lines to the new lines before the table model is
        // rebuilt, so no stale line can still trigger a refresh by row index.
        if (val instanceof OcnLineUpdate) {
            unregisterWithModel();
            lineModels = (TdmLineModel[]) ((OcnLineUpdate) val).getModels();
            registerWithModel();
            dataModel.refreshMyLines(lineModels);
        }
    }

    /**
     * A line was updated. Reload that row in dataModel from the model.
     *
     * @param ob
     */
    protected void refreshLine(Observable ob) {
        /* what line was updated? */
        int row = Arrays.asList(lineModels).indexOf(ob);
        if (row != -1) {
            if (db.on()) {
                db.println("Refreshing Line " + row);
            }
            dataModel.refreshLineFromModel(row);
        } else {
            if (db.on()) {
                db.println("In TdmPhysicalPmThresholdsPane changeMessage cannot find Model " + ob);
            }
        }
    } // end for refreshLine(Observable o)

    /**
     * apply Changes to Model - method from super of GeneralPmThresholdsPane
     * Transfer only the changes (dirty bits) to model.
     */
    public void applyChangesToModel()
            throws Exception {
        int rowNumber = 0;
        try {
            // Only dirty rows are written, in row order. If one write fails, the rows before it
            // are already applied but the dirty bits are not cleared, so the next apply resends
            // them. The error reports the row as 1-based.
            for (rowNumber = 0; rowNumber < lineModels.length; rowNumber++) {
                if (db.on()) {
                    db.println("setting at iteration " + rowNumber);
                }
                if (dataModel.isRowDirty(rowNumber)) {
                    lineModels[rowNumber].setPhysicalThresholds(
                            nearEnd, intervalType,
                            dataModel.getStatsVal(rowNumber));
                }
            } // end for each row

            // Reached only when every dirty row was written successfully.
            dataModel.resetDirtyBits(); // things are clean now
        } catch (Exception e) {
            throw new AnnotatedException("An error while applying changes to row " + (rowNumber + 1) + ".", e);
        } // end of try/catch
    } // end for applyChangesToModel

    /**
     * required by TableModelListener. called when something changes in the
     * table.
     *
     * @param e
     */
    public void tableChanged(TableModelEvent e) {
        // called by TableModel when data has been updated
        int endRow;
        if (lineModels == null) {
            return;
        }
        endRow = lineModels.length - 1;

        if (db.on()) {
            db.println("Got a table changed message val = " + endRow);
        }
        // One dirty row is enough to keep the pane dirty; otherwise the pane is reset to clean.
        for (int i = 0; i <= endRow; i++) {
            if (dataModel.isRowDirty(i)) {
                setDirty();
                return;
            }
        } // end for each line
        resetDirty();
    } // end for tableChanged

    /**
     * refresh from model invoked from base class: reset things.
     */
    public void refreshFromModel() {
        if (db.on()) {
            db.println("refreshing ");
        }
        dataModel.refreshFromModel();
        resetDirty();
    }

    /**
     * override parent enteringPage to register with model
     */
    public void enteringPage() throws Exception {
        super.enteringPage();
        registerWithModel();
    }

    /**
     * override parent leavingPage to unregister from model
     */
    public void leavingPage() throws Exception {
        int editingCol = table.getEditingColumn();
        // A pending Set OPR edit is only a button, so committing it would mark the page dirty
        // without any threshold change.
        if (editingCol != TdmPhysicalAlarmThresholdsTableModel.SET_OPR_INDEX) {
            // stop any editing if any
            if (table.isEditing()) {
                table.getCellEditor().stopCellEditing();
                setDirty();
            }
        }
        unregisterWithModel();
        super.leavingPage();
    }

    //--------------------------------------------------------------------------
    //-------------------------------------------------------------------------
    //
    //      object for Cell Editor/Renderer for setting OPR
    //
    //-------------------------------------------------------------------------
    //-------------------------------------------------------------------------
    class SetOprButtonCellRenderer extends JButton implements TableCellRenderer {

        // constructor
        public SetOprButtonCellRenderer(String s) {
            super(s);
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {

            return this;
        } // end for getTableCellRendererComponent
    } // end for SetOprButtonCellRenderer

    class SetOprButtonCellEditor extends AbstractCellEditor {

        private JButton editor;

        public SetOprButtonCellEditor(JButton renderer) {
            editor = renderer;
        } // end for constructor

        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int row, int column) {

            return editor;
        }
    } // end for SetOprButtonCellEditor class
    // cell editor
    //----------------------------------------------------------------------
    //----------------------------------------------------------------------
    // END of OBJECT for Cell Editor/Renderer for setting OPR
    //----------------------------------------------------------------------
    //----------------------------------------------------------------------
    //----------------------------------------------------------------------

    private JButton getButtonForSetOpr() {
        JButton b = new JButton("Set");
        b.addActionListener(this);
        return b;
    }

    public void actionPerformed(ActionEvent e) {
        // The wait cursor is shown while the OPR command runs. getEditingRow identifies which
        // row's button was pressed.
        setCursor(3); //wait
        dataModel.setOpr(getTable().getEditingRow());
        setCursor(0);
    }

    @Override
    public CSHelpID getHelpID() {
        return CSHelpConst.TdmPhysicalPmThresholdsPane;
    }
} // end for class
