/*
 * Supplies the threshold table for DS1 paths on a DS3XM. It stores only the first element of an
 * incoming threshold array and labels each row with the port string and its DS1 number.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;

public class Ds3xmDs1PathThresholdsTableModel extends Ds3xmPathThresholdsTableModel
{
    public Ds3xmDs1PathThresholdsTableModel( INodeModel nodeModel, 
                                             Ds123LineModel myModels[],
                                             eThresholdType type,
                                             boolean ne )
    {
        super( nodeModel, myModels, type, ne );
    }

    //------------------------------------------------------------------------

    public void setThresholdValue( int row, Object value )
    {
        // Values that are not a threshold array are ignored, and only element 0 of the array is
        // kept for the row.
        if ( value instanceof sThresholds[] )
        {
            sThresholds vals[] = (sThresholds[])value;
            thresholdsVal[row] = vals[0];
        }
    }

    //------------------------------------------------------------------------

    private static final int DS1SPERDS3 = 28;

    /**
     * For example, row 57 gives 57 % 28 = 1 and the label "DS1 2", following the port string.
     */
    protected String getPortDescriptionFor(int row)
        throws AbstractCmsNoSuchEntityException
    { 
        IPortModel pm = model[row].getPortModel();
        return new StringBuilder("Port ")
            .append( myPortRenderer.getPortString(pm, false) )
            .append(", ")
            .append("DS1 ")
            .append(  ( row % DS1SPERDS3 ) + 1).toString();
    }


    
    //------------------------------------------------------------------------

}
