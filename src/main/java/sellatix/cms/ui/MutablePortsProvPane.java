/*
 * Wraps one MutablePortsPane in a padded, titled, scrollable panel and forwards refresh,
 * visibility and page enter/leave calls to it. The constructor stores all of its arguments before
 * calling init, because createPortsPane hands them on to the inner pane.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IPortContainer;
import sellatix.util.SDebug;
import sellatix.util.gui.GridBagPanel;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class MutablePortsProvPane extends AbstractPane {

  private SDebug _db;
  private MutablePortsPane _portsPane;
  private IPortContainer[] _containers;
  private int _containerType;
  private CSHelpID _helpId;
  private boolean portsPaneNeedsEditButton;
  private boolean portsPaneNeedsCreateDeleteButtons;

  public MutablePortsProvPane(String title, TabbedView parentView,
      IPortContainer[] containers, int containerType,
      boolean portsPaneNeedsEditButton, CSHelpID helpId, SDebug db, boolean portsPaneNeedsCreateDeleteButtons) {
    super(title, parentView);
    this.portsPaneNeedsEditButton = portsPaneNeedsEditButton;
    this.portsPaneNeedsCreateDeleteButtons = portsPaneNeedsCreateDeleteButtons;
    _containers = containers;
    _containerType = containerType;
    _helpId = helpId;
    _db = db;
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    setLayout(new BorderLayout(5, 5));
    init();
  }
  
  /**
   * Leaves the Create and Delete buttons shown.
   */
  public MutablePortsProvPane(String title, TabbedView parentView,
      IPortContainer[] containers, int containerType,
      boolean portsPaneNeedsEditButton, CSHelpID helpId, SDebug db) {
	    this(title, parentView,
	    	      containers, containerType,
	    	      portsPaneNeedsEditButton, helpId, db, true);
  }

  private void init() {
    if (db.on()) {
      db.println("<init>: start");
    }
    GridBagPanel container = new GridBagPanel();
    container.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    container.fillBoth();
    // fillBoth makes the titled panel stretch to fill the grid cell it is added to.
    container.add(createPortsPane(), 0, 1);
    add(new UScrollPane(container));
    if (db.on()) {
      db.println("<init>: finish");
    }
  }

  private JPanel createPortsPane() {
    JPanel p = new JPanel(new BorderLayout());
    // The inner pane uses this pane's name for its title and also shows it as the border title.
    _portsPane = new MutablePortsPane(getName(), getParentView(), _containers,
     _containerType, portsPaneNeedsEditButton, _helpId, _db, this.portsPaneNeedsCreateDeleteButtons);
    // The preferred size is deliberately small, so the fill settings decide how much room the
    // panel gets.
    p.setPreferredSize(new Dimension(150, 10));
    p.setBorder(BorderFactory.createTitledBorder(getName()));
    p.add(_portsPane, BorderLayout.CENTER);
    return p;
  }

  public void refresh() throws Exception {
    _portsPane.refresh();
  }

  /**
   * The inner pane is told before the superclass.
   */
  public void setShowing(boolean show) throws Exception {
    _portsPane.setShowing(show);
    super.setShowing(show);
  }

  /**
   * The inner pane is only told here; the superclass enteringPage and leavingPage are not called.
   */
  public void enteringPage() throws Exception {
    _portsPane.enteringPage();
  }

  public void leavingPage() throws Exception {
    _portsPane.leavingPage();
  }

  public void refreshFromModel() {
    _portsPane.refreshFromModel();
  }

}
