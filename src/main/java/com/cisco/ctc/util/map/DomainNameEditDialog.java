/*
 * A modal dialog for entering a domain name, titled for creating or renaming by mode (CREATE = 1,
 * RENAME = 2). OK checks the typed name against existing domains and a 32-character limit. On
 * failure it shows an error and keeps the dialog open. In rename mode, a changed, non-empty name
 * is reported to the toolkit. In either mode the caller can read getName and isOk once
 * setVisible(true) returns.
 */
package com.cisco.ctc.util.map;

import sellatix.util.ErrorMsg;
import sellatix.util.NEMC;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DomainNameEditDialog extends JDialog
  implements ActionListener
{
  public static final int CREATE = 1;
  public static final int RENAME = 2;
  private static final String CREATE_TITLE = "Create Domain";
  private static final String RENAME_TITLE = "Rename Domain";
  private static final String OK = "OK";
  private static final String CANCEL = "Cancel";
  private static final int MARGIN = 5;
  private JButton okButton;
  private JButton cancelButton;
  private JTextField nameTF;
  private MapToolkit mtk;
  private int mode;
  private boolean ok = false;
  private String oldName;

  public DomainNameEditDialog(MapToolkit mtk, String name, int mode)
  {
    // Any mode other than 1 gets the rename title.
    super(JOptionPane.getFrameForComponent(mtk), 
      mode == 1 ? "Create Domain" : "Rename Domain", 
      true);

    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent event)
      {
        dispose();
      }
    });
    this.mtk = mtk;
    this.mode = mode;
    this.oldName = name;

    Container contentPane = getContentPane();
    contentPane.setLayout(new BorderLayout());
    contentPane.add(getComponentPanel(), "Center");
    contentPane.add(getButtonPanel(), "South");

    pack();
    setLocationRelativeTo(mtk);
    setVisible(true);
  }

  private JPanel getComponentPanel() {
    JPanel panel = new JPanel();
    panel.setLayout(new FlowLayout(1, 5, 5));
    panel.add(new JLabel("Name: "));
    panel.add(this.nameTF = new JTextField(32));
    // The field is prefilled with the current name and fully selected, so typing replaces it.
    this.nameTF.setText(this.oldName);
    this.nameTF.selectAll();
    return panel;
  }

  private JPanel getButtonPanel() {
    JPanel panel = new JPanel();
    panel.setLayout(new FlowLayout(1, 5, 5));
    panel.add(this.okButton = makeActionButton("OK"));
    panel.add(this.cancelButton = makeActionButton("Cancel"));
    return panel;
  }

  private JButton makeActionButton(String label) {
    JButton b = new JButton(label);
    b.addActionListener(this);
    return b;
  }

  /**
   * This overrides Component.getName, so it returns the field text rather than the component's
   * name.
   */
  public String getName() {
    return this.nameTF.getText(); }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == this.okButton)
    {
      // Each failed check shows an error and returns before dispose, so the user can correct the
      // name and press OK again.
      if (this.mtk.containsDomain(getName())) {
        ErrorMsg.displayError(this.mtk.getGraphWindow(), NEMC.EID_DOMAIN_NAME_EXISTS);
        return;
      }

      // The field is 32 columns wide but accepts more text, so a 33-character name is only
      // rejected here.
      if (getName().length() > 32) {
        ErrorMsg.displayError(this.mtk.getGraphWindow(), NEMC.EID_DOMAIN_NAME_TOO_LONG_PARAM_1, "32");
        return;
      }

      this.ok = true;

      // Only a rename notifies the toolkit, and only when both names are non-null, the new one is
      // non-empty and it differs from the old. An empty name still sets ok and closes the dialog.
      if (this.mode == 2)
      {
        String name = getName();
        if ((this.oldName != null) && (name != null) && (name.length() > 0) && 
          (!this.oldName.equals(name))) {
          this.mtk.domainNameChanged(this.oldName, name);
        }
      }
    }
    // Reached by Cancel and by an accepted OK; both close the dialog.
    dispose();
  }

  boolean isOk()
  {
    return this.ok;
  }
}
