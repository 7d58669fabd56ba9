/*
 * Keeps its pages in a list that sets their order and in a CardLayout panel keyed by page name;
 * current points to the page shown. All buttons feed actionPerformed, which validates the current
 * page before Next or Finish and shows any exception's message in an error dialog, leaving the
 * wizard where it was. showPage is the only place that switches pages: it tells the page it is
 * being entered, flips the card, sets Back, refreshes the page and redraws the optional
 * StatusPanel. That panel reads pages and current directly from the enclosing wizard.
 */
package sellatix.cms.ui;

import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * A wizard whose pages (WizardPane) follow in the order they are added. Back and Next move
 * between them, Finish validates the page shown and calls apply, and the status panel on the
 * left lists the pages with the one shown in bold.
 */
public abstract class WizardDialog extends JDialog implements ActionListener
{
  /**
   * Lookup, order and Back/Next all go by page name, so names must be unique; getPage returns the
   * first match.
   */
  private final List<WizardPane> pages = new ArrayList<WizardPane>();
  private final JPanel pagePanel = new JPanel(new CardLayout());
  private final JButton backButton = new JButton("< Back");
  private final JButton nextButton = new JButton("Next >");
  private final JButton finishButton = new JButton("Finish");
  private final JButton cancelButton = new JButton("Cancel");
  private final CSHelpButton helpButton = new CSHelpButton();
  private final boolean hiddenAtClose;
  private StatusPanel statusPanel = null;
  private WizardPane current = null;

  /**
   * @param hiddenAtClose whether closing only hides the dialog, for dialogs that are reused
   */
  public WizardDialog(Frame frame, String title, boolean modal, boolean hiddenAtClose)
  {
    super(frame, title, modal);
    this.hiddenAtClose = hiddenAtClose;
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    JButton[] all = {backButton, nextButton, finishButton, cancelButton, helpButton};
    for (int i = 0; i < all.length; i++)
    {
      all[i].addActionListener(this);
      buttons.add(all[i]);
    }
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(pagePanel, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    // Closing from the title bar is routed through close(), so hiddenAtClose applies to it just as
    // it does to Cancel and Finish.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        close();
      }
    });
  }

  /** Does the wizard's work when the user presses Finish. */
  protected abstract void apply() throws Exception;

  public void addStatusPanel(StatusPanel panel)
  {
    // Only one status panel is kept; a new one replaces the old one in the WEST slot.
    if (statusPanel != null)
      getContentPane().remove(statusPanel);
    statusPanel = panel;
    getContentPane().add(panel, BorderLayout.WEST);
  }

  public StatusPanel getStatusPanel()
  {
    return statusPanel;
  }

  /** Adds a page after the others; the first page is shown. */
  public void addPage(WizardPane page)
  {
    pages.add(page);
    pagePanel.add(page, page.getName());
    // The first page added is shown at once. Later additions only refresh the shown page and
    // redraw the status list, so the user stays on the same page.
    if (current == null)
      showPage(page.getName(), true);
    else
    {
      current.refresh();
      if (statusPanel != null)
        statusPanel.update();
    }
  }

  public void removePage(String label)
  {
    WizardPane page = getPage(label);
    // Unknown labels are ignored, and current is left as it was.
    if (page != null)
    {
      pages.remove(page);
      pagePanel.remove(page);
      if (statusPanel != null)
        statusPanel.update();
    }
  }

  public WizardPane getPage(String label)
  {
    for (WizardPane p : pages)
    {
      if (p.getName().equals(label))
        return p;
    }
    return null;
  }

  /** The name of the page after the named one, or null for the last. */
  public String getPageAfter(String label)
  {
    int i = pages.indexOf(getPage(label));
    // An unknown label gives index -1 and so null, the same result as for the last page.
    return (i >= 0 && i + 1 < pages.size()) ? pages.get(i + 1).getName() : null;
  }

  private String getPageBefore(String label)
  {
    int i = pages.indexOf(getPage(label));
    // Null for the first page and for unknown labels.
    return (i > 0) ? pages.get(i - 1).getName() : null;
  }

  /** Shows the named page; forward tells whether the user went on or back. */
  public void showPage(String label, boolean forward)
  {
    WizardPane page = getPage(label);
    if (page == null)
      return;
    current = page;
    // enteringPage runs before the card is shown, and refresh runs after Back is set, so anything
    // the page sets in refresh is not overwritten here.
    page.enteringPage();
    ((CardLayout) pagePanel.getLayout()).show(pagePanel, label);
    setBackEnabled(getPageBefore(label) != null);
    page.refresh();
    // Help is enabled only for pages that name a help id.
    helpButton.setEnabled(page.getHelpID() != null);
    if (statusPanel != null)
      statusPanel.update();
  }

  /** Removes the pages, so that the wizard can be filled again. */
  public void reset()
  {
    // Button states are left as they were. Until a page is added and shown, actionPerformed
    // ignores every button because current is null.
    pages.clear();
    pagePanel.removeAll();
    current = null;
    if (statusPanel != null)
      statusPanel.update();
  }

  public void setBackEnabled(boolean b)
  {
    backButton.setEnabled(b);
  }

  public void setNextEnabled(boolean b)
  {
    nextButton.setEnabled(b);
  }

  public void setFinishEnabled(boolean b)
  {
    finishButton.setEnabled(b);
  }

  public void setCancelEnabled(boolean b)
  {
    cancelButton.setEnabled(b);
  }

  public void close()
  {
    if (hiddenAtClose)
      setVisible(false);
    else
      dispose();
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    // With no page shown, every button, Cancel included, does nothing.
    if (current == null)
      return;
    try
    {
      if (src == nextButton)
      {
        // validatePage reports a problem by throwing: the message goes to the error dialog and the
        // page stays. On the last page, Next validates but does not move.
        current.validatePage();
        String next = getPageAfter(current.getName());
        if (next != null)
          showPage(next, true);
      }
      else if (src == backButton)
      {
        String prev = getPageBefore(current.getName());
        if (prev != null)
          showPage(prev, false);
      }
      else if (src == finishButton)
      {
        current.validatePage();
        // apply runs only after the page validates, and close runs only if apply returns normally,
        // so a failed apply leaves the dialog open with its entries.
        apply();
        close();
      }
      else if (src == cancelButton)
        close();
      else if (src == helpButton)
        helpButton.launchHelp(current.getHelpID());
    }
    catch (Exception ex)
    {
      // Shows the exception's message, titled with the wizard's own title.
      SellatixDialog.errorDialog(this, ex.getMessage(), getTitle());
    }
  }

  /**
   * The left column of the dialog: a picture and the list of the pages, the one shown in bold.
   */
  public class StatusPanel extends JPanel
  {
    /**
     * Holds one label per page and is rebuilt from scratch by update.
     */
    private final JPanel list = new JPanel();

    public StatusPanel(String imagePath, Dimension size)
    {
      super(new BorderLayout());
      setPreferredSize(size);
      // The image path is resolved relative to WizardDialog's class; if the image is missing, the
      // picture is simply left out.
      URL url = WizardDialog.class.getResource(imagePath);
      if (url != null)
        add(new JLabel(new ImageIcon(url)), BorderLayout.NORTH);
      list.setLayout(new BoxLayout(list, BoxLayout.Y_AXIS));
      list.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
      add(list, BorderLayout.CENTER);
    }

    /** Lists the pages again. */
    public void update()
    {
      list.removeAll();
      for (WizardPane p : pages)
      {
        JLabel l = new JLabel(p.getStatusText());
        // Compares by identity with the wizard's current page, so only the page shown is bold.
        l.setFont(l.getFont().deriveFont(p == current ? Font.BOLD : Font.PLAIN));
        list.add(l);
      }
      list.revalidate();
      list.repaint();
    }

    /** Lists the pages with none shown. */
    public void reset()
    {
      // Also clears the wizard's current page, so every button does nothing until showPage runs
      // again.
      current = null;
      update();
    }
  }
}
