package sellatix.cms.ui.ms;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ChassisModels;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.SDebug;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.GridBagPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * One row of the rack view, representing a single RU position that is either empty or holds one
 * shelf. It observes the shelf model it shows and forwards ADDED and DELETED updates to the owning
 * RackViewPanel.
 */
public class BayViewPanel extends GridBagPanel implements ActionListener, IObserver {

    // file constants
    /** horizontal number of pixels of a bay */
    public final static int BAY_WIDTH = 210;

    /** vertical number of pixels of a bay */
    public final static int BAY_HEIGHT = 10;

    /** the top border is the bottom of the rails of the shelf immediately
     * above it and the bottom border is the bottom rail of the shelf that
     * this is in.*/
    private final static int BAY_TOP_BORDER = 1;
    private final static int BAY_BTM_BORDER = 0;
    private final static int BAY_VRT_BORDER = 2;

    /** the ChassisViewModel of shelf displayed here or null
     * if there is no shelf */
    private IShelfViewModel chassis = null;

    /** the ChassisPanel (or Shelf) drawn here or null
     * if there is no shelf */
    private AbstractShelfLayout asl = null;

    private RackViewPanel parent;

    /** bay number of this bay */
    private short bayNumber = 0;

    /** size of any shelf inserted here in RU.  An empty bay
     * occupies 1 RU*/
    private int bayOccupied = 1;

    private JPopupMenu popup;

    private JMenu addMenu;

    private ActionOrganizer actOrg;
    private ShelfBehavior behavior;
	private final boolean userPriv;

	/**
	 * Simple constructor
	 * 
	 * @param parent RackViewPanel that this resides in
	 * @param bayNumber number of this bay*/
	public BayViewPanel(RackViewPanel parent, short bayNumber) {
		this.bayNumber = bayNumber;
		this.parent = parent;
		db.fine("<init>");

		behavior = new ShelfBehavior(parent.getNodeModel(), db);
		userPriv = AbstractPane.isUserAuthorized(parent.getNodeModel(), SecurityLevel.SUPERUSER);

		setBackground(Color.gray.brighter());
		setToolTipText("RU #" + bayNumber);
		setBorder(BorderFactory.createMatteBorder(BAY_TOP_BORDER,
			   BAY_VRT_BORDER, BAY_BTM_BORDER, BAY_VRT_BORDER, Color.black));
		// An empty bay is one RU, so this gives a 210 x 10 pixel panel.
		setBayOccupied(0x1);
		gbl.setConstraints(this, gbc);

		// set up popup menu
		popup = new JPopupMenu();
		actOrg = new ActionOrganizer(this);

		addMenu = new JMenu("Add Shelf");

		actOrg.addMenuItem(popup, addMenu, null, "Add Shelf");
		addMouseListener(new PopupListener());

		setTransferHandler(
			new ShelfTransferHandler(
				parent.getNodeModel().getChassisModelsInstance(),
				parent.getMVP()));
	}

	public synchronized boolean isEmpty() {
		return chassis == null;
	}

	public RackViewPanel getRVP() {
		return parent;
	}
	
	public short getBayOccupied() {
		return (short) bayOccupied;
	}

    /**
     * Sets the size of this bay in RU.  It sets the preferredSize and
     * minimumSize according to the number of RU that this bay represents.
     * 
     * @param bayOccupied Number of RU this bay occupies. 
     */
	private void setBayOccupied(int bayOccupied) {
		this.bayOccupied = bayOccupied;

		// minimum size
		int h = BAY_HEIGHT * bayOccupied;

		Dimension dim = new Dimension(BAY_WIDTH, h);
		setPreferredSize(dim);
		setMinimumSize(dim);
		setVisible(true);
	}

	public void showHideBay(boolean show) {
		// A bay that is hidden while holding a shelf releases it first, so the rack's occupancy
		// and the model observer do not keep pointing at an invisible bay.
		if(!show && !isEmpty()) {
			bayRemoved();
		}

		setVisible(show);

	}

	/**
	 * The menu actions call this method.  The items will be represented by the
	 * labels of their java components.  It asks the user for the shelf size,
	 * slot and shelf ID and then adds the shelf. */
	public void actionPerformed(ActionEvent e) {
		String compName = e.getActionCommand();

		// Only commands that came from menu items built by actOrg are handled; any other action
		// command is ignored.
		if(actOrg.getMenuItem(compName) != null) {
			
			Integer[] shelfIds = behavior.getAvailableShelfIds(compName);
			// Offered sizes are limited by how many free RU follow this bay in the rack.
			Integer[] shelfSizes = behavior.getShelfSizes(compName, parent.getBayFreeCount(getBayNum()));
			Integer[] slots = behavior.getAvailableSlots(compName);
			short shelfId = -1;
			short shelfSize = -1;
			// The slot defaults to 1 when there is at most one choice, so no slot dialog is shown
			// in that case.
			short slot = 1;

			// A cancelled dialog leaves a value at -1, and the shelf is then not added.
			if(shelfSizes.length > 1) {
				Object ruSize = JOptionPane.showInputDialog(this,
					"Choose the Shelf dimension", "Number of RU Selection",
					JOptionPane.INFORMATION_MESSAGE, null, shelfSizes, shelfSizes[0]);
				if (ruSize != null) {
					shelfSize = ((Integer) ruSize).shortValue();
				} else {
					shelfSize = -1;
				}
			}
			else {
				// This assumes getShelfSizes returns at least one entry; an empty array would
				// throw here.
				shelfSize = shelfSizes[0].shortValue();
			}
			if(slots.length > 1) {
				Object slotNum = JOptionPane.showInputDialog(this,
					"Choose the Slot Number",
					"Slot Number Selection",
					JOptionPane.INFORMATION_MESSAGE, null, slots, slots[0]);
				if(slotNum != null) {
					slot = ((Integer)slotNum).shortValue();
				} else {
					slot = -1;
				}
			}
			if(shelfIds.length > 0) {
				// When the only available ID is 0, it is used without asking the user.
				if ((shelfIds.length == 1) && (shelfIds[0] == 0)) {

					// can only add a shelf when shelfId = 0
					shelfId = 0;
				} else {
					Object sId = JOptionPane.showInputDialog(this,
						"Choose a Shelf ID", "Shelf ID Selection",
						JOptionPane.INFORMATION_MESSAGE, null, shelfIds, shelfIds[0]);
					if(sId != null) {
						shelfId = ((Integer) sId).shortValue();
					}
				}
			} else {
				ErrorMsg.displayError(this, EMC.EID_MAX_PROVISIONED_SHELVES);
			}

			// The shelf is added only when the ID, the size and the slot were all chosen. If no
			// IDs are available, the error shown above also leaves the ID at -1.
			if(shelfId != -1 && shelfSize != -1 && slot != -1) {
				behavior.addShelf(this, shelfId, parent.getRackNum(),
					bayNumber, shelfSize, slot, compName);
			}
		}
	}

    /**
     * Handles ADDED and DELETED updates for the shelf shown in this bay.
     * The display changes are run on the event thread.
     * 
     * @param observable ShelfViewModel that sent the update
     * @param obj the ModelUpdateType that is sent
     */
	public void update(IObservable observable, Object obj) {
		if(observable instanceof IShelfViewModel) {
			IShelfViewModel chnassis = (IShelfViewModel) observable;

			/* we've been told to disappear.... */
			if(obj == ModelUpdateType.DELETED) {
				db.fine("update(" + chnassis + ", " + "DELETED");
				// A DELETED update is acted on only when it comes from the shelf shown here; one
				// from any other model is only logged.
				if(chnassis == chassis) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							bayRemoved();
							repaint(getVisibleRect());
						}
					});
				} else {
					db.severe("ERROR! Received DELETED update from wrong ChassisModel!");
				}
			} else if(obj == ModelUpdateType.ADDED) {

				/* we got a Shelf being dragged here from somewhere */
				db.fine("update(" + observable + ", " + "ADDED");

				/* order of ops is important.  set chassis and asl before
				 * notifying the rack.*/
				if(chassis != null) {
					// The existing shelf is released first, so its observer registration and
					// layout are not leaked.
					bayRemoved(); // we already have a shelf!
				}
				chassis = chnassis;
				
				final AbstractShelfLayout rAsl = 
					chnassis.getPlatform().getMsShelfLayout(
						chnassis,
						parent.getViewController(),
						this);
				asl = rAsl;
				
				// Sizing and adding the layout run on the event thread, while the model fields
				// above are set at once, so later updates see the new shelf straight away.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						setBayOccupied(chassis.getRUOccupied());
						getRVP().setBayOccupied(getBayNum(), false);
						BayViewPanel.this.add(rAsl, 0, 0);
						revalidate();
					}
				});

				/* pass the ADDED update on to RackViewPanel */
				parent.update(chnassis, ModelUpdateType.ADDED);

				// register this bay as observer of the Shelf
				chassis.addObserver(this);
			}
			else if (obj == ModelUpdateType.CHANGED ||
						obj == ModelUpdateType.STRUCTURE_CHANGED) {
				// ignore
			}
			else {
				// Reached for any update type not handled above, not only for a repeated ADDED.
				db.warning("Received multipled ADDEDs for " + chassis);
			}
		}
	}

	void alertUserToChange() {
		if (asl != null) {
			asl.highlight();
		}
	}

	/** must be called every time a Shelf or ShelfModel is removed from
	 * this bay.*/
	void bayRemoved() {

		if (null != asl) {
			// remove chassis panel from bay & put empty bay back in
			BayViewPanel.this.removeAll();
			BayViewPanel.this.getRVP().setBayOccupied(getBayNum(), true);
			BayViewPanel.this.setBayOccupied(0x1);

			asl.destroy();

			// clear our pointers to allow GC
			asl = null;
			IShelfViewModel removed = chassis;
			if (null != chassis) {
				chassis.deleteObserver(this);
				chassis = null;
			}

			/* make rack view send DELETED msg */
			parent.update(removed, ModelUpdateType.DELETED);
		}
	}

	class PopupListener extends MouseAdapter {

		public void mousePressed(MouseEvent e) {
			maybeShowPopup(e);

			/* clear the shelf selection */
			parent.getMVP().setSelectedShelf(null);
		}

		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
		}

		private void maybeShowPopup(MouseEvent e) {
			if(e.isPopupTrigger()) {

				short freeRu = parent.getBayFreeCount(getBayNum());
				
				// Menu mnemonics are assigned in sequence starting from 'A'.
				int itemCount = 'A';
				if (freeRu > 0) {
					eEqType[] shelfTypes = behavior.getProvisionableShelves();
					for (eEqType type : shelfTypes) {
						String shelfName = behavior.getShelfName(type);
						
						// Items built by an earlier popup are removed before rebuilding, so shelf
						// types are not listed twice.
						actOrg.removeMenuItem(addMenu, shelfName);
						
						// A shelf type is offered only if it fits in the free RU counted from this
						// bay.
						if(freeRu >= ChassisModels.getChassisHeight(type)) {
							eEqType[] eqTypes =
								behavior.getProvisionableUnitsOnShelf(type);
							// A null result means the type has no sub-units, so it is added as a
							// direct menu item.
							if(eqTypes != null) {
								JMenu menu = new JMenu(shelfName);
								actOrg.addMenuItem(addMenu, menu, null, shelfName);
								for (eEqType eqType : eqTypes) {
									String addName = behavior.getShelfName(eqType);
									if(freeRu >= ChassisModels.getChassisHeight(eqType)) {
										actOrg.addMenuItem(menu, null, addName, itemCount++);
										// Items are always listed, but they are enabled only for
										// superusers.
										actOrg.setEnabled(addName, userPriv);
									}
								}
							}
							else {
								actOrg.addMenuItem(addMenu, null, shelfName, itemCount++);
								actOrg.setEnabled(shelfName, userPriv);
							}
						}
					}
					// No popup is shown when there is no free RU below this bay.
					popup.show(e.getComponent(), e.getX(), e.getY());
				}
			}
		}
    }

    /**
     * 
     * @return ChassisViewModel of the shelf displayed in this BayViewPanel
     * or null if it is empty.
     */
	IShelfViewModel getChassis() {
		return chassis;
	}

	/**
	 *
	 * @return bay number of this bay.  The bay size is one RU.
	 */
 	public short getBayNum() {
 		return bayNumber;
 	}

	public String toString() {
		return "bay " + bayNumber + ", size " + bayOccupied +
			", " + super.toString();
	}

	protected final static SDebug db = new SDebug("BayViewPanel");
}
