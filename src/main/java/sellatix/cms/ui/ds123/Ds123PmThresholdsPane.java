/*
 * Shows and edits PM thresholds for a set of lines in a table pane. The constructor builds the
 * table model, hides columns and then observes every line. A change on one line becomes a refresh
 * job for that line's row, while a DS3 or DS3xm line update replaces the whole line set. The pane
 * listens to its own table model to track dirty state, and applyChangesToModel writes only dirty
 * rows back before clearing the dirty bits.
 */
package sellatix.cms.ui.ds123;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.Ds3xmLineUpdate;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NotT1403Mode;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class Ds123PmThresholdsPane
    extends GeneralPmThresholdsPane
    implements TableModelListener { // notify controller of user changes
    /**
     * Built by getDataModel in the constructor; a subclass can override getDataModel to supply any
     * subclass of this model.
     */
    protected Ds123PmThresholdsTableModel dataModel;

    protected Ds123LineModel[] lineModels;
    protected Ds123ModuleModel eqpmtModel;
    protected eThresholdType thresholdType;
    protected boolean nearEnd;
    /**
     * Kept equal to lineModels.length, or 0 when lineModels is null; every loop over lines uses
     * it, so it must change whenever lineModels is replaced.
     */
    protected int numLines;

    /**
     * Null means getHelpID falls back to the introduction topic.
     */
    private CSHelpID helpID = null;

    public Ds123PmThresholdsPane(String          objName,
                                 TabbedView uiModel,
                                 Ds123LineModel[] lineModels,
                                 eThresholdType   thresholdType,
                                 boolean          nearEnd,
                                 CSHelpID helpID) {
        super(objName, uiModel);

        this.nearEnd = nearEnd;
        this.helpID = helpID;
        this.lineModels = lineModels;
        this.thresholdType = thresholdType;
        // lineModels and thresholdType are assigned above because getDataModel reads them, and the
        // listener is attached before the table exists so that every later model event reaches
        // tableChanged.
        dataModel = getDataModel();
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);

        UScrollPane scrollPane = new UScrollPane(table);
        TableColumn column = table.getColumn(dataModel.columnNames[0]);
        column.setPreferredWidth(90);
        column.setCellRenderer(PORT_CELL_RENDERER);

        initialize();
        // Set before registerWithModel, which observes only the first numLines lines; with null
        // lineModels no line is observed.
        numLines = (lineModels != null ? lineModels.length : 0);
        registerWithModel();
        add(scrollPane);
    }

    /**
     * Defaults nearEnd to false.
     */
    public Ds123PmThresholdsPane(String          objName,
                                 TabbedView uiModel,
                                 Ds123LineModel[] lineModels,
                                 eThresholdType   thresholdType,
                                 CSHelpID helpID) {
        this(objName, uiModel, lineModels, thresholdType, false, helpID);
    }

    public CSHelpID getHelpID() {
        if (helpID == null)
           return CSHelpConst.Introduction;
        else
           return helpID;
    }

    // Hides the threshold columns 5 through 13, which this pane does not show
    protected void initialize() {

        // Each column is found through its model name and removed from the view, and numCols drops
        // by one per removal, nine in all.
        table.removeColumn(table.getColumn(dataModel.getColumnName(5)));
        dataModel.numCols--;
        table.removeColumn(table.getColumn(dataModel.getColumnName(6)));
        dataModel.numCols--;
        table.removeColumn(table.getColumn(dataModel.getColumnName(7)));
        dataModel.numCols--;
        table.removeColumn(table.getColumn(dataModel.getColumnName(8)));
        dataModel.numCols--;
        table.removeColumn(table.getColumn(dataModel.getColumnName(9)));
        dataModel.numCols--;
        table.removeColumn(table.getColumn(dataModel.getColumnName(10)));
        dataModel.numCols--;
        table.removeColumn(table.getColumn(dataModel.getColumnName(11)));
        dataModel.numCols--;
        table.removeColumn(table.getColumn(dataModel.getColumnName(12)));
        dataModel.numCols--;
        table.removeColumn(table.getColumn(dataModel.getColumnName(13)));
        dataModel.numCols--;
    }

    /**
     * Called from the constructor before the table exists; it passes 1 for numDp and true for
     * nearEnd.
     */
    protected Ds123PmThresholdsTableModel getDataModel() {
        INodeModel neModel = uiModel.getNodeModel();

        return new Ds123PmThresholdsTableModel(neModel, lineModels, 1,
                                               thresholdType, true);
    }

    /**
     * Gives the base class the same table model under the resettable type.
     */
    protected ResettablePmThresholdsTableModel dataModel() {
        return dataModel;
    }

    protected void registerWithModel() {
        super.registerWithModel();

        // Base registration happens first, then the pane observes each current line.
        for (int i = 0; i < numLines; i++) {
            lineModels[i].addObserver(this);
        }
    }

    /**
     * Works on the current lineModels, so it must run before that array is replaced, as
     * refreshMyLines does.
     */
    public void unregisterWithModel() {
        for (int i = 0; i < numLines; i++) {
            lineModels[i].deleteObserver(this);
        }
    }

    public void dispose() {
        // Line observers are removed before the base class disposes.
        unregisterWithModel();
        super.dispose();
    }

    protected void changeMessage(Observable oli, Object arg) {
        // Any observed line change schedules a refresh of that line only; arg is not used.
        requestRefresh(oli, getRefreshThread(oli));
    }

    protected Runnable getRefreshThread(final Observable ob) {
        return new Runnable() {
            public void run() {
                // The Runnable captures the observable, so the row is looked up only when the job
                // runs, against whatever lineModels holds then.
                refreshLine(ob);
            }
        };
    }

    protected void refreshMyLines(Object lineUpdate) {
        // Update objects of any other type are ignored. Each handled branch unregisters, swaps the
        // array, recounts, re-registers and only then reloads the table.
        if (lineUpdate instanceof Ds3LineUpdate) {
            if (db.on()) {
                db.info("Received Ds3LineUpdate...");
            }

            unregisterWithModel();
            // The cast needs the returned array's runtime type to be Ds123LineModel[], or it
            // throws ClassCastException.
            lineModels = (Ds123LineModel[]) ((Ds3LineUpdate) lineUpdate).
                getModels();
            numLines = lineModels.length;
            registerWithModel();
            dataModel.refreshMyLines(lineModels);
        }
        else if (lineUpdate instanceof Ds3xmLineUpdate) {
            if (db.on()) {
                db.info("Received Ds3xmLineUpdate...");
            }

            // As in the DS3 branch, observers move from the old lines to the new ones.
            unregisterWithModel();
            lineModels = ( (Ds3xmLineUpdate) lineUpdate).getFilteredDs3s();
            numLines = lineModels.length;
            registerWithModel();
            dataModel.refreshMyLines(lineModels);
        }
    }

    protected void refreshLine(Observable li) {
        // The row is the line's position in the current array, using equals; for example, the
        // third line gives row 2. A line dropped by an earlier swap gives -1 and is only logged.
        final int index = Arrays.asList(lineModels).indexOf(li);

        if (index != -1) {
            if (db.on()) {
                db.println("Refreshing Line " + index);
            }

            dataModel.refreshLineFromModel(index);
        }
        else {
            if (db.on()) {
                db.println(
                    "In Ds123PmThresholdsPane changeMessage cannot find Model "
                    + li);
            }
        }
    }

    public void applyChangesToModel() throws NoSuchInterface,
        WrongInterfaceType, NotT1403Mode, ConfigError, UnsupportedOperation {
        int lineNo = 0;

        for (int i = 0; i < numLines; i++) {
            if (db.on()) {
                db.println("setting at iteration " + i);
            }

            // Row i is written to lineModels[i]. If a write throws, later rows are skipped and
            // resetDirtyBits is not reached, so every row's dirty flag stays set.
            if (dataModel.isRowDirty(i)) {
                printThresholds(dataModel.getThresholdsVal(i));
                // The first argument is fixed at true and the pane's threshold type is used.
                lineModels[i].setPmThresholds(true, thresholdType,
                                         dataModel.getThresholdsVal(i));
            }
        }

        dataModel.resetDirtyBits();
    }

    public void tableChanged(TableModelEvent e) {
        // A pane without lines ignores model events.
        if (lineModels == null) {
            return;
        }

        if (db.on()) {
            db.println("Got table changed");
        }

        // Every row is checked, whichever rows the event names.
        int lastRow = numLines - 1;

        for (int i = 0; i <= lastRow; i++) {
            if (dataModel.isRowDirty(i)) {
                if (db.on()) {
                    db.println("Setting dirty");
                }

                // One dirty row is enough to mark the pane dirty.
                setDirty();
                return;
            }
        }

        // Dirty state is reset only when no row is dirty.
        resetDirty();
    }

    /**
     * Rows are reloaded each time the page is shown.
     */
    public void enteringPage() {
        refresh();
    }

    public void leavingPage() {
        // An active cell edit is cancelled before leaving, so a half-typed value is discarded.
        if ( (null != table) && table.isEditing()) {
            table.editingCanceled(new ChangeEvent(table));
        }

        try {
             super.leavingPage();
         }
         catch (Exception e) {
             db.println("Caught exception in leavingPage");
             SDebug.printStackTrace(e);
             refresh();
         }
     }

    public void refreshFromModel() {
        if (db.on()) {
            db.println("refreshing ");
        }

        // The table is reloaded first and the pane's dirty flag cleared after.
        dataModel.refreshFromModel();
        resetDirty();
    }

    protected void printThresholds(sThresholds s) {
        // Output is produced only while debugging is on, and only then is s read.
        if (db.on()) {
            db.println("===============================================");
            db.println("CV " + s.cv);
            db.println("ES " + s.es);
            db.println("SES " + s.ses);
            db.println("LOSS " + s.loss);
            db.println("SAS " + s.sas);
            db.println("AIS " + s.ais);
            db.println("UAS " + s.uas);
            db.println("BBE " + s.bbe);
            db.println("===============================================");
        }
    }

    /**
     * One debug channel is shared by every instance of this pane.
     */
    private static final SDebug db = new SDebug("Ds123PmThresholdsPane");
}
