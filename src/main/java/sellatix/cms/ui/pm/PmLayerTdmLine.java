/*
 * Caches per-register section, line and physical PM statistics for one TDM line and serves them to
 * a PM table as numbered columns. Line-specific columns come first and are supplied by subclasses;
 * up to three physical columns (LBC, OPT, OPR) follow them. The number of line columns is chosen
 * from the module's card type, and the physical columns appear only when the module reports
 * physical PM support. refreshPmStats fills a register's cache entries from the model, getPmValue
 * and parmName read them, and tossData empties the cache so the next refresh fetches again.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.SonetMedia.sLineStats;
import sellatix.cms.idl.SonetMedia.sPhysicalStats;
import sellatix.cms.idl.SonetMedia.sSectionStats;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmLineStats;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

public abstract class PmLayerTdmLine extends PmLayer {
	private static final SDebug db = new SDebug("PmLayerTdmLine");

	// TdmLine Model. Needed for getStats
	protected TdmLineModel model = null;

	// Number of registers
	protected int numRegisters;

	// We hold a copy of the current PM values
	protected sLineStats[] lineStatsVal;
	protected sSectionStats[] sectionStatsVal;
	protected sPhysicalStats[] physicalStatsVal;

	// Parameter names
	public String[] parmNames;
	/**
	 * Entry order matches LBC_INDEX, OPT_INDEX and OPR_INDEX, so a physical column offset indexes
	 * this array directly.
	 */
	public static String[] phyParmNames = { "LBC (%)", "OPT (%)", "OPR (%)" };

	public static final int LBC_INDEX = 0;
	public static final int OPT_INDEX = 1;
	public static final int OPR_INDEX = 2;
	public static final int NUM_PHY_PM = 3;
	/**
	 * These three are not assigned in this class and stay 0 unless a subclass sets them before
	 * initParamCount reads them.
	 */
	protected int BASE_PSCW_INDEX;
	protected int BASE_PSCS_INDEX;
	protected int BASE_PSC_INDEX;
	/**
	 * Always lineParmCount plus phyParmCount, recomputed by initParamCount.
	 */
	protected int numParms;
	protected int lineParmCount;
	protected int phyParmCount;

	/**
	 * Creates a PmLayer object.
	 *
	 * @param model PmTableModel.
	 * @param layerModel Line model.
	 * @param numReg Number of registers.
	 */
	public PmLayerTdmLine(
		PmTableModel model,
		TdmLineModel layerModel,
		int numReg,
		boolean enableLineLinks) {
		super(model, layerModel, enableLineLinks);
		// The model must be assigned before initParms, because initParamCount reads the module
		// model through it.
		this.model = layerModel;
		// Runs during construction, so subclass field initializers have not yet run when
		// initLineParamNames is called.
		initParms();
		this.numRegisters = numReg;
		sectionStatsVal = new sSectionStats[numRegisters];
		lineStatsVal = new sLineStats[numRegisters];
		physicalStatsVal = new sPhysicalStats[numRegisters];
		// Every register starts null, so the first refreshPmStats for each register queries the
		// model.
		tossData();
	}

	public PmLayerTdmLine(PmTableModel model, TdmLineModel layerModel, int numReg) {
		this(model, layerModel, numReg, true);
	}

	protected void initParms() {
		initLineParamNames();
		initParamCount();
	}

	// subclasses must implement this
	abstract protected void initLineParamNames();

	protected void initParamCount() {
		phyParmCount = 0;
		try {
			// If the module model cannot be found, the rest of the block is skipped: phyParmCount
			// stays 0 and lineParmCount keeps its previous value.
			int equipmentType = model.getModuleModel().getEqType();

			// the number of line parameters depends on the card type
			if (equipmentType == 9) {
				// A card type matching none of the branches leaves lineParmCount unchanged.
				lineParmCount = BASE_PSCW_INDEX;

			} else if (
					equipmentType == 10 || equipmentType == 85) {
				lineParmCount = BASE_PSCS_INDEX;

			} else if (equipmentType == 118 || 
                    equipmentType == 120 || 
                    equipmentType == 121 ||
                    equipmentType == 181 ||
                    equipmentType == 182 ||
                    equipmentType == 274 ||
                    equipmentType == 275 ||    
                    equipmentType == 276 ||    
                    equipmentType == 119)
			{
				lineParmCount = BASE_PSC_INDEX;

			} else if (
					equipmentType == 157
							|| 
						equipmentType ==  232
							|| 
						equipmentType ==  106) {
				lineParmCount = BASE_PSCW_INDEX;
			}

			// get physical parameter count
			boolean doPhyPm = supportsPhysicalPm();
			// Three matches NUM_PHY_PM, one column per physical parameter.
			phyParmCount = (doPhyPm ? 3 : 0);
		} catch (AbstractCmsNoSuchEntityException ex) {
			db.println("Caught AbstractCmsNoSuchEntityException. Could not get ModuleModel");
		}
		// For example, with lineParmCount 10 and physical PM supported, numParms is 13.
		numParms = lineParmCount + phyParmCount;
	}

	public void clearStats()
		throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		// Only the model is cleared; the cached arrays keep their values until tossData is called.
		model.clearStats(nearEnd, intervalType);
	}

	/**
	 * These shared sentinel objects are compared by identity in refreshPmStats to mark a register
	 * whose fetch has not completed.
	 */
	private static final sSectionStats _defaultSectionStats =
		new sSectionStats(
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_RATIO_INVALID,
			PM_STATS_RATIO_INVALID,
			PM_STATS_RATIO_INVALID);

	private static final sLineStats _defaultLineStats =
		new sLineStats(
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_RATIO_INVALID,
			PM_STATS_RATIO_INVALID,
			PM_STATS_RATIO_INVALID);

	private static final sPhysicalStats _defaultPhysicalStats =
		new sPhysicalStats(
			PM_STATS_INVALID,
			PM_STATS_INVALID,
			PM_STATS_INVALID);

	public void refreshPmStats(int register)
		throws NoSuchInterface, WrongInterfaceType, InternalCommError {

		// if all stats exist, return
		if (sectionStatsVal[register] != null
			&& lineStatsVal[register] != null
			&& physicalStatsVal[register] != null
			&& sectionStatsVal[register] != _defaultSectionStats
			&& lineStatsVal[register] != _defaultLineStats
			&& physicalStatsVal[register] != _defaultPhysicalStats)
			return;

		// if stat does not exist, try and grab from CMS
		sectionStatsVal[register] = _defaultSectionStats;
		// The sentinels are stored before the fetch. If getStats throws NoSuchInterface or
		// WrongInterfaceType, they stay in place and the next call tries again.
		lineStatsVal[register] = _defaultLineStats;
		physicalStatsVal[register] = _defaultPhysicalStats;

		try {
			TdmLineStats tdmLineStats =
				model.getStats(nearEnd, intervalType, (short) register);

			// Only change stats if they were obtained successfully
			sectionStatsVal[register] = tdmLineStats.sectionStats;
			lineStatsVal[register] = tdmLineStats.lineStats;
			physicalStatsVal[register] = tdmLineStats.physicalStats;

			// Something went wrong -- make a row of invalid statistics
		} catch (InternalCommError err) {
			// Fresh invalid objects are stored here, not the shared sentinels. A later call
			// therefore treats this register as filled and does not refetch it until tossData
			// runs.
			sectionStatsVal[register] = new sSectionStats(
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_RATIO_INVALID,
				PM_STATS_RATIO_INVALID,
				PM_STATS_RATIO_INVALID);
			lineStatsVal[register] = new sLineStats(
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_RATIO_INVALID,
				PM_STATS_RATIO_INVALID,
				PM_STATS_RATIO_INVALID);
			physicalStatsVal[register] = new sPhysicalStats(
				PM_STATS_INVALID,
				PM_STATS_INVALID,
				PM_STATS_INVALID);
			// The caller still receives the communication error after the register has been marked
			// invalid.
			throw err;
		}

		// Only register 0 is logged, and only when debugging is on.
		if (db.on()) {
			if (register == 0)
				printStats(0);
		}
	}

	public Object getPmValue(int parm, int register)
		throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		// Returned unchanged when parm lies beyond both the line and physical column ranges.
		Object val = new PmRendererStat(PM_STATS_INVALID); // safe default value

		if (parm < lineParmCount) // get PM specific to line type
			val = getLinePmValue(parm, register);
		else { // get PM specific to all line types
			// For example, with lineParmCount 10, parm 11 gives gsParm 1, which is OPT; parm 13
			// gives 3, which is not below phyParmCount, so the invalid default is returned.
			int gsParm = parm - lineParmCount;
			if (gsParm < phyParmCount)
				val = getPhysicalPmValue(gsParm, register);
		}

		return val;
	}

	// subclasses must implement this
	abstract protected Object getLinePmValue(int parm, int register)
		throws NoSuchInterface, WrongInterfaceType, InternalCommError;

	// subclasses can override this if necessary
	protected Object getPhysicalPmValue(int parm, int register)
		throws NoSuchInterface, WrongInterfaceType, InternalCommError {

		// Expects refreshPmStats to have filled this register; a null entry, such as one left by
		// tossData, throws NullPointerException.
		sPmStat val = PM_STATS_INVALID;
		switch (parm) {
			case LBC_INDEX :
				val = physicalStatsVal[register].lbc;
				break;
			case OPT_INDEX :
				val = physicalStatsVal[register].opt;
				break;
			case OPR_INDEX :
				val = physicalStatsVal[register].opr;
				break;
			default :
				db.println(
					"WARNING: PmLayerTdmLine.getPmValue needs updating, unknown value " + parm);
				break;
		}
		// Unknown indexes still return a wrapped invalid stat rather than null.
		return new PmRendererStat(val);
	}

	public String parmName(int parm) {
		// Out-of-range columns get an empty name, matching the invalid value from getPmValue.
		String str = "";
		if (parm < lineParmCount) // get PM specific to line type
			str = parmNames[parm];
		else {// get PM specific to all lines
			int gsParm = parm - lineParmCount;
			if (gsParm < phyParmCount)
				str = phyParmNames[gsParm];
		}
		return str;
	}

	public int parmCount() {
		return numParms;
	}

	private void printStats(int register) {
		// Prints only a subset of each structure's fields, enough for a debug trace.
		db.println(
			"Section sefs="
				+ strPmStat(sectionStatsVal[register].sefs)
				+ " ses"
				+ strPmStat(sectionStatsVal[register].ses)
				+ " es"
				+ strPmStat(sectionStatsVal[register].es)
				+ " cv"
				+ strPmStat(sectionStatsVal[register].cv)
				+ " uas"
				+ strPmStat(sectionStatsVal[register].uas));
		db.println(
			"Line cv="
				+ strPmStat(lineStatsVal[register].cv)
				+ " es="
				+ strPmStat(lineStatsVal[register].es)
				+ " ses="
				+ strPmStat(lineStatsVal[register].ses)
				+ " uas="
				+ strPmStat(lineStatsVal[register].uas)
				+ " fc="
				+ strPmStat(lineStatsVal[register].fc));
		db.println(
			"Physical lbc="
				+ strPmStat(physicalStatsVal[register].lbc)
				+ " opt="
				+ strPmStat(physicalStatsVal[register].opt)
				+ " opr="
				+ strPmStat(physicalStatsVal[register].opr));
	}

	private String strPmStat(sPmStat stat) {
		// Invalid counters print as "#" instead of a possibly meaningless count.
		if (stat.valid)
			return Integer.toString(stat.cnt);
		else
			return "#";
	}

	public void setModel(InterfaceModel mdl) {
		// Throws ClassCastException for any model that is not a TdmLineModel, and does not discard
		// values cached from the previous model.
		model = (TdmLineModel) mdl;
	}

	public void tossData() {
		// Nulling all three arrays, rather than storing sentinels, makes every register pass the
		// emptiness check in refreshPmStats again.
		for (int register = 0; register < numRegisters; register++) {
			sectionStatsVal[register] = null;
			lineStatsVal[register] = null;
			physicalStatsVal[register] = null;
		}
	}

	/** Whether the module supports physical PM parameters. */
	protected boolean supportsPhysicalPm()
		throws AbstractCmsNoSuchEntityException {
		// Throws if the module model is missing; initParamCount catches this.
		return model.getModuleModel().supportsPhysicalPm();
	}
}
