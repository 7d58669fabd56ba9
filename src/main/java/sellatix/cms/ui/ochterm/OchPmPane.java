/*
 * Displays performance statistics for the OCH circuits that sit above a given set of lower optical
 * interfaces. The constructor works out those circuits with getHO and registers for updates on
 * both the interfaces and the circuits before init builds the table. Structure-change and delete
 * notifications call updateHO. updateHO recomputes the circuit list, swaps the observed circuits,
 * reloads the table lines and redraws. destroy removes the registrations.
 */
package sellatix.cms.ui.ochterm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsOchTermModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;

import java.util.Observable;

public class OchPmPane extends PmPane {
    private static final SDebug db = new SDebug("OchPmPane");

    /**
     * The higher-layer circuits being observed. updateHO replaces this array.
     */
    private OpticsOchTermModel[] models;
    private AbstractOpticsLineModel[] lowerInterfaces;
    /**
     * Created lazily by getObsMgr; removal paths check it for null.
     */
    private ObservableManager _obsMgr = null; // observer Manager

    public OchPmPane(String name, TabbedView parentView,
            AbstractOpticsLineModel[] lowerInterfaces) {
        super(name, parentView);
        this.lowerInterfaces = lowerInterfaces;
        // models has to be set before registerWithModel, because registerForUpdates registers this
        // array.
        this.models = getHO(lowerInterfaces);
        registerWithModel();
        if (db.on()) db.println("<init>");
        init();
    }

    @Override
    protected PmTableModel createDataModel() {
        if (db.on()) db.println("createDataModel");

        PmTableModel dataModel = new OchPmTableModel(lowerInterfaces,
             (NodeModelDelegate) getUiModel().getNodeModel() );
        dataModel.addTableModelListener(this);
        return dataModel;
    }
    
    protected synchronized void updateHO() {
        // The old circuits are deregistered before the field is overwritten, so circuits that are
        // gone stop sending updates.
        if (_obsMgr!=null) {
            _obsMgr.removeObservable(models);
        }
        models = getHO( lowerInterfaces );
        if (_obsMgr!=null) {
           _obsMgr.addObservable (models);
        }

        ((PmTableModel)model).refreshMyLines(lowerInterfaces);
        // Rebuilds the control bar and redraws after the table lines were reloaded from the
        // interfaces.
        setupControlBar(0, 0);
        refreshNow();
    }

    /**
     * Returns the OCH circuits that have this interface as one of it's
     * end-points
     * @param lowerInterf
     * @return
     */
    protected OpticsOchTermModel[] getHO(InterfaceModel[] lowerInterf) {
        // Every element returned must be an OpticsOchTermModel, or toArray throws
        // ArrayStoreException.
        return (OpticsOchTermModel[]) InterfaceModel.getHigherLayerModels(lowerInterf, 1, getUiModel())
                .toArray(new OpticsOchTermModel[0]); 
    }

    /*
     ** Callbacks interfaces:
     */
    @Override
    protected void structureChangeMessage(Observable o, Object arg) {
        if (db.on()) db.println("got an added message from " + o);
        // Added and deleted circuits are handled the same way: the whole circuit list is rebuilt.
        updateHO();
    }

    @Override
    protected void deleteMessage(Observable o, Object arg) {
        if (db.on()) db.println("got a delete message from " + o.getClass());
        updateHO();
    }


    /*
     ** Registration:
     */
    @Override
    protected void registerWithModel() {
        // Value observers are added before the superclass registration.
        registerForUpdates();     // this for the values
        super.registerWithModel();
    }

    protected void registerForUpdates() {
        getObsMgr().addObservable(lowerInterfaces);
        getObsMgr().addObservable(models);
    }

    protected void deregisterForUpdates() {
        if (_obsMgr!=null) {
            _obsMgr.removeObservable(lowerInterfaces);
            _obsMgr.removeObservable(models);
        }
    }

    protected ObservableManager getObsMgr() {
        if (_obsMgr==null) {
            // Passing is switched on as soon as the manager is created.
            _obsMgr = new ObservableManager(this, true);
            getObsMgr().setPassing(true);
        }
    return _obsMgr;
    }

    
    @Override
    public void enteringPage() throws Exception {
        super.enteringPage();
    }

    @Override
    public void leavingPage() throws Exception {
        super.leavingPage();
    }

    @Override
    public void destroy() {
        // The observers are removed before the superclass tears down the pane.
        deregisterForUpdates();
        super.destroy();
    }

    /**
     * Return this page's help ID.
     *
     * @return This page's help ID.
     */
    @Override
    public CSHelpID getHelpID() {
        return CSHelpConst.OchPmPane;
    }


    @Override
    protected   boolean needofWlCellRenderer() {
        return(true);
    }
}
