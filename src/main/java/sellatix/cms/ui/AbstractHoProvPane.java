/*
 * Base Swing pane that lists the higher-order TDM paths lying above a set of line interfaces in an
 * editable table and keeps that table in step with the model objects. Construction fixes the
 * framing type, gathers the paths for the given lines and path index, builds the table from a
 * subclass-supplied table model, and then observes both the paths and the lines. Observer
 * callbacks either refresh a single row or rebuild the whole path list. Table edits become the
 * pane's dirty state by scanning the model's per-cell dirty flags, and page entry and exit switch
 * the observer manager's passing flag and load or save column preferences.
 */
package sellatix.cms.ui;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmHoModel;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public abstract class AbstractHoProvPane extends NodeProvPane implements TableModelListener {

    protected AbstractHoProvTableModel dataModel = null;
    protected TdmHoModel[] hoModels = null;
    protected InterfaceModel[] lineModels = null;
    protected int indexOfHo = 0;
    protected Runnable addDeleteThread = null;
    protected static final SDebug db = new SDebug("AbstractHoProv");
    /**
     * Created lazily by getObsMgr; while it is still null nothing has been registered, so
     * deregisterForUpdates and initializeLines skip their removal and re-adding steps.
     */
    private ObservableManager _obsMgr = null;
    /**
     * Read by getHO on 600 SDH nodes: 1 keeps AU-4 paths, 2 keeps AU-3 paths, and any other value
     * keeps none there.
     */
    protected int framingTypeToDisplay;

    // We allow passing both the parent element which references this element as well as ho index
    public AbstractHoProvPane(String tName, TabbedView prnt, InterfaceModel[] lines, int hoIndex) {
        super(tName, prnt);
        // 1 for SDH nodes, 0 otherwise
        int ft = (getUiModel().getNodeModel().getTdmProtocolTypeObj().isSdh()
                ? 1 : 0);
        init(lines, hoIndex, ft);
    }

    public AbstractHoProvPane(String tName, TabbedView prnt, InterfaceModel[] lines, int hoIndex, int ft) {
        super(tName, prnt);
        init(lines, hoIndex, ft);
    }

    /**
     * framingTypeToDisplay must be set before getHO, because getHO filters by it, and
     * registerWithModel runs last so that observation attaches to the arrays getHO has just
     * produced.
     */
    private void init(InterfaceModel[] lines, int hoIndex, int framingType) {
        _obsMgr = null;
        this.lineModels = lines;
        this.indexOfHo = hoIndex;
        this.framingTypeToDisplay = framingType;

        hoModels = getHO(lines, hoIndex);
        initializeTable();
        registerWithModel();
    }

    protected ObservableManager getObsMgr() {
        if (_obsMgr == null) {
            _obsMgr = new ObservableManager(this, true);
        }
        return _obsMgr;
    }

    /**
     * Called once from initializeTable, and its result becomes dataModel, which every later
     * refresh and dirty check uses.
     */
    protected abstract AbstractHoProvTableModel getHoProvTableModel();

    protected void initColumns() {
        // does nothing
    }

    protected void initializeTable() {
        TableColumn col = null;
        UScrollPane scroll = null;
        dataModel = getHoProvTableModel();
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);
        scroll = new UScrollPane(table);

        // The line-number column is found by its header text, so columnNames must already be
        // filled by the time this runs.
        col = table.getColumn(dataModel.columnNames[AbstractHoProvTableModel.LINENUMBER_INDEX]);
        col.setCellEditor(new DefaultCellEditor(new JTextField()));
        col.setPreferredWidth(150);

        // Subclass hook for setting editors on further columns; it runs after the line-number
        // column is set up and before column auto-creation is switched off.
        initColumns();

        // With auto-creation off, later structure-change events from the model no longer rebuild
        // the columns, so the editors and widths set above are kept.
        table.setAutoCreateColumnsFromModel(false);
        add(scroll, BorderLayout.CENTER);
    }

    protected JComboBox getComboBoxFor(Attribute[] atts) {
        JComboBox comboBox = new JComboBox(atts);
        comboBox.setEditable(false);

        return comboBox;
    }

    public Attribute[] getAttributeArray(String qualifier) {
        return dataModel.getAttributeMap().getAttributeArray(qualifier);
    }

    public abstract void applyChangesToModel() throws Exception;

    /**
     * Scans every cell of each path row and marks the pane dirty at the first dirty cell it finds.
     * For example, with 5 columns and the only dirty cell at (1,2), it stops after 8 checks; if no
     * cell is dirty, the pane's dirty state is reset.
     */
    public void tableChanged(TableModelEvent e) {
        int i = 0;
        int j = 0;

        for (i = 0; i < hoModels.length; i++) {
            for (j = 0; j < dataModel.getColumnCount(); j++) {
                if (dataModel.isDirty(i, j)) {
                    if (db.on()) {
                        db.println("setting dirty (" + i + "," + j + ")");
                    }
                    setDirty();
                    return;
                }
            }
        }
        resetDirty();
    }

    protected void changeMessage(Observable o, final Object arg) {
        if (db.on()) {
            db.println("got a changed message from " + o);
        }
        // The row to refresh is the position of the notifying observable among the current paths;
        // a sender that is not a current path gives -1 and only a debug message.
        List list = Arrays.asList(hoModels);
        final int changeIndex = list.indexOf(o);

        if (changeIndex != -1) {
            // The deferred task refreshes only that row, which clears its dirty flags and fires a
            // single-row update.
            requestRefresh(o, new Runnable() {
                public void run() {
                    dataModel.refreshLineFromModel(changeIndex);
                }
            });
        } else {
            if (db.on()) {
                db.println("Error in finding the changed line in response to update");
            }
        }
    }

    protected void deleteMessage(Observable o, Object arg) {
        if (db.on()) {
            db.println("got a delete message from " + o);
        }
        // The path list is rebuilt before the parent handles the delete, so the table no longer
        // holds the removed path.
        initializeLines();
        super.deleteMessage(o, arg);
    }

    protected void structureChangeMessage(Observable o, Object arg) {
        if (db.on()) {
            db.println("got an added message from " + o);
        }
        initializeLines();
        super.structureChangeMessage(o, arg);
    }

    protected void registerWithModel() {
        registerForUpdates();
        super.registerWithModel();
    }

    protected void registerForUpdates() {
        getObsMgr().addObservable(hoModels);
        getObsMgr().addObservable(lineModels);
    }

    protected void deregisterForUpdates() {
        if (_obsMgr != null) {
            _obsMgr.removeObservable(hoModels);
            _obsMgr.removeObservable(lineModels);
        }
    }

    /**
     * Swaps the observed path array in three steps: stop observing the old paths, recompute them
     * from the current lines, then observe the new ones. Handing them to the table model clears
     * its cache and dirty flags and fires a full data change.
     */
    protected synchronized void initializeLines() {
        if (_obsMgr != null) {
            _obsMgr.removeObservable(hoModels);
        }
        hoModels = getHO(lineModels, indexOfHo);
        if (_obsMgr != null) {
            _obsMgr.addObservable(hoModels);
        }
        dataModel.setHoModel(hoModels);
    }

    /**
     * Collects the models layered over the given lines at hoIndex. Off 600 SDH nodes, every one is
     * cast to a path.
     */
    protected TdmHoModel[] getHO(InterfaceModel[] lines, int hoIndex) {
        Collection c = InterfaceModel.getHigherLayerModels(lines, hoIndex, getUiModel());
        TdmHoModel[] ret;

        // IF not 600, will just cast all the higher lines as HOs.  (may be SONET or SDH)
        //  IF 600, only use matching framing type (SDH or SONET).
        if (!pci.is600SDH()) {
            ret = (TdmHoModel[]) c.toArray(new TdmHoModel[0]);
        } else {
            ArrayList matches = new ArrayList();
            Iterator it = c.iterator();
            while (it.hasNext()) {
                TdmHoModel line = (TdmHoModel) it.next();
                // For example, with framingTypeToDisplay 2 an AU-4 path is dropped and an AU-3
                // path is kept; with 0 no path matches and the array comes back empty.
                if (framingTypeToDisplay == 2 && line.isSdhAu3()) {
                    matches.add(line);
                } else if (framingTypeToDisplay == 1 && line.isSdhAu4()) {
                    matches.add(line);
                }
            }
            ret = (TdmHoModel[]) matches.toArray(new TdmHoModel[0]);
        }
        return ret;
    }

    /**
     * Stops observing and saves the column layout under this concrete class name before the parent
     * disposes of the pane.
     */
    public void dispose() {
        deregisterForUpdates();
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.dispose();
    }

    /**
     * Only line-update arguments are handled; any other argument leaves the pane unchanged.
     */
    protected void refreshMyLines(Object arg) {
        if (arg instanceof OcnLineUpdate || arg instanceof EtherLineUpdate) {
            // Deregistration happens before lineModels is replaced, so the old line array is the
            // one removed.
            deregisterForUpdates();
            if (arg instanceof OcnLineUpdate) {
                lineModels = (InterfaceModel[]) ((OcnLineUpdate) arg).getModels();
            } else if (arg instanceof EtherLineUpdate) {
                lineModels = ((EtherLineUpdate) arg).getPosLineModels();
            }
            initializeLines();
            registerForUpdates();
        }
    }

    public void refreshFromModel() throws Exception {
        if (db.on()) {
            db.println("refreshing ");
        }
        // Clears every cell's dirty flag and fires a row update over all rows, then clears the
        // pane's own dirty state.
        dataModel.refreshFromModel();
        resetDirty();
    }

    public void setShowing(boolean showing) throws Exception {
        if (showing) {
            // The path list is rebuilt each time the pane becomes visible, so paths added or
            // removed while it was hidden show up.
            initializeLines();
        }
        super.setShowing(showing);
    }

    public void enteringPage() throws Exception {
        super.enteringPage();
        // Passing is switched on only after the parent's entry work; the saved column preferences
        // are read after that.
        getObsMgr().setPassing(true);

        //Read in persisted column properties for table
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }

    // This method is called whenever we are going away from this page to another page
    public void leavingPage() throws Exception {
        // Passing is switched off before the column layout is saved and before the parent's exit
        // work runs.
        getObsMgr().setPassing(false);

        //Persist column properties for table
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());

        super.leavingPage();
    }
}
