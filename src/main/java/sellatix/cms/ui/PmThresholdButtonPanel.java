/*
 * Abstract button panel for PM threshold panes. Subclasses add the Reset and Show buttons as
 * needed and map the user's radio-button choice mask to a threshold pane. Show redisplays the pane
 * for the current mask. Reset asks for confirmation, then calls refreshFromNeDefaults on the pane
 * for that mask.
 */
package sellatix.cms.ui;

import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public abstract class PmThresholdButtonPanel extends JPanel {

  public static final String RESET_BUTTON_NAME = "Reset to Default";
  public static final String SHOW_BUTTON_NAME = "Show Thresholds";

  public JButton resetToDefaultButton;
  public JButton showButton;

  /**
   * Each call creates another button, adds it to the panel and replaces the field, so call once.
   */
  public void addResetToDefaultButton() {
    resetToDefaultButton = new JButton(RESET_BUTTON_NAME);
    resetToDefaultButton.addActionListener(
        new ActionListener() {
          public void actionPerformed(ActionEvent event) {
            resetToDefaultAction();
          }
        });
    add(resetToDefaultButton);
  }

  public void addShowButton() {
    showButton = new JButton(SHOW_BUTTON_NAME);
    showButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        refreshAction();
      }
    });
    add(showButton);
  }

  public void resetToDefaultAction() {

    // Declining the confirmation returns before anything changes.
    if (!SellatixDialog.yesNoDialog(this,
      "Do you really want to reset the thresholds to the default "
              + "threshold values?",
      "Reset to default")) {
      // The user did not confirm, do not go on
      return;
    }

    if (db.on())
      db.println(
              "Current class: "
                      + getClass());

    resetWithDefaultPmThresholds();
  }

  protected abstract int getUserRadioButtonChoiceMask();

  protected abstract GeneralPmThresholdsPane getPanel(int choiceMask);

  protected abstract void displayPanel(int choiceMask);

  protected void refreshAction() {
    // The mask is read at click time, so the displayed pane matches the current radio selection.
    displayPanel(getUserRadioButtonChoiceMask());
  }

  protected void resetWithDefaultPmThresholds() {
    GeneralPmThresholdsPane pane = getPanel(getUserRadioButtonChoiceMask());
    try {
      // Any failure is swallowed and printed only while debug output is on, so the user sees no
      // error message.
      pane.refreshFromNeDefaults();
    } catch (Exception e) {
      if (db.on()) {
        db.println("Error applying changes");
        db.printStackTrace(e);
      }
    }
  }

  /** The debug output of this class */
  private static final SDebug db = new SDebug("PmThresholdButtonPanel");

}
