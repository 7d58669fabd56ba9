/*
 * A path-threshold table model for DS3XM lines that looks up each row's network-element default
 * threshold from the row's module equipment type, its port equipment type, the near-end flag and
 * the threshold type.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.ds123.Ds123PathThresholdsTableModel;

public class Ds3xmPathThresholdsTableModel extends Ds123PathThresholdsTableModel
{
   public Ds3xmPathThresholdsTableModel( INodeModel nodeModel, Ds123LineModel[] models,
         eThresholdType threshType, boolean nearEnd )
   {
      super( nodeModel, models, 9, threshType, nearEnd );
   }

   public Object getThresholdNeDefault( NeDefaultsModel neDefaults, int row )
      throws Exception
   {
      // Assumes each row's port model is an EntityModel, since it is cast to get its equipment
      // type.
      return neDefaults.getDefDs3xmPmPathThr( model[row].getModuleModel().getEqTypeEnum(),
            ((EntityModel)model[row].getPortModel()).getEqTypeEnum(), nearEnd, thresholdType );
   }
}
