package sellatix.cms.ui.nodesetup;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ChassisModelUpdate;
import sellatix.cms.model.ChassisModels;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NotSupportedOnEquipment;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.SlotModel;
import sellatix.util.SDebug;

import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * Add the chassis and cards specified in a given ANP panel of the Wizard Info
 */
public class AnpManager extends WzTask implements Observer {

    private final short shelfId, rackNum, rackPos;
    private final boolean isRelative;
    private final String shType;
    private int pos;
    private ChassisModels cms;
    private IChassisModel[] ent = null;
    private EntityModel entS = null, backplane = null;
    private List lst = null, slots = null;
    private int cardCounter;
    private boolean searching;
    private Vector modelHandles = new Vector();
    private static final SDebug db = new SDebug("AnpManager");

    /**
     * @param wizardInfo - contains the data to be sent
     * @param pos        - which member of the anp Vector to use
     * @param nmd        - the NodeModel update and look-up interface
     */
    public AnpManager(NsdWizardInfo wizardInfo, int pos, NodeModelDelegate nmd) {
        super(wizardInfo, nmd);
        this.searching=false;
        // Throws ArrayIndexOutOfBoundsException if pos is outside the anp vector, and
        // NumberFormatException if shelf, rack or position are not numeric.
        NsdWizardInfo.NodeStructure ns = wizardInfo.getAnp().elementAt(pos);
        shelfId = Short.parseShort(ns.shelf);
        rackNum = Short.parseShort(ns.rackNum);
        if (ns.RUPos != null) rackPos = Short.parseShort(ns.RUPos);
        else rackPos = Short.parseShort(ns.rackPos);
        // A rack unit position is absolute; without one the rack position is passed as relative
        // when the shelf is provisioned.
        isRelative = ns.RUPos == null;
        shType = ns.shType;
        this.pos = pos;
        this.cms = nmd.getChassisModelsInstance();
        // Counts down as each slot finishes or fails; the task completes when it reaches zero, and
        // a shelf with no slots completes in provisionShelf.
        cardCounter = ns.slot.size();
    }

    public synchronized void doTask() {
        setWorking();
        // Only the first shelf task logs the overall start banner.
        if (pos == 0) {
            wzInfo.logInfo(">> Starting Automatic Node Provisioning...\n");
            wzInfo.logInfo(">> Provisioning Shelf #" + shelfId + "..." + '\n');
        }

        // prepare returns false while a new shelf is still being created; provisioning then
        // resumes from update once the chassis models report the change.
        if (prepare()) {
            if (pos != 0) wzInfo.logInfo('\n' + ">> Provisioning Shelf #" + shelfId + "..." + '\n');
            provisionShelf();
            wzInfo.logInfo("------------------------------------------------");
        }
    }

    /**
     * Prepare the shelf for inserting cards
     *  check if chassis already exists
     *  if it does not, create it
     */
    private boolean prepare() {
        if (node.isMultishelf()) {
            boolean foundShelf = false;
            // In multishelf mode the shelf is located by id among the existing chassis.
            ent = (IChassisModel[]) node.getChassisModels();
            for (int i = 0; i < ent.length && !foundShelf; i++) {
                if (ent[i].getShelfId() == shelfId) {
                    lst = ((EntityModel) ent[i]).getChildrenOfType(eClass.BACKPLANE);
                    foundShelf = true;
                    // shelf 1 is moved to the requested rack position if it differs
                    if (shelfId == 1 && ent[i].getRackPosition() != rackPos) {
                        wzInfo.logInfo('\n' + ">> Change position of Shelf #" + shelfId + "...");
                        try {
                            cms.swapChassisPositions(ent[i], rackNum, rackPos);
                        } catch (Exception f) {
                            wzInfo.logError('\n' + ">> Failed to change position for Shelf #" + shelfId + "...");
                        }
                    }
                }
            }
            if (!foundShelf) {
                // searching stops a second provisionShelf request while the first one is pending.
                if (!searching) {
                    cms.addObserver(this);
                    try {
                        eEqType chassisEqType = EntityModel.name2EqType(node, shType);
                        cms.provisionShelf(shelfId, rackNum, rackPos, chassisEqType, isRelative);
                        searching=true;
                    } catch (Exception e) {
                        // Stops listening because no chassis update will arrive after a failed
                        // request.
                        cms.deleteObserver(this);
                        if (db.on()) db.printStackTrace(e);
                        wzInfo.logError('\n' + ">> Error Provisioning Shelf #" + shelfId + "...");
                        String exception = "";
                        if (e instanceof InvalidData) exception = "InvalidData Exception";
                        else if (e instanceof NotSupportedOnEquipment) exception = "NotSupportedOnEquipment Exception";
                        else if (e instanceof ProvisionError) exception = "ProvisionError Exception";
                        wzInfo.logError('\n' + ">> " + exception + "...\n");
                        setCompleted();
                    }
                    return false;
                } else {
                    // Still waiting for the chassis update started earlier.
                    return false;
                }
            }
        } else {
            entS = (EntityModel) node.getNcChassis();
            if (entS == null && db.on()) db.println("no chassis found");
            // Without a chassis no backplane is found and each slot fails; the debug message above
            // is the only warning.
            if (entS != null) lst = entS.getChildrenOfType(eClass.BACKPLANE);
        }

        if (lst == null) db.println("no backplanes found");
        // Only the first backplane is used; its children are taken as the slots, in order.
        if (lst != null && lst.size() > 0) backplane = (EntityModel) lst.get(0);
        if (backplane == null && db.on()) db.println("no backplane found");

        slots = null;
        if (backplane != null) slots = backplane.getChildren();
        if (slots == null && db.on()) db.println("no slots found");

        return true;
    }

    /**
     * Insert the new cards
     */
    private void provisionShelf() {
        NsdWizardInfo.NodeStructure ns = wzInfo.getAnp().elementAt(pos);
        int slot;
        String s;
        int i = 0;
        Object eqType = null;
        for (i = 0; i < ns.slot.size(); i++) {
            slot = Integer.parseInt(ns.slot.elementAt(i));
            s = ns.eqType.elementAt(i);
            provisionSlot(slot, s);
        }
        if (ns.slot.size() == 0) setCompleted();
    }

    /**
     * @param slotPos - integer slot position
     * @param eqType  - type of card (eqType) - eg COR-CTL-1
     */
    private void provisionSlot(int slotPos, String eqType) {
        wzInfo.logInfo(">> Provisioning Slot #" + slotPos + " with " + eqType + " card..." + '\n');
        // Slot numbers are 1-based: slot 1 is element 0 of the list. A slot beyond the list, or a
        // null list, throws here and is counted as a generic error.
        try {
            EntityModel slot = (EntityModel) slots.get(slotPos - 1);
            int slotIndex = slot.getEntityIndex();
            eEqType eType = EntityModel.name2EqType(node, eqType);
            // Observes the slot so update can count the card as done when the slot reports change
            // type 2.
            slot.addObserver(this);
            modelHandles.add(slot);
            if (eType != null) {
                entm.provisionModule(slotIndex, eType);
            } else {
                cardCounter--;
            }
            wzInfo.logInfo(">> Done..." + '\n');
        } catch (ResourceInUse e) {
            e.printStackTrace();
            wzInfo.logError(">> Slot not empty..." + '\n');
            // A refused card will send no slot update, so it is counted as finished now; a generic
            // error is counted the same way.
            cardCounter--;
        } catch (EMCProvisionError e) {
            e.printStackTrace();
            wzInfo.logError(">> Setting refused..." + '\n');
            cardCounter--;
        } catch (Exception e) {
            e.printStackTrace();
            wzInfo.logError(">> Generic error..." + '\n');
            cardCounter--;
        }
        // All cards accounted for: stop observing every slot and mark the task done.
        if (cardCounter == 0) {
            for (int i = 0; i < modelHandles.size(); i++) {
                ((EntityModel) modelHandles.elementAt(i)).deleteObserver(this);
            }
            setCompleted();
        }
    }

    /**
     * Called when something sends a notification to the Observer.
     */
    public void update(Observable o, Object arg) {
        int type = -1;
        if (o instanceof ChassisModels) {
            if (arg instanceof ChassisModelUpdate) {
                // A ChassisModelUpdate is treated as type 2; any other argument must be an Integer
                // or the cast throws.
                type = 2;
            } else {
                type = ((Integer)arg).intValue();
            }
            switch (type) {
                case 2:
                    // Retry now that the new chassis should exist; the observer stays registered
                    // if the shelf is still missing.
                    if (prepare()) {
                        if (pos != 0) {
                            wzInfo.logInfo('\n' + ">> Provisioning Shelf #" + shelfId + "..." + '\n');
                        }
                        provisionShelf();
                        wzInfo.logInfo("------------------------------------------------");
                        cms.deleteObserver(this);
                    }
                    if (db.on()) db.println("updateObjectChanged("+o+", "+arg+")");
                    break;
                default:
                    if (db.on()) db.severe("Unknown update type "+type);
                    break;
            }
        } else if (o instanceof SlotModel) {
            type = ((Integer) arg).intValue();
            switch (type) {
                case 2:
                    // Shares the countdown with the failure paths in provisionSlot.
                    cardCounter--;
                    if (cardCounter == 0) {
                        for (int i = 0; i < modelHandles.size(); i++) {
                            ((EntityModel) modelHandles.elementAt(i)).deleteObserver(this);
                        }
                        setCompleted();
                    }
                    if (db.on()) db.println("updateObjectChanged("+o+", "+arg+")");
                    break;

                default:
                    if (db.on()) db.severe("Unknown update type "+type);
                    break;
            }
        }
    }
}
