// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.event;

import java.util.EventListener;

/** Told when the transformer of a view changes. */
public interface TransformerListener extends EventListener {
    void transformerChanged(TransformerChangedEvent event);
}
