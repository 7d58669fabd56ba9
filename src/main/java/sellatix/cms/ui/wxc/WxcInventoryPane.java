/*
 * Shows the plug-ins of an optics module in a read-only table, with a help button below it. The
 * inner data source builds the table lazily when it is refreshed with update type -1, and later
 * refreshes only reload the existing table model. Model notifications reach update, which requests
 * a refresh only for CHANGED updates. Column preferences are saved when the page is left or
 * destroyed and restored when it is entered, keyed by the pane's class name.
 */
package sellatix.cms.ui.wxc;

import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.ObserverPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.muxdemux.MuxDmuxOpticalPlugInTableModel;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;
import javax.swing.JTable;

public class WxcInventoryPane extends ObserverPane implements Observer
{
    public WxcInventoryPane(String pageName, TabbedView parentView)
    {
        super(pageName, parentView);
        
        setLayout(new BorderLayout());        
        setDataSourceControl(getWxcInfoDataSource());
        
        // The buttons are right-aligned with 5-pixel gaps and sit at the south edge, leaving the
        // center for the table.
        JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        buttonsPanel.add(new CSHelpButton(CSHelpConst.WxcInventoryPane));
        this.add(buttonsPanel, BorderLayout.SOUTH);
    }
    private MuxDmuxInfo getWxcInfoDataSource() {
        return new MuxDmuxInfo();
    }
    
    /**
     * This data source's table model is null until the first full rebuild, so calling
     * refreshFromModel() or any refresh other than -1 before then throws NullPointerException.
     */
    private class MuxDmuxInfo extends AbstractRoDataSourceControl {
        
        private ObservableManager  _observableManager;
        private MuxDmuxOpticalPlugInTableModel _dataModel;
        
        MuxDmuxInfo() {
            _observableManager = new ObservableManager (WxcInventoryPane.this, true);
            _dataModel = null;
            
        }
        
        public void refreshFromModel() throws Exception {
            _dataModel.refreshFromModel();
        }
        
        
        public void refreshFromModel(int updateType) throws Exception {
            
            // -1 requests a full rebuild of the table
            if (updateType == -1){
                
                // get the module model to use it (container of plug ins)
                OpticsModuleModel modModel = (OpticsModuleModel) WxcInventoryPane.this.getUiModel();
                
                // The UI model must be an OpticsModuleModel. It is added to this source's
                // observable manager at rebuild time, in the same step that reads it.
                _observableManager.addObservable(modModel) ;
                
                // create the model
                _dataModel = new MuxDmuxOpticalPlugInTableModel(modModel);
                
                // creating and setting the table
                WxcInventoryPane.this.setTable(new UTable(_dataModel));
                
                // add the table to the pane
                UScrollPane dropScroller = new UScrollPane(WxcInventoryPane.this.getTable());
                // The preferred size is 200 by 150 pixels; BorderLayout's center stretches it to
                // fill the space left by the button panel.
                dropScroller.setPreferredSize(new Dimension(200, 150));
                
                WxcInventoryPane.this.add(dropScroller, BorderLayout.CENTER);
            } else {
                _dataModel.refreshFromModel();
            }
        }
        
        public void disposeDataSource() {
            
        }
        
        public IObservableManager getObservableManager() {
            return _observableManager;
        }
        
        
    }
    
    /**
     * Column preferences are saved before the superclass teardown runs.
     */
    public void destroy() {
        // save up the settings
        TablePropertyMgr.setColumnPrefs(getTable(), this.getClass().getName());
        super.destroy();
    }
    
    public void enteringPage() throws Exception{
        super.enteringPage();
        // Preferences are restored after the superclass step. The key is the runtime class name,
        // so a subclass keeps its own separate preferences.
        TablePropertyMgr.getColumnPrefs(getTable(), this.getClass().getName());
    }
    
    public void leavingPage() throws Exception {
        // save up the settings
        TablePropertyMgr.setColumnPrefs(getTable(), this.getClass().getName());
        super.leavingPage();
    }
    
    /**
     * This stores the table in the table field inherited from the pane, which the preference calls
     * read through getTable.
     */
    private void setTable(JTable table) {
        this.table = table;
    }
    
    /**
     * Implementation of the observer update.
     */
    public void update(Observable o, Object arg) {
        
        // If the change flag is set
        if(isChangeUpdate(arg)){
            
            // refresh the data
            requestRefresh(o, null);
        }
    }
    
    /**
     * Only an Integer equal to ModelUpdateType.CHANGED counts. Any other argument, including null,
     * returns false, so other update kinds trigger no refresh.
     */
    private boolean isChangeUpdate (Object arg){
        if(arg instanceof Integer){
            Integer obj = (Integer) arg;
            if (obj.equals(ModelUpdateType.CHANGED)) {
                return true;
            }
        }
        return false;
    }
    
}
