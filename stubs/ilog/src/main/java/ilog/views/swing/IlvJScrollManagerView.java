// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.swing;

import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.event.TransformerChangedEvent;
import ilog.views.event.TransformerListener;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;
import javax.swing.JScrollBar;

/**
 * A view with scroll bars. The bars span the objects of the manager and the visible area; moving
 * them scrolls the view by changing its transformer.
 */
public class IlvJScrollManagerView extends JPanel implements TransformerListener, AdjustmentListener {
    private final IlvManagerView view;
    private final JScrollBar horizontal = new JScrollBar(JScrollBar.HORIZONTAL);
    private final JScrollBar vertical = new JScrollBar(JScrollBar.VERTICAL);
    private boolean updating;

    public IlvJScrollManagerView(IlvManagerView view) {
        super(new BorderLayout());
        this.view = view;
        add(view, BorderLayout.CENTER);
        add(horizontal, BorderLayout.SOUTH);
        add(vertical, BorderLayout.EAST);
        view.addTransformerListener(this);
        view.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                updateScrollBars();
            }
        });
        horizontal.addAdjustmentListener(this);
        vertical.addAdjustmentListener(this);
    }

    public IlvManagerView getView() {
        return view;
    }

    public void transformerChanged(TransformerChangedEvent event) {
        updateScrollBars();
    }

    /** The visible area always starts at value 0; a bar moved to v scrolls the view by v. */
    public void adjustmentValueChanged(AdjustmentEvent e) {
        if (!updating && e.getValue() != 0) {
            boolean h = e.getAdjustable() == horizontal;
            view.translate(h ? -e.getValue() : 0, h ? 0 : -e.getValue(), true);
        }
    }

    /** Sets the ranges of the bars from the objects and the visible area, in view coordinates. */
    public void updateScrollBars() {
        Rectangle area = view.visibleRect();
        IlvRect content = view.getManager() == null ? null : view.getManager().computeBBox(view.getTransformer());
        if (content != null) {
            area.add(content.getBounds());
        }
        updating = true;
        horizontal.setValues(0, view.getWidth(), area.x, area.x + area.width);
        vertical.setValues(0, view.getHeight(), area.y, area.y + area.height);
        updating = false;
    }
}
