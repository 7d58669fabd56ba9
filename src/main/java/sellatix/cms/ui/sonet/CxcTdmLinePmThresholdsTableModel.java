package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.idl.SonetMedia.sLineThresholds600;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

/**
 * The base class of all tables that hold pm threshold info on line or equivalent interfaces.
 */

public abstract class CxcTdmLinePmThresholdsTableModel extends TdmTableModel implements ResettablePmThresholdsTableModel
{
	/**
	 * rowDirty and statsVal always have one slot per line model; init sizes both from
	 * model.length.
	 */
	protected boolean rowDirty[] = null;
	protected sLineThresholds600 statsVal[];

	protected eIntervalType intervalType;
	protected boolean nearEnd = false;

	protected EntityCellRenderer myPortRenderer;

	/**
	 * Array of names of columns to displayed.
	 */
	public String[] columnNames;

	/**
	 * Constructor.
	 * 
	 * @param model The NodeModel that this table is associated with.
	 * @param theModel List of TdmModels.
	 * @param intervalType Interval Type.
	 * @param nearEnd Near or far end.
	 */
	public CxcTdmLinePmThresholdsTableModel(INodeModel model, TdmLineModel[] theModel, eIntervalType intervalType, boolean nearEnd)
	{
		super(model);
		this.model = theModel;
		this.nearEnd = nearEnd;
		this.intervalType = intervalType;

		// set up all header names
		initColumnNames();

		myPortRenderer = new EntityCellRenderer();

		init();
	}

	/**
	 * Initialize this CxcTdmLinePmThresholdsTableModel.  Creates some data structures.
	 */
	private void init()
	{
		numLines = model.length;

		rowDirty = new boolean[numLines];
		statsVal = new sLineThresholds600[numLines];
	}

	/**
	 * Initialize the column names.
	 */
	protected abstract void initColumnNames();

	protected void refreshPmStats(int i)
	{
		// Values are fetched lazily and cached: a null slot means not yet loaded. The length check
		// avoids indexing an empty table.
		if (statsVal.length > 0 && statsVal[i] == null)
			try
			{
				// set default values
				statsVal[i] = new sLineThresholds600();
				// The new object is filled in by the line model, and its fields stand as the
				// defaults if that fills nothing.
				model[i].getLineThresholds(nearEnd, intervalType, statsVal[i]);
				if (db.on())
					db.println("Stats val got for line " + i);
				printStats(statsVal[i]);
			}
			// Don't do anything to traffic data that doesn't exist
			catch (NoSuchInterface nsi)
			{ // DO NOTHING THIS INTERFACE
				// DOES NOT HAVE TRAFFIC
			}
			// still print out generic exceptions for safe keeeping
			catch (Exception e)
			{
				statsVal[i] = null;
				SDebug.printStackTrace(e);
			}
	}

	public Class getColumnClass(int c)
	{
		if (c == 0)
			return String.class;
		else
			return java.lang.Integer.class;
	}

	public int getRowCount()
	{
		return numLines;
	}

	public int getColumnCount()
	{
		return columnNames.length;
	}

	public sLineThresholds600 getStatsVal(int row)
	{
		if (row < numLines)
			return statsVal[row];
		else
			return null;
	}

	public boolean isCellEditable(int row, int col)
	{
		// With no lines, or no model array, nothing is editable.
		if (model == null || numLines <= 0)
			return false;

		// some columns are not editable for certain port equipment types
		try
		{
			int eqType = model[row].getPortModel().getEqType();
			switch (col)
			{
				case 8 :
				case 9 :
					if (eqType == 28)
						return false;
					else
						return isProtectModuleCellEditable(row, col);

				case 10 :
				case 11 :
				case 12 :
				case 13 :
					if (eqType == 28 || eqType == 29)
						return false;
					else
						return isProtectModuleCellEditable(row, col);

				default :
					return isProtectModuleCellEditable(row, col);
			}
		}
		catch (AbstractCmsNoSuchEntityException ane)
		{
			return false;
		}
	}

	private boolean isProtectModuleCellEditable(int row, int col) throws AbstractCmsNoSuchEntityException
	{
		// The user must hold provisioning rights and the first line's module must not be a protect
		// module; the first line stands for the whole table here.
		if (isUserAuthorizedToEditCell() && !model[0].getModuleModel().isProtectModule())
		{
			// column 0 and protect lines can't be edited
			if (!(col > 0 && !model[row].isProtectLine()))
				return false;
		}
		else
			return false;

		return true;
	}

	private boolean isUserAuthorizedToEditCell()
	{
		return AbstractPane.isUserAuthorized(model[0],SecurityLevel.PROVISIONING);
	}

	public String getColumnName(int columnIndex)
	{
		return columnNames[columnIndex];
	}

	protected String getPortDescriptionFor(int row) throws AbstractCmsNoSuchEntityException
	{
		final IPortModel port = model[row].getPortModel();

		boolean abbrev = false;

		return myPortRenderer.getPortString(port, abbrev);
	}

	public void refreshMyLines(TdmLineModel[] newModel)
	{
		this.model = newModel;
		// A new line list resizes both row arrays, so all cached values and dirty bits are
		// dropped.
		init();
		fireTableDataChanged();
	}

	/**
	 * Mark a row as being dirty (changed from the default values).
	 * 
	 * @param row The row to mark dirty.
	 */
	public void markRowDirty(int row)
	{
		rowDirty[row] = true;
	}

	public Object getThresholdNeDefault(NeDefaultsModel model, int row) throws Exception
	{
		// Get the correct equipment types of the module and the port
		return model.getDefLineThr(this.model[row].getModuleModel().getEqTypeEnum(),
			((EntityModel)this.model[row].getPortModel()).getEqTypeEnum(), nearEnd, intervalType);
	}

	/**
	 * Only the sLineThresholds fields are copied into a fresh sLineThresholds600; any fields only
	 * the latter has keep their default values. Values of any other type are ignored, and the row
	 * is not marked dirty here.
	 */
	public void setThresholdValue(int row, Object val)
	{
		if (val instanceof sLineThresholds)
		{
			sLineThresholds st = (sLineThresholds) val;
			this.statsVal[row] = new sLineThresholds600();
			this.statsVal[row].es = st.es;
			this.statsVal[row].ses = st.ses;
			this.statsVal[row].cv = st.cv;
			this.statsVal[row].uas = st.uas;
			this.statsVal[row].fc = st.fc;
			this.statsVal[row].psc = st.psc;
			this.statsVal[row].psd = st.psd;
			this.statsVal[row].pscw = st.pscw;
			this.statsVal[row].psdw = st.psdw;
			this.statsVal[row].pscs = st.pscs;
			this.statsVal[row].psds = st.psds;
			this.statsVal[row].pscr = st.pscr;
			this.statsVal[row].psdr = st.psdr;
		}
	}

	public void refreshLineFromModel(int val)
	{
		// reset stats value at that row
		statsVal[val] = null;
		// also reset the dirty bit
		// so that if value was dirtied earlier
		// it will no longer be dirty
		rowDirty[val] = false;
		// tell table to refresh itself
		fireTableRowsUpdated(val, val);
	}

	public void refreshFromModel()
	{
		if (db.on())
			db.println("refreshing in model");
		// reset statistics
		for (int i = 0; i < numLines; i++)
			statsVal[i] = null;
		// no rows are dirty
		for (int i = 0; i < numLines; i++)
			rowDirty[i] = false;
		// With zero lines this fires rows 0 to -1.
		fireTableRowsUpdated(0, numLines - 1);
	}

	public boolean isRowDirty(int row)
	{
		return rowDirty[row];
	}

	public void resetDirtyBits()
	{
		for (int i = 0; i < numLines; i++)
			rowDirty[i] = false;
	}

	protected void printStats(sLineThresholds600 st)
	{
		if (db.on())
		{
			db.println("Near End = " + nearEnd + " Interval Type = " + EnumStrings.getString(intervalType, intervalType.value()));
			db.println("===============================================");
			db.println("CV " + st.cv);
			db.println("ES " + st.es);
			db.println("SES " + st.ses);
			db.println("FC " + st.fc);
			db.println("UAS " + st.uas);
			db.println("PSC " + st.psc);
			db.println("PSD " + st.psd);
			db.println("PSC-W " + st.pscw);
			db.println("PSD-W " + st.psdw);
			db.println("PSC-S " + st.pscs);
			db.println("PSD-S " + st.psds);
			db.println("PSC-R " + st.pscr);
			db.println("PSD-R " + st.psdr);
			db.println("===============================================");
		}
	}

	private static final SDebug db = new SDebug("CxcTdmLinePmThresholdsTableModel");
}
