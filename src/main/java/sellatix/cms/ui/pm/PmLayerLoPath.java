/*
 * Low-order (VT) path PM layer: it caches one sVtStats per interval register from a TdmLoModel and
 * renders a chosen counter or ratio for the table. When the layer is built, initParmName reads the
 * node's protocol and builds parmNames with five SONET columns or nine SDH columns; the row index
 * constants follow that list. refreshPmStats fills a slot only when it is null or holds the
 * _defaultVtStats sentinel, and it updates the shared fromPeerCard flag. tossData clears the cache
 * so that the next refresh fetches again.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.idl.SonetMedia.sVtStats;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLoModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

public class PmLayerLoPath extends PmLayer {
    protected TdmLoModel model;
    protected int numParms;
    protected int numRegisters;
    protected sVtStats[] statsVal;

    public PmLayerLoPath(PmTableModel table,
                         TdmLoModel model,
                         int numRegisters,
                         boolean nearEnd) {
        super(table, model, nearEnd);
        this.model = model;
        // Must run before numParms is read; it relies on the model, so the model is assigned
        // first.
        initParmName(); // sets parmNames[] according to Sonet/Sdh
        this.numRegisters = numRegisters;
        numParms = parmNames.length;
        statsVal = new sVtStats[numRegisters];
        for (int i = 0; i < numRegisters; i++) {
            statsVal[i] = null;
        }
    }

    public PmLayerLoPath(PmTableModel table, TdmLoModel model, int numRegisters) {
        // Defaults to nearEnd = true, the reverse of the high-order layer's short constructor.
        this(table, model, numRegisters, true);
    }


    public void clearStats() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        model.clearStats(nearEnd, intervalType);
    }


    /**
     * Rows 6 to 8 (ESR, SESR, BBER) return a ratio renderer, and every other row returns a count
     * renderer. An unmatched row renders PM_STATS_INVALID. The slot must already be filled by
     * refreshPmStats.
     */
    public Object getPmValue(int row, int interval)
        throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        // Set to 1 only by the ratio cases, which picks PmRendererStatRatio over PmRendererStat at
        // the end.
        int ratioFlag = 0;
        sPmStat stat = PM_STATS_INVALID;
        sPmStatRatio ratio = PM_STATS_RATIO_INVALID;
        if (db.on()) db.println("entering getPmValue - row= "+ row + ", interval= " + interval);
        switch (row) {
            case PmLayerLoPath.CV_V_INDEX :
                stat = statsVal[interval].cv;
            break;

            case PmLayerLoPath.ES_V_INDEX :
                stat = statsVal[interval].es;
            break;

            case PmLayerLoPath.FC_V_INDEX :
                stat = statsVal[interval].fc;
            break;

            case PmLayerLoPath.SES_V_INDEX :
                stat = statsVal[interval].ses;
            break;

            case PmLayerLoPath.UAS_V_INDEX :
                stat = statsVal[interval].uas;
            break;

            case PmLayerLoPath.SDH_BBE_V_INDEX :
                stat = statsVal[interval].bbe;
            break;

            case PmLayerLoPath.SDH_ESR_V_INDEX :
                ratio = statsVal[interval].esr;
                ratioFlag = 1;
            break;

            case PmLayerLoPath.SDH_SESR_V_INDEX :
                ratio = statsVal[interval].sesr;
                ratioFlag = 1;
            break;

            case PmLayerLoPath.SDH_BBER_V_INDEX :
                ratio = statsVal[interval].bber;
                ratioFlag = 1;
            break;

        }

        if (ratioFlag != 0) {
            return new PmRendererStatRatio(ratio);
        } else {
            return new PmRendererStat(stat);
        }

    }

    /**
     * Falls back to "VT" if reading general term 1 throws; getNodeModel itself is called outside
     * the try.
     */
    public String layerLabel() {
        String lbl="VT";
        TDMTerminology tdmTerm = model.getNodeModel().getTDMTerminology();
        try {
            lbl = tdmTerm.getGeneralTerms(1);        
        } catch(Exception e) {
            db.finer("Exception in layerLabel() " + e);
        }
        return(lbl);
    }

    /**
     * Sentinel marking a pending or incomplete fetch; only a slot that holds this exact object is
     * fetched again.
     */
    private static final sVtStats _defaultVtStats =
        new sVtStats(false,
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_INVALID, PM_STATS_INVALID,
                        PM_STATS_INVALID,
                        PM_STATS_INVALID,
                        PM_STATS_RATIO_INVALID, 
                        PM_STATS_RATIO_INVALID, 
                        PM_STATS_RATIO_INVALID);

    public void refreshPmStats(int interval)
        throws NoSuchInterface, WrongInterfaceType, InternalCommError {

        if (statsVal[interval] == null || statsVal[interval] == _defaultVtStats) {
            boolean oldFromPeerCard = fromPeerCard;

            // Stored before the call so that a fetch that ends early leaves the slot eligible for
            // another attempt.
            statsVal[interval] = _defaultVtStats;
            try {
                statsVal[interval] = model.getStats(nearEnd, intervalType, (short) interval);
            }
            catch (InternalCommError t) {
                // A fresh all-invalid object, unlike the sentinel, does not match the retry check,
                // so the slot stays invalid until tossData; the error is then passed on to the
                // caller.
                statsVal[interval] = new sVtStats(false,
                                PM_STATS_INVALID, PM_STATS_INVALID,
                                PM_STATS_INVALID, PM_STATS_INVALID,
                                PM_STATS_INVALID,
                                PM_STATS_INVALID,
                                PM_STATS_RATIO_INVALID, 
                                PM_STATS_RATIO_INVALID, 
                                PM_STATS_RATIO_INVALID
                );
                throw t;
            }
            // Not reached after InternalCommError, so the flag keeps its previous value in that
            // case.
            fromPeerCard = statsVal[interval].fromPeerCard;
            if (db.on() && oldFromPeerCard != fromPeerCard) {
                db.println("Vt fromPeerCard changed from " +oldFromPeerCard+ " to " +fromPeerCard);
            }
        }
    }

    
    
    /** Return the requested parameter name. */
    public String parmName(int parmIndex) { return parmNames[parmIndex]; }

    /**
     * The SDH list repeats the five SONET columns at indexes 0 to 4 and adds four more at indexes
     * 5 to 8. The order must stay aligned with the *_V_INDEX constants, because getPmValue maps
     * rows by those constants.
     */
    protected void initParmName() {
        TDMTerminology tdmTerm = model.getNodeModel().getTDMTerminology();
        if (model.getNodeModel().getTdmProtocolTypeObj().isSonet()) {
            parmNames = new String[5];
            parmNames[0] = tdmTerm.createPmColumnName(5, 1);
            parmNames[1] = tdmTerm.createPmColumnName(5, 2);
            parmNames[2] = tdmTerm.createPmColumnName(5, 0);
            parmNames[3] = tdmTerm.createPmColumnName(5, 3);
            parmNames[4] = tdmTerm.createPmColumnName(5, 9);
        }
        else {  //sdh
            parmNames = new String[9];
            parmNames[0] = tdmTerm.createPmColumnName(5, 1);
            parmNames[1] = tdmTerm.createPmColumnName(5, 2);
            parmNames[2] = tdmTerm.createPmColumnName(5, 0);
            parmNames[3] = tdmTerm.createPmColumnName(5, 3);
            parmNames[4] = tdmTerm.createPmColumnName(5, 9);
            parmNames[5] = tdmTerm.createPmColumnName(5, 5);
            parmNames[6] = tdmTerm.createPmColumnName(5, 6);
            parmNames[7] = tdmTerm.createPmColumnName(5, 7);
            parmNames[8] = tdmTerm.createPmColumnName(5, 8);
        }
    }

    /** Return the number of parameters maintained by this subclass. */
    public int parmCount() { return parmNames.length; }
    

    public void setModel(InterfaceModel modelArg) {
        this.model = (TdmLoModel)modelArg;
    }

    /**
       Throw away whatever data we have previously gathered.
    */
    public void tossData() {
        // Also resets fromPeerCard, so the flag reflects only stats fetched after the reset.
        for (int i=0; i<numRegisters; i++) statsVal[i] = null;
        fromPeerCard = false;
    }

    protected static final SDebug db = new SDebug("PmLayerLoPath");

    // The following must match the order of parmNames[] below, which is
    // adjusted at runtime in initParmName() according to Sonet/Sdh.
    public static final int CV_V_INDEX = 0;
    public static final int ES_V_INDEX = 1;
    public static final int FC_V_INDEX = 2;
    public static final int SES_V_INDEX = 3;
    public static final int UAS_V_INDEX = 4;
    /**
     * SDH-only rows; a SONET layer has five names, so its table never requests these rows.
     */
    public static final int SDH_BBE_V_INDEX = 5;
    public static final int SDH_ESR_V_INDEX = 6;
    public static final int SDH_SESR_V_INDEX = 7;
    public static final int SDH_BBER_V_INDEX = 8;

    /** set in initParmName() according to Sonet/Sdh */
    public String [] parmNames = null;
};
