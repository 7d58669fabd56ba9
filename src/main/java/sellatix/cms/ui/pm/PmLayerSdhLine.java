/*
 * Supplies the line-layer rows of an SDH line PM table, 19 rows in total. Rows 0 to 5 come from
 * sectionStatsVal and rows 6 to 18 come from lineStatsVal. getLinePmValue maps a row to one field
 * for the given interval. initLineParamNames builds the matching labels through the SDH
 * terminology, using type 0 for section rows and type 1 for line rows. initParamCount publishes
 * the row count and the base indexes of the PSC rows before it runs the parent's version.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

/** 
  * PM TableModel for SDH lines: 
  * Adds S and L section statistics to the 
  * TDM generic PM Table
 */

public class PmLayerSdhLine extends PmLayerTdmLine {
    // TDM Parameter indexes
    public static final int SDH_EB_S_INDEX  = 0;
    /**
     * Each index is a row number and also a slot in parmNames; a new row needs a matching case in
     * getLinePmValue and a matching slot in initLineParamNames.
     */
    public static final int SDH_BBE_S_INDEX = 1;
    public static final int SDH_ES_S_INDEX  = 2;
    public static final int SDH_SES_S_INDEX = 3;
    public static final int SDH_OFS_S_INDEX = 4;
    public static final int SDH_UAS_S_INDEX = 5;
    public static final int SDH_EB_L_INDEX  = 6;
    public static final int SDH_BBE_L_INDEX = 7;   
    public static final int SDH_ES_L_INDEX  = 8;      
    public static final int SDH_SES_L_INDEX = 9;
    public static final int SDH_UAS_L_INDEX = 10;
    public static final int PSC_INDEX       = 11;  
    public static final int PSD_INDEX       = 12; 
    public static final int PSCW_INDEX      = 13;  
    public static final int PSDW_INDEX      = 14;
    public static final int PSCS_INDEX      = 15;  
    public static final int PSDS_INDEX      = 16;
    public static final int PSCR_INDEX      = 17;  
    public static final int PSDR_INDEX      = 18;
    
    /**
     * Equals PSDR_INDEX + 1. It sizes parmNames and becomes lineParmCount.
     */
    public static final int NUM_OF_LINE_PARMS = 19;
    

    /** Creates a new instance of PmLayerSdhLine */
    public PmLayerSdhLine(PmTableModel model, TdmLineModel lineModel, int modelIndex, boolean injectErrorsSupported) {
            super(model, lineModel, modelIndex, injectErrorsSupported);
    }
    
    /**
     * Delegates with injectErrorsSupported set to true.
     */
    public PmLayerSdhLine(PmTableModel model, TdmLineModel lineModel, int modelIndex) {
            //By default, inject errors support enabled
            this(model, lineModel,modelIndex,true);
    }
    
    
    //	A method to get the PM values for a Line layer. 
    public Object getLinePmValue(int baseRow, int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        int row = baseRow;
        // Only the count renderer is used here, so r is never read. A row outside 0 to 18 matches
        // no case and returns PM_STATS_INVALID.
        sPmStat      s = PM_STATS_INVALID;
        sPmStatRatio r = PM_STATS_RATIO_INVALID;
        
        // This method does not call refreshPmStats and reads the arrays as they stand, so the
        // statistics for interval must already be loaded.
        switch (row) {
            // EB,BBE,ES,SES,OFS,UAS - S Layer
            case SDH_EB_S_INDEX: //EB
                // The EB rows read the cv field in both the section layer and the line layer.
                s = sectionStatsVal[interval].cv;
                break;
            case SDH_BBE_S_INDEX: //BBE
                s = sectionStatsVal[interval].bbe;
                break;
            case SDH_ES_S_INDEX: //ES
                s = sectionStatsVal[interval].es;
                break;
            case SDH_SES_S_INDEX: //SES
                s = sectionStatsVal[interval].ses;
                break;
            case SDH_OFS_S_INDEX: //OFS
                // The OFS row is served from the section sefs field.
                s = sectionStatsVal[interval].sefs;
                break;
           case SDH_UAS_S_INDEX: //UAS
                s = sectionStatsVal[interval].uas;
                break;
            // EB,BBE,ES,SES,UAS, PSC, PSD - L Layer
            case SDH_EB_L_INDEX: //EB
                s = lineStatsVal[interval].cv;
                break;
            case SDH_BBE_L_INDEX: //BBE
                s = lineStatsVal[interval].bbe;
                break;
            case SDH_ES_L_INDEX: //ES
                s = lineStatsVal[interval].es;
                break;
            case SDH_SES_L_INDEX: //SES
                s = lineStatsVal[interval].ses;
                break;
            case SDH_UAS_L_INDEX: //UAS
                s = lineStatsVal[interval].uas;
                break;
            case PSC_INDEX: //PSC
                s = lineStatsVal[interval].psc;
                break;
             case PSD_INDEX: //PSD
                s = lineStatsVal[interval].psd;
                break;
            // PSCW, PSDW, PSCS, PSDS, PSCR, PSDR  - L Layer
            case PSCW_INDEX: //PSC-W
                s = lineStatsVal[interval].pscw;
                break;
            case PSDW_INDEX: //PSD-W
                s = lineStatsVal[interval].psdw;
                break;
            case PSCS_INDEX: //PSC-S
                s = lineStatsVal[interval].pscs;
                break;
            case PSDS_INDEX: //PSD-S
                s = lineStatsVal[interval].psds;
                break;
             case PSCR_INDEX: //PSC-R
                s = lineStatsVal[interval].pscr;
                break;
            case PSDR_INDEX: //PSD-R
                s = lineStatsVal[interval].psdr;
                break;    
        }
        // Every row in this layer is a count, so it is always wrapped in a PmRendererStat.
        return new PmRendererStat (s);
    }
    
    
    /**
     * A method that returns the layer label.
     */
    public String layerLabel() {
        return "Line";
    }
    
    
    /**
     * initLineParamNames
     */
    protected void initLineParamNames() {
	    // A fresh 19-slot array replaces parmNames on every call.
	    parmNames = new String [NUM_OF_LINE_PARMS];
	    // The names always come from the SDH terminology singleton and do not depend on the node.
	    TDMTerminology tt = SDHTDMTerminology.instance();	    
	    int type,param;
	    try {
                
	    // section layer
            type = 0;
            // The order of assignment does not matter; only the slot index has to match the row
            // constant. For example, slot 1 (SDH_BBE_S_INDEX) gets param 5, and the same param
            // serves the line BBE in slot 7.
            param = 4;
            parmNames[4] = tt.createPmColumnName(type,param);
            type = 0;
            param = 9;
            parmNames[5] = tt.createPmColumnName(type,param);
	    
            type = 0;
            param = 1;
            parmNames[0] = tt.createPmColumnName(type,param);
	    type = 0;
            param = 5;
            parmNames[1] = tt.createPmColumnName(type,param);
            type = 0;
            param = 2;
            parmNames[2] = tt.createPmColumnName(type,param);
 	    type = 0;
            param = 3;
            parmNames[3] = tt.createPmColumnName(type,param);
            
            // line layer
            type = 1;
            // Line slots 6 to 10 use params 1, 5, 2, 3 and 9, the same set the section rows use
            // for EB, BBE, ES, SES and UAS.
            param = 1;
            parmNames[6] = tt.createPmColumnName(type,param);
            type = 1;
            param = 5;
            parmNames[7] = tt.createPmColumnName(type,param);
            type = 1;
            param = 2;
            parmNames[8] = tt.createPmColumnName(type,param);
 	    type = 1;
            param = 3;
            parmNames[9] = tt.createPmColumnName(type,param);
	    type = 1;
            param = 9;
            parmNames[10] = tt.createPmColumnName(type,param);
            
            // PSC
            type = 1;
            // From here on the param is the slot plus 3, so slots 11 to 18 take params 14 to 21.
            param = 14;
            parmNames[11] = tt.createPmColumnName(type,param);
            
            // PSD
            type = 1;
            param = 15;
            parmNames[12] = tt.createPmColumnName(type,param);
            
            // PSC_W
            type = 1;
            param = 16;
            parmNames[13] = tt.createPmColumnName(type,param);
            
            // PSD_W
            type = 1;
            param = 17;
            parmNames[14] = tt.createPmColumnName(type,param);
            
          // PSC_S
            type = 1;
            param = 18;
            parmNames[15] = tt.createPmColumnName(type,param);
            
            // PSD_S
            type = 1;
            param = 19;
            parmNames[16] = tt.createPmColumnName(type,param);
            
            // PSC_R
            type = 1;
            param = 20;
            parmNames[17] = tt.createPmColumnName(type,param);
            
            // PSD_R
            type = 1;
            param = 21;
            parmNames[18] = tt.createPmColumnName(type,param);
	}
	catch (Exception e) {
	    // If any call throws, the exception is only logged, and every slot not yet assigned stays
	    // null.
	    db.printStackTrace(e);
                }
    }
    
    /**
     * Logger used only by the catch in initLineParamNames.
     */
    private final static SDebug db = new SDebug ("PmLayerSdhLine");
    
    /**
     * initParamCount
     */
    protected void initParamCount() {
		// The count and the three base indexes are set before the parent's initParamCount is
		// called, so they are already in place when it runs.
		lineParmCount = NUM_OF_LINE_PARMS;
		BASE_PSCW_INDEX = PSCW_INDEX;
		BASE_PSCS_INDEX = PSCS_INDEX;
		BASE_PSC_INDEX = PSC_INDEX;
		super.initParamCount();
    }
}
