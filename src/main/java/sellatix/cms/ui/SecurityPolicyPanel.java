/*
 * Edits a node's security policy through spinners and check boxes laid out in two titled grids,
 * one row per security level and then one row per rule. setSecurityPolicy copies an
 * ISecurityPolicy into the widgets with notifications muted, and getSecurityPolicy builds a fresh
 * SecurityPolicy from whatever the widgets show. Every user change to a spinner or check box
 * reaches the constructor's listener as a PropertyChangeEvent named by PROPERTY, and the listener
 * has to call getSecurityPolicy to read the new values.
 */
package sellatix.cms.ui;

import sellatix.cms.model.ISecurityPolicy;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SecurityPolicy;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Edits the security policy of a node: idle timeouts and password expiry by security level,
 * lockout, password rules and sessions. Each change is told to the listener as the property
 * "securityPolicy".
 */
public class SecurityPolicyPanel extends JPanel implements ChangeListener, ItemListener
{
  /**
   * The property name of every event sent by fireChange; the event carries no old value and has
   * the changed widget as its new value.
   */
  public static final String PROPERTY = "securityPolicy";

  private static final SecurityLevel[] LEVELS = SecurityLevel.SECURITY_LEVELS;
  /**
   * These labels are matched to LEVELS by index, so the array needs at least as many entries as
   * LEVELS, because the constructor reads LEVEL_NAMES[i] for every i of LEVELS.
   */
  private static final String[] LEVEL_NAMES = {"Retrieve", "Maintenance", "Provisioning", "Superuser"};

  /**
   * The three per-level arrays are parallel: slot i belongs to LEVELS[i], and both
   * setSecurityPolicy and getSecurityPolicy turn i into the policy's level through
   * LEVELS[i].value(), never using i itself as a level.
   */
  private final JSpinner[] idleTimeout = new JSpinner[LEVELS.length];
  private final JSpinner[] pwExpiry = new JSpinner[LEVELS.length];
  private final JSpinner[] pwWarning = new JSpinner[LEVELS.length];
  private final JCheckBox pwExprEnabled = new JCheckBox("Enforce password aging");
  /**
   * Field initializers call spinner, so each rule spinner is registered with this panel before the
   * constructor body runs; the arguments are the initial value, the minimum and the maximum.
   */
  private final JSpinner lockoutThreshold = spinner(0, 0, 10);
  private final JCheckBox manualUnlock = new JCheckBox("Manual unlock by superuser");
  private final JSpinner lockoutDuration = spinner(0, 0, 3600);
  private final JSpinner pwReuse = spinner(0, 0, 10);
  private final JCheckBox flippingEnabled = new JCheckBox("Enforce minimum days between password changes");
  private final JSpinner flippingDays = spinner(0, 0, 95);
  private final JSpinner minChangedChars = spinner(1, 1, 5);
  private final JCheckBox singleSession = new JCheckBox("Single session per user");
  private final JCheckBox forcePwChange = new JCheckBox("Require password change on first login");
  private final JCheckBox disableInactive = new JCheckBox("Disable inactive users");
  private final JSpinner inactiveDays = spinner(45, 1, 99);
  private final JCheckBox preventSuDisable = new JCheckBox("Prevent superuser disable");
  private final JCheckBox reverseUserId = new JCheckBox("Allow the user ID reversed in the password");
  private final JSpinner minLength = spinner(6, 6, 20);
  private final JSpinner maxLength = spinner(20, 6, 80);
  private final JSpinner identicalChars = spinner(3, 1, 20);
  private final JSpinner minRequiredChars = spinner(1, 0, 20);

  /**
   * Receives every user change; when it is null, fireChange sends nothing.
   */
  private final PropertyChangeListener listener;
  private NodeModelDelegate nodeModel = null;
  /** Set while the fields are being filled, when changes are not the user's. */
  private boolean filling = false;

  public SecurityPolicyPanel(PropertyChangeListener listener)
  {
    this.listener = listener;
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    // Zero rows with four columns lets GridLayout add rows as needed: the header row, then one row
    // per level holding its name and three spinners.
    JPanel levels = new JPanel(new GridLayout(0, 4, 5, 2));
    levels.setBorder(BorderFactory.createTitledBorder("By security level"));
    levels.add(new JLabel("Level"));
    levels.add(new JLabel("Idle timeout (min)"));
    levels.add(new JLabel("Password valid (days)"));
    levels.add(new JLabel("Expiry warning (days)"));
    // The per-level spinners are made here rather than as fields because their number depends on
    // LEVELS; spinner registers each one with this panel as well.
    for (int i = 0; i < LEVELS.length; i++)
    {
      idleTimeout[i] = spinner(0, 0, 999);
      pwExpiry[i] = spinner(0, 0, 999);
      pwWarning[i] = spinner(0, 0, 90);
      levels.add(new JLabel(LEVEL_NAMES[i]));
      levels.add(idleTimeout[i]);
      levels.add(pwExpiry[i]);
      levels.add(pwWarning[i]);
    }
    add(levels);

    // Each row has two cells: a label or check box on the left, and the matching spinner or a
    // blank on the right.
    JPanel rules = new JPanel(new GridLayout(0, 2, 5, 2));
    rules.setBorder(BorderFactory.createTitledBorder("Rules"));
    addRow(rules, pwExprEnabled, null);
    addRow(rules, new JLabel("Failed logins before lockout"), lockoutThreshold);
    addRow(rules, manualUnlock, null);
    addRow(rules, new JLabel("Lockout duration (s)"), lockoutDuration);
    addRow(rules, new JLabel("Passwords before reuse"), pwReuse);
    addRow(rules, flippingEnabled, flippingDays);
    addRow(rules, new JLabel("Characters that must change"), minChangedChars);
    addRow(rules, singleSession, null);
    addRow(rules, forcePwChange, null);
    addRow(rules, disableInactive, inactiveDays);
    addRow(rules, preventSuDisable, null);
    addRow(rules, reverseUserId, null);
    addRow(rules, new JLabel("Minimum password length"), minLength);
    addRow(rules, new JLabel("Maximum password length"), maxLength);
    addRow(rules, new JLabel("Identical consecutive characters"), identicalChars);
    addRow(rules, new JLabel("Required special characters"), minRequiredChars);
    add(rules);

    // Only the check boxes need an item listener here; every spinner was registered as a change
    // listener when spinner created it.
    JCheckBox[] boxes = {pwExprEnabled, manualUnlock, flippingEnabled, singleSession,
                         forcePwChange, disableInactive, preventSuDisable, reverseUserId};
    for (int i = 0; i < boxes.length; i++)
      boxes[i].addItemListener(this);
  }

  private void addRow(JPanel p, java.awt.Component left, java.awt.Component right)
  {
    p.add(left);
    // A blank label fills the right cell so that the next row's left component does not slide into
    // it and break the two-column pairing.
    p.add(right == null ? new JLabel() : right);
  }

  /**
   * SpinnerNumberModel throws IllegalArgumentException unless min <= value <= max, so every
   * initial value passed here must lie within its range.
   */
  private JSpinner spinner(int value, int min, int max)
  {
    JSpinner s = new JSpinner(new SpinnerNumberModel(value, min, max, 1));
    s.addChangeListener(this);
    return s;
  }

  private static int intOf(JSpinner s)
  {
    // A SpinnerNumberModel holds a Number, so this cast holds for every spinner built by spinner.
    return ((Number) s.getValue()).intValue();
  }

  /** The node whose policy the panel shows. */
  public void setNodeModel(NodeModelDelegate nodeModel)
  {
    this.nodeModel = nodeModel;
  }

  public NodeModelDelegate getNodeModel()
  {
    return nodeModel;
  }

  /** Shows the policy. */
  public void setSecurityPolicy(ISecurityPolicy p)
  {
    // Setting the widgets fires change and item events. While filling is set, fireChange drops
    // them, so showing a policy is not reported as a user edit; finally clears the flag even if a
    // getter throws.
    filling = true;
    try
    {
      for (int i = 0; i < LEVELS.length; i++)
      {
        int level = LEVELS[i].value();
        idleTimeout[i].setValue(Integer.valueOf(p.getIdleTimeout(level)));
        pwExpiry[i].setValue(Integer.valueOf(p.getPasswordExprPeriod(level)));
        pwWarning[i].setValue(Integer.valueOf(p.getPasswordExprWarningPeriod(level)));
      }
      pwExprEnabled.setSelected(p.isPasswordExprPolicyEnabled());
      lockoutThreshold.setValue(Integer.valueOf(p.getLockoutThreshold()));
      manualUnlock.setSelected(p.isManualUnlock());
      lockoutDuration.setValue(Integer.valueOf(p.getLockoutDuration()));
      pwReuse.setValue(Integer.valueOf(p.getPasswordReuseThreshold()));
      flippingEnabled.setSelected(p.getPasswordFlippingPolicyEnabled());
      flippingDays.setValue(Integer.valueOf(p.getPasswordFlippingPolicyThreshold()));
      minChangedChars.setValue(Integer.valueOf(p.getMinChangedCharsInPwd()));
      singleSession.setSelected(p.isSingleSessionPerUser());
      forcePwChange.setSelected(p.getForcePasswordChange());
      disableInactive.setSelected(p.getDisableInactiveUserPolicyEnabled());
      inactiveDays.setValue(Integer.valueOf(p.getMaxInactiveDaysBeforeDisable()));
      preventSuDisable.setSelected(p.getPreventSuperUserDisabledPolicy());
      reverseUserId.setSelected(p.getReverseUserIdAllowed());
      minLength.setValue(Integer.valueOf(p.getMinimumLength()));
      maxLength.setValue(Integer.valueOf(p.getMaximumLength()));
      identicalChars.setValue(Integer.valueOf(p.getIdenticalConsecutiveCharactersAllowed()));
      minRequiredChars.setValue(Integer.valueOf(p.getMinimumRequiredCharacters()));
    }
    finally
    {
      filling = false;
    }
  }

  /** The policy that the fields show. */
  public ISecurityPolicy getSecurityPolicy()
  {
    // Builds a new SecurityPolicy from the widgets' current values on every call, so a returned
    // policy does not follow later edits.
    SecurityPolicy p = new SecurityPolicy();
    for (int i = 0; i < LEVELS.length; i++)
    {
      int level = LEVELS[i].value();
      p.setIdleTimeout(level, intOf(idleTimeout[i]));
      p.setPasswordExprPolicy(level, intOf(pwExpiry[i]), intOf(pwWarning[i]));
    }
    p.setPasswordExprPolicyEnabled(pwExprEnabled.isSelected());
    p.setLockoutThreshold(intOf(lockoutThreshold));
    p.setManualUnlock(manualUnlock.isSelected());
    p.setLockoutDuration(intOf(lockoutDuration));
    p.setPasswordReuseThreshold(intOf(pwReuse));
    p.setPasswordFlippingPolicyEnabled(flippingEnabled.isSelected());
    p.setPasswordFlippingPolicyThreshold(intOf(flippingDays));
    // These short casts cannot overflow: minChangedChars tops out at 5, and the length and
    // identical-character spinners at 80 or less.
    p.setMinChangedCharsInPwd((short) intOf(minChangedChars));
    p.setSingleSessionPerUser(singleSession.isSelected());
    p.setForcePasswordChange(forcePwChange.isSelected());
    p.setDisableInactiveUserPolicyEnabled(disableInactive.isSelected());
    p.setMaxInactiveDaysBeforeDisable(intOf(inactiveDays));
    p.setPreventSuperUserDisabledPolicy(preventSuDisable.isSelected());
    p.setReverseUserIdAllowed(reverseUserId.isSelected());
    p.setMinimumLength((short) intOf(minLength));
    p.setMaximumLength((short) intOf(maxLength));
    p.setIdenticalConsecutiveCharactersAllowed((short) intOf(identicalChars));
    p.setMinimumRequiredCharacters(intOf(minRequiredChars));
    return p;
  }

  /** A change by the user is told to the listener. */
  public void stateChanged(ChangeEvent e)
  {
    // Fires once for each value change of any spinner, so holding a spinner arrow down sends a
    // stream of events.
    fireChange(e.getSource());
  }

  public void itemStateChanged(ItemEvent e)
  {
    fireChange(e.getSource());
  }

  private void fireChange(Object source)
  {
    // The event's new value is the widget that changed, not a policy; a listener that needs the
    // values must call getSecurityPolicy.
    if (!filling && listener != null)
      listener.propertyChange(new PropertyChangeEvent(this, PROPERTY, null, source));
  }
}
