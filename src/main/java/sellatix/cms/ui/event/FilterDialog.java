/*
 * Edits the criteria of an EventFilter in a modal dialog. Every field starts out open, with all
 * severities ticked and the text fields blank, whatever the filter currently holds. OK runs apply,
 * which turns each criterion into a Matcher, or into null when it would let every event through,
 * and passes them to buildAndSetMatchers in one call. A time that does not parse shows an error
 * and keeps the dialog open. Reset clears all criteria, and Cancel only closes the dialog.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.event.EventFilter;
import sellatix.cms.model.event.EventInfo;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The dialog that sets the criteria of the filter of an alarm or history pane: the severities
 * shown, a time range and the condition codes shown. OK sets the criteria, Reset clears them; the
 * pane's filter button turns the filter on and off.
 */
public class FilterDialog extends JDialog implements ActionListener
{
  /** The severities, by eSeverity value (0 not reported .. 4 critical). */
  private static final String[] SEVERITIES = {"Not Reported", "Not Alarmed", "Minor", "Major", "Critical"};
  /**
   * This pattern both labels and parses the time fields, for example 03/15/24 14:05:00; the year
   * has two digits.
   */
  private static final String TIME_FORMAT = "MM/dd/yy HH:mm:ss";

  private final EventFilter filter;
  /**
   * The check boxes are indexed by severity value, the same as SEVERITIES.
   */
  private final JCheckBox[] severityCB = new JCheckBox[SEVERITIES.length];
  private final JTextField startTF = new JTextField(14);
  private final JTextField endTF = new JTextField(14);
  private final JTextField conditionsTF = new JTextField(30);
  private final JButton okButton = new JButton("OK");
  private final JButton resetButton = new JButton("Reset");
  private final JButton cancelButton = new JButton("Cancel");

  public FilterDialog(Component parent, EventFilter filter, String title)
  {
    // The dialog is modal and owned by the parent's frame, so show() returns only after the dialog
    // is closed.
    super(JOptionPane.getFrameForComponent(parent), title, true);
    this.filter = filter;

    JPanel sevPanel = new JPanel(new GridLayout(0, 1));
    sevPanel.setBorder(BorderFactory.createTitledBorder("Show Severities"));
    // The boxes are added from the highest index down so Critical is at the top, but each box
    // still sits in the array slot of its own severity.
    for (int i = SEVERITIES.length - 1; i >= 0; i--)
    {
      severityCB[i] = new JCheckBox(SEVERITIES[i], true);
      sevPanel.add(severityCB[i]);
    }

    JPanel timePanel = new JPanel(new GridLayout(0, 2, 5, 5));
    timePanel.setBorder(BorderFactory.createTitledBorder("Time Range (" + TIME_FORMAT + ", blank for open)"));
    timePanel.add(new JLabel("From:"));
    timePanel.add(startTF);
    timePanel.add(new JLabel("To:"));
    timePanel.add(endTF);

    JPanel condPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    condPanel.setBorder(BorderFactory.createTitledBorder("Conditions (codes separated by commas, blank for all)"));
    condPanel.add(conditionsTF);

    JPanel center = new JPanel(new BorderLayout(5, 5));
    center.add(sevPanel, BorderLayout.WEST);
    JPanel right = new JPanel(new GridLayout(0, 1, 5, 5));
    right.add(timePanel);
    right.add(condPanel);
    center.add(right, BorderLayout.CENTER);

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
    JButton[] all = {okButton, resetButton, cancelButton};
    for (int i = 0; i < all.length; i++)
    {
      all[i].addActionListener(this);
      buttons.add(all[i]);
    }
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(center, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(parent);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == okButton)
    {
      try
      {
        // dispose runs only if apply succeeds; on a ParseException the dialog stays open so the
        // user can correct the time.
        apply();
        dispose();
      }
      catch (ParseException ex)
      {
        // The exception's message is the rejected text, which parseTime puts there.
        SellatixDialog.errorDialog(this, "The time \"" + ex.getMessage() + "\" is not of the form "
                                   + TIME_FORMAT + ".", getTitle());
      }
    }
    else if (e.getSource() == resetButton)
    {
      // Four nulls remove every criterion at once.
      filter.buildAndSetMatchers(null, null, null, null);
      dispose();
    }
    else if (e.getSource() == cancelButton)
      dispose();
  }

  /**
   * Sets the filter's criteria from the dialog; a criterion that lets everything through is left
   * out.
   */
  private void apply() throws ParseException
  {
    // The array is final so the matcher can capture it; it is a snapshot taken at OK, so ticking
    // boxes later does not change the filter.
    final boolean[] shown = new boolean[SEVERITIES.length];
    boolean all = true;
    for (int i = 0; i < shown.length; i++)
    {
      shown[i] = severityCB[i].isSelected();
      all &= shown[i];
    }
    // With every box ticked there is no severity criterion. With only Major and Critical ticked,
    // shown is {false,false,false,true,true}: an event of severity 2 fails and one of severity 4
    // passes.
    EventFilter.Matcher severities = all ? null : new EventFilter.Matcher()
    {
      public boolean matches(EventInfo event)
      {
        int s = event.getSeverity();
        // A severity outside 0..4 never matches.
        return s >= 0 && s < shown.length && shown[s];
      }
    };

    Long start = parseTime(startTF.getText());
    Long end = parseTime(endTF.getText());
    // A blank side reaches createTimeMatcher as null; only when both sides are blank is the time
    // criterion left out.
    EventFilter.Matcher time = (start == null && end == null) ? null : filter.createTimeMatcher(start, end);

    final Set codes = new HashSet();
    // For example " los, ,Lof " gives {LOS, LOF}: empty pieces are skipped, and the rest are
    // trimmed and upper-cased.
    String[] typed = conditionsTF.getText().split(",");
    for (int i = 0; i < typed.length; i++)
    {
      if (typed[i].trim().length() > 0)
        codes.add(typed[i].trim().toUpperCase());
    }
    EventFilter.Matcher conditions = codes.isEmpty() ? null : new EventFilter.Matcher()
    {
      public boolean matches(EventInfo event)
      {
        // An event whose node is not among the filter's delegate node models never matches.
        NodeModelDelegate node = nodeOf(event);
        // Both sides are upper-cased, so the match ignores case.
        return node != null
            && codes.contains(node.getAlarmDecoder().getConditionCode(event.getCondition()).toUpperCase());
      }
    };

    // This dialog always passes null as the fourth criterion.
    filter.buildAndSetMatchers(severities, time, conditions, null);
  }

  /** The node of the filter that the event comes from, or null. */
  private NodeModelDelegate nodeOf(EventInfo event)
  {
    INodeModel[] nodes = filter.getNodeModel();
    // A null node list skips the loop, so the result is null.
    for (int i = 0; nodes != null && i < nodes.length; i++)
    {
      // Only a NodeModelDelegate is returned, because the condition matcher needs its alarm
      // decoder; nodes are matched by id.
      if (nodes[i] instanceof NodeModelDelegate && nodes[i].getNodeId() == event.getNodeId())
        return (NodeModelDelegate) nodes[i];
    }
    return null;
  }

  private static Long parseTime(String text) throws ParseException
  {
    // A blank field means that end of the time range is open.
    String t = text.trim();
    if (t.length() == 0)
      return null;
    SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
    // Strict parsing rejects values that do not exist, such as month 13 or hour 25, instead of
    // rolling them over.
    format.setLenient(false);
    try
    {
      return Long.valueOf(format.parse(t).getTime());
    }
    catch (ParseException e)
    {
      // The exception is thrown again with the trimmed text as its message and the original error
      // offset.
      throw new ParseException(t, e.getErrorOffset());
    }
  }
}
