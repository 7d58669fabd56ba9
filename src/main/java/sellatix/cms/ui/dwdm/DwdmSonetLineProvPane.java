package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmLineProvPane;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.Observable;

/*
 * table of settings for OC ports
 */


public class DwdmSonetLineProvPane extends TdmLineProvPane
{
	public DwdmSonetLineProvPane( String name, TabbedView parent, TdmLineModel[] linemodels,
		AbstractDwdmLineModel[] dwdmlines)
	{
		// The table model gets both the TDM lines and the DWDM lines. The DWDM lines are also
		// observed so that their changes refresh rows.
		super(name, parent, linemodels, new DwdmSonetLineTableModel(
				 (NodeModelDelegate)parent.getUiModel().getNodeModel(),
				linemodels, dwdmlines) );
		
		dwdmLineModels = dwdmlines;
		
		getObsMgr().addObservable(dwdmLineModels);
	}

	@Override
	protected void prepareColumns()
	{
		super.prepareColumns();

		// Columns are removed by fixed index in this order; a change to the parent's column layout
		// needs matching changes here.
		removeColumn(14);	//wavelength
		removeColumn(2);		// date shift off
		removeColumn(12);		// relayCntl off
		
		DwdmModuleModel mm = (DwdmModuleModel) getUiModel();
		
		if (!mm.supportTiming())
		{
			removeColumn(9); // triggerTx off
			removeColumn(10); // triggerRx off
			removeColumn(13); // Loop Timing unused
		}
	
		// Payload ports of non-ADM cards without OTU trunks hide FEC. ADM cards and types 293, 300
		// and 301 hide the label, laser, active, interop and line rate columns instead.
		if (!mm.isADMCard() && mm.getEqType() != 293 && mm.getEqType() != 300 && mm.getEqType() != 301)
		{
			removeColumn(11); // FEC no not used for payload
		} else
		{
			removeColumn(1); // Label no not used for otu trunk
			removeColumn(3); // LaserAlarmSuppression no not used for otu trunk
			removeColumn(4); // active no not used for otu trunk
			removeColumn(17); //interop mode unused for TL1 trunks
			removeColumn(20); //linerate unused at otu2 card
			// On type 293 the FEC column is hidden as well, so FEC cannot be switched off.
			if(mm.getEqType() == 293)	removeColumn(11); //should not be possible to turn fec off
		}
	}

	@Override
	public CSHelpID getHelpID()
	{
		return CSHelpConst.DwdmSonetPayloadLineProvPane;
	}
	
	/**
	 * Returns a warning only when some trunk is splitter protected and some trunk row has a
	 * changed admin state; the two need not be the same row. Otherwise it returns an empty string.
	 */
	protected String getSplitterString() {
	    String splitterWarning = "";
	    boolean bnPrtcted = false;
	    boolean isDirty = false;
	    for (int i = 0; i < dwdmLineModels.length; ++i) {
	        if (dwdmLineModels[i] instanceof DwdmTrkLineModel) {
                if (((DwdmTrkLineModel) dwdmLineModels[i]).isSplitterProtectedLine()) {
	                bnPrtcted = true;
	            }
	            if (dataModel.isAdminStateDirty(i)) {
	                isDirty = true;
	            }
	        }
	    }

	    if (isDirty && bnPrtcted) {
	        splitterWarning = "\nSafety Warning: The laser will not be turned off.\nPlease shutter the port.\n";
	    }
	    return splitterWarning;
	}

	@Override
	protected void refreshMyLines( Object listener )
	{
		if(listener instanceof DwdmLineUpdate) {
		    if (db.on()) {
		        db.println("in refreshMyLines, processing " + listener);
		    }
	    	DwdmLineUpdate lineupdate = (DwdmLineUpdate)listener;

	    	// The old models stop being observed before the new ones replace them, so no stale
	    	// model keeps updating this pane.
	    	getObsMgr().removeObservable(dwdmLineModels);
	        dwdmLineModels = lineupdate.getTdmDwdmLineModels();
	        ((DwdmSonetLineTableModel)dataModel).setLineModels(dwdmLineModels);
    	
	    	this.setLineModels(lineupdate.getTdmLineModels());
	    	
	    	getObsMgr().addObservable(dwdmLineModels);
	    }
	}
	
	//TODO Implement this based on Wavelength type or something similar
	protected boolean isReachAndWave(){
		
		boolean retVal = true;
		
		// Types 118, 183, 184, 243, 282 and 273 return false; every other type returns true.
		switch(this.getEqpmtModel().getEqType()){
			case 118:
				retVal = false;
				break;
			case 183:
			case 184:
			case 243:
			case 282:
				retVal = false;
				break;
			case 273:
				retVal = false;
				break;
			default:
				retVal = true;
		}
		
		return retVal;
	}

    /**
     * Maps a DWDM model to the TDM line at the same index, so both arrays must stay in the same
     * order. An unknown model is passed through unchanged.
     */
    @Override
    protected void refreshLine(Observable theModel) {
        int idx = Arrays.asList(dwdmLineModels).indexOf(theModel);
        if (idx != -1 && idx < lineModels.length) {
            theModel = lineModels[idx];
        }
        super.refreshLine(theModel);
    }

	
	private static final SDebug db = new SDebug("DwdmSonetLineProvPane");

	private AbstractDwdmLineModel[] dwdmLineModels;
}
