/*
 * Models one RMON alarm, treated as a threshold, on the Ethernet performance monitor, identified
 * by alarmIndex and reached through the node's IOR repository. The constructor seeds the cached
 * admin info, and also the run-time info when it is given. init subscribes to alarm events and
 * sets key, and dispose unsubscribes. An event of update type 0 removes the threshold from the
 * bridge's PM model and destroys it, while type 1 refreshes both cached values and notifies
 * observers. delete sends the remote delete through a write-only holder.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Rmon.sAlarmAdminInfo;
import sellatix.cms.idl.Rmon.sAlarmRunTimeInfo;
import sellatix.cms.idl.Rmon.xNoSuchAlarm;
import sellatix.cms.model.event.ObjectMessageInfo;

import java.util.Observable;

import org.omg.CORBA.UserException;

//threshold and alarm are treated as equivalent.
public class EtherThresholdModel extends Model {

    /**
     * Used for the dispatcher lookup in init, the PM model lookup in update, and getNodeModel.
     */
    private   NodeModelDelegate  nmd;
    private   short              alarmIndex;
    private   AlarmDelete        alarmDelete;
    private   AlarmAdminInfo     alarmAdminInfo;
    private   AlarmRunTimeInfo   alarmRunTimeInfo;
    private   EventDispatcher    dispatcher;
    /**
     * Boxed alarm index, set only in init.
     */
    Short                        key;

	/**
	 * Write-only: any set, whatever its value, deletes the alarm at alarmIndex on the remote side.
	 */
	class AlarmDelete extends NonCachedValue {
        public AlarmDelete( NodeModelDelegate nmd, String name ) {
            super( nmd, name );
        }

        @Override
        protected void setValue( Object value ) throws UserException {
            node.getIorRepository().getEtherPmRef().deleteAlarm( alarmIndex );
        }

       	public Object outer() { return EtherThresholdModel.this; }
    }

    /**
     * Seeded in the constructor with the admin info passed in; setValue does nothing, so admin
     * info can only be refreshed, never written.
     */
    class AlarmAdminInfo extends CachedValue {
        public AlarmAdminInfo( NodeModelDelegate nmd, String name, Object value ) {
            super( nmd, name, value );
        }

        @Override
        protected Object getValue() throws UserException {
            return node.getIorRepository().getEtherPmRef().getAlarmAdminInfo( alarmIndex );
            
        }
        @Override
        protected void setValue( Object value ) throws UserException {}

       	public Object outer() { return EtherThresholdModel.this; }
    }

    /**
     * Cached run-time info; like the admin info, it is read-only and is refreshed in updateLocal.
     */
    class AlarmRunTimeInfo extends CachedValue {
        public AlarmRunTimeInfo( NodeModelDelegate nmd, String name ) {
            super( nmd, name );
        }

        @Override
        protected Object getValue() throws UserException {
            return node.getIorRepository().getEtherPmRef().getAlarmRunTimeInfo( alarmIndex );
        }
        @Override
        protected void setValue( Object value ) throws UserException {}

       	public Object outer() { return EtherThresholdModel.this; }
    }

    // this contains methods which call the ones in the nested classes.
    public void delete() throws xNoSuchAlarm {
        try {
            // The null passed here is ignored by AlarmDelete.setValue; xNoSuchAlarm reaches the
            // caller, and any other UserException is only logged.
            alarmDelete.set( null );
        }
        catch (xNoSuchAlarm x) {throw x;}
        catch (UserException x) {db.printStackTrace( x );}
    }

    /**
     * @return sAlarmAdminInfo
     * @throws xNoSuchAlarm if the alarm admin info is not found.
     */
    public sAlarmAdminInfo getAlarmAdminInfo() throws xNoSuchAlarm {
        sAlarmAdminInfo ersp = null;
        try {
        	// Any other UserException is logged and leaves the result null, as in
        	// getAlarmRunTimeInfo.
        	ersp = (sAlarmAdminInfo)alarmAdminInfo.get();
       } catch (xNoSuchAlarm x) {
           throw x;
        }
        catch (UserException x) {db.printStackTrace( x );}

        return ersp;
    }

    /**
     * @return sAlarmRunTimeInfo
     * @throws xNoSuchAlarm if the alarm run time info is not found.
     */
    public sAlarmRunTimeInfo getAlarmRunTimeInfo() throws xNoSuchAlarm {

        sAlarmRunTimeInfo ersp = null;
        try {
            ersp = (sAlarmRunTimeInfo)alarmRunTimeInfo.get();
        }
        catch (xNoSuchAlarm x) {throw x;}
        catch (UserException x) {
            db.printStackTrace( x );
        }
        return ersp;
    }

    public EtherThresholdModel(NodeModelDelegate l, short alarmIndex, 
    		sAlarmAdminInfo a, sAlarmRunTimeInfo r) {
        super(l.getChildDebug(EtherThresholdModel.class));
        this.nmd             = l;
        this.alarmIndex		 = alarmIndex;
        this.alarmDelete     = new AlarmDelete( l, "EtherBridgeModel::deleteAlarm");
        this.alarmAdminInfo  =
                new AlarmAdminInfo( l, "EtherBridgeModel::alarmAdminInfo", a );
        this.alarmRunTimeInfo=
                new AlarmRunTimeInfo( l, "EtherBridgeModel::alarmRunTimeInfo");
        // A null r leaves the run-time holder without a seeded value.
        if (r != null) this.alarmRunTimeInfo.setValueExternally( r );
        // index, inherited from Model, mirrors alarmIndex.
        this.index           = this.alarmIndex;
        // Stays null until init, so a dispose before init skips unsubscribing.
        this.dispatcher      = null;
    }

    public void init() {
        super.init0();
        if (db.on()) {db.println("EtherThresholdModel::init()");}
        dispatcher = nmd.getDispatcher();
        if (dispatcher != null) {
            dispatcher.addObserver(
                    ObjectType.ObjectRmonAlarm, alarmIndex, this);
        }
        // key holds the same value as alarmIndex, boxed.
        key = new Short( getThresholdIndex() );

    }

    @Override
    public void dispose() {
        if (dispatcher != null) {
            dispatcher.deleteObserver(
                    ObjectType.ObjectRmonAlarm, alarmIndex, this);
            // Cleared so that a second dispose does not unsubscribe again.
            dispatcher = null;
        }
        super.dispose();
    }

    public short getThresholdIndex() {
        if (db.on()) {db.println("EtherThresholdModel::getThresholdIndex()");}
        return alarmIndex;
    }

    @Override
    public INodeModel getNodeModel() {
        return nmd;
    }

    @Override
    public void update(Observable ua, Object arg) {
         if (ua instanceof CmsObservable) {
             ObjectMessageInfo info = (ObjectMessageInfo)arg;
             // Update types other than 0 and 1 are ignored.
             switch (info.getUpdateType()) {
                 case 0: {
                     if (db.on()) {db.println("Object deleted.");}
                     ((EtherBridgeModel)nmd.getEtherBridgeModel()).getEtherPmModel().
                     		removeEtherThreshold(this);
                     destroy();
                     break;
                 }
                 case 1: {
                     if (db.on()) {db.println("Making local changes.");}
                     updateLocal();
                     break;
                 }
             }
         }
         else { if (db.on()) {db.println( "update(): Unrecognized Observable = "+ua+", arg = "+arg );} }
    }

    @Override
    protected void updateLocal() {
        alarmAdminInfo.update();
        alarmRunTimeInfo.update();
       
        setChanged();
        // Notifies observers directly with CHANGED once both values are refreshed.
        notifyObservers(ModelUpdateType.CHANGED);
    }
}
