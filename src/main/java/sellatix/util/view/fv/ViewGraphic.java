/*
 * Wraps one graphic from a card's SVG drawing so it can be shown or hidden; callers check
 * isInstanceOf first, since the constructor casts.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;

/**
 * A single graphic read from the SVG drawing of a card (a line, an icon), held so that the card
 * grapher can recolor, show or hide it.
 */
public class ViewGraphic {

    private final IlvGraphic graphic;

    /**
     * @param graphic the graphic read from the SVG drawing; see isInstanceOf
     */
    public ViewGraphic(Object graphic) {
        // Throws ClassCastException for an object that isInstanceOf rejects.
        this.graphic = (IlvGraphic) graphic;
    }

    /** Whether the object is a graphic a ViewGraphic can hold. */
    public static boolean isInstanceOf(Object obj) {
        return obj instanceof IlvGraphic;
    }

    public IlvGraphic getGraphicObj() {
        return graphic;
    }

    /** Shows or hides the graphic and redraws it. */
    public void setVisible(boolean visible) {
        // Only a real change sets the flag and redraws, so repeated calls do nothing.
        if (graphic.isVisible() != visible) {
            graphic.setVisible(visible);
            graphic.reDraw();
        }
    }
}
