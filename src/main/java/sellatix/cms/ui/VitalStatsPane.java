/*
 * Lays out a title label and an AlarmCounters panel at the top, with a read-only, transparent text
 * area below that a subclass fills through setText or textArea. As an Observer, it leaves update
 * to the subclass, which decides what to write when its models notify it. The counters are made
 * once, and setAlarmStore only swaps their store. dispose must be called when the pane is dropped
 * so the counters stop following the store.
 */
package sellatix.cms.ui;

import sellatix.cms.model.event.IAlarmStore;

import java.awt.BorderLayout;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * The summary beside a node, shelf or card view: a title, the counts of the alarms of an alarm
 * store, and a text of vital statistics that the subclass writes when its models change.
 */
public abstract class VitalStatsPane extends JPanel implements Observer
{
  protected final JTextArea textArea = new JTextArea();
  private final JLabel titleLabel = new JLabel();
  private final AlarmCounters alarmCounters;

  /** A null store shows no alarm counts until setAlarmStore is called. */
  public VitalStatsPane(IAlarmStore alarmStore)
  {
    super(new BorderLayout(0, 5));
    setBorder(new EmptyBorder(5, 5, 5, 5));
    alarmCounters = new AlarmCounters(alarmStore);
    JPanel top = new JPanel(new BorderLayout(0, 5));
    top.add(titleLabel, BorderLayout.NORTH);
    top.add(alarmCounters, BorderLayout.CENTER);
    add(top, BorderLayout.NORTH);
    textArea.setEditable(false);
    // Transparent and borderless, so the statistics read as plain text on the panel's background.
    textArea.setOpaque(false);
    textArea.setBorder(BorderFactory.createEmptyBorder());
    add(textArea, BorderLayout.CENTER);
  }

  public void setAlarmStore(IAlarmStore alarmStore)
  {
    alarmCounters.setAlarmStore(alarmStore);
  }

  public void setTitle(String title)
  {
    titleLabel.setText(title);
  }

  public void setText(String text)
  {
    textArea.setText(text);
  }

  /** Stops following the alarm store. */
  public void dispose()
  {
    alarmCounters.destroy();
  }
}
