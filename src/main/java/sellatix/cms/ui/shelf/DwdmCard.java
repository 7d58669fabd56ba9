/*
 * Draws a DWDM module card on the shelf view, colouring each port by its alarm severity. Client
 * ports are either pluggable PPM slots or multi-rate ports, and the trunk ports are placed after
 * them. The constructor builds the graphics through addPorts, then subscribes to the MR slot and
 * its ports through an ObservableManager. update recolours ports when an AlarmStatus arrives. On
 * ADDED or DELETED model updates it queues ReplacePort on the Swing event thread, which disposes
 * everything and rebuilds in the same order.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.MrSlot;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.ppm.PpmCard;
import sellatix.cms.ui.ppm.PpmSlot;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.SwingUtilities;

public class DwdmCard extends CardGraphic {
	
	/**
	 * Up to five PPM slots fit on one line; a card with more is drawn on two rows, and
	 * getTrunkOffset uses the same limit.
	 */
	private static final int MAX_PPM_PORT_PER_LINE = 5;
	
	/**
	 * Holds port models in the same order as portGraphics, so update can pair ports.get(j) with
	 * portGraphics[j]. Ports inside PPM slots are not listed here.
	 */
	protected List<PortModel> ports = new ArrayList<PortModel>();
	
	protected OpticalPortGraphic[] portGraphics = new OpticalPortGraphic[0];
	protected DwdmModuleModel moduleM;
	protected MrSlot mrSlot;
	
	/**
	 * Stays empty unless the module supports SFP ports; addPpmPorts rebuilds it and localDispose
	 * empties it.
	 */
	protected PpmSlot[] ppmSlots = new PpmSlot[0]; 
	protected ObservableManager _obsMgr;
	
	public DwdmCard(EntityModel cardM, AbstractShelfLayout si) {
		super(cardM, si, new SDebug(AbstractShelfLayout.db, "DWDMCard:"+cardM.getSlot()), true);
		moduleM = (DwdmModuleModel)cardM;
		// mrSlot is read only here; addPorts and registerForLocalUpdates both use it, so it must
		// be set before they run, and ReplacePort reuses this value.
		mrSlot = moduleM.getMrSlot();
		_obsMgr = new ObservableManager(this, false);
		addPorts();
		registerForLocalUpdates();
	}
	
	protected void registerForLocalUpdates() {
		// Dropping earlier subscriptions keeps a rebuild from registering the same observables
		// twice.
		_obsMgr.reset();
		if (mrSlot != null) {
			_obsMgr.addObservable(mrSlot);
			// The multi-rate ports are the class type 7 descendants of the MR slot; each is
			// observed so its own notifications reach update.
			_obsMgr.addObservable((PortModel[])mrSlot.getDescendantsOfClassType(7).toArray(new PortModel[0]));
		}
		_obsMgr.setActive(true);
		_obsMgr.setPassing(true);
	}
	
	/**
	 * Collects graphics in a local list so portGraphics is replaced in one assignment. PPM ports
	 * add nothing to the list because they draw through ppmSlots. Trunk ports must come after the
	 * client ports, since getTrunkOffset reads ppmSlots.length.
	 */
	protected void addPorts() {
		// client ports are either pluggable (PPM) ports or multi-rate ports
		List plist = new ArrayList();
		if (moduleM.supportSfpPort())
    		addPpmPorts();
		else
    		addMrPorts(plist);
    	// trunk ports follow the client ports, except on equipment type 293
		if (moduleM.getEqType() != 293)
    		addTrunkPorts(plist);
    	
    	// initialize portGraphic
	    portGraphics = (OpticalPortGraphic[])plist.toArray(new OpticalPortGraphic[0]);
	    // Replays the current alarm status so newly built graphics show their severities without
	    // waiting for the next alarm event.
	    if (alarmStore != null)	    	
	    	update(alarmStore.getAlarmStatusObservable(), alarmStore.getAlarmStatus());
	}
	
	protected void addPpmPorts() {
  		PluggableSlotModel[] slots = moduleM.getPpmSlots();
  		// if card supports more than 5 ports, we will make it two row
  		boolean twoRow = slots.length > MAX_PPM_PORT_PER_LINE;
  		ppmSlots = new PpmSlot[slots.length];
  		// With seven slots, twoRow is true and getPpmBounds pairs positions into rows.
  		for (int i=0; i<slots.length; i++)
  			ppmSlots[i] = new DwdmPpmSlot(slots[i], parent, db, getPpmBounds(i, twoRow));
	}
	
	protected void addMrPorts(List plist) {
    	// Without an MR slot no client port graphics are built, but addPorts still adds the trunk
    	// ports.
    	if (mrSlot == null) {
    		if (db.on()) db.println("Cannot find MR_SLOT");
    		return;
    	}
    	List mr = mrSlot.getDescendantsOfClassType(7);
    	OpticalPortGraphic[] portMrGraphic = new OpticalPortGraphic[mr.size()];
      	for (int i=0; i<mr.size(); i++) {
     		PortModel portM = (PortModel)mr.get(i);
     		// Port i goes at painter position i on row 1, so placement follows list order rather
     		// than port number.
     		portMrGraphic[i] = new DwdmPortGraphic(this, cardPainter.getPortX(1, i), cardPainter.getPortY(1, i), portM);
     	}
    	plist.addAll(Arrays.asList(portMrGraphic));
		ports.addAll(mr);
    	db.info("Added "+mr.size()+" multirate port(s)");
	}
	
	protected void addTrunkPorts(List plist) {
    	// get trunk ports
		List trunk = moduleM.getDescendantsOfEqType(123);
    	OpticalPortGraphic[] portTrunkGraphic = new OpticalPortGraphic[trunk.size()];
    	
    	// need to offset the trunk ports by number of client ports
    	int offset = getTrunkOffset();    	
    	db.info("Trunk ports offset by "+offset+" client ports"); 

	    for (int si=0; si<trunk.size(); si++) {
	    	PortModel port = (PortModel)trunk.get(si);
	      	// Trunk port k sits at position offset+k; with offset 4 and two trunks they land at
	      	// positions 4 and 5.
	      	portTrunkGraphic[si] = new DwdmPortGraphic(this, cardPainter.getPortX(1, offset), cardPainter.getPortY(1, offset), port);
	      	offset++;
	    }
	    plist.addAll(Arrays.asList(portTrunkGraphic));
	    ports.addAll(trunk);
	    db.info("Added "+trunk.size()+" Trunk port(s)");
	}
	
	// get the starting index when drawing Trunk Ports;
    // if the card has more than 5 client ports they are drawn
    // on two lines, so the starting index is adjusted accordingly
    protected int getTrunkOffset() {
    	int offset = 0;
    	if (moduleM.supportSfpPort()) {
    		offset = ppmSlots.length;
    	} else {
    		int mrPorts = 0;
    		if (mrSlot != null) // supports MR ports
    	    	mrPorts = mrSlot.getMaxPorts();
    		offset =  mrPorts;
    	}
    	
    	// Two-row client layouts take half the positions, rounded up. Eight ports give 8/2+0 = 4,
    	// seven give 3+1 = 4, and five stay 5. The MR branch counts getMaxPorts, so empty MR
    	// positions are reserved too.
    	if (offset > MAX_PPM_PORT_PER_LINE)
    		offset = offset/2 + offset%2;
    	return offset;
    }
    
  	/**
  	 * Port graphics are hit-tested before PPM slots, and the card tooltip is the fallback. Any
  	 * exception is logged and gives an empty string.
  	 */
  	public String getTooltipText(MouseEvent m) {
  		try {
    		for (int i=0; i<portGraphics.length; i++)
    			if (portGraphics[i].contains(m.getPoint()))
            		return portGraphics[i].getTooltipText();	
    		for (int i=0; i<ppmSlots.length; i++)
    			if (ppmSlots[i].contains(m.getPoint()))
    				return ppmSlots[i].getTooltipText(m);
            return super.getTooltipText(m);    				
        } catch (Exception e) {
            db.printStackTrace(e);
        }    	
        return "";		
	}
  	
	protected String getStateString() {
    	// An unknown equipment state shows as an empty string.
    	if (eqState == null) 
    		return "";
    	return ElementDefaults.eqStateToOCNString(eqState);
	}
	
	
	public void update(Observable from, Object arg) {
		super.update(from, arg);
		
		if (arg instanceof AlarmStatus) { // update slot, card and port element alarm with this status
    		for (int j=0; j<portGraphics.length; j++) {
    			// Relies on ports and portGraphics being index-aligned; ports without an alarm
    			// entry keep their current state.
    			PortModel portM = ports.get(j);    		    		
    			IAlarmStatus portAlarm = alarmStore.getEntityAlarmStatus(portM);
    			if (portAlarm != null) {
       				if (db.on()) {
       					int slotNo = entityM.getSlot();
        				db.println("SlotNo="+slotNo+", PortNo="+portM.getPort()+", portEqType="+portM.getEqType()+
        						", AlarmStatus="+portAlarm+", highest="+portAlarm.getHighestSeverity());	 
       				}
    				portGraphics[j].setAlarmState(portAlarm.getHighestSeverity());
    			}
    		}
		} else if (from instanceof EntityModel && entityM != null && entityM.getNodeModel().isInited()
				   && arg instanceof Integer) {	
			Integer o = (Integer)arg;
			db.info("update(): DwdmCard, From="+from+", arg="+o);
	    	// ADDED counts only when the MR slot itself reports it, but DELETED from any observed
	    	// entity triggers a rebuild. The rebuild is deferred with invokeLater so graphics are
	    	// not replaced inside the notification.
	    	if (o.equals(ModelUpdateType.ADDED) && from == mrSlot) {
				SwingUtilities.invokeLater(new ReplacePort());
	    		if (db.on()) db.println("Port ADDED to MR_SLOT");
		    } else if (o.equals(ModelUpdateType.DELETED)) {
			    SwingUtilities.invokeLater(new ReplacePort());
	    		if (db.on()) db.println("Port DELETED");
		    }
		}
	}
	
	/**
	 * Disposes first so old subscriptions and graphics are released before new ones exist. Errors
	 * are logged only with debug on, and the repaint runs either way.
	 */
	private class ReplacePort implements Runnable {
		public void run() {
			try {
				localDispose();
				if (moduleM != null) {					
					addPorts();
					registerForLocalUpdates();
				}
			} catch (Exception e) {
				if (db.on()) {
		    		db.println("Error replacing port: "+e);
		    		db.printStackTrace(e);
		    	}
			}			
			if (parent != null) parent.repaint();
		}
	}
  	
    public void dispose() {
    	localDispose();
    	super.dispose();
    }
    
	/**
	 * Resets the arrays to empty rather than null, so paintIcon, getTooltipText and update can
	 * loop over them without null checks.
	 */
	protected void localDispose() {
		if (_obsMgr != null) _obsMgr.reset();
    	for (int i=0; i<ppmSlots.length; i++) {
    		if (ppmSlots[i] != null)
    			ppmSlots[i].dispose();
    	}
    	ppmSlots = new PpmSlot[0];
    	for (int i=0; i<portGraphics.length; i++) {
    		if (portGraphics[i] != null)
    			portGraphics[i].dispose();
    	}
    	portGraphics = new OpticalPortGraphic[0];
    	ports.clear();
    }
    
    /**
     * Paints the card body first, then the MR placeholder when the slot holds fewer ports than its
     * maximum, then the port graphics, and the PPM slots last.
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {
    	Graphics2D d = (Graphics2D)g;
    	super.paintIcon(c, d, x, y);	    	
   		
    	// draw MR slot - part of the module
      	if (mrSlot != null && mrSlot.getDescendantsOfClassType(7).size() < mrSlot.getMaxPorts())	
		    drawPortSlot(d);
      	
    	// draw ports
    	for (int j=0; j<portGraphics.length; j++)
    		portGraphics[j].draw(d);
    	
    	// draw ppm slots and modules
    	Color c1 = d.getColor();
    	// PPM slots are drawn with black as the current colour; the caller's colour is restored
    	// afterwards.
    	d.setColor(Color.black);
    	for (int i=0; i<ppmSlots.length; i++) {
   			ppmSlots[i].draw(d);
    	}
    	d.setColor(c1);
    }
    
    /**
     * Paints a grey box at port position 0; paintIcon draws it before the port graphics.
     */
    private void drawPortSlot(Graphics2D d) {
		Rectangle r = new Rectangle(cardPainter.getPortX(1, 0), cardPainter.getPortY(1, 0), 
				cardPainter.getPortWidth(), cardPainter.getSmallPortHeight());
		Color c = d.getColor();
	    d.setColor(Color.lightGray);
	    d.fill(r);
	    d.setColor(Color.black);
	    d.draw(r);
	    d.setColor(c);
    }
    
    
	/////////////////////////////////////////////////////////////////
	/// for Pluggable Ports (PPM)
	/////////////////////////////////////////////////////////////////
    
    // positions of PPM ports when the card has more than
    // MAX_PPM_PORT_PER_LINE ports and they are drawn on two rows
    protected int getMiniPortX(int pos) {
    	// Even positions sit in the left column; odd positions sit one spacing plus 12 pixels to
    	// their right, so each row holds one pair.
    	int x = cardPainter.getMultiPortOpticonXOffset()-6 + cardPainter.getMiniOpticonXSpacing() * (pos%2) + (pos%2 * 12);
    	return x;
    }
    
    protected int getMiniPortY(int pos) {
    	// Each pair of positions shares a row, with row = pos/2; positions 4 and 5 use row 2, at
    	// offset+10+(spacing-7)*4.
    	int y = cardPainter.getMiniOpticonYOffset()+10 + (cardPainter.getMiniOpticonYSpacing() - 7) * 2 * (pos/2);
    	return y;
    }
    
    protected Rectangle getPpmBounds(int pos, boolean twoRow) {
    	Rectangle b = null;
    	int w = cardPainter.getMiniPortWidth(); 
    	int h = cardPainter.getMiniPortHeight();
    	// Single-row slots reuse the row-1 port positions that multi-rate ports use.
    	if (twoRow)
    		b = new Rectangle(getMiniPortX(pos), getMiniPortY(pos), w, h);
    	else
    		b = new Rectangle(cardPainter.getPortX(1, pos), cardPainter.getPortY(1, pos), w, h);
    	return b;
    }
    
    
	/**
	 * Makes ports inside DWDM PPM modules DwdmPortGraphic instances, through both
	 * createPortGraphic overloads.
	 */
	private static class DwdmPpmCard extends PpmCard {
    
        public DwdmPpmCard(EntityModel cardM, AbstractShelfLayout si, SDebug parentDB, Rectangle bounds) {
            super(cardM, si, parentDB, bounds);
        }
        
        protected OpticalPortGraphic createPortGraphic(int x, int y, PortModel portM) {
        	return new DwdmPortGraphic(this, x, y, portM);
        }
        
        protected OpticalPortGraphic createPortGraphic(int x, int y, int h, int w, PortModel portM) {
        	return new DwdmPortGraphic(this, x, y, h, w, portM);
        }        
    }
    
    /**
     * Plugs DwdmPpmCard into the PPM slot through createPpmCard.
     */
    private static class DwdmPpmSlot extends PpmSlot {
    	
        public DwdmPpmSlot(EntityModel cardM, AbstractShelfLayout si, SDebug parentDB, Rectangle bounds) {
            super(cardM, si, parentDB, bounds);
        }
        
        protected PpmCard createPpmCard(EntityModel cardM, AbstractShelfLayout si, SDebug parentDB, Rectangle bounds) {
        	return new DwdmPpmCard(cardM, si, parentDB, bounds);        
        }
    }
    
    protected String getExtraInfo() {
    	if (!(entityM instanceof DwdmModuleModel)) return "";
    	DwdmModuleModel model = (DwdmModuleModel)entityM;
    	String wl = model.getWavelengthAsString();
		// A null wavelength shows the first-tunable text, while an empty string shows nothing.
		if (wl != null && wl.length() > 0)
    		return "WL: "+wl+" nm";
		else if (wl == null)
			return "WL: "+"First Tunable Wavelength";
		else
    		return "";
    }
    
    // show the card operating mode;
    // if the mode has no matching attribute, return blank
  	protected String getModeLabel() {
  		DwdmModuleModel card = (DwdmModuleModel)entityM;        	  	
  		eCardOperMode mode = card.getCardOperMode();
		if(mode == eCardOperMode.OPER_MODE_UNDEFINED)      
			return "";        		
		else {
			// fetch attribute
			Attribute attr = ElementDefaults.getAttributeMap(card).getAttributeForVal(getCardModeString(), mode.value());
			return (attr == null ? "" : " ("+attr.getKey()+")");
		}
	}
  	
  	protected String getCardModeString() {
  		return moduleM.isMxpMr25G() ? "mxpMr25GCardMode" : "mxpMr10DMECardMode";
  	}
}
