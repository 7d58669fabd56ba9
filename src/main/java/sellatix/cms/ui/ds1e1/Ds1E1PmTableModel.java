/*
 * Table model for DS1E1 PM that builds the list of layer choices used to pick a PM target.
 * getItemList reads the card's operating mode from the first line model, then walks the layers
 * from the requested type upward, adding line models, VT positions, an STS number or mux indexes
 * according to the layer. VT and STS values come from mux indexes and the current choice, using 28
 * VTs per STS in DS1 mode and 21 in any other mode.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.LoInfo;
import sellatix.cms.ui.MuxIndex;
import sellatix.cms.ui.ds1.Ds1PmTableModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerDs1Complete;

import java.util.ArrayList;

public class Ds1E1PmTableModel extends Ds1PmTableModel
{
    /**
     * VT counts per STS, used to fold a mux index into a position and a choice into an STS number.
     */
    private static int TOTAL_DS1_MODE_VT_IN_STS = 28;
    private static int TOTAL_E1_MODE_VT_IN_STS = 21;
    
    public Ds1E1PmTableModel(InterfaceModel[] dataObjs, NodeModelDelegate nodeModel)
    {
        super(dataObjs, nodeModel);
    }
    
    protected PmLayer createPmLayerDs1Path(Ds123LineModel dataObj)
    {
        // DS1 path layers use PmLayerDs1Complete with this model's register count.
        return new PmLayerDs1Complete(this, dataObj, numRegisters);
    }

    protected synchronized ArrayList getItemList(NodeModelDelegate nodeModelDelegate, int type, int display_types)
    {
        ArrayList items = new ArrayList(10);
        int numChoices;

        // Stays in DS1 mode when there are no line models, the first is null or its module cannot
        // be found; a lookup failure is only printed.
        boolean ds1Mode = true;
        ModuleModel curModuleModel = null;
        
        
        if(lineModels.length > 0)
        {
            if(lineModels[0] != null)
            {
                try
                {
                    curModuleModel = lineModels[0].getModuleModel();
                }
                catch(AbstractCmsNoSuchEntityException ex)
                {
                    db.printStackTrace(ex);
                }
            }
        }
        
        if(curModuleModel != null)
        {
            ds1Mode = (curModuleModel.getCardOperMode() == eCardOperMode.OPER_MODE_DS1E1_DS1_ONLY);
        }
        
        for (int layer = type; layer < layerCount(); ++layer) 
        {
            Item item = new Item();
            numChoices = choiceCount(layer);
            String label = layerLabel(layer) + ":";
            item.label = label;
            item.layer = layer;

            // Layer 0 lists the first numChoices line models, so lineModels must hold at least
            // choiceCount(0) entries.
            if (layer == 0) 
            {
                for(int j = 0; j < numChoices; j++)
                {
                    item.contents.add(lineModels[j]);
                }
            }
            else if (label.indexOf("VT") != -1) 
            {
                // Labels are tested for "VT" before "STS", so a label holding both is handled as a
                // VT layer.
                short muxIndex;
                short oneBasedVtIndex;
                int modValue;
                
                for (int i = 0; i < numChoices; ++i) 
                {
                    muxIndex = (short)layerMuxIndex(layer, i);
                    if(ds1Mode)
                    {
                        modValue = TOTAL_DS1_MODE_VT_IN_STS;
                    }
                    else
                    {
                        modValue = TOTAL_E1_MODE_VT_IN_STS;
                    }
                    // Example: mux index 30 in DS1 mode gives ((30 - 1) % 28) + 1 = 2; mux index
                    // 22 in E1 mode gives (21 % 21) + 1 = 1; positive indexes map into 1 to
                    // modValue.
                    oneBasedVtIndex = (short)(((muxIndex - 1) % modValue) + 1);
                    
                    // 0 for SONET, 1 for SDH
                    int protoType;
                    protoType = nodeModelDelegate.getTdmProtocolTypeObj().isSonet()?0:1;
                    item.contents.add(new LoInfo(protoType, oneBasedVtIndex));
                }
            }
            else if (label.indexOf("STS")!=-1) 
            {
                if(ds1Mode)
                {
                    // Adds one entry, the STS number of the current choice: choice 30 in DS1 mode
                    // gives 30 / 28 + 1 = 2, and choice 20 in E1 mode gives 20 / 21 + 1 = 1.
                    item.contents.add(new Integer(((getCurChoice() / TOTAL_DS1_MODE_VT_IN_STS) + 1)));
                }
                else
                {
                    item.contents.add(new Integer(((getCurChoice() / TOTAL_E1_MODE_VT_IN_STS) + 1)));
                }
            }
            else 
            {
                for (int i = 0; i < numChoices; ++i) 
                {
                    // Any other layer lists the mux index of each choice.
                    MuxIndex muxIndex = layerMux(layer, i);
                    item.contents.add(muxIndex);
                }
            }

            items.add(item);
        }

        return items;
    }
}
