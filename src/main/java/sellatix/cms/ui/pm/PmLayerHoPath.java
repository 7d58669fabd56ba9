/*
 * Base for high-order path PM layers: it caches one sPathStats per interval register. The stats
 * come either from a TdmHoModel or, through a LinePathHolder, from the line model's BLSR
 * protect-path query. refreshPmStats fills a slot only when it is null or holds the
 * _defaultPathStats sentinel, and it copies the fetched fromPeerCard flag into the shared field.
 * tossData clears every slot and that flag. Subclasses supply the parameter names and count, and
 * they use the index constants at the end.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sStsInfo;
import sellatix.cms.idl.SonetMedia.sPathStats;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.LinePathHolder;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.SwingUtilities;

public abstract class PmLayerHoPath extends PmLayer {
    /**
     * Set when the constructor argument is a TdmHoModel; otherwise stays null unless setModel is
     * called.
     */
    protected TdmHoModel model = null;
    /**
     * Set when the constructor argument is a LinePathHolder; used for protect-path stats when
     * model is null.
     */
    protected LinePathHolder lpHolder = null;
    protected int numParms;
    protected int numRegisters;
    protected sPathStats[] statsVal;
    /**
     * Turned off after the holder path reports UnsupportedOperation, so later refreshes skip that
     * branch.
     */
    protected boolean lpHolderValid;    

    public PmLayerHoPath(PmTableModel table, Object modelArg,
                         int numRegisters, boolean nearEnd) {
        super(table, modelArg, nearEnd);
        // Any other argument type leaves both model and lpHolder null, and refreshPmStats then
        // only logs.
        if (modelArg instanceof TdmHoModel) {
            this.model = (TdmHoModel)modelArg;
        }
        else if (modelArg instanceof LinePathHolder) {
            this.lpHolder = (LinePathHolder)modelArg;
        }
        lpHolderValid = true;
        
        this.numRegisters = numRegisters;
        // numParms is captured once here from parmCount.
        numParms = parmCount();
        statsVal = new sPathStats[numRegisters];
        tossData();
    }

    /**
        for far end
    */
    public PmLayerHoPath(PmTableModel table, Object model, int numRegisters) {
        // Passes nearEnd = false, so this constructor builds a far-end layer.
        this(table, model, numRegisters, false/*nearEnd*/);
    }

    public void clearStats() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        // Layers built on a LinePathHolder have no model, so this clears nothing for them.
        if (model != null) {
            model.clearStats(nearEnd, intervalType);
        }
    }


    protected TDMTerminology getTdmTerm() {
        TDMTerminology tdmTerm;
        // Takes the terminology from the holder's line node when a holder is present, otherwise
        // from the model's node; one of the two must be set.
        if (lpHolder != null) {
            TdmLineModel lineModel = lpHolder.getLineModel();
            tdmTerm = lineModel.getNodeModel().getTDMTerminology();
        }
        else {
            tdmTerm = model.getNodeModel().getTDMTerminology();
        }
        return(tdmTerm);
    }

    public String layerLabel() {
        String lbl="STS";
        TDMTerminology tdmTerm = getTdmTerm();
        // Replaces the "STS" default with general term 0 from the node's terminology.
        lbl = tdmTerm.getGeneralTerms(0);        
        return(lbl);
    }

    /**
     * Sentinel for a fetch that is pending or could not complete; refreshPmStats fetches again for
     * a slot that holds this exact object.
     */
    protected static final sPathStats _defaultPathStats =
        new sPathStats(false, 
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_INVALID, 
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_RATIO_INVALID, 
                        PM_STATS_RATIO_INVALID, 
                        PM_STATS_RATIO_INVALID);

    /**
     * Same values as _defaultPathStats but a different object, so a slot marked bad after
     * InternalCommError does not match the retry check and stays bad until tossData.
     */
    protected static final sPathStats _badPathStats =
        new sPathStats(false, 
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_INVALID, 
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_RATIO_INVALID, 
                        PM_STATS_RATIO_INVALID, 
                        PM_STATS_RATIO_INVALID);

    public void refreshPmStats(int interval)
        throws NoSuchInterface, WrongInterfaceType, InternalCommError {

        if (statsVal[interval] == null || statsVal[interval] == _defaultPathStats) {
            boolean oldFromPeerCard = fromPeerCard;

            // Stored before the fetch so that a skipped or failed fetch leaves the slot eligible
            // for the next refresh.
            statsVal[interval] = _defaultPathStats;
            try {
                if (model != null) {
                    statsVal[interval] = model.getStats(nearEnd, intervalType, (short) interval);
                }
                else if (lpHolder != null && lpHolderValid) {
                    try {
                        TdmLineModel lineModel = lpHolder.getLineModel();
                        IPortModel portModel = lineModel.getPortModel();
                        // The protect-path query is keyed by the port's index plus the starting
                        // high-order index of the held path.
                        short sts = lpHolder.getPathInfo().getStartingIdlHo();

                        sStsInfo stsInfo = new sStsInfo();
                        stsInfo.index = portModel.getIndex();
                        stsInfo.sts = sts;

                        statsVal[interval] =
                            lineModel.getBlsrProtectPathStats(stsInfo, 
                                                        nearEnd, intervalType, (short) interval);
                        if (db.on()) {
                            // Appends "*" after each counter that the result marks invalid.
                            db.println("BlsrProtectPm on " + "p" + Integer.toHexString(stsInfo.index) +
                            "/S" + sts + "\tInt = " + interval + 
                            "\tES=" + statsVal[interval].es.cnt + (statsVal[interval].es.valid ? "" : "*") +
                            "\tSES=" + statsVal[interval].ses.cnt + (statsVal[interval].ses.valid ? "" : "*") +
                            "\tCV=" + statsVal[interval].cv.cnt + (statsVal[interval].cv.valid ? "" : "*") +
                            "\tUAS=" + statsVal[interval].uas.cnt + (statsVal[interval].uas.valid ? "" : "*") +
                            "\tFC=" + statsVal[interval].fc.cnt + (statsVal[interval].fc.valid ? "" : "*"));
                        }
                    }
                    catch (AbstractCmsNoSuchEntityException ae) {
                        // The slot keeps the sentinel, so the next refresh tries again.
                        db.printStackTrace(ae);
                    }
                    catch (UnsupportedOperation uo) {
                        db.printStackTrace(uo);
                        // Disables the holder branch for good; the slot keeps the sentinel, and
                        // later refreshes then fall into the final else and only log.
                        lpHolderValid = false;
                        // Defers refreshParent to the Swing event thread rather than running it
                        // inside the refresh.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                refreshParent();
                            }
                        });
                    }
                }
                else {
                    db.println("PmLayerHoPath::refreshPmStats(), model AND lpHolder were null!");                
                }
            }
            catch (InternalCommError t) {
                // Marks the slot bad and passes the error on; throwing here also skips the
                // fromPeerCard update below.
                statsVal[interval] = _badPathStats;
                throw t;
            }

            // Takes the flag from whatever the slot now holds, which is false for either sentinel.
            fromPeerCard = statsVal[interval].fromPeerCard;
            if (db.on() && oldFromPeerCard != fromPeerCard) {
                db.println("STS fromPeerCard changed from " +oldFromPeerCard+ " to " +fromPeerCard);
            }
        }
    }

    public void setModel(InterfaceModel modelArg) {
        this.model = (TdmHoModel)modelArg;
    }

    /**
       Throw away whatever data we have previously gathered.
    */
    public void tossData() {
        for (int i=0; i<numRegisters; i++) statsVal[i] = null;
        // Resets the peer-card flag together with the slots, so it reflects only freshly fetched
        // stats.
        fromPeerCard = false;
    }

    protected static final SDebug db = new SDebug("PmLayerHoPath");

    /**
     * SONET row indexes 0 through 11.
     */
    public static final int CV_P_INDEX = 0;
    public static final int ES_P_INDEX = 1;
    public static final int FC_P_INDEX = 2;
    public static final int SES_P_INDEX = 3;
    public static final int UAS_P_INDEX = 4;
    public static final int PPJC_PDET_P_INDEX = 5;
    public static final int NPJC_PDET_P_INDEX = 6;
    public static final int PPJC_PGEN_P_INDEX = 7;
    public static final int NPJC_PGEN_P_INDEX = 8;
    public static final int PJC_DIFF_P_INDEX = 9;
    public static final int PJCS_PDET_P_INDEX = 10;
    public static final int PJCS_PGEN_P_INDEX = 11;
    //sdh only
    public static final int SDH_SES_P_INDEX = 2;
    public static final int SDH_UAS_P_INDEX = 3;
    public static final int SDH_BBE_P_INDEX = 4;
    public static final int SDH_PPJC_PDET_P_INDEX = 5;
    public static final int SDH_NPJC_PDET_P_INDEX = 6;
    public static final int SDH_PPJC_PGEN_P_INDEX = 7;
    public static final int SDH_NPJC_PGEN_P_INDEX = 8;
    public static final int SDH_PJC_DIFF_P_INDEX = 9;
    public static final int SDH_PJCS_PDET_P_INDEX = 10;
    public static final int SDH_PJCS_PGEN_P_INDEX = 11;
    public static final int SDH_ESR_P_INDEX = 12;
    public static final int SDH_SESR_P_INDEX = 13;
    public static final int SDH_BBER_P_INDEX = 14;
    public static final int NUM_SDH_ONLY_PARAMS = 3;
}
