/*
 * Supplies the five DS3 C-bit path rows used by the DS3 composite layer, choosing near-end or
 * far-end C-bit statistics at refresh time. Names are built once in a static initializer, and each
 * row becomes a PmRendererStat cell read from the inherited statsVal array at the requested
 * interval. The index order places SASCP before SESCP, which differs from the other C-bit layer,
 * and parmNames and getPmValue both follow these constants.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Ds123Media.eStatsType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

public class PmLayerDs3xmCpbit extends PmLayerDsnEn {

    /**
     * Stores the parameter names
     */
    public static String[] parmNames;

    /**
     * Row indices: 0 reads cv, 1 es, 2 sas, 3 ses and 4 uas from the statsVal entry.
     */
    public final static int CVCP_P_INDEX = 0;

    public final static int ESCP_P_INDEX = 1;

    public final static int SASCP_P_INDEX = 2;

    public final static int SESCP_P_INDEX = 3;

    public final static int UASCP_P_INDEX = 4;
    
    static {
        // Built once when the class loads and shared by all instances. The size 5 must cover the
        // highest index constant.
        parmNames = new String[5];
        parmNames[CVCP_P_INDEX] = "DS3 CVCP-P";
        parmNames[ESCP_P_INDEX] = "DS3 ESCP-P";
        parmNames[SASCP_P_INDEX] = "DS3 SASCP-P";
        parmNames[SESCP_P_INDEX] = "DS3 SESCP-P";
        parmNames[UASCP_P_INDEX] = "DS3 UASCP-P";
    };
    
    /**
     * The static initializer runs before any instance initializer, so parmNames is already filled
     * here and this field is 5.
     */
    protected int numParms = parmNames.length;

    /**
     * Constructor
     */
    public PmLayerDs3xmCpbit(PmTableModel tableModel, Ds123LineModel lineModel,
            int intervalType, boolean nearEnd) {
        // The nearEnd value passed here is what refreshPmStats later reads to choose the
        // statistics type.
        super(tableModel, lineModel, intervalType, nearEnd, db);
    }

    /**
     * Constructor for near end (default)
     */
    public PmLayerDs3xmCpbit(PmTableModel tableModel, Ds123LineModel lineModel,
            int intervalType) {
        this(tableModel, lineModel, intervalType, true);
    }

    /**
     * getPmValue - Get the specialized return type for the given row and column
     * combination
     */
    public Object getPmValue(int row, int interval)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        // A row outside 0..4 matches no case and is rendered from PM_STATS_VALID itself. In the
        // composite layer this happens for composite rows 15 and above.
        sPmStat stat = PM_STATS_VALID;

        if (db.on) {
            db.println(
                    "entering getPmValue" + " - row= " + row + ", interval= " + interval);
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

        case SASCP_P_INDEX:
            stat = statsVal[interval].sas;
            break;

        case SESCP_P_INDEX:
            stat = statsVal[interval].ses;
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

        return new PmRendererStat(stat);

    }

    public String layerLabel() {
        return "Cpbit";
    }

    public void refreshPmStats(int intervalType)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {

        eStatsType statsType;
        // nearEnd true selects CP_BIT_STATS and false selects FE_CP_BIT_STATS; the flag is read on
        // every refresh.
        statsType = nearEnd
                ? eStatsType.CP_BIT_STATS
                : eStatsType.FE_CP_BIT_STATS;
        refreshPmStats(intervalType, statsType);
    }

    public String parmName(int index) {
        // An index outside 0..4 throws ArrayIndexOutOfBoundsException.
        return parmNames[index];
    }

    public int parmCount() {
        return parmNames.length;
    }

    private static final SDebug db = new SDebug("PmLayerDs3xmCpbit");
}
