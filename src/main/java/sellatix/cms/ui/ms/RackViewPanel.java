/*
 * Draws one rack as a "Rack N" label above 49 stacked BayViewPanel children numbered 1 to 49. Bay
 * lookups and counts go through the 1-based getBay. When notified of a model update, it enables
 * the "Delete Rack" popup item only if every bay is empty. Choosing that item clears the bay slots
 * and asks the parent MultishelfViewPanel to remove this rack.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.IUiToolkit;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.SDebug;
import sellatix.util.gui.ActionOrganizer;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.border.Border;

public class RackViewPanel extends JPanel implements ActionListener, IObserver {
    private MultishelfViewPanel parent;
    private short rackNumber;
    private final BayViewPanel[] bayMap;
  
    private JPopupMenu popup;       // right-click context menu
    private ActionOrganizer actOrg; // menu items with listeners
    // menu items
    private final static String CMD_REM_RACK = "Delete Rack";
    
    private final static int BORDER_SPACE = 5;

  //border style for the rack itself
    private static Border RACK_IN_BORDER = 
      BorderFactory.createEmptyBorder(BORDER_SPACE,
                                 BORDER_SPACE,
                                 BORDER_SPACE,
                                 BORDER_SPACE);

    private static Border RACK_OUT_BORDER = 
      BorderFactory.createLineBorder(Color.black, 1);

    public RackViewPanel(MultishelfViewPanel parent, boolean isNpp,
                         short rackNumber) {
      super();
      db.fine("<init>");

      this.rackNumber = rackNumber;
      this.parent = parent;
    
      // Fixes the rack at 49 bays, which getMaxBays reports.
      bayMap = new BayViewPanel[49];

      //  set up container for this panel
      setBorder(
          BorderFactory.createCompoundBorder(
              RACK_OUT_BORDER, RACK_IN_BORDER));

      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      setBackground(Color.gray);
    
      JPanel labelP = new JPanel(new FlowLayout(FlowLayout.CENTER));
      labelP.add(new JLabel("Rack " + rackNumber));
      this.add(labelP);
      this.add(Box.createVerticalGlue());
      this.add(Box.createVerticalStrut(BORDER_SPACE));
      this.add(Box.createVerticalGlue());
      
      for(short i = 0; i < bayMap.length; i++) {
        // Bays are numbered from 1, so array slot 0 holds bay 1 and slot 48 holds bay 49.
        bayMap[i] = new BayViewPanel(this, (short)(i + 1));
        this.add(bayMap[i]);
      }
      
      //create menu and set listener
      popup = new JPopupMenu();
      actOrg = new ActionOrganizer(this);
      
      actOrg.addMenuItem(popup, null, // no submenu
          CMD_REM_RACK,
          68);
      
      this.addMouseListener(new PopupListener());
    }
    
    public short getRackNum() {
      return rackNumber;
    }
    
    public NodeModelDelegate getNodeModel() {
      return parent.getNodeModel();
    }
    
    protected AbstractViewController getViewController() {
      return parent.getViewController();
    }
    
    public IUiToolkit getUiToolkit() {
      return parent.getUiToolkit();
    }

    public BayViewPanel getBay(int bayNum) {
      // Bay numbers are 1-based; bayNum 0 or above 49 throws ArrayIndexOutOfBoundsException.
      return bayMap[bayNum - 1];
    }
    
    public int getMaxBays() {
      return bayMap.length;
    }
    
    /**
     * 
     * @param bayNum The bay to be Occupied
     * @param isNpp passed to showHideBay for each further bay the shelf occupies
     */
    public void setBayOccupied(int bayNum, boolean isNpp){
    	// Shows or hides the bays after bayNum that the shelf also covers. If bay 3 reports 2
    	// occupied bays, bayMax is 5 and only bay 4 is passed to showHideBay; with 1 or 0 occupied
    	// bays the loop does nothing.
    	int bayMax = bayNum + getBay(bayNum).getBayOccupied();
    	int i = bayNum;
    	while(i<bayMax-1){
    		i++;
    		getBay(i).showHideBay(isNpp);
    	}
        }
    
    /**
     * returns the number of consecutive free bays starting at bayNumber
     **/
    public short getBayFreeCount(int bayNumber) {
      short unoccupied = 0;
      int bayPos = bayNumber;
      // Counts upward from bayNumber until a bay is not empty or bay 49 is passed. With bays 5 and
      // 6 empty and bay 7 occupied, a start of 5 returns 2; a start above 49 returns 0.
      while(bayPos <= bayMap.length ) {
    	BayViewPanel bvp= getBay(bayPos++);
        if( bvp.isEmpty())
          unoccupied += 1;
        else 
        	break;
      }
      return unoccupied;
    }

    public void update(IObservable o, Object arg) 
    {
        String ut;
      
        if(arg == ModelUpdateType.DELETED){
        	ut = "DELETED";
        }
        else if (arg == ModelUpdateType.ADDED){
            ut = "ADDED";	
        }
        else{
        	ut = arg.toString();
        }
          
        db.fine("update(" + o + ", " + ut + ")");
        // The item is enabled first, then disabled at the first non-empty bay, so it stays enabled
        // only for a rack with every bay empty.
        actOrg.getMenuItem(CMD_REM_RACK).setEnabled(true);
        for (int i = 0; i < bayMap.length; i++) 
            {
              if (!bayMap[i].isEmpty()) 
                {
                  // If the rack is not empty don't allow it to be deleted
                  actOrg.getMenuItem(CMD_REM_RACK).setEnabled(false);
                  break;
                }
            }
    }

    public void actionPerformed(ActionEvent e) 
    {
    	if(e.getActionCommand() == CMD_REM_RACK) 
    		{
    			for(int i = 0; i < bayMap.length; i++) 
    				{
    					// The bay slots are cleared before the parent removes the rack, so this
    					// panel's bays cannot be used afterwards.
    					bayMap[i] = null;
    				}
            parent.removeRack(this);
          }
    }

    public MultishelfViewPanel getMVP () 
    {
    	return parent;
    }
    
  class PopupListener extends MouseAdapter 
  {
    public void mousePressed(MouseEvent e) 
    {
        maybeShowPopup(e);
    }

    public void mouseReleased(MouseEvent e) 
    {
        maybeShowPopup(e);
    }

    private void maybeShowPopup(MouseEvent e) 
    {
    	// The check runs on both press and release because platforms differ in which mouse event
    	// is the popup trigger.
    	if (e.isPopupTrigger()) 
    	{
    		popup.show(e.getComponent(),
    		e.getX(), e.getY());
    	}
    }
  }
  
  public String toString() 
  {
    return "rack " + rackNumber +
      ", " + super.toString();
  }


  protected static final SDebug db = new SDebug("RackViewPanel");



}
