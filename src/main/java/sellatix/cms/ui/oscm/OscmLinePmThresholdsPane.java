/*
 * Shows an editable table of line PM threshold values for one line at a fixed interval type and
 * end, and writes edited rows back to the line model. The constructor stores the line array and
 * picks an SDH or SONET table model from the node's protocol type. It also observes the line
 * models, and a CHANGED notification from a line queues a refresh that reloads that line's row.
 * The table model's per-row dirty marks drive the pane's dirty state through tableChanged, and
 * applyChangesToModel sends only dirty rows before clearing the marks.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.EnumStrings;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumnModel;

public class OscmLinePmThresholdsPane extends GeneralPmThresholdsPane implements TableModelListener
{
	/**
	 * Row i of this table model corresponds to lineModels[i]; the pane reads and clears its dirty
	 * marks and takes the edited thresholds from it.
	 */
	protected OscmLinePmThresholdsTableModel dataModel = null;

	protected TdmLineModel[] lineModels = null;

	protected OpticsModuleModel eqpmtModel = null;

	protected eIntervalType intervalType = null;

	protected boolean nearEnd = false;

	/**
	 * Only 0 or 1: a non-null line array yields one row even if it holds more entries, so the
	 * loops here touch lineModels[0] at most.
	 */
	protected int numLines = 0;

	public OscmLinePmThresholdsPane(String menuTitle, TabbedView tb, TdmLineModel[] lineModels, eIntervalType intervalType, boolean nearEnd)
	{
		super(menuTitle, tb);

		// Set the lines and num lines for applyChangesToModel below.
		this.lineModels = lineModels;
		if(this.lineModels == null)
			numLines = 0;
		else
			numLines = 1;
		this.intervalType = intervalType;
		this.nearEnd = nearEnd;

		// getTableModel reads lineModels, intervalType and nearEnd, so those fields must be
		// assigned before this call.
		dataModel = getTableModel();
		dataModel.addTableModelListener(this);

		table = new UTable(dataModel);
		UScrollPane scrollPane = new UScrollPane(table);

		TableColumnModel colModel = table.getColumnModel();
		// Column 0 holds the port description and gets the wide width; every other column is a
		// numeric threshold.
		colModel.getColumn(0).setPreferredWidth(225);

		for(int i = 1; i < colModel.getColumnCount(); i++)
			colModel.getColumn(i).setPreferredWidth(50);

		registerWithModel();
		add(scrollPane);
	}

	protected OscmLinePmThresholdsTableModel getTableModel()
	{
		INodeModel nodeModel = uiModel.getNodeModel();
		OscmLinePmThresholdsTableModel dataModel;

		// SDH nodes get the SDH variant and every other protocol gets the SONET variant; both take
		// the same arguments.
		if(nodeModel.getTdmProtocolTypeObj().isSdh())
		{
			dataModel = new OscmSdhLinePmThresholdsTableModel(nodeModel, lineModels, intervalType, nearEnd);
		}
		else
		{
			dataModel = new OscmSonetLinePmThresholdsTableModel(nodeModel, lineModels, intervalType, nearEnd);
		}
		return dataModel;
	}

	/**
	 * Exposes the same table model through the resettable interface that the base pane works with.
	 */
	protected ResettablePmThresholdsTableModel dataModel()
	{
		return dataModel;
	}

	protected void registerWithModel()
	{
		for(int i = 0; i < numLines; i++)
		{

			lineModels[i].addObserver(this);
		}
	}

	public void dispose()
	{
		for(int i = 0; i < numLines; i++)
		{
			lineModels[i].deleteObserver(this);
		}
	}

	/**
	 * Only an Integer argument equal to CHANGED triggers work, and other notifications are
	 * ignored; the reload is handed to requestRefresh as a Runnable rather than run here.
	 */
	public void update(Observable o, Object arg)
	{
		if(arg instanceof Integer && arg.equals(ModelUpdateType.CHANGED))
		{
			if(db.on())
				db.println("Got an Update Message for " + o);
			requestRefresh(o, getRefreshThread(o));
		}
	}

	private Runnable getRefreshThread(final Observable ob)
	{
		return new Runnable()
		{
			public void run()
			{
				refreshLine(ob);
			}
		};
	}

	protected void refreshLine(Observable o)
	{
		// indexOf matches by equals against the line array, so a notification from an object that
		// is not in the array only logs and changes nothing.
		int line = Arrays.asList(lineModels).indexOf(o);
		if(line != -1)
		{
			if(db.on())
				db.println("Refreshing Line " + line);
			dataModel.refreshLineFromModel(line);
		}
		else
		{
			if(db.on())
				db.println("In TdmLinePmThresholdsPane changeMessage cannot find Model " + o);
		}
	}

	/**
	 * On a ConfigError the loop stops at the failing row and shows an error naming row line+1, and
	 * the dirty marks stay set; for example, a failure on row 0 reports row 1. Any other exception
	 * is rethrown, wrapped with the same message.
	 */
	public void applyChangesToModel() throws Exception
	{
		int line = 0;
		try
		{
			for(line = 0; line < numLines; line++)
			{
				if(db.on())
					db.println("setting at iteration " + line);
				if(dataModel.isRowDirty(line))
				{
					printThresholds(dataModel.getThresholdsVal(line));
					lineModels[line].setLinePmThresholds(intervalType, nearEnd, dataModel.getThresholdsVal(line));
				}
			}
			// Reached only when every dirty row was written without an exception.
			dataModel.resetDirtyBits();
		}
		catch(ConfigError e)
		{
			ErrorMsg.displayError(this, EMC.EID_ERROR_CHANGE_ROW_PARAM_1, Integer.toString(line + 1));
		}
		catch(Exception e)
		{
			throw new AnnotatedException(ErrorMsg.getString(EMC.EID_ERROR_CHANGE_ROW_PARAM_1, Integer.toString(line + 1)), e);
		}
	}

	public void tableChanged(TableModelEvent e)
	{
		// With no lines there are no rows, so the pane's dirty state is left as it was.
		if(lineModels == null)
			return; // Nothing to do

		int fromLine = 0;
		int toLine = numLines - 1;

		// Any dirty row marks the pane dirty; only when none is found is the dirty flag cleared.
		for(int i = fromLine; i <= toLine; i++)
		{
			if(dataModel.isRowDirty(i))
			{
				setDirty();
				return;
			}
		}
		resetDirty();
	}

	public void refreshFromModel() throws Exception
	{
		if(db.on())
			db.println("refreshing ");
		// Drops every cached threshold record and dirty mark; the table model fetches values again
		// when the table next reads them.
		dataModel.refreshFromModel();
		resetDirty();
	}

	/**
	 * Prints only when debugging is enabled; otherwise it does nothing.
	 */
	protected void printThresholds(sLineThresholds val)
	{
		if(db.on())
		{
			db.println("Near End = " + nearEnd + " Interval Type = " + EnumStrings.getString(intervalType, intervalType.value()));
			db.println("===============================================");
			db.println("CV " + val.cv);
			db.println("ES " + val.es);
			db.println("SES " + val.ses);
			db.println("BBE " + val.bbe);
			db.println("FC " + val.fc);
			db.println("PSC " + val.psc);
			db.println("PSD " + val.psd);
			db.println("UAS " + val.uas);
			db.println("===============================================");
		}
	}

	private final static SDebug db = new SDebug("TdmLinePmThresholdsPane");

	public CSHelpID getHelpID()
	{
		return CSHelpConst.OscmLinePmThresholdsPane;
	}
}
