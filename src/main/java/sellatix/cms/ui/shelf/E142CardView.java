package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Card view laying out ports in columns of 14.
 */
public class E142CardView extends CardView {

    public E142CardView(ModuleModel moduleModel) {
        super(moduleModel);
    }

    protected Dimension getCardSize() {
        return new Dimension(100, 300);
    }

    /** get the grid position of a port given its index in the card port array
     *
     * @param idx the port array index
     * @return the grid x-offset into the GridBagLayout
     */
    private int getGridY(int idx) {
        // Both branches give the same result: the column is idx / 14, so index 15 lands in column
        // 1.
        if (idx % 14 > 0 || idx == 0) {
            return idx / 14;
        } else {
            return idx / 14;
        }
    }

    /** get the grid position of a port given its index in the card port array
     *
     * @param idx the port array index
     * @return the grid y-offset into the GridBagLayout
     */
    private int getGridX(int idx) {
        // Gives the row within a column, idx modulo 14; index 15 gives row 1.
        if (idx == 0 || idx % 14 == 0) {
            return 0;
        } else {
            return idx - ((idx / 14) * 14);
        }
    }

    protected void addPorts(boolean isRouterGraphic) {
        GridBagConstraints gbc = new GridBagConstraints();
        Insets currentInsets = new Insets(2, 3, 2, 2);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = currentInsets;

        for (int i = 0; i < numPorts; ++i) {
            // Only entity models get a graphic; other entries leave their slot in ports empty.
            if (portModels.get(i) instanceof EntityModel) {
                EntityModel epm = (EntityModel) portModels.get(i);
                ports[i] = new GenericPortGraphic(this, epm, epm.getPort());
                // getGridX gives the row and getGridY the column, so they are swapped on purpose
                // here to fill columns top to bottom.
                gbc.gridy = getGridX(i);
                gbc.gridx = getGridY(i);
                add(ports[i], gbc); // add the port
            }
        }
        repaint();
    }
}
