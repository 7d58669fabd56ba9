/*
 * Hosts a caller-built JOptionPane in a dialog and listens to the pane's value property. A value
 * set while the dialog is visible goes either to confirmExit, for Cancel, or to
 * checkOtherOptionValues, where subclasses can validate it. The window's close box also routes to
 * confirmExit, so every way out passes through one overridable method. dispose detaches the
 * listener.
 */
package sellatix.util.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * A dialog around an option pane that the caller builds: the first element of the list given to
 * the constructor is the JOptionPane, and subclasses take the components they check from the
 * elements after it. When an option is chosen, "Cancel" closes the dialog; any other option goes
 * to checkOtherOptionValues, which closes the dialog with confirmExit or keeps it open by setting
 * the pane's value back to null. The caller reads the chosen option from the pane afterwards.
 */
public class UOptionDialog extends JDialog implements PropertyChangeListener {
    public static final String CANCEL = "Cancel";

    protected JOptionPane jopane;

    public UOptionDialog(Frame owner, String title, boolean modal, List optArray) {
        super(owner, title, modal);
        // This runs before any subclass constructor body, so an override must not rely on subclass
        // field initialisers. jopane must be set here because the next line uses it.
        setValuesFromList(optArray);
        getContentPane().add(jopane, BorderLayout.CENTER);
        jopane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, this);
        // The default close action is turned off so that closing the window goes through
        // confirmExit instead of hiding the dialog directly.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                confirmExit();
            }
        });
        pack();
        setLocationRelativeTo(owner);
    }

    /** Takes the option pane from the first element; subclasses take their components too. */
    protected void setValuesFromList(List optArray) {
        jopane = (JOptionPane) optArray.get(0);
    }

    public void propertyChange(PropertyChangeEvent e) {
        Object value = e.getNewValue();
        // Ignoring null lets a subclass reset the pane's value to null to keep the dialog open
        // without coming back here. Ignoring a hidden dialog drops value changes made after it
        // closes.
        if (value == null || value == JOptionPane.UNINITIALIZED_VALUE || !isVisible()) {
            return;
        }
        if (CANCEL.equals(value)) {
            confirmExit();
        } else {
            checkOtherOptionValues(value.toString());
        }
    }

    /** Called with an option other than Cancel; closes the dialog unless overridden. */
    protected void checkOtherOptionValues(String opValue) {
        confirmExit();
    }

    /** Closes the dialog, leaving the chosen option in the pane. */
    protected void confirmExit() {
        setVisible(false);
        dispose();
    }

    public void dispose() {
        if (jopane != null) {
            // Removing the listener stops later value changes on the pane from reaching a disposed
            // dialog.
            jopane.removePropertyChangeListener(JOptionPane.VALUE_PROPERTY, this);
        }
        super.dispose();
    }
}
