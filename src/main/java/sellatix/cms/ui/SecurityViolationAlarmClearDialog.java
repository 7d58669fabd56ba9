/*
 * Modal-style selection dialog that shows a node selection pane over a given list of node models,
 * with OK and Cancel buttons at the bottom. Callers build it through instance, which packs the
 * parent pane and the list into one argument array that initContentPane unpacks to build the
 * content. After the dialog closes, the caller reads ok() to learn whether OK was pressed and
 * getSelectedList() for the nodes chosen in the pane.
 */
package sellatix.cms.ui;

import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Dialog for clearing security violation alarm for selected nodes.
 */
public class SecurityViolationAlarmClearDialog
    extends UDialog implements ActionListener {

    static public final String TITLE = "Clear Security Violation Alarm";

    private JButton okButton, cancelButton;
    /**
     * Set true only by the OK button; initContentPane resets it, so a Cancel or window close
     * leaves it false.
     */
    private boolean ok = false;
    private Pane parent;
    /**
     * Static, so these hold the list and selection pane of whichever dialog ran initContentPane
     * most recently.
     */
    private static List nodeModelList;
    private static NodeSelectPane nodeSelPane;

    /**
     * Creates a node selection panel in order to choose which nodes
     * to clear the security violation alarm for.
     */
    static public SecurityViolationAlarmClearDialog instance(Pane ppar,
                                                             List nodeModelList) {
        // Element order must match the casts in initContentPane: index 0 is the parent Pane, index
        // 1 the node model List.
        Object arg = new Object[]{ppar, nodeModelList};
        // Finds the Frame that owns the pane so the dialog is parented to it; JOptionPane falls
        // back to its shared root frame when there is none.
        Frame frame = JOptionPane.getFrameForComponent(ppar);
        SecurityViolationAlarmClearDialog snsd =
            new SecurityViolationAlarmClearDialog(frame, TITLE, arg );

        return snsd;
    }

    private SecurityViolationAlarmClearDialog( Frame frame, String title,
                                               Object arg ) {
        super( frame, title, true, arg );
    }

    protected void initContentPane(JPanel panel, Object arg) {
        ok = false;
        // Any argument that is not this two-element array from instance fails here with a
        // ClassCastException.
        Object[] args = (Object[]) arg;
        parent = (Pane) args[0];
        setSize( new Dimension( 400, 250 ) );

        nodeModelList = (List)args[1];
        nodeSelPane = new NodeSelectPane ( nodeModelList );
        panel.add( nodeSelPane, BorderLayout.CENTER );
        panel.add( getButtonPanel(), BorderLayout.SOUTH );
    }

    public List getSelectedList() {
        // Before the selection pane exists, the full unfiltered list passed to instance is
        // returned.
        return (nodeSelPane != null) ? nodeSelPane.getSelectedList() : nodeModelList;
    }

    public void dispose() {
        // Drops the reference to the parent pane before the window is released.
        parent = null;
        super.dispose();
    }

    public void actionPerformed( ActionEvent evt ) {
        Object w = evt.getSource();
        // Buttons are matched by identity against the fields set in getButtonPanel; an exception
        // while closing is logged and shown in an error dialog.
        if (w == okButton) {
            try {
                ok = true;
                dispose();
            }
            catch (Exception e) {
                db.printStackTrace(e);
                SellatixDialog.errorDialog(this, e, "Error");
            }
        } else if (w == cancelButton) {
            dispose();
        } else {
            // Only the two buttons register this listener, so any other source is rejected.
            throw new IllegalArgumentException("actionPerformed: " +
                                               "unexpected source " + w);
        }
    }

    public boolean ok() { return ok; }

    private JPanel getButtonPanel() {
        JPanel p = new JPanel();
        p.setLayout( new FlowLayout( FlowLayout.CENTER, 5, 5 ) );
        // Assigning inside add stores each button so actionPerformed can recognise it as the event
        // source.
        p.add(okButton = makeActionButton("OK"));
        p.add(cancelButton = makeActionButton("Cancel"));
        return p;
    }

    private JButton makeActionButton( String label ) {
        JButton b = new JButton( label );
        b.addActionListener( this );
        return b;
    }

    private static final SDebug db = new SDebug ("SecurityViolationAlarmClearDialog" );
}
