// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.swing;

import ilog.views.IlvManagerView;

import javax.swing.ToolTipManager;

/** Shows in a view the tooltips of the objects under the pointer. */
public class IlvToolTipManager {
    public static void registerView(IlvManagerView view) {
        ToolTipManager.sharedInstance().registerComponent(view);
    }
}
