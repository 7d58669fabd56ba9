/*
 * Runs a modal dialog for changing an existing static route of the node behind a pane's UI model.
 * The caller creates it with instance and then passes the route to setStaticRoute, which loads its
 * values into the StaticRouteEditPane. OK copies the fields back through onValidate and applies
 * them; Cancel just closes.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IModel;
import sellatix.cms.model.IStaticRoute;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class StaticRouteEditDialog extends UDialog implements ActionListener {
  public static final String TITLE = "Edit Selected Static Route";

  //
  // buttons
  //

  /**
   * The dialog's OK button.
   */
  private JButton okButton;

  /**
   * The dialog's Cancel button.
   */
  private JButton cancelButton;

  StaticRouteEditPane attributesPane;

  public static StaticRouteEditDialog instance(Pane pane) {
    Frame owner = JOptionPane.getFrameForComponent(pane);
    IModel model = pane.getUiModel();
    return new StaticRouteEditDialog(owner, model);
  }

  /**
   * attributesPane is set in initContentPane and cleared by dispose, so this only works on a
   * dialog that has not been disposed. The pane calls refresh after taking the route.
   */
  public void setStaticRoute(IStaticRoute route) {
    attributesPane.setStaticRoute(route);
  }

  private StaticRouteEditDialog(Frame owner, Object model) {
    super(owner, TITLE, true, model);

  }

  protected void initContentPane(JPanel contentPane, Object model) {
    contentPane.add(getAttributesPanel(), BorderLayout.CENTER);

    contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
    // The edit pane is created without a node model, so it receives the node here, before any
    // apply.
    attributesPane.setNodeModel(((IModel)model).getNodeModel());
  }

  public void dispose() {
    if (attributesPane != null) {
      attributesPane.destroy();
      attributesPane = null;
    }

    super.dispose();
  }

  public void actionPerformed(ActionEvent ae) {
    Object source = ae.getSource();

    if (source == okButton) {
      try {
          // Unlike the create dialog, there is no separate route-limit case. Any exception from
          // apply is logged and shown as a generic failure, and the dialog stays open.
          if (attributesPane.onValidate()) {
              apply();
              dispose();
          }
      }
      catch (Exception e) {
        SDebug.printStackTrace(e);
        ErrorMsg.displayError(this, EMC.EID_STATIC_ROUTE_FAIL);
      }
    } else if (source == cancelButton) {
      dispose();
    } else {
      throw new IllegalArgumentException(
          "actionPerformed: unexpected source " + source);
    }
  }

  protected void apply() throws Exception {

    // The pane is marked dirty before apply, as in the create dialog, after onValidate has stored
    // the field values in the route.
    attributesPane.setDirty();
    attributesPane.apply();
  }

  private JPanel getAttributesPanel() {
    attributesPane = new StaticRouteEditPane("StaticRouteEditPane");
    return attributesPane;
  }

  private JPanel getButtonPanel() {
    JPanel buttonPanel = new JPanel();

    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

    okButton = makeActionButton("OK");
    buttonPanel.add(okButton);
    cancelButton = makeActionButton("Cancel");
    buttonPanel.add(cancelButton);

    return buttonPanel;
  }

  private JButton makeActionButton(String name) {
    JButton button = new JButton(name);

    button.addActionListener(this);

    return button;
  }
}
