/*
 * Renders a JTable as a small HTML page. write emits the head, a heading from the title, an
 * optional subtitle paragraph, a header row of column names and one row per table row, and passes
 * all text through escape. writeFile wraps write in a UTF-8 file writer and routes any IOException
 * to handleIOException, which subclasses can override. Columns and rows are read through the
 * JTable itself, so they follow the view's order. getCellText decides whether a cell shows its
 * renderer's text or its value's text.
 */
package sellatix.util.gui;

import java.awt.Component;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.JTextComponent;

import sellatix.cms.ui.IUiToolkit;

/**
 * Writes a table to an HTML file: a title, a subtitle, and the table with its columns in the
 * order shown. A cell is written as the text its renderer shows, or, when renderers are not used,
 * as its value's text.
 */
public class TableHTMLWriter {
    protected final IUiToolkit tk;
    protected final JTable table;
    private final boolean useRenderers;
    private final Component parent;
    private final String title;
    private final String subTitle;

    /**
     * parent is the component over which errors are shown; when null, the toolkit's application
     * frame.
     */
    public TableHTMLWriter(IUiToolkit tk, JTable table, boolean useRenderers, Component parent, String title, String subTitle) {
        this.tk = tk;
        this.table = table;
        this.useRenderers = useRenderers;
        this.parent = parent;
        this.title = title;
        this.subTitle = subTitle;
    }

    /** Writes the file in UTF-8; a failure goes to handleIOException. */
    public void writeFile(String fileName) {
        // Try-with-resources closes the writer whether or not write fails.
        try (Writer w = new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8")) {
            write(w);
        } catch (IOException e) {
            handleIOException(e, "Unable to write " + fileName);
        }
    }

    public void write(Writer w) throws IOException {
        // The charset meta matches the UTF-8 encoding that writeFile uses. A caller who hands
        // write another Writer must also encode as UTF-8 for the meta to be true.
        w.write("<html>\n<head><meta charset=\"UTF-8\"><title>" + escape(title) + "</title></head>\n<body>\n");
        w.write("<h2>" + escape(title) + "</h2>\n");
        if (subTitle != null) {
            w.write("<p>" + escape(subTitle) + "</p>\n");
        }
        w.write("<table border=\"1\">\n<tr>");
        // JTable.getColumnName takes a view index, so the headers follow the column order the user
        // sees.
        for (int c = 0; c < table.getColumnCount(); c++) {
            w.write("<th>" + escape(table.getColumnName(c)) + "</th>");
        }
        w.write("</tr>\n");
        for (int r = 0; r < table.getRowCount(); r++) {
            w.write("<tr>");
            for (int c = 0; c < table.getColumnCount(); c++) {
                w.write("<td>" + escape(getCellText(r, c)) + "</td>");
            }
            w.write("</tr>\n");
        }
        w.write("</table>\n</body>\n</html>\n");
    }

    /** The text of the cell at the table's row and column. */
    protected String getCellText(int row, int column) {
        Object value = table.getValueAt(row, column);
        if (useRenderers) {
            TableCellRenderer r = table.getCellRenderer(row, column);
            // The cell is drawn unselected and unfocused, so the current selection never changes
            // the exported text. A renderer that is neither a JLabel nor a text component falls
            // back to the value's text below.
            Component c = r.getTableCellRendererComponent(table, value, false, false, row, column);
            if (c instanceof JLabel) {
                return ((JLabel) c).getText();
            }
            if (c instanceof JTextComponent) {
                return ((JTextComponent) c).getText();
            }
        }
        return (value == null ? "" : value.toString());
    }

    /** "<a & b>" gives "&lt;a &amp; b&gt;"; null gives "". */
    static String escape(String s) {
        if (s == null) {
            return "";
        }
        // Only <, >, & and the double quote are replaced. Every other character, including
        // non-ASCII ones, is copied as it is and carried by the UTF-8 output.
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '<': b.append("&lt;"); break;
            case '>': b.append("&gt;"); break;
            case '&': b.append("&amp;"); break;
            case '"': b.append("&quot;"); break;
            default: b.append(c);
            }
        }
        return b.toString();
    }

    /** Shows the error; subclasses may do more. */
    protected void handleIOException(IOException ioe, String msg) {
        // Falls back from the given parent to the toolkit's application frame, and to null when no
        // toolkit was given either.
        Component p = (parent != null ? parent : (tk != null ? tk.getApplicationFrame() : null));
        SellatixDialog.errorDialog(p, msg + "\n" + ioe.getMessage(), "Export Error");
    }
}
