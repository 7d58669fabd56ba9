/*
 * Replaces the label's sizing and painting so that its text is split on newlines. getPreferredSize
 * and paint share lines() and the same layout: the icon sits at the left inset, then the icon-text
 * gap, then the block of text lines. Because of this, the size asked for matches what is drawn.
 */
package sellatix.util.gui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * A label look that breaks the text into lines at each '\n', drawing the lines one under another
 * to the right of the icon, each aligned as the label's horizontal alignment says.
 */
public class MultiLineLabelUI extends BasicLabelUI {

    private static String[] lines(JLabel label) {
        String text = label.getText();
        // A limit of -1 keeps trailing empty strings, so "a\n" gives two lines and a trailing
        // newline adds a blank line of height; null or empty text gives no lines.
        return (text == null || text.length() == 0 ? new String[0] : text.split("\n", -1));
    }

    public Dimension getPreferredSize(JComponent c) {
        JLabel label = (JLabel) c;
        FontMetrics fm = label.getFontMetrics(label.getFont());
        String[] lines = lines(label);
        int w = 0;
        for (int i = 0; i < lines.length; i++) {
            w = Math.max(w, fm.stringWidth(lines[i]));
        }
        int h = lines.length * fm.getHeight();
        Icon icon = label.getIcon();
        if (icon != null) {
            // The gap is added only when there is text, so a label with only an icon is exactly as
            // wide as the icon.
            w += icon.getIconWidth() + (lines.length > 0 ? label.getIconTextGap() : 0);
            h = Math.max(h, icon.getIconHeight());
        }
        Insets in = label.getInsets();
        return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
    }

    public void paint(Graphics g, JComponent c) {
        JLabel label = (JLabel) c;
        Insets in = label.getInsets();
        int x = in.left;
        Icon icon = label.isEnabled() ? label.getIcon() : label.getDisabledIcon();
        if (icon != null) {
            icon.paintIcon(label, g, x, in.top);
            x += icon.getIconWidth() + label.getIconTextGap();
        }
        FontMetrics fm = label.getFontMetrics(label.getFont());
        String[] lines = lines(label);
        // The room left for text to the right of the icon; centre and right alignment are measured
        // against it.
        int width = label.getWidth() - in.right - x;
        g.setFont(label.getFont());
        // y starts at the first line's baseline, one ascent below the top inset, and moves down
        // one font height per line.
        int y = in.top + fm.getAscent();
        for (int i = 0; i < lines.length; i++, y += fm.getHeight()) {
            int lx = x;
            int lw = fm.stringWidth(lines[i]);
            if (label.getHorizontalAlignment() == JLabel.CENTER) {
                lx += (width - lw) / 2;
            } else if (label.getHorizontalAlignment() == JLabel.RIGHT || label.getHorizontalAlignment() == JLabel.TRAILING) {
                lx += width - lw;
            }
            if (label.isEnabled()) {
                paintEnabledText(label, g, lines[i], lx, y);
            } else {
                paintDisabledText(label, g, lines[i], lx, y);
            }
        }
    }
}
