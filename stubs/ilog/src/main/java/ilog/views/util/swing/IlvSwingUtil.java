// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.util.swing;

import javax.swing.SwingConstants;

/** Tooltip text helpers. */
public class IlvSwingUtil {
    /** Swing tooltips render HTML text. */
    public static boolean isHTMLToolTipsSupported() {
        return true;
    }

    /** An HTML tooltip text of the lines, aligned by alignment (SwingConstants.LEFT, CENTER or RIGHT). */
    public static String createMultiLineToolTipText(String[] lines, int alignment) {
        String align = alignment == SwingConstants.CENTER ? "center" : alignment == SwingConstants.RIGHT ? "right" : "left";
        StringBuilder sb = new StringBuilder("<html><div align=\"").append(align).append("\">");
        for (int i = 0; i < lines.length; i++) {
            sb.append(i > 0 ? "<br>" : "").append(lines[i]);
        }
        return sb.append("</div></html>").toString();
    }
}
