/*
 * Provides a provisioning tab that lists one row per Ethernet line of an XPL2 module, showing the
 * port, its first filtered MAC address and whether MAC filtering is allowed. An
 * XPL2SecurityTableModel caches each line's MAC info and flags edited cells. This pane listens to
 * that model and mirrors its dirty state into the pane's own dirty flag. The Edit button opens
 * XPL2SecurityMacAdrressFilterDialog on the selected row and writes the returned list back into
 * that row. Observers are registered in enteringPage and removed in leavingPage.
 * applyChangesToModel pushes the dirty rows to the line models.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.ObservableManager;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class XPL2SecurityProvPane extends NodeProvPane implements ITabName, ActionListener, TableModelListener {
	protected XPL2SecurityTableModel dataModel = null;
	protected XPL2MacFilterTableModel tabModel = null;

	protected XPL2ModuleModel eqpmtModel = null;
	protected XPL2LineModel[] lineModels = null;

	private javax.swing.JButton retrieveButton = null;
   private ObservableManager _obsMgr;

	public XPL2SecurityProvPane(String label, TabbedView parent) {
		super(label, parent);

		// The UI model must be an XPL2ModuleModel, or the cast throws.
		eqpmtModel = (XPL2ModuleModel)getUiModel();
		lineModels = eqpmtModel.getXPL2EtherLines();

		this.dataModel = new XPL2SecurityTableModel(eqpmtModel,lineModels);
	   this.table = new UTable(this.dataModel);

	   UScrollPane sc = new UScrollPane(this.table);

	   // Every table model event goes to tableChanged, which keeps the pane's dirty flag in step
	   // with the model's per-cell flags.
	   dataModel.addTableModelListener(this);

		// Needs the table to exist already, because it sets the selection mode and column widths
		// on it.
		customizedProvPane();
		add(sc);


		JPanel jp = createVerticalPanel(null);
		jp.add(makeControlPanel());
		add(jp, BorderLayout.SOUTH);
		add(sc, BorderLayout.CENTER);
	}

	public void  enteringPage() throws Exception {
		super.enteringPage();
		if (db.on())
			db.println("calling enteringPage");
		getObsMgr().setPassing(true);
		registerWithModel();
		// Restores saved column layout under this class's name; leavingPage saves it under the
		// same key before leaving.
		TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
	}

	public void  leavingPage() throws Exception {		
		TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
		if (db.on())
			db.println("calling leavingPage");
		super.leavingPage();
		getObsMgr().setPassing(false);
		unRegisterWithModel();
	}
	
	public void refreshMyLines(Object newModel) {
		lineModels = eqpmtModel.getXPL2EtherLines();
		// The table model rebuilds its cache and observer registrations for the new line array.
		this.dataModel.refreshMyLines(lineModels);

	}

	private JPanel makeControlPanel() {

		JPanel p = new JPanel(new BorderLayout());
		JPanel p1 = createHorizontalPanel(null);

		retrieveButton = new JButton("Edit");
		retrieveButton.addActionListener(this);
		p1.add(Box.createHorizontalStrut(10));
		p1.add(retrieveButton);
		p1.setBorder(BorderFactory.createEmptyBorder(5,10,5,10));

		p.add(p1, BorderLayout.WEST);
		return p;
	}

	protected void customizedProvPane() {

		// Single selection keeps Edit unambiguous, since it works on getSelectedRow only.
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		//set column widths 
		table.getColumn(dataModel.getColumnName(XPL2SecurityTableModel.PORT_INDEX)).setPreferredWidth(100);
		table.getColumn(dataModel.getColumnName(XPL2SecurityTableModel.MAC_ADDRESS_INDEX)).setPreferredWidth(200);
		table.getColumn(dataModel.getColumnName(XPL2SecurityTableModel.ALLOWED_INDEX)).setPreferredWidth(100);
	}

	public void applyChangesToModel() throws Exception {
		// Writes each row that has dirty cells. If one row throws, later rows are not written and
		// the pane stays dirty.
		for (int i = 0; i < lineModels.length; i++)
			dataModel.applyToModel(i);
		resetDirty();
	}

	public void tableChanged(TableModelEvent e) {
		// Each model change recomputes dirtiness from all cells. For example, when an observer
		// refresh clears the only dirty row, the pane's dirty flag is reset too.
		if (dataModel.isDirty())
			setDirty();
		else
			resetDirty();
	}

	public void refreshFromModel() throws Exception {
		dataModel.refreshFromModel();
	}

	public void actionPerformed(ActionEvent evt) {
		Object src = evt.getSource();

		if (src == retrieveButton) {
			// getSelectedRow is -1 when nothing is selected, so Edit does nothing then.
			if (table.getSelectedRow() < 0)
				return;
			// The dialog is modal, so this constructor returns only after the user closes it. The
			// line below then stores the dialog's list into the same selected row and marks its
			// MAC cell dirty.
			XPL2SecurityMacAdrressFilterDialog eFrm = new XPL2SecurityMacAdrressFilterDialog(JOptionPane.getFrameForComponent(this), eqpmtModel,dataModel.getMacTable(table.getSelectedRow()));
			// update the data model
			dataModel.updateMacTable(eFrm.getMacTable(), table.getSelectedRow());
		}
	}

	protected void registerWithModel() {
		super.registerWithModel();

		// Observes the module, each line, and each line's layer 2 model, so their changes reach
		// this pane while the page is shown.
		getObsMgr().addObservable(eqpmtModel);
		for (int i = 0; i < lineModels.length; i++) {
			getObsMgr().addObservable(lineModels[i]);
		}
		// the Layer 2 line models
		for (int i = 0; i < lineModels.length; i++) {
			getObsMgr().addObservable(lineModels[i].getLayer2LineModel());
		}
	}

	protected void unRegisterWithModel() {

		super.registerWithModel();

		// Removes the same set of observables that registerWithModel added, in the same order.
		getObsMgr().removeObservable(eqpmtModel);
		for (int i = 0; i < lineModels.length; i++) {
			getObsMgr().removeObservable(lineModels[i]);
		}
		// the Layer 2 line models
		for (int i = 0; i < lineModels.length; i++) {
			getObsMgr().removeObservable(lineModels[i].getLayer2LineModel());
		}		
	}
   
   private ObservableManager getObsMgr() {
      // Created lazily on first use; dispose resets it only if it was created.
      if (_obsMgr == null)
         _obsMgr = new ObservableManager(this,true);
      return _obsMgr;
   }

   public void dispose() {
      if (_obsMgr != null)
         _obsMgr.reset();
      super.dispose();
   }
   
   public CSHelpID getHelpID() {
      return CSHelpConst.XPL2SecurityProvPane;
   }
}
