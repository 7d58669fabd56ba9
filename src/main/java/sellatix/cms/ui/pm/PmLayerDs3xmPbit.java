/*
 * Supplies the six DS3 P-bit path rows used by the DS3 composite layer, always from P-bit
 * statistics. Names are built once in a static initializer, and each row becomes a PmRendererStat
 * cell read from the inherited statsVal array at the requested interval. The index constants put
 * AISS first and then CVP, ESP, SASP, SESP and UASP. In the composite these are rows 4 to 9.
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

public class PmLayerDs3xmPbit extends PmLayerDsnEn {

    /**
     * Stores the parameter names
     */
    public static String[] parmNames;

    /**
     * Row indices: 0 reads ais, 1 cv, 2 es, 3 sas, 4 ses and 5 uas from the statsVal entry.
     */
    public final static int AISS_P_INDEX = 0;

    public final static int CVP_P_INDEX = 1;

    public final static int ESP_P_INDEX = 2;

    public final static int SASP_P_INDEX = 3;

    public final static int SESP_P_INDEX = 4;

    public final static int UASP_P_INDEX = 5;
    
    static {
        // Built once at class load and shared by all instances. The size 6 must cover the highest
        // index constant.
        parmNames = new String[6];
        parmNames[AISS_P_INDEX] = "DS3 AISS-P";
        parmNames[CVP_P_INDEX] = "DS3 CVP-P";
        parmNames[ESP_P_INDEX] = "DS3 ESP-P";
        parmNames[SASP_P_INDEX] = "DS3 SASP-P";
        parmNames[SESP_P_INDEX] = "DS3 SESP-P";
        parmNames[UASP_P_INDEX] = "DS3 UASP-P";
    };

    /**
     * Read after the static initializer has filled parmNames, so it is 6.
     */
    protected int numParms = parmNames.length;

    /**
     * Constructor
     */
    public PmLayerDs3xmPbit(PmTableModel tableModel, Ds123LineModel lineModel,
            int intervalType) {
        super(tableModel, lineModel, intervalType, db);
    }

    /**
     * getPmValue - Get the specialized return type for the given row and column
     * combination
     */
    public Object getPmValue(int row, int interval)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        // A row outside 0..5 matches no case and is rendered from PM_STATS_VALID itself; an
        // invalid interval index throws ArrayIndexOutOfBoundsException.
        sPmStat stat = PM_STATS_VALID;

        if (db.on) {
            db.println(
                    "entering getPmValue" + " - row= " + row + ", interval= " + interval);
        }

        //
        // Get the stats for the requested row.
        //
        switch (row) {
        case AISS_P_INDEX:
            stat = statsVal[interval].ais;
            break;

        case CVP_P_INDEX:
            stat = statsVal[interval].cv;
            break;

        case ESP_P_INDEX:
            stat = statsVal[interval].es;
            break;

        case SASP_P_INDEX:
            stat = statsVal[interval].sas;
            break;

        case SESP_P_INDEX:
            stat = statsVal[interval].ses;
            break;

        case UASP_P_INDEX:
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
        return "PBit";
    }

    public void refreshPmStats(int intervalType)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        // Always requests P_BIT_STATS, whatever the nearEnd flag holds.
        refreshPmStats(intervalType, eStatsType.P_BIT_STATS);
    }

    public String parmName(int index) {
        // An index outside 0..5 throws ArrayIndexOutOfBoundsException.
        return parmNames[index];
    }

    public int parmCount() {
        return parmNames.length;
    }

    private static final SDebug db = new SDebug("PmLayerDs3xmPbit");
}
