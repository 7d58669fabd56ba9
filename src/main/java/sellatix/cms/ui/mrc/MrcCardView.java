package sellatix.cms.ui.mrc;

import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.ui.AbstractMrcCardView;
import sellatix.cms.ui.ppm.PpmSlotView;
import sellatix.util.SDebug;

import java.awt.GridBagConstraints;

/**
 * Lays out the slot views of an MRC card: each pluggable port module slot held by the parent view
 * gets a PpmSlotView placed in a grid, and the card reports one or two ports depending on its
 * equipment type.
 */
public class MrcCardView extends AbstractMrcCardView {
    private static final int MAX_PER_ROW = 2;
    private static final SDebug db = new SDebug("MrcCardView");

    public MrcCardView(PluggableCarrierModel moduleModel) {
        super(moduleModel, db);

        if(db.on()) db.println("MrcCardView: "+moduleModel.getEqLabel()+"\tNum of children: "+moduleModel.getChildren().size());
    }

    //Adds a view for each pluggable port module slot
    protected void addPorts(boolean isShowAll, GridBagConstraints gridBagConstraints) {
        try {
            // Each view is stored at the same index as its slot; null slots and entries that
            // aren't PluggableSlotModel leave that view entry unset. An exception stops the loop,
            // so later slots get no view, and it is logged only when debug is on.
            for(int i = 0; i < ppmSlots.length; i++) {
                if(ppmSlots[i] != null) {
                    if(ppmSlots[i] instanceof PluggableSlotModel) {
                        ppmSlotViews[i] = new PpmSlotView(ppmSlots[i]);
                        calcPortPosition(ppmSlots[i].getPositionInParent(), false, gridBagConstraints);
                        add(ppmSlotViews[i], gridBagConstraints);
                    } else {
                        if(db.on()) db.println("Entity is NOT PluggableSlotModel");
                    }
                }
            }
        } catch(Exception ex) {
            if(db.on()) {
                db.println("MrcCardView:createChildren:Exception");
                SDebug.printStackTrace(ex);
            }
        }
    }

    protected int getPortCount() {
        //Equipment type 254 has a single port
        return model.getEqType()==254 ? 1 : 2;
    }
}
