/*
 * Line table model for DS3I lines: an E13 line model whose detected values are looked up under
 * "DS3I_LINE_CARD." keys.
 */
package sellatix.cms.ui.ds3i;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.e13.E13LineTableModel;

public class Ds3iLineTableModel extends E13LineTableModel
{
   public Ds3iLineTableModel( INodeModel modle, Ds123LineModel [] lineModelsT )
   {
      super(modle, lineModelsT);
   }

    /** returns the appropriate attribute */
    protected Attribute getDetectedAttributeFor( Object clazz , int value )
    {
        // The key uses the runtime class of the object passed in, plus ".detected". For example,
        // an object of class a.b.C with value 2 looks up "DS3I_LINE_CARD.a.b.C.detected" for 2.
        return getAttributeMap().getAttributeForVal("DS3I_LINE_CARD." +
                                                clazz.getClass().getName() + ".detected",
                                                value );
    }

}
