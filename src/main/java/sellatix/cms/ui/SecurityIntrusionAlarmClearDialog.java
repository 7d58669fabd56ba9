/*
 * Modal dialog that shows a list of nodes in a selection pane and records whether the user
 * confirmed with OK. The static factory packs the parent pane and the node list into a two-element
 * array and hands it to the base dialog. initContentPane unpacks that array and builds the node
 * pane and the OK/Cancel row. Callers then read ok() and getSelectedList(). The node list and
 * selection pane are static, so every instance shares them and they hold whatever the last dialog
 * built.
 */
package sellatix.cms.ui;

import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * <p>Title: Clear Security Intrusion Alarm Dialog</p>
 * <p>Description: Clear Security Intrusion Alarms of multiple Nodes</p>
 */

public class SecurityIntrusionAlarmClearDialog extends UDialog
    implements ActionListener {

  public static final String TITLE = "Clear Security Intrusion Alarm";  
  private JButton okButton;
  private JButton cancelButton;
  private Pane parent;
  private static List nodeModelList;
  private static NodeSelectPane nodeSelPane;
  private boolean ok = false;

  public static SecurityIntrusionAlarmClearDialog instance(Pane parent, List nodeList) {
    Object data[] = new Object[2];
    data[0] = parent;
    data[1] = nodeList;
    Frame frame = JOptionPane.getFrameForComponent(parent);
    SecurityIntrusionAlarmClearDialog dialog =
        new SecurityIntrusionAlarmClearDialog(frame, TITLE, data);
    return dialog;
  }

  private SecurityIntrusionAlarmClearDialog(Frame frame, String title, Object data) {
    super(frame, title, true, data);
  }

  /**
   * Expects data to be the array from instance, with element 0 as the parent pane and element 1 as
   * the node list. ok is reset so each build starts unconfirmed.
   */
  protected void initContentPane(JPanel ccp, Object data) {
      ok = false;
      int contentW = 400;
      int contentH = 250;
      Object dataList[] = (Object[])data;
      parent  = (Pane) dataList[0];
      setSize(new Dimension(contentW, contentH));

      //get the list of nodes
      nodeModelList = (List)dataList[1];
      nodeSelPane = new NodeSelectPane(nodeModelList);
      ccp.add(nodeSelPane, BorderLayout.CENTER);
      /*** Button panel ***/
      ccp.add(getButtonPanel(), BorderLayout.SOUTH);
  }
  
  /**Returns the nodes selected in the node select pane, or the full
   * node list if the pane has not been created.
   */
  public List getSelectedList() {
      if (nodeSelPane != null)
          return nodeSelPane.getSelectedList();
      else
          return nodeModelList;
  }

  public void dispose() {
      parent  = null;
    super.dispose();
  }

  public void actionPerformed(ActionEvent ae) {
    Object src = ae.getSource();
    // ok is set before dispose so it can still be read afterwards; Cancel leaves it false, and any
    // other source throws.
    if (src == okButton) {
      ok = true;
      dispose();
    } else if (src == cancelButton) {
      dispose();
    } else {
      throw new IllegalArgumentException("actionPerformed: unexpected source " + src);
    }
  }

  public boolean ok() {
    return ok;
  }

  private JPanel getButtonPanel() {
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    // The assignments inside add keep the button references that actionPerformed compares the
    // event source against.
    buttonPanel.add(okButton = makeActionButton("OK"));
    buttonPanel.add(cancelButton = makeActionButton("Cancel"));
    return buttonPanel;
  }

  private JButton makeActionButton(String name) {
    JButton saveButton = new JButton(name);
    saveButton.addActionListener(this);
    return saveButton;
  }

  private static final SDebug db = new SDebug("SecurityIntrusionAlarmClearDialog");
}
