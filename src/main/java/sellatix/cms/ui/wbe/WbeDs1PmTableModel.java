/*
 * Supplies the layer rows for the performance-monitoring table of DS1 lines: getItemList walks
 * from startLayer up to layerCount() and builds one Item per layer, labelled from layerLabel.
 * Layer 0 lists the line models. A layer whose label contains VT lists direction and VT-number
 * pairs, a layer whose label contains STS holds a single line number, and any other layer lists
 * its mux choices. createPmLayerDs1Path supplies the complete DS1 layer built on the shared
 * register count.
 */
package sellatix.cms.ui.wbe;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.LoInfo;
import sellatix.cms.ui.MuxIndex;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.ds1.Ds1PmTableModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerDs1Complete;

import java.util.ArrayList;

public class WbeDs1PmTableModel extends Ds1PmTableModel
{
    /**
     * Number of VT1.5 slots in one STS-1, used to fold a running mux index into a 1-based VT
     * number.
     */
    private static int TOTAL_DS1_MODE_VT_IN_STS = 28;
    
    public WbeDs1PmTableModel(InterfaceModel lines[], NodeModelDelegate tdelegate)
    {
        super(lines, tdelegate);
    }

    protected PmLayer createPmLayerDs1Path(Ds123LineModel line)
    {
        return new PmLayerDs1Complete(this, line, numRegisters);
    }

    /**
     * Synchronized on the model, so concurrent callers build their lists one at a time.
     */
    protected synchronized ArrayList getItemList(NodeModelDelegate delegate, int startLayer, int startLayer_ds1) 
    {        
        ArrayList itemList = new ArrayList(10);
          
        PmTableModel.Item item; 
        MuxIndex mux;
        
        String protocolTypeString = null;
        
        if (lineModels.length>0) {
            if (lineModels[0] != null) {
                try {
                    lineModels[0].getModuleModel();
                } catch (AbstractCmsNoSuchEntityException e2) {
                    if (db.on()) db.printStackTrace(e2);
                }
            }    
        }               
                
        for (int i = startLayer; i < layerCount(); i++) {           
            item = new PmTableModel.Item();

            int numMux = choiceCount(i);

            // set the label and layer
            String layerLabel = layerLabel(i) + ":";
            
            item.label = layerLabel;
            item.layer = i;

            // Layer 0 takes its contents straight from lineModels, so lineModels needs at least
            // choiceCount(0) entries.
            if (i == 0) {
                //add all of the line models
                for (int j = 0; j < numMux; j++) {
                    item.contents.add(lineModels[j]);
                }
               
                
            } else { // if layer > 0
               boolean isVT = false;
               boolean isSTS = false;
               // VT is tested before STS, so a label containing both is treated as a VT layer.
               if (layerLabel.indexOf("VT") != -1) {
                   isVT = true;                   
               } else if (layerLabel.indexOf("STS") != -1) {
                   isSTS = true;
               }
               
               if (isVT) {
                   
                   for (int j = 0; j < numMux; j++) {
                       // The mux index runs across STSs and is folded into 1..28: index 30 gives
                       // (29 % 28) + 1 = 2, and index 28 gives 28.
                       short min = (short)layerMuxIndex(i, j);
                       int fmrID = 0;
                       
                       // Convert layer mux index value to VTID value 
                       short vtID  = (short) ((min - 1) % TOTAL_DS1_MODE_VT_IN_STS + 1); 
                       // SONET protocols use direction 0, and any other protocol type uses 1.
                       int direction = delegate.getTdmProtocolTypeObj().isSonet() ? 0 : 1;                                
                      
                       item.contents.add(new LoInfo(direction, vtID));                      
                       
                   }
                   
               } else if (isSTS) {
                   int numberOfVT_1_5InSTS_1 = 28;
                   // Integer division by 28 maps the current choice to a 1-based line number:
                   // choice 57 gives 57 / 28 + 1 = 3, and choices 0 to 27 give 1.
                   int lineNumber = getCurChoice()/numberOfVT_1_5InSTS_1 + 1; // current line number that is selected
                   item.contents.add(new Integer(lineNumber)); 
               }
                else {
                    // add all of the possible choices
                    for (int j = 0; j < numMux; j++) {
                        mux = layerMux(i, j);
                        item.contents.add(mux);
                    }
                }                        
            }
            
            itemList.add(item);
        }
        
        return itemList;
    }
    
}
