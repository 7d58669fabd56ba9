/*
 * Supplies the four DS3 line-level rows of a PM table, always from line statistics, and turns each
 * row into a PmRendererStat cell. The constructor rebuilds the shared static parmNames array and
 * caches its length. refreshPmStats requests LINE_STATS through the two-argument overload, which
 * this class does not define, and getPmValue reads the inherited statsVal array at the requested
 * interval. clearStats passes the layer's current near-end flag and interval type to the model.
 * Rows are addressed by the *_INDEX constants.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.idl.Ds123Media.eStatsType;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

public class PmLayerDs3iLine extends PmLayerDsnEn {
    /**
     * Set from parmNames.length in the constructor, so it holds 4 after construction.
     */
    protected int numParms;

    /**
     * Stores the parameter names
     */
    public static String[] parmNames;

    /**
     * Row indices: 0 reads cv and is labelled CV-L, 1 reads es, 2 ses and 3 loss.
     */
    public final static int EB_L_INDEX = 0;

    public final static int ES_L_INDEX = 1;

    public final static int SES_L_INDEX = 2;

    public final static int LOSS_L_INDEX = 3;

    public final static int NUM_OF_PARMS = 4;

    /**
     * Constructor
     */
    public PmLayerDs3iLine(PmTableModel tableModel, Ds123LineModel lineModel,
        int intervalType) {
        // Uses the superclass constructor without a nearEnd argument, so the near-end setting is
        // whatever that constructor chooses.
        super(tableModel, lineModel, intervalType, db);
        // Every construction replaces the static parmNames array, and all instances share the one
        // built last.
        this.initParmName();
        numParms = PmLayerDs3iLine.parmNames.length;
    }

    /**
     * Clear the card's statistics
     */
    public void clearStats() throws NoSuchInterface, WrongInterfaceType,
        InternalCommError, ConfigError, UnsupportedOperation {
        // The model receives the inherited nearEnd and intervalType fields, so which counters are
        // cleared follows their values at call time.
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
        case EB_L_INDEX:
            stat = statsVal[interval].cv;
            break;

        case ES_L_INDEX:
            stat = statsVal[interval].es;
            break;

        case SES_L_INDEX:
            stat = statsVal[interval].ses;
            break;

        case LOSS_L_INDEX:
            stat = statsVal[interval].loss;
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
        return "DS3I";
    }

    public void refreshPmStats(int intervalType)
        throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        // Always requests LINE_STATS; nearEnd plays no part in the choice of statistics here.
        refreshPmStats(intervalType, eStatsType.LINE_STATS);
    }

    public String parmName(int index) {
        // An index outside 0..3 throws ArrayIndexOutOfBoundsException.
        return parmNames[index];
    }

    public int parmCount() {
        return parmNames.length;
    }

    private void initParmName() {
        // Filled through the index constants so each name matches the getPmValue case of the same
        // row.
        parmNames = new String[NUM_OF_PARMS];

        parmNames[EB_L_INDEX] = "DS3 CV-L";
        parmNames[ES_L_INDEX] = "DS3 ES-L";
        parmNames[SES_L_INDEX] = "DS3 SES-L";
        parmNames[LOSS_L_INDEX] = "DS3 LOSS-L";
    }

    private static final SDebug db = new SDebug("PmLayerDs3iLine");
}
