/*
 * Presents OTN line performance-monitoring counters as rows of a PM table, with one column per
 * register (interval). Rows come in four blocks of eight: section, path, TCM1 and TCM2. A row
 * index divided by eight picks the layer in each register's otnPm array, and the remainder picks
 * the counter. The constructor decides how many rows are exposed from the module's capabilities,
 * refreshPmStats fetches a register lazily into the statsVal cache, getPmValue wraps cached
 * counters in renderers, and tossData empties the cache so the next refresh fetches again.
 * getPmValue reads only the cache, so refreshPmStats must fill a register before its column is
 * read.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.idl.Dwdm.sDwdmOTNPmStats;
import sellatix.cms.idl.Dwdm.sOTNLinePmStats;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

public class PmLayerOTN extends PmLayer{
	
    /**
     * Line model that every fetch and clear goes through; the superclass gets the same object, and
     * setModel replaces this typed reference.
     */
    protected DwdmTrkLineModel model = null;
    /**
     * Number of rows reported by parmCount: 32, 16 or 8, as chosen in the constructor.
     */
    protected int numParms;
    /**
     * Length of statsVal; valid register indexes run from 0 to numRegisters - 1.
     */
    protected int numRegisters;
    /**
     * Per-register cache: null means not fetched yet, and the shared placeholder means a fetch is
     * under way.
     */
    protected sOTNLinePmStats[] statsVal;
	
    /**
     * Names for all 32 rows; the name at position n labels the counter getPmValue returns for row
     * n. The two shorter lists below are prefixes of this one, so parmName can always index this
     * array.
     */
    public static String[] parmNames = new String[] {
	"BBE-SM","ES-SM","SES-SM","UAS-SM","FC-SM","ESR-SM","SESR-SM","BBER-SM",
	"BBE-PM","ES-PM","SES-PM","UAS-PM","FC-PM","ESR-PM","SESR-PM","BBER-PM",
	"BBE-T1","ES-T1","SES-T1","UAS-T1","FC-T1","ESR-T1","SESR-T1","BBER-T1",
	"BBE-T2","ES-T2","SES-T2","UAS-T2","FC-T2","ESR-T2","SESR-T2","BBER-T2"
    };

    public static String[] nonTcmParmNames = new String[] {
	"BBE-SM","ES-SM","SES-SM","UAS-SM","FC-SM","ESR-SM","SESR-SM","BBER-SM",
	"BBE-PM","ES-PM","SES-PM","UAS-PM","FC-PM","ESR-PM","SESR-PM","BBER-PM"
    };
    
    public static String[] parmSectionNames = new String[] {
	"BBE-SM","ES-SM","SES-SM","UAS-SM","FC-SM","ESR-SM","SESR-SM","BBER-SM"
    };

    /**
     * Row indexes matching parmNames and the getPmValue cases: 0–7 read otnPm[0], 8–15 otnPm[1],
     * 16–23 otnPm[2] and 24–31 otnPm[3]; for example PATH_ESR = 13 reads otnPm[1].esr.
     */
    public static final int SECTION_BBE    =  0;
    public static final int SECTION_ES     =  1;
    public static final int SECTION_SES    =  2;
    public static final int SECTION_UAS    =  3;
    public static final int SECTION_FC     =  4;
    public static final int SECTION_ESR    =  5;
    public static final int SECTION_SESR   =  6;
    public static final int SECTION_BBER   =  7;
    public static final int PATH_BBE       =  8;
    public static final int PATH_ES        =  9;
    public static final int PATH_SES       = 10;
    public static final int PATH_UAS       = 11;
    public static final int PATH_FC        = 12;
    public static final int PATH_ESR       = 13;
    public static final int PATH_SESR      = 14;
    public static final int PATH_BBER      = 15;
    public static final int TCM_1_BBE      = 16;
    public static final int TCM_1_ES       = 17;
    public static final int TCM_1_SES      = 18;
    public static final int TCM_1_UAS      = 19;
    public static final int TCM_1_FC       = 20;
    public static final int TCM_1_ESR      = 21;
    public static final int TCM_1_SESR     = 22;
    public static final int TCM_1_BBER     = 23;
    public static final int TCM_2_BBE      = 24;
    public static final int TCM_2_ES       = 25;
    public static final int TCM_2_SES      = 26;
    public static final int TCM_2_UAS      = 27;
    public static final int TCM_2_FC       = 28;
    public static final int TCM_2_ESR      = 29;
    public static final int TCM_2_SESR     = 30;
    public static final int TCM_2_BBER     = 31;
    
    public PmLayerOTN(PmTableModel tblModel, DwdmTrkLineModel model, int numRegisters){
	super(tblModel, model, true);
	this.model = model;
	this.numRegisters = numRegisters;
	// Defaults to all 32 rows; this value stays if the module lookup below throws, for instance
	// when the module model is not a DwdmModuleModel and the cast fails.
	numParms = parmNames.length;
	try {
	    // show only section stats on OTU2 modules, and no TCM stats where TCM is unsupported
	    DwdmModuleModel dmm = (DwdmModuleModel)model.getModuleModel();
	    // Having any OTU2 port is checked first, so such a module shows 8 rows even if it also
	    // supports TCM.
	    if (dmm.getDwdmOTU2Ports().length != 0) {
		numParms = parmSectionNames.length;
	    } else if (! dmm.supportTCM()) {
	    	numParms = nonTcmParmNames.length;
	    }
	} catch (Exception e) {
	    db.printStackTrace(e);
	}
	// Allocated after numParms is settled and before tossData, which walks every slot of this
	// array.
	statsVal = new sOTNLinePmStats[numRegisters];
	tossData();
    }
    
    public void clearStats() {
	try { 
	    // Clears on the device the counters for the near/far end and interval type held by the
	    // superclass; the values cached here are left as they are.
	    model.clearOTNStats(nearEnd, intervalType); 
	} catch (IllegalArgumentException e) {
	    db.printStackTrace(e);
	} catch (Exception e) {
	    db.printStackTrace(e);
	}
    }

    public Object getPmValue(int index, int columnIndex) throws NoSuchInterface, WrongInterfaceType, sellatix.cms.model.InternalCommError {

	// Each case reads statsVal[columnIndex] directly, so after tossData without a refresh the
	// entry is null and the dereference fails; an unknown row logs a warning and returns null.
	switch (index) {
	case 0: return new PmRendererStat(statsVal[columnIndex].otnPm[0].bbe);
	case 1: return new PmRendererStat(statsVal[columnIndex].otnPm[0].es);
	case 2: return new PmRendererStat(statsVal[columnIndex].otnPm[0].ses);
	case 3: return new PmRendererStat(statsVal[columnIndex].otnPm[0].uas);
	case 4: return new PmRendererStat(statsVal[columnIndex].otnPm[0].fc);
	// Ratio counters (ESR, SESR, BBER) use the ratio renderer; the other five counters of each
	// layer use the plain count renderer.
	case 5: return new PmRendererStatRatio(statsVal[columnIndex].otnPm[0].esr);
	case 6: return new PmRendererStatRatio(statsVal[columnIndex].otnPm[0].sesr);
	case 7: return new PmRendererStatRatio(statsVal[columnIndex].otnPm[0].bber);
	case 8: return new PmRendererStat(statsVal[columnIndex].otnPm[1].bbe);
	case 9: return new PmRendererStat(statsVal[columnIndex].otnPm[1].es);
	case 10: return new PmRendererStat(statsVal[columnIndex].otnPm[1].ses);
	case 11: return new PmRendererStat(statsVal[columnIndex].otnPm[1].uas);
	case 12: return new PmRendererStat(statsVal[columnIndex].otnPm[1].fc);
	case 13: return new PmRendererStatRatio(statsVal[columnIndex].otnPm[1].esr);
	case 14: return new PmRendererStatRatio(statsVal[columnIndex].otnPm[1].sesr);
	case 15: return new PmRendererStatRatio(statsVal[columnIndex].otnPm[1].bber);
	case 16: return new PmRendererStat(statsVal[columnIndex].otnPm[2].bbe);
	case 17: return new PmRendererStat(statsVal[columnIndex].otnPm[2].es);
	case 18: return new PmRendererStat(statsVal[columnIndex].otnPm[2].ses);
	case 19: return new PmRendererStat(statsVal[columnIndex].otnPm[2].uas);
	case 20: return new PmRendererStat(statsVal[columnIndex].otnPm[2].fc);
	case 21: return new PmRendererStatRatio(statsVal[columnIndex].otnPm[2].esr);
	case 22: return new PmRendererStatRatio(statsVal[columnIndex].otnPm[2].sesr);
	case 23: return new PmRendererStatRatio(statsVal[columnIndex].otnPm[2].bber);
	case 24: return new PmRendererStat(statsVal[columnIndex].otnPm[3].bbe);
	case 25: return new PmRendererStat(statsVal[columnIndex].otnPm[3].es);
	case 26: return new PmRendererStat(statsVal[columnIndex].otnPm[3].ses);
	case 27: return new PmRendererStat(statsVal[columnIndex].otnPm[3].uas);
	case 28: return new PmRendererStat(statsVal[columnIndex].otnPm[3].fc);
	case 29: return new PmRendererStatRatio(statsVal[columnIndex].otnPm[3].esr);
	case 30: return new PmRendererStatRatio(statsVal[columnIndex].otnPm[3].sesr);
	case 31: return new PmRendererStatRatio(statsVal[columnIndex].otnPm[3].bber);
	default: db.println("WARNING: PmLayerOTN.getPmValue needs updating, unknown value "  + index);
	    return null;
	}
    }
    
    public String layerLabel() { return "Port"; }

    /**
     * One all-invalid counter set: five counts set to PM_STATS_INVALID and three ratios set to
     * PM_STATS_RATIO_INVALID.
     */
    private static final sDwdmOTNPmStats _defaultOtnStruct = new sDwdmOTNPmStats(
	/* bbe  */  PM_STATS_INVALID,
	/* es   */  PM_STATS_INVALID,
	/* ses  */  PM_STATS_INVALID,
	/* uas  */  PM_STATS_INVALID,
	/* fc   */  PM_STATS_INVALID,
	/* esr  */  PM_STATS_RATIO_INVALID,
	/* sesr */  PM_STATS_RATIO_INVALID,
	/* bber */  PM_STATS_RATIO_INVALID);

    /**
     * The same invalid set stands in for all four layers, so a placeholder register renders every
     * row as invalid.
     */
    private static final sDwdmOTNPmStats temp[] = new sDwdmOTNPmStats[] {
	_defaultOtnStruct, //section
	_defaultOtnStruct, //path
	_defaultOtnStruct, //TCM1
	_defaultOtnStruct, //TCM2
    };
    // placeholder marking a register whose stats are still being fetched
    private static final sOTNLinePmStats _defaultOtnStats = new sOTNLinePmStats(temp);

    public void refreshPmStats(int interval) throws NoSuchInterface, WrongInterfaceType, sellatix.cms.model.InternalCommError {
	try {
	    // Fetches only for an empty slot or the placeholder; a register holding real data, or the
	    // invalid copy left by a comm error, is kept as is until tossData runs.
	    if (statsVal[interval] == null || statsVal[interval] == _defaultOtnStats) {
		// Writing the placeholder before the remote call means that if the call fails with an
		// IllegalArgumentException or another unchecked exception, the slot keeps the placeholder
		// and the next refresh tries again.
		statsVal[interval] = _defaultOtnStats;
		statsVal[interval] = model.getOTNStats(nearEnd,intervalType, (short) interval);
		// Only register 0 is logged, and only while debug output is on.
		if ((db.on()) && (interval == 0)){ 
		    printStats(0); 
		}
	    }
	} catch (InternalCommError e) {
	    // keep invalid stats after a comm error so the register is not fetched again
	    statsVal[interval] = new sOTNLinePmStats(temp);
	    throw e;
	} catch (IllegalArgumentException e) {
	    db.printStackTrace(e);
	}
    }

    /**
     * Logs one line per layer with all eight counters; invalid counters show as "#".
     */
    private void printStats(int interval) {
	db.println("Section" +
		   " bbe= " + strPmStat(statsVal[interval].otnPm[0].bbe) +
		   " es=" + strPmStat(statsVal[interval].otnPm[0].es) +
		   " ses=" + strPmStat(statsVal[interval].otnPm[0].ses) +
		   " uas=" + strPmStat(statsVal[interval].otnPm[0].uas) +
		   " fc=" + strPmStat(statsVal[interval].otnPm[0].fc) +
		   " esr=" + strPmStat(statsVal[interval].otnPm[0].esr) +
		   " sesr=" + strPmStat(statsVal[interval].otnPm[0].sesr) +
		   " bber=" + strPmStat(statsVal[interval].otnPm[0].bber)
		   );

	db.println("Path" +
		   " bbe=" + strPmStat(statsVal[interval].otnPm[1].bbe) +
		   " es=" + strPmStat(statsVal[interval].otnPm[1].es) +
		   " ses=" + strPmStat(statsVal[interval].otnPm[1].ses) +
		   " uas=" + strPmStat(statsVal[interval].otnPm[1].uas) +
		   " fc=" + strPmStat(statsVal[interval].otnPm[1].fc) +
		   " esr=" + strPmStat(statsVal[interval].otnPm[1].esr) +
		   " sesr=" + strPmStat(statsVal[interval].otnPm[1].sesr) +
		   " bber=" + strPmStat(statsVal[interval].otnPm[1].bber)
		   );

	db.println("TCM1" +
		   " bbe=" + strPmStat(statsVal[interval].otnPm[2].bbe) +
		   " es=" + strPmStat(statsVal[interval].otnPm[2].es) +
		   " ses=" + strPmStat(statsVal[interval].otnPm[2].ses) +
		   " uas=" + strPmStat(statsVal[interval].otnPm[2].uas) +
		   " fc=" + strPmStat(statsVal[interval].otnPm[2].fc) +
		   " esr=" + strPmStat(statsVal[interval].otnPm[2].esr) +
		   " sesr=" + strPmStat(statsVal[interval].otnPm[2].sesr) +
		   " bber=" + strPmStat(statsVal[interval].otnPm[2].bber)
		   );

	db.println("TCM2" +
		   " bbe=" + strPmStat(statsVal[interval].otnPm[3].bbe) +
		   " es=" + strPmStat(statsVal[interval].otnPm[3].es) +
		   " ses=" + strPmStat(statsVal[interval].otnPm[3].ses) +
		   " uas=" + strPmStat(statsVal[interval].otnPm[3].uas) +
		   " fc=" + strPmStat(statsVal[interval].otnPm[3].fc) +
		   " esr=" + strPmStat(statsVal[interval].otnPm[3].esr) +
		   " sesr=" + strPmStat(statsVal[interval].otnPm[3].sesr) +
		   " bber=" + strPmStat(statsVal[interval].otnPm[3].bber)
		   );	
    }
	
    /**
     * Formats a count as its decimal value, or as "#" when the device marked it invalid.
     */
    private String strPmStat(sPmStat stat){
	if (stat.valid) {
	    return Integer.toString(stat.cnt);
	} else {
	    return "#";
	}
    }

    /**
     * Ratio counterpart; it prints the raw cnt field in the same way as the count version.
     */
    private String strPmStat(sPmStatRatio stat){
	if (stat.valid) {
	    return Integer.toString(stat.cnt);
	} else {
	    return "#";
	}
    }

    // implementation of abstract methods
    public String parmName(int index) {
	// Does not consult numParms; callers stay within parmCount, and the shorter name lists match
	// the start of this array.
	return parmNames[index];
    }

    public int parmCount(){
	return numParms;
    }

    public void setModel(InterfaceModel model){
	this.model = (DwdmTrkLineModel) model;
    }

    public void tossData(){
	// Nulling every slot forces refreshPmStats to fetch each register again on next use.
	for (int i=0;i<numRegisters;i++){
	    statsVal[i] = null;
	}
    }

    public boolean isHigherPmDisplayed() { return false; }
	
    private static final SDebug db = new SDebug("PmLayerOTN");
}
