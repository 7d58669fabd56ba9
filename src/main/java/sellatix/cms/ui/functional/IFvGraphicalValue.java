package sellatix.cms.ui.functional;

import java.awt.Color;

/**
 * Colors shared by the functional view drawing code.
 */
public interface IFvGraphicalValue {

    // Defines the background and foreground for the banding
    // of a frequency domain
    static Color BAND_DOMAIN_BACKGROUND = new Color(0, 200, 255, 20);
    /**
     * An alpha of 0 makes the band foreground fully transparent.
     */
    static Color BAND_DOMAIN_FOREGROUND = new Color(255, 255, 255, 0);

}
