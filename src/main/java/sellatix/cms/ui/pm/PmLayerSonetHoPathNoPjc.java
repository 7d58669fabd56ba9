/*
 * Reuses the SONET high-order path table unchanged but reports only five parameters, so just rows
 * 0 to 4 (cv, es, fc, ses and uas) are counted. The labels and getPmValue are inherited and still
 * cover all 12 rows.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.ui.PmTableModel;

public class PmLayerSonetHoPathNoPjc extends PmLayerSonetHoPath {


   private static final int PARAM_COUNT_NO_PJC = 5;
   
    public PmLayerSonetHoPathNoPjc(PmTableModel model, Object owner,
        int modelIndex) {
            super(model, owner, modelIndex);
    }

    public PmLayerSonetHoPathNoPjc(PmTableModel model, Object owner,
            int modelIndex,
            boolean injectErrorsSupported) {
        super(model, owner, modelIndex, injectErrorsSupported);
    }
    
    /**
     * A method to get the number of parameters 
     * in the table. 
     */
    public int parmCount() {
        return PARAM_COUNT_NO_PJC;
    }
}
