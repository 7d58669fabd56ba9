/*
 * Presents editable performance-monitoring thresholds for high-order TDM paths as a Swing table,
 * one row per path. The rows are the given TdmHoModel paths followed by BLSR protect paths found
 * on the given line models. Each row's sPathThresholds is fetched lazily by refreshPmStats on
 * first read and cached in thresholdsVal. Cell edits are validated, then written into that cache
 * and the row is marked dirty. setHoModel, refreshFromModel and refreshLineFromModel drop the
 * cache so the next read fetches from the model again.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.sStsInfo;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BlsrModel;
import sellatix.cms.model.CircuitSize;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.HoPathDefModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPathInfo;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ITdmProtocolType;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.LinePathHolder;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OTU2XpModuleModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmPortModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.AbstractValidatingTableModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.MuxIndex;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.util.ArrayList;
import java.util.Set;

public class HoPathPmThresholdsTableModel extends AbstractValidatingTableModel implements ResettablePmThresholdsTableModel
{
	/**
	 * Supplies column headings and row labels in the node's TDM terminology.
	 */
	private TDMTerminology terms;

	/**
	 * Row count: path models plus switched entries, or 0 when there are neither.
	 */
	private int numLines;
	/**
	 * One flag per row, set by an accepted edit or markRowDirty and cleared by the refresh and
	 * reset methods.
	 */
	protected boolean[] rowDirty;
	/**
	 * Per-row threshold cache; a null entry means the next read fetches it again.
	 */
	private sPathThresholds[] thresholdsVal;
	/**
	 * Path models supplied by the caller; they fill rows 0 to model.length - 1.
	 */
	private TdmHoModel[] model;
	/**
	 * Per-row interface info cache, filled by getInfo only for TdmHoModel rows.
	 */
	private sInterface[] info;
	/**
	 * The interval type and nearEnd flag pick which threshold set is read, validated and looked up
	 * in NE defaults.
	 */
	private eIntervalType intervalType;
	private ITdmProtocolType protocolType;
	private boolean nearEnd;

	private EntityCellRenderer myPortRenderer;
	
	/**
	 * Only BLSR protect ports whose line model is one of these exact instances add switched rows.
	 */
	private InterfaceModel[] lineModels;
	/**
	 * LinePathHolder entries built by getBlsrProtLinesList, in BLSR set order, east before west.
	 */
	private ArrayList switchedLinePathList;

	// Path models followed by the BLSR switched LinePathHolders, drawn the same way
	private Object[] combinedModels;
	
	// col index constants
	public static final int LINENUMBER_INDEX = 0;	// line #
	public static final int CV_INDEX = LINENUMBER_INDEX + 1;
	public static final int BBE_INDEX = CV_INDEX + 1;
	public static final int ES_INDEX = BBE_INDEX + 1;
	public static final int FC_INDEX = ES_INDEX + 1;
	public static final int SES_INDEX = FC_INDEX + 1;
	public static final int UAS_INDEX = SES_INDEX + 1;

	public static final int PJPIN_INDEX = UAS_INDEX + 1;	// pin
	public static final int PJNIN_INDEX = PJPIN_INDEX + 1;	// nin
	public static final int PJPOUT_INDEX = PJNIN_INDEX + 1;	// pout
	public static final int PJNOUT_INDEX = PJPOUT_INDEX + 1;	// nout
	public static final int PJDIFF_INDEX = PJNOUT_INDEX + 1;	// diff
	public static final int PJINSEC_INDEX = PJDIFF_INDEX + 1;	// inSec
	public static final int PJOUTSEC_INDEX = PJINSEC_INDEX + 1;	// outSec

	
	/**
	 * Highest column index, so the table has LAST_INDEX + 1 columns.
	 */
	public static final int LAST_INDEX = PJOUTSEC_INDEX;

	/**
	 * Static, so every constructor call replaces the headings that all instances return.
	 */
	private static String[] columnNames;

	public HoPathPmThresholdsTableModel(INodeModel node, InterfaceModel[] lineModels, 
			TdmHoModel[] models, eIntervalType intervalType, boolean nearEnd)
	{
		// db is a static field, so it is already set when passed to the superclass here.
		super((NodeModelDelegate)node, db);
		protocolType = node.getTdmProtocolTypeObj();
		terms = node.getTDMTerminology();
		model = models;
		initColumnNames();
		this.nearEnd = nearEnd;
		this.intervalType = intervalType;
		this.lineModels = lineModels;
		// Must run after lineModels is assigned, because the scan compares protect line models
		// against it.
		getBlsrProtLinesList();
		// With no rows, init is skipped and numLines stays 0, so the table reports no rows and no
		// cells are editable.
		if (model == null && switchedLinePathList.size() == 0) {
			if (db.on())
				db.println("Model null");
			numLines = 0;
			return;
		}
		// Rows are the TdmHoModel paths first, then the BLSR switched LinePathHolders. A null model
		// with switched entries is treated as having no path models.
		if (model == null)
			model = new TdmHoModel[0];
		// Example: 3 path models and 2 switched entries give 5 rows; rows 0 to 2 are paths and
		// rows 3 and 4 are switched.
		numLines = model.length + switchedLinePathList.size();
		combinedModels = new Object[numLines];
		System.arraycopy(model, 0, combinedModels, 0, model.length);
		// j walks the rows after the path models while i walks the switched list from its start.
		for (int i = 0, j = model.length; j < numLines; j++) {
			combinedModels[j] = switchedLinePathList.get(i++);
		}

		// Allocates the per-row arrays, so it must follow the numLines calculation.
		init();
	}

	/**
	 * 
	 * Fill ArrayList of LinePathHolders from the list of BlsrModels
	 *
	 */
	protected void getBlsrProtLinesList() {
		// Rebuilt from scratch on every call, so entries from an earlier scan never carry over.
		switchedLinePathList = new ArrayList();
		Set s = node.getElementModelsDelegate().getBlsrElements();
		BlsrModel[] blsrModel = new BlsrModel[s.size()];
		blsrModel = (BlsrModel[]) s.toArray(blsrModel);
		// East and west sides are checked separately, so a failure on one side does not skip the
		// other.
		for (int i = 0; i < blsrModel.length; i++) {
			// East protect
			try {
				IEntityModel im = blsrModel[i].getEastProtectEntityModel();
				if (im == null) {
					// didn't get one
				} else if (im instanceof TdmPortModel) {
					TdmLineModel lm = ((TdmPortModel)im).getTdmLineModel();
					for (int j = 0; j < lineModels.length; j++) {
						// Identity comparison: an equal but different line model instance adds no
						// rows; a line that appears twice in lineModels adds its paths twice.
						if (lm == lineModels[j]) {
							if (db.on())
								db.println("This linemodel matches a BLSR's east protect: " + 
										lineModels[j]);
							IPathInfo[] paths = blsrModel[i].getEastProtectHoPaths();
							for (int k = 0; k < paths.length; k++) {
								// Pairs the protect line with each of its high-order paths, one
								// row per path.
								LinePathHolder lph = new LinePathHolder(lm, paths[k]);
								switchedLinePathList.add(lph);
							}
						}
					}
				}
			} catch (AbstractCmsNoSuchEntityException ne) {
				// didn't get one
			}
			// West protect
			try {
				IEntityModel im = blsrModel[i].getWestProtectEntityModel();
				if (im == null) {
					// didn't get one
				} else if (im instanceof TdmPortModel) {
					TdmLineModel lm = ((TdmPortModel)im).getTdmLineModel();
					for (int j = 0; j < lineModels.length; j++) {
						if (lm == lineModels[j]) {
							if (db.on())
								db.println("This linemodel matches a BLSR's west protect: " + 
										lineModels[j]);
							IPathInfo[] paths = blsrModel[i].getWestProtectHoPaths();
							for (int k = 0; k < paths.length; k++) {
								LinePathHolder lph = new LinePathHolder(lm, paths[k]);
								switchedLinePathList.add(lph);
							}
						}
					}
				}
			} catch (AbstractCmsNoSuchEntityException ne) {
				// didn't get one
			}
		}
	}// protected void getBlsrProtLinesList()

	protected String getLineNumber(int line) throws NoSuchInterface, AbstractCmsNoSuchEntityException
	{
		StringBuffer ret = new StringBuffer();
		// Fills info[line] for path rows; switched rows leave it null and use the LinePathHolder
		// branch.
		getInfo(line);
		if (info[line] != null && combinedModels[line] instanceof TdmHoModel) {
			ret.append("Port "); 
			// A port number of 0 is labelled "all" instead of a port description.
			if (info[line].portNumber == 0)
				ret.append("all");
			else
				ret.append(getPortDescriptionFor(line));
			ret.append(", " + terms.getGeneralTerms(0) + " ");
			// try to add STS-# or VT#(size)
			MuxIndex muxIndex = new MuxIndex((TdmHoModel)combinedModels[line], info[line].muxIndex + 1);
			ret.append(muxIndex);
			// The circuit-size suffix is optional; if width lookup or conversion fails, the label
			// is returned without it.
			try {
				CircuitSize size = CircuitSize.width2sizeOfHoCircuit(
						((TdmHoModel)combinedModels[line]).getHoPathDefModel().getPathWidth(), protocolType);
				ret.append(" (" + size.getCircuitSizeString() + ")");
			} catch (Exception e) {
				db.info("Ignoring exception on path width adornment " + e);
			}
		} else if (combinedModels[line] instanceof LinePathHolder) {
			LinePathHolder lph = (LinePathHolder)combinedModels[line];
			ret.append("Port "); 
			ret.append(getPortDescriptionFor(line));
			ret.append(", " + terms.getGeneralTerms(0) + " ");
			ret.append(lph.getHoNum());
			ret.append(" (switched)");
		}
		// A row that matches neither branch gets an empty label.
		return ret.toString();
	}

	public int getNumberOfLines()
	{
		// Counts only the path models, not the switched rows included in getRowCount.
		return model.length;
	}

	public void markRowDirty(int row)
	{
		rowDirty[row] = true;
	}

	protected sInterface getInfo(int line) throws NoSuchInterface
	{
		// Looked up once per row, then served from the cache until setHoModel replaces the array.
		if (info[line] == null && combinedModels[line] instanceof TdmHoModel) {
			info[line] = ((TdmHoModel)combinedModels[line]).getInfo();
		}
		return info[line];
	}

	private void init()
	{
		// Shared by getPortDescriptionFor for every row label.
		myPortRenderer =  new EntityCellRenderer();

		rowDirty = new boolean[numLines];
		thresholdsVal = new sPathThresholds[numLines];
		info = new sInterface[numLines];
		for(int i = 0; i < numLines; i++)
		{
			rowDirty[i] = false;
			thresholdsVal[i] = null;
		}
    }

	public boolean resetToDefaultByLine()
    {
		// Always reports false.
		return false;
	}

	public Object getThresholdNeDefault(NeDefaultsModel neDefaults, int line) throws Exception
	{
		// Find the proper NE defaults for this line
		eEqType moduleType = model[line].getModuleModel().getEqTypeEnum();
		eEqType portType = ((EntityModel)model[line].getPortModel()).getEqTypeEnum();
		// Width stays 1 unless the row is a path with a path definition.
		short width = 1;
		if (combinedModels[line] instanceof TdmHoModel) {
			HoPathDefModel pathDef = ((TdmHoModel)combinedModels[line]).getHoPathDefModel();
			if (pathDef != null)
				width = pathDef.getPathWidth();
		}
		// Looks up the common path default keyed by equipment types, width, end and interval.
		return neDefaults.getDefPathThrCmn(moduleType, portType, width, nearEnd, intervalType);
	}

	public void setThresholdValue(int line, Object defaultValues)
	{
		// Values of any other type are ignored; the row is not marked dirty either way.
		if (defaultValues instanceof sPathThresholds)
		{
			thresholdsVal[line] = (sPathThresholds)defaultValues;
		}
	}

	private void refreshPmStats(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		// Fetches only on a cache miss; an edited value stays until a refresh clears it.
		if(thresholdsVal[line] == null)
		{
			if (combinedModels[line] instanceof TdmHoModel) {
				thresholdsVal[line] = ((TdmHoModel)combinedModels[line]).getPmThresholds(nearEnd, intervalType);
			} else if (combinedModels[line] instanceof LinePathHolder) {
				LinePathHolder lph = (LinePathHolder)combinedModels[line];
				// must call line model method in order to get protect pm thresholds
				try {
					TdmLineModel lm = lph.getLineModel();
					short portIndex = (short)lm.getPortModel().getIndex();
					short sts = lph.getHoNum();
					sStsInfo ishInfo = new sStsInfo();
					ishInfo.index = portIndex;
					ishInfo.sts = sts;
					thresholdsVal[line] = lm.getBlsrProtectStsTermPmThresholds(ishInfo, nearEnd, intervalType);
				} catch (Exception e) {
					// On failure the entry stays null, so each column getter throws, getValueAt
					// logs it and the cell shows null.
					db.printStackTrace(e);
				}
			} else {	
				// error
				db.println("refreshPmStats class error?, the combinedModel[] at " + 
						line + " is " + combinedModels[line]);
			}
		}
	}

	private void initColumnNames()
    {
		// Headings are assigned by index below, so the order of assignments does not matter.
		columnNames = new String[LAST_INDEX + 1];
		try {
			columnNames[LINENUMBER_INDEX]	= "Port ";
			columnNames[ES_INDEX]			= terms.getPmStat(2);
			columnNames[SES_INDEX]			= terms.getPmStat(3);
			columnNames[CV_INDEX]			= terms.getPmStat(1);
			columnNames[FC_INDEX]			= terms.getPmStat(0);
			columnNames[UAS_INDEX]			= terms.getPmStat(9);
			columnNames[BBE_INDEX]			= terms.getPmStat(5);
			columnNames[PJPIN_INDEX]		= terms.getPmStat(10);
			columnNames[PJNIN_INDEX]		= terms.getPmStat(11);
			columnNames[PJPOUT_INDEX]		= terms.getPmStat(12);
			columnNames[PJNOUT_INDEX]		= terms.getPmStat(13);
			columnNames[PJDIFF_INDEX]		= terms.getPmStat(28);
			columnNames[PJINSEC_INDEX]		= terms.getPmStat(29);
			columnNames[PJOUTSEC_INDEX]		= terms.getPmStat(30);
		} catch (Exception e) {
			db.finer("Exception in initColumnNames() " + e);
		}
	}

	/**
	 * Each column getter loads the row through refreshPmStats, then reads one field of the cached
	 * thresholds.
	 */
	private int getEs(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		refreshPmStats(line);
		return thresholdsVal[line].es;
	}

	private int getCv(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		refreshPmStats(line);
		return thresholdsVal[line].cv;
	}

	private int getSes(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		refreshPmStats(line);
		return thresholdsVal[line].ses;
	}

	private int getFc(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		refreshPmStats(line);
		return thresholdsVal[line].fc;
	}

	private int getUas(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		refreshPmStats(line);
		return thresholdsVal[line].uas;
	}

	private int getBbe(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		refreshPmStats(line);
		return thresholdsVal[line].bbe;
	}
	
	protected int getPjpIn(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		refreshPmStats(line);
		return thresholdsVal[line].pjpIn;
	}

	protected int getPjnIn(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		refreshPmStats(line);
		return thresholdsVal[line].pjnIn;
	}

	protected int getPjpOut(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		refreshPmStats(line);
		return thresholdsVal[line].pjpOut;
	}

	protected int getPjnOut(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		refreshPmStats(line);
		return thresholdsVal[line].pjnOut;
	}

	protected int getPjDiff(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		refreshPmStats(line);
		return thresholdsVal[line].pjDiff;
	}

	protected int getPjInSec(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		refreshPmStats(line);
		return thresholdsVal[line].pjInSec;
	}

	protected int getPjOutSec(int line) throws NoSuchInterface,WrongInterfaceType 
	{
		refreshPmStats(line);
		return thresholdsVal[line].pjOutSec;
	}
	
	public Class getColumnClass(int columnIndex) 
	{
		// Column 0 is the text row label; every other column is an integer threshold.
		if(columnIndex != LINENUMBER_INDEX)
			return Integer.class;
		else
			return String.class;
	}

	public void setValueAt(Object value, int row, int col)
	{
		try
		{
			if(db.on())
				db.println("Change in value "+row+" "+col);

			// -1 stays in place for values that are neither Integer nor String, so the check below
			// rejects them together with negative numbers.
			int v = -1;
			if(value instanceof Integer)
				v = ((Integer)value).intValue();
			else if(value instanceof String)
				v = Integer.parseInt((String)value);

			// A rejected value is only logged; the cell and dirty flag are unchanged and no event
			// fires.
			if(v < 0)
			{
				Exception e = new Exception();
				db.println("Caught exception in setValueAt");
				db.printStackTrace(e);
				return;
			}

			switch(col)
			{
				case LINENUMBER_INDEX:
					// no change allowed on this column
					break;
				case ES_INDEX:
					// validatePmThresholds may throw ProvisionError; the field is then left
					// unchanged and the error is shown with the column heading.
					validatePmThresholds(3,this.model[row],intervalType,
						nearEnd,terms.getPmStat(2),value.toString());
					thresholdsVal[row].es = v;
					break;
				case SES_INDEX:
					validatePmThresholds(3,this.model[row],intervalType,
						nearEnd,terms.getPmStat(3),value.toString());
					thresholdsVal[row].ses = v;
					break;
				case CV_INDEX:
					validatePmThresholds(3,this.model[row],intervalType,
						nearEnd,terms.getPmStat(1),value.toString());
					thresholdsVal[row].cv = v;
					break;
				case FC_INDEX:
					validatePmThresholds(3,this.model[row],intervalType,
						nearEnd,terms.getPmStat(0),value.toString());
					thresholdsVal[row].fc = v;
					break;
				case BBE_INDEX:
					validatePmThresholds(3,this.model[row],intervalType,
						nearEnd,terms.getPmStat(5),value.toString());
					thresholdsVal[row].bbe = v;
					break;
				case UAS_INDEX:
					validatePmThresholds(3,this.model[row],intervalType,
						nearEnd,terms.getPmStat(9),value.toString());
					thresholdsVal[row].uas = v;
					break;
				case PJPIN_INDEX:
					validatePmThresholds(3,this.model[row],intervalType,
						nearEnd,terms.getPmStat(10),value.toString());
					thresholdsVal[row].pjpIn = v;
					break;
				case PJNIN_INDEX:
					validatePmThresholds(3,this.model[row],intervalType,
						nearEnd,terms.getPmStat(11),value.toString());
					thresholdsVal[row].pjnIn = v;
					break;
				case PJPOUT_INDEX:
					validatePmThresholds(3,this.model[row],intervalType,
						nearEnd,terms.getPmStat(12),value.toString());
					thresholdsVal[row].pjpOut = v;
					break;
				case PJNOUT_INDEX:
					validatePmThresholds(3,this.model[row],intervalType,
						nearEnd,terms.getPmStat(13),value.toString());
					thresholdsVal[row].pjnOut = v;
					break;
				case PJDIFF_INDEX:
					validatePmThresholds(3,this.model[row],intervalType,
						nearEnd,terms.getPmStat(28),value.toString());
					thresholdsVal[row].pjDiff = v;
					break;
				case PJINSEC_INDEX:
					validatePmThresholds(3,this.model[row],intervalType,
						nearEnd,terms.getPmStat(29),value.toString());
					thresholdsVal[row].pjInSec = v;
					break;
				case PJOUTSEC_INDEX:
					validatePmThresholds(3,this.model[row],intervalType,
						nearEnd,terms.getPmStat(30),value.toString());
					thresholdsVal[row].pjOutSec = v;
					break;
			}
			// Reached only when no exception was thrown, so only accepted values mark the row
			// dirty and notify the view.
			rowDirty[row] = true;
			fireTableCellUpdated(row,col);
		}
		catch(NumberFormatException e)
		{
			db.println("NumberFormatException caught in setValueAt(): "+e);
			db.printStackTrace(e);
		}
		catch(ProvisionError e)
		{
			presentProvisionError(getColumnName(col),e);
		}
		catch(Exception e)
		{
			db.println("Unexpected Exception caught in HoPathPmThresholdsTableModel::setValueAt() "+e);
			db.printStackTrace(e);
		}
	}

	public int getRowCount()
    {
		return numLines;
	}

	public int getColumnCount()
    {
		return columnNames.length;
	}

	public sPathThresholds getThresholdsVal(int row)
    {
    	// Rows past the end give null; a row that has not been read yet also gives null.
    	if(row >= numLines)
    		return null;

		return thresholdsVal[row];
	}

	public boolean isCellEditable(int row, int col)
    {
    	// False when the constructor found no rows and left combinedModels unset.
    	if(combinedModels == null || combinedModels.length <= 0)
    		return false;

    	try
    	{
			// Switched rows are shown for reference only and are never editable.
			if (!(combinedModels[row] instanceof TdmHoModel)) {
				return false;
			}			
			TdmHoModel myModel = ((TdmHoModel) combinedModels[row]);
			ModuleModel module = myModel.getModuleModel();

			// One combination of equipment type, card mode and first port number is read-only.
			if(module.getEqType() == 293 && ((OTU2XpModuleModel) module).getCardMode() == 6 &&
					myModel.getPortModel().getPortNum()[0] == 4) {
				return false;
			}

			// User must have provisioning access
			if (!AbstractPane.isUserAuthorized(myModel,SecurityLevel.PROVISIONING)) {
				return false;
			}

			// Paths on a protect module are read-only.
			if(myModel.getModuleModel().isProtectModule())
				return false;
			
			if (col > LINENUMBER_INDEX && shouldLineBeEditable(row))
				return true;
			else
				return false;
		}
		catch(Exception e)
		{
			return false;
		}
	}

	// Determines if the line is editable; mainly used to handle the drawing of
	// the blsr switched lines.
	private boolean shouldLineBeEditable(final int row) 
	{
		// Stays false if any lookup throws, including when a row is of neither type and pmodel
		// stays null.
		boolean value = false;
		try {
			IPortModel pmodel = null;
			if (combinedModels[row] instanceof TdmHoModel) {
				pmodel = ((TdmHoModel)combinedModels[row]).getPortModel();
			} else if (combinedModels[row] instanceof LinePathHolder) {
				pmodel = ((LinePathHolder)combinedModels[row]).getLineModel().getPortModel();
			}
			// Don't allow protect port pmthresholds to be edited!
			InterfaceModel im = (InterfaceModel)pmodel.getInterfaceModel();
			// Only a TDM line model can be a protect line; any other interface type counts as
			// editable.
			if (im instanceof TdmLineModel) {
				TdmLineModel tlm = (TdmLineModel) im;
				value = !tlm.isProtectLine();
			} else {
				value = true;
			}
		} catch (AbstractCmsNoSuchEntityException ane) {
			db.println("AbstractCmsNoSuchEntityException caught: " + ane);
		} catch (Exception e) {
			db.println("Exception caught: " + e);
			db.printStackTrace(e);
		}
		return value;
	}


	public String getColumnName(int col)
    {
		return columnNames[col];
	}

	protected String getPortDescriptionFor(int line) throws AbstractCmsNoSuchEntityException
	{
		IPortModel pmodel = null;
		if (combinedModels[line] instanceof TdmHoModel) {
			pmodel = ((TdmHoModel)combinedModels[line]).getPortModel();
		} else if (combinedModels[line] instanceof LinePathHolder) {
			pmodel = ((LinePathHolder)combinedModels[line]).getLineModel().getPortModel();
		}
		// For a row of neither type, pmodel is null when passed to the renderer.
		return myPortRenderer.getPortString(pmodel, false);
	}

	public Object getValueAt(int row, int col)
    {
		try
		{
			// Column 0 gives the label; other columns return the cached threshold field boxed as
			// Integer.
			switch(col)
			{
				case LINENUMBER_INDEX:
					return getLineNumber(row);
				case ES_INDEX:
					return new Integer(getEs(row));
				case SES_INDEX:
					return new Integer(getSes(row));
				case CV_INDEX:
					return new Integer(getCv(row));
				case FC_INDEX:
					return new Integer(getFc(row));
				case BBE_INDEX:
					return new Integer(getBbe(row));
				case UAS_INDEX:
					return new Integer(getUas(row));
				case PJPIN_INDEX:
					return new Integer(getPjpIn(row));
				case PJNIN_INDEX:
					return new Integer(getPjnIn(row));
				case PJPOUT_INDEX:
					return new Integer(getPjpOut(row));
				case PJNOUT_INDEX:
					return new Integer(getPjnOut(row));
				case PJDIFF_INDEX:
					return new Integer(getPjDiff(row));
				case PJINSEC_INDEX:
					return new Integer(getPjInSec(row));
				case PJOUTSEC_INDEX:
					return new Integer(getPjOutSec(row));
			}
		}
		catch (Exception e)
		{
			db.println("Error in getValueAt "+e);
			db.printStackTrace(e);
		}
		// Reached when a lookup throws or the column is out of range.
		return null;
	}

    public void refreshLineFromModel(int line)
    {
    	// Drops both the cached value and any unsaved edit, so the next read fetches from the
    	// model again.
    	thresholdsVal[line] = null;
    	rowDirty[line] = false;

    	fireTableRowsUpdated(line,line);
    }

	/**
	 * model must not be null; unlike the constructor, this method has no null check.
	 */
	public void setHoModel(TdmHoModel[] model)
	{
		// Rows and per-row arrays are rebuilt under this object's lock so they stay the same
		// length as each other.
		synchronized (this)
		{
			this.model = model;
			// Scans the BLSR elements again, so switched rows reflect the node's current
			// protection setup.
			getBlsrProtLinesList();
			numLines = model.length + switchedLinePathList.size();
			combinedModels = new Object[numLines];
			System.arraycopy(model, 0, combinedModels, 0, model.length);
			for (int i = 0, j = model.length; j < numLines; j++) {
				combinedModels[j] = switchedLinePathList.get(i++);
			}
			thresholdsVal = new sPathThresholds[numLines];

 			rowDirty = new boolean[numLines];

			// Clears the interface info cache, since row indexes may now refer to different paths.
			info  = new sInterface[numLines];
			for (int i = 0 ; i < numLines ; i++)
			{
				thresholdsVal[i] = null;
				rowDirty[i] = false;
			}
		}
		// Fired after the lock is released, so listeners that read the model do not hold it.
		fireTableDataChanged();
	}

	public void refreshFromModel()
	{
		if(db.on())
			db.println("refreshing in model");

		// Clearing the cache discards edits that have not been sent; each row fetches again on its
		// next read.
		for (int i = 0; i < numLines; i++)
		{
			thresholdsVal[i] = null;

		}

		for (int i = 0; i < numLines; i++) {
			rowDirty[i] = false;
		}

		// With no rows this fires for the range 0 to -1.
		fireTableRowsUpdated(0,numLines-1);
	}

	public boolean isRowDirty(int row)
	{
		return rowDirty[row];
	}

	public void resetDirtyBits()
	{
		// Clears only the dirty flags; cached values, including edits, are kept.
		for (int i = 0 ; i < numLines ; i++)
		{
			rowDirty[i] = false;
		}
	}

	/**
	 * Static, so it is set before any constructor passes it to the superclass.
	 */
	private static final SDebug db = new SDebug("HoPathPmThresholdsTableModel");
}
