/*
 * Builds the wizard pane where the user picks the source port of an internal patch-cord, and
 * stores that choice in the IntPatchCreationInfo shared with the parent dialog. Port choice and
 * display come from an IntPatchPortSelectorAttr created in initPane. validatePage copies the
 * chosen port into the active term and, by patch type, decides whether a reverse destination is
 * filled in automatically. The cached term field lets enteringPane, revalidateData and reloadData
 * rebuild the selector only when the active term has changed. handleBack undoes the autorun flag
 * and the PSM term push.
 */
package sellatix.cms.ui.intpatch;

import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.CombosCellRenderer;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.IntPatchCreationDialog;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;
import sellatix.cms.ui.WzPane;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class IntPatchcdSourcePane extends WzPane
{
  protected IntPatchPortSelectorAttr portSelectorAttr;
  protected IntPatchCreationInfo     info;
  /**
   * Active term at the last selector init; comparing it with info.getActiveTerm() tells
   * revalidateData and reloadData whether the selector must be rebuilt for a different term.
   */
  private IntPatchCreationInfo.TermInfo term;

  public IntPatchcdSourcePane (WzDialog parent, WzDiagDebug debug, String title)
  {
    super(parent, debug, title);
    // The parent must be an IntPatchCreationDialog, or this cast throws ClassCastException; info
    // is reached through it by the other panes as well.
    info = ((IntPatchCreationDialog)parent).getInfo();
    term = info.getActiveTerm();
  }

  /**
   * Both flags are passed to the selector's init and tested in handleBack; the reverse subclass
   * overrides isReversePane to return true.
   */
  protected boolean isSourcePane()
  {
    return true;
  }

  protected boolean isReversePane()
  {
    return false;
  }

  public void validatePage () throws Exception
  {
    // Reads the active term afresh, because the cached field may still refer to a previous term
    // until the pane is reloaded.
    IntPatchCreationInfo.TermInfo term = info.getActiveTerm();
    if (getPort() == null)
      throw new Exception(portSelectorAttr.getPortLabel() + " must be selected.");
    term.setSrcPort(portSelectorAttr.getPort());

    switch (info.getPatchType())
    {
      // When getPatchPortType(true, false) reports TRK, the same port also becomes the secondary
      // destination with autoRevDst set; any other port type falls through to the OCH2OCH and
      // OTS2OTS handling.
      case TRK2OCH:
        if ( info.getPatchPortType(true, false) == IntPatchCreationInfo.eIntPatchPortType.TRK ) {
          term.setSecDstPort( portSelectorAttr.getPort() );
          term.setAutoRevDst( true );
          break;
        }
        // otherwise handled like the filter and OTS cords
      case OCH2OCH:
      case OTS2OTS:
        // auto run from source to destination
        if ( info.isBidi() ) {

          // Only a lookup result of exactly one non-zero index counts as a reverse cord; for
          // example {0} or an empty array sets autoRevDst false. A cord that is not bidirectional
          // leaves autoRevDst unchanged.
          NodeModelDelegate nodeModel = (NodeModelDelegate)info.getNodeModel();
          EntityTableModel table = nodeModel.getEntityTableModel();

          // check first of a possible reverse direction cord
          int[] ports = nodeModel.getOpticalPatchCordModel().getReversePort( portSelectorAttr.getPort().getIndex() );

          // if found prompt on the next pane for a possible auto run
          if ( ports.length == 1 && ports[0] != 0 ) {
            // update the term for the auto-dst
            term.setSecDstPort( table.getEntityModelByIndex( ports[0] ) );
            term.setAutoRevDst(true);
          }
          else
            term.setAutoRevDst(false);
        }
        break;
      // Trunk-to-trunk cords never get an automatic reverse destination, whatever an earlier pass
      // set.
      case TRK2TRK:
        term.setAutoRevDst( false );
        break;
      default:
        break;
    }
  }

  public void enteringPane ()
  {
    // Reloads only when the pane is already built and the user is moving backwards; the dialog is
    // then told whether the selector holds enough to auto-advance.
    if (isInited() && !goingForward) reloadData();
    super.enteringPane();
    ((IntPatchCreationDialog)parent).nextButtonAutoRun (this, portSelectorAttr.fullOfInfo ());
  }

  public void revalidateData ()
  {
    try
    {
      // The third argument is true when the active term differs from the cached one, asking the
      // selector to reinitialise for the new term; the cache is updated only if init does not
      // throw.
      portSelectorAttr.init (isSourcePane(), isReversePane(), term != info.getActiveTerm()) ;
      term = info.getActiveTerm();
    }
    catch (Exception e)
    {
      SellatixDialog.errorDialog(this, e, "Cannot init pane");
    }
  }

  protected void reloadData ()
  {
    // Unlike revalidateData, nothing happens unless the active term has changed since the last
    // init.
    if (term != info.getActiveTerm())
    {
      try
      {
        portSelectorAttr.init (isSourcePane(), isReversePane(), true) ;
        term = info.getActiveTerm();
      }
      catch (Exception e)
      {
        SellatixDialog.errorDialog(this, e, "Cannot init pane");
      }
    }
  }

  protected String getNextPaneName()
  {
    return "Internal Patchcord Termination";
  }

  /**
   * A two-column grid puts the selector top-left, with empty panels to its right and below to push
   * it north-west; portSelectorAttr exists only once this has run.
   */
  protected void initPane ()
  {
    JPanel p = new JPanel (new GridBagLayout());
    GridBagConstraints cgb = new GridBagConstraints();
    cgb.gridx = 0 ;
    cgb.gridy = 0;
    cgb.fill = GridBagConstraints.BOTH;
    cgb.insets = new Insets(5, 5, 0, 0);
    cgb.anchor = GridBagConstraints.NORTHWEST;

    portSelectorAttr = new IntPatchPortSelectorAttr(info);
    p.add(portSelectorAttr, cgb);
    ++cgb.gridx;
    p.add(new JPanel(), cgb);

    cgb.gridx = 0 ; ++cgb.gridy;
    p.add(new JPanel(), cgb);

    setLayout(new BorderLayout());
    add(p, BorderLayout.CENTER);
  }

  public CSHelpID getHelpID ()
  {
    return CSHelpConst.IntPatchcdSourcePane;
  }

  public String getShortName ()
  {
    return getStatusPrefix()+super.getShortName();
  }

  private String getStatusPrefix ()
  {
    // With PSM protection and active term index 2 the prefix is "#2-", so each term's pane gets
    // its own short name.
    if (info.isPsmProtection())
      return "#" + Integer.toString(info.getActiveTermIdx()) + "-";
    else return "";
  }

  public JComponent getStatusComponent()
  {
    return getGridPanel (formatCardPosition());
  }

  /**
   * Returns label/value rows: Unit for a passive port; otherwise optional Side and Shelf rows and
   * a Slot row; then either the MPO string or the port itself.
   */
  protected ArrayList<String[]> formatCardPosition ()
  {
    ArrayList<String[]> v = new ArrayList<String[]>() ;

    if (isPassivePort())
    {
      v.add( new String[] {"Unit: ", CombosCellRenderer.toString(getPort().getModuleModel_2())} );
    }
    else
    {
      if (isSideSelectorNeeded())
        v.add( new String[] {"Side: ", DwdmSide.getSideFromOffset(getPort().getSide())} );
      if (isMultishelf(info.getNodeModel()))
        v.add( new String[] {"Shelf: ", Integer.toString(getPort().getShelfId())} );

      v.add( new String[] {"Slot: ", CombosCellRenderer.toString(getPort().getModuleModel_2())} );
    }
    // Under an MPO connection the selected port must be an OpticsPortModel, or the cast throws.
    if (info.isMPOConnection())    // shown it as port MPO number
      v.add( new String[] {"MPO: ", ((OpticsPortModel)getPort()).getMPOString()} );
    else
      v.add( new String[] {portSelectorAttr.getPortLabel() + ": ",  CombosCellRenderer.toString(getPort())} );

    return v;
  }

  protected IEntityModel getPort()
  {
    return portSelectorAttr.getPort();
  }

  private boolean isPassivePort()
  {
    return portSelectorAttr.isPassivePort();
  }

  private boolean isSideSelectorNeeded()
  {
    return portSelectorAttr.isSideSelectorNeeded();
  }

  /**
   * return true if the node is a multishelf node type
   */
  private boolean isMultishelf ( INodeModel nodeModel )
  {
    return nodeModel.provides(Feature.MULTISHELF) && nodeModel.isMultishelf();
  }

  public WzDialog getDialog()
  {
    return parent;
  }

  public boolean handleBack()
  {
    // Autorun is cleared on any back step, and the PSM term stack is popped only from the
    // non-reverse source pane, so the reverse subclass does not pop.
    boolean ret = super.handleBack();

    // clear the autostart if any
    if ( info.isAutorun() )
      info.setAutorun( false );

    // if going backward on a PSM protected, pop the stack
    if ( info.isPsmProtection() && this.isSourcePane() && !this.isReversePane() )
      info.pop();

    return( ret );
  }

}
