/*
 * Shows and edits PM thresholds for a set of TDM lines, for one interval type and either near or
 * far end. An SDH or SONET table model is chosen from the node's protocol type. The pane observes
 * each line model directly and refreshes one row per update, while OcnLineUpdate and
 * DwdmLineUpdate replace the whole line set. applyChangesToModel writes each dirty row's
 * thresholds back to its line.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumnModel;

public class TdmLinePmThresholdsPane extends GeneralPmThresholdsPane implements
		TableModelListener {

	private static final SDebug db = new SDebug("TdmLinePmThresholdsPane");

	protected TdmLinePmThresholdsTableModel dataModel = null;

	protected TdmLineModel[] lineModels = null;

	protected TdmModuleModel eqpmtModel = null;

	protected eIntervalType intervalType = null;

	protected boolean nearEnd = false;

	public TdmLinePmThresholdsPane(String helperUrn, TabbedView tv,
			TdmLineModel[] lines, eIntervalType intervalType, boolean nearEnd) {
		super(helperUrn, tv);

		// These fields must be set before getTableModel, which passes them to the table model.
		this.lineModels = lines;
		this.intervalType = intervalType;
		this.nearEnd = nearEnd;

		dataModel = getTableModel();

		dataModel.addTableModelListener(this);

		table = new UTable(dataModel);

		UScrollPane usp = new UScrollPane(table);

		add(usp);

		TableColumnModel tcm = table.getColumnModel();
		// The first column is wide and every other column gets 50.
		tcm.getColumn(0).setPreferredWidth(225);
		for (int i = 1; i < tcm.getColumnCount(); i++) {
			tcm.getColumn(i).setPreferredWidth(50);
		}

		// Empty here, as a hook for column setup.
		prepareColumns();

		registerWithModel();

	}

	protected TdmLinePmThresholdsTableModel getTableModel() {
		TdmLinePmThresholdsTableModel model;
		INodeModel nodeModel = uiModel.getNodeModel();
		ModuleModel moduleModel = (ModuleModel) getUiModel();

		// SDH nodes get the SDH table model, and all other protocol types the SONET one.
		if (nodeModel.getTdmProtocolTypeObj().isSdh()) {
			model = new SdhLinePmThresholdsTableModel(nodeModel, lineModels,
					intervalType, nearEnd, moduleModel);
		} else {
			model = new SonetLinePmThresholdsTableModel(nodeModel, lineModels,
					intervalType, nearEnd, moduleModel);
		}
		return model;
	}

	protected ResettablePmThresholdsTableModel dataModel() {
		return dataModel;
	}

	/**
	 * Adds this pane as an observer of every current line. unregisterWithModel must run before
	 * lineModels is replaced, as refreshMyLines does, or the old lines keep notifying.
	 */
	protected void registerWithModel() {
		super.registerWithModel();
		for (int i = 0; i < lineModels.length; i++)
			lineModels[i].addObserver(this);
	}

	public void unregisterWithModel() {
		for (int i = 0; i < lineModels.length; i++)
			lineModels[i].deleteObserver(this);
	}

	public void dispose() {
		unregisterWithModel();
		super.dispose();
	}

	protected void changeMessage(Observable ob, Object updateString) {
		requestRefresh(ob, getRefreshThread(ob));
	}

	private Runnable getRefreshThread(final Observable ob) {
		return new Runnable() {
			public void run() {
				refreshLine(ob);
			}
		};
	}

	/**
	 * Both update kinds swap observers to the new lines before reloading the table; other objects
	 * are ignored.
	 */
	protected void refreshMyLines(Object o) {
		if (o instanceof OcnLineUpdate) {
			unregisterWithModel();
			lineModels = (TdmLineModel[]) ((OcnLineUpdate) o).getModels();
			registerWithModel();
			dataModel.refreshMyLines(lineModels);
		} else if (o instanceof DwdmLineUpdate) {
			unregisterWithModel();
			lineModels = ((DwdmLineUpdate) o).getTdmLineModels();
			registerWithModel();
			dataModel.refreshMyLines(lineModels);
		}
	}

	/**
	 * The row is found by equals in the current line array, and an unknown model is logged only
	 * when debug is on.
	 */
	protected void refreshLine(Observable ob) {
		int index = Arrays.asList(lineModels).indexOf(ob);
		if (index != -1) {
			if (db.on())
				db.println("Refreshing Line " + index);

			dataModel.refreshLineFromModel(index);
		} else if (db.on()) {
			db.println("In TdmLinePmThresholdsPane changeMessage cannot find Model " + ob);
		}
	}

	/**
	 * Stops at the first failing row. Earlier rows are already written, dirty bits are left set,
	 * and the error carries the 1-based row number.
	 */
	public void applyChangesToModel() throws Exception {
		int row = 0;
		try {
			for (row = 0; row < lineModels.length; row++) {
				if (db.on())
					db.println("setting at iteration " + row);
				if (dataModel.isRowDirty(row)) {
					printThresholds(dataModel.getThresholdsVal(row));
					lineModels[row].setLinePmThresholds(intervalType, nearEnd,
							dataModel.getThresholdsVal(row));

				}
			}
			dataModel.resetDirtyBits();
		} catch (Exception ex) {
			throw new AnnotatedException("An error occurred while applying changes to row " + (row+1) + ".", ex);
		}
	}

	/**
	 * The pane is dirty while any row is dirty, and clean otherwise.
	 */
	public void tableChanged(TableModelEvent e) {
		if (lineModels == null) {
			return;
		}
		int upperBound = lineModels.length - 1;
		for (int i = 0; i <= upperBound; i++) {
			if (dataModel.isRowDirty(i)) {
				setDirty();
				return;
			}
		}
		resetDirty();
	}

	public void refreshFromModel() throws Exception {
		if (db.on())
			db.println("refreshing ");
		dataModel.refreshFromModel();
		resetDirty();
	}

	protected void prepareColumns() {
	}

	/**
	 * Prints only when debug output is on.
	 */
	protected void printThresholds(sLineThresholds threshold) {
		if (db.on()) {
			db.println("Near End = " + nearEnd + " Interval Type = "
					+ EnumStrings.getString(intervalType, intervalType.value()));
			db.println("===============================================");
			db.println("CV " + threshold.cv);
			db.println("ES " + threshold.es);
			db.println("SES " + threshold.ses);
			db.println("BBE " + threshold.bbe);
			db.println("FC " + threshold.fc);
			db.println("PSC " + threshold.psc);
			db.println("PSD " + threshold.psd);
			db.println("UAS " + threshold.uas);
			db.println("===============================================");
		}
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.TdmLinePmThresholdsPane;
	}

}
