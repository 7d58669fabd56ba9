package sellatix.cms.ui.wxc;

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

/**
 * This class implements the performance monitoring tab pane
 * for the OCH interfaces
 * 
 */

public class WxcOchPmPane extends PmPane {
    
  	/**
  	 * Constructor
  	 * 
  	 * @param name The name of the tab 
  	 * @param view The tabbed view in which is the object is to be included
  	 */
    public WxcOchPmPane(String name,
                        TabbedView view, 
                        AbstractOpticsLineModel[] lowerInterfaces) {
        super(name, view);
        this.lowerInterfaces = lowerInterfaces;
        // models must be set before registerWithModel, because registerForUpdates adds it as an
        // observable.
        models = getHO(lowerInterfaces);
        registerWithModel();
        if (db.on())
            db.println("<init>");
        // init runs in the constructor, so createDataModel uses the models computed just above.
        init();
    }
    

    
	/**
     * Creates the data model to be visualized in the table 
     * 
	 * @return PmTableModel
	 */
    protected PmTableModel createDataModel() {
        
        // create data model
        if (db.on())
            db.println("createDataModel");
        PmTableModel model = new WxcPmTableModel(models,
                (NodeModelDelegate) getUiModel().getNodeModel());
        model.addTableModelListener(this);
        return model;
        
    }
    
    
    /**
     * Structure and delete messages can both call this, so it is synchronized to keep the swap of
     * models and the observer set together.
     */
    protected synchronized void updateHO() {
        // The existing data models are used for providing new high order interfaces, 
    	// when there are modifications adding or deleting them
        if (_obsMgr!=null) {
        	_obsMgr.removeObservable(models);
            
        }
        models = getHO(lowerInterfaces);
        // if a delete occured the table model must know about it 
        if (_obsMgr!=null) 
        	_obsMgr.addObservable(models);
        
        ((PmTableModel) model).refreshMyLines(models);
        setupControlBar(0, 0);
        refreshNow();
    }


    /**
     * Gets the high layer model typically getting the optics och interfaces from the 
     * lower interfaces sent by the constructor owner
     */
    protected OpticsOchTermModel[] getHO(InterfaceModel[] lowerInterfaces) {
        return (OpticsOchTermModel[]) InterfaceModel.getHigherLayerModels(
            lowerInterfaces,
            1,
            getUiModel()).toArray(new OpticsOchTermModel[0]);
    
    }
        
    
    protected void structureChangeMessage(Observable o, Object arg) {
        if (db.on())
            db.println("got an added message from " + o);
        updateHO();
    }
    

    
    protected void deleteMessage(Observable o, Object msg) {
        if (db.on())
            db.println("got a delete message from " + o.getClass());
        updateHO();
    }


    
    protected void registerWithModel() {
        
        registerForUpdates();
        super.registerWithModel();
    }



    protected void registerForUpdates() {
     
        getObsMgr().addObservable(lowerInterfaces);
        getObsMgr().addObservable(models);
        
    }
    

    protected void deregisterForUpdates() {
        // Nothing was registered if the manager was never created.
        if (_obsMgr!=null) {
            
            _obsMgr.removeObservable(lowerInterfaces);
            _obsMgr.removeObservable(models);
            
        }
        
    }
    

    protected ObservableManager getObsMgr() {
        
        if (_obsMgr == null) {
            
            _obsMgr  = new ObservableManager(this, true);
            getObsMgr().setPassing(true);

        }
        return _obsMgr;
    }

    
	public void enteringPage() throws Exception { 
		super.enteringPage();
	}// end enteringPage
	
	
	public void leavingPage() throws Exception {
		
		
		super.leavingPage();
		
	} // end leavingPage
    

    /**
     * Deregisters from the observed models before destroying the pane.
     *
     */
    public void destroy() {
        deregisterForUpdates();
        super.destroy();
    }

    
	private OpticsOchTermModel[] models;
    
    
    private AbstractOpticsLineModel[] lowerInterfaces;
    
    private ObservableManager _obsMgr = null;
    
    
    private static final SDebug db = new SDebug("WxcOchPmPane");


	/**
	 * Gets the ID to use for context-sensitive help on this window.
     *
	 * @return CSHelpID
	 */
	public CSHelpID getHelpID() {
		return CSHelpConst.OchPmPane;
	}   
    
}
