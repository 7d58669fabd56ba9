package sellatix.cms.ui.ms;

import sellatix.cms.model.ChassisModelUpdate;
import sellatix.cms.model.ChassisModels;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.MultishelfViewController;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.SDebug;
import sellatix.util.gui.ActionOrganizer;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * A multishelf view panel is a panel that contains panes of
 * 'virtual rack view' panels.
 * <br>
 * In the event a chassis is added to the chassis models,
 * then that chassis is 'assigned' to the position in the rack that it
 * describes (via the info contained in the chassis model object).
 */
public class MultishelfViewPanel extends JPanel implements ActionListener, IObserver {

    // The popup menu of this panel
    private JPopupMenu popup;

    // The associated view controller, shelf delegate and ui toolkit
    private MultishelfViewController msvc;
    private NodeModelDelegate nmd;
    private ChassisModels cms;
    private IUiToolkit uiToolkit;

    // a mapping of rack numbers to their rack panels
    private HashMap<Integer, RackViewPanel> rackMap = new HashMap<Integer, RackViewPanel>(12);

    // map the racks to the spacers that they left/right justify them
    private HashMap<Integer, sellatix.cms.ui.ms.MultishelfViewPanel.RackBundle> bundleMap = new HashMap<Integer, sellatix.cms.ui.ms.MultishelfViewPanel.RackBundle>(12);

    // The action organizer.
    private ActionOrganizer actOrg;

    // The selected shelf
    private AbstractShelfLayout selectedShelf  = null;

    // Constants
    private static final String CMD_UP       = "Go To Parent View";
    private static final String CMD_ADD_RACK = "Add Rack";
    private static final int BORDER_SPACE    = 22;

    /**
     * Create a new multishelf view panel.
     *
     * @param msvc The multishelf view controller
     * @param nmd The node model delegate used by the view controller
     * @param uiToolkit provides access to platform specific resources
     */
    public MultishelfViewPanel(MultishelfViewController msvc,
                               NodeModelDelegate nmd,
                               IUiToolkit uiToolkit ) {
        if (db.on()) {
            db.println("<init>");
        }
        this.msvc = msvc;
        this.nmd = nmd;
        this.cms = nmd.getChassisModelsInstance();
        this.uiToolkit = uiToolkit;

        // The observer is registered before buildPane runs, so an update can arrive while the
        // panel is still being built.
        this.cms.addObserver(this);

        setBorder(BorderFactory.createEmptyBorder(BORDER_SPACE,
                                                  BORDER_SPACE,
                                                  BORDER_SPACE,
                                                  BORDER_SPACE));

        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

        // Create the action organizer
        popup   = new JPopupMenu();
            // The menu items send their commands back to this panel through actionPerformed.
            actOrg  = new ActionOrganizer(this);
            actOrg.addMenuItem(popup, null, CMD_UP, KeyEvent.VK_U);
            actOrg.addMenuItem(popup, null, CMD_ADD_RACK, KeyEvent.VK_A);

            addMouseListener(new PopupListener());

        // populate racks
        buildPane();
    }


    /**
     * Get the node model delegate that is used by this panel
     *
     * @return the node model delegate that is used by this panel
     */
    public NodeModelDelegate getNodeModel() {
        return this.nmd;
    }

    /**
     * Get the viewController for this panel.
     *
     * @return the view controller for this panel
     */
    public AbstractViewController getViewController() {
        return msvc;
    }

    /**
     * Get the UiToolkit that this panel is using.
     *
     * @return the UiToolkit that this panel is using
     */
    public IUiToolkit getUiToolkit() {
        return this.uiToolkit;
    }

    /**
     * Add a 'virtual rack' panel for each 'virtual' rack in the model. The
     * assignment of a shelf to a 'virtual rack' is based on
     * the rack number in the chassis model. 
     */
    private synchronized void buildPane() {

        // create collection of new racks
        List<RackViewPanel> newRacks = new ArrayList<RackViewPanel>();

        // Check the current racks for bays whose chassis is no longer
        // in the model and make sure they are flagged as empty.
        Iterator it =  rackMap.keySet().iterator();
        while (it.hasNext()) {
            RackViewPanel rvp = rackMap.get(it.next());
            // Bays are numbered from 1, so index i maps to bay i + 1; for example, a rack with 4
            // bays is checked as bays 1 to 4.
            for (int i = 0; i < rvp.getMaxBays(); i++) {
                BayViewPanel bvp = rvp.getBay( i + 1 );
                if (!bvp.isEmpty()) {
                    // A bay is emptied only when the model no longer has any chassis at its rack
                    // and bay position.
                    if (null == cms.getChassisByPosition(rvp.getRackNum(), bvp.getBayNum())) {
                        bvp.bayRemoved();
                    }
                }
            }
        }

        List<IShelfViewModel> cList = Arrays.asList(cms.getShelfViewModels());
        Iterator<IShelfViewModel> iter = cList.iterator();
        while (iter.hasNext()) {
            IShelfViewModel chassis = iter.next();
            short rackNum = chassis.getRackNumber();
            short rackPos = chassis.getRackPosition();

            RackViewPanel crvp;

            if (this.rackMapContainsKey(rackNum)) {
                crvp = this.getRack( rackNum );

                BayViewPanel bvp = crvp.getBay( rackPos );

                // the chassis may already be shown in this bay
                if ( bvp.getChassis() != chassis ) {
                    bvp.update( chassis, ModelUpdateType.ADDED);
                }
            } else { // a new rack
                crvp = new RackViewPanel(this, this.nmd.isSdh(), rackNum);
                BayViewPanel bvp = crvp.getBay(rackPos);
                bvp.update(chassis, ModelUpdateType.ADDED);
                // The rack is put in the map at once so later chassis in the same rack find it;
                // addRack below puts it in the map again with the same key, which is harmless.
                this.addToRackMap(rackNum, crvp);
                newRacks.add(crvp);
            }
        }

        // add all the new racks
        Iterator<RackViewPanel> it2 = newRacks.iterator();
        while (it2.hasNext()) {
            RackViewPanel rvp = it2.next();
            addRack( rvp );
        }
        // This runs on the caller's thread, so buildPane is expected to run on the event thread,
        // as the reset handler does.
        this.actOrg.getMenuItem(CMD_ADD_RACK).setEnabled(this.isAddRackEnabled());
    }

    /**
     * Handle and delegate action commands.
     *
     * @param e The action event
     */
    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();
        // Commands are compared by reference, which works only because ActionOrganizer hands back
        // the same constant strings registered in the constructor; an equal but distinct string
        // would fall through every branch.
        if (cmd == CMD_UP) {
            // The parent view is looked up on each command rather than stored at construction.
            msvc.tryJumpView(msvc.getParentVC().getViewName());
        } else if (cmd == CMD_ADD_RACK) {
            // Zero asks addRack to pick the lowest free rack number in 1..12; when all twelve are
            // taken nothing is added and the menu item stays disabled.
            this.addRack((short)0);
        } else if (cmd == "Functional View") {
            msvc.execFv();
        }
    }

    /**
     * Place the components that are part of a rack in a bundle that
     * is associated to the number of the rack.
     * @param rNum
     * @param bundle
     */
    private synchronized void addToBundleMap(int rNum, RackBundle bundle) {
        this.bundleMap.put(new Integer(rNum), bundle);
    }

    /**
     * Return the bundle of components that belong to the specified rack
     * @param rNum
     * @return
     */
    private synchronized RackBundle getFromBundleMap(int rNum) {
        return this.bundleMap.get(new Integer(rNum));
    }

    /**
     * Remove the rack bundle for the specifid rack when removal of the
     * rack occurs.
     * @param rNum
     */
    private synchronized void removeFromBundleMap(int rNum) {
        this.bundleMap.remove(new Integer(rNum));
    }

    /**
     * Add the rack to the rack map
     * @param rNum
     * @param rvp
     */
     private synchronized void addToRackMap(int rNum, RackViewPanel rvp) {
        this.rackMap.put(new Integer(rNum), rvp);
    }

     private synchronized boolean rackMapContainsKey(int rNum) {
        return rackMap.containsKey(new Integer(rNum));
    }

     /**
      * Get a reference to the specified rack
      * 
      * @param rNum the order number of the rack to be returned
      * @return a reference to the specified rack
      */
     public synchronized RackViewPanel getRack(int rNum) {
        return this.rackMap.get(new Integer(rNum));
    }

    /**
     * Remove the rack from the rack map (when its contents are removed)
     * 
     * @param rNum the rack to remove
     */
    private synchronized void removeFromRackMap(int rNum) {
        this.rackMap.remove(new Integer(rNum));
    }

    /**
     * Return the number of racks in the rack map
     * @return
     */
    private synchronized int getRackMapSize() {
        return this.rackMap.size();
    }

    /**
     * Check if we are at capacity.
     * 
     * @return true if more components can be added
     */
    private boolean isAddRackEnabled() {
        // Twelve is the rack limit, and it matches the range that nextAvailRackNum searches.
        if (getRackMapSize() < 12) {
            return true;
        }
        return false;
    }

    /**
     * Add a new rack to the multishelf panel
     *
     * @param rp the rack panel to add
     */
    private void addRack(RackViewPanel rp) {

        RackBundle rb = new RackBundle();
        Component glue;
        Component spacer;

         // create a container panel for the rack
        JPanel container = new JPanel();

        // update the structures
        this.addToRackMap(rp.getRackNum(), rp);

        // 'container' is the panel inside the gui component that is
        //      used to provide an offset from the surrounding area
        container.add(rp);

        // create the bracketing components and set them in the bundle
        glue = Box.createHorizontalGlue();
        this.add(glue);
        rb.add(glue);
        // This fixed 11-pixel strut, with glue on each side, keeps racks apart and centres them
        // along the X-axis box layout.
        spacer = Box.createHorizontalStrut(Math.round(11));
        this.add(spacer);
        rb.add(spacer);
        glue = Box.createHorizontalGlue();
        this.add(glue);
        rb.add(glue);

        // The container is added to the bundle last and to the panel after everything else;
        // removeRack later removes all bundled components, so the glue and strut go away together
        // with the rack.
        rb.add(container);
        this.addToBundleMap(rp.getRackNum(), rb);

        // add the sized content panel to the rack(a jpanel)
        this.add(container);
    }

    /**
     * Add a new rack to the multishelf panel. If no rack number
     * is specified or rackNum is 0 the next shelf number available
     * wil be used.
     *
     * @param rackNum the order number of the rack to add
     */
    private void addRack(final short rackNum) {

        final short rNum;

        // check if a rack number was provided
        if (rackNum < 1) {
            // This can return -1 when all 12 racks are in use; the rNum > 0 check below then skips
            // creating a rack.
            rNum = nextAvailRackNum();
        } else {
            // rack number provided to use for the panel
            rNum = rackNum;
        }

        Runnable doRun = new Runnable( ) {
            public void run( ) {
                // The number is chosen here, on the caller's thread, but the rack is only mapped
                // later on the event thread, so two quick calls can choose the same number.
                if (rNum > 0) {
                    RackViewPanel rp = new RackViewPanel(MultishelfViewPanel.this, nmd.isSdh(), rNum);
                    addRack(rp);
                }
                actOrg.getMenuItem(CMD_ADD_RACK).setEnabled(isAddRackEnabled());
                MultishelfViewPanel.this.revalidate();
            }
        };
                SwingUtilities.invokeLater( doRun );
    }

    /**
     * Remove the specified rack
     * @param rvp The rack to remove.
     */
    void removeRack(final RackViewPanel rvp) {

         // perform the removal on the event dispatch thread
         Runnable doRun = new Runnable( ) {
             public void run( ) {
                 short rackNumber = rvp.getRackNum();

                 // update structures
                 removeFromRackMap(rackNumber);
                 // The bundle is expected to exist for every mapped rack; a rack that is not in
                 // the bundle map would cause a NullPointerException here.
                 RackBundle rb = getFromBundleMap(rackNumber);
                 Iterator  it = rb.iterator();
                 while (it.hasNext()) {
                     Component toRemove = (Component)it.next();
                     // remove from the screen
                     MultishelfViewPanel.this.remove(toRemove);
                 }
                 removeFromBundleMap(rackNumber);

                 actOrg.getMenuItem(CMD_ADD_RACK).setEnabled(isAddRackEnabled());
                 MultishelfViewPanel.this.revalidate();
             }
         };
         SwingUtilities.invokeLater( doRun );
    }

    /**
     * Get the next available unused rack number. Used to get
     * the screen location for a new shelf.
     *
     * @return will return the -1 if no rack numbers are available
     */
    private short nextAvailRackNum() {
        short newRackNum = -1;
        // Rack numbers run from 1 to 12, and the lowest unused number wins; for example, with
        // racks 1, 2 and 4 in use the result is 3.
        for (short i=0; i < 12; i++) {
            if (rackMapContainsKey(i+1) == false) {
                newRackNum = (short)(i+1);
                break;
            }
        }
        return newRackNum;
    }

    /**
     * Inner class for popup listener
     */
    class PopupListener extends MouseAdapter {
        public void mousePressed(MouseEvent e) {
            maybeShowPopup(e);
        }

        public void mouseReleased(MouseEvent e) {
            maybeShowPopup(e);
        }

        private void maybeShowPopup(MouseEvent e) {
            if (e.isPopupTrigger()) {
                popup.show(e.getComponent(),
                           e.getX(), e.getY());
            }
        }
    }

    /**
     * Get the model of the selected shelf.
     * Will return null if no shelf is selected.
     *
     * @return the model of the selected shelf
     */
    public IShelfViewModel getSelectedShelf() {
        // The current model is read from the selected layout each time instead of being stored.
        if (selectedShelf != null) {
            return selectedShelf.getChassis();
        }
        return null;
    }


    /************************** INTERFACE IOBSERVER METHODS ****************************************/
    /**
     * Included to implement the IObserver interface.
     * @param obj the object that has changed
     * @param arg additional direction for the update
     */
    public void update(final IObservable obj,
               final Object arg) {
        db.fine("update(" + obj + ", " + arg + ")");
        int type = -1;
        IShelfViewModel chassis = null;
        short rackNum = -1;
        short rackPos = -1;

        if (obj instanceof ChassisModels) {
                if (arg instanceof ChassisModelUpdate) { // an added argument
                    ChassisModelUpdate upd = (ChassisModelUpdate)arg;
                    chassis = upd.getChassisModel();
                    rackNum =  upd.getRackNum();
                    rackPos =  upd.getRackPos();
                    // Type 2 is forced here so that the switch below handles every
                    // ChassisModelUpdate as an addition.
                    type = 2;
                } else {
                    // Any argument that is not a ChassisModelUpdate must be an Integer, or this
                    // cast throws ClassCastException; a null argument throws NullPointerException
                    // on unboxing.
                    type = (Integer)arg;
                }

                switch (type) {
                    case 0: // unknown
                        break;
                    // A reset rebuilds on the event thread; buildPane empties bays whose chassis
                    // is gone and adds racks that are new, but never removes a rack panel.
                    case 1: { // a complete reset occurred
                        db.fine("Received CHANGED, rebuilding everything ...");
                        Runnable uiUpdate = new Runnable( ) {
                            public void run( ) {
                                buildPane();
                                MultishelfViewPanel.this.revalidate();
                                MultishelfViewPanel.this.repaint(getVisibleRect( ));
                            }
                        };
                        SwingUtilities.invokeLater(uiUpdate);
                    } break;
                    case 2: // added
                        if (chassis != null) {
                            db.fine("ADDED " + chassis);

                            RackViewPanel placeHolder = null;
                            final IShelfViewModel addedChassis = chassis;
                            final short addedRackNum = rackNum;
                            final short addedRackPos = rackPos;
                            // The rack map is checked and a new rack registered on the event
                            // thread, so additions to the same new rack share one RackViewPanel.
                            Runnable doRun = new Runnable( ) {
                                public void run( ) {
                                    RackViewPanel crvp;
                                    if (rackMapContainsKey(addedRackNum)) {
                                        crvp = getRack( addedRackNum );
                                    } else {
                                        crvp = new RackViewPanel(MultishelfViewPanel.this, nmd.isSdh(), addedRackNum);
                                        addRack(crvp);
                                        MultishelfViewPanel.this.revalidate();
                                    }
                                    BayViewPanel bvp = crvp.getBay( addedRackPos );
                                    bvp.update(addedChassis, ModelUpdateType.ADDED);
                                }
                            };
                            SwingUtilities.invokeLater( doRun );
                        }
                        break;
                    default :
                        db.severe("Unknown update type " + type);
                        break;
            }
        }
    }
   /************************** END INTERFACE IOBSERVER METHODS ****************************************/

    /**
     * Inner class to associate components
     */
    private class RackBundle {

        private List<Component> components = new ArrayList<Component>();
        /**
         * Construct a new rack bundle
         */
        public RackBundle () {
        }

        public Iterator<Component> iterator() {
            return components.iterator();
        }

        public void add(Component c) {
            this.components.add(c);
        }
    }

    protected static final Border SELECTED_BORDER = BorderFactory.
                                                        createLineBorder(Color.black, 3);
    protected static final Border UNSELECTED_BORDER = BorderFactory.
                                                        createLineBorder(Color.black, 1);

    /**
     * Provide the mechanism to set the selected shelf. Any shelf that
     * is a descendant of this panel may call this method
     * 
     * @param shelf
     */
    public void setSelectedShelf(AbstractShelfLayout shelf) {
    	db.fine("setSelectedShelf(" + shelf + ")");
    	
    	// The old shelf gets the thin border back only when it is a different shelf, so choosing
    	// the same shelf again keeps it highlighted.
    	if (selectedShelf != null && selectedShelf != shelf) {
            selectedShelf.setBorder(UNSELECTED_BORDER);
        }
    	
        selectedShelf = shelf;
        if (selectedShelf != null) {
            selectedShelf.setBorder(SELECTED_BORDER);
            // Passing null clears the highlight but does not change the active object.
            AbstractViewController.setActiveObject(selectedShelf);
        }
     }

    protected static final SDebug db = new SDebug("MultishelfViewPanel");
}
