/*
 * Presents STS or VC3/VC4 path performance counts, including pointer justification counts, as
 * table columns, with four extra ratio and background-error columns on SDH nodes. Stats come
 * either from a TdmHoModel, which fills many registers in one call, or from a LinePathHolder,
 * whose line model is queried one register at a time. pathStatsVal caches one sPathStats600 per
 * register: refreshPmStats fills a slot when it is null or still all-invalid, getPmValue reads
 * from it, and tossData empties the cache so the next read fetches again. Column names and the
 * column count are fixed in the constructor from the node's protocol type and terminology.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.idl.Common.sStsInfo;
import sellatix.cms.idl.SonetMedia.sPathStats;
import sellatix.cms.idl.SonetMedia.sPathStats600;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.LinePathHolder;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmProtocolType;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.SwingUtilities;

public class PmLayerSonetStsPjc extends PmLayer {

	/**
	 * Per-register cache indexed by register number. A null slot, or one equal to
	 * _defaultPathStats, counts as not yet fetched.
	 */
	protected sPathStats600[] pathStatsVal;
	protected TdmHoModel model;
	protected LinePathHolder lpHolder = null;
	/**
	 * Cleared once the line model reports UnsupportedOperation, after which refreshPmStats stops
	 * querying the holder.
	 */
	protected boolean lpHolderValid;
	protected int numRegisters;
	public String[] parmNames;
	// SONET path PM column indices
	protected static final int CV_P_INDEX = 0;
	protected static final int ES_P_INDEX = 1;
	protected static final int FC_P_INDEX = 2;
	protected static final int SES_P_INDEX = 3;
	protected static final int UAS_P_INDEX = 4;
	protected static final int PJP_IN_INDEX = 5;
	protected static final int PJN_IN_INDEX = 6;
	protected static final int PJP_OUT_INDEX = 7;
	protected static final int PJN_OUT_INDEX = 8;
	// SDH only parameters
	protected static final int ESR_P_INDEX = 9;
	protected static final int SESR_P_INDEX = 10;
	protected static final int BBER_P_INDEX = 11;
	protected static final int BBE_P_INDEX  = 12;
	
	
	/**
	 * Name array sizes: SONET covers indices 0..8, SDH covers 0..12.
	 */
	public static final int SONET_INDEX_LEN = 9;
	public static final int SDH_INDEX_LEN = 13;
	private int protocolType;
	private TDMTerminology terms;
	
	public PmLayerSonetStsPjc(PmTableModel model, Object thisModel,
			int numRegister, boolean isNearEnd) {
		super(model, thisModel, isNearEnd);
		// At most one of model and lpHolder is set here, and that choice decides which branch
		// refreshPmStats takes.
		if (thisModel instanceof TdmHoModel) {
			this.model = (TdmHoModel) thisModel;
			this.protocolType = this.model.getNodeModel().getTdmProtocolType();
			this.terms = this.model.getNodeModel().getTDMTerminology();
		} else if (thisModel instanceof LinePathHolder) {
			lpHolder = (LinePathHolder) thisModel;
			protocolType = lpHolder.getLineModel().getNodeModel()
					.getTdmProtocolType();
			this.terms = lpHolder.getLineModel().getNodeModel().getTDMTerminology();
		}
		lpHolderValid = true;

		numRegisters = numRegister;
		// Slots start as null, so the first read of any register triggers a fetch.
		pathStatsVal = new sPathStats600[numRegisters];
		// Runs last because it depends on protocolType and terms set above.
		initParamNames();
	}

	public PmLayerSonetStsPjc(PmTableModel model, Object thisModel,
			int numRegister) {
		this(model, thisModel, numRegister, true);
	}
	
	public static sPathStats600 getDefaultPathStats() {
		// Ten sPmStat fields followed by three ratio fields, all invalid. A new object is returned
		// on every call because refreshPmStats writes into the fields of the object it stores;
		// sharing _defaultPathStats there would change the sentinel that equals() compares
		// against.
		return new sPathStats600(PM_STATS_INVALID, PM_STATS_INVALID,
				PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID,
				PM_STATS_INVALID, PM_STATS_INVALID, PM_STATS_INVALID,
				PM_STATS_INVALID,PM_STATS_INVALID,PM_STATS_RATIO_INVALID,PM_STATS_RATIO_INVALID,PM_STATS_RATIO_INVALID);
	}
	
	// all-invalid stats, marks a register that has not been fetched yet
	protected static final sPathStats600 _defaultPathStats = getDefaultPathStats();

	@Override
	public void clearStats() throws NoSuchInterface, WrongInterfaceType,
			InternalCommError {
		// Delegates to the TdmHoModel with this layer's end and interval; the local cache is not
		// touched here.
		model.clearPathStats(nearEnd, intervalType);
	}

	@Override
	public void clearStats(String[] auIds) throws NoSuchInterface,
			WrongInterfaceType, InternalCommError {
		model.clearStatsPerParam(nearEnd, intervalType, auIds);
	}

	@Override
	public Object getPmValue(int parmIndex, int regIndex)
			throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		sPmStat pmStat = PM_STATS_INVALID;
		sPmStatRatio pmRatio = PM_STATS_RATIO_INVALID;
		boolean ratio = false;
		// Fetch first so the read below uses a filled slot for regIndex.
		refreshPmStats(regIndex);
		switch (parmIndex) {
		case CV_P_INDEX:
			pmStat = pathStatsVal[regIndex].cv;
			break;
		case ES_P_INDEX:
			pmStat = pathStatsVal[regIndex].es;
			break;
		case FC_P_INDEX:
			pmStat = pathStatsVal[regIndex].fc;
			break;
		case SES_P_INDEX:
			pmStat = pathStatsVal[regIndex].ses;
			break;
		case UAS_P_INDEX:
			pmStat = pathStatsVal[regIndex].uas;
			break;
		case PJP_IN_INDEX:
			pmStat = pathStatsVal[regIndex].pjpIn;
			break;
		case PJN_IN_INDEX:
			pmStat = pathStatsVal[regIndex].pjnIn;
			break;
		case PJP_OUT_INDEX:
			pmStat = pathStatsVal[regIndex].pjpOut;
			break;
		case PJN_OUT_INDEX:
			pmStat = pathStatsVal[regIndex].pjnOut;
			break;
		// The three ratio columns set the flag so the value is wrapped in PmRendererStatRatio. BBE
		// below is a plain count and uses PmRendererStat like the rest.
		case ESR_P_INDEX:
			ratio = true;
			pmRatio = pathStatsVal[regIndex].esr;
			break;
		case SESR_P_INDEX:
			ratio = true;
			pmRatio = pathStatsVal[regIndex].sesr;
			break;
		case BBER_P_INDEX:
			ratio = true;
			pmRatio = pathStatsVal[regIndex].bber;
			break;
		case BBE_P_INDEX:
			pmStat = pathStatsVal[regIndex].bbe;
			break;	
		}

		if (ratio) {
			return new PmRendererStatRatio(pmRatio);
		}
		// An index that matches no case returns the invalid stat.
		return new PmRendererStat(pmStat);
	}

	/**
	 * @return "VC3/VC4" for SDH, otherwise "STS".
	 */
	@Override
	public String layerLabel() {
		if (TdmProtocolType.getTdmProtocolType(protocolType).isSdh())
			return "VC3/VC4";
		else
			return "STS";
	}

	/**
	 * make sure the PmStats are refreshed.
	 * 
	 * @param regIndex
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 */
	@Override
	public void refreshPmStats(int regIndex) throws NoSuchInterface,
			WrongInterfaceType, InternalCommError {
		// Only a missing or still all-invalid slot is fetched. A slot holding any real value is
		// reused until tossData clears it.
		if (pathStatsVal[regIndex] == null
				|| pathStatsVal[regIndex].equals(_defaultPathStats)) {
			if (model != null) {
				sPathStats600[] pmStats = null;
				// Non-15-minute intervals use four fewer buckets. For example, numRegisters 33
				// resets 33 slots for 15-minute data and 29 otherwise. Slots from timeBkts upward
				// are not reset here.
				int timeBkts = intervalType == eIntervalType.INTERVAL_15_MIN ? numRegisters
						: numRegisters - 4;
				pmStats = new sPathStats600[numRegisters];
				for (int i = 0; i < timeBkts; i++) {
					// pmStats shares these objects with pathStatsVal, so values the model writes
					// into them show up in the cache.
					pathStatsVal[i] = getDefaultPathStats();
					pmStats[i] = pathStatsVal[i];
				}
				model.getPathStats(nearEnd, intervalType, (short) -1, pmStats);
			} else if (lpHolder != null && lpHolderValid) {
				try {
					// Reset the slot first, so a failed query leaves it all-invalid and the next
					// refresh tries again.
					pathStatsVal[regIndex] = getDefaultPathStats();
					TdmLineModel lineModel = lpHolder.getLineModel();
					IPortModel portModel = lineModel.getPortModel();
					short hoIdlIdx = lpHolder.getPathInfo().getStartingIdlHo();
					// Identifies the path by the port index and the starting high-order IDL index
					// taken from the holder.
					sStsInfo sts = new sStsInfo(portModel.getIndex(), hoIdlIdx);
					sPathStats pmStats = lineModel.getBlsrProtectPathStats(sts,
							nearEnd, intervalType, (short) regIndex);
					// Copies each of the 13 fields so the cache keeps the sPathStats600 type.
					pathStatsVal[regIndex].es = pmStats.es;
					pathStatsVal[regIndex].ses = pmStats.ses;
					pathStatsVal[regIndex].cv = pmStats.cv;
					pathStatsVal[regIndex].uas = pmStats.uas;
					pathStatsVal[regIndex].fc = pmStats.fc;
					pathStatsVal[regIndex].pjpIn = pmStats.pjpIn;
					pathStatsVal[regIndex].pjpOut = pmStats.pjpOut;
					pathStatsVal[regIndex].pjnIn = pmStats.pjnIn;
					pathStatsVal[regIndex].pjnOut = pmStats.pjnOut;
					pathStatsVal[regIndex].bbe = pmStats.bbe;
					pathStatsVal[regIndex].esr = pmStats.esr;
					pathStatsVal[regIndex].sesr = pmStats.sesr;
					pathStatsVal[regIndex].bber = pmStats.bber;
				}catch(AbstractCmsNoSuchEntityException e){
					SDebug.printStackTrace(e);
				}
				catch (UnsupportedOperation o) {
					SDebug.printStackTrace(o);
					// stop querying the holder and let the parent refresh
					lpHolderValid = false;
					// refreshParent runs later on the Swing event thread, after the current
					// refresh has returned.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							refreshParent();
						} // end run();
					} // end Runnable
					);
				}
			} else {
				db.println("PmLayerHoPath::refreshPmStats(), model AND lpHolder were null!");
			}
		}
	}

	/**
	 * parmName
	 */
	@Override
	public String parmName(int parmIndex) {
		// parmIndex must be below parmCount(), so the SDH-only indices fail on a SONET node.
		return parmNames[parmIndex];
	}

	/**
	 * @return data member "parmNames" length
	 */
	@Override
	public int parmCount() {
		// 9 on SONET nodes, 13 on SDH.
		return parmNames.length;
	}

	/**
	 * casts to TdmHoModel. This class assumes that the argument is of type
	 * TdmHoModel.
	 * 
	 * @param model
	 */
	@Override
	public void setModel(InterfaceModel model) {
		// Throws ClassCastException for anything other than a TdmHoModel.
		TdmHoModel m = (TdmHoModel) model;
	}

	/**
	 * Discards the cached stats.
	 */
	@Override
	public void tossData() {
		// Nulls every slot so each register is fetched again on its next read.
		for (int i = 0; i < numRegisters; ++i) {
			pathStatsVal[i] = null;
		}
	}

	/**
	 * Default parameter name for this layer. This has to be overridden by
	 * subclass if the naming is different.
	 */
	private void initParamNames() {
		boolean isSdh = TdmProtocolType.getTdmProtocolType(protocolType)
				.isSdh();
		int size = isSdh ? SDH_INDEX_LEN : SONET_INDEX_LEN;
		// Only the five path counts get the STS prefix on SONET; the pointer justification columns
		// never carry it.
		String sonetPrefix = isSdh ? "" : "STS ";
		try {
			parmNames = new String[size];
			// column names come from the terminology by (level, event) codes
			parmNames[CV_P_INDEX] = sonetPrefix + terms.createPmColumnName(3, 1);
			parmNames[ES_P_INDEX] = sonetPrefix + terms.createPmColumnName(3, 2);
			parmNames[FC_P_INDEX] = sonetPrefix + terms.createPmColumnName(3, 0);
			parmNames[SES_P_INDEX] = sonetPrefix + terms.createPmColumnName(3, 3);
			parmNames[UAS_P_INDEX] = sonetPrefix + terms.createPmColumnName(3, 9);
			parmNames[PJP_IN_INDEX] = terms.createPmColumnName(11, 10);
			parmNames[PJN_IN_INDEX] = terms.createPmColumnName(11, 11);
			parmNames[PJP_OUT_INDEX] = terms.createPmColumnName(11, 12);
			parmNames[PJN_OUT_INDEX] = terms.createPmColumnName(11, 13);
			
			// Only SDH arrays have room for these four, matching SDH_INDEX_LEN.
			if (isSdh) {
				parmNames[ESR_P_INDEX] = terms.createPmColumnName(3, 6);
				parmNames[SESR_P_INDEX] = terms.createPmColumnName(3, 7);
				parmNames[BBER_P_INDEX] = terms.createPmColumnName(3, 8);
				parmNames[BBE_P_INDEX] =  terms.createPmColumnName(3, 5);
			}	
		} catch (Exception e) {
			// If terms is null or a name lookup throws, the error is logged at finer level and the
			// remaining names stay null.
			db.finer("Exception in initColumnNames() " + e);
		}
	}// end initParamNames().

	private static final SDebug db = new SDebug("PmLayerSonetStsPjc");
}// end PmLayerSonetStsPjc()
