/*
 * Shows and edits section-layer PM thresholds for one interval type and one side, near or far end,
 * backed by a TdmSectionPmThresholdsTableModel. Edits in the table mark rows dirty, tableChanged
 * turns that into the pane's dirty state, and applyChangesToModel writes dirty rows to the line
 * models and then clears the bits. The pane also observes the line models: a CHANGED notice queues
 * a refresh of the matching row, and dispose detaches those observers again. Only index 0 of the
 * line model array is visited, since numLines is at most 1.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmSectionPmThresholdsTableModel;
import sellatix.util.AnnotatedException;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * This pane creates and displays the TDM PM Thresholds for section(SONET)/regenerator section(SDH) layers.
 */
public class OscmOcSectionPmThresholdsPane extends GeneralPmThresholdsPane implements TableModelListener {
	private static final SDebug db = new SDebug("TdmSectionPmThresholdsPane");

	TdmSectionPmThresholdsTableModel dataModel = null;
	TdmLineModel[] lineModels = null;
	OpticsModuleModel eqpmtModel = null;
	eIntervalType intervalType = null;
	boolean nearEnd = false;
	/**
	 * Row count used by every loop below: 0 for a null array, otherwise 1 whatever the array
	 * length.
	 */
	protected int numLines = 0;

	public OscmOcSectionPmThresholdsPane(String headText, 
			TabbedView tview,
			TdmLineModel[] lineModels,
			eIntervalType intervalType,
			boolean nearEnd) {

		super(headText, tview);
		this.lineModels = lineModels;
		if(this.lineModels == null)
			numLines = 0;
		else
			numLines = 1;

		this.intervalType = intervalType;
		this.nearEnd = nearEnd;
		INodeModel model = tview.getUiModel().getNodeModel();
		dataModel = new TdmSectionPmThresholdsTableModel(model,
				this.lineModels, this.intervalType, nearEnd);
		dataModel.addTableModelListener(this);
		table = new UTable(dataModel);
		UScrollPane sp = new UScrollPane(table);
		// getColumn finds a column by identifier, which defaults to the model's column name, so
		// this lookup depends on columnNames matching the model.
		table.getColumn(dataModel.columnNames[0]).setPreferredWidth(150);
		
		// Column 2 is only shown for SDH
		if(!model.getTdmProtocolTypeObj().isSdh())
		{
			TableColumn column = table.getColumn(dataModel.getColumnName(2));
			// removeColumn only drops the column from the view; the model still holds it, so model
			// column indices are unchanged.
			table.removeColumn(column);
		}	
		
		registerWithModel(); // Do this after the table has been created
		
		add(sp);
	}

	protected void registerWithModel() {
		for (int k = 0; k < numLines; k++) {
			lineModels[k].addObserver(this);
		}
	}

	public void dispose() {
		for (int i = 0; i < numLines; i++) {
			lineModels[i].deleteObserver(this);
		}
	}

	public void update(Observable ob, Object arg) {
		// equals compares the Integer value, so any other update kind or a non-Integer argument is
		// ignored.
		if ((arg instanceof Integer) && (((Integer)arg).equals(ModelUpdateType.CHANGED))) {
			if(db.on())
				db.println("Got an Update Message for " + ob);
			// The row refresh is handed to requestRefresh as a Runnable instead of running inside
			// this observer callback.
			requestRefresh(ob, getRefreshThread(ob));
		}
	}

	private Runnable getRefreshThread(final Observable ob) {
		return new Runnable() {
			public void run() {
				refreshLine(ob);
			}
		};
	}
	/**
	 * 
	 * @param ob java.util.Observable
	 */
	protected void refreshLine(Observable ob) {
		// indexOf matches by equals; an observable that is not in lineModels gives -1 and is only
		// logged.
		int val = (Arrays.asList(lineModels)).indexOf(ob);
		if(val != -1) {
			if(db.on())
				db.println("Refreshing Line " + val);
			dataModel.refreshLineFromModel(val);
		} else {
			if(db.on())
				db.println("In TdmSectionPmThresholdsPane changeMessage cannot " +
						"find Model " + ob);
		}
	}

	public void applyChangesToModel() throws Exception {
		// i lives outside the loop so the catch block can name the failing row, 1-based: a failure
		// at i = 0 reports row 1.
		int i=0;
		try {
			for (i=0; i<numLines; i++) {
				if(db.on())
					db.println("setting at iteration " + i);
				if(dataModel.isRowDirty(i))
				{
					printThresholds(dataModel.getThresholdsVal(i));
					lineModels[i].
							setSectionPmThresholds(intervalType, nearEnd,
									dataModel.getThresholdsVal(i));
				}
			}
			// Bits are cleared only after every dirty row was written; if any write throws, the
			// dirty bits are left untouched and the caller gets an AnnotatedException.
			dataModel.resetDirtyBits();
		} catch (Exception e) {
			throw new AnnotatedException("An error occurred while applying changes to row " + (i + 1) + ".", e);
		}
	}
	/**
	 * Marks the pane dirty if any of the changed rows is dirty, otherwise resets it.
	 */
	public void tableChanged(TableModelEvent evt) {
		// Without line models there are no rows to check, so the pane's dirty state is left as it
		// is.
		if(lineModels == null) return;
		int lastRow = numLines-1;
		if(db.on())
			db.println("Got a table changed message val = " + lastRow);
		// The first dirty row marks the pane dirty and stops the scan; the pane goes clean only
		// when no row is dirty.
		for (int k = 0; k <= lastRow; k++) {
			if (dataModel.isRowDirty(k)) {
				setDirty();
				return;
			}
		}
		// No row is dirty, so the pane is clean again.
		resetDirty();
	}

	public void refreshFromModel() throws Exception {
		if(db.on())
			db.println("refreshing ");
		dataModel.refreshFromModel();
		// Reloading replaces the table's values from the model, so the pane is marked clean
		// afterwards.
		resetDirty();
	}

	/**
	 * Hands the superclass the same table model the pane uses, typed as
	 * ResettablePmThresholdsTableModel.
	 */
	protected ResettablePmThresholdsTableModel dataModel() {
		return dataModel;
	}

	/**
	 * Debug dump of one row's values, called just before that row is applied; nothing is printed
	 * when debugging is off.
	 */
	private void printThresholds(sSectionThresholds thresholds) {
		if(db.on()) {
			db.println("===============================================");
			db.println("Near End = " + nearEnd + " Interval Type = " +
					EnumStrings.getString(intervalType, intervalType.value()));
			db.println("CV " + thresholds.cv);
			db.println("ES " + thresholds.es);
			db.println("SES " + thresholds.ses);
			db.println("BBE " + thresholds.bbe);
			db.println("SEFS " + thresholds.sefs);
			db.println("===============================================");
		}
	}

	public CSHelpID getHelpID() {
		return CSHelpConst.OscmOcSectionPmThresholdsPane;
	}
}
