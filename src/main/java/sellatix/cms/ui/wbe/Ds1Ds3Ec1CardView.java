package sellatix.cms.ui.wbe;

import sellatix.cms.model.BbeSlot;
import sellatix.cms.model.CmsNoSuchEntityException;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.WbeModuleModel;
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

public class Ds1Ds3Ec1CardView extends CardView {

   private static final int MAX_PER_COLUMN = 14;

   /** The BBE port slot model */
   protected BbeSlot bbeSlot;

   /** BBE port models this view is observing */
   protected List bbePortObsList;

   /**
    * Number of BBE ports
    */
   protected int numBbePorts;

   /**
    * Number of WBE ports
    */
   protected int numWbePorts;

   public Ds1Ds3Ec1CardView(ModuleModel m)
   {
      super(m);

      try
      {
         bbeSlot = ((WbeModuleModel)m).getBbeSlot();
      }
      catch (CmsNoSuchEntityException exc)
      {
         db.println("Caught CmsNoSuchEntityException while registeringDs1Ds3Ec1CardView");
         if (db.on()) db.printStackTrace(exc);
      }

      bbePortObsList = new ArrayList();
      registerForLocalUpdates();
   }

   private JLabel formatLabel(String text)
   {
      JLabel label = new JLabel(text);
      return AbstractShelfLayout.formatLabel(label);
   }

   private int[] getBbeTypes()
   {
      int[] types = new int[2];
      
      types[0] = 32;
      types[1] = 31;

      return types;
   }

   private int[] getWbeTypes()
   {
      int[] types = new int[1];

      types[0] = 34;

      return types;
   }

   private boolean isa(EntityModel entity, int[] types)
   {
      boolean matches = false;
      int type = entity.getEqType();

      for (int i = 0; i < types.length; i++)
      {
         if (types[i] == type)
         {
            matches = true;
            break;
         }
      }

      return matches;
   }

   /**
    * Adds ports of specified types to Module in order by port index
    * @param types int[] of port types
    * @param gbc constraints holding the origin of the port grid
    */
   private void addBbePorts(int[] types, GridBagConstraints gbc)
   {
      if (numBbePorts > 0)
      {
         JPanel[] slots = new JPanel[numBbePorts];
         for (int i = 0; i < numPorts; i++)
         {
            Object portModel = portModels.get(i);
            if (portModel instanceof EntityModel)
            {
               EntityModel pm = (EntityModel)portModel;
               if (isa(pm, types))
               {
                  ports[i] = new GenericPortGraphic(this, pm, pm.getPort());
                  // A port's position in its parent is 1-based and must fall within
                  // 1..numBbePorts, otherwise this throws ArrayIndexOutOfBounds.
                  slots[pm.getPositionInParent() - 1] = ports[i];
               }
            }
         }

         // see what the bounds are and remember origin:
         int x = gbc.gridx;
         int y = gbc.gridy;

         // Every empty position gets a gray placeholder, so the grid always shows numBbePorts
         // cells.
         for (int i = 0; i < slots.length; i++)
         {
            if (slots[i] == null)
            {
               slots[i] = getPortSlotGraphic();
            }
            calcPortPosition(i + 1, x, y, gbc);
            add(slots[i], gbc);
         }
      }
   }

   /**
    * Adds ports of specified types to Module in order by port index
    * @param types int[] of port types
    * @param gbc constraints holding the origin of the port grid
    */
   private void addWbePorts(int[] types, GridBagConstraints gbc)
   {
      // see what the bounds are and remember origin:
      int x = gbc.gridx;
      int y = gbc.gridy;

      for (int i = 0; i < numPorts; i++)
      {
         Object portModel = portModels.get(i);
         if (portModel instanceof EntityModel)
         {
            EntityModel pm = (EntityModel)portModel;
            if (isa(pm, types))
            {
               ports[i] = new GenericPortGraphic(this, pm, pm.getPort());
               // WBE ports are placed directly by position. Unlike BBE ports, missing positions
               // get no placeholder.
               calcPortPosition(pm.getPositionInParent(), x, y, gbc);
               add(ports[i], gbc);
            }
         }
      }
   }

   private void addLabel(String label, GridBagConstraints gbc)
   {
      int align = gbc.anchor;
      gbc.anchor = GridBagConstraints.CENTER;
      add(formatLabel(label), gbc);
      // The caller's anchor is restored so later additions are not centered.
      gbc.anchor = align;
   }

   private void addCenteredLabel(String label, int numEntries, GridBagConstraints gbc)
   {
      int align = gbc.gridwidth;
      // With 28 ports and 14 per column the label spans 2 cells. Fewer than 14 ports gives 0,
      // which is raised to 1.
      int xcells = numEntries / getPortCount();
      gbc.gridwidth = (xcells > 0) ? xcells : 1;
      addLabel(label, gbc);
      gbc.gridwidth = align;
   }

   /**
    * Add ports to this CardView
    * @param positionVertically not used; ports are always laid out by addPortsVertically
    */
   protected void addPorts(boolean positionVertically)
   {
      // Reasonable estimate of maximum port slots to calculate size
      // and spacing to lay out physical ports on the module    
      numBbePorts = ((WbeModuleModel)model).getMaxBbePorts();
      numWbePorts = ((WbeModuleModel)model).getMaxWbePorts();

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.insets = new Insets(2, 2, 2, 2);

      addPortsVertically(gbc);

      invalidate();
   }

   protected void addPortsVertically(GridBagConstraints gbc)
   {
      gbc.gridx = 0;
      gbc.gridy = 0;
      addCenteredLabel("Wideband (DS1)", numWbePorts, gbc);
      gbc.gridy = 1;
      addWbePorts(getWbeTypes(), gbc);

      JPanel spacer = new JPanel();
      spacer.setPreferredSize(new Dimension(20, 0));

      // The spacer takes its own column between the WBE and BBE groups, and the BBE grid starts
      // one column after it.
      gbc.gridx++;
      gbc.gridy = 0;
      add(spacer, gbc);

      gbc.gridx++;
      gbc.gridy = 0;
      addLabel("Broadband (DS3/EC1)", gbc);
      gbc.gridy = 1;
      addBbePorts(getBbeTypes(), gbc);
   }

   /**
    * Calculates the grid position of a port and stores it in gbc
    * @param portIndex - 1-based port position
    * @param x - grid column of the origin
    * @param y - grid row of the origin
    * @param gbc - constraints receiving the position
    */
   protected void calcPortPosition(int portIndex, int x, int y, GridBagConstraints gbc)
   {
      int ppcol = getPortCount();
      // Converts to 0-based; positions of 0 or less map to the first cell. In vertical mode,
      // 1-based index 15 with 14 per column becomes column x+1, row y+0.
      portIndex = (portIndex > 0) ? portIndex - 1 : 0; 

      if (pci.positionPortsVertically())
      {
         gbc.gridx = x + (portIndex / ppcol);
         gbc.gridy = y + (portIndex % ppcol);
      }
      else
      {
         gbc.gridx = x + (portIndex % ppcol);
         gbc.gridy = y + (portIndex / ppcol);
      }
   }

   protected int getPortCount()
   {
      return MAX_PER_COLUMN;
   }

   private JPanel getPortSlotGraphic()
   {
      JPanel ps = new JPanel();
      ps.setBorder(BorderFactory.createLineBorder(Color.gray));
      ps.setBackground(Color.lightGray);
      ps.setPreferredSize(new Dimension(16, 16));
      return ps;
   }

   /**
    * update
    *
    * @param from Observable - the Object that is the source of the update
    * @param arg Object containing the data of the update
    */
   public void update(Observable from, Object arg)
   {
      // Sync with parent first
      super.update(from, arg);

      // If a PortModel has been removed/added, reset our ports array
      if ((from instanceof EntityModel) && (model != null) && (model.getNodeModel().isInited()) && (arg instanceof Integer))
      {
         Integer event = (Integer)arg;
         if (db.on())
            db.println("update(): Ds1Ds3Ec1CardView, From="+from+", arg="+event);

         // Adding or removing a port rebuilds the whole port layout later on the Swing event
         // thread, not inside this callback.
         if (event.equals(ModelUpdateType.ADDED))
         {
            SwingUtilities.invokeLater(new ReplacePort());
            if (db.on()) db.println("Port ADDED");
         }
         else if (event.equals(ModelUpdateType.DELETED))
         {
            SwingUtilities.invokeLater(new ReplacePort());
            if (db.on()) db.println("Port DELETED");
         }
         else if (event.equals(ModelUpdateType.CHANGED))
         {
            if (db.on()) db.println("Port CHANGED");
         }
      }
   }


    /** Register for ME and his children */
    protected void registerForLocalUpdates()
    {
       // Register with the bbe slot as well as its ports
       if (bbeSlot != null)
       {
          bbeSlot.addObserver(this);
          if (db.on())
             db.println("Registered BBE slot: "+bbeSlot);
          List bbePorts = bbeSlot.getChildren();
          // The list is rebuilt from the slot's current children, which replaces any earlier list.
          // Null children are skipped.
          bbePortObsList = new ArrayList(bbePorts.size());
          PortModel pm = null;
          for (int i = 0; i < bbePorts.size(); i++)
          {
             pm = (PortModel)bbePorts.get(i);
             if (pm != null)
             {
                pm.addObserver(this);
                bbePortObsList.add(pm);
                if (db.on())
                   db.println("Registered BBE port: "+pm);
             }
          }
       }
     }

   /** Deregister for local updates from PortModel's */
   protected void deregisterFromLocalUpdates()
   {
      // Deregister from bbe slot and all ports
      if (bbeSlot != null)
      {
         bbeSlot.deleteObserver(this);
         if (db.on())
            db.println("Deregistered parent: "+bbeSlot);
      }

      if (bbePortObsList != null)
      {
         PortModel pm = null;
         Iterator li = bbePortObsList.listIterator();
         while (li.hasNext())
         {
            pm = (PortModel)li.next();
            if (pm != null)
            {
               pm.deleteObserver(this);
               // Entries are removed while they are deregistered, so a second call does not delete
               // the same observers again.
               li.remove(); // Remove me from list
               if (db.on())
                  db.println("Deregistered Child: "+pm);
            }
         }
      }
    }

   protected void localDispose()
   {
      deregisterFromLocalUpdates();

      if (ports != null)
      {
         for (int i = 0; i < ports.length; i++)
         {
            if (ports[i] != null)
            {
               ports[i].dispose();
               ports[i] = null;
            }
         }

         ports = null;
      }

      this.removeAll(); // Clean out any components
   }


    protected class ReplacePort implements Runnable
    {
       public void run()
       {
          try
          {
             // Get rid of old stuff....get new stuff
             localDispose();

             if (model != null)
             {
                portModels = getPorts();
                numPorts = portModels.size();
                ports = new AbstractPortGraphic[numPorts];

                addPorts(pci.positionPortsVertically());
                refreshAlarmInfo();

                registerForLocalUpdates();
             }
          }
          catch (CmsObjectNotExistException cne)
          {
             // Ignore: the model no longer exists
          }
          catch (Exception exc)
          {
             if (db.on())
             {
                db.println("Error replacing port: " + exc);
                db.printStackTrace(exc);
             }
          }

          // Force a relayout after replacing the ports
          Ds1Ds3Ec1CardView.this.validate();
          Ds1Ds3Ec1CardView.this.repaint();
       }
    }

   /**
    * SDebug initialization
    */
   protected static final SDebug db = new SDebug("Ds1Ds3Ec1CardView");
}
