/*
 * Lets a functional view reach the window that hosts it: add tool bar buttons keyed by an action
 * command, later enable or disable them by that same command, and ask whether port powers are
 * shown.
 */
package sellatix.cms.fv;

import java.awt.Container;
import java.awt.event.ActionListener;
import javax.swing.JButton;

/**
 * The window that holds a functional view, with its tool bar.
 */
public interface IFvEditDialog {

    /**
     * The container that buttons added through addToolbar are placed in.
     */
    public Container getToolBar();

    /** Adds a button to the tool bar. */
    public JButton addToolbar(ActionListener listener, String icon, String command, Object constraints);

    /** Enables or disables the tool bar button of the given action command. */
    public void syncButton(String actionCmd, boolean enabled);

    public boolean isPortPowerVisible();
}
