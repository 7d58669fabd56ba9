/*
 * Adds a manual refresh to a pane whose subclasses reload their data in refreshFromModel.
 * createButtonPanel builds the help button row with optional extra buttons, a Refresh button and a
 * timestamp label. Clicking Refresh, or entering the page, calls refresh, which shows a wait
 * cursor, reloads, stamps the label and reports any failure through ErrorMsg. The label text is
 * prepared in a field and applied by run on the event dispatch thread, with the pane itself as the
 * Runnable. Table column preferences are loaded on entering the page and saved on leaving.
 */
package sellatix.cms.ui;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.SecurityLevel;
import sellatix.util.CEMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public abstract class AbstractRetrievalPane extends AbstractPane implements ActionListener, Runnable
{
  private JLabel refreshL;           // last refresh
  private JButton refreshB;
  private String refreshLabelText;
  
  public AbstractRetrievalPane(String title, TabbedView subTabs)
  {
    super(title, subTabs);
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    setLayout(new BorderLayout(5, 5));
    setDefaultPrivilegeLevel(SecurityLevel.RETRIEVE);
  }
  
  /**
   * Shorthand for the variant that shows the Refresh button.
   */
  protected JPanel createButtonPanel(JPanel additionalButtons)
  {
    return createButtonPanel(true, additionalButtons);
  }
  
  protected JPanel createButtonPanel(boolean showRefresh, JPanel additionalButtons)
  {
    // create the help button panel
    CSHelpButtonPane buttonPanel = new CSHelpButtonPane(getHelpID());
    
    if (additionalButtons!=null)
      buttonPanel.addLeft(additionalButtons);
    
    // create the refresh button
    refreshB = new JButton("Refresh");
    refreshB.addActionListener(this);
    
    if (showRefresh)
    {
      buttonPanel.addLeft(refreshB);
    }
    
    // now create the refresh label
    refreshL = new JLabel(" ");
    buttonPanel.addLeft(refreshL);

    return buttonPanel;
  }
  
  /**
   * Copies the text prepared by updateRefreshLabel into the label; meant to run on the event
   * dispatch thread.
   */
  public void run()
  {
    refreshL.setText(refreshLabelText);
  }
  
  public void updateRefreshLabel()
  {
    refreshLabelText = "Refreshed: " + getFormattedDateTime(new Date());
    
    // Swing components must be changed on the event dispatch thread, so callers on other threads
    // pass this pane to invokeLater instead.
    if (SwingUtilities.isEventDispatchThread())
      run();
    else
      SwingUtilities.invokeLater(this);
  }
  public abstract void refreshFromModel() throws Exception;
  
  public void refresh() throws Exception
  {
    try
    {
      // The wait cursor is put back in finally whether the reload succeeds or fails, and the label
      // is stamped only after a successful reload.
      setCursor(Cursor.WAIT_CURSOR);
      refreshFromModel();
      updateRefreshLabel();
    }
    catch (AbstractCmsIOException e)
    {
      db.printStackTrace(e);
      ErrorMsg.displayError(this, CEMC.EID_FAIL_REFRESH_PANE);
    }
    catch (Exception e)
    {
      db.printStackTrace(e);
      ErrorMsg.displayError(this, CEMC.EID_FAIL_REFRESH_PANE);
    }
    finally
    {
      setCursor(Cursor.DEFAULT_CURSOR);
    }
  }
  
  protected void handleRefreshException(Exception e)
  {
    db.severe("actionPerformed() : " + e);
  }
  
  public void actionPerformed(ActionEvent e)
  {
    // Only the Refresh button triggers a reload; events from any other source are ignored.
    if (e.getSource().equals(refreshB))
    {
      try
      {
        refresh();
      }
      catch (Exception refreshException)
      {
        handleRefreshException(refreshException);
      }
    }
  }

  public void enteringPage() throws Exception
  {
    // Preferences are keyed by the concrete subclass name; they are loaded before the refresh here
    // and saved again in leavingPage.
    TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    refresh();
  }

  public void leavingPage() throws Exception
  {
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
  }
}
