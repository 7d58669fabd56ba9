/*
 * Builds a modal dialog with two pairs of radio buttons and OK and Cancel buttons, and the dialog
 * itself handles both button clicks. The first pair chooses the action and the second chooses the
 * scope. OK, Cancel and closing the window all set the shared choice field and then hide the
 * dialog. Because the dialog is modal, the caller's setVisible(true) returns only after that, and
 * the caller then reads getChoice.
 */
package sellatix.cms.ui;

import sellatix.cms.ui.helper.PortHelper;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Modal dialog asking whether to take the counts shown as a baseline or to drop the baseline,
 * for the selected port or for all of them. After it is hidden, getChoice() is 0 when the user
 * canceled, else CHOSEN with BASELINE (set, not drop) and ALL_PORTS (all, not the selected port)
 * added as chosen.
 */
public class BaselineStatsDialog extends JDialog implements ActionListener
{
  /**
   * The flags are combined with OR. For example, OK with "Baseline the statistics" and "All ports"
   * gives 1|4|2 = 7, and OK with "Remove the baseline" and the port gives 1.
   */
  public static final int CHOSEN = 1;
  public static final int ALL_PORTS = 2;
  public static final int BASELINE = 4;

  private static final String TITLE = "Baseline Statistics";

  private final JRadioButton baselineRB = new JRadioButton("Baseline the statistics", true);
  private final JRadioButton zeroRB = new JRadioButton("Remove the baseline", false);
  private final JRadioButton portRB;
  private final JRadioButton allPortsRB = new JRadioButton("All ports", false);
  private final JButton okButton = new JButton("OK");
  private final JButton cancelButton = new JButton("Cancel");
  /**
   * Every way of closing the dialog overwrites this, so a dialog that is shown again reports only
   * how it was last closed.
   */
  private int choice = 0;

  public BaselineStatsDialog(Frame parentFrame, int[] ports)
  {
    super(parentFrame, TITLE, true);
    // The port button is built here rather than in a field initializer because its label needs the
    // ports argument; it starts selected.
    portRB = new JRadioButton("Port " + PortHelper.getConcatenatedString(ports), true);

    // Each pair has its own group, so the buttons within a pair exclude each other while the two
    // pairs stay independent.
    ButtonGroup action = new ButtonGroup();
    action.add(baselineRB);
    action.add(zeroRB);
    ButtonGroup scope = new ButtonGroup();
    scope.add(portRB);
    scope.add(allPortsRB);

    JPanel choices = new JPanel(new GridLayout(0, 1));
    choices.add(baselineRB);
    choices.add(zeroRB);
    choices.add(portRB);
    choices.add(allPortsRB);

    okButton.addActionListener(this);
    cancelButton.addActionListener(this);
    JPanel buttons = new JPanel(new FlowLayout());
    buttons.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 0));
    buttons.add(okButton);
    buttons.add(cancelButton);

    JPanel content = new JPanel(new BorderLayout());
    content.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
    content.add(choices, BorderLayout.CENTER);
    content.add(buttons, BorderLayout.SOUTH);
    getContentPane().add(content, BorderLayout.CENTER);

    // Closing the window from its frame counts as Cancel.
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        choice = 0;
        setVisible(false);
      }
    });
    // The dialog is packed only after all components are added, so its size fits the labels.
    pack();
    setLocationRelativeTo(parentFrame);
  }

  /** A null title is ignored. */
  public void setAllPortRadioButtonTitle(String title)
  {
    if (title != null)
    {
      allPortsRB.setText(title);
      // The dialog is packed again so that a longer label still fits.
      pack();
    }
  }

  public int getChoice()
  {
    return choice;
  }

  public void actionPerformed(ActionEvent e)
  {
    // For example, with "Remove the baseline" and "All ports" selected, OK gives 1 | 0 | 2 = 3;
    // any other source, which is only the Cancel button, gives 0.
    if (e.getSource() == okButton)
      choice = CHOSEN | (baselineRB.isSelected() ? BASELINE : 0)
        | (allPortsRB.isSelected() ? ALL_PORTS : 0);
    else
      choice = 0;
    setVisible(false);
  }
}
