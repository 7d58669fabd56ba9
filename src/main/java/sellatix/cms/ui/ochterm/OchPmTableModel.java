package sellatix.cms.ui.ochterm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsOchTermModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerOptics;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.Iterator;

/**
 * PM table that always shows the OCH layer, whichever layer was selected.
 */
public class OchPmTableModel extends PmTableModel {

    private static final SDebug db = new SDebug("OchPmTableModel");

    private PmLayer ochCurrLayer;
    
    public OchPmTableModel(AbstractOpticsLineModel[] lineModels, NodeModelDelegate nodeModel) {
        super(lineModels, nodeModel);
        if (db.on()) {
            db.println("<init> ( " + lineModels + " )");
        }
    }

    /*
     *  (non-Javadoc)
     * @see sellatix.cms.ui.PmTableModel#getValueAtImpl(int, int)
     */
    @Override
    protected Object getValueAtImpl(int l, int c) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        Object val;       
        // Offset by 1 as handle name label
        int lp = c-1;
        if (db.on()) {
            db.println("[OchPmTableModel] getValueAtImpl("+l+","+c+")");
        }
        if (c==0) {
            val = currLayer.parmName(l);
        } else {
            if (db.on())
                db.println("Calling refreshPmStats for "+currLayer);
            // Statistics are refreshed on every cell read for that column.
            currLayer.refreshPmStats(lp);
            fromPeerCard = currLayer.isFromPeerCard();
            val = currLayer.getPmValue(l,lp);  
        }
        return val;
    }
    
    /*(non-Javadoc)
     * @see sellatix.cms.ui.PmTableModel#setChoice(int, int)
     * Have to override to set things up for the optics
     * We always want to show OCH 
     * so hardcode to OCH for now
     */
    @Override
    public void setChoice(int layerIndex, int intType) {
        super.setChoice(layerIndex,intType);  
        // As generic structure when we here setchoice we really want to
        // set up to show OCH
        currLayer = null;
        // Now loop over layers looking for the OCH one
        Iterator i = layers.iterator();    
        // Rows are fixed at 0..3 for the OCH layer.
        currRowMax = 3;
        currRowMin = 0;
        boolean found = false;
        while (i.hasNext() && !found) {       
            currLayer = (PmLayer) i.next();
            int lintype = (((PmLayerOptics)currLayer).getInterfaceType());
            // Interface type 26 selects the OCH layer. If no layer matches, currLayer ends as null
            // and the table has no rows.
            if (lintype==26) {
                found = true;              
            }
        }
        if (!found) {
            currLayer = null;
        }
        
    }
    
       /*
     * This just defines the number of rows this layer has
     */
    @Override
    public int getRowCount() {
        int rows = 0;
        // will just use Active layer to determine 
        if (currLayer != null) {
            rows = currLayer.parmCount();
        }
        return rows;
    }

    /*(non-Javadoc)
     * Over-ride the port name method with our own so can add in wavelength
     */
    @Override
    public String getPortName(InterfaceModel model) {
        OpticsOchTermModel ochModel;
        int wl=0;
        String name=null;
        // Models that report OCHTERM support use the generic port name. Others are named by
        // wavelength.
        if (((AbstractOpticsLineModel)model).isOCHTERMSupported()) {
           name =  super.getPortName(model);
        } else {
            try {
                ochModel = (OpticsOchTermModel) model;    
                wl= ochModel.getActualWaveLength();
                name = Wavelength.getWavelengthStringFromWavelength(wl);
            } catch (Exception e) {
                KDebug.printStackTrace(e);
                // On failure wl keeps the last value assigned, which is 0 if the read itself
                // failed.
                name = Wavelength.getWavelengthStringFromWavelength(wl);
            }
        }
        return name;
    }
}
