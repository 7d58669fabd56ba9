/*
 * Provisioning pane that shows an editable table of optical thresholds for the OCh termination
 * models found above the selected optics interfaces. The table, its model and the observer
 * registrations are built lazily on the first page entry. Change notifications refresh only the
 * matching row. Structure changes and deletions rebuild the model list and hand it to the table
 * model. The pane's dirty flag follows the table model's dirty flag through table events.
 */
package sellatix.cms.ui.wxc;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsOchTermModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class WxcOchOpticalThresholdProvPane extends NodeProvPane implements TableModelListener {

	protected static final SDebug db = new SDebug("WxcOchOpticalThresholdProvPane");

	protected AbstractOpticsLineModel[] lowerInterfaces;
	protected int thresholdLayer;
	/**
	 * Row order of the table follows this array, because refreshLine uses a model's position here
	 * as its row index.
	 */
	protected AbstractOpticsLineModel[] ochmodels = null;
	private WxcOchOpticalThresholdTableModel dataModel;
	private ObservableManager _obsMgr = null;
	/**
	 * Cleared at the end of init and set again by destroy, so entering the page after destroy
	 * builds everything anew.
	 */
	private boolean notInited = true;
	private int wl = -1;
	private int port = -1;
	
	public WxcOchOpticalThresholdProvPane(String fqname, TabbedView refresh, AbstractOpticsLineModel[] selectedEntities,
			int thresholdLayer) {
		super(fqname, refresh);
		lowerInterfaces = selectedEntities;
		this.thresholdLayer = thresholdLayer;
	}

	/**
	 * ochmodels must be filled before getDataModel, because the table model is built from it. Both
	 * the OCh models and the lower interfaces are observed.
	 */
	protected void init() {

		ochmodels = getHO();

		dataModel = getDataModel(thresholdLayer);
		
		dataModel.addTableModelListener(this);

		table = new JTable(dataModel);
		UScrollPane sp = new UScrollPane(table);
		table.setColumnSelectionAllowed(false);
		table.setRowSelectionAllowed(false);
		table.setCellSelectionEnabled(true);
		super.add(sp, BorderLayout.CENTER);
		TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());

		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		notInited = false;
		getObsMgr().addObservable(ochmodels);
		getObsMgr().addObservable(lowerInterfaces);
		super.registerWithModel();
	}

	/**
	 * Only interfaces that support an opposite port feed the higher-layer lookup. Each model it
	 * returns must be an OpticsOchTermModel, or the array conversion throws ArrayStoreException.
	 */
	private OpticsOchTermModel[] getHO() {
		
		ArrayList tmp = new ArrayList();
		// Keep only the interfaces that support an opposite port
		for(int i=0;i<lowerInterfaces.length;i++)
		{
			if(lowerInterfaces[i].isOppositePortSupported())
				tmp.add(lowerInterfaces[i]);
		}
		
		OpticsOchTermModel[] answer = (OpticsOchTermModel[]) InterfaceModel.getHigherLayerModels(
				(InterfaceModel[]) tmp.toArray(new InterfaceModel[0]), 1, getUiModel()).toArray(new OpticsOchTermModel[0]);
		return answer;
	}

	/**
	 * Saves the column layout before the page is left, so getColumnPrefs in init can restore it.
	 */
	public void leavingPage() throws Exception {
		if (table != null)
			TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
		super.leavingPage();
	}

	public void enteringPage() throws Exception {
		if (notInited)
			init();
	}

	public void refreshFromModel() throws Exception {
		if (db.on())
			db.println("refreshing ");
		if (dataModel != null)
			dataModel.refreshFromModel();
		resetDirty();
	}

	public void destroy() {
		if (_obsMgr != null) {
			_obsMgr.removeObservable(lowerInterfaces);
			_obsMgr.removeObservable(ochmodels);
		}
		if (dataModel != null) {
			dataModel.removeTableModelListener(this);
		}
		TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
		notInited = true;
		super.destroy();
	}

	/**
	 * colNum indexes the table model's static column names. The column is looked up by that name,
	 * so the name must match a visible column header.
	 */
	protected void removeColumn(int colNum) {
		String colname = WxcOchOpticalThresholdTableModel.columnNames[colNum];
		TableColumn tabColumn = table.getColumn(colname);
		table.removeColumn(tabColumn);
	}

	/**
	 * Any model event, including edits and refreshes, copies the model's dirty state onto the
	 * pane.
	 */
	public void tableChanged(TableModelEvent e) {
		if (dataModel.isDirty())
			setDirty();
		else
			resetDirty();
	}

	protected void refreshLine(final Observable o) {
		// The lower interfaces are observed too but have no row, so their changes give -1 here and
		// are only logged. The error message shows the row one-based, so index 0 is reported as 1.
		int lineNum = Arrays.asList(ochmodels).indexOf(o);
		if (lineNum != -1) {
			if (db.on())
				db.println("Refreshing Line " + lineNum);
			if (dataModel != null) {
				try {
					dataModel.refreshLineFromModel(lineNum);
				}

				catch (Exception e) {
					KDebug.printStackTrace(e);
					ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH_ROW_PARAM_1, Integer.toString(lineNum + 1));
				}
			}
		} else if (db.on())
			db.println("changeMessage cannot find Model " + o);
	}

	public void applyChangesToModel() throws Exception, ConfigError {
		dataModel.applyToModel();
		resetDirty();
	}

	/**
	 * Created on first use, so destroy skips removal when no observers were ever registered.
	 */
	protected ObservableManager getObsMgr() {
		if (_obsMgr == null) {
			_obsMgr = new ObservableManager(this, true);
			_obsMgr.setPassing(true);
		}
		return _obsMgr;
	}

	/**
	 * The old models are unregistered before the array is replaced. Otherwise they would stay
	 * observed after they drop out of the table.
	 */
	protected void structureChangeMessage(Observable o, Object arg) {
		getObsMgr().removeObservable(ochmodels);
		ochmodels = getHO();
		getObsMgr().addObservable(ochmodels);
		dataModel.setOchTermModel(ochmodels);

		super.structureChangeMessage(o, arg);
	}

	protected void deleteMessage(Observable entity, Object connName) {
		getObsMgr().removeObservable(ochmodels);
		ochmodels = getHO();
		dataModel.setOchTermModel(ochmodels);
		getObsMgr().addObservable(ochmodels);
	}

	/**
	 * If the module of the first lower interface cannot be found, the exception is printed and
	 * null is returned.
	 */
	private WxcOchOpticalThresholdTableModel getDataModel(int evidenceLayer) {

		WxcOchOpticalThresholdTableModel answer = null;
		try {
			answer = new WxcOchOpticalThresholdTableModel(ochmodels, (OpticsModuleModel) lowerInterfaces[0]
					.getModuleModel(), evidenceLayer);
		} catch (AbstractCmsNoSuchEntityException e) {
			e.printStackTrace();
		}
		return answer;
	}

	/**
	 * The refresh is handed to requestRefresh as a Runnable and updates only the row of the
	 * changed model.
	 */
	protected void changeMessage(final Observable o, Object arg) {
		if (db.on()) {
			db.println("update: got CHANGED from " + o.getClass());
		}
		requestRefresh(o, getRefreshThread(o));
	}

	private Runnable getRefreshThread(final Observable entity) {
		return new Runnable() {
			public void run() {
				refreshLine(entity);
			}
		};
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.WxcOpticalThresholdProvPane;
	}
}
