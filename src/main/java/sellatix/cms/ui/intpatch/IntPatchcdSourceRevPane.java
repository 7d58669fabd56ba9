/*
 * Reuses the source pane's selector and layout to pick the reverse source port of OCH2OCH, TRK2OCH
 * and OTS2OTS cords. validatePage leaves the primary source port alone and, unless the term's
 * autoRevSrc flag is set, records the chosen port as the secondary source. Returning true from
 * isReversePane changes the selector's init and keeps handleBack from popping the PSM term stack.
 */
package sellatix.cms.ui.intpatch;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;

// reverse termination for OCH2OCH, TRK2OCH and OTS2OTS patch-cord

public class IntPatchcdSourceRevPane extends IntPatchcdSourcePane
{
  public IntPatchcdSourceRevPane (WzDialog parent, WzDiagDebug debug, String title)
  {
    super(parent, debug, title);
  }

  protected boolean isSourcePane()
  {
    return true;
  }

  protected boolean isReversePane()
  {
    return true;
  }

  protected String getNextPaneName()
  {
    return "Internal Patchcord Destination Reverse";
  }

  public CSHelpID getHelpID ()
  {
    return CSHelpConst.IntPatchcdSourceRevPane;
  }

  public void validatePage () throws Exception
  {
    IntPatchCreationInfo.TermInfo term = info.getActiveTerm();
    if (getPort() == null)
      throw new Exception(portSelectorAttr.getPortLabel() + " must be selected.");
    // Ports are compared by index, so the reverse port must differ from the source port already
    // stored in the term.
    if (getPort().getIndex() == term.getSrcPort().getIndex())
      throw new Exception("The " + portSelectorAttr.getPortLabel() + "s cannot be identical.");

    switch (info.getPatchType())
    {
      case OCH2OCH:
      case TRK2OCH:
      case OTS2OTS:
        if (!term.isAutoRevSrc())
          term.setSecSrcPort(getPort());
        break;
      default:
        break;
    }
  }
}
