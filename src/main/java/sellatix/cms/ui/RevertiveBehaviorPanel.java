package sellatix.cms.ui;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.RevertiveBehavior;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel containing revertive checkbox and reversion time combo box. Any user
 * change marks the owning provisioning pane, if one is given, as dirty.
 */
public class RevertiveBehaviorPanel extends JPanel
  implements ActionListener {
  /**
   * Combo box entry pairing a minutes label with its value in seconds; toString supplies the
   * displayed text.
   */
  public static class ReversionTime {
      private String minuteLabel;
      private int seconds;

      /**
       * 
       * @param minuteLabel The label shown for the minutes in the combo box.
       * @param seconds equivalent number of seconds.
       */
      public ReversionTime(String minuteLabel, int seconds) {
          this.minuteLabel = minuteLabel;
          this.seconds = seconds;
      }
      
      public String toString() {
          return minuteLabel;
      }
      
      public int getTime() {
          return seconds;
      }
  }
  private AbstractProvPane container;
  private boolean authorized = true;

  private JCheckBox revertiveCB;
  private JLabel reversionTimeLable;
  private JComboBox reversionTimeCB;

  /**
   * Half-minute steps from 30 to 720 seconds in ascending order; the nearest-match searches rely
   * on this order and need at least two entries.
   */
  public static final ReversionTime[] reversionTimes =
    new ReversionTime[] {
    new ReversionTime("0.5", 30),
        new ReversionTime("1.0", 60),
        new ReversionTime("1.5", 90),
        new ReversionTime("2.0", 120),
        new ReversionTime("2.5", 150),
        new ReversionTime("3.0", 180),
        new ReversionTime("3.5", 210),
        new ReversionTime("4.0", 240),
        new ReversionTime("4.5", 270),
        new ReversionTime("5.0", 300),
        new ReversionTime("5.5", 330),
        new ReversionTime("6.0", 360),
        new ReversionTime("6.5", 390),
        new ReversionTime("7.0", 420),
        new ReversionTime("7.5", 450),
        new ReversionTime("8.0", 480),
        new ReversionTime("8.5", 510),
        new ReversionTime("9.0", 540),
        new ReversionTime("9.5", 570),
        new ReversionTime("10.0", 600),
        new ReversionTime("10.5", 630),
        new ReversionTime("11.0", 660),
        new ReversionTime("11.5", 690),
        new ReversionTime("12.0", 720),
    };

  private static final String MINUTES = "min";
  public static final boolean DEFAULT_REVERTIVE = false;
  /**
   * 300 seconds, shown as "5.0" minutes.
   */
  public static final int DEFAULT_REVERSION_TIME = 300;
  private static SDebug db = new SDebug("RevertiveBehaviorPanel");

  // When used as a timing pane, a zero reversion time is offered as the
  // first choice in the combo box.
  private boolean isTimingPane = false;
  /**
   * Time to restore when revertive is checked again; only updated while revertive is selected.
   */
  private int     preferredTime;
  /**
   * Uses the same codes as IRevertiveBehavior: 2 revertive, 1 non-revertive.
   */
  private int     preferredMode;

  /**
   * Use this constructor unless using panel as a timing panel (ie. nonrevertive
   * items with related timings/constraints).
   */
  public RevertiveBehaviorPanel(AbstractProvPane pane) {
    this(pane, false);
  }

  /**
   * This VERSION IS FOR TIMING PANES ONLY.  Set isTP=true when using
   * as a timing pane--ie. used with non revertive, but related constraints.
   */
  public RevertiveBehaviorPanel(AbstractProvPane pane, boolean isTP) {
    super();
    isTimingPane = isTP;
    commonInit(pane);
  }

  private void commonInit(AbstractProvPane container)  {
    this.container = container;
    authorized = this.container != null ?
        this.container.isUserAuthorized() : true;
    setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
    reversionTimeLable = new JLabel("Reversion Time (min): ");
    revertiveCB = new JCheckBox("Revertive", DEFAULT_REVERTIVE);
    reversionTimeCB = new JComboBox(reversionTimes);
    // allow Zero time as first thing in combo box if
    // used as a timing pane (not necessarily revertiving)
    if (isTimingPane) {
        // Inserted at index 0 so the ascending order needed by setReversionTime is kept.
        reversionTimeCB.insertItemAt(new ReversionTime("0.0 (2 second wait)", 0), 0); // insert the first
    }
    add(revertiveCB);
    add(reversionTimeLable);
    add(reversionTimeCB);

    // Preferred behavior, retained across user toggling of the revertive checkbox.
    preferredTime  = DEFAULT_REVERSION_TIME;
    preferredMode  = 1;  // 2 = revertive, 1 = non-revertive

    revertiveCB.setEnabled(authorized);
    revertiveCB.addActionListener(this);
    // Must run before the combo box listener is added, so selecting the initial time does not mark
    // the container dirty.
    setReversionTimeEnabled();
    reversionTimeCB.addActionListener(this);
  }

  public void actionPerformed(ActionEvent ae) {
    Object src = ae.getSource();
    if (src == revertiveCB) {
      preferredMode = revertiveCB.isSelected() ? 2 : 1;
      setReversionTimeEnabled();
      if (db.on) db.println("actionPerformed: Revertive = " + revertiveCB.isSelected());
    } else if (src == reversionTimeCB) {
      // Only remember the chosen time while revertive.
      if (revertiveCB.isSelected()) {
          preferredTime = getReversionTime();
      }
      if (db.on) db.println("actionPerformed: ReversionTime = " +
          preferredTime);
    }

    // Any change marks the container dirty.
    if (container != null) {
      container.setDirty();
    }
  }
  
    
  /** Update displayed reversion times to match equipment type.
   * The shortest reversion time is removed for equipment type 65 and
   * restored otherwise, or when no model is given.
   * @param m IEntityModel to base the current reversion times on.
   */
  public void updateReversionTimes(IEntityModel m) {
      boolean begin = false;
      // Identity comparison works because getReversionTime returns the shared array entry, and the
      // constructor fills the combo box from that same array.
      ReversionTime current = getReversionTime(30);
      for (int i = 0; i < reversionTimeCB.getItemCount(); i++)
          if (reversionTimeCB.getItemAt(i) == current) {
              begin = true;
              break;
          }
      if (m == null) {
           if (!begin)
               reversionTimeCB.insertItemAt(getReversionTime(30), 0);
      } else if (m.getEqType() == 65) {
          // Removing 30 seconds makes 60 the first item, so later nearest-match selection cannot
          // choose 30.
          if (begin) 
              reversionTimeCB.removeItem(current);
      } else if (m.getEqType() != 65) {
          if (!begin) 
            reversionTimeCB.insertItemAt(getReversionTime(30), 0);
      }
      
  }

  public void setRevertiveBehavior(IRevertiveBehavior rb) {
    if (db.on()) db.println("setRevertiveBehavior called....");
    if (rb == null) {
      if (db.on) db.println("setRevertiveBehavior(null)");
      setRevertive(false);
      revertiveCB.setEnabled(false);
      // A null selection makes getReversionTime throw NullPointerException until another time is
      // set.
      reversionTimeCB.setSelectedItem(null);
    } else {
      setPreferredRevertiveBehavior(rb);
      setRevertive(rb.getReversionMode() == 2);
      // When non-revertive the default time is shown instead of the device's time, although the
      // device time is still kept as the preferred one.
      setReversionTime(revertiveCB.isSelected() ?
                       rb.getReversionTime() : getDefaultReversionTime());
    }
  }

  public void setRevertive(boolean b) {
    // Only acts on a real change, so preferredMode and the combo box are left alone when the state
    // already matches.
    if ( (b && !revertiveCB.isSelected())
        || (!b && revertiveCB.isSelected())) {
      revertiveCB.setSelected(b);
      
      preferredMode = revertiveCB.isSelected() ? 2 : 1;
      setReversionTimeEnabled();
    }
  }

  public void setRevertiveEnabled(boolean enabled) {
    revertiveCB.setEnabled(enabled);
  }

  // If not revertive or not authorized, the combo box is off and shows the default time.
  private void setReversionTimeEnabled() {
    if (revertiveCB.isSelected() && authorized) {
      reversionTimeCB.setEnabled(true);
      // Selecting an item here fires the combo box listener, which in turn marks the container
      // dirty.
      setReversionTime(preferredTime);
    } else {
      reversionTimeCB.setEnabled(false);
      setReversionTime(getDefaultReversionTime());
    }
  }

  public void setReversionTime(int ft) {
    setReversionTime(reversionTimeCB, ft);
  }
  // Selects the item nearest to the given time, or the last item if the time is larger.
  public static void setReversionTime(JComboBox timeCB, int ft) {
    // With the zero entry inserted on a timing pane, a time of 10 selects 0 rather than 30.
    ReversionTime model = (ReversionTime) timeCB.getItemAt(0);
    ReversionTime lowBound = model;
    ReversionTime highBound = (ReversionTime) timeCB.getItemAt(1);
    int i = 2;
    while ((ft > highBound.getTime()) && i < timeCB.getItemCount()) {
        lowBound = (ReversionTime) timeCB.getItemAt(i - 1);
        highBound = (ReversionTime) timeCB.getItemAt(i);
      i++;
    }

    ReversionTime result = null;
    if (ft > highBound.getTime()) {
       result = highBound;
    } else {
        result = (ft - lowBound.getTime() <= highBound.getTime() - ft ? lowBound : highBound);
    }
    timeCB.setSelectedItem(result);
  }

  public int getReversionTime() {
    // Throws NullPointerException if nothing is selected.
    return ((ReversionTime) reversionTimeCB.getSelectedItem()).getTime();
  }

  public IRevertiveBehavior getRevertiveBehavior() {
    RevertiveBehavior rb = null;
    if (revertiveCB.isSelected())
      rb = new RevertiveBehavior(2, getReversionTime());
    else
      rb = new RevertiveBehavior(1, getDefaultReversionTime());
    return rb;
  }

  /**
   * Warns, except on timing panes, that a zero reversion time is no longer
   * supported, and asks the user whether to continue.
   */
  public boolean RevertiveDialog() {
    if (!isTimingPane) {
      return SellatixDialog.yesNoDialog(container,
          "A reversion time of 0.0 is no longer supported.\n" +
          "Changing a reversion time from 0.0 cannot be undone later.\n\n" +
          "Is it OK to continue?",
          "Zero Reversion Time Not Supported");
      }
      return true;
  }

  private int getDefaultReversionTime() {
    return DEFAULT_REVERSION_TIME;
  }

  /**
   * Same nearest-match rule as setReversionTime, but over the fixed array; it never returns the
   * zero entry, so 0 maps to "0.5".
   */
  public static ReversionTime getReversionTime(int time) {
    ReversionTime lowBound = reversionTimes[0];
    ReversionTime highBound = reversionTimes[1];
    int i = 2;
    while ((time > highBound.getTime()) && i < reversionTimes.length) {
        lowBound = reversionTimes[i - 1];
        highBound = reversionTimes[i];
      i++;
    }

    ReversionTime result = null;
    if (time > highBound.getTime()) {
        result = highBound;
    } else {
        result = (time - lowBound.getTime() <= highBound.getTime() - time ? lowBound : highBound);
    }
        
    return result;
  }

  public static String getReversionTimeString(int time) {
      return getReversionTime(time).toString();
  }

  /**
   * Store IRevertiveBehavior preferred settings so that they may be used
   * during revertive selected/unselected events.
   */
  private void setPreferredRevertiveBehavior(IRevertiveBehavior revertive) {
    preferredMode = revertive.getReversionMode();
    preferredTime = revertive.getReversionTime();
    if (db.on())
      db.println("Setting preferred revertive behavior to " +
          preferredMode + ", " + preferredTime);
  }

  /**
   * Removes the action listeners for the contained UI objects.
   */
  public void removeActionListener() {
    revertiveCB.removeActionListener(this);
    reversionTimeCB.removeActionListener(this);
  }

  /**
   * Leaves the label's enabled state separate from the combo box, which setReversionTimeEnabled
   * controls.
   */
  public void disableRTLabel() {
    reversionTimeLable.setEnabled(false);
  }
}
