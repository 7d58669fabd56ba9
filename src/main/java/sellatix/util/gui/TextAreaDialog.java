/*
 * Builds and shows a non-modal, read-only text viewer in one step. The constructor puts a
 * word-wrapping text area in a scroll pane of width by height pixels and adds an OK button that
 * disposes the dialog. It then packs the dialog, centres it on the owner and makes it visible.
 */
package sellatix.util.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * A dialog that shows a text, which may be long, in a scrolled read-only area of the given size,
 * with an OK button that closes it. It shows itself when made.
 */
public class TextAreaDialog extends JDialog {

    public TextAreaDialog(Frame owner, String title, String text, int width, int height) {
        super(owner, title, false);
        // A modal dialog (such as the one whose check it reports) leaves it open to the user.
        setModalExclusionType(ModalExclusionType.APPLICATION_EXCLUDE);
        JTextArea area = new JTextArea(text);
        area.setEditable(false);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        // Moves the caret to the start, so a long text opens scrolled to its top.
        area.setCaretPosition(0);
        UScrollPane sp = new UScrollPane(area);
        sp.setPreferredSize(new Dimension(width, height));
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(ok);
        getContentPane().add(sp, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Packing first gives the dialog its final size, which setLocationRelativeTo needs to
        // centre it.
        pack();
        setLocationRelativeTo(owner);
        setVisible(true);
    }
}
