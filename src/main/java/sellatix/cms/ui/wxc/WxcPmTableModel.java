package sellatix.cms.ui.wxc;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsOchTermModel;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.Wavelength;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

public class WxcPmTableModel extends PmTableModel {


    /**
	 * Creates a new instance of WxcPmTableModel
	 * @param models the lines of the table (they are the CMS models)
	 * @param node  the global model which contains this module
	 */
    public WxcPmTableModel(
                           AbstractOpticsLineModel[] models,
                           NodeModelDelegate node) {
        
        super(models, node);
        if (db.on())
            db.println("<init> ( " + models + " )");
    }


    /**
     * Returns the same mux number linked to the index since there is 
     * only one mux in the xc which contains all the optics och
     */
    protected int getMuxIndex(int row) {
        
        // Row and mux index are the same because all OCHs share one multiplexer.
        return row;
    }
    
    
    /**
     * returns the string representing the name of the PM
     * On xc the name can be directly the actual wavelength
     * because there is only one multiplexer for all the och's
     * @param iface
     * @return String
     */
    public String getPortName(InterfaceModel iface) {
        
        // If reading the wavelength fails, 0 is passed on, and its rendering is left to
        // Wavelength.
        int actualWavelength = 0;
        try {
             actualWavelength =
                 ((OpticsOchTermModel) iface).getActualWaveLength();
        } catch (Exception e) {
            KDebug.printStackTrace(e);
            return Wavelength.getWavelengthStringFromWavelength(actualWavelength);
        }
        return Wavelength.getWavelengthStringFromWavelength(actualWavelength);
        
    }


	private static final SDebug db = new SDebug("WxcPmTableModel");
}
