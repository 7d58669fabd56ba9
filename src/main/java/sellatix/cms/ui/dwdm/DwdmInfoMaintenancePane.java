/*
 * Read-only page listing a DWDM module's extra info in a DwdmInfoMaintTableModel, with a help
 * button along the bottom. Loading is delegated to the inner DwdmInfo data source. A refresh with
 * id -1 registers the module with an ObservableManager for this pane and builds the table model,
 * table and scroll pane; any other id re-reads the values. The pane reacts only to CHANGED
 * updates, each of which queues a refresh. Column preferences are saved when the page is left or
 * destroyed and restored when it is entered.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.DataSourceControl;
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

public class DwdmInfoMaintenancePane extends ObserverPane implements Observer
{
    public DwdmInfoMaintenancePane(String label, TabbedView tv)

    {
        super(label, tv);
        setLayout(new BorderLayout());

        // The table is not created here; it appears only when the data source handles a refresh
        // with id -1.
        setDataSourceControl(new DwdmInfo());

        JPanel butPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        butPanel.add(new CSHelpButton(CSHelpConst.DwdmInfoMaintenancePane));
        add(butPanel, BorderLayout.SOUTH);
    }

    @Override
    public void destroy()
    {
        TablePropertyMgr.setColumnPrefs(getTable(), this.getClass().getName());

        super.destroy();
    }

    @Override
    public void enteringPage() throws Exception
    {
        super.enteringPage();
        TablePropertyMgr.getColumnPrefs(getTable(), this.getClass().getName());
    }

    @Override
    public void leavingPage() throws java.lang.Exception
    {
        TablePropertyMgr.setColumnPrefs(getTable(), this.getClass().getName());

        super.leavingPage();
    }

    /**
     * Fills the inherited table field so that getTable returns the table built by the data source.
     */
    private void setTable(UTable table)
    {
        this.table = table;
    }

    // We do not want to see the "creation" update that all observers get.
    public void update(Observable inObs, Object inArg)
    {
        // Only an Integer equal to ModelUpdateType.CHANGED passes this check; null and any other
        // argument are ignored.
        if (isChangeUpdate(inArg))
        {
            requestRefresh(inObs, null);
        }
    }

    private boolean isChangeUpdate(Object inArg)
    {
        return ((inArg instanceof Integer) && ((Integer) inArg).equals(ModelUpdateType.CHANGED));
    }

    /**
     * Data source with nothing to edit: validation always succeeds, it is never dirty, and apply,
     * setDirty and dispose do nothing.
     */
    private class DwdmInfo implements DataSourceControl
    {
        private ObservableManager     _observableManager;
        private DwdmInfoMaintTableModel    _dataModel;

        public DwdmInfo()
        {
            _observableManager = new ObservableManager(DwdmInfoMaintenancePane.this, true);
            _dataModel = null;
        }

        @Override
        public void refreshFromModel() throws Exception
        {
            // Needs an earlier refresh with id -1, because _dataModel stays null until then.
            _dataModel.refreshFromModel();
        }

        @Override
        public void refreshFromModel(int id) throws Exception
        {
            if (id == -1)
            {
                // The UI model must be a DwdmModuleModel, or this cast fails.
                DwdmModuleModel dwdmModuleModel = (DwdmModuleModel) getUiModel();

                _observableManager.addObservable(dwdmModuleModel);
                _dataModel = new DwdmInfoMaintTableModel(dwdmModuleModel);
                setTable(new UTable(_dataModel));

                // The scroll pane fills the center; the help button panel added in the constructor
                // stays at the bottom.
                UScrollPane scrollPane = new UScrollPane(getTable());
                scrollPane.setPreferredSize(new Dimension(200, 150));
                add(scrollPane, BorderLayout.CENTER);
            } else
            {
                _dataModel.refreshFromModel();
            }
        }

        @Override
        public boolean validateData()
        {
            return true;
        }

        @Override
        public void applyToModel() throws Exception
        {
        }

        @Override
        public boolean isDirty()
        {
            return false;
        }

        @Override
        public void setDirty(boolean isDirty)
        {
        }

        @Override
        public IObservableManager getObservableManager()
        {
            return _observableManager;
        }

        @Override
        public void disposeDataSource()
        {
        }
    }

}
