/*
 * Trace provisioning pane whose overrides turn off provisioning and protect-line handling.
 */
package sellatix.cms.ui.trace;

import sellatix.cms.model.IGenericTraceLine;
import sellatix.cms.model.TraceMode;
import sellatix.cms.ui.TabbedView;

/**
 * MrcSectionTraceProvPane
 */
public class MrcSectionTraceProvPane extends GenericTraceProvPane {

  public MrcSectionTraceProvPane(String title, TabbedView parent, TraceMode traceMode, IGenericTraceLine[] traceLines, int zCount) {
    super(title, parent, traceMode, traceLines, zCount);
  }

  /**
   *  Always disables provisioning for the given id, ignoring the
   *  requested state.
   */
  protected void disableProvisioning(int id, boolean enable) {
    // Passes a fixed first argument of 0 and false.
    super.disableProvisioning(0, id, false);
  }

  /**
   * Every trace line is treated as a non-protect line.
   */
  protected boolean isProtectLine(IGenericTraceLine traceLine) {
    return false;
  }
}
