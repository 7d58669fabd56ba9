/*
 * A Swing tool bar with one button that rescales the current manager view so that all its content
 * fits. The view is given later through setView and may be changed at any time, since the listener
 * reads the field on every click.
 */
package sellatix.util.view.fv;

import ilog.views.IlvManagerView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * The tool bar of a view: fits the view to its content. Users add their own buttons after it.
 */
public class ViewToolBar extends JToolBar {

    private IlvManagerView view;
    private final JButton fitButton;

    public ViewToolBar() {
        fitButton = button("Fit to Contents", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A click before setView is called, or after the view is set to null, does
                // nothing.
                if (view != null) {
                    view.fitTransformerToContent();
                }
            }
        });
        add(fitButton);
    }

    private static JButton button(String text, ActionListener action) {
        JButton b = new JButton(text);
        b.setToolTipText(text);
        // Not focusable, so clicking the button leaves keyboard focus where it was.
        b.setFocusable(false);
        b.addActionListener(action);
        return b;
    }

    public IlvManagerView getView() {
        return view;
    }

    /** The view the buttons act on. */
    public void setView(IlvManagerView view) {
        this.view = view;
    }

    /** Shows or hides the button that fits the view to its content. */
    public void setFitToContentsButtonAvailable(boolean available) {
        fitButton.setVisible(available);
    }
}
