/*
 * Names the six columns of the E4 path threshold table, overriding only the header setup of the
 * STM1E12 path model.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.TdmHoModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

public class E4PathPmThresholdsTableModel extends STM1E12PathPmThresholdsTableModel {

	 // Constructor

    public
    E4PathPmThresholdsTableModel(INodeModel nodeModel,
                                      TdmHoModel[] sts,
                                      eIntervalType interval, boolean nearEnd) {

        super(nodeModel, sts, interval, nearEnd);
    }
    

    protected void initColumnNames() {
            // LAST_INDEX is inherited and must be set before the array is sized; 5 gives six
            // slots, 0 to 5.
            LAST_INDEX = 5;
            columnNames = new String[LAST_INDEX + 1];

		     // Slots are filled in the order 0, 3, 4, 1, 5, 2, yet the final layout matches the MS
		     // and RS tables: Port, CV, then stats 5, 2, 3 and 9.
		     try {
		         TDMTerminology tdmTerminology = node.getTDMTerminology();
		
		         columnNames[0] = "Port ";
		         columnNames[3] = tdmTerminology.getPmStat(2);
		         columnNames[4] = tdmTerminology.getPmStat(3);
		         columnNames[1] = "CV";
		         columnNames[5] = tdmTerminology.getPmStat(9);
		         columnNames[2] = tdmTerminology.getPmStat(5);
		     } catch (Exception ex) {
		         // A failure partway leaves the slots not yet filled null; for example, a throw at
		         // the third lookup leaves columns 1, 5 and 2 unset.
		         db.finer("Exception in initColumnNames() " + ex);
		     }
	}

    private final static SDebug db  = new SDebug("E4PathPmThresholdsTableModel");
 
}
