/*
 * Shows a read-only table of an optics module's plug-in data, built on first load and refreshed
 * when the observed model reports a change. The inner data source control registers the module
 * with an observable manager that notifies this pane, and update turns CHANGED notifications into
 * refresh requests. refreshFromModel builds the table once, then only reloads its data model on
 * later calls. Column layout is saved to user preferences when the page is left or destroyed and
 * restored when it is entered.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.ObserverPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.oadm.OadmOpticalPlugInTableModel;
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

public class AmplifierInfoPane
        extends ObserverPane
        implements Observer
{

    public AmplifierInfoPane(String name, TabbedView parentView)
    {
        super(name, parentView);
        setLayout(new BorderLayout());
        setDataSourceControl(new OadmInfo());

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        buttonPanel.add(new CSHelpButton(CSHelpConst.AmpliferInfoPane));
        add(buttonPanel, BorderLayout.SOUTH);
    }

    @Override
    public void destroy()
    {
        // Column preferences are saved under the class name before the superclass teardown runs.
        TablePropertyMgr.setColumnPrefs(getTable(), getClass().getName());
        super.destroy();
    }

    @Override
    public void enteringPage()
            throws Exception
    {
        super.enteringPage();
        // Preferences are restored after the superclass entry step, keyed by the same class name
        // used when saving.
        TablePropertyMgr.getColumnPrefs(getTable(), getClass().getName());
    }

    @Override
    public void leavingPage()
            throws Exception
    {
        TablePropertyMgr.setColumnPrefs(getTable(), getClass().getName());
        super.leavingPage();
    }

    private void setTable(JTable table)
    {
        this.table = table;
    }

    @Override
    public void update(Observable o, Object arg)
    {
        // Any other argument, including null or a non-Integer value, is ignored, so only model
        // change notifications cause a refresh.
        if (isChangeUpdate(arg)) requestRefresh(o, null);
    }

    private boolean isChangeUpdate(Object arg)
    {
        return arg instanceof Integer && ((Integer) arg).equals(ModelUpdateType.CHANGED);
    }

    private class OadmInfo
            extends AbstractRoDataSourceControl
    {

        // Tracks the observed models
        private ObservableManager _observableManager;

        // Model for table display
        private OadmOpticalPlugInTableModel _dataModel;

        OadmInfo()
        {
            _observableManager = new ObservableManager(AmplifierInfoPane.this, true);
            _dataModel = null;
        }

        public void refreshFromModel()
                throws Exception
        {
            // This relies on the first load having run, because _dataModel stays null until
            // refreshFromModel is called with -1.
            _dataModel.refreshFromModel();
        }

        public void refreshFromModel(int nodeType)
                throws Exception
        {
            // -1 means first load: observe the model and build the table
            if (nodeType == -1)
            {
                OpticsModuleModel model = (OpticsModuleModel) AmplifierInfoPane.this.getUiModel();
                _observableManager.addObservable(model);

                // constructs table data model
                _dataModel = new OadmOpticalPlugInTableModel(model);

                // constructs JTable
                setTable(new UTable(_dataModel));

                // constructs scroll pane
                UScrollPane scrollPane = new UScrollPane(getTable());
                // Sets a 200 by 150 preferred size on the scroll pane that goes into the
                // BorderLayout center.
                scrollPane.setPreferredSize(new Dimension(200, 150));

                // install into panel
                add(scrollPane, BorderLayout.CENTER);
            }
            else
            {
                _dataModel.refreshFromModel();
            }
        }

        public IObservableManager getObservableManager()
        {
            return _observableManager;
        }

        public void disposeDataSource()
        {
            // Nothing to do
        }

    }
}
