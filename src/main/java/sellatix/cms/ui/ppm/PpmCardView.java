/*
 * Draws a PPM as a small grid of port graphics, with a grey placeholder for each position up to
 * getMaxPorts() that has no port, or only a hierarchy-number label when an ASAP PPM has no ports.
 * The card observes its PPM model and the interface model of each contained port. Added or deleted
 * notifications queue ReplacePort on the Swing event thread, which tears down the graphics and
 * observers and rebuilds them. Changed notifications refresh the tooltip text and the alarm
 * colour, which reflects the highest severity across the PPM and its ports. A right-click popup
 * offers to provision an unprovisioned PPM or to delete a provisioned one, and actionPerformed
 * carries out the choice.
 */
package sellatix.cms.ui.ppm;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AsapModuleModel;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NotSupportedOnEquipment;
import sellatix.cms.model.PimModel;
import sellatix.cms.model.PluggableModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.helper.PluggableHelper;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.cms.ui.shelf.AbstractPortGraphic;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardView;
import sellatix.cms.ui.shelf.DwdmGenericPortGraphic;
import sellatix.cms.ui.shelf.GenericPortGraphic;
import sellatix.cms.ui.shelf.TrunkPortGraphic;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

public class PpmCardView extends CardView implements ActionListener{
	
    /**
     * Base preferred size in pixels used by getPreferredSize; for an ASAP module the width grows
     * by 25, so 24 becomes 49.
     */
    static public final int PPM_CARD_WIDTH = 24;
    static public final int PPM_CARD_HEIGHT = 24;

    /**
     * Filled by updateStatus and read by updateToolTipText; they stay empty until the first
     * successful refresh and keep their old values if a refresh throws.
     */
    protected String alarmProfileString = "";    
    protected String statusString = "";
	
	// Add component for mouse click menu
    private static final String ADD_PPM = "Add PPM";
    /**
     * Only a menu label: actionPerformed picks add or delete from the model's deleted state, not
     * from the item text.
     */
    public static final String DELETE_PPM = "Delete PPM";
    
    /**
     * Plain 8-point style that addChildren derives for the port-number labels.
     */
    protected static final int fontStyle = Font.PLAIN;
    protected static final int fontSize = 8;

    protected static final SDebug db = new SDebug("PpmCardView");
    
	// Constructor
	public PpmCardView(PpmModel ppmModel){
		super(ppmModel);

        if(db.on()) db.println("<init> "+ppmModel.getEqLabel()
        		+"\tIndex: "+ppmModel.getPositionInParent()
        		+"\tNum of children: "+ppmModel.getChildren().size());
        
        addChildren();
        
        //Set attributes
        updateStatus();
        registerForLocalUpdates();
        
        if (isAsap())
            setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        else
            setBorder(BorderFactory.createEmptyBorder());

        // Runs one alarm update at construction so the card is coloured before any alarm event
        // arrives.
        update(cardAlarmStore.getAlarmStatusObservable(), getAlarmStatus());
        
        // Handle Popup menu for adding/deleting PPMs using right mouse click
        this.addMouseListener( new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				// The modifiers must equal the right-button mask exactly, so a right click with a
				// key such as Shift held down opens no popup.
				if(e.getModifiers() == MouseEvent.BUTTON3_MASK)
					showPopupMenu(e.getPoint());
			}
        });
	}
	
    /**
     * Any exception here is swallowed (its stack trace prints only with debug on), so the tooltip
     * is rebuilt from the previous strings.
     */
    protected void updateStatus() {
        if (model!=null) {
            try {
                // Get alarmProfile from PluggableModel
                alarmProfileString = model.getAlarmProfileName();

                // Get status from PpmModel
                int status = ((PpmModel)model).getServiceSt().getType();
                // Turns the numeric service state into the node's terminology text.
                statusString = PpmModel.getTDMTerminology(model).getTermForServiceState(status);
            } catch(Exception e) {
                if(db.on()) KDebug.printStackTrace(e);
            }
        }
        updateToolTipText();
    }
    
	// Ports are created in addChildren instead
	protected void addPorts(boolean replacePorts) {
	}
	
	/**
	 * Needs portModels to be loaded and ports to hold at least portModels.size() entries before it
	 * runs; ReplacePort sets both up before calling it.
	 */
	protected void addChildren(){
		
        // Create Constraints
        GridBagConstraints c = new GridBagConstraints();
        // One coordinate is overwritten per child below. Horizontal layout gives gridx 1, 2, … on
        // row 0; vertical layout gives gridy 1, 2, … in column 1.
        c.gridx = 1;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 1;
        c.weighty = 1;
        c.insets = new Insets(2,2,2,2);
        
        // Determine Maximum number of ports as index to array
        int numOfChildren = ((PpmModel) model).getMaxPorts();
        JPanel[] childComp = new JPanel[numOfChildren];
        
		// An ASAP PPM with no ports gets just the label and no placeholders.
		if (isAsap() && portModels.isEmpty()) {
			add(getLabel(), c);
			return;
		}
		
        // Create the PortGraphics
        for(int p=0;p<portModels.size();p++){
        	// A skipped entry leaves its position empty, so it gets a placeholder below.
        	if ( !(portModels.get(p) instanceof PortModel) )
        		continue;
        	
        	PortModel portModel = (PortModel)portModels.get(p);   

        	// Add Port Component
            if(portModel.isClientPort()) {            	
                // Client ports get a generic graphic; all other ports get a trunk graphic that
                // also receives the card view panel.
                ports[p] = new GenericPortGraphic(this, portModel, portModel.getPort(),
                        portModel.isSpecial());
            } else {
                ports[p] = new TrunkPortGraphic(this, portModel, portModel.getPort(),
                        portModel.isSpecial(), this.cardViewPanel);
            }
            // Relies on the first child of each port graphic being a JLabel; its text is replaced
            // by the port number in the smaller font.
            JLabel component = (JLabel) ports[p].getComponent(0);
            component.setText(PortHelper.getPortNumString(portModel));
            Font smallerFont = component.getFont();
            smallerFont = smallerFont.deriveFont(fontStyle, (float) fontSize);
            component.setFont(smallerFont);

            // Positions are 1-based and must lie within 1..getMaxPorts(), or the array store below
            // throws ArrayIndexOutOfBoundsException.
            int positionOfChild = portModel.getPositionInParent();
            // On an ASAP, ports of type 166 after the first position are
            // shifted down by one slot
            if (isAsap() && portModel.getEqType() == 166) {
            	// Example: position 3 becomes 2, position 2 becomes 1, and position 1 stays 1.
            	positionOfChild = (positionOfChild > 1) ? positionOfChild-1 : positionOfChild;
            }
			// Put the port component in an array under its index. Add it later.
			childComp[positionOfChild-1] = ports[p];
        	
        }

        // Add all to panel
        for (int i=0; i < numOfChildren ; i++) {
            if (pci.positionPortsVertically()) {
                c.gridy = i + 1;
            } else {
                c.gridx = i + 1;
            }
            // The placeholder keeps the cell count fixed at getMaxPorts(), so ports keep their
            // places even when some are missing.
            if(childComp[i] == null)
            		childComp[i] = getPortSlotGraphic();
            	
			this.add(childComp[i], c);
		}
	}

	// Label with the hierarchy number, shown when an ASAP PPM has no ports
	protected JLabel getLabel() {
		JLabel label = new JLabel(PluggableHelper.getHierarchyNumString(
				((PluggableModel)model).getHierarchyNums(), '-'));
		label.setOpaque(false);
		if (model == null)
			return label;

		// Bold 10-point Arial, centred, then passed through the shelf layout's shared label
		// formatting.
		Font dialogFont = new Font("Arial", Font.BOLD, 10);
		label.setFont(dialogFont);
		label.setHorizontalAlignment(JLabel.CENTER);
		return AbstractShelfLayout.formatLabel(label);
	}
	
	/**
	 * Observes each port's interface model, not the PortModel itself; deregisterFromLocalUpdates
	 * must remove exactly this same set.
	 */
	protected void registerForLocalUpdates(){
		
    	if(model != null){
    	    model.addObserver(this);
        	
    	    List ports = getPorts();
            PortModel p = null;
            for(int i=0; i < ports.size(); i++){

                p = (PortModel) ports.get(i);
                if(p != null) {
                    p.getInterfaceModel().addObserver(this);
                    if(db.on()) db.println("Registered Child: "+p);
                }
            }
            if(db.on()) db.println("Registered parent: "+model);
    	}		
	}
	
    protected void deregisterFromLocalUpdates() {
        if (model == null)
            return;
        model.deleteObserver(this);

        List ports = getPorts();
        PortModel p = null;
        for(int i=0; i < ports.size(); i++) {
            p = (PortModel) ports.get(i);
            if(p != null) {
                p.getInterfaceModel().deleteObserver(this);
                if(db.on()) db.println("Deregistered Child: "+p);
            }
        }
        if(db.on()) db.println("Deregistered parent: "+model);
    }
    
    /**
     * Integer update types are ignored until the node model reports inited. Rebuilds are deferred
     * with invokeLater, so they run on the event thread after this notification returns.
     */
    public void update(Observable observable, Object arg) {

        if(model == null){
            if(db.on()) db.println("update: model is NULL, no update");
            return;
        }

        // Process this as an alarm
        if(arg instanceof IAlarmStatus) {
            // The incoming argument is replaced by the combined status, so a port alarm also
            // colours the card.
            super.update(observable, getAlarmStatus());
        } else if(model!=null && model.getNodeModel().isInited() && arg instanceof Integer) {
            Integer updateType = (Integer)arg;

            // Only an ADDED from the PPM model itself triggers a rebuild; ADDED from a port's
            // interface model is ignored.
            if(updateType.equals(ModelUpdateType.ADDED) && observable==model) {
                // Port was added
                SwingUtilities.invokeLater(new ReplacePort());
                if(db.on()) db.println("Port ADDED");
            } else if(updateType.equals(ModelUpdateType.DELETED)) {
            	// Port was removed
                observable.deleteObserver(this);
                if (observable != model) {
                    SwingUtilities.invokeLater(new ReplacePort());
                    if (db.on()) db.println("Port DELETED");
                }

            } else if (updateType.equals(ModelUpdateType.CHANGED)) {
                updateStatus();
                setAlarmColor(getAlarmStatus().getHighestSeverity());
            }
        }
    }
  
    public void updateToolTipText() {
        if(model == null) return;
        StringBuffer buf = new StringBuffer();
        buf.append(model.getEqLabel());
        buf.append(" [");
        buf.append(((PluggableModel)model).getLocation());
        buf.append("]: ");
        buf.append(statusString);
        buf.append(", ");
    	buf.append("Alarm Profile: ");
        buf.append(alarmProfileString);
        super.setToolTipText(buf.toString());
    }
    
    // Return the alarmStatus of either this PPM or its highest-order child
    public IAlarmStatus getAlarmStatus() {
        // The PPM's own status is the baseline; a new empty AlarmStatus is used when the store has
        // none, so the result is never null.
        IAlarmStatus myAlarmStatus = cardAlarmStore.getEntityAlarmStatus(model);
        if (myAlarmStatus == null) myAlarmStatus = new AlarmStatus();
        int myHighestSeverity = myAlarmStatus.getHighestSeverity();

        List ports = getPorts();
        PortModel p = null;
        for(int i=0; i < ports.size(); i++) {
            p = (PortModel) ports.get(i);
            if(p != null) {
                IAlarmStatus portAlarmStatus = cardAlarmStore.getEntityAlarmStatus(p);
                // Strictly greater, so ties keep the earlier status. With the PPM at 2 and two
                // ports at 3, the first port's status is returned.
                if(portAlarmStatus != null && portAlarmStatus.getHighestSeverity()>myHighestSeverity) {
                    myAlarmStatus = portAlarmStatus;
                    myHighestSeverity = myAlarmStatus.getHighestSeverity();
                }
            }
        }
        return myAlarmStatus;

    }
    
	// Handle popup menu here including delete and see alarms
	protected void showPopupMenu( Point p ){
	    PpmModel ppmModel = (PpmModel)model;
	    PimModel pimModel = ppmModel.getPimModel();
	    boolean isProvisioned = (!ppmModel.isDeleted());
		JPopupMenu popup = new JPopupMenu();
		boolean enabledFlag = true;
		
		// Actions are enabled only when the parent PIM is absent or not deleted and the user has
		// provisioning rights.
		enabledFlag = (pimModel == null || !pimModel.getState().equals(eEqState.DELETED)) &&
        AbstractPane.isUserAuthorized(ppmModel, SecurityLevel.PROVISIONING);
		
		// Unprovisioned: an inert "Add PPM" header, then an item named after the equipment type.
		// Provisioned: the type name as the header, then "Delete PPM".
		if (!isProvisioned) {            	
			popup.add(new NonSelectableMI(ADD_PPM));			
			popup.addSeparator();
			String eqName = EntityModel.eqType2Name(ppmModel.getNodeModel().getTDMTerminology(),
					ppmModel.getEqType());
			JMenuItem mi = createMenuItem(eqName, enabledFlag);
			popup.add(mi);
		} else { 
			popup.add(new NonSelectableMI(EntityModel.eqType2Name(ppmModel.getNodeModel().getTDMTerminology(),
					ppmModel.getEqType())));
			popup.addSeparator();
			JMenuItem mi = createMenuItem(DELETE_PPM, enabledFlag);
			popup.add(mi);
		}
		popup.show(this, p.x, p.y);			
	}
		
    /**
     * Adding always provisions PPM_1_PORT into the parent slot, whatever type name the menu
     * showed.
     */
    public void actionPerformed(ActionEvent evt) {
    	if ( !(evt.getSource() instanceof JMenuItem) )
    	    return;
    	
    	if (((PpmModel)model).isDeleted()) {
    		try {
    			// model.getParent() should always return PluggableSlotModel
    			((PluggableSlotModel) model.getParent()).provisionPluggable(eEqType.PPM_1_PORT);
    		} catch (ProvisionError pe) {
    			// Provision and resource errors show the generic add failure;
    			// NotSupportedOnEquipment shows its own message.
    			ErrorMsg.displayError(this, EMC.EID_FAIL_CARD_ADD);
    		} catch (ResourceInUse pe) {
    			ErrorMsg.displayError(this, EMC.EID_FAIL_CARD_ADD);
    		} catch (NotSupportedOnEquipment pe) {
    			ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, pe.getMessage());
    		}
    	}
    	else {
    		// Delete Card
    		try {
    			NodeModelDelegate nodeModel = model.getNodeModelDelegate();
    			// Deletion is handed to the platform's card behaviour for this node; any failure
    			// is only logged.
    			nodeModel.getPlatform().getCardBehavior(nodeModel, db).deleteCard(this, model);
    		} catch( Exception e ){
    			db.fine("Error deleting PPM");
    		}		
    	}
             
    }
    
	/**
	 * Header item: because menuSelectionChanged is overridden to do nothing, the item is never
	 * armed or highlighted.
	 */
	private class NonSelectableMI extends JMenuItem {
		public NonSelectableMI( String s ) {
			super( s );
		}

		public void menuSelectionChanged(boolean isIncluded) {			
			return;
		}
	}
	
	protected JMenuItem createMenuItem(String label, boolean active) {
		JMenuItem menuItem = new JMenuItem(label);
		// A disabled item gets no listener, so it can never reach actionPerformed.
		menuItem.setEnabled(active);

		if (active) {
			menuItem.addActionListener(this);
		}

		return menuItem;
	}

	// Restore components on PpmCardView
	public Dimension getPreferredSize(){
		// Width is picked in this order: the listed module types, then a type-273 parent, else the
		// base width plus the ASAP extra. Without a module model the superclass size is used.
		if (model != null && model.getModuleModel_2() != null) {
			int moduleType = model.getModuleModel_2().getEqType();
			if (moduleType == 219 ||
					moduleType == 253	||
					moduleType == 272	||
					moduleType == 273 ||
					moduleType == 254)					
				return new Dimension(34, 24); // Wider modules for labeling ports
			else if (model.getParent().getEqType() == 273)
				return new Dimension(29,24);  // Wider PPM on a type 273 parent
			int widthAdjust = isAsap() ? 25 : 0;
			return(new Dimension(PPM_CARD_WIDTH+widthAdjust,PPM_CARD_HEIGHT));
		}
		return super.getPreferredSize();
	}
    
    /**
     * Releases the observers and port graphics of this card.
     */
    public void dispose() {
        // Local observers and port graphics are released before the superclass disposes.
        localDispose();
        super.dispose();
    }
    
    /**
     * Leaves ports null and the panel empty, so ports must be reallocated before addChildren or
     * addCardViewPaneToPort runs again.
     */
    protected void localDispose() {
        deregisterFromLocalUpdates();
        
        if(ports != null) {
            for(int i=0; i<ports.length; i++) {
                if(ports[i] != null) {
                    ((GenericPortGraphic)ports[i]).dispose();
                    ports[i] = null;
                }
            }
            ports = null;
        }
        this.removeAll();
    }
    
    /**
     * Rebuild order is dispose, refetch the ports, size the array to them, lay out, re-register.
     * validate and repaint run even when the rebuild fails partway.
     */
    protected class ReplacePort implements Runnable {
        public void run() {
            try {
                localDispose();
                if(model != null){
                    portModels = getPorts();
                    numPorts = portModels.size();
                    ports = new AbstractPortGraphic[numPorts];
                    addChildren();
                    registerForLocalUpdates();
                }
            } catch (CmsObjectNotExistException e) { // do nothing, port is not there anyway
            } catch (Exception e) {
                if (db.on()) {
                    db.println("Error replacing port: "+e);
                    KDebug.printStackTrace(e);
                }
            }
            validate();
            repaint();
        }
    }    
    
    /**
     * Fetched fresh on each call, so registration and alarm scans follow the model's current
     * ports.
     */
    protected List getPorts() {
        return ((PpmModel)model).getContainedPorts();
    }
	
	/**
	 * A 16×16 light-grey box with a grey outline, marking a position that has no port.
	 */
	private JPanel getPortSlotGraphic() {
		JPanel panel = new JPanel();
	
		panel.setBorder(BorderFactory.createLineBorder(Color.gray));
		panel.setBackground(Color.lightGray);
		panel.setPreferredSize(new Dimension(16,16));
		
		return panel;
	}
	
	/**
	 * Drives the bevel border, the label fallback, the port position shift and the extra width.
	 */
	protected boolean isAsap() {
		return model.getModuleModel_2() instanceof AsapModuleModel;
	}
	
    public void addCardViewPaneToPort(AbstractCardViewPanel acvp) {
        // Only DWDM generic port graphics receive the pane; other graphics are skipped.
        for(int i=0; i<ports.length; i++) {
            if(ports[i] instanceof DwdmGenericPortGraphic) {
                DwdmGenericPortGraphic dgp = (DwdmGenericPortGraphic)ports[i];
                dgp.addCardViewPane(acvp);
            }
        }
    }

}
