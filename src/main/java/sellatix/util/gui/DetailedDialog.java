/*
 * Builds a dialog from a message with an icon, a read-only scrolled details area and a
 * right-aligned button row that holds OK. Callers set the message with setText and add details
 * with append, and each of these repacks so that the size follows the content. ok is the hook the
 * OK button runs; subclasses override it to note how the dialog was closed.
 */
package sellatix.util.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * A modal dialog with a message beside an icon at the top, the details under it in a scrolled
 * text area, and buttons at the bottom, OK closing it.
 */
public class DetailedDialog extends JDialog {
    private final JLabel message = new JLabel();
    private final JTextArea details = new JTextArea(8, 40);
    /** Holds the buttons; subclasses may add more. */
    protected final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));

    /**
     * The constructor is protected so that subclasses can choose the modality. Packing and
     * centring over the owner happen here once, before any text is set.
     */
    protected DetailedDialog(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
        // The label gets the multi-line UI so that the message can span several lines.
        message.setUI(new MultiLineLabelUI());
        message.setIconTextGap(10);
        message.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        details.setEditable(false);
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ok();
            }
        });
        buttons.add(ok);
        getContentPane().add(message, BorderLayout.NORTH);
        getContentPane().add(new UScrollPane(details), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    /** A new modal dialog over the frame. */
    public static DetailedDialog instance(Frame owner, String title) {
        return new DetailedDialog(owner, title, true);
    }

    /** Sets the message, whose lines break at '\n', and its icon. */
    public void setText(String text, Icon icon) {
        message.setText(text);
        message.setIcon(icon);
        // The dialog is repacked so that it grows or shrinks to fit the new message and icon.
        pack();
    }

    /** Adds text to the end of the details. */
    public void append(String text) {
        details.append(text);
        // The caret moves back to the start so that the scroll pane shows the top of the details
        // rather than the last text added.
        details.setCaretPosition(0);
        pack();
    }

    /** Run by the OK button: closes the dialog. */
    protected void ok() {
        // A subclass that overrides ok must call this to close the window.
        dispose();
    }
}
