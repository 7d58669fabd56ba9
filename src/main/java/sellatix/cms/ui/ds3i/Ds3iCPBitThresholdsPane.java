/*
 * Threshold pane for DS3 C-bit parity PM thresholds, backed by a Ds3iCPBitPmThresholdsTableModel
 * built from the pane's line models, threshold type and near-end flag.
 */
package sellatix.cms.ui.ds3i;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;

import javax.swing.table.TableColumn;

class Ds3iCPBitThresholdsPane extends PmThresholdsPane
{
	public Ds3iCPBitThresholdsPane( String sTitle, TabbedView tvParent, Ds123LineModel[] dmLinesT, 
						eThresholdType tT , boolean nearEnd ) 
	{
		super( sTitle, tvParent, dmLinesT, tT , nearEnd );
	}


	/** hides the SASCP column for near end thresholds */
	protected void initialize()
	{
		if ( nearEnd )
		{
			// The column is found by its header text, so this depends on the table model naming
			// SAS_INDEX "SASCP". Only the view column is removed; the model still keeps the value.
			TableColumn  tc = table.getColumn(dataModel.getColumnName(Ds3iCPBitPmThresholdsTableModel.SAS_INDEX));
			table.removeColumn(tc);
		}
	}

	protected PmThresholdsTableModel getDataModel()
	{
		return (new Ds3iCPBitPmThresholdsTableModel( lineModels, thresholdType , nearEnd ));
	}


	/**
	* Returns a help id for the current pane's selection.
	*/
	public CSHelpID getHelpID()
	{
		return ( CSHelpConst.Ds3iCPBitThresholdsPane );
	}

}
