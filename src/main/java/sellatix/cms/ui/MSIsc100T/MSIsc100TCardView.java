/*
 * Draws a card face as a grid of port graphics. A header label comes first, then one text label
 * and one MLPortGraphic per ether port model, laid out in a column or a row depending on pci.
 * Alarm notifications recolour the card and then each port from the card's alarm store. Port
 * graphics are created in the constructor, so the port model array must be non-null before
 * construction.
 */
package sellatix.cms.ui.MSIsc100T;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.ml2.MLPortGraphic;
import sellatix.cms.ui.shelf.CardView;
import sellatix.util.SDebug;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class MSIsc100TCardView extends CardView {
  private static final SDebug db = new SDebug("MSIsc100TCardView");
  private PortModel[] etherPortModels = null;
  private PortModel[] posPortModels = null;
  private MLPortGraphic[] etherPorts = null;
  private MLPortGraphic[] posPorts = null;
  private boolean isMapper = false;

  /**
   * Delegates with mapper set to false.
   */
  public MSIsc100TCardView(ModuleModel card, PortModel[] etherPorts) {
    this(card, etherPorts, false);
  }

  public MSIsc100TCardView(ModuleModel card, PortModel[] etherPorts, boolean mapper) {
    super(card);
    this.etherPortModels = etherPorts;
    this.isMapper = mapper;

    addPorts();
  }

  /**
   * Returns a new empty list on each call.
   */
  protected List getPorts() {
    return new ArrayList();
  }

  protected void addPorts(boolean isPlatform600) {
  }

  /**
   * Builds the ether graphics array, one slot per model. With zero models, only the header and the
   * spacer are added.
   */
  protected void addPorts() {
    etherPorts = new MLPortGraphic[etherPortModels.length];

    GridBagConstraints gbc = new GridBagConstraints();
    JPanel spacer = new JPanel();
    // In vertical mode the spacer takes no space. In horizontal mode it is 20 pixels tall and
    // separates the port rows from what follows.
    if (pci.positionPortsVertically())
      spacer.setPreferredSize(new Dimension(0, 0));
    else
      spacer.setPreferredSize(new Dimension(0, 20));

    // ether port header label
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(2, 3, 2, 2);
    // The header takes cell (0,0), and every port label is placed relative to it.
    add(new JLabel("      ETHER"), gbc);

    addPortsToCard(etherPortModels, etherPorts, gbc);

    // After the loop, the coordinate that each port reset is back at 0. In vertical mode the
    // spacer goes at (1,0) and gridx ends at 2. In horizontal mode it goes at (0,1) and gridy ends
    // at 2.
    if (pci.positionPortsVertically()) {
      gbc.gridx++;
      gbc.gridy = 0;
      add(spacer, gbc);
      gbc.gridx++;
    }
    else {
      gbc.gridx = 0;
      gbc.gridy++;
      add(spacer, gbc);
      gbc.gridy++;
    }
    repaint();
  }

  /**
   * Requires ports to be at least as long as portModels. Port i takes cells offset by i+1 from the
   * header. Example for i=2: vertical puts label SSC1 at (0,3) and the graphic at (2,3);
   * horizontal puts the label at (2,0) and the graphic at (2,1).
   */
  private void addPortsToCard(PortModel[] portModels, MLPortGraphic[] ports, GridBagConstraints c) {
    for (int i = 0; i < portModels.length; i++) {
      PortModel pm = portModels[i];
      ports[i] = new MLPortGraphic(this, pm, pm.getPort());

      if (pci.positionPortsVertically())
        c.gridy = i + 1;
      else
        c.gridx = i + 1;

      //add labels
      switch (i) {
        case 0:
          add(new JLabel("DCN1:"), c);
          break;
        case 1:
          add(new JLabel("DCN2:"), c);
          break;
        case 2:
          add(new JLabel("SSC1:"), c);
          break;
        case 3:
          add(new JLabel("SSC2:"), c);
          break;
        case 4:
          add(new JLabel("SSC3:"), c);
          break;
        case 5:
          add(new JLabel("SSC4:"), c);
          break;
        case 6:
          add(new JLabel("SSC5:"), c);
          break;
        case 7:
          add(new JLabel("SSC6:"), c);
          break;
        case 8:
          add(new JLabel("SSC7:"), c);
          break;
        case 9:
          add(new JLabel("NC:"), c);
          break;
        case 10:
          add(new JLabel("PRT:"), c);
          break;
        default:
          add(new JLabel(""), c);
          break;
      }

      // Label and graphic share the same gbc: the label goes in the cell set above and the graphic
      // in column 2 (vertical) or row 1 (horizontal), then that coordinate is reset to 0 for the next port.
      if (pci.positionPortsVertically())
        c.gridx = 2;
      else
        c.gridy = 1;
      add(ports[i], c);

      if (pci.positionPortsVertically())
        c.gridx = 0;
      else
        c.gridy = 0;
    }
    // Colours are applied once, after every graphic in the array exists.
    updatePortAlarmColor(portModels, ports);
  }

  /**
   * Ignores every notification that is not an AlarmStatus. The card colour comes from the highest
   * severity. The pos arrays are not assigned in this class, so the second port update returns at
   * once while they are null.
   */
  public void update(Observable model, Object obj) {
    if (obj instanceof AlarmStatus) {
      setAlarmColor(((AlarmStatus) obj).getHighestSeverity());
      updatePortAlarmColor(etherPortModels, etherPorts);
      updatePortAlarmColor(posPortModels, posPorts);
    }
  }

  /**
   * A null array on either side skips the update. A port with no status in the card alarm store
   * keeps its current colour, and the case is logged only when debug is on.
   */
  private void updatePortAlarmColor(PortModel[] portModels, MLPortGraphic[] ports) {
    if (portModels == null || ports == null)
      return;
    for (int i = 0; i < portModels.length; i++) {
      PortModel pm = portModels[i];
      int currPortNum = -1;

      IAlarmStatus portAlarmStatus = cardAlarmStore.getEntityAlarmStatus(pm);
      if (portAlarmStatus != null)
        ports[i].setAlarmState(portAlarmStatus.getHighestSeverity());
      else if (db.on())
        db.println("null portAlarmStatus for port " + pm.getPort()
            + ", eqType " + pm.getEqType()
            + ", port " + currPortNum);
    }
  }

  public void paint(Graphics g) {
    super.paint(g);
  }

  /**
   * Disposes each non-null ether graphic before the base dispose runs.
   */
  public void dispose() {
    if (etherPorts != null) {
      for (int i = 0; i < etherPorts.length; i++) {
        if (etherPorts[i] != null)
          etherPorts[i].dispose();
      }
    }
    super.dispose();
  }
}
