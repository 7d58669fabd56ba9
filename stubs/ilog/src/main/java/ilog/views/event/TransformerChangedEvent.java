// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.event;

import ilog.views.IlvManagerView;

import java.util.EventObject;

/** The transformer of a view (its source) changed: a zoom or a scroll. */
public class TransformerChangedEvent extends EventObject {
    public TransformerChangedEvent(IlvManagerView view) {
        super(view);
    }
}
