/*
 * Holds line, section and physical PM values for every register of a TDM line, fetched from the
 * model in a single bulk call. refreshPmStats fills placeholder objects for all registers and
 * hands them to the model, which writes the results into those same objects. Subclasses supply the
 * column names, the count setup and getPmValue, which reads the cached arrays. tossData empties
 * the cache so the next refresh fetches again, and the clear methods pass straight through to the
 * model.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sLineStats600;
import sellatix.cms.idl.SonetMedia.sPhysicalStats600;
import sellatix.cms.idl.SonetMedia.sSectionStats600;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

/*
 * Base class for TDM line layers that fetch line, section and
 * physical stats for all registers in one call.
 */
public abstract class PmLayerTdmLinePhys extends PmLayer {

	private static final SDebug db = new SDebug("PmLayerTdmLinePhys");

	// We hold a copy of the current PM values
	protected sLineStats600[] lineStatsVal;
	protected sSectionStats600[] sectionStatsVal;
	protected sPhysicalStats600[] physicalStatsVal;

	protected TdmLineModel model;

	protected int numRegisters;

	protected String[] parmNames;
	protected static int parmCount;

	public PmLayerTdmLinePhys(
		PmTableModel model,
		TdmLineModel layerModel,
		int numReg,
		boolean enableLineLinks) {
		super(model, layerModel, enableLineLinks);
		// Assigned before initParams so subclass initialization can already use the model.
		this.model = layerModel;
		initParams();
		this.numRegisters = numReg;
		lineStatsVal = new sLineStats600[numRegisters];
		sectionStatsVal = new sSectionStats600[numRegisters];
		// Arrays start with null entries, so the first refreshPmStats call fetches everything.
		physicalStatsVal = new sPhysicalStats600[numRegisters];
	}

	public PmLayerTdmLinePhys(PmTableModel model, TdmLineModel layerModel, int numReg) {
		this(model, layerModel, numReg, true);
	}

	public void clearStats()
		throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		// Calls clearLineStats on the model, unlike the single-call clearStats of the other TDM
		// layer.
		model.clearLineStats(nearEnd, intervalType);
	}

	public void clearStats(String[] param)
		throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		model.clearStatsPerParam(nearEnd, intervalType, param);
	}

	public void clearAllStatsForLine()
		throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		model.clearAllStatsForLine();
	}

	public void clearAllStatsForCard()
		throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		model.clearAllStatsForCard();
	}

	public String layerLabel() {
		return "Port";
	}

	public void refreshPmStats(int register)
		throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		int totalPm;
		// Need to save stats
		if (lineStatsVal[register] == null) {
			if (db.on())
				db.println("calling getLineStats in PmLayerSonetLinePhys");
			// Non-15-minute intervals fetch four fewer registers; with 8 registers, only 0 to 3
			// are filled and 4 to 7 stay null. Fewer than 4 registers would give a negative array
			// size here.
			if (intervalType == eIntervalType.INTERVAL_15_MIN)
				totalPm = numRegisters;
			else
				totalPm = numRegisters - 4;

			// These arrays are passed to getLineStats with register -1, and they hold the same
			// objects as the cache, so results land directly in lineStatsVal, sectionStatsVal and
			// physicalStatsVal.
			sLineStats600[] lineStats = new sLineStats600[totalPm];
			sSectionStats600[] sectionStats = new sSectionStats600[totalPm];
			sPhysicalStats600[] physicalStats = new sPhysicalStats600[totalPm];

			// Placeholders are stored before the call, so if getLineStats throws, the invalid
			// values stay cached and are not refetched until tossData.
			for (int index = 0; index < totalPm; index++) {

				lineStatsVal[index] =
					new sLineStats600(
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
						PM_STATS_INVALID);

				sectionStatsVal[index] =
					new sSectionStats600(
						PM_STATS_INVALID,
						PM_STATS_INVALID,
						PM_STATS_INVALID,
						PM_STATS_INVALID,
						PM_STATS_INVALID);

				physicalStatsVal[index] =
					new sPhysicalStats600(
						PM_STATS_INVALID,
						PM_STATS_INVALID,
						PM_STATS_INVALID);

				// the model fills these shared objects in place
				lineStats[index] = lineStatsVal[index];
				sectionStats[index] = sectionStatsVal[index];
				physicalStats[index] = physicalStatsVal[index];
			}

			// refresh all line, section, and physical stats
			model.getLineStats(
				nearEnd,
				intervalType,
				(short) -1,
				lineStats,
				sectionStats,
				physicalStats);

		}
	}

	public String parmName(int parm) {
		// Unlike the other TDM layer, an out-of-range index throws ArrayIndexOutOfBoundsException
		// instead of returning an empty name.
		return parmNames[parm];
	}

	public int parmCount() {
		// The count comes from the names array, so it follows whatever initColumnParamNames set.
		return parmNames.length;
	}

	public void setModel(InterfaceModel mdl) {
		model = (TdmLineModel) mdl;
	}

	public void tossData() {
		// Resetting to null makes the next refreshPmStats take the bulk fetch path again.
		for (int register = 0; register < numRegisters; register++) {
			lineStatsVal[register] = null;
			sectionStatsVal[register] = null;
			physicalStatsVal[register] = null;
		}
	}

	// initializes parameter names and count
	protected void initParams() {
		// Names are set first so that initParamCount can rely on them.
		initColumnParamNames();
		initParamCount();
	}

	// subclasses must implement
	abstract protected void initColumnParamNames();

	// subclasses must implement
	abstract protected void initParamCount();

	// implemented by subclasses
	abstract public Object getPmValue(int parm, int register)
		throws NoSuchInterface, WrongInterfaceType, InternalCommError;
}
