/*
 * Holds the tables and title given by the view. On export it asks the user once for a file name
 * and writes each table as HTML through TableHTMLWriter, with the title and over the print
 * helper's component. setTable and setTitle must be called before export, since the defaults are
 * no tables and an empty title.
 */
package com.cisco.fv;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JTable;

import sellatix.cms.ui.AbstractViewController;
import sellatix.util.gui.TableHTMLWriter;
import sellatix.util.view.fv.ViewPrintingHelper;

/**
 * Exports the tables shown beside the network functional view to HTML files the user picks:
 * the chosen file for a single table, numbered files beside it for several.
 */
public class FunctExportTables {

    private final AbstractViewController controller;
    private final ViewPrintingHelper print;
    private JTable[] tables = new JTable[0];
    private String title = "";

    /**
     * @param print the printing helper of the view, over which the file chooser opens
     */
    public FunctExportTables(AbstractViewController controller, ViewPrintingHelper print) {
        this.controller = controller;
        this.print = print;
    }

    public void setTable(JTable[] tables) {
        this.tables = tables;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void export() {
        // With no tables the method returns before the file chooser is even shown.
        if (tables.length == 0) {
            return;
        }
        JFileChooser fc = new JFileChooser();
        // Cancelling or closing the dialog ends the export with nothing written.
        if (fc.showSaveDialog(print.getComponent()) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        String name = fc.getSelectedFile().getPath();
        int dot = name.lastIndexOf('.');
        // A dot counts as the start of the extension only if it comes after the last path
        // separator. For "/tmp/a.b/report" the dot is inside a directory name, so dot becomes the
        // name's length and numbers are appended at the end.
        if (dot <= name.lastIndexOf(File.separatorChar)) {
            dot = name.length();
        }
        for (int i = 0; i < tables.length; i++) {
            // With several tables, "out.html" becomes "out-1.html", "out-2.html" and so on. With
            // exactly one table the chosen name is used unchanged.
            String file = tables.length == 1 ? name : name.substring(0, dot) + "-" + (i + 1) + name.substring(dot);
            new TableHTMLWriter(controller.getUiToolkit(), tables[i], true, print.getComponent(), title, null)
                    .writeFile(file);
        }
    }
}
