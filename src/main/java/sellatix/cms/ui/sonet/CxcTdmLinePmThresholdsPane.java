/*
 * Shows one editable row of line PM thresholds per TDM line model, for one interval type and for
 * the near or far end. It uses an SDH or SONET table model, chosen from the node's protocol. The
 * pane observes each line model and reloads only the row whose model changed. Edits mark rows
 * dirty, tableChanged turns that into the pane's dirty state, and applyChangesToModel writes the
 * dirty rows back. Entering the page registers the observers, and leaving the page or dispose
 * removes them.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumnModel;

/**
 * A pane with a table that displays the PM thresholds of TdmLines.
 */

public class CxcTdmLinePmThresholdsPane extends GeneralPmThresholdsPane implements TableModelListener
{
	protected CxcTdmLinePmThresholdsTableModel dataModel = null;

	protected TdmLineModel[] lineModels = null;
	protected eIntervalType intervalType = null;
	protected boolean nearEnd = false;

	public CxcTdmLinePmThresholdsPane(final String title, TabbedView parent, TdmLineModel[] lineModels, eIntervalType intervalType, boolean nearEnd)
	{
		super(title, parent);

		this.lineModels = lineModels;
		this.intervalType = intervalType;
		this.nearEnd = nearEnd;

		// getDataModel reads lineModels, intervalType and nearEnd, so those fields must be
		// assigned first; listening to the model lets every edit update the pane's dirty state.
		dataModel = getDataModel();
		dataModel.addTableModelListener(this);
		table = new JTable(dataModel);

		// With auto-resize off, the widths set below are kept and the table scrolls sideways: 225
		// pixels for the first column and 50 for each threshold column.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		add(new UScrollPane(table));

		//Set different sizes for different columns
		TableColumnModel columnModel = table.getColumnModel();
		columnModel.getColumn(0).setPreferredWidth(225);
		for (int i = 1; i < columnModel.getColumnCount(); i++)
			columnModel.getColumn(i).setPreferredWidth(50);

		registerWithModel();
	}

	protected CxcTdmLinePmThresholdsTableModel getDataModel()
	{
		boolean isSdh = getUiModel().getNodeModel().getTdmProtocolTypeObj().isSdh();
		return isSdh
			? ((CxcTdmLinePmThresholdsTableModel)new CxcSdhLinePmThresholdsTableModel(getUiModel().getNodeModel(), lineModels, intervalType, nearEnd))
			: ((CxcTdmLinePmThresholdsTableModel)new CxcSonetLinePmThresholdsTableModel(getUiModel().getNodeModel(), lineModels, intervalType, nearEnd));
	}

	protected ResettablePmThresholdsTableModel dataModel()
	{
		return dataModel;
	}

	protected void registerWithModel()
	{
		super.registerWithModel();
		for (int i = 0; i < lineModels.length; i++)
			lineModels[i].addObserver(this);
	}

	protected void unregisterWithModel()
	{
		for (int i = 0; i < lineModels.length; i++)
			lineModels[i].deleteObserver(this);
	}

	public void dispose()
	{
		unregisterWithModel();
		super.dispose();
	}

	protected void changeMessage(final Observable modelThatSentChange, Object theArg)
	{
		// The refresh does not run here; requestRefresh gets a Runnable that later calls
		// refreshLine with the same sender.
		requestRefresh(modelThatSentChange, getRefreshThread(modelThatSentChange));
	}

	private Runnable getRefreshThread(final Observable modelThatSentChange)
	{
		return new Runnable()
		{
			public void run()
			{
				refreshLine(modelThatSentChange);
			}
		};
	}

	protected void refreshMyLines(Object update)
	{
		if (update instanceof OcnLineUpdate)
		{
			// The old models are unregistered before the array is replaced, because afterwards the
			// pane can no longer reach them to remove itself.
			unregisterWithModel();
			this.lineModels = (TdmLineModel[])((OcnLineUpdate)update).getModels();
			// Now register our copy of the list
			registerWithModel();
			dataModel.refreshMyLines(this.lineModels);
		}
	}

	protected void refreshLine(Observable modelThatSentChange)
	{
		// Must be a line refresh message
		int val = Arrays.asList(lineModels).indexOf(modelThatSentChange);
		// indexOf gives the sender's position, so with models [A, B, C] a change from B refreshes
		// row 1; a sender not in the current list gives -1 and is only logged.
		if (val != -1)
		{
			if (db.on())
				db.println("Refreshing Line " + val);
			// In the base table model this clears the row's cached thresholds and its dirty flag,
			// so unsaved edits in that row are dropped and reloaded.
			dataModel.refreshLineFromModel(val);
		}
		else if (db.on())
			db.println("In CxcTdmLinePmThresholdsPane changeMessage cannot find Model " + modelThatSentChange);
	}

	public void applyChangesToModel() throws Exception
	{
		// Declared outside the try so the catch can report the failing index 1-based: a failure at
		// index 2 reads "row 3".
		int at = 0;
		try
		{
			for (at = 0; at < lineModels.length; at++)
			{
				if (db.on())
					db.println("setting at iteration " + at);
				// if table has been dirtied then change model
				if (dataModel.isRowDirty(at))
				{
					lineModels[at].setLineThresholds(nearEnd, intervalType, dataModel.getStatsVal(at));
				}
			}
			// Reached only if every dirty row was written; on an exception no dirty bit is
			// cleared, even for rows already written.
			dataModel.resetDirtyBits();
		}
		catch (Exception e)
		{
			throw new AnnotatedException("An error occurred while applying changes to row " + (at + 1) + ".", e);
		}
	}

	public void tableChanged(TableModelEvent e)
	{
		if (lineModels == null)
			return;

		int lastRow = lineModels.length - 1;

		for (int i = 0; i <= lastRow; i++)
		{
			// if any row is marked dirty then I note that
			// the page is dirty
			if (dataModel.isRowDirty(i))
			{
				setDirty();
				return;
			}
		}
		resetDirty();
	}

	public void refreshFromModel()
	{
		if (db.on())
			db.println("refreshing ");
		dataModel.refreshFromModel();
		resetDirty();
	}

	public void enteringPage() throws Exception
	{
		super.enteringPage();
		registerWithModel();
	}

	public void leavingPage() throws Exception
	{
		if (table.isEditing())
		{
			// Commits a half-typed cell into the table model before leaving, and marks the pane
			// dirty because that value is not yet applied.
			table.getCellEditor().stopCellEditing();
			setDirty();
		}
		unregisterWithModel();
		super.leavingPage();
	}

	public CSHelpID getHelpID()
	{
		return CSHelpConst.TdmLinePmThresholdsPane;
	}

	private static final SDebug db = new SDebug("CxcTdmLinePmThresholdsPane");
}
