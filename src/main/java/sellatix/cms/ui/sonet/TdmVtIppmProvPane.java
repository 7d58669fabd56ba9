/*
 * Shows one table row per low-order path (VT) found above the given lines and lets the user switch
 * IPPM on or off for each. The constructor walks from the lines to their high-order paths and then
 * to the low-order paths, hands that array to a TdmVtIppmTableModel, and listens to the table so
 * that the pane's dirty flag follows the table's per-cell dirty flags. applyChangesToModel writes
 * the edited flags back to the low-order models. An ObservableManager watches the line, high-order
 * and low-order models. A change to one low-order model refreshes only its row, while a delete, a
 * line update or showing the pane rebuilds the whole list.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLoModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.Collection;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class TdmVtIppmProvPane extends NodeProvPane
                                   implements TableModelListener {

    private TdmVtIppmTableModel dataModel = null;

    /**
     * Assigned only from getVts, which returns an empty array rather than null when there is
     * nothing to show, so after construction this is never null.
     */
    private TdmLoModel[] loModels = null;
    /**
     * Set inside getVts only when the lines carry high-order paths; kept so the same array can
     * later be removed from the observable manager.
     */
    private TdmHoModel[] hoModels = null;
    private InterfaceModel[] lineModels;

    /**
     * Passed to getHigherLayerModels at both steps of the walk from lines to low-order paths.
     */
    private int indexOfLos=0;

    /**
     * Owned by this pane; enteringPage and leavingPage switch whether it passes model
     * notifications on.
     */
    private ObservableManager _obsMgr;

    public TdmVtIppmProvPane(String shortName,
                             TabbedView containingView,
                             InterfaceModel[] lineModels, int indexOfLos) {
        super(shortName,
              containingView);

        this.lineModels = lineModels;
        this.indexOfLos = indexOfLos;

        // Computed before the table model is built, because the table model takes its row count
        // from this array.
        loModels = getVts(lineModels);
        _obsMgr = new ObservableManager(this, true);

        INodeModel n = getUiModel().getNodeModel();

        dataModel = new TdmVtIppmTableModel(n, loModels);
        dataModel.addTableModelListener(this);
        table = new UTable(dataModel);
        UScrollPane sp = new UScrollPane(table);

        // Column 0 holds the VT label; the text editor and the 225-pixel width apply only to that
        // column.
        TableColumn col = table.getColumn(dataModel.columnNames[0]);
        col.setCellEditor(new DefaultCellEditor(new JTextField()));
        col.setPreferredWidth(225);

        add(sp, BorderLayout.CENTER);
        registerWithModel();
    }

    public void applyChangesToModel() throws Exception {
        if (loModels == null )
            return;

        // Only column 1 (Enable IPPM) is checked, since it is the only value written back; rows
        // whose flag was not edited are left untouched.
        for (int i = 0; i < loModels.length ; i++) {
            try {
                db.fine("Setting Enable IPPM");
                if (dataModel.isDirty(i,1)) {
                    loModels[i].setVtIppmEnabled(
                        dataModel.getVtIppmEnabled(i).booleanValue());

                }
            } catch (NoSuchInterface x) {
                // Refreshing first discards every unapplied edit and clears the dirty flags, while
                // rows already written before the failing one stay written. The message uses a
                // 1-based row, so index 0 is reported as row 1.
                refreshFromModel();
                throw new AnnotatedException(
                    "An error occurred while applying changes to row " + (i+1) + ".", x);
            } catch (WrongInterfaceType x) {
                refreshFromModel();
                throw new AnnotatedException(
                    "An error occurred while applying changes to row " + (i+1) + ".", x);
            }
        }
    }



    /**
     * Responding to data model changes
     */
    public void tableChanged(TableModelEvent e) {
        // The pane counts as dirty while any cell is dirty. The first dirty cell found sets the
        // flag and ends the scan, and only a fully clean table resets it.
        for (int row = 0; row < loModels.length; row++) {
                for (int col = 0; col < dataModel.getColumnCount(); col++) {
                        if (dataModel.isDirty(row, col)) {
                                if (db.on())
                                        db.println("setting dirty ("
                                                +row+","+col+")");
                                setDirty();
                                return;
                        }
                }
        }
        resetDirty();
    }

    protected void changeMessage(Observable o, Object changesObject) {
        if (null == loModels) return;

        // indexOf compares with equals, so a notification from a high-order or line model gives -1
        // and no row is refreshed. A change to the third low-order model refreshes only row index
        // 2.
        final int changeIndex = Arrays.asList(loModels).indexOf(o);
        if (db.on()) {
            db.println("Processing changed from " + o
                       + ", Changed line is " + changeIndex);
        }
         if ( changeIndex != -1 ) {
            requestRefresh(o, new Runnable() {
                public void run() {
                    dataModel.refreshVtFromModel(changeIndex);
                }}
            );
        }
    }

    /**
     * A deletion can change which VTs exist, so the whole list is rebuilt rather than a single
     * row.
     */
    protected void deleteMessage(Observable o, Object arg) {
        initializeVts();
    }


    /**
     * Reloads the LOs of the current lines, removes the UI
     * listeners for the old LOs and adds this UI as a listener
     * to the new LOs.
     */

    protected synchronized void initializeVts() {
        // Deregistration must run before getVts reassigns loModels and hoModels; otherwise the
        // arrays currently held could no longer be removed from the observable manager.
        deregisterForUpdates();

        loModels = getVts(lineModels);
        registerForUpdates();
        // setLoModel reallocates the table model's per-row caches for the new row count and
        // redraws the table.
        dataModel.setLoModel(loModels);
    }

    private TdmLoModel[] getVts(InterfaceModel[] lineModels){
        TdmLoModel[] loResult = new TdmLoModel[0];
        Collection tmpHoModelsCollection =
            InterfaceModel.getHigherLayerModels(lineModels, indexOfLos, getUiModel());
        // An empty array, not null, is returned when there are no high-order or no low-order
        // paths, so callers can rely on length.
        if (tmpHoModelsCollection.size()==0) //no HOs on these lines
            return loResult;

        hoModels =
            (TdmHoModel[]) tmpHoModelsCollection.toArray(new TdmHoModel[0]);

        // Layer indexes of each high-order model are updated before its higher-layer models are
        // requested.
        for (int i=0; i<hoModels.length;i++){
            hoModels[i].updateLayerIndexes();
        }

        Collection tmpLoModelsCollection =
            InterfaceModel.getHigherLayerModels(hoModels, indexOfLos, getUiModel());

        if (tmpLoModelsCollection.size()==0) //no LOs on these HOs
            return loResult;

        // toArray throws ArrayStoreException if an element cannot be stored in a TdmLoModel array;
        // in that case the empty array is returned.
        try{
            loResult =
                (TdmLoModel[]) tmpLoModelsCollection.toArray(new TdmLoModel[0]);
        }catch(Exception e){
            if(db.on()) db.println("Error in getting LOs for DS1");
        }
        return loResult;


    }
    /************** removing listeners **************
     */
    public void destroy() {
        // Removes this pane from every watched model before the base class tears it down.
        deregisterForUpdates();
        super.destroy();
    }

    /************** listening for updates **************
     */
    private void registerForUpdates() {
       _obsMgr.addObservable(loModels);
       _obsMgr.addObservable(hoModels);
       _obsMgr.addObservable(lineModels);
    }

    private void deregisterForUpdates() {
        _obsMgr.removeObservable(loModels);
        _obsMgr.removeObservable(hoModels);
        _obsMgr.removeObservable(lineModels);
     }

    /************** refresh model and db *****************
     */
    public void refreshFromModel() throws Exception {
        if (db.on()) db.println("refreshing Data Model " + dataModel);
        dataModel.refreshFromModel();
        resetDirty();
    }

    /**
     * returns the help ID for this view.
     */
    public CSHelpID getHelpID() {
        return CSHelpConst.TdmVtIppmProvPane;
    }

    /**
     * as an observer, we want to reinitialize all our data
     * every time we are shown.
     */
    public void setShowing(boolean b) throws Exception {
        // Rebuilding before super.setShowing means the rows match the lines' current VTs by the
        // time the pane is displayed.
        if (b) initializeVts();
        super.setShowing(b);
    }

    /**
     * starts processing refresh requests from model
     * and restores the column preferences.
     */
    public void enteringPage() throws Exception {
        super.enteringPage();
        _obsMgr.setPassing(true);
        // Preferences are keyed by class name, so every instance of this pane shares one saved
        // column layout.
        TablePropertyMgr.getColumnPrefs(table, getClass().getName());
    }

    /**
     * halts processing refresh requests from model
     * and saves the column preferences.
     */
    public void leavingPage() throws Exception {
        _obsMgr.setPassing(false);
        // Column layout is saved before the base class handles leaving the page.
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());
        super.leavingPage();
    }



    /**
     * Takes the new line models from an OcnLineUpdate
     * and reloads the LOs.
     */
    protected void refreshMyLines(Object newInfoModels) {
        // Update objects of any other type are ignored.
        if ( newInfoModels instanceof OcnLineUpdate ) {
            // reinitialize with any new or deleted LOs
            deregisterForUpdates();
            // The old line models were deregistered just above, before this reference is replaced.
            lineModels =
                (InterfaceModel[]) ((OcnLineUpdate)newInfoModels).getModels();
            initializeVts();
            registerForUpdates();
        }
    }

    private static final SDebug db =
        new SDebug("TdmVtIppmProvPane");

}
