/*
 * Shows the DS1 path thresholds pane for a DS3XM by reusing the generic DS1/2/3 path thresholds
 * pane. It hides the table's column 1 after the base setup and supplies
 * Ds3xmDs1PathThresholdsTableModel as the data model.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123PathThresholdsPane;
import sellatix.cms.ui.ds123.Ds123PmThresholdsTableModel;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

public class Ds3xmDs1ThresholdProvPane extends Ds123PathThresholdsPane
{
    static final private SDebug db = new SDebug("Ds3xmDs1ThresholdProvPane");

    public Ds3xmDs1ThresholdProvPane( String tabName,
                                      TabbedView parent,
                                      Ds123LineModel lineModels[],
                                      eThresholdType thresholdType,
                                      boolean nearEnd,
                                      CSHelpID helpID )
    {
        super(  tabName,
                parent,
                lineModels,
                thresholdType,
                nearEnd,
                helpID );
    }

    protected void initialize()
    {
        // The base setup has to run first so that the table and data model exist before a column
        // is removed.
        super.initialize();

        try
        {
            // Hide the second column of the table.

            TableColumn tc = table.getColumn( dataModel.getColumnName(1 ) );
            // The column leaves the view only and stays in the model. If the lookup fails, the
            // exception is logged at finer level and the table keeps all its columns.
            table.removeColumn( tc );
        }
        catch( Exception e )
        {
            db.finer( "Exception in initialize() " + e );
        }
    }

    //------------------------------------------------------------------------

    protected Ds123PmThresholdsTableModel getDataModel()
    {
        // Each call builds a new model from the UI model's node and the pane's lines, threshold
        // type and near-end flag.
        INodeModel nodeModel = uiModel.getNodeModel();
        Ds123PmThresholdsTableModel dm =
            new Ds3xmDs1PathThresholdsTableModel(
                    nodeModel, lineModels, thresholdType, nearEnd );

        return dm;
    }
}
