/*
 * Supplies the six column headings for the E4 regenerator-section threshold table, changing only
 * the header setup of the STM1E12 RS model.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

public class E4RSPmThresholdsTableModel extends STM1E12RSPmThresholdsTableModel {

	
	// Constructor
   public E4RSPmThresholdsTableModel(INodeModel nm, TdmLineModel[] lnModels,
                                       eIntervalType intvlType, boolean nearEnd) {
    	 super(nm, lnModels, intvlType, nearEnd); 
    }

   protected void initColumnNames() {
        // Columns 0 and 1 are fixed labels; columns 2 to 5 use the node's terminology for stat
        // indexes 5, 2, 3 and 9.
        columnNames = new String[6];

        try {
            TDMTerminology tdmTerminology = node.getTDMTerminology();

            columnNames[0] = "Port ";
            columnNames[1] = "CV";
            columnNames[2] = tdmTerminology.getPmStat(5);
            columnNames[3] = tdmTerminology.getPmStat(2);
            columnNames[4] = tdmTerminology.getPmStat(3);
            columnNames[5] = tdmTerminology.getPmStat(9);

        } catch (Exception ex) {
            // If the lookup throws, the unfilled slots stay null and the failure is logged only at
            // finer level.
            db.finer("Exception in initColumnNames() " + ex);
        }
    }

       
private final static SDebug db = new SDebug("E4RSPmThresholdsTableMode");
    
}
