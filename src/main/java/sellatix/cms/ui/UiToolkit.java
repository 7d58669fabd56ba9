/*
 * Holds, as one lazily made instance, the main window, the status bar label and the node helper
 * that the views share, and builds the guest pages and dialogs they ask for by number.
 * Construction subscribes to the event bus, so background DetailedLog events flow through
 * setSBText to the status bar on the Swing event thread. getGuestPane maps a page number to a page
 * class and takes the title from getGuestName; numbers without a class get an UnimplementedPane.
 * The frame and node helper start null and stay null until their setters are called.
 */
package sellatix.cms.ui;

import sellatix.cms.model.INodeHelper;
import sellatix.cms.model.INodeModel;
import sellatix.util.BusEvent;
import sellatix.util.DetailedLog;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;

import java.awt.Component;
import java.awt.Cursor;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The client's toolkit: its main window with the status bar, and the pages it lends to the
 * views. The pages of the network-level functions that this client does not have (see
 * IGuestPaneFactory for the numbers) are shown as UnimplementedPanes.
 */
public class UiToolkit implements IUiToolkit
{
  private static UiToolkit instance = null;

  private JFrame frame = null;
  private INodeHelper nodeHelper = null;
  private final JLabel statusBar = new JLabel(" ");

  /** Shows in the status bar the background status messages that the models post on the event bus. */
  protected UiToolkit()
  {
    // Registered under BG_STATUS_COLLECTOR. Every event on that service is cast to BusEvent, and
    // only those whose payload is a DetailedLog change the bar, which then shows the payload's
    // description.
    EventBus.instance().addObserver((bus, arg) -> {
      if (((BusEvent)arg).getEvent() instanceof DetailedLog)
        setSBText(((DetailedLog)((BusEvent)arg).getEvent()).getDesc());
    }, EventBusServices.BG_STATUS_COLLECTOR);
  }

  /**
   * Synchronized so that two threads calling it first at the same time still share one toolkit and
   * one bus observer.
   */
  public static synchronized UiToolkit instance()
  {
    if (instance == null)
      instance = new UiToolkit();
    return instance;
  }

  public JFrame getApplicationFrame()
  {
    return frame;
  }

  /** Sets the main window, the owner of the views' dialogs. */
  public void setApplicationFrame(JFrame frame)
  {
    this.frame = frame;
  }

  /** The status bar, which the main window shows at its foot. */
  public JLabel getStatusBar()
  {
    return statusBar;
  }

  /**
   * Takes a java.awt.Cursor type constant such as Cursor.WAIT_CURSOR. Does nothing until
   * setApplicationFrame has been called.
   */
  public void setCursor(int cursorType)
  {
    if (frame != null)
      frame.setCursor(Cursor.getPredefinedCursor(cursorType));
  }

  /**
   * Can be called from any thread: the update runs at once on the event dispatch thread and is
   * queued onto it otherwise.
   */
  public void setSBText(final String text)
  {
    Runnable r = new Runnable()
    {
      public void run()
      {
        // Null or empty text becomes a single space, so the label keeps the height of one line of
        // text and the bar does not collapse.
        statusBar.setText((text == null || text.length() == 0) ? " " : text);
      }
    };
    if (SwingUtilities.isEventDispatchThread())
      r.run();
    else
      SwingUtilities.invokeLater(r);
  }

  /**
   * Ids 1, 4, 6, 7, 10, 11, 14 and 15 get working pages; 1 and 15 are both titled Circuits but are
   * different classes. Every other id gets an UnimplementedPane, including 9, 12 and 13, which
   * have titles, so the result is never null.
   */
  public JComponent getGuestPane(int id, TabbedView parent)
  {
    if (id == 1)
      return new sellatix.cms.ui.circuits.CircuitsPane(getGuestName(id), parent);
    if (id == 4)
      return new sellatix.cms.ui.SoftMaintPane(getGuestName(id), parent);
    if (id == 6)
      return new sellatix.cms.ui.shelf.SecurityUsersPane(getGuestName(id), parent);
    if (id == 7)
      return new sellatix.cms.ui.shelf.ActiveLoginsPane(getGuestName(id), parent);
    if (id == 10)
      return new sellatix.cms.ui.shelf.VlanSpanningTreePane(getGuestName(id), parent);
    if (id == 11)
      return new AlarmProfileEditorPane(getGuestName(id), parent);
    if (id == 14)
      return new sellatix.cms.ui.shelf.SvlanDbPane(getGuestName(id), parent);
    if (id == 15)
      return new sellatix.cms.ui.circuits.FVCircuitsTabbedView(getGuestName(id), parent);
    return new UnimplementedPane(getGuestName(id), parent);
  }

  /**
   * Without a parent view every id gets an UnimplementedPane, even the ids that have working pages
   * above.
   */
  public JComponent getGuestPane(int id)
  {
    return new UnimplementedPane(getGuestName(id), null);
  }

  /** Dialog 1: the VLAN Spanning Tree page (guest page 10) of the node in args[0]; no others. */
  public JDialog getGuestDialog(int id, Component parent, Object[] args)
  {
    // Any other id gives null, which callers must handle.
    if (id != 1)
      return null;
    // args[0] must be the INodeModel of the node. The page takes the title of guest page 10 and
    // has no parent view.
    sellatix.cms.ui.shelf.VlanSpanningTreePane page =
      new sellatix.cms.ui.shelf.VlanSpanningTreePane(getGuestName(10), (INodeModel)args[0], null);
    // The page is loaded before the dialog is built. The dialog is returned unshown, sized 800 by
    // 300 and centred on the parent, for the caller to display.
    page.load();
    JDialog dialog = new JDialog(JOptionPane.getFrameForComponent(parent), getGuestName(10));
    dialog.getContentPane().add(page);
    dialog.setSize(800, 300);
    dialog.setLocationRelativeTo(parent);
    return dialog;
  }

  public INodeHelper getNodeHelper()
  {
    return nodeHelper;
  }

  /** Sets what the toolkit answers about the nodes the client is logged in to. */
  public void setNodeHelper(INodeHelper nodeHelper)
  {
    this.nodeHelper = nodeHelper;
  }

  /** The title of a guest page. */
  private static String getGuestName(int id)
  {
    switch (id)
    {
      case 1: return "Circuits";
      case 4: return "Software";
      case 6: return "Users";
      case 7: return "Active Logins";
      case 9: return "Virtual Wires";
      case 10: return "VLAN Spanning Tree";
      case 11: return "Alarm Profile Editor";
      case 12: return "Provisionable Patchcords (PPC)";
      case 13: return "Network Explorer";
      case 14: return "SVLAN DB";
      case 15: return "Circuits";
      // Ids without a title get a generic one; for example, 5 gives "Guest 5".
      default: return "Guest " + id;
    }
  }
}
