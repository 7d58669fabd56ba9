/*
 * Runs a modal dialog that gathers a new static route for the node behind a pane's UI model.
 * instance stores that model in a static field, and the dialog builds a StaticRouteCreatePane from
 * it. OK validates the fields into the pane's route and applies it, closing only when validation
 * passes and apply throws nothing; Cancel just closes.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IModel;
import sellatix.cms.model.MaxStaticRoutes;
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

public class StaticRouteCreateDialog extends UDialog implements ActionListener {
  public static final String TITLE = "Create Static Route";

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

  StaticRouteCreatePane attributesPane;
  /**
   * Shared by all instances. createAttributesPanel reads this field instead of a parameter, so
   * instance must set it before constructing the dialog, and dispose clears it to null.
   */
  static Object model;
  public static StaticRouteCreateDialog instance(Pane pane) {
    Frame owner = JOptionPane.getFrameForComponent(pane);
    model = pane.getUiModel();
    return new StaticRouteCreateDialog(owner, model);
  }

  private StaticRouteCreateDialog(Frame owner, Object model) {
    super(owner, TITLE, true, model);
  }

  protected void initContentPane(JPanel contentPane, Object model) {
    contentPane.add(createAttributesPanel(), BorderLayout.CENTER);

    contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
    // The pane's constructor already received this node model; setting it again repeats the
    // authorization check.
    attributesPane.setNodeModel(((IModel)model).getNodeModel());
  }

  public void dispose() {
    if (attributesPane != null) {
      attributesPane.destroy();
      attributesPane = null;
    }

    super.dispose();
    model = null;
  }

  public void actionPerformed(ActionEvent ae) {
    Object source = ae.getSource();

    if (source == okButton) {
      try {
        // A false result means the pane has already shown the field error, so the dialog stays
        // open for correction.
        if (attributesPane.onValidate()) {
        apply();
        dispose();
        }
      } catch (MaxStaticRoutes e) {
          ErrorMsg.displayError(this, EMC.EID_STATIC_ROUTE_MAX);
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

    // The pane is marked dirty before apply, because onValidate has just copied the field values
    // into the route.
    attributesPane.setDirty();
    attributesPane.apply();
  }

  private JPanel createAttributesPanel() {
    attributesPane = new StaticRouteCreatePane(((IModel)model).getNodeModel());
    return attributesPane;
  }

    public JPanel getAttributesPanel() {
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
