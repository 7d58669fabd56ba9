/*
 * Models one RMON alarm threshold on a node, keyed by a short alarm index. Reads of the alarm's
 * admin and run-time info go through two CachedValue helpers, whose getValue asks the node's RMON
 * reference for that index. Deletion goes through a NonCachedValue helper whose setValue calls
 * deleteAlarm. The constructor seeds the helpers and then calls init, which registers the model
 * with the node's event dispatcher for ObjectRmonAlarm events at this index; dispose unregisters
 * it. A type 0 event removes the model from the RmonThresholdManager and destroys it, and a type 1
 * event refreshes both helpers and notifies this model's observers.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.Rmon.sAlarmAdminInfo;
import sellatix.cms.idl.Rmon.sAlarmRunTimeInfo;
import sellatix.cms.idl.Rmon.xNoSuchAlarm;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class RmonThresholdModel extends Model {

    /**
     * Node delegate that supplies the IOR repository, the event dispatcher and the debug channel.
     */
    private NodeModelDelegate nmd;
    /**
     * Key for every RMON call made by the helpers and for the dispatcher registration, so init and
     * dispose must use the same value.
     */
    private short alarmIndex;
    private AlarmDelete alarmDelete;
    private AlarmAdminInfo alarmAdminInfo;
    private AlarmRunTimeInfo alarmRunTimeInfo;
    private EventDispatcher dispatcher;

    /**
     * Delete command: the value passed to set must be a Short alarm index, or the cast in setValue
     * throws ClassCastException.
     */
    class AlarmDelete extends NonCachedValue {
        public AlarmDelete(NodeModelDelegate nd, String msgName) {
            super(nd, msgName);
        }

        protected void setValue(Object value) throws UserException {
            Short alarmIndex = (Short) value;
            node.getIorRepository().getRmonRef().deleteAlarm(alarmIndex.shortValue());
        }

        /**
         * Gives the helper access to the model that owns it.
         */
        public Object outer() {
            return RmonThresholdModel.this;
        }
    }

    class AlarmAdminInfo extends CachedValue {
        public AlarmAdminInfo(NodeModelDelegate nd, String msgName, Object def) {
            super(nd, msgName, def);
        }

        /**
         * The argument must be a Short alarm index; the admin info is fetched from the RMON
         * reference for that index.
         */
        protected Object getValue(Object o) throws UserException {
            Short index = (Short) o;
            return node.getIorRepository().getRmonRef().getAlarmAdminInfo(index.shortValue());
        }

        // Returns a copy of the cached admin info
        protected Object cloneValue() {
            // Builds a new struct from the eight fields of the cached value instead of handing
            // back the cached object itself.
            sAlarmAdminInfo v = (sAlarmAdminInfo) value;
            return new sAlarmAdminInfo(v.ifIndex, v.variable, v.alarmType,
                    v.sampleType, v.interval, v.risingThreshold,
                    v.fallingThreshold, v.alarmOwner);
        }

        public Object outer() {
            return RmonThresholdModel.this;
        }
    }

    class AlarmRunTimeInfo extends CachedValue {
        public AlarmRunTimeInfo(NodeModelDelegate nd, String msgName) {
            super(nd, msgName);
        }

        /**
         * Same lookup as the admin info, but against the run-time info call of the RMON reference.
         */
        protected Object getValue(Object o) throws UserException {
            Short index = (Short) o;
            return node.getIorRepository().getRmonRef().getAlarmRunTimeInfo(index.shortValue());
        }

        // Returns a copy of the cached run time info
        protected Object cloneValue() {
            sAlarmRunTimeInfo v = (sAlarmRunTimeInfo) value;
            // Copies the three run-time fields into a new struct.
            return new sAlarmRunTimeInfo(v.lastTimeSent, v.lastValue, v.active);
        }

        public Object outer() {
            return RmonThresholdModel.this;
        }
    }

    public RmonThresholdModel(NodeModelDelegate nd, short index,
                              sAlarmAdminInfo alarmAdminInfo,
                              sAlarmRunTimeInfo alarmRunTimeInfo) {
        // The debug channel is a child of the node's channel, named after this class.
        super(nd.getChildDebug(RmonThresholdModel.class));
        nmd = nd;
        //alarmIndex to get the alarm underneath this index
        alarmIndex = index;
        alarmDelete = new AlarmDelete(nmd, "RmonThresholdModel::deleteAlarm");
        // The admin info passed in becomes the helper's default value.
        this.alarmAdminInfo = new AlarmAdminInfo(nmd, "RmonThresholdModel::alarmAdminInfo", alarmAdminInfo);
        this.alarmRunTimeInfo = new AlarmRunTimeInfo(nmd, "RmonThresholdModel::alarmRunTimeInfo");
        // no default value is passed to AlarmRunTimeInfo, so seed it here
        if (alarmRunTimeInfo != null) {
            this.alarmRunTimeInfo.setValueExternally(alarmRunTimeInfo);
        }
        // index used by the superclass
        this.index = alarmIndex;
        // Called from the constructor, so the model is observing dispatcher events as soon as it
        // is built.
        init();
    }

    public void init() {
        super.init0();
        if (db.on()) db.println("RmonThresholdModel::init()");
        // The dispatcher can be null; in that case the model registers for nothing and never gets
        // update calls.
        dispatcher = nmd.getDispatcher();
        if (dispatcher != null) {
            dispatcher.addObserver(ObjectType.ObjectRmonAlarm, alarmIndex, this);
            if (db.on()) db.println("RmonThresholdModel now observing alarmIndex:" + alarmIndex);
        }
    }

    public void dispose() {
        if (dispatcher != null) {
            dispatcher.deleteObserver(ObjectType.ObjectRmonAlarm, alarmIndex, this);
            if (db.on()) db.println("RmonThresholdModel no longer observing alarmIndex:" + alarmIndex);
            // Clearing the field makes a second dispose skip deleteObserver and go straight to the
            // superclass.
            dispatcher = null;
        }
        super.dispose();
    }

    /**
     * Resolves the interface that owns the alarm by taking ifIndex from the admin info and asking
     * InterfaceModels for that interface's model. Any UserException from either step propagates to
     * the caller.
     */
    public sInterface getOwnerIfInfo() throws NoSuchInterface, UserException {
        int ifIndex = 0;
        sInterface info = null;

        try { // we cache alarmAdminInfo, so hit the cache instead of the stub
            // Uses the no-argument get, unlike getAlarmAdminInfo, which passes the alarm index.
            ifIndex = ((sAlarmAdminInfo) alarmAdminInfo.get()).ifIndex;
            info = InterfaceModels.getInstance(nmd).getInterfaceModel(ifIndex).getInfo();
        } catch (UserException e) {
            throw e;
        }

        return info;
    }


    public  short getThresholdIndex() {
       if (db.on()) db.println("RmonThresholdModel::getThresholdIndex()");
       return alarmIndex;
    }

    public INodeModel getNodeModel() {
       return nmd;
    }

    /**
     * Only CmsObservable sources are handled, and arg is cast to ObjectMessageInfo; update types
     * other than 0 and 1 are ignored without logging.
     */
    public void update(Observable o, Object arg) {
        if(db.on()) db.println("Update received in RmonThresholdModel: " + arg);
        if (o instanceof CmsObservable) {
            ObjectMessageInfo mi = (ObjectMessageInfo) arg;
            switch (mi.getUpdateType()) {
                case 0: // deleted
                {
                    if (db.on()) db.println("Object being deleted.");
                    // The manager drops this model before destroy runs, so the manager no longer
                    // lists it.
                    RmonThresholdManager.getInstance(nmd).removeRmonThreshold(this);
                    destroy();
                    break;
                }
                case 1: // changed
                {
                    if (db.on()) db.println("Making local changes.");
                    updateLocal();
                    break;
                }
            } //end switch
        } else if (db.on()) db.println("update(): Unrecognized Observable = " + o + ", arg = " + arg);
    }

    /**
     * Both cached values are refreshed before observers are told, so listeners that read them see
     * the new data.
     */
    protected void updateLocal() {
        alarmAdminInfo.update();
        alarmRunTimeInfo.update();

        // tell my listeners
        setChanged();
        notifyObservers(ModelUpdateType.CHANGED);
    }

    /**
     * xNoSuchAlarm reaches the caller; any other UserException is only printed, and the method
     * returns as if the delete worked.
     */
    public void delete() throws xNoSuchAlarm {
        try {
            alarmDelete.set(new Short(alarmIndex));
        } catch (xNoSuchAlarm e) {
            throw e;
        }
        catch (UserException e) {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Returns null rather than throwing when the RMON call fails with anything other than
     * xNoSuchAlarm.
     */
    public sAlarmAdminInfo getAlarmAdminInfo() throws xNoSuchAlarm {
        try {
            return (sAlarmAdminInfo) alarmAdminInfo.get(new Short(alarmIndex));
        } catch (xNoSuchAlarm e) {
            throw e;
        }
        catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Same error handling as getAlarmAdminInfo: xNoSuchAlarm propagates, and other UserExceptions
     * are printed and give null.
     */
    public sAlarmRunTimeInfo getAlarmRunTimeInfo() throws xNoSuchAlarm {
        try {
            return (sAlarmRunTimeInfo) alarmRunTimeInfo.get(new Short(alarmIndex));
        } catch (xNoSuchAlarm e) {
            throw e;
        }
        catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Loads the RMON threshold list for the node.
     */
    public static void xmlInit(NodeModelDelegate nd, Class c, int threadNum) {
        RmonThresholdManager mgr = RmonThresholdManager.getInstance(nd);
        mgr.getRmonThresholdList();
    }
}
