/*
 * Draws a broadband card as a single column of port graphics, one cell per slot position, with
 * grey placeholders where no matching port exists. The constructor looks up the card's BBE slot
 * and observes it and each of its child port models. When an entity model reports a port added or
 * deleted, update queues a ReplacePort on the Swing event thread. ReplacePort removes all
 * observers and graphics, refetches the ports, redraws them and registers again. bbePortObsList
 * records the observed port models so they can be deregistered later.
 */
package sellatix.cms.ui.bbe;

import sellatix.cms.model.BbeModuleModel;
import sellatix.cms.model.CmsNoSuchEntityException;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.shelf.AbstractPortGraphic;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardView;
import sellatix.cms.ui.shelf.GenericPortGraphic;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class Ds3Ec1Ds3xmCardView extends CardView {

  /**
   * Disposing before rebuilding keeps the view from observing the same models twice. A
   * CmsObjectNotExistException is ignored, but the view is still validated and repainted in every
   * case.
   */
  protected class ReplacePort implements Runnable {
    public void run() {
      try {
        localDispose();
        if ( model != null ) {
          portModels = getPorts();
          numPorts = portModels.size();
          ports = new AbstractPortGraphic[numPorts];
          addPorts(true);
          registerForLocalUpdates();
        }
      }
      catch ( CmsObjectNotExistException e ) {
        // ignored
      }
      catch ( Exception e ) {
        if ( db.on() ) {
          db.println("Error replacing port: " + e);
          SDebug.printStackTrace(e);
        }
      }

      validate();
      repaint();
    }
  }

  /**
   * With one per row, rowLength equals the number of positions, so every cell lands in one column.
   * For example, with 4 positions, i=2 gives gridx 2/4=0 and gridy 2%4=2.
   */
  private static final int MAX_PER_ROW = 1;

  public Ds3Ec1Ds3xmCardView(ModuleModel model) {
    super(model);
    try {
      // If this lookup fails, bbeSlot stays null and registerForLocalUpdates observes nothing.
      bbeSlot = ( (BbeModuleModel) model).getBbeSlot();
    }
    catch ( CmsNoSuchEntityException e ) {
      db.println("Caught CmsNoSuchEntityException while registeringCtxCardView");
      if ( db.on() ) {
        SDebug.printStackTrace(e);
      }
    }
    bbePortObsList = new ArrayList();
    registerForLocalUpdates();
  }

  private JLabel formatLabel(String text) {
    return AbstractShelfLayout.formatLabel(new JLabel(text));
  }

  /**
   * Only port models whose equipment type appears in this array are drawn; all others leave their
   * position as a placeholder.
   */
  private int[] getBbeTypes() {
    return new int[] {
        32, 31};
  }

  /**
   * Performs a linear search for the model's equipment type; an empty array always gives false.
   */
  private boolean isa(EntityModel em, int[] types) {
    int type = em.getEqType();
    for (int i = 0; i < types.length; i++) {
      if (types[i] == type) {
        return true;
      }
    }
    return false;
  }

  private void addBbePorts(int[] eqTypes, GridBagConstraints gbc) {
    JPanel[] bbePanels = null;
    try {
      // One panel per position, sized from the slot's maximum port count; if the slot is missing,
      // the array stays null and no cells are added.
      bbePanels = new JPanel[ ( (IPortContainer) ( (BbeModuleModel) model).
                               getBbeSlot()).getMaxPorts()];
    }
    catch (CmsNoSuchEntityException e) {
      db.println("Caught CmsNoSuchEntityException while creatingCtxCardView");
      if ( db.on() ) {
        SDebug.printStackTrace(e);
      }
    }

    // set up the panel pools
    if (bbePanels != null) {

      int rowLength = bbePanels.length / MAX_PER_ROW;

      for (int i = 0; i < numPorts; i++) {
        Object po = portModels.get(i);
        if (po instanceof EntityModel) {
          EntityModel em = (EntityModel) po;

          if (isa(em, eqTypes)) {
            ports[i] = new GenericPortGraphic(this, em, em.getPort());
            // Positions are 1-based, so position 1 fills index 0; a position must lie between 1
            // and the slot's maximum ports.
            bbePanels[em.getPositionInParent() - 1] = ports[i];
          }
        }
      }

      for (int i = 0; i < bbePanels.length; i++) {
        if (bbePanels[i] == null) {
          // Empty positions get a 16x16 grey placeholder so the column keeps one cell per
          // position.
          bbePanels[i] = getPortSlotGraphic();
        }

        gbc.gridx = i / rowLength;
        gbc.gridy = i % rowLength;
        add(bbePanels[i], gbc);
      }
    }
    // increment for next block
    gbc.gridx = 0;
    // Moves gridy one past the last row used, or from 0 to 1 when nothing was added, ready for a
    // following block.
    gbc.gridy++;
  }

  protected void addPorts(boolean newPort) {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.insets = new Insets(2, 2, 2, 2);

    addBbePorts(getBbeTypes(), gbc);

    // Only marks the layout stale; ReplacePort calls validate afterwards to lay out the new
    // graphics.
    invalidate();
  }

  private JPanel getPortSlotGraphic() {
    JPanel panel = new JPanel();
    panel.setBorder(BorderFactory.createLineBorder(Color.gray));
    panel.setBackground(Color.lightGray);
    panel.setPreferredSize(new Dimension(16, 16));
    return panel;
  }

  /**
   * Acts only on Integer update types from entity models once the node is initialised. ADDED and
   * DELETED both trigger a full rebuild, deferred to the Swing event thread, while CHANGED is only
   * logged.
   */
  public void update(Observable from, Object arg) {
    super.update(from, arg);
    // listen for ADDS or DELETES of port models to rebuild the port graphics
    if (from instanceof EntityModel && model != null
        && model.getNodeModel().isInited() && arg instanceof Integer) {

      Integer updateType = (Integer) arg;
      if (db.on()) {
        db.println("update(): From=" + from + ", arg=" + updateType);
      }
      // rebuild card graphics
      if (updateType.equals(ModelUpdateType.ADDED)) {
        SwingUtilities.invokeLater(new ReplacePort());
        if (db.on()) {
          db.println("Port ADDED");
        }
      }
      else if (updateType.equals(ModelUpdateType.DELETED)) {
        SwingUtilities.invokeLater(new ReplacePort());
        if (db.on()) {
          db.println("Port DELETED");
        }
      }
      else if (updateType.equals(ModelUpdateType.CHANGED)) {
        if (db.on()) {
          db.println("Port CHANGED");
        }
      }
    }
  }

  protected void registerForLocalUpdates() {
    if (bbeSlot != null) {
      bbeSlot.addObserver(this);
      if (db.on()) {
        db.println("Registered BBE slot: " + bbeSlot);
      }

      // get the parent's children
      List parentChildren = bbeSlot.getChildren();
      // Replaces any earlier list with one sized to the slot's children; null children are skipped
      // and never recorded.
      bbePortObsList = new ArrayList(parentChildren.size());

      // register each child
      PortModel tpm = null;
      for (int i = 0; i < parentChildren.size(); i++) {
        tpm = (PortModel) parentChildren.get(i);
        if (tpm != null) {
          tpm.addObserver(this);
          // keep a reference to the child
          bbePortObsList.add(tpm);
          if (db.on()) {
            db.println("Registered BBE port: " + tpm);
          }
        }
      }
    }
  }

  protected void deregisterFromLocalUpdates() {
    // deregister from parent
    if (bbeSlot != null) {
      // Removing the slot observer first stops further slot notifications while the child ports
      // are detached.
      bbeSlot.deleteObserver(this);
      if (db.on()) {
        db.println("Deregistered parent: " + bbeSlot);
      }
    }
    // deregister from children
    if (bbePortObsList != null) {
      PortModel tpm = null;
      Iterator it = bbePortObsList.listIterator();
      while (it.hasNext()) {
        tpm = (PortModel) it.next();
        if (tpm != null) {
          tpm.deleteObserver(this);
          // Each port is removed from the list as it is deregistered, so the list ends up empty
          // and a later registration starts fresh.
          it.remove();
          if (db.on()) {
            db.println("Deregistered Child: " + tpm);
          }
        }
      }
    }
  }

  protected void localDispose() {
    // Deregistering comes first so that no update arrives while the graphics are being torn down.
    // removeAll then also drops the placeholder panels, which the ports array never held.
    deregisterFromLocalUpdates();
    if (ports != null) {
      for (int i = 0; i < ports.length; i++) {
        if (ports[i] != null) {
          ports[i].dispose();
          ports[i] = null;
        }
      }
      ports = null;
    }
    removeAll();
  }

  protected IPortContainer bbeSlot;
  protected ArrayList bbePortObsList;
  protected static final SDebug db = new SDebug("Ds3Ec1Ds3xmCardView");

}
