/*
 * The state of a port graphic, read after init: admin status, severity, colour and tool tip. The
 * default methods let a single-port graphic skip the counting that a graphic combining several
 * ports does through onePortInitialized and isInitialized.
 */
package sellatix.util.view.fv;

import java.awt.Color;

/**
 * The state of a port graphic (OPG): the admin state and alarm severity of its port and the
 * color and tool tip they give.
 */
public interface IViewOPG {

    /** Starts following the port's states and alarms. */
    public void init();

    public int getCurrentAdminStatus();

    public int getCurrentSeverity();

    public Color getCurrentColor();

    public String getTooltipText();

    /**
     * Whether every port this OPG combines has reported its state; an OPG of a single port
     * combines none, so it is.
     */
    public default boolean isInitialized() {
        return true;
    }

    /**
     * Tells an OPG that combines ports that one of them has reported its state; an OPG of a
     * single port combines none and has nothing to count.
     */
    public default void onePortInitialized(IViewOPG opg) {
    }
}
