/*
 * Lays out one PpmSlotView for each pluggable slot of the module in a GridBag grid, and reports
 * the DWDM client and trunk ports as its port list. addPorts creates the slot views and places
 * them in a single row or column. For equipment type 272 it instead uses two rows or columns of
 * ten, with any further slots spanning both. The constructor then attaches each slot view to the
 * event panel, which needs ppmSlotViews to be filled once the superclass constructor returns.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.ppm.PpmSlotView;
import sellatix.cms.ui.shelf.DwdmCardView;
import sellatix.util.SDebug;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.List;

public class XPL2CardView extends DwdmCardView {

    private static final SDebug db = new SDebug("XPL2CardView");

    public XPL2CardView(ModuleModel np, AbstractCardViewPanel eventPanel) {
        super(np,eventPanel);
        for(int i=0; i<ppmSlotViews.length; i++)
            ppmSlotViews[i].addCardViewPaneToPort(eventPanel);
    }

    protected List getPorts() { 
        // Client ports come first and trunk ports are appended after them, on the list the model
        // returned.
        List l = model.getDescendantsOfType(eEqType.DWDM_CLIENT_PORT);
        l.addAll(model.getDescendantsOfType(eEqType.DWDM_TRUNK_PORT));
        return l;
    }

    /* Add ports to CardView.
     * The ports get arranged vertically if pci.positionPortsVertically() is true.
     * Otherwise the ports are arranged horizontally */
    protected void addPorts(boolean hasFacePlate) {

        PluggableSlotModel[] slotModels;
        slotModels = ((XPL2ModuleModel)model).getPpmSlots();
        ppmSlotViews = new PpmSlotView[slotModels.length];
    
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(2, 3, 2, 2);
        gbc.fill = GridBagConstraints.BOTH;
        for (int i = 0; i < slotModels.length; i++) {
            ppmSlotViews[i] = new PpmSlotView(slotModels[i]);
            // Vertical example for type 272, where gridy is incremented before each add. Slots 0-9
            // take rows 1-10 of column 0, slot 10 resets the row so slots 10-19 take rows 1-10 of
            // column 1, and slot 20 sits at row 11 spanning both columns. Other types form one
            // column starting at row 1.
            if (pci.positionPortsVertically()) {
                if(getModel().getEqType() == 272) {
                    if (i < 10) {
                        gbc.gridx = 0;
                    } else if (i < 20) {
                        if (i == 10) {
                            gbc.gridy = 0;
                        }
                        gbc.gridx = 1;
                    } else {
                        gbc.gridx = 0;
                        gbc.gridwidth = 2;
                        gbc.fill = GridBagConstraints.VERTICAL;
                    }
                }
                gbc.gridy++;
            } else {
                // The horizontal layout mirrors the vertical one. Slots 0-9 take columns 1-10 of
                // row 0, slots 10-19 take columns 1-10 of row 1, and slots from 20 start at column
                // 11 spanning both rows. Other types form one row starting at column 1.
                if(getModel().getEqType() == 272) {
                    if (i < 10) {
                        gbc.gridy = 0;
                    } else if (i < 20) {
                        if (i == 10) {
                            gbc.gridx = 0;
                        }
                        gbc.gridy = 1;
                    } else {
                        gbc.gridy = 0;
                        gbc.gridheight = 2;
                        gbc.fill = GridBagConstraints.HORIZONTAL;
                    }
                }
                gbc.gridx++;
            }
            add(ppmSlotViews[i], gbc);
        }
        this.invalidate();
    }

}
