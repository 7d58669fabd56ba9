/*
 * Lets a provisioning user choose whether an amplifier card works as a preamplifier or a booster.
 * The combo box shows the role read from the card's first amplified line, and any selection marks
 * the pane dirty. Applying sets the chosen role on every amplified line, so all lines of the card
 * end up with the same role.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Optics.eOpticalAmplifierRole;
import sellatix.cms.model.OpticsAmplifiedLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.gui.UScrollPane;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The card tab of an amplifier that can work as a preamplifier or as a booster: the role the card
 * has in the DWDM network (as a node setup file sets it), set on all its amplified lines.
 */
public class DwdmTypeAmpliProvPane extends NodeProvPane implements ActionListener {

  /** The roles, by eOpticalAmplifierRole value less one. */
  private static final String[] ROLES = {"Preamplifier", "Booster"};

  private final OpticsAmplifiedLineModel[] models;
  private final JComboBox roleCB = new JComboBox(ROLES);

  public DwdmTypeAmpliProvPane(String title, TabbedView parent, OpticsAmplifiedLineModel[] models) {
    super(title, parent);
    this.models = models;
    JPanel tab = new JPanel();
    tab.setLayout(new BoxLayout(tab, BoxLayout.Y_AXIS));
    JPanel card = createVerticalPanel("Card Provisioning");
    JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
    row.add(new JLabel("Amplifier Working Mode: "));
    row.add(roleCB);
    card.add(row);
    tab.add(card);
    add(new UScrollPane(tab));
    enableComponent(roleCB);
    roleCB.addActionListener(this);
  }

  /** Shows the role of the first line; none is selected for a card without a role. */
  public void refreshFromModel() throws Exception {
    // Only the first line is read; with no lines the role falls back to _NO_AMPLI.
    int role = (models.length > 0) ? models[0].getAmpliRole().value() : eOpticalAmplifierRole._NO_AMPLI;
    // The index is the role value less one, matching the order of ROLES.
    roleCB.setSelectedIndex(role - 1);
    // Needed after the selection, because setting the index can fire an action event whose handler
    // marks the pane dirty.
    resetDirty();
  }

  public void applyChangesToModel() throws Exception {
    // The inverse mapping: index 1, Booster, becomes role value 2.
    eOpticalAmplifierRole role = eOpticalAmplifierRole.from_int(roleCB.getSelectedIndex() + 1);
    for (int i = 0; i < models.length; i++)
      models[i].setAmpliRole(role);
  }

  /**
   * Any selection lands here and marks the pane dirty, including one made by refreshFromModel.
   */
  public void actionPerformed(ActionEvent e) {
    setDirty();
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.DwdmTypeAmpliProvPane;
  }
}
