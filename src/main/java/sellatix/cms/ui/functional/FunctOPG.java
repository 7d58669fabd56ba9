/*
 * Binds one port model to its graphic. It observes the card's alarm store and the port's interface
 * and port models, and remembers the last admin status, alarm severity, hatch flag and service
 * type. From these it derives the port color, status text and tooltip. The constructor only
 * prepares a worker thread for non-passive ports; init() starts it. run() then registers the model
 * observers, applies the current alarm state and, when the port sits under an MPO parent, reports
 * itself initialized. Alarm notifications and interface CHANGED notifications both end in
 * updateCurrentState, which repaints only when the admin status or the hatch state moved.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvAlarmStatus;
import sellatix.cms.fv.IFvAlarmStore;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvServiceState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.util.view.fv.IViewOPG;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParamsHelper;
import sellatix.util.view.fv.helper.ViewModelUpdateType;

import java.awt.Color;
import java.util.Observable;
import java.util.Observer;

public class FunctOPG implements IViewOPG, Observer, Runnable {
    /**
     * Bit set in the port-state flags when the port model asks for cross-hatching. It is the only
     * flag getPortState adds on top of PORT_SIZE_NORMAL (0), so a hatched port has state 4.
     */
    private static final int HATCH_PORT_MASK = 1 << 2;
    public static final int PORT_SIZE_NORMAL = 0;
    protected static final int PORT_SIZE_SMALL = 1;
    private int portNo;
    private int slotNo;
    private ViewPortGraphic portGraphic;
    private IFvAlarmStore alarmStore;
    private IFvInterfaceModel ifModel = null;
    protected IFvPortModel portModel;
    private String statusString = "";
    private Color currentColor = Color.gray;
    private int currentSeverity = 0;
    /**
     * Starts at -1 so the first admin status read counts as a change, which computes the color and
     * repaints. update() resets it to -1 on alarm notifications for the same reason.
     */
    private int currentAdminStatus = -1;
    private int currentPortState = PORT_SIZE_NORMAL;    // flags for the port graphic state
    /**
     * -1 stands for no service state. While the interface reports none, the type stays -1 and
     * statusString keeps its empty start value; the description is fetched only when the type
     * actually changes.
     */
    private int currentServiceStateType = -1;
    /**
     * Stays null for passive ports, so init() does nothing for them.
     */
    private Thread thrd;
    /**
     * Set only by the three-argument constructor; run() notifies it once this port has finished
     * initializing.
     */
    private FunctMpoOpg parentMpoOpg = null;

    // link the model to graphics
    public FunctOPG(ViewPortGraphic portGraphic, IFvPortModel portModel) {
        this.portGraphic = portGraphic;
        this.portModel = portModel;
        if(this.portModel == null && ViewPortGraphic.db.on())
            ViewPortGraphic.db.println("null");
        slotNo = this.portModel.getSlot();
        portNo = this.portModel.getPort();
        // Passive ports get no alarm store, no interface model and no worker thread, so their
        // tooltip shows only the port description.
        if (!(portGraphic instanceof FunctPassivePortGraphic)
                && !this.portModel.getCardModel().isPassiveModule()) {
            if (portModel.getIFvNodeModel().getIFvAlarmStore() != null) {
                // The observer goes on the card-level store for this shelf and slot, not on a
                // per-port one; getIFvEntityAlarmStatus later picks out this port's entry.
                this.alarmStore = portModel.getIFvNodeModel().getIFvAlarmStore().getIFvCardAlarmStore(this.portModel.getShelfId(), slotNo);
                this.alarmStore.addAlarmStatusObserver(this);
            }           
            setIfModel(this.portModel.getIFvInterfaceModel());
            // The thread is only created here; init() starts it, and run() does the model
            // registration off the constructing thread.
            thrd = new Thread(this, "FunctOpticalPort Init:" + slotNo + ":" + portNo);
        }
    }
    
    public FunctOPG(ViewPortGraphic portGraphic, IFvPortModel portModel, FunctMpoOpg parent)
    {
        this(portGraphic, portModel);
        this.parentMpoOpg = parent;
    }

    private void setIfModel(IFvInterfaceModel ifm) {
        ifModel = ifm;
    }

    protected IFvInterfaceModel getIfModel() {
        return ifModel;
    }

    public IFvPortModel getPortModel() {
        return portModel;
    }

    private void repaint(ViewPortGraphic portGraphic) {
        if (portGraphic != null) {
            portGraphic.repaint();
        }
    }

    /**
     * Two kinds of notification arrive here. The alarm store sends an observable that is not an
     * IFvModel with an alarm status as arg. The interface and port models send an Integer update
     * type: CHANGED recomputes the state and DELETED detaches this observer. Any cast failure,
     * such as a port-model notification whose observable is not an interface model, is logged and
     * ignored.
     */
    public void update(Observable m, Object arg) {
        try {
            if (!(m instanceof IFvModel)) {
                if (arg instanceof IFvAlarmStatus) {
                    currentAdminStatus = -1; // reset so the port is redrawn
                    handleAlarm();
                }
                return;
            }
            // CASES indicate arg info concerning model, ie delete.
            int updateType = ((Integer) arg).intValue();
            if (updateType == ViewModelUpdateType.CHANGED.intValue()) {
                // Casting m fails when the sender is the port model rather than the interface
                // model, and that case lands in the catch below.
                updateCurrentState((IFvInterfaceModel) m);
            } else if (updateType == ViewModelUpdateType.DELETED.intValue()) {
                m.deleteObserver(this);
            }
        } catch (java.lang.ClassCastException ex) {
            if (portModel != null) {
                if (ViewPortGraphic.db.on()) {
                    ViewPortGraphic.db.println("ClassCastException: " + portModel.getEqLabel() + " = " + portModel.getIndex());
                    ViewPortGraphic.db.println("The received object is" + m);
                    ViewPortGraphic.db.println(" and not IFvInterfaceModel");
                }
            } else {
                if (ViewPortGraphic.db.on()) {
                    ViewPortGraphic.db.println("ClassCastException with NULL PortModel");
                }
            }
            return;
        }
    }

    /**
     * Yields for example "Port [<port string>]: " when an interface model exists, and otherwise
     * falls back to the numeric port, such as "Port [3]: ".
     */
    private String getPortDescription() {
        StringBuffer portDescrBuff = new StringBuffer("Port ");
        if (getIfModel() != null) {
            portDescrBuff.append("[");
            portDescrBuff.append(portModel.getPortString());
            portDescrBuff.append("]: ");
        } else {
            portDescrBuff.append("[");
            portDescrBuff.append(portNo);
            portDescrBuff.append("]: ");
        }
        return portDescrBuff.toString();
    }

    private String getProtectionDescription() {
        if (ifModel == null) {
            return "N/A";
        }
        return portModel.getProtectionDescription(ifModel);
    }

    /**
     * Joins the port description, service status, alarm text and protection description. Without
     * an interface model this gives, for example, "Port [3]: " + status + ", Major Alarm" + "N/A".
     * For non-passive graphics, any exception while adding the status parts clears the whole
     * buffer, so the tooltip becomes empty rather than partial.
     */
    public String getTooltipText() {
        StringBuffer portDescrBuff = new StringBuffer();
        portDescrBuff.append(getPortDescription());
        if (!(portGraphic instanceof FunctPassivePortGraphic)) {
            try {
                portDescrBuff.append(statusString);
                portDescrBuff.append(getAlarmStatusString());
                portDescrBuff.append(getProtectionDescription());
            } catch (Exception ex) {
                portDescrBuff.setLength(0);
            }
        }
        return portDescrBuff.toString();
    }

    /**
     * The interface and port model observers are removed only when an interface model is set,
     * matching registerWithModel, which adds both only in that case. After the models are nulled,
     * updateCurrentState returns early for any late notification.
     */
    public void dispose() {
        IFvInterfaceModel ifModel = getIfModel();
        if (ifModel != null) {
            ifModel.deleteObserver(this);
            try {
                if (portModel != null) {
                    portModel.deleteObserver(this);
                }
            } catch (Exception ex) {
            }
        }
        setIfModel(null);
        portGraphic = null;
        portModel = null;
        if (alarmStore != null) {
            alarmStore.deleteAlarmStatusObserver(this);
        }
    }

    /**
     * Does nothing when the severity is unchanged. Otherwise it refreshes the admin and service
     * state first, recomputes the color from the current admin status and the new severity, and
     * then repaints even if updateCurrentState did not.
     */
    private void setAlarmState(int severity) {
        if (currentSeverity != severity) {
            currentSeverity = severity;
            updateCurrentState(getIfModel());
            currentColor = SvgParamsHelper.getPortColorByAdminStateAndSeverity(
                    currentAdminStatus, currentSeverity);
            repaint(portGraphic);
        }
    }

    /**
     * If reading the interface throws NoSuchInterface, the admin status falls back to 0 and the
     * service state to null, which gives type -1. The changed flag is taken before the stored
     * fields are overwritten. The service description is refreshed only on a type change, and the
     * color only on an admin change, using the current severity.
     */
    private void updateCurrentState(IFvInterfaceModel ifModel) {
        if (ifModel == null || portModel == null)
        {
            return;
        }
        int adminStatus = 0;
        IFvServiceState serviceState = null;
        int serviceType = 0;
        try {
            adminStatus = ifModel.getAdminState();
            serviceState = ifModel.getIFvServiceState();
        } catch (NoSuchInterface ex) {
            FunctDebug.printStackTrace(ex);
        }
        int portState = getPortState();
        boolean changed = (adminStatus != currentAdminStatus || currentPortState != portState);
        currentPortState = portState;
        serviceType = (serviceState == null) ? -1 : serviceState.getType();
        // services
        if (currentServiceStateType != serviceType) {
            currentServiceStateType = serviceType;
            statusString = portModel.getServiceStateDescription(currentServiceStateType);
        }
        // admin state
        if (adminStatus != currentAdminStatus) {
            currentAdminStatus = adminStatus;
            currentColor = SvgParamsHelper.getPortColorByAdminStateAndSeverity(
                    currentAdminStatus, currentSeverity);
        }
        if (changed) {
            repaint(portGraphic);
        }
    }

    /**
     * Returns 0, or 0 | HATCH_PORT_MASK = 4 when the port model asks for hatching.
     */
    private int getPortState() {
        int portState = PORT_SIZE_NORMAL;
        boolean hatchPort = portModel.shouldCrossHatchPort();
        if (hatchPort) {
            portState |= HATCH_PORT_MASK;
        }
        return portState;
    }

    public Color getCurrentColor() {
        return currentColor;
    }

    /**
     * Called from run() on the worker thread. A failure while registering with the port model is
     * swallowed, so the interface registration that was already made stays in place.
     */
    protected void registerWithModel() {
        if (ifModel != null) {
            ifModel.addObserver(this);
            try {
                portModel.addObserver(this);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Reports only the highest level present, checked in the order critical, major, minor, as in
     * ", Major Alarm". It returns "" when there is no store, no status for this port, or no
     * counted alarm.
     */
    private String getAlarmStatusString() {
        String returnString = "";
        if (alarmStore == null) {
            return returnString;
        }
        IFvAlarmStatus alarm = null;
        alarm = alarmStore.getIFvEntityAlarmStatus(this.portModel);
        if (alarm != null) {
            if (alarm.critical() > 0) {
                returnString = "Critical";
            } else if (alarm.major() > 0) {
                returnString = "Major";
            } else if (alarm.minor() > 0) {
                returnString = "Minor";
            }
            returnString = returnString.length() > 0 ? ", " + returnString + " Alarm" : returnString;
        }
        return returnString;
    }

    /**
     * Runs once on the worker thread that init() starts. It registers, then applies the alarm
     * state, then informs the MPO parent, so the parent hears about the port only after its first
     * state has been computed.
     */
    public void run() {
        if (portModel != null) {
            if (ViewPortGraphic.db.on()) {
                ViewPortGraphic.db.println("Init: " + portModel.getEqLabel() + " = " + portModel.getIndex());
            }
            registerWithModel();
        } 
        handleAlarm();
        if(parentMpoOpg != null)
        {
            this.parentMpoOpg.onePortInitialized(this);
        }
    }

    /**
     * Applies the store's highest severity for this port, refreshes the interface state and pushes
     * a new tooltip to a FunctPortGraphic. Because setAlarmState may already have called
     * updateCurrentState, the second call repaints only if something changed in between.
     */
    private void handleAlarm() {
        IFvAlarmStatus alarm = null;
        if (this.alarmStore != null) {
            alarm = this.alarmStore.getIFvEntityAlarmStatus(this.portModel);
        }
        if (alarm != null) {
            setAlarmState(alarm.getHighestSeverity());
        }
        if (this.ifModel != null) {
            updateCurrentState(this.ifModel);
        }
        if (portGraphic instanceof FunctPortGraphic) {
            ((FunctPortGraphic) portGraphic).setToolTipText(getTooltipText());
        }
    }

    public int getCurrentAdminStatus() {
        return currentAdminStatus;
    }

    public int getCurrentSeverity() {
        return currentSeverity;
    }

    /**
     * Starts the worker at most once. A second call makes Thread.start throw
     * IllegalThreadStateException, which is only logged.
     */
    public void init() {
        try {
            if(thrd != null)
                thrd.start();
        } catch (java.lang.IllegalThreadStateException itse) {
            if (portModel != null) {
                if (ViewPortGraphic.db.on()) {
                    ViewPortGraphic.db.println("IllegalThreadStateException: " + portModel.getEqLabel() + " = " + portModel.getIndex());
                }
            } else
            {
                if (ViewPortGraphic.db.on()) {
                    ViewPortGraphic.db.println("IllegalThreadStateExceptionwith NULL PortModel");
                }
            }
        }
    }
}
