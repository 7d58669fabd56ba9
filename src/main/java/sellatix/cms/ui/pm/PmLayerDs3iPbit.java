/*
 * Supplies the six DS3 P-bit path rows of a PM table, always from P-bit statistics, and turns each
 * row into a PmRendererStat cell. The constructor rebuilds the shared static parmNames array and
 * caches its length. refreshPmStats requests P_BIT_STATS through the two-argument overload, which
 * this class does not define. getPmValue then reads the inherited statsVal array at the requested
 * interval. The *_INDEX constants tie each row name to the statsVal field it shows and fix the
 * display order.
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

public class PmLayerDs3iPbit extends PmLayerDsnEn {
    /**
     * Set from parmNames.length in the constructor, so it holds 6 after construction.
     */
    protected int numParms;

    /**
     * Stores the parameter names
     */
    public static String[] parmNames;

    /**
     * Row indices: 0 reads cv, 1 es, 2 ses, 3 sas, 4 uas and 5 ais from the statsVal entry.
     */
    public final static int CVP_P_INDEX = 0;

    public final static int ESP_P_INDEX = 1;

    public final static int SESP_P_INDEX = 2;

    public final static int SASP_P_INDEX = 3;

    public final static int UASP_P_INDEX = 4;

    public final static int AISS_P_INDEX = 5;

    /**
     * Length of parmNames; it must stay one above the highest index constant, or initParmName
     * throws ArrayIndexOutOfBoundsException.
     */
    public final static int NUM_OF_PARMS = 6;

    /**
     * Constructor
     */
    public PmLayerDs3iPbit(PmTableModel tableModel, Ds123LineModel lineModel,
        int intervalType) {
        // Uses the superclass constructor without a nearEnd argument.
        super(tableModel, lineModel, intervalType, db);
        // Every construction replaces the static parmNames array, and all instances share the one
        // built last.
        this.initParmName();
        numParms = PmLayerDs3iPbit.parmNames.length;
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
        sPmStatRatio ratio = PM_STATS_RATIO_INVALID;
        boolean needRatio = false;

        if (db.on) {
            db.println("entering getPmValue" + " - row = " + row +
                ", interval= " + interval);
        }

        //
        // Get the stats for the requested row.
        //
        switch (row) {
        case CVP_P_INDEX:
            stat = statsVal[interval].cv;
            break;

        case ESP_P_INDEX:
            stat = statsVal[interval].es;
            break;

        case SESP_P_INDEX:
            stat = statsVal[interval].ses;
            break;

        case SASP_P_INDEX:
            stat = statsVal[interval].sas;
            break;

        case UASP_P_INDEX:
            stat = statsVal[interval].uas;
            break;

        case AISS_P_INDEX:
            stat = statsVal[interval].ais;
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

    private void initParmName() {
        // Filled through the index constants so each name matches the getPmValue case of the same
        // row.
        parmNames = new String[NUM_OF_PARMS];

        parmNames[CVP_P_INDEX] = "DS3 CVP-P";
        parmNames[ESP_P_INDEX] = "DS3 ESP-P";
        parmNames[SESP_P_INDEX] = "DS3 SESP-P";
        parmNames[SASP_P_INDEX] = "DS3 SASP-P";
        parmNames[UASP_P_INDEX] = "DS3 UASP-P";
        parmNames[AISS_P_INDEX] = "DS3 AISSP-P";
    }

    private static final SDebug db = new SDebug("PmLayerDs3iPbit");
}
