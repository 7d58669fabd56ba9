/*
 * Turns a DetailedLog tree into a dialog: the top entry's children and their descendants go into
 * the details one per line, each level indented four spaces more. The button set trims or extends
 * the inherited button row. The cancelled flag starts true and only the OK button clears it, so a
 * caller reads isCancelled after a modal dialog returns.
 */
package sellatix.util.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JButton;

import sellatix.util.DetailedLog;

/**
 * A detailed dialog whose details are the entries of a detailed log, each child entry indented
 * under its parent. It has an OK button, a Cancel button, or both.
 */
public class DetailedLogDialog extends DetailedDialog {
    public static final int OK_BUTTON = 1;
    public static final int CANCEL_BUTTON = 2;

    private boolean cancelled = false;

    /**
     * buttons is OK_BUTTON, CANCEL_BUTTON or both added together (3); closing the window counts as
     * cancel.
     */
    public DetailedLogDialog(Frame owner, String title, Icon icon, String message, DetailedLog log, boolean modal, int buttonSet) {
        super(owner, title, modal);
        // Without the OK bit the inherited OK button is removed. With buttonSet 2 only Cancel
        // remains; with 0 there is no button at all.
        if ((buttonSet & OK_BUTTON) == 0) {
            buttons.removeAll();
        }
        if ((buttonSet & CANCEL_BUTTON) != 0) {
            JButton cancel = new JButton("Cancel");
            cancel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
            buttons.add(cancel);
        }
        // The flag is set before anything is shown, so Cancel, closing the window, or never
        // pressing OK all leave it true.
        cancelled = true;
        setText(message, icon);
        StringBuffer text = new StringBuffer();
        // The top entry itself is not written, and each of its children starts with no indent.
        for (Iterator it = log.getChildren().iterator(); it.hasNext();) {
            write(text, (DetailedLog) it.next(), "");
        }
        append(text.toString());
    }

    /**
     * A modal dialog with an OK button showing a log whose entries may be of any level: its
     * message is the log's description, and its icon that of the most severe entry.
     */
    public static DetailedLogDialog getMixedDetailedLogDialog(Frame owner, DetailedLog log) {
        int level = maxLevel(log);
        // A level of 3 or above gives the fatal icon, 2 the warning icon and anything lower the
        // info icon. For a log at level 1 with a child at 2 and a grandchild at 3, maxLevel
        // returns 3.
        Icon icon = (level >= 3 ? SellatixDialog.FATAL_ICON
                : (level == 2 ? SellatixDialog.WARNING_ICON : SellatixDialog.INFO_ICON));
        String desc = (log.getDesc() == null ? "" : log.getDesc());
        return new DetailedLogDialog(owner, desc, icon, desc, log, true, OK_BUTTON);
    }

    /**
     * Finds the highest level in the whole tree, depth first, counting the log itself.
     */
    private static int maxLevel(DetailedLog log) {
        int level = log.getLevel();
        for (Iterator it = log.getChildren().iterator(); it.hasNext();) {
            level = Math.max(level, maxLevel((DetailedLog) it.next()));
        }
        return level;
    }

    /**
     * An entry is written at the given indent, its children at four spaces more and their children
     * at eight.
     */
    private static void write(StringBuffer text, DetailedLog log, String indent) {
        text.append(indent).append(log.getDesc()).append('\n');
        for (Iterator it = log.getChildren().iterator(); it.hasNext();) {
            write(text, (DetailedLog) it.next(), indent + "    ");
        }
    }

    protected void ok() {
        // The flag is cleared before the dialog closes, so isCancelled is already false when the
        // modal call that showed the dialog returns.
        cancelled = false;
        super.ok();
    }

    /** true unless the dialog was closed with OK. */
    public boolean isCancelled() {
        return cancelled;
    }
}
