package sellatix.cms.ui;

import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.ui.ppm.PpmSlotView;
import sellatix.cms.ui.shelf.CardView;
import sellatix.util.SDebug;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Base card view for cards carrying pluggable port slots.
 */
public abstract class AbstractMrcCardView extends CardView {

    protected PluggableSlotModel[] ppmSlots = null;
    protected PpmSlotView[] ppmSlotViews = null;
    /**
     * Default line length used by getPortCount for the grid layout.
     */
    protected static final int MAX_PER_COLUMN = 6;
    protected SDebug db;

    public AbstractMrcCardView(PluggableCarrierModel model, SDebug db) {
        super(model);
        this.db = db;
    }

    /**
     * Adds the ports to this card.
     *
     * @param direction true if columns first
     */
    protected void addPorts(boolean direction) {
        // An empty array keeps the loop below safe when the model is not a pluggable carrier.
        this.ppmSlots = new PluggableSlotModel[0];

        if (model instanceof PluggableCarrierModel) {
            PluggableCarrierModel cardModel = (PluggableCarrierModel) model;
            ppmSlots = cardModel.getPpmSlots();
        }
        ppmSlotViews = new PpmSlotView[ppmSlots.length];
        addPorts(direction, getConstraints());
        repaint();
    }

    /**
     * Adds the ports to this layout using the GridBagConstraints.
     *
     * @param direction true if columns first
     */
    protected void addPorts(boolean direction, GridBagConstraints gc) {
        int len = ppmSlots.length;

        for (int i = 0; i < len; i++) {
            // Null slots are skipped, so their view entries stay null; dispose checks for that.
            if (ppmSlots[i] != null && ppmSlots[i] instanceof PluggableSlotModel) {
                ppmSlotViews[i] = new PpmSlotView(ppmSlots[i]);

                int pos = ppmSlots[i].getPositionInParent();
                calcPortPosition(pos, direction, gc);

                add(ppmSlotViews[i], gc);
            } else {
                if (db.on()) {
                    db.println("addPorts(): entity is NOT PluggableSlotModel");
                }
            }
        }
    }

    /**
     * Gets the constraints for the PPM GridBagLayout.
     *
     * @return PPM constraints
     */
    protected GridBagConstraints getConstraints() {
        GridBagConstraints gc = new GridBagConstraints();

        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridwidth = 1;
        gc.gridheight = 1;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.insets = new Insets(5, 5, 5, 5);
        return gc;
    }

    /**
     * Calculates the position in this layout given a position attribute in the
     * model. The <code>direction</code> decides whether ports fill columns or
     * rows first; <code>getPortCount()</code> ports go in one line.
     *
     * @param attribute given position attribute in model
     * @param direction true if columns first
     * @param gc GridBagConstraints
     */
    protected void calcPortPosition(int attribute, boolean direction, GridBagConstraints gc) {
        int len = getPortCount();
        // Positions in the model start at 1; values of 0 or below are treated as the first cell.
        // Example with 6 per line, columns first: position 8 gives pos 7, gridx 1, gridy 1.
        int pos = (attribute > 0 ? attribute - 1 : 0);  // so that position are calculated 0... vs 1..

        if (direction) {
            // Columns first: each column holds len ports before moving to the next column.
            gc.gridx = (pos) / len;
            gc.gridy = (pos) % len;
        } else {
            gc.gridx = (pos) % len;
            gc.gridy = (pos) / len;
        }
    }

    /**
     * Gets the absolute max that we can display in one direction.
     */
    protected int getPortCount() {
        return MAX_PER_COLUMN;
    }

    /**
     * Both slot models and views are disposed and cleared so a repeated dispose does nothing.
     */
    public void dispose() {
        if (ppmSlots != null) {
            for (int i = 0; i < ppmSlots.length; i++) {
                if (ppmSlots[i] != null) {
                    ppmSlots[i].dispose();
                    ppmSlots[i] = null;
                }
            }
            ppmSlots = null;
        }

        if (ppmSlotViews != null) {
            for (int i = 0; i < ppmSlotViews.length; i++) {
                if (ppmSlotViews[i] != null) {
                    ppmSlotViews[i].dispose();
                    ppmSlotViews[i] = null;
                }
            }
            ppmSlotViews = null;
        }
        super.dispose();
    }
}
