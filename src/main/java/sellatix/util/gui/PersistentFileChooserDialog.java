/*
 * Static helpers around JFileChooser that keep, per section and key, a list of recently chosen
 * paths in Preferences as a string array. getFile reads that list and opens the chooser in the
 * folder of the newest path. For writing roles it also proposes nodeName. The list is offered in
 * an accessory combo, and on approval the chosen absolute path is written back to the front of the
 * list. loadHistory and addToHistory are package-visible so that PersistentFileChooserPanel shares
 * the same stored list.
 */
package sellatix.util.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

import sellatix.util.BoolHolder;
import sellatix.util.Preferences;

/**
 * A file chooser that remembers the files chosen with it: the last ones chosen are kept, most
 * recent first, in the preferences under a section and key; the chooser opens in the directory of
 * the most recent one and offers them in a list beside it.
 */
public class PersistentFileChooserDialog {
    /** Role: choose a file to read. */
    public static final byte OPEN = 1;
    /** Roles: choose a file to write. */
    public static final byte SAVE = 3;
    /**
     * Treated like SAVE by getFile: both show the save dialog.
     */
    public static final byte BACKUP = 6;

    /** The name proposed for the next file to write, or null. */
    private static String nodeName = null;

    private PersistentFileChooserDialog() {
    }

    /** Sets the name proposed for the next file to write, such as the node's name. */
    public static void setNodeName(String name) {
        nodeName = name;
    }

    public static File getFile(Component parent, String title, String message, byte role, String section, String key, int historySize) {
        return getFile(parent, title, message, role, section, key, historySize, false, null);
    }

    /**
     * Shows the chooser and gives the file chosen, or null when cancelled. The role tells whether
     * the file is to be read (OPEN) or written (SAVE, BACKUP); the message is the approve button's
     * tool tip. With completeEnabled a "Complete database" check box is offered, and its state
     * goes into isComplete.
     */
    public static File getFile(Component parent, String title, String message, byte role, String section, String key,
            int historySize, boolean completeEnabled, BoolHolder isComplete) {
        List history = loadHistory(section, key);
        final JFileChooser fc = new JFileChooser();
        fc.setDialogTitle(title);
        fc.setApproveButtonToolTipText(message);
        if (!history.isEmpty()) {
            // Only the directory of the newest path is taken; that file itself is not preselected.
            fc.setCurrentDirectory(new File((String) history.get(0)).getParentFile());
        }
        boolean save = (role == SAVE || role == BACKUP);
        if (save && nodeName != null) {
            // Set after the directory so that the proposed name lands in the remembered folder.
            fc.setSelectedFile(new File(fc.getCurrentDirectory(), nodeName));
        }
        JPanel accessory = new JPanel(new BorderLayout(0, 5));
        if (!history.isEmpty()) {
            final JComboBox recent = new JComboBox(history.toArray());
            // Index -1 starts the combo with nothing picked, so the selected file is not replaced
            // until the user chooses an entry.
            recent.setSelectedIndex(-1);
            recent.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (recent.getSelectedItem() != null) {
                        fc.setSelectedFile(new File((String) recent.getSelectedItem()));
                    }
                }
            });
            accessory.add(new JLabel("Recent files:"), BorderLayout.NORTH);
            accessory.add(recent, BorderLayout.CENTER);
        }
        // Created even when not shown so the result step below can read it; if it is not offered,
        // it counts as unselected.
        JCheckBox complete = new JCheckBox("Complete database");
        if (completeEnabled) {
            accessory.add(complete, BorderLayout.SOUTH);
        }
        fc.setAccessory(accessory);
        int answer = (save ? fc.showSaveDialog(parent) : fc.showOpenDialog(parent));
        // Cancelling or closing returns null before isComplete or the history is touched.
        if (answer != JFileChooser.APPROVE_OPTION || fc.getSelectedFile() == null) {
            return null;
        }
        if (isComplete != null) {
            isComplete.setValue(completeEnabled && complete.isSelected());
        }
        File f = fc.getSelectedFile();
        addToHistory(section, key, historySize, f.getAbsolutePath());
        return f;
    }

    /** The files kept under the section and key, most recent first; none when the key is empty. */
    static List loadHistory(String section, String key) {
        // A null or empty key means no history: nothing is read here, and addToHistory writes
        // nothing.
        if (key == null || key.length() == 0) {
            return new ArrayList();
        }
        String[] a = Preferences.instance().getPropertyArray(section, key, new String[0]);
        // Copied into an ArrayList because Arrays.asList is fixed-size, while addToHistory removes
        // and inserts.
        return new ArrayList(Arrays.asList(a));
    }

    /** Puts the path first in the history, keeping at most size entries. */
    static void addToHistory(String section, String key, int size, String path) {
        if (key == null || key.length() == 0) {
            return;
        }
        List history = loadHistory(section, key);
        // Removing first keeps entries unique: choosing a path that is already third moves it to
        // the front instead of listing it twice.
        history.remove(path);
        history.add(0, path);
        // Trims from the end, dropping the oldest: with size 5 and six entries, the last goes. A
        // size of zero or less leaves the list empty.
        while (history.size() > size) {
            history.remove(history.size() - 1);
        }
        Preferences.instance().setPropertyArray(section, key, (String[]) history.toArray(new String[0]));
    }
}
