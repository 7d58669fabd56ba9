/*
 * Runs a PM page: init puts the subclass's model in a table and builds a control bar under it with
 * the subclass's interval bars, Refresh, Baseline, a clear button and help, plus a label below.
 * Every button and radio button reports to actionPerformed, which handles the shared ones here,
 * passes the rest to localActionPerformed, and shows an error dialog for any exception. A refresh
 * or interval change drops the model's cached counts, fires a data change and rewrites the label.
 * init must run first: model and table2 stay null until it does.
 */
package sellatix.cms.ui;

import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

/**
 * Base of the PM pages: a table of the counts of the selected entity, and below it a control
 * bar with the interval and direction choices, the choices of the entity (inserted by the
 * subclass from indexOfFirstCB on), Refresh, Baseline and Clear, and a label that tells what the
 * table shows. The subclass makes the table model and does the choices and the clearing.
 */
public abstract class AbstractPmPane extends AbstractPane implements ActionListener
{
  /**
   * Labels of the Refresh and Baseline buttons.
   */
  public static final String REFRESH = "Refresh";
  public static final String BASELINE = "Baseline";

  /** Interval codes of the radio buttons. */
  public static final int INTERVAL_15_MIN = 0;
  public static final int INTERVAL_1_DAY = 1;
  /**
   * The codes are not in order of length: 2 is one minute and 3 is an hour, after the 15-minute
   * and one-day codes.
   */
  public static final int INTERVAL_1_MIN = 2;
  public static final int INTERVAL_1_HOUR = 3;

  /**
   * Set by init; the null checks in reDraw and refreshNow cover calls made before it.
   */
  protected AbstractPmTableModel model = null;
  protected JTable table2 = null;
  protected JPanel controlBar = null;
  /** Where the subclass's choice boxes begin in the control bar. */
  protected int indexOfFirstCB = 0;
  protected JLabel dateLB = null;
  protected JButton refreshPB = null;
  protected JButton baselinePB = null;
  protected JButton zeroPB = null;
  /**
   * None of the radio buttons is created in this class; actionPerformed matches them by identity,
   * so a subclass must assign these fields for its interval choices to reach setInterval.
   */
  protected JRadioButton oneMinuteRB = null;
  protected JRadioButton minuteRB = null;
  protected JRadioButton hourRB = null;
  protected JRadioButton dayRB = null;
  /** The interval shown, one of the INTERVAL codes. */
  protected int interval = INTERVAL_15_MIN;

  /**
   * BorderLayout lets init put the table in CENTER and the controls in SOUTH.
   */
  public AbstractPmPane(String name, TabbedView parent)
  {
    super(name, parent);
    setLayout(new BorderLayout());
  }

  /** Makes the table model; called by init. */
  protected abstract AbstractPmTableModel getDataModel();

  /** The bars of the interval and direction choices. */
  protected abstract JPanel getEndIntervalBars();

  /** Tells in dateLB what the table shows. */
  protected abstract void updateTimeLabel();

  /** Asks what to clear, and clears it. */
  protected abstract void clearStats();

  /** Handles the actions of the subclass's own controls. */
  public abstract void localActionPerformed(ActionEvent e);

  protected PmCellRenderer getPmCellRenderer()
  {
    return new PmCellRenderer();
  }

  /**
   * Builds the page: the model, the table, and the control bar.
   */
  protected void init()
  {
    // The model has to exist before the table that is built on it.
    model = getDataModel();
    table2 = new UTable(model);
    table2.setDefaultRenderer(Object.class, getPmCellRenderer());
    table2.setColumnSelectionAllowed(false);
    // The same table is also stored in the inherited table field.
    table = table2;

    controlBar = createHorizontalPanel(null);
    controlBar.add(getEndIntervalBars());
    // Taken right after the interval bars are added, so a subclass inserting at this index puts
    // its choices before the strut that precedes Refresh.
    indexOfFirstCB = controlBar.getComponentCount();
    refreshPB = new JButton(REFRESH);
    refreshPB.addActionListener(this);
    baselinePB = new JButton(BASELINE);
    baselinePB.setToolTipText("Show the counts from now on");
    baselinePB.addActionListener(this);
    // The clear button gets no text or tooltip here; a subclass has to set them.
    zeroPB = new JButton();
    zeroPB.addActionListener(this);
    controlBar.add(Box.createHorizontalStrut(4));
    controlBar.add(refreshPB);
    controlBar.add(Box.createHorizontalStrut(4));
    controlBar.add(baselinePB);
    controlBar.add(Box.createHorizontalStrut(4));
    controlBar.add(zeroPB);
    controlBar.add(Box.createHorizontalStrut(4));
    controlBar.add(new CSHelpButton(getHelpID()));

    // A space rather than empty text keeps the label one line high before updateTimeLabel fills
    // it.
    dateLB = new JLabel(" ");
    JPanel labelPane = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
    labelPane.add(dateLB);
    JPanel south = createVerticalPanel(null);
    south.add(controlBar);
    south.add(labelPane);

    add(new UScrollPane(table2), BorderLayout.CENTER);
    add(south, BorderLayout.SOUTH);
  }

  /**
   * The buttons and interval choices are handled here, the rest by localActionPerformed.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Sources are compared by identity, so only these exact fields are handled here.
    Object o = e.getSource();
    try
    {
      if (o == refreshPB)
        refresh();
      else if (o == zeroPB)
        clearStats();
      else if (o == baselinePB)
      {
        // The baseline is taken first, then the table is redrawn so column 1 shows counts against
        // it.
        model.setBaseline();
        reDraw();
      }
      else if (o == minuteRB)
        setInterval(INTERVAL_15_MIN);
      else if (o == dayRB)
        setInterval(INTERVAL_1_DAY);
      else if (o == oneMinuteRB)
        setInterval(INTERVAL_1_MIN);
      else if (o == hourRB)
        setInterval(INTERVAL_1_HOUR);
      else
        localActionPerformed(e);
    }
    catch (Exception ex)
    {
      // Failures from the subclass handlers end up here as well and are reported with the refresh
      // failure id.
      SDebug.printStackTrace(ex);
      displayErrorDialog(this, ex, sellatix.util.CEMC.EID_FAIL_REFRESH);
    }
  }

  private void setInterval(int newInterval)
  {
    // Clicking the interval already shown does nothing, so the cached counts are not dropped.
    if (newInterval == interval)
      return;
    interval = newInterval;
    // The new interval reaches the model before tossData, so counts read afterwards belong to that
    // interval.
    model.setIntervalType(interval);
    model.tossData();
    reDraw();
    updateTimeLabel();
  }

  /** Shows the counts of the model again. */
  protected void reDraw()
  {
    if (model != null)
      model.fireTableDataChanged();
    if (table2 != null)
      table2.repaint();
  }

  /** Reads the counts again. */
  public void refreshNow()
  {
    if (model == null)
      return;
    model.tossData();
    reDraw();
    updateTimeLabel();
  }

  /**
   * Kept separate from refreshNow so a subclass can override refresh alone.
   */
  public void refresh()
  {
    refreshNow();
  }

  /**
   * After the user confirms, sets the current registers of the entities shown to zero.
   */
  protected void maybeClearCurrentStats() throws Exception
  {
    // A helper a subclass's clearStats can call; nothing changes unless the user answers yes, and
    // refreshNow then rereads the zeroed registers.
    if (SellatixDialog.yesNoDialog(this,
        "Proceeding will clear these statistics on the card\n"
        + "and cannot be undone.  Do you really want to initialize\n"
        + "all current registers shown to zero?", "Zero Data"))
    {
      model.clearStats();
      refreshNow();
    }
  }

  public void enteringPage() throws Exception
  {
    // Column preferences are keyed by the runtime class name, so each subclass keeps its own
    // layout.
    TablePropertyMgr.getColumnPrefs(table2, getClass().getName());
    refresh();
  }

  public void leavingPage() throws Exception
  {
    // Saves what enteringPage restored, including the user's changes.
    TablePropertyMgr.setColumnPrefs(table2, getClass().getName());
  }
}
