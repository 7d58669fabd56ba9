/*
 * PM thresholds container for DS3I lines that keeps the E13 layout but builds each threshold-type
 * sub pane as a Ds3iLineThresholdsPane over the same line models.
 */
package sellatix.cms.ui.ds3i;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13LinePmThresholdsPane;

class Ds3iLinePmThresholdsPane extends E13LinePmThresholdsPane
{
	public Ds3iLinePmThresholdsPane( String sTitle, TabbedView tvParent, 
						Ds123LineModel[] dmLines)
	{
		super (sTitle, tvParent, dmLines);
	}

	protected PmThresholdsPane getE13PmThresholdsPane(String title, 
						eThresholdType thresholdType)
	{
		return (new Ds3iLineThresholdsPane( title, getParentView(), models, thresholdType));
	}
}
