/*
 * Supplies the five DS3 C-bit path rows of a PM table and turns each row into a PmRendererStat
 * cell. The constructor rebuilds the shared static parmNames array and caches its length.
 * refreshPmStats picks the statistics type from the inherited nearEnd flag and passes it to the
 * two-argument refreshPmStats overload, which this class does not define. getPmValue then reads
 * the inherited statsVal array at the requested interval. Row numbers given to getPmValue and
 * parmName must be one of the *_INDEX constants, which also fix the display order.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.idl.Ds123Media.eStatsType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

public class PmLayerDs3iCpbit extends PmLayerDsnEn {
    /**
     * Set from parmNames.length in the constructor, so it holds 5 after construction.
     */
    protected int numParms;

    /**
     * Stores the parameter names
     */
    public static String[] parmNames;

    /**
     * Row indices shared by parmNames and the getPmValue switch: 0 reads cv, 1 es, 2 ses, 3 sas
     * and 4 uas from the statsVal entry.
     */
    public final static int CVCP_P_INDEX = 0;

    public final static int ESCP_P_INDEX = 1;

    public final static int SESCP_P_INDEX = 2;

    public final static int SASCP_P_INDEX = 3;

    public final static int UASCP_P_INDEX = 4;

    /**
     * Length of parmNames; it must stay one above the highest index constant, or initParmName
     * throws ArrayIndexOutOfBoundsException.
     */
    public final static int NUM_OF_PARMS = 5;

    /**
     * Constructor
     */
    public PmLayerDs3iCpbit(PmTableModel tableModel, Ds123LineModel lineModel,
        int intervalType, boolean nearEnd) {
        // Hands this class's static debug logger to the superclass; the nearEnd value is what
        // refreshPmStats later consults to choose near-end or far-end C-bit counters.
        super(tableModel, lineModel, intervalType, nearEnd, db);
        // Every construction replaces the static parmNames array, so all instances share the one
        // built last; its contents are the same each time.
        this.initParmName();
        numParms = PmLayerDs3iCpbit.parmNames.length;
    }

    /**
     * Constructor for near end (default)
     */
    public PmLayerDs3iCpbit(PmTableModel tableModel, Ds123LineModel lineModel,
        int intervalType) {
        this(tableModel, lineModel, intervalType, true);
    }

    /**
     * getPmValue - Get the specialized return type for the given row and column
     * combination
     */
    public Object getPmValue(int row, int interval)
        throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        // A row outside 0..4 matches no case and is rendered from PM_STATS_VALID itself; an
        // interval that is not a valid statsVal index throws ArrayIndexOutOfBoundsException.
        sPmStat stat = PM_STATS_VALID;
        sPmStatRatio ratio = PM_STATS_RATIO_INVALID;
        boolean needRatio = false;

        if (db.on) {
            db.println("entering getPmValue" + " - row= " + row +
                ", interval= " + interval);
        }

        //
        // Get the stats for the requested row.
        //
        switch (row) {
        case CVCP_P_INDEX:
            stat = statsVal[interval].cv;
            break;

        case ESCP_P_INDEX:
            stat = statsVal[interval].es;
            break;

        case SESCP_P_INDEX:
            stat = statsVal[interval].ses;
            break;

        case SASCP_P_INDEX:
            stat = statsVal[interval].sas;
            break;

        case UASCP_P_INDEX:
            stat = statsVal[interval].uas;
            break;

        default:
            break;
        }

        //
        // Create the new object
        //
        if (needRatio)
            return new PmRendererStatRatio(ratio);

        return new PmRendererStat(stat);
    }

    public String layerLabel() {
        return "Cpbit";
    }

    public void refreshPmStats(int intervalType)
        throws NoSuchInterface, WrongInterfaceType, InternalCommError {

        eStatsType statsType;
        // nearEnd true selects CP_BIT_STATS and false selects FE_CP_BIT_STATS; the flag is read on
        // every refresh rather than fixed at construction.
        statsType = nearEnd ? eStatsType.CP_BIT_STATS :
            eStatsType.FE_CP_BIT_STATS;
        refreshPmStats(intervalType, statsType);
    }

    public String parmName(int index) {
        // An index outside 0..4 throws ArrayIndexOutOfBoundsException.
        return parmNames[index];
    }

    public int parmCount() {
        return parmNames.length;
    }

    private void initParmName() {
        // Filled through the index constants so each name lines up with the getPmValue case of the
        // same row.
        parmNames = new String[NUM_OF_PARMS];

        parmNames[CVCP_P_INDEX] = "DS3 CVCP-P";
        parmNames[ESCP_P_INDEX] = "DS3 ESCP-P";
        parmNames[SESCP_P_INDEX] = "DS3 SESCP-P";
        parmNames[SASCP_P_INDEX] = "DS3 SASCP-P";
        parmNames[UASCP_P_INDEX] = "DS3 UASCP-P";
    }

    private static final SDebug db = new SDebug("PmLayerDs3iCpbit");
}
