/*
 * Supplies the four DS3 line-level rows used by the DS3 composite layer, always from line
 * statistics. Names are built once in a static initializer, and each row becomes a PmRendererStat
 * cell read from the inherited statsVal array at the requested interval. clearStats passes this
 * layer's current near-end flag and interval type to the model; the composite clears through this
 * layer alone. Rows are ordered CV, ES, LOSS, SES by the index constants.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Ds123Media.eStatsType;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

public class PmLayerDs3xmLine extends PmLayerDsnEn {

    /**
     * Stores the parameter names
     */
    public static String[] parmNames;

    /**
     * Row indices: 0 reads cv, 1 es, 2 loss and 3 ses from the statsVal entry.
     */
    public final static int CV_L_INDEX = 0;

    public final static int ES_L_INDEX = 1;

    public final static int LOSS_L_INDEX = 2;

    public final static int SES_L_INDEX = 3;
    
    static {
        // Built once at class load and shared by all instances. The size 4 must cover the highest
        // index constant.
        parmNames = new String[4];
        parmNames[CV_L_INDEX] = "DS3 CV-L";
        parmNames[ES_L_INDEX] = "DS3 ES-L";
        parmNames[LOSS_L_INDEX] = "DS3 LOSS-L";
        parmNames[SES_L_INDEX] = "DS3 SES-L";
    }

    /**
     * Read after the static initializer has filled parmNames, so it is 4.
     */
    protected int numParms = parmNames.length;

    /**
     * Constructor
     */
    public PmLayerDs3xmLine(PmTableModel tableModel, Ds123LineModel lineModel,
            int intervalType) {
        super(tableModel, lineModel, intervalType, db);
    }

    /**
     * Clear the card's statistics
     */
    public void clearStats() throws NoSuchInterface, WrongInterfaceType,
            InternalCommError, ConfigError, UnsupportedOperation {
        // Which counters are cleared follows the inherited nearEnd and intervalType values at call
        // time.
        model.clearStats(nearEnd, intervalType);
    }

    /**
     * getPmValue - Get the specialized return type for the given row and column
     * combination
     */
    public Object getPmValue(int row, int interval)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        // A row outside 0..3 matches no case and is rendered from PM_STATS_VALID itself; an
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
        case CV_L_INDEX:
            stat = statsVal[interval].cv;
            break;

        case ES_L_INDEX:
            stat = statsVal[interval].es;
            break;

        case LOSS_L_INDEX:
            stat = statsVal[interval].loss;
            break;

        case SES_L_INDEX:
            stat = statsVal[interval].ses;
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
        return "DS3XM";
    }

    public void refreshPmStats(int intervalType)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {

        // Always requests LINE_STATS, whatever the nearEnd flag holds.
        refreshPmStats(intervalType, eStatsType.LINE_STATS);
    }

    public String parmName(int index) {
        // An index outside 0..3 throws ArrayIndexOutOfBoundsException.
        return parmNames[index];
    }

    public int parmCount() {
        return parmNames.length;
    }

    private static final SDebug db = new SDebug("PmLayerDs3xmLine");
}
