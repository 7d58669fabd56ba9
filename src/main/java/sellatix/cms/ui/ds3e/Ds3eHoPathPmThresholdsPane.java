/*
 * A SONET high-order path PM thresholds pane that, on a Ds3LineUpdate, replaces its interface
 * models with the ones carried by the update.
 */
package sellatix.cms.ui.ds3e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.HoPathPmThresholdsPane;

public class Ds3eHoPathPmThresholdsPane
	extends HoPathPmThresholdsPane
{

	public Ds3eHoPathPmThresholdsPane(String label, 
									  TabbedView view, 
									  InterfaceModel[] ns, 
									  eIntervalType systemPeriod, 
									  boolean scsSupport,
									  int numInterfaceRows,									  
									  boolean isSubPane)
	{
		super(label, view, ns, systemPeriod, scsSupport, numInterfaceRows, isSubPane);
	}


	protected void refreshMyLines(Object update)
	{		
		if (update instanceof Ds3LineUpdate)
		{
			if (db.on()) db.info("Received Ds3LineUpdate...");
			
			// Detaches from the old line models before the array is replaced, and
			// initializeLines() then rebuilds the rows from the new models; updates of any other
			// type are ignored.
			unregisterWithModel();
			
			lineModels = (InterfaceModel[])((Ds3LineUpdate) update).getModels();

			initializeLines();
		}
	}
}
