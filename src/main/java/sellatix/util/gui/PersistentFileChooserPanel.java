/*
 * Lays out a label, an editable combo and a Browse button in a row. The combo is filled from
 * PersistentFileChooserDialog's stored list only when initCombo is called, not at construction.
 * Browse only writes the chosen path into the combo. The path reaches the stored list only when
 * getSelectedFileName is called, so a caller must call it for a choice to be remembered.
 */
package sellatix.util.gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A label, an editable list of the files chosen lately and a Browse button that picks a file with
 * a file chooser. The files chosen are kept in the preferences under a section and key, unless
 * the key is empty.
 */
public class PersistentFileChooserPanel extends JPanel {
    private final JComboBox combo = new JComboBox();
    private final boolean save;
    private final String section;
    private final String key;
    private final int historySize;

    /** save tells whether the file is one to write rather than to read. */
    public PersistentFileChooserPanel(String label, boolean save, String section, String key, int historySize) {
        super(new FlowLayout(FlowLayout.LEFT, 5, 0));
        this.save = save;
        this.section = section;
        this.key = key;
        this.historySize = historySize;
        combo.setEditable(true);
        // The prototype sizes the combo to 32 wide characters whatever its items, so long paths do
        // not change the row's layout.
        combo.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        JButton browse = new JButton("Browse...");
        browse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                browse();
            }
        });
        add(new JLabel(label));
        add(combo);
        add(browse);
    }

    private void browse() {
        JFileChooser fc = new JFileChooser();
        String current = getComboText();
        // Starts the chooser at the typed path when there is one; otherwise the chooser keeps its
        // default directory.
        if (current.length() > 0) {
            fc.setSelectedFile(new File(current));
        }
        int answer = (save ? fc.showSaveDialog(this) : fc.showOpenDialog(this));
        if (answer == JFileChooser.APPROVE_OPTION && fc.getSelectedFile() != null) {
            // On an editable combo the selected item is also shown in the editor, which is what
            // getComboText reads.
            combo.setSelectedItem(fc.getSelectedFile().getAbsolutePath());
        }
    }

    private String getComboText() {
        // Reads the editor rather than the selected item so that text typed but not committed with
        // Enter counts; surrounding spaces are trimmed.
        Object o = combo.getEditor().getItem();
        return (o == null ? "" : o.toString().trim());
    }

    /** Fills the list with the files kept, most recent first. */
    public void initCombo() {
        combo.removeAllItems();
        for (Iterator it = PersistentFileChooserDialog.loadHistory(section, key).iterator(); it.hasNext();) {
            combo.addItem(it.next());
        }
    }

    /** Empties the list and the text. */
    public void clearCombo() {
        combo.removeAllItems();
        // Clears the editor text as well, so getSelectedFileName gives "" afterwards.
        combo.getEditor().setItem("");
    }

    /** The file name chosen or typed, which is then kept first in the history; "" if none. */
    public String getSelectedFileName() {
        String name = getComboText();
        if (name.length() > 0) {
            // Every call with a non-empty name records it, even when unchanged, moving it to the
            // front of the stored list.
            PersistentFileChooserDialog.addToHistory(section, key, historySize, name);
        }
        return name;
    }
}
