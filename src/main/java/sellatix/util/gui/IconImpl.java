/*
 * Paints a filled light grey rectangle of a fixed size wherever the icon is drawn.
 */
package sellatix.util.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * The picture of an empty slot: a plain grey area of the given size.
 */
public class IconImpl implements Icon {
    private final Dimension size;

    public IconImpl(Dimension size) {
        // The size is copied so that later changes to the caller's Dimension do not resize the
        // icon.
        this.size = new Dimension(size);
    }

    public int getIconWidth() {
        return size.width;
    }

    public int getIconHeight() {
        return size.height;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        g.setColor(Color.gray.brighter());
        g.fillRect(x, y, size.width, size.height);
    }
}
