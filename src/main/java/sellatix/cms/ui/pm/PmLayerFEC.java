/*
 * Keeps per-interval forward error correction counters (corrected bit errors and uncorrectable
 * words) for a DWDM trunk line and serves them to the performance-monitoring table. refreshPmStats
 * fills the statsVal slot for one interval from the model, getPmValue wraps a slot's counter in a
 * renderer, and tossData empties every slot so that the next refresh fetches again. A slot that
 * holds the shared _defaultFecStats sentinel is fetched again on every refresh. A slot that holds
 * any other object is left alone until tossData runs.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat64;
import sellatix.cms.idl.Dwdm.sDwdmFECPmStats;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

public class PmLayerFEC extends PmLayer {
    /**
     * Source of the FEC counters; setModel can replace it.
     */
    protected DwdmTrkLineModel model = null;
    /**
     * Number of interval registers; it sets the length of statsVal and the range of valid interval
     * indexes.
     */
    protected int numRegisters;
    /**
     * One entry per interval register: null until the first fetch, _defaultFecStats while a fetch
     * is pending, or the fetched (or invalidated) stats.
     */
    protected sDwdmFECPmStats[] statsVal;

    public PmLayerFEC(PmTableModel table,
                      DwdmTrkLineModel model,
                      int numRegisters) {
        this.model = model;
        this.numRegisters = numRegisters;
        statsVal = new sDwdmFECPmStats[numRegisters];
        // Starts with every slot null, so the first refresh of each interval goes to the model.
        tossData();
    }

    /**
     * Clears the counters for the current intervalType on the device; any failure is only logged.
     */
    public void clearStats() {
        try {
            model.clearFECStats(intervalType);
        } catch (IllegalArgumentException x) {
            db.printStackTrace(x);
        } catch (Exception x) {
            db.printStackTrace(x);
        }
    }

    /**
     * Maps a table row to one counter of the cached stats for that interval, so refreshPmStats
     * must already have filled the slot; row 0 gives bitErrCor and row 1 gives uncorWords,
     * matching the order of parmNames.
     */
    public Object getPmValue(int row, int interval)
        throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        switch (row) {
            case PmLayerFEC.FEC_BIT_ERR :
                return new PmRendererStat(statsVal[interval].bitErrCor);

            case PmLayerFEC.FEC_UNCOR_WDS :
                return new PmRendererStat(statsVal[interval].uncorWords);

            default :
                db.println("WARNING: PmLayerFEC.getPmValue needs updating, unknown value " + row);
        }

        // Reached only for an unknown row, which has already been logged.
        return null;
    }

    public String layerLabel() { return ("Port"); }

    /**
     * Shared sentinel whose identity marks a slot whose fetch is pending or did not complete.
     */
    private static final sDwdmFECPmStats _defaultFecStats =
      new sDwdmFECPmStats(PM_STATS_64_INVALID, PM_STATS_64_INVALID,
                         PM_STATS_64_INVALID, PM_STATS_64_INVALID,
                         PM_STATS_64_INVALID);

    public void refreshPmStats(int interval)
        throws NoSuchInterface, WrongInterfaceType, InternalCommError {

        try {
            // get them if they don't exist
            // (i.e. the row has never been refreshed),
            // or if the stats are currently invalid
            if (statsVal[interval] == null || statsVal[interval] == _defaultFecStats) {
                // Storing the sentinel first means that if getFECStats throws
                // IllegalArgumentException, the slot still matches the check above and the next
                // refresh tries again.
                statsVal[interval] = _defaultFecStats;

                statsVal[interval] =
                   model.getFECStats(intervalType, (short)interval);
                // Logs only the current interval (register 0), and only when debug output is on.
                if (db.on() && interval == 0) { printStats(0); }
            }
        }
        catch (InternalCommError x) {
            // invalidate the stats
            statsVal[interval] = new sDwdmFECPmStats(PM_STATS_64_INVALID, PM_STATS_64_INVALID,
                                                     PM_STATS_64_INVALID, PM_STATS_64_INVALID,
                                                     PM_STATS_64_INVALID);
            throw x;
        }
        catch (IllegalArgumentException x) { db.printStackTrace(x); }
    }

    private void printStats(int interval) {
        db.println("FEC bitErrCor=" + strPmStat64(statsVal[interval].bitErrCor) +
                                " uncorWords=" + strPmStat64(statsVal[interval].uncorWords));
    }

    private String strPmStat64( sPmStat64 x ) {
        // Shows "#" in place of a counter that is flagged invalid.
        return x.valid ? Long.toString(x.cnt) : "#";
    }

    /**
       Return the requested parameter name. 
    */
    public String parmName(int parmIndex) { return parmNames[parmIndex]; }

    /** Return the number of parameters maintained by this subclass. */
    public int parmCount() { return parmNames.length; }

    public void setModel(InterfaceModel model) {
        // The cast throws ClassCastException unless the model is a DwdmTrkLineModel.
        this.model = (DwdmTrkLineModel)model;
    }

    /**
       Throw away whatever data we have previously gathered. 
    */
    public void tossData() {
        for (int i=0; i<numRegisters; i++) statsVal[i] = null;
    }

    public boolean isHigherPmDisplayed() { return false; }

    private static final SDebug db = new SDebug("PmLayerFEC");

    /**
     * Index order must match FEC_BIT_ERR (0) and FEC_UNCOR_WDS (1) used by getPmValue.
     */
    public static final String[] parmNames = { "Bit Errors", "Uncorrectable Words" };
    public static final int FEC_BIT_ERR     = 0;
    public static final int FEC_UNCOR_WDS   = 1;
};
