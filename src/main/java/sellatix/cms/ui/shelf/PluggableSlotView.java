/*
 * Draws one pluggable-module slot on a shelf as a small bordered light-gray component, labelled
 * and tool-tipped with the slot's hierarchy numbers joined by '-'. The constructor builds
 * children, registers as observer of the slot model and of any pluggable card model, then fills
 * status and tooltip. When the slot model reports ADDED, or an observed pluggable model reports
 * DELETED, the view queues ReplaceCard on the event thread, which drops observers and the child
 * view and then rebuilds both. A right click on an empty slot opens a popup of installable module
 * types. addChildren, addPorts and doActionEvent are empty here, so child views and menu actions
 * come only from overriding them.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PimModel;
import sellatix.cms.model.PluggableModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.helper.PluggableHelper;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * A representation of CardView for the shelf
 *
 */
public class PluggableSlotView extends CardView implements ActionListener {
  /**
   * Slot size in pixels; getPreferredSize adds 10 to each when pci.is600() is true, giving 36 by
   * 36, and uses 26 by 26 otherwise.
   */
  public static final int PPM_SLOT_WIDTH = 26;
  public static final int PPM_SLOT_HEIGHT = 26;

  protected String alarmProfileString = "";
  protected String statusString = "";

  /**
   * Stay null unless an override of addChildren sets them, so by default getChildren returns an
   * empty list and only the slot model is observed.
   */
  protected PluggableModel pluggableCardModel = null;
  protected CardView pluggableCardView = null;

  /**
   * localDispose must run before addChildren and registerForLocalUpdates, so that the old card
   * model is deregistered before the field can be replaced. Errors are only logged, and revalidate
   * and repaint still run.
   */
  private class ReplaceCard implements Runnable {
    public void run() {
      try {
        localDispose();
        addChildren();
        registerForLocalUpdates();
      } catch (Exception ex) {
        if (db.on()) {
          db.println("Error replacing PIM/PPM card: " + ex);
          SDebug.printStackTrace(ex);
        }
      }

      revalidate();
      repaint();
    }
  }

  /**
   * Create a new slot view for the given model
   *
   * @param model EntityModel for this slot
   */
  public PluggableSlotView(EntityModel model) {
    super(model);

    if (db.on()) {
      db.println("PluggableSlotView: " + model.getEqLabel() + "\tNum of children: " + model.getChildren());
    }

    // addChildren comes before registerForLocalUpdates so that a card model set by it is observed
    // too.
    addChildren();
    registerForLocalUpdates();

    updateStatus();
    setBorder(createCustomBorder());
    setBackground(Color.lightGray);

    addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        // Exact equality with BUTTON3_MASK means a right click with a modifier key held does not
        // open the menu.
        if (e.getModifiers() == MouseEvent.BUTTON3_MASK) {
          showPopupMenu(e.getPoint());
        }
      }
    }); //anonymous inner class adapter
  }

  /**
   * update the slot status
   *
   */
  protected void updateStatus() {
    if (model != null) {
      try {
        alarmProfileString = model.getAlarmProfileName();

        // Stays -1 for models that are neither PpmModel nor PimModel, and -1 is then passed to the
        // terminology lookup; any exception leaves the previous strings in place, but the tooltip
        // is still refreshed.
        int serviceState = -1;
        if (model instanceof PpmModel || model instanceof PimModel) {
          serviceState = ((MfgEntityModel)model).getServiceSt().getType();
        }
        statusString =
          MfgEntityModel.getTDMTerminology(model).getTermForServiceState(serviceState);
      } catch (Exception ex) {
        if (db.on()) {
          SDebug.printStackTrace(ex);
        }
      }
    } //if
    updateToolTipText();
  } // updateStatus

  protected void addChildren() {
  }

  protected void addPorts(boolean useRotation) {
  }

  /**
   * register for the child card insertion and removal
   *
   */
  protected void registerForLocalUpdates() {
    if (model != null) {
      // Any observer added here must be removed by deregisterFromLocalUpdates while
      // pluggableCardModel still holds the same model, or the old card model keeps notifying this
      // view.
      model.addObserver(this);

      if (pluggableCardModel != null) {
        pluggableCardModel.addObserver(this);
      }

      if (db.on()) {
        db.println("PluggableSlotView: Registered parent: " + model +
                   "\tChild: " + pluggableCardModel);
      }
    }
  }

  protected void deregisterFromLocalUpdates() {
    if (model != null) {
      model.deleteObserver(this);

      if (pluggableCardModel != null) {
        pluggableCardModel.deleteObserver(this);
      }

      if (db.on()) {
        db.println("PluggableSlotView: Deregistered parent: " + model +
                   "\tChild: " + pluggableCardModel);
      }
    }
  }

  protected JLabel getLabel() {
    // Assumes the model is a PluggableSlotModel; any other model makes the cast throw
    // ClassCastException.
    JLabel l =
      new JLabel(PluggableHelper.getHierarchyNumString( ( (
        PluggableSlotModel) model).getHierarchyNums(), '-'));
    l.setFont(new Font("Arial", Font.BOLD, 10));
    l.setHorizontalAlignment(SwingConstants.CENTER);

    return (AbstractShelfLayout.formatLabel(l));
  } // getLabel

  protected Border createCustomBorder() {
    // A lowered bevel when pci.is600() is true, and a plain black line otherwise.
    if (pci.is600()) {
      return BorderFactory.createLoweredBevelBorder();
    } else {
      return BorderFactory.createLineBorder(Color.black);
    }
  }; //createCustomBorder

  public void update(Observable o, Object arg) {
    if (model == null) {
      if (db.on()) {
        db.println("update: model is NULL, no update");
      }
      return;
    }
    // Updates are ignored until the node model reports it is initialised.
    if ( (o instanceof EntityModel) && model != null &&
        model.getNodeModel().isInited()) {

      if (arg instanceof Integer) {
        Integer argUpdateType = (Integer) arg;

        // must be for my update
        if (argUpdateType.equals(ModelUpdateType.ADDED)
            && o == this.model) {
          // Do after draw to avoid updating model in observer
          SwingUtilities.invokeLater(new ReplaceCard());
          if (db.on()) {
            db.println("PluggableSlotView: PIM card ADDED");
          }
        }
        // must be for my update
        else if (argUpdateType.equals(ModelUpdateType.DELETED)
                 && o instanceof PluggableModel) {
          // Do after draw to avoid updating model in observer
          SwingUtilities.invokeLater(new ReplaceCard());
          if (db.on()) {
            db.println("PluggableSlotView: PIM Card DELETED");
          }
        }
      } // if (arg instanceof Integer)
    }
  }; // update

  public List getChildren() {
    List children = new ArrayList();
    // The list holds at most one view, the single card in this slot.
    if (pluggableCardView != null) {
      children.add(pluggableCardView);
    }
    return children;
  } //getChildren

  /**
   * update tool tips
   *
   */
  public void updateToolTipText() {
    if (model == null) {
      return;
    }

    // Builds text of the form label [numbers]; for example, a label "PPM" with hierarchy string
    // "1-2" gives "PPM [1-2]".
    StringBuffer buf = new StringBuffer();
    buf.append(model.getEqLabel());
    buf.append(" [");
    buf.append(PluggableHelper.getHierarchyNumString( ( (
      PluggableSlotModel) model).getHierarchyNums(), '-'));
    buf.append("]");
    super.setToolTipText(buf.toString());
  } // updateToolTipText

  /**
   * check if the slot has provisioned cards
   *
   */
  public boolean hasProvisionedCard() {
    boolean hasCard = false;
    try {
      // Stays false when the model is null or getChildren throws, since the exception is caught.
      hasCard = model.getChildren().size() != 0;
    } catch (Exception ex) {
      if (db.on()) {
        SDebug.printStackTrace(ex);
      }
    }

    return hasCard;
  }

  protected void showPopupMenu(Point point) {
    // Authorisation is checked first, and items are then forced disabled if the parent, cast to
    // PluggableModel, is in state DELETED. The menu appears only for an empty slot, with a title
    // row followed by one item per type from the slot's pluggable type list.
    boolean enabled = AbstractPane.isUserAuthorized(model
      , SecurityLevel.PROVISIONING);

    if (isPopupMenuEnabled()) {
      EntityModel parent = (EntityModel)model.getParent();
      if ( ( (PluggableModel) parent).getState() == eEqState.DELETED) {
        enabled = false;
      }
      JPopupMenu popup = new JPopupMenu();
      popup.add(new NonSelectableMI(getMenuTitle()));
      popup.addSeparator();

      eEqType[] list = ( (PluggableSlotModel) model).getPluggableTypeList();

      //no module installed.
      for (int i = 0; i < list.length; i++) {
        EntityModel eModel = model;
        String name = EntityModel.eqType2Name(
            eModel.getNodeModel().getTDMTerminology(), list[i].value());
        JMenuItem mi = createMenuItem(name, enabled);
        popup.add(mi);
      }

      popup.show(PluggableSlotView.this, point.x, point.y);
    }
  } //showPopupMenu

  protected boolean isPopupMenuEnabled() {
    return model.getChildren().size() == 0;
  }

  protected JMenuItem createMenuItem(String name, boolean enabled) {
    // Disabled items get no listener, so they can never reach doActionEvent.
    JMenuItem mi = new JMenuItem(name);
    mi.setEnabled(enabled);
    if (enabled) {
      mi.addActionListener(this);
    }
    return mi;
  }

  protected String getMenuTitle() {
    return "Add";
  }

  public void actionPerformed(ActionEvent event) {
    // Delegates to doActionEvent, which does nothing here.
    doActionEvent(event);
  }

  protected void doActionEvent(ActionEvent event) {

  }

  /**
   * {@inheritDoc}
   */
  public Dimension getPreferredSize() {
    if (pci.is600()) {
      return new Dimension(PluggableSlotView.PPM_SLOT_WIDTH + 10,
                           PluggableSlotView.PPM_SLOT_HEIGHT + 10);
    }
    else {
      return new Dimension(PluggableSlotView.PPM_SLOT_WIDTH,
                           PluggableSlotView.PPM_SLOT_HEIGHT);
    }
  }

  /**
   * dispose all the resources.
   */
  public void dispose() {
    // Local observers and the child view are released before the parent's own cleanup.
    localDispose();
    super.dispose();
  } //dispose

  protected void localDispose() {
    deregisterFromLocalUpdates();
    if (pluggableCardView != null) {
      pluggableCardView.dispose();
      pluggableCardView = null;
    }

    // Removes all Swing child components, so the next addChildren starts from an empty panel.
    removeAll();
  }

  protected final static SDebug db = new SDebug("PluggableSlotView");

  // -- Inner Classes --

  protected class NonSelectableMI extends JMenuItem {
    public NonSelectableMI(String label) {
      super(label);
    }

    /**
     * Empty override, so the title row is never armed or highlighted when the mouse passes over
     * it.
     */
    public void menuSelectionChanged(boolean b) {
    }
  }
} //class PluggableSlotView
