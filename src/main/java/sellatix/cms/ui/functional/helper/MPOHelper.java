/*
 * Maps a card's optical channel ports to numbered channels of a multi-fibre connector, and turns a
 * port position back into its connector number. Each connector spans eight positions, or sixteen
 * on a passive module, where a position is divided by two to give its channel.
 */
package sellatix.cms.ui.functional.helper;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPortModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MPOHelper {
    
    private static final int PORT_PER_MPO = 8;

    /**
     * Returns a map from channel number to port for connector mpo, counted from 1. A port belongs
     * to it when position/span equals mpo-1 and the position is not a multiple of the span; the
     * multiple mpo*span becomes the last channel. With checkDir set, only ports of the selected
     * direction are kept. Example on an active card, span 8, mpo 2: position 11 gives 11/8=1 and
     * channel 11%8=3; position 16 gives 16/8=2 with remainder 0, so channel 8.
     */
    public static HashMap<Integer, IFvPortModel> getChanPortModels(int mpo, boolean selectTx, IFvCardModel cardModel, boolean checkDir)
    {
        int offset = 0, factor = 1;
        if (cardModel.isPassiveModule()) 
        {
            offset = 1;
            factor = 2;
        }
        int multi = PORT_PER_MPO * factor;
        HashMap map = new HashMap();
        List list = cardModel.getListOfPorts();
        for (Iterator iter = list.iterator(); iter.hasNext();)
        {
            IFvPortModel portModel = (IFvPortModel) iter.next();
            if (portModel instanceof IFvOpticsPortModel)
            {
                IFvOpticsPortModel fvOpticsPortModel = (IFvOpticsPortModel) portModel;
                boolean checked = false;
                if (checkDir && (fvOpticsPortModel.isOptPortTypeTX() && selectTx ||
                        fvOpticsPortModel.isOptPortTypeRX() && !selectTx))
                    checked = true;
                else if (!checkDir) checked = true;
                if (fvOpticsPortModel.isOchType() && checked)
                    if (portModel.getPositionInParent()/multi == mpo-1 && portModel.getPositionInParent() % multi != 0)
                    {
                        int position = portModel.getPositionInParent() % multi / factor;
                        // On a passive module receive channels are shifted up by one: span 16, mpo
                        // 2, position 19 gives 19%16/2=1, stored as channel 2. A later port with
                        // the same channel replaces the earlier one.
                        if (offset == 1 && !selectTx)
                            map.put(new Integer(position+offset), portModel);
                        else
                            map.put(new Integer(position), portModel);
                    }
                    else if (portModel.getPositionInParent()/multi == mpo && portModel.getPositionInParent() % multi == 0)
                    {
                        map.put(new Integer(multi/factor), portModel);
                    }
            }
        }
        
        return map;
    }
    
    /**
     * Maps the index of each optical port to its model; ports of other types are skipped.
     */
    public static HashMap<Integer, IFvPortModel> getWxcModels(IFvCardModel cardModel)
    {
        HashMap map = new HashMap();
        int i = 1;
        for (Iterator iter = cardModel.getListOfPorts().iterator(); iter.hasNext();)
        {
            IFvPortModel portModel = (IFvPortModel) iter.next();
            if (portModel instanceof IFvOpticsPortModel)
            {
                map.put(new Integer(portModel.getIndex()), portModel);
            }
        }
        
        return map;
    }
    
    /**
     * Returns the connector number counted from 0, with each multiple of the span counted as the
     * last port of the previous connector: span 8, positions 1 to 7 give 0, and 16 gives 16/8-1=1.
     */
    public static int mpoNumberFromPort(int index, IFvCardModel cardModel)
    {
        int factor = 1;
        if (cardModel.isPassiveModule()) factor = 2;
        int denom = PORT_PER_MPO * factor;
        int div = 0;
        if (index % denom == 0) div = 1;
        return index/denom - div;
    }
}
