package sellatix.cms.ui;

import java.awt.GridLayout;

import javax.swing.JTable;

/**
 * This class simply acts as a container for a sub tab view.  The sub tab
 * view is instantiated in the constructor and populated by the createSubTabs
 * method.  This pane acts as a placeholder only.
 */
public abstract class AbstractSubTabbedPane extends AbstractPane 
{

  protected boolean _inited;
  ///////////////////////////////////////////////////////////////////////////
  //  Constructor
  //

  public AbstractSubTabbedPane(String title, TabbedView subTabs)
  {
    super(title, subTabs);
    // Replaces the parent tab view handed to super with a nested SubTabbedView that wraps it.
    this.subTabs = new SubTabbedView(getUiModel(), subTabs);
    _inited = false;
  }

  protected void init()
  {
    // The flag is set before createSubTabs so a re-entrant setShowing does not build the tabs
    // twice.
    _inited = true;
    createSubTabs();
    setLayout(new GridLayout(1, 1));
    add(subTabs);
  }

  protected abstract void createSubTabs();

  public boolean hasSubTabs()
  {
    return true;
  }

  public JTable getTable()
  {
    Pane p = subTabs.getCurrentPane();
    // Returns null when no sub tab is selected yet, e.g. before init.
    return (p != null) ? p.getTable() : null;
  }

  /**
   * Override if previous tab has actions necessary during leaving page.
   */
  public void leavingPage() throws Exception
  {
    // do nothing
  }

  /**
   * Override if previous tab has actions necessary during entering page.
   */
  public void enteringPage() throws Exception
  {
    // do nothing
  }

  /**
   * Override if previous tab has actions necessary during refresh.
   */
  public void refresh()
  {
  // do nothing
  }

  /**
   * A subtabbed pane should defer constructing its
   * pane components until setShowing() is called
   * for the first time.
   */
  public void setShowing(boolean b) throws Exception
  {
    // Sub tabs are built lazily on the first setShowing, whether showing or hiding.
    if (!_inited)
      init();
    super.setShowing(b);
  }

}
