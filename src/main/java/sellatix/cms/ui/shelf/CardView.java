/*
 * Draws one card as a panel of port graphics in a GridBagLayout. The card background is coloured
 * by its alarm severity and equipment state. initCardView collects the port models, builds a port
 * graphic for each, and registers with the card's alarm store and with the entity model. Alarm
 * updates then reach update, which recolours the card and passes each port its own highest
 * severity. dispose undoes the registrations and disposes the port graphics. Subclasses can change
 * the port order, labels and port list through getPortModelIdx, addLabels and getPorts.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.ServiceState;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * CardView displays the image of a line card with indication of what
 * ports have alarms on in a little indicator window
 *
 */

public class CardView extends JPanel implements Observer {
    protected AbstractCardViewPanel cardViewPanel;
    /**
     * Port models in the order built by getPorts; numPorts is their count.
     */
    protected List portModels;
    protected EntityModel model;
    protected boolean is327;
    protected int numPorts;
    /**
     * Indexed by port position. An entry stays null when the model at that position is not a
     * PortModel.
     */
    protected AbstractPortGraphic[] ports;
    private AbstractPortGraphic selectedPort;
    private int slotNo;
    /**
     * Indexed by alarm severity, so valid severities run from 0 to 3: 0 white, then yellow, orange
     * and red.
     */
    protected static final Color severityColor[] = new Color[] 
    		 {Color.white,
    		  Color.yellow,
    		  Color.orange,
    		  Color.red};
    protected ElementAlarmStore cardAlarmStore;
    protected IPlatform pci;
    
    private static final SDebug db = new SDebug("CardView");
    
    public CardView(EntityModel m) {
    	initCardView(m);
    	
    }
    
    public CardView(ModuleModel m, AbstractCardViewPanel csp) {
        cardViewPanel = csp;
        initCardView(m);
    }

    private void initCardView(EntityModel m) {
    	model = m;
    	// With a null model the panel is left empty and unregistered.
    	if(model != null) {
           NodeModelDelegate nmd = model.getNodeModelDelegate();
           portModels = getPorts();
           numPorts = portModels.size(); 
           if(db.on()) db.println("Number of Ports found "+numPorts);
           slotNo = model.getSlot();
           ports = new AbstractPortGraphic[numPorts];
           setLayout(new GridBagLayout());
           pci = nmd.getPlatform();
           is327 = pci.is327(); 

           boolean positionPortsVertically = pci.positionPortsVertically(); 
           addPorts(positionPortsVertically);
           addLabels();
          
           setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
           // The card-level alarm store is looked up by shelf id and slot number.
           cardAlarmStore = (ElementAlarmStore) ((ElementAlarmStore) nmd.getElementAlarmStore()).getCardAlarmStore(model.getShelfId(),slotNo);
           cardAlarmStore.addAlarmStatusObserver(this);
           model.addObserver(this);
           
           // Port alarm tracking is turned on for this card; dispose turns it off again.
           cardAlarmStore.enablePortAlarmsStatus(model.getModuleModel_2());
           // Colours are applied at once from the store's current status, without waiting for the
           // first alarm event.
           refreshAlarmInfo();	
    	}
   }
    
    protected void refreshAlarmInfo() {
        update(cardAlarmStore.getAlarmStatusObservable(),cardAlarmStore.getAlarmStatus());              
    }
    
    protected Dimension getCardSize() {  
        // validate lays out the port graphics first, so the preferred size takes them into
        // account.
        validate(); 
        return this.getPreferredSize();
    }
    
    public void update(Observable o, Object arg) {
        // A full AlarmStatus recolours the card and every port. Port i reads the model at
        // getPortModelIdx(i), so a remapped index still finds the right status.
        if(arg instanceof AlarmStatus) {
            setAlarmColor(((AlarmStatus)arg).getHighestSeverity());
            for(int i=0; i<numPorts; i++){
            	Object portModelObj = portModels.get(getPortModelIdx(i));
            	if(portModelObj instanceof PortModel) {
            		PortModel pm = (PortModel)portModelObj;            	
		            IAlarmStatus portAlarmStatus = cardAlarmStore.getEntityAlarmStatus(pm);
		            if(portAlarmStatus!=null && ports[i]!=null ) {
		                ports[i].setAlarmState(portAlarmStatus.getHighestSeverity());
		                if(db.on()) db.println("Updated position "+i+" port: "+pm.getPort()+", eqType "+pm.getEqType()+", model: "+ports[i].getModel().toString());
		            }
		            else {
		            	if(db.on()) db.println("null portAlarmStatus for position "+i+", eqType "+pm.getEqType()+", port "+pm.getPort());
		            }
            	}
 
            }  
        }
        else if(arg.equals(ModelUpdateType.CHANGED)) {
            IAlarmStatus alarmStatus = cardAlarmStore.getAlarmStatus(); 
            setAlarmColor(alarmStatus.getHighestSeverity());
        }
        
    }

    /**
     * Keeps a single selected port by deselecting the previous one. port must not be null.
     */
    public void portSelected(AbstractPortGraphic port) {
        if(selectedPort != null)  {
            selectedPort.setDeSelected();
        }
        selectedPort = port;
        selectedPort.setSelected();
    }

    
    /**
     * Draws a line from the middle of a's right edge to the middle of b's left edge.
     */
    public static void join(Graphics g, JComponent a, JComponent b) {
        Point aLoc = a.getLocation(null);
        Point bLoc = b.getLocation(null);
        Dimension aD = a.getSize();
        Dimension bD = b.getSize();
        int aX = aLoc.x + aD.width;
        int bX = bLoc.x;
        g.drawLine(aX,aLoc.y + (aD.height/2), bX, bLoc.y + (bD.height/2));
    }

    protected eEqState getState() {
    	if (model instanceof MfgEntityModel) {
    		return ((MfgEntityModel)model).getState();
    	} else
    		return null;
    }
    
    public void drawDoubleHeadedArrow(Graphics g, Rectangle r1, Rectangle r2){
    	// With ports in a column the arrow runs from r1's right edge to r2's left edge; in a row
    	// it runs from r1's bottom to r2's top. For example, r1 = (0,0,10,10) in the column case
    	// gives r1_x = 5 + 5 + 2 = 12, so that head's tip is at x 12, its base at 15, and the line
    	// starts at 15.
    	if(pci.positionPortsVertically()) { //vertical
        	int r1_x = (int)r1.getCenterX() + (int)(r1.getWidth()/2.0) + 2;
        	int r1_y = (int)r1.getCenterY();
        	int r2_x = (int)r2.getCenterX() - (int)(r2.getWidth()/2.0) - 3;
        	int r2_y = (int)r2.getCenterY();
        	
        	g.drawLine(r1_x + 3, r1_y, r2_x - 3, r2_y);
        	int[] x1s = {r1_x, r1_x + 3, r1_x + 3};
        	int[] y1s = {r1_y, r1_y - 3, r1_y + 3};
        	g.fillPolygon(new Polygon(x1s, y1s, 3));
        	int[] x2s = {r2_x, r2_x - 3, r2_x  - 3};
        	int[] y2s = {r2_y, r2_y - 3, r2_y + 3};
        	g.fillPolygon(new Polygon(x2s, y2s, 3));
    	} else { //horizontal
        	int r1_x = (int)r1.getCenterX() ;
        	int r1_y = (int)r1.getCenterY() + (int)(r1.getHeight()/2.0) + 2;
        	int r2_x = (int)r2.getCenterX();
        	int r2_y = (int)r2.getCenterY() - (int)(r2.getHeight()/2.0) - 3;
        
        	g.drawLine(r1_x, r1_y + 3, r2_x, r2_y - 3);
        	int[] x1s = {r1_x, r1_x + 4, r1_x - 4};
        	int[] y1s = {r1_y, r1_y + 4, r1_y + 4};
        	g.fillPolygon(new Polygon(x1s, y1s, 3));
        	int[] x2s = {r2_x, r2_x + 3, r2_x  - 3};
        	int[] y2s = {r2_y, r2_y - 3, r2_y  - 3};
        	g.fillPolygon(new Polygon(x2s, y2s, 3));
    }
}
    
    public EntityModel getModel() {
    	return model;
    }
    
    public void dispose() {
    cardAlarmStore.deleteAlarmStatusObserver(this); 
    cardAlarmStore.disablePortAlarmsStatus();
    if (model != null) model.deleteObserver(this);
    
    if(db.on()) db.println("Dispose called ");
        if(ports != null){
           for(int i=0; i<ports.length; i++) {
            if(ports[i] != null)
                    ports[i].dispose();
           }
            
        }
    }

    /**
     * Order of precedence: maintenance service state, then no state (background left as is),
     * DELETED, absent or mismatched with no alarm, then severity. For example, NOT_PRESENT with
     * severity 2 falls to the last branch and shows orange.
     */
    protected void setAlarmColor(int severity) {    	
    	try {
    		if(model instanceof MfgEntityModel && ((ServiceState)(((MfgEntityModel)model).getServiceSt())).isFormOfMT()) { 
    			setBackground(ElementDefaults.OOS_MT_COLOR);
    			return;
    		}
    	} catch (Exception e) {
    		if(db.on()) db.println("Caught exception in setAlarmColor: "+e);
    	}
   
    	// getState() may fail for some card types; treat that as no state
    	eEqState st = null;
    	try {
    		st = getState();
    	} catch(Exception e1) {}
    	// Models other than MfgEntityModel have no state, so their background is not changed and
    	// no repaint is asked for.
    	if(st == null)
    		return;
    	
    	if(st == eEqState.DELETED) 
    		this.setBackground(ElementDefaults.OOS_DSBLD_COLOR);
    	else if((st==eEqState.NOT_PRESENT ||
    			 st==eEqState.MISMATCH) && severity==0) {
    		this.setBackground(ElementDefaults.PROVISIONED_COLOR);
    	}
    	else 
    		this.setBackground(severityColor[severity]);
    	
    	repaint();
    }

    /**
     * Identity mapping from screen position to list index; subclasses may reorder ports.
     */
    protected int getPortModelIdx(int portPosition) {
    	return portPosition;
    }
    protected void addLabels() {
    	
    }
    
    /**
     * Ports start at column 1 and row 0. In a column, port i goes to row i+1; in a row, it goes to
     * column i+1. For example, three ports set vertically land in rows 1, 2 and 3.
     */
    protected void addPorts(boolean positionPortsVertically) {
        GridBagConstraints gbc = new GridBagConstraints();
        Insets margin = new Insets(2,3,2,2);
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = margin;
        for(int i=0; i<numPorts; i++){
        	Object ob = portModels.get(getPortModelIdx(i));
        	if(ob instanceof PortModel) {
        		PortModel pm = (PortModel) ob;
        		ports[i] = new GenericPortGraphic(this, pm, pm.getPort(),pm.isSpecial());
                if(db.on()) db.println("Position: "+i+", port: "+pm.getPort()+", model: "+pm.toString());
    	        if(positionPortsVertically) {
    	        	gbc.gridy = i+1;          	
    	        }
    	        else {
    	        	gbc.gridx = i+1;
    	        }
    	        add (ports[i], gbc);
        	}
        }
        repaint();
    }
    
    /**
     * List order sets the port positions: E_SENSOR descendants first, then SENSOR_OUTPUT
     * descendants, then descendants of class type 7.
     */
    protected java.util.List getPorts() {
        java.util.List models = new ArrayList ();
        //get all descendants of type CLASS_TYPE_SENSOR & CLASS_TYPE_SENSOR_OUTPUT, plus those of class type 7
        models = model.getDescendantsOfType(eClass.E_SENSOR);
        java.util.List models2 = model.getDescendantsOfType(eClass.SENSOR_OUTPUT); 
        models.addAll(models2);
        models2 = model.getDescendantsOfClassType(7);
        models.addAll(models2);
        return models;
    }
}
