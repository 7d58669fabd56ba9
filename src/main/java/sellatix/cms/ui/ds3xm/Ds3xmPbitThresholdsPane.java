/*
 * A DS3 P-bit path-threshold pane for DS3XM lines that keeps the behaviour of its superclass and
 * only supplies its own table model. getDataModel builds a Ds3xmPbitThresholdsTableModel from the
 * node model of the UI model, plus the line models, threshold type and near-end flag that the
 * superclass constructor kept.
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

public class Ds3xmPbitThresholdsPane extends Ds123PathThresholdsPane
{

   public Ds3xmPbitThresholdsPane( String name, TabbedView parentView,
         Ds123LineModel[] models, eThresholdType threshType,
         boolean nearEnd, CSHelpID helpID )
   {
      super( name, parentView, models, threshType, nearEnd, helpID );
   }

   protected Ds123PmThresholdsTableModel getDataModel()
   {
      // Builds a new table model on each call, using the inherited lineModels, thresholdType and
      // nearEnd.
      INodeModel nodeModel = uiModel.getNodeModel();
      Ds123PmThresholdsTableModel model =
         new Ds3xmPbitThresholdsTableModel( nodeModel, lineModels, thresholdType, nearEnd );
      return model;
   }
   
   private static final SDebug db = new SDebug("Ds3xmDs1ThresholdProvPane");

}
