package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLoModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.TDMTerminology;

/** A class that provides SDH Lo-Order specific PM Data to the PmTableModel
 * class.
 */
public class PmLayerSdhLoPath extends PmLayerLoPath {

    /** Creates a new instance of PmLayerSdhLoPath
     */
    public PmLayerSdhLoPath(PmTableModel model, TdmLoModel loModel, int modelIndex) {
	// Lo-path table: rows 0-5 are counts and rows 6-8 are the ESR, SESR and BBER ratios.
	super(model, loModel, modelIndex);
    }

    /**
     * Get a performance monitoring value for Sdh Lo path. 
     */
    public Object getPmValue(int row, int interval)
	throws 	sellatix.cms.model.NoSuchInterface, 
		sellatix.cms.model.WrongInterfaceType, 
		sellatix.cms.model.InternalCommError 
    {
	sPmStat	s = PM_STATS_INVALID;
	sPmStatRatio r = PM_STATS_RATIO_INVALID;
	boolean isBerRequested = false; //indicates if BER will be returned

        if (db.on)
            db.println("entering getPmValue - " +
                    "row = " + row +
                    ", interval = " + interval);

	// The refresh must happen before statsVal[interval] is read.
	refreshPmStats(interval);
	
	// ESR, SESR and BBER are ratios and are rendered
	// with PmRendererStatRatio.
	switch (row) {
	    // Row order is CV, ES, FC, SES, UAS, BBE, which is not the order of the param codes;
	    // initParmName uses the same order.
	    case 0:
		s = statsVal[interval].cv;
		break;
	    case 1:
		s = statsVal[interval].es;
		break;
	    case 2:
		s = statsVal[interval].fc;
		break;
	    case 3:
		s = statsVal[interval].ses;
		break;
	    case 4:
		s = statsVal[interval].uas;
		break;
	    case 5:
		s = statsVal[interval].bbe;
		break;
	    case 6:
		r = statsVal[interval].esr;
		isBerRequested = true;
		break;
	    case 7:
		r= statsVal[interval].sesr;
		isBerRequested = true;
		break;
	    case 8:
		r = statsVal[interval].bber;
		isBerRequested = true;
		break;
       }
        
        if (isBerRequested)
            return new PmRendererStatRatio (r);
        else 
            return new PmRendererStat (s);
    }
    
      /**
     * A method to store the parameter names of an Sdh Lo path in a String 
     * array.
     */
    protected void initParmName() {
	// Nine slots, one for each row 0-8 in getPmValue, all built with type 5.
	parmNames = new String [9];

	// Create a terminology-specific parameter name text
	
	TDMTerminology tt = model.getNodeModel().getTDMTerminology();
	
	//CV
	parmNames[0] = tt.createPmColumnName(
		5, 1);
	
	//ES
	parmNames[1] = tt.createPmColumnName(
		5, 2);
		
	//FC
	parmNames[2] = tt.createPmColumnName(
		5, 0);

	//SES
	
	parmNames[3] = tt.createPmColumnName(
		5, 3);
  
  	//UAS
	parmNames[4] = tt.createPmColumnName(
		5, 9);
	
	//BBE
	parmNames[5] = tt.createPmColumnName(
		5, 5);
	
	//ESR
	parmNames[6] = tt.createPmColumnName(
		5, 6);
	
	// SESR, rendered as a ratio.
	parmNames[7] = tt.createPmColumnName(
		5, 7);;
	
	// BBER, rendered as a ratio.
	parmNames[8] = tt.createPmColumnName(
		5, 8);;

    }
}
