/*
 * Subclasses JScrollPane and passes all four standard constructor forms straight through, with an
 * optional view and scroll bar policies. It adds no behaviour of its own.
 */
package sellatix.util.gui;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * The scroll pane of the client's panes, tables and lists.
 */
public class UScrollPane extends JScrollPane {

    public UScrollPane() {
        super();
    }

    public UScrollPane(Component view) {
        super(view);
    }

    public UScrollPane(int vsbPolicy, int hsbPolicy) {
        super(vsbPolicy, hsbPolicy);
    }

    public UScrollPane(Component view, int vsbPolicy, int hsbPolicy) {
        super(view, vsbPolicy, hsbPolicy);
    }
}
