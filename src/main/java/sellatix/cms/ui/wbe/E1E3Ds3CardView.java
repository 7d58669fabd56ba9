package sellatix.cms.ui.wbe;

import sellatix.cms.model.BbeSlot;
import sellatix.cms.model.CmsNoSuchEntityException;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.WbeModuleModel;
import sellatix.cms.ui.ITabName;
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

/**
 * Generic UI port representation for E1, E3 and DS3.
 *
 */
public class E1E3Ds3CardView extends CardView implements ITabName
{
	protected BbeSlot bbeSlot;
	protected List bbePortObsList;	
	protected int numBbePorts;
	protected int numWbePorts;
    protected static final SDebug db =
		new SDebug("E1E3Ds3CardView");
	/**
	 * Number of ports in a column (or a row) before calcPortPosition moves on to the next one.
	 */
	private static final int MAX_PER_COLUMN = 10;
	
	
	public E1E3Ds3CardView(ModuleModel model)
	{
		super(model);
		// Try to get a reference to bbe slot.
		try
		{
			bbeSlot = ((WbeModuleModel)model).getBbeSlot();
			
		}
		catch (CmsNoSuchEntityException e)
		{
			db.println("Caught CmsNoSuchEntityException while " +
				"registeringDs1Ds3Ec1CardView");
			if (db.on())
			{
				db.printStackTrace(e);
			}
		}
		bbePortObsList = new ArrayList();
		registerForLocalUpdates();
	}
    private JLabel formatLabel(String lab)
    {
        return AbstractShelfLayout.formatLabel(new JLabel(lab));

    }
	
    // Equipment types of the broadband ports.
    private int[] getBbeTypes()
    {
            // Equipment type codes that addBbePorts treats as broadband ports.
            return new int[] { 32, 69, };
    }
	
    // Equipment type of the wideband ports.
    private int[] getWbeTypes()
    {
        return new int[] { 68, };
    }
	
    /**
     * True when the entity's equipment type matches any entry in types; an empty array always
     * gives false.
     */
    private boolean isa(EntityModel em, int[] types)
    {
        int tt = em.getEqType();
        for (int i = 0; i < types.length; i++)
        {
            if (types[i] == tt)
            {
                return true;
            }
        }
        return false;
    }
	
	/**
	 * Lays out broadband ports by their 1-based position in the parent and fills every empty
	 * position with a gray slot graphic, so ports stay in place as they are added.
	 */
	private void addBbePorts(int[] types,
                          GridBagConstraints gbc)
    {
		// Empty broadband positions are filled with slot graphics.
		if(numBbePorts <= 0)
			return;
		JPanel[] panels = new JPanel[numBbePorts];
		for (int i = 0; i < numPorts; i++)
		{
			Object em = portModels.get(i);
			if (em instanceof EntityModel && 
				isa((EntityModel)em, types))
			{
				ports[i] = new GenericPortGraphic(this, (EntityModel)em, ((EntityModel)em).getPort());
				// Positions must lie between 1 and numBbePorts, or this index goes out of bounds.
				panels[((EntityModel)em).getPositionInParent()-1] = ports[i];
			}
		}
		int oldx = gbc.gridx;
		int oldy = gbc.gridy;
		for (int i = 0; i < panels.length; i++)
		{
			if (panels[i] == null)
			{
				panels[i] = getPortSlotGraphic();
			}
			// The subclass may have a different ideas of where
			// to place the graphic.
			calcPortPosition(i + 1, oldx, oldy, gbc);
			add(panels[i], gbc);
		}
	}
    /**
     * Wideband ports are placed only where a port exists; unlike broadband, empty positions get no
     * filler.
     */
    private void addWbePorts(int[] types,
                          GridBagConstraints gbc)
    {
		int oldx = gbc.gridx;
		int oldy = gbc.gridy;
		for (int i = 0; i < numPorts; i++)
		{
			Object em = portModels.get(i);
			if (em instanceof EntityModel && 
				isa((EntityModel)em, types))
			{
				ports[i] = new GenericPortGraphic(this, (EntityModel)em, ((EntityModel)em).getPort());
                 // The subclass may have a different ideas of where
               // to place the graphic.
                calcPortPosition(((EntityModel)em).getPositionInParent(), oldx, oldy, gbc);
				add(ports[i], gbc);
			}
		}
    }
    private void addLabel(String lab, GridBagConstraints gbc)
    {
        int oldAnchor = gbc.anchor;
        gbc.anchor = GridBagConstraints.CENTER;
        add(formatLabel(lab), gbc);

        gbc.anchor = oldAnchor;
    }

    /**
     * Spans the label over one grid cell for each column of ports, with a minimum of one; for
     * example, 21 ports at 10 per column gives width 2.
     */
    private void addCenteredLabel(String lab, int numPorts,
                                  GridBagConstraints gbc)
    {
        int oldWidth = gbc.gridwidth;
        int width = numPorts / getPortCount();
		gbc.gridwidth = (width > 0) ? width : 1;
        addLabel(lab, gbc);
        gbc.gridwidth = oldWidth;
    }
	

    protected void addPorts(boolean unused)
    {
		numBbePorts = ((WbeModuleModel)model).getMaxBbePorts();
		numWbePorts = ((WbeModuleModel)model).getMaxWbePorts();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets(2, 2, 2, 2);
        // Called with fresh constraints each time; ReplacePort has already removed all components
        // before this runs.
        addPortsVertically(gbc);
        invalidate();
	}
	
    
    protected void addPortsVertically(GridBagConstraints gbc)
    {
        // Sparse cards will have panels that look like
        // port slots so the ports won't move when they come in
        model.getNodeModelDelegate().isSdh();
			
        // Start with the upper left, headed down
        gbc.gridx = 0;
        gbc.gridy = 0;
		addCenteredLabel("Wideband (E1)", numWbePorts, gbc);
		gbc.gridy = 1;
		addWbePorts(getWbeTypes(), gbc);
		JPanel emptyPanel = new JPanel();
        emptyPanel.setPreferredSize(new Dimension(20, 0));
        // A 20-pixel spacer column separates the wideband and broadband groups.
        gbc.gridx++;
        gbc.gridy = 0;
        add(emptyPanel, gbc);
		gbc.gridx++;
		gbc.gridy = 0;
        addLabel("Broadband (E3/DS3)", gbc);
        gbc.gridy = 1;
        addBbePorts(getBbeTypes(), gbc);
	}

	
   /**
     * Calculate the x and y position of a port.
     * @param position the 1's based position of the port
     * @param gridX the x position of the first column
     * @param gridY the y position of the first row
     * @param gbc the GridBagConstraints to be changed
     */
    protected void calcPortPosition(int position, int gridX, int gridY,
								 GridBagConstraints gbc)
    {
        int numPorts = 0;
        // Find column and row to the nearest tens value.
        numPorts = getPortCount();
		// Converts to a 0-based index, and values of zero or below become 0. With 10 per column,
		// position 13 is index 12, which gives column gridX+1 and row gridY+2 when laid out
		// vertically.
		position = (position > 0)?(position - 1):0;
		if (pci.positionPortsVertically())
		{
			// If vertical, go down to next table position.
			gbc.gridx = gridX + position / numPorts;
			gbc.gridy = gridY + (position % numPorts);
		}
		else
		{
			// Otherwise, go across to next position.
			gbc.gridx = gridX + position % numPorts;
			gbc.gridy = gridY + position / numPorts;
		}
	}
	
	protected int getPortCount()
    {
        return MAX_PER_COLUMN;
    }
	
        private JPanel getPortSlotGraphic()
    {
        JPanel temp = new JPanel();
        temp.setBorder(BorderFactory.createLineBorder(Color.gray));
        temp.setBackground(Color.lightGray);
        temp.setPreferredSize(new Dimension(16, 16));
        return temp;
    }
	/**
	 * Handles updates.  If a port is added or deleted, the ports are redrawn.
	 *
	 * @param from the updated Observable
	 * @param arg the update type
	 */
    public void update(Observable from, Object arg)
    {
		// Only ADDED and DELETED rebuild the card, and only once the node model is inited; CHANGED
		// is just logged.
		super.update(from,arg);
		if (from instanceof EntityModel &&
			model != null && 
			model.getNodeModel().isInited() &&
			arg instanceof Integer)
		{
			Integer type = (Integer)arg;
			if (db.on())
            {
				db.println("update(): Ds1Ds3Ec1CardView, " +
                           "From=" + from + ", arg=" + type);
            }
			if (type.equals(ModelUpdateType.ADDED))
			{
				// Replace contents of card.
                SwingUtilities.invokeLater(new ReplacePort());
				if (db.on())
                {
                    db.println("Port ADDED");
                }
			}
			else if (type.equals(ModelUpdateType.DELETED))
			{
				// Replace contents of card.
                SwingUtilities.invokeLater(new ReplacePort());				
                if (db.on())
                {
                    db.println("Port DELETED");
                }
			}
			else if (arg.equals(ModelUpdateType.CHANGED))
			{
                if (db.on())
                {
                    db.println("Port CHANGED");
                }
			}
		}
	}
	
    // Local only fields and methods for subclass to override
    protected void registerForLocalUpdates()
    {
		// Without a broadband slot there are no port observers to register.
		if (bbeSlot != null)
		{
			bbeSlot.addObserver(this);
			if (db.on())
				db.println("Registered BBE slot: "+bbeSlot);
		}
		else return;
		List children = bbeSlot.getChildren();
        
		PortModel child = null;
		// Every broadband child port is observed so that its ADDED and DELETED updates also
		// rebuild the card.
		bbePortObsList = new ArrayList(children.size());
		for (int i = 0; i < children.size(); i++)
		{
			child = (PortModel)children.get(i);
			if (child != null)
			{
				child.addObserver(this);
				bbePortObsList.add(child);
				if (db.on())
					db.println("Registered BBE port: "+child);
			}
		}
    }
	
    protected void deregisterFromLocalUpdates()
    {
		if (bbeSlot != null)
		{
			bbeSlot.deleteObserver(this);
			if (db.on())
				db.println("Deregistered parent: "+bbeSlot);
		}
		if (bbePortObsList != null)
		{
			Iterator iter = null;
			PortModel child = null;
			// Each observer is removed from the list as it is deregistered, so a later register
			// call starts from an empty list.
			iter = bbePortObsList.listIterator();
			while(iter.hasNext())
			{
				child = (PortModel)iter.next();
				if (child != null)
				{
					child.deleteObserver(this);
					iter.remove();
					if (db.on())
						db.println("Deregistered Child: "+child);
				}
			}
		}
	}
	
	
	/**
	 * Drops the observers first so no update can arrive while the port graphics are being
	 * disposed.
	 */
	protected void localDispose()
	{
		deregisterFromLocalUpdates();
		if (ports != null)
		{
			for(int i=0;i<ports.length;i++)
			{
				if (ports[i] != null)
				{
					ports[i].dispose();
					ports[i] = null;
				}
			}
			ports=null;
		}
		removeAll();
	}
	/**
	 * Rebuilds the port graphics from the current model; it runs on the event thread and always
	 * revalidates and repaints, even when the rebuild fails.
	 */
	protected class ReplacePort implements Runnable
    {
		public void run()
        {
			try
			{
				// Update ports.
				localDispose();
				if (model != null)
				{
					portModels = getPorts();
					numPorts = portModels.size();
					ports = new AbstractPortGraphic[numPorts];
					addPorts(pci.positionPortsVertically());
					// Propagate alarm change.
					refreshAlarmInfo();
					// Observers are registered again after the rebuild, because localDispose
					// removed them.
					registerForLocalUpdates();
				}
			}
			catch (CmsObjectNotExistException e)
			{
				// Do nothing.
			}
			catch (Exception e)
			{
				if (db.on())
				{
					db.println("Error replacing port: "+e);
					db.printStackTrace(e);
				}
			}
			validate();
			repaint();
		}
    }	
}
