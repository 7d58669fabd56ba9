/*
 * Base class for one step of the node setup import wizard. A subclass implements doTask and moves
 * its own status from idle to working to completed through setWorking and setCompleted, and each
 * real change is reported to one registered listener. The static begin and end write start and end
 * time stamps to the wizard log around the whole run. Subclasses share the node, its entity table
 * model and the multishelf flag captured at construction, and use helpers here to find a port
 * model from shelf, slot, unit and port strings and to map numeric wavelength or band text onto
 * eWavelength and eBand constants by field name.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Optics.eBand;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PassiveModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.util.SDebug;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Abstract task for the import wizard
 **/
public abstract class WzTask {

    protected static final String DIVIDER_NONL = "------------------------------------------------";
    protected static final String DIVIDER = "------------------------------------------------";
    protected static final String APPLY = ">> Applied...\n";
    protected static final String DONE = ">> Done...\n";
    protected static final String DOTS = "...";
    protected static final String NEWLINE = "\n";

    private static final String PORT_NFOUND = ">> Cannot find port: ";
    private static final String BADWL = "invalid wavelength value";

    private static final String IDLE = "idle";
    private static final String WORKING = "working";
    private static final String COMPLETED = "completed";

    /**
     * Holds one of IDLE, WORKING or COMPLETED; it starts as IDLE, only changeStatus alters it, and
     * the controller polls it through the is methods.
     */
    private String status;

    private IWzTaskListener listener;

    protected final NodeModelDelegate node;
    protected final NsdWizardInfo wzInfo;
    protected final EntityTableModel entm;
    /**
     * Read from the node once in the constructor; it decides whether getPortString includes a
     * shelf.
     */
    protected boolean isMs = false;

    private static final SDebug db = new SDebug("WzTask");

    public WzTask(NsdWizardInfo wzInfo, NodeModelDelegate node) {
        this.node = node;
        this.wzInfo = wzInfo;
        entm = this.node.getEntityTableModel();
        isMs = this.node.isMultishelf();
        status = IDLE;
    }

    /**
     * Called to start all wizard flow
     **/
    public static void begin(NsdWizardInfo info) {
        info.logInfo(">>>> Start Time " + info.getCurrentTimeStamp() + " <<<<\n");
        info.logInfo(DIVIDER_NONL);
    }

    public final void begin() {
        begin(wzInfo);
    }

    /**
     * Called to end all wizard flow
     **/
    public static void end(NsdWizardInfo info) {
        info.logInfo("\n>>>> End Time " + info.getCurrentTimeStamp() + " <<<<");
    }

    public final void end() {
        end(wzInfo);
    }

    /**
     * Called to start task execution
     **/
    public abstract void doTask();

    /**
     * Listener setting
     **/
    public final void addListener(IWzTaskListener listener) {
        // Only one listener is kept; a second call replaces the first.
        this.listener = listener;
    }

    private void changeStatus(String newValue) {
        // Nothing fires when the value is unchanged, so repeated setWorking calls are silent; on
        // the move to COMPLETED the listener gets taskStatusChanged and then taskFinished.
        if (!status.equals(newValue)) {
            status = newValue;
            if (listener != null) {
                listener.taskStatusChanged();
                if (isCompleted()) {
                    listener.taskFinished();
                }
            }
        }
    }

    /**
     * Query if task is idle
     **/
    public final boolean isIdle() {
        return status.equals(IDLE);
    }

    /**
     * Set task status to working
     **/
    protected final void setWorking() {
        changeStatus(WORKING);
    }

    /**
     * Query if task is working
     **/
    public final boolean isWorking() {
        return status.equals(WORKING);
    }

    /**
     * Set task status to completed
     **/
    protected final void setCompleted() {
        // The divider is logged before the status changes, so it lands ahead of anything the
        // listener does on completion.
        wzInfo.logInfo(DIVIDER_NONL);
        changeStatus(COMPLETED);
    }

    /**
     * Query if task is completed
     **/
    public final boolean isCompleted() {
        return status.equals(COMPLETED);
    }

    public String toString() {
        return ("WzTask: " + status);
    }

    /**
     * Builds a label for log messages: a null port gives Node, a unit overrides shelf and slot,
     * and a missing shelf or slot shows as x. Example: shelf null, slot 4, port 1 gives Shelf x,
     * Slot 4, Port 1 on a multishelf node and Slot 4, Port 1 otherwise; unit 3, port 2 gives Unit
     * 3, Port 2.
     */
    protected String getPortString(String shelfString, String slotString, String unitString, String portString) {
        String str;
        if (portString == null) {
            str = "Node";
        } else {
            if (unitString != null) {
                str = "Unit " + unitString;
            } else {
                if (shelfString == null) {
                    shelfString = "x";
                }
                if (slotString == null) {
                    slotString = "x";
                }
                str = (isMs ? ("Shelf " + shelfString + ", ") : "") + "Slot " + slotString;
            }
            str += ", Port " + portString;
        }
        return str;
    }

    /**
     * Takes the first child of the entity at shelf s, slot c as the card; a missing slot, a slot
     * with no children, or a first child that is not a ModuleModel each log an error and return
     * null.
     */
    protected ModuleModel getCardModel(int s, int c) {
        List os = null;
        IEntityModel em = null;
        try {
            em = entm.getEntityModelBySlot(s, c);
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on) {
                db.println("No slot found");
            }
            wzInfo.logError(">> Cannot find port: no shelf/slot found" + NEWLINE);
            return null;
        }
        if ((os = em.getChildren()) == null || os.size() == 0) {
            if (db.on) {
                db.println("No card found");
            }
            wzInfo.logError(">> Cannot find port: no card found" + NEWLINE);
            return null;
        }
        try {
            return (ModuleModel) os.get(0);
        } catch (ClassCastException e) {
            wzInfo.logError(">> Cannot find port: no card found" + NEWLINE);
            return null;
        }
    }

    protected PortModel getPortModel(String shelfString, String slotString, String unitString, String portString) {
        ModuleModel em = null;

        // A unit number takes precedence and shelf and slot are then not read. Numbers go through
        // Integer.parseInt, so a null or non-numeric string throws NumberFormatException instead
        // of returning null.
        if (unitString != null) {
            int unitNum = Integer.parseInt(unitString);
            em = PassiveModuleModel.getPassiveUnitById(node, unitNum);
        } else {
            int shelfNum = Integer.parseInt(shelfString);
            int slotNum = Integer.parseInt(slotString);

            em = getCardModel(shelfNum, slotNum);
        }
        if (em == null) {
            wzInfo.logError(">> Cannot find port: no card found" + NEWLINE);
            return null;
        }
        int portNum = Integer.parseInt(portString);

        return getPortModel(em, portNum);
    }

    /**
     * Compares only the first element of each port's getPortNum array and returns the first match
     * in array order.
     */
    private PortModel getPortModel(ModuleModel em, int portNum) {
        PortModel[] pmodels = em.getPortModels();
        for (int i = 0; i < pmodels.length; i++) {
            if (pmodels[i].getPortNum()[0] == portNum) {
                return pmodels[i];
            }
        }
        wzInfo.logError(">> Cannot find port: no port found" + NEWLINE);
        return null;
    }

    protected eWavelength convertWl(String value) throws Exception {
        eWavelength wlEnum = null;
        // Null input returns null; a parse failure escapes as NumberFormatException because the
        // parse sits outside the try.
        if (value != null) {
            double toConvert = Double.parseDouble(value);
            long dec = (long) toConvert;
            // Rounds to two decimals, half up on the third for positive input. Example: 1552.5
            // gives dec 1552 and frac (500 + 5) / 10 = 50, so the value stays 1552.5 and the name
            // is WV_1552_5; 1550 prints as 1550.0 and becomes WV_1550_0.
            long frac = ((long) (1000 * (toConvert - dec)) + 5) / 10;
            toConvert = dec + (double) frac / 100;
            value = (toConvert + "").replaceAll("\\.", "_");
            value = value.replaceAll(",", "_");
            value = "WV_" + value;
            try {
                Field f = eWavelength.class.getField(value);
                wlEnum = (eWavelength) f.get(null);
            } catch (Throwable t) {
                throw new Exception(BADWL);
            }
        }
        return wlEnum;
    }

    /**
     * Same rounding and naming as convertWl, with the BN_ prefix looked up on eBand and the same
     * BADWL message on failure.
     */
    protected eBand convertBand(String value) throws Exception {
        eBand bandEnum = null;

        if (value != null) {
            double toConvert = Double.parseDouble(value);
            long dec = (long) toConvert;
            long frac = ((long) (1000 * (toConvert - dec)) + 5) / 10;
            toConvert = dec + (double) frac / 100;
            value = (toConvert + "").replaceAll("\\.", "_");
            value = value.replaceAll(",", "_");
            value = "BN_" + value;
            try {
                Field f = eBand.class.getField(value);
                bandEnum = (eBand) f.get(null);
            } catch (Throwable t) {
                throw new Exception(BADWL);
            }
        }
        return bandEnum;
    }

}
