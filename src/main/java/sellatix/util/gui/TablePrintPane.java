/*
 * Shows a table in a frame with a File menu whose three items all report to actionPerformed, which
 * tells them apart by action command. Print goes straight to JTable.print on the table given to
 * setTable. Export writes through the adapter given to setAdapter, so the file holds the text the
 * adapter gives rather than raw values. Both must be set before the menu is used.
 */
package sellatix.util.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTable;

/**
 * A window showing a table, with a File menu to print the table, export it as tab-separated
 * text, or close the window. Subclasses build the content and hand over the table and its
 * adapter.
 */
public class TablePrintPane extends JFrame implements ActionListener {
    public static final String PRINT = "Print...";
    public static final String EXPORT = "Export...";
    public static final String CLOSE = "Close";

    private JTable table;
    private TableModelAdapter adapter;

    public TablePrintPane(String title) {
        super(title);
        JMenu file = new JMenu("File");
        String[] items = {PRINT, EXPORT, CLOSE};
        for (int i = 0; i < items.length; i++) {
            JMenuItem item = new JMenuItem(items[i]);
            // The frame listens to every item. The constants serve as both the item labels and
            // their action commands, since a menu item's command defaults to its text.
            item.addActionListener(this);
            file.add(item);
        }
        JMenuBar bar = new JMenuBar();
        bar.add(file);
        setJMenuBar(bar);
    }

    public void setTable(JTable table) {
        this.table = table;
    }

    public JTable getTable() {
        return table;
    }

    public void setAdapter(TableModelAdapter adapter) {
        this.adapter = adapter;
    }

    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();
        if (PRINT.equals(cmd)) {
            try {
                // JTable.print shows the print dialog and then prints. A printer error is reported
                // in a dialog, not rethrown.
                table.print();
            } catch (PrinterException ex) {
                SellatixDialog.errorDialog(this, ex.getMessage(), "Print Error");
            }
        } else if (EXPORT.equals(cmd)) {
            export();
        } else if (CLOSE.equals(cmd)) {
            dispose();
        }
    }

    /** Writes the header and the rows, as the adapter gives them, to a file the user picks. */
    private void export() {
        JFileChooser fc = new JFileChooser();
        // Cancelling or closing the chooser writes nothing.
        if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // FileWriter uses the platform's default encoding. The writer is closed when the block
        // ends, even on failure.
        try (PrintWriter w = new PrintWriter(new FileWriter(fc.getSelectedFile()))) {
            for (int c = 0; c < adapter.getColumnCount(); c++) {
                // A tab goes between fields and none before the first, so each line has one field
                // per column. Example: columns A and B give the header A, a tab, then B.
                w.print((c > 0 ? "\t" : "") + adapter.getColumnName(c));
            }
            w.println();
            for (int r = 0; r < adapter.getRowCount(); r++) {
                for (int c = 0; c < adapter.getColumnCount(); c++) {
                    w.print((c > 0 ? "\t" : "") + adapter.getValueAt(r, c));
                }
                w.println();
            }
        } catch (IOException ex) {
            SellatixDialog.errorDialog(this, ex.getMessage(), "Export Error");
        }
    }
}
