/*
 * Tab pane that holds a ViewTreePane in a scrollable, fixed-size panel with the apply button
 * hidden. The contents are built on the first enteringPage, and every entry then forwards
 * enteringPage to the tree pane.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.gui.UScrollPane;

import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class ViewConfigurationPane
    extends NodeProvPane
    implements ITabName {


  protected ViewTreePane viewTreePane;
  protected TabbedView parent;

  public ViewConfigurationPane(String name, TabbedView tabbedView) {
    super(name, tabbedView);
    parent = tabbedView;
  }


  public void init() {
    JPanel container = new JPanel();
    container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
    add(new UScrollPane(container));


    JPanel panel = createHorizontalPanel("");
    panel.setPreferredSize(new Dimension(300, 150));

    viewTreePane = new ViewTreePane("", parent);
    panel.add(viewTreePane);
    container.add(panel);

    setApplyVisible(false);
  }

  /**
   * The wait cursor is restored in the finally block even if init() throws. init() runs only while
   * viewTreePane is still null, so the panel is built once.
   */
  public void enteringPage() throws Exception {
    try {
      setCursor(Cursor.WAIT_CURSOR);
      if (viewTreePane == null) {
        init();
      }
    }
    finally {
      setCursor(Cursor.DEFAULT_CURSOR);
    }
    super.enteringPage();
    // This is called after the base class has handled page entry.
    viewTreePane.enteringPage();
  }


  public void leavingPage() {
  }



  public CSHelpID getHelpID() {
    return CSHelpConst.ViewConfigurationPane;
  }
}
