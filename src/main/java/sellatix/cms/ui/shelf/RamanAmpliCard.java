/*
 * Draws a Raman amplifier card that fills two slots. It places one port icon for each optics port
 * child of its module model, laid out in a staggered two-column pattern. Even-indexed ports sit 6
 * pixels left of their column position and odd-indexed ports 6 pixels right. Each odd port shares
 * a row with the even port just before it.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.util.SDebug;

import java.util.List;

public class RamanAmpliCard extends AmplifierCard {

    public RamanAmpliCard(EntityModel module, AbstractShelfLayout layout,
                                        SDebug db) {
        super(module, layout, db);
    }

    @Override
    protected void initSlotsOccupied() {

        // Occupies two slots
        super.setSlotsOccupied(2);
    }

    /**
     * This method takes an EntityModel (of type ModuleModel) and uses it to add
     * port icons to the AmpliCard graphic.
     */
    @Override
    protected void addPortGraphics(EntityModel model) {

        // A model that is not a ModuleModel leaves portGraphics unchanged.
        if (model instanceof ModuleModel) {

            List mch = model.getChildren();

            // The first graphicPortCount children are cast to OpticsPortModel, so the two children
            // that are not ports must come after all the port children.
            int graphicPortCount = mch.size() - 2; // -2 to account for non Port types in list
            portGraphics = new OpticsPortGraphic[graphicPortCount];
            int miniPortY = cardPainter.getMiniPortHeight(),
                miniPortWidth = cardPainter.getMiniPortWidth();
            int leftX = 22, miniOpticonSpacingY = cardPainter.getMiniOpticonYSpacing(),
                ylevel = 100, miniOpticonSpacingX = cardPainter.getOpticonXSpacing(),
                yVPos = 0,
                localArray[] = RAMAN_AMP_PORT_MODEL_ARRAY;

            int i = 0, ii = 0, j = 1;
            // even ports are shifted left, odd ports right
            for (i=0; i < graphicPortCount; i = i+2) {
                // Even port i is placed at x = 22 + spacingX*i - 6 and y = 100 + (spacingY - 7)*i.
                // For example, port 2 lands two rows below port 0.
                portGraphics[i] = 
                    new OpticsPortGraphic(this,
                                    leftX+(miniOpticonSpacingX*i) - 6,
                                    ylevel + yVPos + (miniOpticonSpacingY - 7) * i,
                                    miniPortWidth, miniPortY,
                                    (OpticsPortModel) mch.get(localArray[i]));
            }

            for ( ; j < graphicPortCount; j = j+2) {
                portGraphics[j] = 
                    new OpticsPortGraphic(this,
                                    leftX +(miniOpticonSpacingX*j) +6,
                                    ylevel + yVPos + (miniOpticonSpacingY - 7) * ii,
                                    miniPortWidth, miniPortY,
                                    (OpticsPortModel) mch.get(localArray[j]));
                // ii runs one behind j, so odd port j uses row j-1. Ports 0 and 1 therefore share
                // y = 100, and ports 2 and 3 share y = 100 + 2*(spacingY - 7).
                ii= ii+2;
            }
        }
    }

    private static final int[] RAMAN_AMP_PORT_MODEL_ARRAY = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
}
