/*
 * PM table model that picks the PM layer class for each DS3 or DS1 line. getNextLayer splits a
 * 29-entry higher-layer list into 28 lines plus one extra object, which is returned on the next
 * call. The pending extra object, kept in nextLayerObject, is the state shared between those
 * calls.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.ds3xm.Ds3xmPmTableModel;
import sellatix.cms.ui.pm.PmLayer;

/**
 * PM table model.
 */
public class Ds3xm12PmTableModel extends Ds3xmPmTableModel
{
    protected static final int PHYSICAL_PORTS = 12;
    protected Object nextLayerObject = null;

    /**
     * Explicit constructor.
     *
     * @param  ds3Models
     * @param  nmd
     */
    public Ds3xm12PmTableModel(InterfaceModel[] ds3Models, NodeModelDelegate nmd )
    {
        super( ds3Models, nmd );
    }

    protected PmLayer createPmLayerDs3Line( Ds123LineModel ds3LineModel )
    {
        // When the current choice does not support DS3 line PM, an empty layer class is created
        // for the same line and register count.
        if (ds3LinePMSupported(getCurChoice()))
            return new PmLayerDs3xm12(this, ds3LineModel, numRegisters);
        else
            return new PmLayerDs3xm12Empty(this, ds3LineModel, numRegisters);
    }

    protected PmLayer createPmLayerDs1Path( Ds123LineModel ds1LineModel)
    {
        return new PmLayerDs3xm12Ds1(this, ds1LineModel, numRegisters);
    }

    protected boolean ds3LinePMSupported(int curChoice)
    {
            // Returns false for 12 and for every even choice above 12, and true otherwise; for
            // example, 11 and 13 give true, while 12 and 14 give false.
            if(curChoice >= PHYSICAL_PORTS && (curChoice <= PHYSICAL_PORTS || curChoice % 2 != 1))
                return false;
            else
                return true;
    }
    
    protected Object[] getNextLayer(InterfaceModel ui){
        InterfaceModel[] imArray = null;
        if(ui != null) {
            imArray = ui.getHigherLayerModels();
            // 28 lines followed by one more layer object
            if(imArray.length == 29) {
                InterfaceModel[] lineArray = 
                    new InterfaceModel[28];
                for(int i=0; i< 28; i++)
                    lineArray[i] = imArray[i];
                nextLayerObject = imArray[28];
                return lineArray;
            }
        }
        
        // A stashed object takes precedence over ui's own layers on this call and is cleared after
        // use. With ui null and nothing stashed, the result is null.
        if(nextLayerObject != null){
            //return Channel as InterfaceModel array
            imArray = new InterfaceModel[1];
            imArray[0] = (InterfaceModel)nextLayerObject;
            nextLayerObject = null;
        }
        
        return imArray;
    }
}
