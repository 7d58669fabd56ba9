/*
 * Supplies the fifteen rows of an SDH high-order path PM table, on top of the register cache and
 * refresh logic of the superclass. A static block builds the row names once from the SDH
 * terminology. getPmValue refreshes the requested register before picking one counter from it, and
 * switches to the ratio renderer for the last three rows. layerLabel builds the layer title from
 * high-order terms and asks the node whether AU3 is supported.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmRendererStatRatio;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.TDMTerminology;

public class PmLayerSdhHoPath extends PmLayerHoPath {
	
    /**
     * Filled in the static block below. Position n must name the counter getPmValue reads for row
     * n; for example, position 4 is built from (3,5) and row 4 reads bbe.
     */
    protected static final String[] parmNames = new String[15];
    static {
        TDMTerminology tdmTerm = SDHTDMTerminology.instance();
        int count = 0;
        parmNames[count++] = tdmTerm.createPmColumnName(3,1);
        parmNames[count++] = tdmTerm.createPmColumnName(3,2);
        parmNames[count++] = tdmTerm.createPmColumnName(3,3);
        parmNames[count++] = tdmTerm.createPmColumnName(3,9);
        parmNames[count++] = tdmTerm.createPmColumnName(3,5);
        parmNames[count++] = tdmTerm.createPmColumnName(3,10);
        parmNames[count++] = tdmTerm.createPmColumnName(3,11);
        parmNames[count++] = tdmTerm.createPmColumnName(3,12);
        parmNames[count++] = tdmTerm.createPmColumnName(3,13);
        parmNames[count++] = tdmTerm.createPmColumnName(3,28);
        parmNames[count++] = tdmTerm.createPmColumnName(3,29);
        parmNames[count++] = tdmTerm.createPmColumnName(3,30);
        parmNames[count++] = tdmTerm.createPmColumnName(3,6);
        parmNames[count++] = tdmTerm.createPmColumnName(3,7);
        parmNames[count++] = tdmTerm.createPmColumnName(3,8);
    }
    /**
     * Must equal the number of names filled above and the number of cases in getPmValue.
     */
    private static final int PARAM_COUNT = 15;

    public PmLayerSdhHoPath(PmTableModel tblModel, Object lpHolder, int numRegisters) {
        super(tblModel, lpHolder, numRegisters);
    }

    /**
     * Same as the three-argument form, but also forwards updateLpHolderAu to the superclass.
     */
    public PmLayerSdhHoPath(PmTableModel tblModel, Object lpHolder, int numRegisters, boolean updateLpHolderAu) {
        super(tblModel, lpHolder, numRegisters, updateLpHolderAu);
    }
	
    public Object getPmValue(int index, int columnIndex) throws NoSuchInterface, WrongInterfaceType, sellatix.cms.model.InternalCommError {
        // Starts invalid, so a row outside 0–14 matches no case and renders as an invalid count.
        sPmStat stat = PM_STATS_INVALID;
        int isRatio = 0;

        sPmStatRatio statRatio = PM_STATS_RATIO_INVALID; 

        if (db.on) db.finest("entering getPmValue - row = " + index +
                             ", interval = " + columnIndex);
        // Fills statsVal[columnIndex] if needed, before the switch dereferences it.
        refreshPmStats(columnIndex);
        switch (index){
        case 0: stat = this.statsVal[columnIndex].cv; break;
        case 1: stat = this.statsVal[columnIndex].es; break;
        case 2: stat = this.statsVal[columnIndex].ses; break;
        case 3: stat = this.statsVal[columnIndex].uas; break;
        case 4: stat = this.statsVal[columnIndex].bbe; break;
        case 5: stat = this.statsVal[columnIndex].pjpIn; break;
        case 6: stat = this.statsVal[columnIndex].pjnIn; break;
        case 7: stat = this.statsVal[columnIndex].pjpOut; break;
        case 8: stat = this.statsVal[columnIndex].pjnOut; break;
        case 9: stat = this.statsVal[columnIndex].pjDiff; break;
        case 10: stat = this.statsVal[columnIndex].pjInSec; break;
        case 11: stat = this.statsVal[columnIndex].pjOutSec; break;
        case 12: statRatio = this.statsVal[columnIndex].esr; isRatio = 1; break;
        case 13: statRatio = this.statsVal[columnIndex].sesr; isRatio = 1; break;
        case 14: statRatio = this.statsVal[columnIndex].bber; isRatio = 1; break;
        }
        // isRatio is set only by rows 12–14 (the esr, sesr and bber fields), which need the ratio
        // renderer.
        if (isRatio != 0) {
            return new PmRendererStatRatio(statRatio);
        } else {
            return new PmRendererStat(stat);
        }
    }
	
    // implementation of abstract methods
    public String parmName(int index){
        return parmNames[index];
    }
    public int parmCount(){
        return PARAM_COUNT;
    }
    
    /**
     * When lpHolder is set, asks the node of that holder's line; otherwise asks the node of this
     * layer's own model. Either node model must be a NodeModelDelegate, or the cast fails.
     */
    private boolean isSdhAu3Supported() {
        if (lpHolder != null) {
            return ((NodeModelDelegate) lpHolder.getLineModel().getNodeModel()).isSdhAu3Supported();
        }
        return ((NodeModelDelegate) model.getNodeModel()).isSdhAu3Supported();
    }
    
    public String layerLabel() {
        TDMTerminology tdmTerm = getTdmTerm();
        String label = tdmTerm.getTdmHoTerm(1);
        // With AU3 support, the second high-order term is placed before the default term,
        // separated by a slash.
        if (isSdhAu3Supported()) {
            label = tdmTerm.getTdmHoTerm(2) + "/" + label;
        }
        return label;
    }

}
