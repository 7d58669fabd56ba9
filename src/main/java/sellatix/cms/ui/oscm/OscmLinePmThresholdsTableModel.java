/*
 * Base table model for line PM thresholds, which caches one threshold record per row and fetches
 * it lazily from the line model for a fixed interval type and end. Each protected threshold getter
 * first fills its row's cache, and subclasses supply the column names through initColumnNames.
 * Edits are tracked per row in rowDirty. The owning pane uses isRowDirty and getThresholdsVal to
 * push changes, and refreshLineFromModel or refreshFromModel clear a row's cache and dirty mark so
 * that the next read reloads from the line.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.sonet.TdmTableModel;
import sellatix.util.EMC;
import sellatix.util.EnumStrings;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

public abstract class OscmLinePmThresholdsTableModel extends TdmTableModel implements ResettablePmThresholdsTableModel
{
	/*
	 * Marks rows holding user entered values that have not yet been
	 * applied to the node.
	 */
	protected boolean[] rowDirty = null;

	/**
	 * Indexed by row; a null entry means the record was not yet fetched or was dropped by a
	 * refresh, and it is fetched on the next read.
	 */
	protected sLineThresholds[] thresholdsVal;

	protected eIntervalType intervalType;

	protected boolean nearEnd = false;

	protected EntityCellRenderer myPortRenderer;

	protected String[] columnNames;

	// -------------------------
	// PUBLIC METHODS
	// -------------------------

	public OscmLinePmThresholdsTableModel(INodeModel nodeModel, TdmLineModel[] lineModels, eIntervalType intervalType, boolean nearEnd)
	{
		super(nodeModel);
		// model is the inherited line array; because numLines is at most 1, only model[0] is used.
		this.model = lineModels;

		this.nearEnd = nearEnd;
		this.intervalType = intervalType;

		if(this.model == null)
		{
			if(db.on())
				db.println("Model null");
			numLines = 0;
		}
		else
			numLines = 1;

		// initColumnNames runs from this constructor, so a subclass override executes before that
		// subclass's own field initializers have run. It also runs before init, which sizes the
		// row arrays from numLines.
		initColumnNames();
		init();
	}

	protected abstract void initColumnNames();

	private void init()
	{
		myPortRenderer = new EntityCellRenderer();

		rowDirty = new boolean[numLines];
		thresholdsVal = new sLineThresholds[numLines];

		for(int i = 0; i < numLines; i++)
		{
			rowDirty[i] = false;
			thresholdsVal[i] = null;
		}
	}

	/**
	 * Fetches only when the row's cache is empty; if the fetch throws, an error dialog is shown
	 * and the entry stays null, so the next read tries again.
	 */
	protected void refreshPmThresholds(int row)
	{
		if(thresholdsVal[row] == null)
		{
			try
			{
				thresholdsVal[row] = model[row].getLinePmThresholds(intervalType, nearEnd);

				if(db.on())
					db.println("Thresholds val got for line " + row);

				printThresholds(thresholdsVal[row]);
			}
			catch(Exception e)
			{
				ErrorMsg.displayError(getFrame(), EMC.EID_ERROR_GETTING_THRESHOLD);
			}
		}
	}

	public void markRowDirty(int row)
	{
		rowDirty[row] = true;
	}

	public boolean resetToDefaultByLine()
	{
		return false;
	}

	public Object getThresholdNeDefault(NeDefaultsModel ned, int row) throws Exception
	{
		// Looks up the default keyed by the line's module equipment type, its port's equipment
		// type, the end and the interval type; the port model is cast to EntityModel, so it must
		// be one.
		return ned.getDefLineThr(model[row].getModuleModel().getEqTypeEnum(), ((EntityModel) model[row].getPortModel()).getEqTypeEnum(), nearEnd, intervalType);

	}

	/**
	 * Values of any other type are ignored, and the row's dirty mark is not touched here.
	 */
	public void setThresholdValue(int row, Object defaultValue)
	{
		if(defaultValue instanceof sLineThresholds)
			thresholdsVal[row] = (sLineThresholds) defaultValue;

	}

	/**
	 * Every threshold getter below follows this pattern: fill the row's cache, then read one field
	 * of the cached record.
	 */
	protected int getEs(int row)
	{
		refreshPmThresholds(row);
		return thresholdsVal[row].es;
	}

	protected int getCv(int row)
	{
		refreshPmThresholds(row);
		return thresholdsVal[row].cv;
	}

	protected int getSes(int row)
	{
		refreshPmThresholds(row);
		return thresholdsVal[row].ses;
	}

	protected int getFc(int row)
	{
		refreshPmThresholds(row);
		return thresholdsVal[row].fc;
	}

	protected int getPsc(int row)
	{
		refreshPmThresholds(row);
		return thresholdsVal[row].psc;
	}

	protected int getPsd(int row)
	{
		refreshPmThresholds(row);
		return thresholdsVal[row].psd;
	}

	protected int getPscW(int row)
	{
		refreshPmThresholds(row);
		return thresholdsVal[row].pscw;
	}

	protected int getPsdW(int row)
	{
		refreshPmThresholds(row);
		return thresholdsVal[row].psdw;
	}

	protected int getPscS(int row)
	{
		refreshPmThresholds(row);
		return thresholdsVal[row].pscs;
	}

	protected int getPsdS(int row)
	{
		refreshPmThresholds(row);
		return thresholdsVal[row].psds;
	}

	protected int getPscR(int row)
	{
		refreshPmThresholds(row);
		return thresholdsVal[row].pscr;
	}

	protected int getPsdR(int row)
	{
		refreshPmThresholds(row);
		return thresholdsVal[row].psdr;
	}

	protected int getUas(int row)
	{
		refreshPmThresholds(row);
		return thresholdsVal[row].uas;
	}

	/**
	 * Column 0 is the port text; all other columns are reported as Integer, so JTable renders and
	 * edits them as numbers.
	 */
	public Class getColumnClass(int col)
	{
		if(col == 0)
			return String.class;
		else
			return Integer.class;
	}

	public int getRowCount()
	{
		return numLines;
	}

	public int getColumnCount()
	{
		return columnNames.length;
	}

	/**
	 * Returns null for a row past the last one instead of indexing out of range; the record itself
	 * may also be null if it has not been fetched.
	 */
	public sLineThresholds getThresholdsVal(int row)
	{
		if(row >= numLines)
			return null;
		return thresholdsVal[row];
	}

	/**
	 * Editability is decided from model[0] for every row. The user needs provisioning rights on it
	 * and its module must not be a protect module; if the entity no longer exists, the cell is
	 * read-only.
	 */
	public boolean isCellEditable(int row, int col)
	{
		if((model != null) && (numLines > 0)) // If model is empty, don't do anything
		{
			// Check if user has permission to do this
			try
			{
				if(!AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING) || model[0].getModuleModel().isProtectModule())
					return false;
			}
			catch(AbstractCmsNoSuchEntityException e)
			{
				return false;
			}
			// The port column is never editable
			return col > 0;
		}

		return false;
	}

	public String getColumnName(int col)
	{
		return columnNames[col];
	}

	protected String getPortDescriptionFor(int row) throws AbstractCmsNoSuchEntityException
	{
		IPortModel port = model[row].getPortModel();
		return myPortRenderer.getPortString(port, false);
	}

	// -------------------------
	// MANAGE REFRESH
	// -------------------------

	// Called from Change Listener
	public void refreshLineFromModel(int row)
	{
		// Clearing the cache and the dirty mark and then firing an update makes the table reread
		// the row. That refetches from the line model and discards any edit not yet applied.
		thresholdsVal[row] = null;
		rowDirty[row] = false;
		fireTableRowsUpdated(row, row);
	}

	// Drops all cached values and dirty marks
	public void refreshFromModel()
	{
		if(db.on())
			db.println("refreshing in model");
		for(int i = 0; i < numLines; i++)
			thresholdsVal[i] = null;
		for(int i = 0; i < numLines; i++)
			rowDirty[i] = false;
		fireTableRowsUpdated(0, numLines - 1);
	}

	public boolean isRowDirty(int row)
	{
		return rowDirty[row];
	}

	/**
	 * Clears only the marks; cached values are kept, so the applied values remain displayed.
	 */
	public void resetDirtyBits()
	{
		for(int i = 0; i < numLines; i++)
			rowDirty[i] = false;
	}

	private void printThresholds(sLineThresholds val)
	{
		if(db.on())
		{
			db.println("Near End = " + nearEnd + " Interval Type = " + EnumStrings.getString(intervalType, intervalType.value()));
			db.println("===============================================");
			db.println("CV " + val.cv);
			db.println("ES " + val.es);
			db.println("SES " + val.ses);
			db.println("FC " + val.fc);
			db.println("PSC " + val.psc);
			db.println("PSD " + val.psd);
			db.println("UAS " + val.uas);
			db.println("BBE " + val.bbe);
			db.println("===============================================");
		}
	}

	private static final SDebug db = new SDebug("SonetPmThresholdsTableMode");

}
