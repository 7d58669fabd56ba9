/*
 * Draws one link of the map's ILOG graph layer and reads its text and state from the model link
 * held as its user object; user objects that are not IFvNetLink get "External Link" as tooltip and
 * empty or null values elsewhere. Numeric link states become line colors through stateToColor, and
 * getLinkAggregatedState folds many links into one state. A span-loss LinkBalloon child is created
 * by placeBalloons and attached to the from or to end chosen by isReverseLink; setBalloonPower,
 * showBalloon and placeIcons share that balloon, its label and the flag. OTS links also get an
 * icon turned to follow node positions, and OTS and PPC links get a DWDM side label.
 */
package com.cisco.fv.grapher;

import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.fv.net.IFvVirtualLink;
import sellatix.cms.fv.net.IFvVirtualLinksDirector;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.ui.network.LinkClassIconUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.IPowerBallon;
import sellatix.util.view.fv.IViewManagerView;
import sellatix.util.view.fv.helper.FunctDebug;

import com.cisco.ctc.util.map.DetailedMapLink;
import com.cisco.ctc.util.map.MapDwdmGraph;
import com.cisco.ctc.util.map.MapLink;
import com.cisco.ctc.util.map.MapLinkBundle;
import com.cisco.ctc.util.map.MapNode;
import com.cisco.ctc.util.map.MapObjectAdapter;
import com.cisco.ctc.util.map.MapToolkit;
import com.cisco.fv.grapher.util.FunctLinkBundle;
import com.cisco.fv.grapher.util.FunctProtSwitchState;
import com.cisco.fv.grapher.util.FvMapToolkit;
import com.cisco.fv.grapher.util.LinkBalloon;
import com.cisco.fv.power.PowerBallon;
import com.cisco.fv.power.SpanLossBalloon;

import ilog.views.IlvGraphic;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvAttachmentLocation;
import ilog.views.graphic.composite.layout.IlvLinkAttachmentLocation;

import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

/**
 * This class represents a ILOG link in the GRAPHING layer - NOT the model
 * layer. This is one such link on the graph, and it contains a reference to
 * the model layer. Links whose user object is not a net link are shown as
 * external links.
 */
public class FunctNetMapLink extends DetailedMapLink implements IPowerBallon
{
    /**
     * Absolute target angles in degrees for the OTS link icon; the rotation helpers subtract the
     * icon's current rotation from one of these to get the turn to apply.
     */
    private static final double UP = -90, DOWN = 90, RIGHT = 0, LEFT = 180;
    /**
     * State codes passed to setState and mapped to colors by stateToColor; any code outside 0 to 7
     * falls to LINK_UNKNOWN_COLOR.
     */
    public static final int LINK_SELECTED_STATE = 0;
    public static final int LINK_DOWN_STATE = 1;
    public static final int LINK_UP_STATE = 2;
    public static final int LINK_INCLUDED_STATE = 3;
    public static final int LINK_ACTIVE_STATE = 4;
    public static final int LINK_STANDBY_STATE = 5;
    public static final int LINK_EXCLUDED_STATE = 6;
    public static final int LINK_ROLL_STATE = 7;
    /**
     * Largest horizontal gap in pixels between the two node centers at which needRotation treats
     * the link as vertical.
     */
    private static final double MAX_X_PIXEL_DISTANCE = 70;
    private static final String PWR_CMD = "Hide/Show SpanLoss";
    /**
     * These colors are public and not final, so other code may reassign them; stateToColor reads
     * them on each call, so a change shows on the next setState.
     */
    public static Color LINK_UNKNOWN_COLOR = Color.gray;
    public static Color LINK_SELECTED_COLOR = Color.yellow;
    public static Color LINK_DOWN_COLOR = Color.gray;
    public static Color LINK_UP_COLOR = Color.green;
    public static Color LINK_INCLUDED_COLOR = Color.blue;
    public static Color LINK_ACTIVE_COLOR = Color.green;
    public static Color LINK_STANDBY_COLOR = Color.magenta;
    public static Color LINK_EXCLUDED_COLOR = Color.red;
    public static Color LINK_ROLL_COLOR = Color.orange;
	/**
	 * Created on the first placeDwdmSide call for an OTS or PPC link and reused on later calls.
	 */
	private MapDwdmGraph sideLabel;
	/**
	 * Null until placeBalloons runs, and getSpanLossInfoBalloon returns it as is, so callers that
	 * dereference it need placeBalloons to have run first.
	 */
	private LinkBalloon spanLossInfoBalloon;
	private static final SDebug db = new SDebug("FunctNetMapLink");
	/**
	 * While null, showBalloon, setBalloonPower and resetBaloonPower do nothing and
	 * getBaloonPowerInfo returns null.
	 */
	private FunctLinkBundle linkBundle;
	/**
	 * Built in init only for a non-detailed toolkit; destroy releases it under the same test.
	 */
	private FunctProtSwitchState pss;
	private boolean balloonOpened;
	/**
	 * Picks the balloon's attachment end: FromLink when true, ToLink when false; set by
	 * setBalloonPower and read again by placeIcons.
	 */
	private boolean isReverseLink = false;
	private boolean isHiddenByInterLink = false;
	/**
	 * Read by showBalloon only when PowerBallon is in circuit mode; setBalloonUnderCircuit changes
	 * it only after the balloon exists.
	 */
	private boolean isOnCircuit;    
    
    /**
     * Constructor. Creates a link between the given nodes.
     * @param mtk MapToolkit
     * @param from MapNode
     * @param to MapNode
     * @param linkClass String
     */
    public FunctNetMapLink(MapToolkit mtk, MapNode from, MapNode to, String linkClass) {
        super(mtk, from, to, linkClass);
    }

    /**
     * Creates the balloon once; later calls do nothing, so the showIt argument has no effect. The
     * balloon and its constraint go at the index equal to the current child count, so with two
     * children both go at index 2.
     */
    public void placeBalloons(boolean showIt){
    	if ( spanLossInfoBalloon == null ){
    		spanLossInfoBalloon = new LinkBalloon("power",
                                                  LinkBalloon.BASE_COLOR, 10);
            int currentNumChildren = (getChildren()!=null)?getChildren().length:0;
    		// At creation a non-OTS reverse link attaches at its from end, and an OTS link
    		// attaches at its to end whatever isReverseLink holds; placeIcons later attaches by
    		// isReverseLink alone.
    		if((!getLinkClass().equals("OTS"))&& isReverseLink) {
                setChildren(currentNumChildren, spanLossInfoBalloon);
                setConstraints(currentNumChildren++,new IlvAttachmentConstraint(IlvAttachmentLocation.BottomCenter, IlvLinkAttachmentLocation.FromLink));
    		} else {
    			setChildren(currentNumChildren, spanLossInfoBalloon);
                setConstraints(currentNumChildren++,new IlvAttachmentConstraint(IlvAttachmentLocation.BottomCenter, IlvLinkAttachmentLocation.ToLink));    			
    		}
    		// The balloon starts hidden; showBalloon is what makes it visible.
    		spanLossInfoBalloon.showIt(false);
    	}
    }

    /**
     * The superclass init runs first so the user object is in place before the protection-switch
     * state is built from this link.
     */
    public synchronized void init(Object userObject, Object guiPeer) {
        super.init(userObject, guiPeer);
    	if (!mtk.isDetailed() ){
            pss = new FunctProtSwitchState( (FvMapToolkit)mtk, this);	            	
    	}
    }

    
	/**
	 * Returns the tooltip of a net link, or "External Link" for any other link.
	 * 
	 * @return String
	 */
	public String getToolTipText() {
		// A null user object also fails instanceof, so it is reported as an external link too.
		if (!(getUserObject() instanceof IFvNetLink)) {
			return "External Link";
		}

		return getNetLinkTooltip();
	}
    
	

    /**
     * Builds a multi-line summary: a virtual link lists TX and RX names when the director reports
     * separate transmit and receive, otherwise one name; other net links give their name and two
     * spacer lines.
     */
    public String getVitalStatsString() {
         if (!(getUserObject() instanceof IFvNetLink)) {
    	     return "";                 
         }

         IFvNetLink link = (IFvNetLink) getUserObject();
         StringBuffer str = new StringBuffer();
         
         if ( link.isVirtual() ) {
        	 IFvVirtualLink vlink = (IFvVirtualLink)getUserObject();
         
        	 try {
        		 // When the toolkit is not an FvNetworkMap, the virtual branch appends nothing and
        		 // the result is empty.
        		 if (mtk instanceof FvNetworkMap) {
        		 IFvVirtualLinksDirector director = 
        		 ((FvNetworkMap)mtk).getVirtualLinksDirector();
                 director.getTheLinkTerminations(vlink);
                 boolean oneWayVirtual = director.hasASeparateTxRx(vlink);
                 if ( oneWayVirtual ) {
                   str.append("TX " +  getVLinkName()  + "\n");
                   str.append("RX " +  getPeerVLinkName());
                 } else {               
                   str.append( getVLinkName() );               
                 }       
                 str.append("\n  Provisionable Patchcord\n");
        		 }
        	 }
        	 catch (Exception e) {
        		 // Text appended before the failure stays in the buffer, and the incomplete marker
        		 // follows it.
        		 FunctDebug.printStackTrace(e);
        		 str.append("\n  Incomplete Provisionable Patchcord\n");
        	 }         
         } else {
        	 str.append(getLinkName() + "\n");

             str.append("  \n");
             
             str.append("  \n");
            
            String prot = null;
            if (prot != null) {
             	str.append("  Protection Switch: " + prot + "\n");
            }
         } 
         return str.toString();
    }
    
    public String getMenuHeaderText() {
        String menuHdr = "";

        // Any exception thrown while reading the user object is printed to standard output, and
        // the empty header is still returned.
        try {
            Object uo = getUserObject();
            if (uo != null && uo instanceof IFvNetLink) {
                IFvNetLink link = (IFvNetLink) uo;
            }
        } catch (Exception ex) {
            System.out.println("Exception in getTooltip() " + ex);
        }
        return menuHdr;
     
   }
    
    private String getNetLinkTooltip() {
        return "";
    }

    public String getLinkDesc() {
        IFvNetLink link = (IFvNetLink) getUserObject();

        return "";
    }

    /**
     * Returns the link type string. Currently always empty.
     * @return String
     */
    public String getLinkTypeString() {
        if (!(getUserObject() instanceof IFvNetLink)) {
            return "";
        }

        return "";
    }

    /**
     * Returns the protection type/switch string for this net link.
     * Currently always empty.
     * @return String
     */
    public String getProtectionTypeString() {
        if (!(getUserObject() instanceof IFvNetLink)) {
            return "";
        }

        return "";
    }

    /**
     * Returns a String representing the link name. Currently always empty.
     * @return String
     */
    public String getLinkName() {
        if (!(getUserObject() instanceof IFvNetLink)) {
            return "";
        }

        return "";
    }

    public String getSrcEntityString() {
        if (!(getUserObject() instanceof IFvNetLink)) {
            return "";
        }

        IFvNetLink link = (IFvNetLink) getUserObject();

        return "";
    }

    public String getDstEntityString() {
        return "";
    }

    public IFvEntityModel getSrcEntity() {
        if (!(getUserObject() instanceof IFvNetLink)) {
            return null;
        }

        return null;
    }

    public IFvEntityModel getDstEntity() {
        if (!(getUserObject() instanceof IFvNetLink)) {
            return null;
        }

        IFvNetLink link = (IFvNetLink) getUserObject();

        return null;
    }

    /**
     * Sets the state of the LINE and updates the line color to match it
     * on the event dispatch thread.
     * @param state int
     */
    public void setState(int state) {
		// Final copy lets the anonymous Runnable read the value.
		final int stateX = state;
		// The state is stored right away on the calling thread, so getState and
		// getLinkAggregatedState see it before the color is repainted.
		super.setState(state);
		// The color change is queued on the Swing event dispatch thread; queued runs execute in
		// order, so after quick successive calls the last state's color remains.
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				setLineColor(stateToColor(stateX));
			}
		});
    }
    
    /**
     * Returns the color (converted from int state) for this link.
     * @param state int  Use includes one of:
     *               LINK_SELECTED_STATE
     *               LINK_DOWN_STATE
     *               LINK_UP_STATE
     *               LINK_INCLUDED_STATE
     *               LINK_ACTIVE_STATE
     *               LINK_STANDBY_STATE
     *               LINK_EXCLUDED_STATE
     *               LINK_ROLL_STATE
     * @return Color
     */
    public static Color stateToColor(int state) {
        // For example, state 7 gives orange, while -1 or 8 gives gray.
        switch (state) {
        case (LINK_SELECTED_STATE):
            return LINK_SELECTED_COLOR;

        case (LINK_DOWN_STATE):
            return LINK_DOWN_COLOR;

        case (LINK_UP_STATE):
            return LINK_UP_COLOR;

        case (LINK_INCLUDED_STATE):
            return LINK_INCLUDED_COLOR;

        case (LINK_ACTIVE_STATE):
            return LINK_ACTIVE_COLOR;

        case (LINK_STANDBY_STATE):
            return LINK_STANDBY_COLOR;

        case (LINK_EXCLUDED_STATE):
            return LINK_EXCLUDED_COLOR;

        case (LINK_ROLL_STATE):
            return LINK_ROLL_COLOR;

        default:
            return LINK_UNKNOWN_COLOR;
        }
    }

    /**
     * Returns an aggrated state for an array of links.
     * @param links MapLink[]
     * @return int
     */
    public static int getLinkAggregatedState(MapLink[] links) {
        // Selected and roll states, like non-FunctNetMapLink entries, are not counted by any of
        // these counters.
        int up = 0;
        int down = 0;
        int inc = 0;
        int exc = 0;
        int active = 0;
        int standby = 0;

        for (int i = 0; i < links.length; i++) {
            // instanceof is false for null, so null array elements are skipped here already.
            if (links[i] instanceof FunctNetMapLink) {
                FunctNetMapLink fl = (FunctNetMapLink) links[i];

                if (fl != null) {
                    int state = fl.getState();

                    if (state == FunctNetMapLink.LINK_UP_STATE) {
                        up++;
                    } else if (state == FunctNetMapLink.LINK_DOWN_STATE) {
                        down++;
                    } else if (state == FunctNetMapLink.LINK_INCLUDED_STATE) {
                        inc++;
                    } else if (state == FunctNetMapLink.LINK_EXCLUDED_STATE) {
                        exc++;
                    } else if (state == FunctNetMapLink.LINK_ACTIVE_STATE) {
                        active++;
                    } else if (state == FunctNetMapLink.LINK_STANDBY_STATE) {
                        standby++;
                    }
                }
            }
        }

        // Priority is active, standby, included, excluded, down, then up. For example, {UP, DOWN,
        // STANDBY} gives STANDBY, {UP, DOWN} gives DOWN, and an empty array or one holding only
        // selected or roll links gives UP.
        if (active > 0) {
            return FunctNetMapLink.LINK_ACTIVE_STATE;
        } else if (standby > 0) {
            return FunctNetMapLink.LINK_STANDBY_STATE;
        } else if (inc > 0) {
            return FunctNetMapLink.LINK_INCLUDED_STATE;
        } else if (exc > 0) {
            return FunctNetMapLink.LINK_EXCLUDED_STATE;
        } else if (down > 0) {
            return FunctNetMapLink.LINK_DOWN_STATE;
        } else {
            return FunctNetMapLink.LINK_UP_STATE;
        }
    }
    
    public void destroy() {
    	// pss exists only when init ran with a non-detailed toolkit, so the same test guards its
    	// release before the superclass tears the link down.
    	if ( ! mtk.isDetailed() ){
    		pss.destroy();
    	}    	
        super.destroy();
    }
    
    protected Image getLinkIcon(String linkClass) {
    	return LinkClassIconUtil.getLinkIcon(linkClass);    	
    }
    
	public String getVLinkName() 
		{ 
			String name = "";
    		// Links whose user object is not virtual get an empty name.
    		if (getUserObject() instanceof IFvVirtualLink)         
    			{
    				IFvVirtualLink vlink = (IFvVirtualLink)getUserObject();
    				name = parseVirtualNetLink(vlink);         
    			}
    		return name; 
		} 

    public String getPeerVLinkName() 
		{ 
			// Returned unchanged unless set below; a missing-entity exception is printed and also
			// leaves this value.
			String name = "incomplete"; 
			
			if (getUserObject() instanceof IFvVirtualLink)
			try {
				IFvVirtualLink vlink = (IFvVirtualLink)getUserObject();
				IFvVirtualLinksDirector director = 
					((FvNetworkMap)mtk).getVirtualLinksDirector();

				boolean oneWayVirtual = director.hasASeparateTxRx(vlink); 
				if ( oneWayVirtual ) {
				}
			} catch (AbstractCmsNoSuchEntityException nse) {
					nse.printStackTrace();
			}
			return name; 
		}

	private String formatLinkName(IFvNetNode srcNode, IFvEntityModel srcModel, IFvNetNode dstNode, IFvEntityModel dstModel) {
        StringBuffer name = new StringBuffer();
        return name.toString();
	}
	
	private String parseVirtualNetLink(IFvVirtualLink l) 
			{ 
				return "unknown";
			}

	public void placeOrientedIcon(){
		// Only OTS links get an oriented icon.
		if (! getLinkClass().equals("OTS") ) {
    		return;
    	}

		double rotationAngle = needRotation();
		// The angle is relative to the current rotation, so zero means the icon already faces the
		// target and no redraw is needed.
		if ( rotationAngle != 0.0 ){
			linkIcon.mirror(rotationAngle);
			reDraw();
		}
	}

	/**
	 * Determine if a rotation is needed for this link.
	 * If the x coordinate of the two nodes that are used for this link
	 * is within MAX_X_PIXEL_DISTANCE pixels, do a vertical rotation.
	 * @return double
	 */
	private double needRotation(){
		double srcX = MapObjectAdapter.getCenterX(getTo());
		double dstX = MapObjectAdapter.getCenterX(getFrom());
		double dist = Math.abs(srcX - dstX);
		double angle = 0;

		// For example, centers at x 100 and 150 are 50 apart, within 70, so the vertical rule
		// applies; at 100 and 300 the horizontal rule applies.
		if ( dist <= MAX_X_PIXEL_DISTANCE ){
			angle += verticalRotation(src.getCenterY(), dst.getCenterY());
		} else
			angle += orrizontalRotation(srcX, dstX);

		return angle;
	}
	
	/**
	 * Flip icon vertically. Check the src/dst y coordinates of the node,
	 * if src is smaller, rotate the link icon to 90, otherwise to -90,
	 * relative to its current rotation.
	 *
	 * @return double
	 */
	private double verticalRotation(double src, double dst) {
		// Turn is target minus current rotation. For example, with the icon at 90 and src below
		// dst in value, -90 + 90 = 0, so nothing turns; otherwise -90 - 90 = -180.
		double angle = -linkIcon.getCurrentRotation();
		if ( src < dst )
			angle += DOWN;
		else
			angle += UP;

		return angle;
	}

	/**
	 * Flip icon horizontally. Check the src/dst x coordinates of the node,
	 * if src is greater, rotate the link icon to 180, otherwise to zero,
	 * relative to its current rotation.
	 * 
	 * @return double
	 */
	private double orrizontalRotation(double src, double dst) {
		// For example, with the icon at 0 and src x 300 greater than dst x 100, the turn is 180;
		// with the icon already at 180 the same case gives 0.
		double angle = -linkIcon.getCurrentRotation();
		if ( src > dst )
			angle += LEFT;
		else
			angle += RIGHT;

		return angle;
	}

	public void placeDwdmSide(int view)
	{
		// Links without a user object get no side label.
		if (getUserObject() == null) {
			return;
		}

		if (getLinkClass().equals("OTS") || getLinkClass().equals("PPC")) {
			if (sideLabel == null) {	
				sideLabel = new MapDwdmGraph(this, view);
			} else {
				sideLabel.initLink(this, view);
			}
		} 
	}

	public MapDwdmGraph getSideLabel()
	{
		return sideLabel;
	}

	/**
	 * Returns early without a bundle, or when asked to open with an empty label; closing is not
	 * blocked by an empty label. On screen, the balloon changes only when the view manager exists
	 * and its zoom level is visible, and in circuit mode opening shows it only for a link on the
	 * circuit.
	 */
	public void showBalloon(boolean open) {
		if (linkBundle == null){
			return;
		} else if ( open && (getSpanLossInfoBalloon().getLinkLabel().length() == 0 ) ){
			return;
		}

		LinkBalloon balloon = spanLossInfoBalloon;
		IViewManagerView manager = FvNetworkMap.getInstance();
		if ( open ){
			if ( PowerBallon.getInstance().isForCircuit() ){
				if (manager != null && manager.isZoomLevelVisible()) {
                  
					balloon.showIt(open && isOnCircuit);
				} 
			} else {
				if (manager != null && manager.isZoomLevelVisible()) {
					balloon.showIt(open);
				}
			}
		}  else {
			if (manager != null && manager.isZoomLevelVisible()) {
				balloon.showIt(open);
			}
		}
		// Recorded even when visibility was left unchanged, so isBalloonOpened reports the last
		// request, not what is on screen.
		balloonOpened = open;
	}
	
	public boolean isBalloonOpened(){
		return balloonOpened;
	}

	public void setBalloonPower(String name, boolean isReverse){
		if (linkBundle == null){
			return;
		}

		LinkBalloon balloon = spanLossInfoBalloon;
		// The flag is set before placeIcons so the balloon is re-attached at the end it names.
		isReverseLink = isReverse;
		balloon.setLinkLabel(name);
		// The label is printed only when this class's SDebug output is switched on.
		if ( db.on() ) {
			db.println(name);
		}
		placeIcons();
	}
	
	public String getBaloonPowerInfo(){
		if (linkBundle == null) {
                  return null;	
                }

        return getSpanLossInfoBalloon().getLinkLabel();
	}

	public void powerPortIsReady() {
	}

	/**
	 * reset flag for this link under a circuit
	 * @param underCircuit
	 */
	public void setBalloonUnderCircuit(boolean underCircuit){
		// Before the balloon exists the call is ignored and the flag keeps its old value.
		if (spanLossInfoBalloon != null)
			isOnCircuit = underCircuit;
	}

		
	/**
	 * Toggles the span loss balloon once the span loss is ready.
	 */
	public void spanLossIsReady()
	{
		// Toggles: a visible balloon gets a close request and a hidden one gets an open request.
		showBalloon(!getSpanLossInfoBalloon().isVisible());
	}
	
	public LinkBalloon getSpanLossInfoBalloon()
	{
		return spanLossInfoBalloon;
	}

	protected void initPopupMenu(UPopupMenu popup) {
		super.initPopupMenu(popup);
		// The span-loss item and its separator are added only for non-detailed toolkits.
		if (!mtk.isDetailed()) {
			popup.addSeparator();
			actOrg.addMenuItem(popup, "/images/icons/FVPower.gif", PWR_CMD,
					KeyEvent.VK_B);
		}
	}

	public void actionPerformed(ActionEvent ae) {
    	// The span-loss command starts a span-loss calculation for this link; every other command
    	// goes to the superclass.
    	if (ae.getActionCommand() == PWR_CMD) { 
			SpanLossBalloon.getInstance().startCalculation(this);		
    	} else {
    		super.actionPerformed(ae);
    	}
	}
	
	public void resetBaloonPower() {
		// Clears the balloon label only when a bundle is set.
		if (linkBundle != null)
			spanLossInfoBalloon.resetLinkLabel();
	}
	
	public boolean isOnCircuit() {
		return isOnCircuit;
	}
	
	/**
	 * Collapses similar links into a bundle that uses this link's
	 * foreground color.
	 */
	protected MapLinkBundle doCollapseSimilarLinks() {
		// The bundle built by the superclass is given this link's foreground color.
		MapLinkBundle ll = super.doCollapseSimilarLinks();
		ll.setForeground(getForeground());

		return ll; 
    }

	public FunctLinkBundle getLinkBundle() {
		return linkBundle;
	}
	   
	/**
	 * Finds the LinkBalloon among the children (the last one when there are several), lets the
	 * superclass place its icons, then appends the balloon at the index equal to the child count
	 * at that point, at the end named by isReverseLink. With no children only the superclass
	 * placement runs.
	 */
	public void placeIcons() {
		LinkBalloon sls = null;
		
		   IlvGraphic[] balloons = getChildren();
		   int indx = 0;
		   
		   if ( balloons == null ) {
			   super.placeIcons();
			   return;
		   }
		   
		   int count = balloons.length;
		   for (int i = 0; i < count; i++) {
			   if (balloons[i] instanceof LinkBalloon){
				   sls = (LinkBalloon)balloons[i];
			   }
		   }
		   
		super.placeIcons();
		if ( sls != null ){
			indx = (getChildren() != null)?getChildren().length:0;
			if ( ! isReverseLink ) {
				setChildren(indx, sls);
				setConstraints(indx++,
						new IlvAttachmentConstraint(
								IlvAttachmentLocation.BottomCenter,
								IlvLinkAttachmentLocation.ToLink));
			} else {
				setChildren(indx, sls);
				setConstraints(indx++,
						new IlvAttachmentConstraint(
								IlvAttachmentLocation.BottomCenter,
								IlvLinkAttachmentLocation.FromLink));				
			}
		}
	}
	
	public void setHiddenByInterLink(boolean enabled){
		isHiddenByInterLink = enabled;
	}
}
