/*
 * Draws a card's BBE ports as a grid of port graphics, and fills positions that have no matching
 * port with small grey placeholder panels. The view observes the BBE slot and each of its port
 * models. An ADDED or DELETED update from an entity model, received once the node is inited,
 * queues ReplacePort on the Swing event thread. ReplacePort drops observers and graphics, re-reads
 * the port list, lays the grid out again and re-registers. Registration and deregistration must
 * stay paired, because each registration replaces bbePortObsList.
 */
package sellatix.cms.ui.ds3ec1;

import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.Ds3Ec1ModuleModel;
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

//----------------------------------------------
/**
 * Displays a Ds3Ec1 Card port images, keeping track of BBE ports separately
 */
public class Ds3Ec1CardView extends CardView
{
  // Constants
  private static final int MAX_PER_ROW = 4;

  //variables
  protected static final SDebug db = new SDebug("Ds3Ec1CardView");
  /**
   * Slot whose children are observed; null disables registration and deregistration of the slot.
   */
  protected IPortContainer bbeSlot;
  /**
   * Port models currently observed, so deregisterFromLocalUpdates can detach exactly these.
   */
  protected ArrayList bbePortObsList;

  //----------------------------------------------
  public Ds3Ec1CardView(ModuleModel mod)
  {
    super(mod);

    // The slot must be set before registerForLocalUpdates, which observes it and its children.
    bbeSlot = ((Ds3Ec1ModuleModel) mod).getBbeSlot();
    bbePortObsList = new ArrayList();

    registerForLocalUpdates();
  }

  //----------------------------------------------
  private JLabel formatLabel(String labelText)
  {
    JLabel label = new JLabel(labelText);
    // Set text alignment
    label = AbstractShelfLayout.formatLabel(label);
    return label;
  }

  //----------------------------------------------
  private int[] getBbeTypes()
  {
    // equipment type values of the BBE ports
    return new int[] { 32, 31 };
  }

  //----------------------------------------------
  private boolean isa(EntityModel eM, int[] kindOf)
  {
    // Returns true on the first matching type; an empty kindOf always gives false.
    boolean isa = false;
    int eqType = eM.getEqType();

    for (int i = 0; i < kindOf.length; i++)
      {
        if (kindOf[i] == eqType)
          return true;
      }

    return isa;
  } // isa()

  //----------------------------------------------
  private void addBbePorts(int[] eqTypes, GridBagConstraints gbc)
  {
    // Array to hold local list of container panels for GUI layout purposes
    JPanel[] containers = null;

    // Instantiate the containers array
    int maxPorts = ((Ds3Ec1ModuleModel) model).getBbeSlot().getMaxPorts();
    // Grid size comes from the slot's maximum port count, not from the number of ports present.
    containers = new JPanel[maxPorts];

    if (containers != null)
      {

        // How many rows - how many full rows.
        int rows = containers.length / MAX_PER_ROW;

        // Arrange the port components in the container panel in sorted order
        for (int i = 0; i < numPorts; i++)
          {
            Object o = portModels.get(i);
            if (o instanceof EntityModel)
              {
                EntityModel eM = (EntityModel) o;

                if (isa(eM, eqTypes))
                  {
                    ports[i] = new GenericPortGraphic(this, eM, eM.getPort());
                    // Positions count from 1, so position 1 goes to cell 0. A later port with the
                    // same position overwrites an earlier one, and a position outside 1..maxPorts
                    // throws ArrayIndexOutOfBoundsException.
                    int position = eM.getPositionInParent() - 1;
                    containers[position] = ports[i];
                  }
              }
          }

        // Now layout the containers in a grid
        for (int i = 0; i < containers.length; i++)
          {
            if (containers[i] == null)
              {
                // Cells with no matching port get an empty-slot placeholder, so the grid is always
                // full.
                containers[i] = getPortSlotGraphic();
              }

            // Fills column by column. With maxPorts 8, rows is 8/4 = 2, so i = 0..7 goes to (x,y)
            // = (0,0),(0,1),(1,0),(1,1) … (3,1).
            gbc.gridx = i / rows;
            gbc.gridy = i % rows;

            add(containers[i], gbc);
          }
      } // if != null

    // Leaves the constraints at column 0, one row below the last gridy used, for anything added
    // afterwards.
    gbc.gridx = 0;
    gbc.gridy++;

  } // addBbePorts()

  //----------------------------------------------
  /**
   * Add components (port & slot images) to grid bag layout.
   */
  protected void addPorts(boolean includeLabel)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    //Default constraints.
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.insets = new Insets(2, 2, 2, 2);

    //BBE ports
    addBbePorts(getBbeTypes(), gbc);

    // Marks the layout invalid so the new components are laid out on the next validation.
    invalidate();
  }

  //------------------------------------------------
  /*
   * Make up an image to represent an empty slot.
   */
  private JPanel getPortSlotGraphic()
  {
    JPanel panel = new JPanel();
    panel.setBorder(BorderFactory.createLineBorder(Color.gray));
    panel.setBackground(Color.lightGray);
    // Placeholder cells are fixed at 16 by 16 pixels.
    panel.setPreferredSize(new Dimension(16, 16));
    return panel;
  }

  //----------------------------------------------
  public void update(Observable obs, Object arg)
  {
    // The superclass gets every update first; the checks below only decide whether to rebuild the
    // ports.
    super.update(obs, arg);
    if (obs instanceof EntityModel)
      {
        if (model != null)
          {
            // Updates that arrive before the node model is inited are ignored.
            if (model.getNodeModel().isInited())
              {
                if (arg instanceof Integer)
                  {
                    Integer updateType = (Integer) arg;
                    if (db.on())
                      db.println("update(): Ds3Ec1CardView, From=" + obs + ", arg=" + updateType);
                    if (updateType.equals(ModelUpdateType.ADDED))
                      {
                        // Rebuilding is deferred to the event thread because it removes and adds
                        // Swing components.
                        SwingUtilities.invokeLater(new ReplacePort());
                        if (db.on())
                          db.println("Port ADDED");
                      }
                    else if (updateType.equals(ModelUpdateType.DELETED))
                      {
                        SwingUtilities.invokeLater(new ReplacePort());
                        if (db.on())
                          db.println("Port DELETED");
                      }
                    else if (updateType.equals(ModelUpdateType.CHANGED))
                      {
                        // CHANGED updates only log; they trigger no rebuild.
                        if (db.on())
                          db.println("Port CHANGED");
                      }
                  } // if arg
              } // slotInit
          } // if model
      } // if obs
  }

  //----------------------------------------------
  protected void registerForLocalUpdates()
  {
    PortModel ent;
    List children;

    if (bbeSlot != null)
      {
        bbeSlot.addObserver(this);

        if (db.on())
          db.println("Registered BBE slot: " + this.bbeSlot);

        children = bbeSlot.getChildren();
        // Replaces the observed-port list. Observers attached by an earlier call stay attached
        // unless deregisterFromLocalUpdates ran first, as ReplacePort ensures.
        bbePortObsList = new ArrayList(children.size());

        for (int i = 0, limit = children.size(); i < limit; i++)
          {
            // Each child is expected to be a PortModel; null children are skipped.
            ent = (PortModel) children.get(i);
            if (ent != null)
              {
                ent.addObserver(this);
                bbePortObsList.add(ent);

                if (db.on())
                  db.println("Registered BBE port: " + ent);
              }
          }
      }
  }

  //----------------------------------------------
  protected void deregisterFromLocalUpdates()
  {
    PortModel ent;
    Iterator iterator;

    if (bbeSlot != null)
      {
        bbeSlot.deleteObserver(this);

        if (db.on())
          db.println("Deregistered parent: " + bbeSlot);
      }

    if (bbePortObsList != null)
      {
        iterator = bbePortObsList.listIterator();
        while (iterator.hasNext())
          {
            ent = (PortModel) iterator.next();
            if (ent != null)
              {
                ent.deleteObserver(this);
                // Removing through the iterator empties the list as each port is detached, so a
                // second call does nothing.
                iterator.remove();

                if (db.on())
                  db.println("Deregistered Child: " + ent);
              }
          }

      }
  }

  //----------------------------------------------
  protected void localDispose()
  {
    // Observers are dropped before the graphics are disposed and the components removed.
    deregisterFromLocalUpdates();

    if (ports != null)
      {
        for (int i = 0, limit = ports.length; i < limit; i++)
          {
            if (ports[i] != null)
              {
                ports[i].dispose();
                ports[i] = null;
              }
          }
        ports = null;
      }
    removeAll();
  } // localDispose

  //---------------------------------------------
  protected class ReplacePort implements Runnable
  {
    public void run()
    {
      try
        {

          // Tears everything down before reading the port list again, so the rebuild starts from
          // an empty view.
          localDispose();

          if (model != null)
            {
              // The port list is read again and the graphics array resized to match, before
              // addPorts fills it.
              portModels = getPorts();
              numPorts = portModels.size();
              ports = new AbstractPortGraphic[numPorts];
              addPorts(true);
              // Registers again to pick up ports that were added or removed.
              registerForLocalUpdates();
            }
        }
      catch (CmsObjectNotExistException e)
        {
          // Do nothing.
        }
      catch (Exception e)
        {
          // Other failures are logged only when debugging is on, and the view still validates and
          // repaints below.
          if (db.on())
            {
              db.println("Error replacing port: " + e);
              db.printStackTrace(e);
            }
        }
      // Runs after every path, including the exception paths, so the panel shows whatever state
      // the rebuild reached.
      validate();
      repaint();
    }
  } // ReplacePort
}
