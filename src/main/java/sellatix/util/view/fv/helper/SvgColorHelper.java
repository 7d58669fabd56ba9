/*
 * Republishes two of the client's element colors under the functional views' names. Since they are
 * the same references, code may test a graphic's color against them with == as well as with
 * equals.
 */
package sellatix.util.view.fv.helper;

import java.awt.Color;

import sellatix.cms.model.ElementDefaults;

/**
 * The colors the graphics of a functional view are painted in. They are the very instances of the
 * client's element colors, so that a color may be compared with ==.
 */
public class SvgColorHelper {

    /** a port in service, automatic in-service */
    public static final Color IS_AINS_COLOR = ElementDefaults.IS_AINS_COLOR;

    /** the neutral color of a card or port that shows no alarm (the unequipped state's color) */
    public static final Color NEUTRAL_ALARM_COLOR = ElementDefaults.PROVISIONED_COLOR;

    /**
     * Private because the class holds only constants and is never instantiated.
     */
    private SvgColorHelper() {
    }
}
