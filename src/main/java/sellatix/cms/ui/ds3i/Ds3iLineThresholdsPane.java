/*
 * Threshold pane for a single threshold type of near-end DS3I line thresholds, backed by a
 * Ds3iLinePmThresholdsTableModel over the pane's line models.
 */
package sellatix.cms.ui.ds3i;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;

class Ds3iLineThresholdsPane extends PmThresholdsPane
{
	public Ds3iLineThresholdsPane( String sTitle, TabbedView tvParent, 
						Ds123LineModel[] dmLinesT, eThresholdType tT )
	{
		// Near end is always true here, which matches the table model: it always reads and writes
		// near-end thresholds.
		super( sTitle, tvParent, dmLinesT, tT , true );
	}


	protected PmThresholdsTableModel getDataModel()
	{
		return (new Ds3iLinePmThresholdsTableModel( lineModels, thresholdType ));
	}


	/**
	* Returns a help id for the current pane's selection.
	*/
	public CSHelpID getHelpID()
	{
		return ( CSHelpConst.Ds3iLineThresholdsPane );
	}

}
