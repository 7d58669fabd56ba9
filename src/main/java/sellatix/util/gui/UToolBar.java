/*
 * Divides a tool bar into a left-flowing panel, horizontal glue and a right-flowing panel, so the
 * glue pushes the right area to the far end. addImpl redirects components by their constraint.
 */
package sellatix.util.gui;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * A tool bar with a user area at its left end and one at its right end: a component added with
 * the constraint LEFT_USER_AREA or RIGHT_USER_AREA goes to the end of that area, any other
 * component after both areas.
 */
public class UToolBar extends JToolBar {
    public static final String LEFT_USER_AREA = "LeftUserArea";
    public static final String RIGHT_USER_AREA = "RightUserArea";

    private final JPanel leftArea = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    private final JPanel rightArea = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

    public UToolBar() {
        super();
        leftArea.setOpaque(false);
        rightArea.setOpaque(false);
        // These three adds carry no constraint, so addImpl passes them to JToolBar in this order.
        add(leftArea);
        add(Box.createHorizontalGlue());
        add(rightArea);
    }

    protected void addImpl(Component comp, Object constraints, int index) {
        if (LEFT_USER_AREA.equals(constraints)) {
            // The index is ignored here, and the component is appended to the end of its area.
            leftArea.add(comp);
        } else if (RIGHT_USER_AREA.equals(constraints)) {
            rightArea.add(comp);
        } else {
            super.addImpl(comp, constraints, index);
        }
    }
}
