/*
 * Shows a read-only table of an optics module's extra-info entries, with a right-aligned help
 * button along the bottom. The constructor installs the inner data-source control, but the table
 * is built later. The first refresh with attribute ID -1 creates the table model, the table and
 * its scroll pane, and adds the module model to an observable manager created with this pane.
 * Later refreshes reload that same model. Column preferences are restored on entering the page and
 * saved on leaving it or on destroy.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.ObserverPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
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

public class OadmInventoryPane extends ObserverPane implements Observer {
   public OadmInventoryPane(String inLabel, TabbedView inParentView) {
      super(inLabel, inParentView);
      setLayout(new BorderLayout());
      setDataSourceControl(new OadmInfo());

      JPanel SouthPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
      SouthPanel.add(new CSHelpButton(CSHelpConst.OadmInventoryPane));
      add(SouthPanel, BorderLayout.SOUTH);
   }
   
   public void destroy() {
      // Saves the column layout before handing off to the superclass destroy. The key is the
      // runtime class name, so a subclass would keep its own preferences.
      TablePropertyMgr.setColumnPrefs(getTable(), this.getClass().getName());
      super.destroy();
   }
   
   public void enteringPage() throws Exception {
      super.enteringPage();
      // Preferences are applied only after the superclass has handled page entry, using the same
      // class-name key that destroy and leavingPage write under.
      TablePropertyMgr.getColumnPrefs(getTable(), this.getClass().getName());
   }
   
   public void leavingPage() throws Exception {
      TablePropertyMgr.setColumnPrefs(getTable(), this.getClass().getName());
      super.leavingPage();
   }

   private void setTable(JTable table) {
      this.table = table;
   }

   public void update(Observable inObservable, Object inArg) {
      // A refresh is requested only for a change notification; any other update argument is
      // ignored.
      if (isChangeUpdate(inArg))
         requestRefresh(inObservable, null);
   }
   
   private boolean isChangeUpdate(Object inArg) {
      // The instanceof test makes a null or non-Integer argument return false instead of failing
      // on the cast.
      return (inArg instanceof Integer) &&
             ((Integer)inArg).equals(ModelUpdateType.CHANGED);
   }

   /**
    * Data-source control behind the pane. _dataModel stays null until the first
    * refreshFromModel(-1) call creates it.
    */
   private class OadmInfo extends AbstractRoDataSourceControl {
      OadmInfo() {
         _observableManager = new ObservableManager(OadmInventoryPane.this, true);
         _dataModel = null;
      }

      public void refreshFromModel() throws Exception {
         _dataModel.refreshFromModel();
      }

      public void refreshFromModel(int inAttrID) throws Exception {
         // -1 is the initial-build request: it wires the module model to the observable manager
         // and builds the whole table UI. Any other ID only re-reads the existing model.
         if (inAttrID == -1) {
            OpticsModuleModel moduleModel = (OpticsModuleModel)OadmInventoryPane.this.getUiModel();
            _observableManager.addObservable(moduleModel);
            _dataModel = new OadmOpticalPlugInTableModel(moduleModel);
            OadmInventoryPane.this.setTable(new UTable(_dataModel));
            UScrollPane uScrollPane = new UScrollPane(OadmInventoryPane.this.getTable());
            // A 200 by 150 preferred size gives the table a fixed starting area in the centre of
            // the BorderLayout.
            uScrollPane.setPreferredSize(new Dimension(200, 150));
      
            OadmInventoryPane.this.add(uScrollPane, BorderLayout.CENTER);
         }
         
         else
            _dataModel.refreshFromModel();
      }

      public IObservableManager getObservableManager() {
         return _observableManager;
      }

      public void disposeDataSource() {
      }

      private ObservableManager _observableManager;
      private OadmOpticalPlugInTableModel _dataModel;
   }
}
