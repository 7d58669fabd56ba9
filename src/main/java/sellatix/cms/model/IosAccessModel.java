/*
 * Caches two boolean IOS access settings, console port access and RADIUS relay access, for one
 * entity index, reading and writing them remotely through the EtherMedia reference held in the
 * node model's IOR repository. Each setting sits in a CachedValue subclass whose getValue and
 * setValue make the remote calls. The constructor registers with the event dispatcher under type 2
 * and this index. An update type of 1 then refreshes both caches and flags observers. The public
 * accessors log and rethrow the two declared equipment exceptions and convert any other
 * UserException through NodeModelDelegate.doUnknown, and dispose unregisters and releases both
 * caches.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.EtherMedia.General;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

/**
 * Model for the IOS console port access and RADIUS relay access settings
 * of an entity.
 */
public class IosAccessModel extends Model {

    /**
     * Source of the dispatcher, the debug channel and the IOR repository.
     */
    private NodeModelDelegate nodeModel;
    private ConsolePortAccess consolePortAccess;
    private RadiusRelayAccess radiusRelayAccess;
    /**
     * Kept so dispose can unregister from the same dispatcher the constructor used.
     */
    private EventDispatcher dispatcher;

    /*
     * Each setter/getter attribute is defined in its own inner class, backed
     * by a local cache.
     */
    private class ConsolePortAccess extends CachedValue {
        public ConsolePortAccess(NodeModelDelegate nodeModel, String name) {
            super(nodeModel, name);
        }

        /**
         * Boxes the remote boolean because the cache stores Object; index is the outer model's
         * inherited field, so both attributes address the same entity.
         */
        protected Object getValue() throws xNoSuchEquipment, xNotSupportedOnEquipment {
            return new Boolean(getEtherMediaRef().getIosConsolePortAccess(index));
        }

        /**
         * The cast requires a Boolean; the public setters always pass one.
         */
        protected void setValue(Object valueToSet) throws xNoSuchEquipment, xNotSupportedOnEquipment {
            getEtherMediaRef().setIosConsolePortAccess(index, ((Boolean)valueToSet).booleanValue());
        }

        public Object outer() {
            return IosAccessModel.this;
        }
    }

    private class RadiusRelayAccess extends CachedValue {
        public RadiusRelayAccess(NodeModelDelegate nodeModel, String name) {
            super(nodeModel, name);
        }

        protected Object getValue() throws xNoSuchEquipment, xNotSupportedOnEquipment {
            return new Boolean(getEtherMediaRef().getIosRadiusRelayAccess(index));
        }

        protected void setValue(Object valueToSet) throws xNoSuchEquipment, xNotSupportedOnEquipment {
            // Writes go to setIosRadiusRelayFunctionAccess while reads come from
            // getIosRadiusRelayAccess.
            getEtherMediaRef().setIosRadiusRelayFunctionAccess(index, ((Boolean)valueToSet).booleanValue());
        }

        public Object outer() {
            return IosAccessModel.this;
        }
    }

    public IosAccessModel(NodeModelDelegate nodeModel, int childIndex) {
        super(nodeModel.getChildDebug(IosAccessModel.class));
        if(db.on())db.println("Creating a new IosAccessModel for entityIndex=" + childIndex);
        // Must be set before addObserver below, which keys the registration on index.
        this.index = childIndex; // field inherited from the superclass
        this.nodeModel = nodeModel;

        dispatcher = nodeModel.getDispatcher();
        if( dispatcher != null ) {
            // Registers under (2, index); dispose removes exactly this pair.
            dispatcher.addObserver(2,
                                   index,
                                   this);
            if(db.on())db.println("ADDED observer for index: " + index);
        }
        else {
            // Without a dispatcher no notifications reach update(), so the caches are not
            // refreshed by remote events.
            if(db.on())db.println("Could not register with EventDispatcher for IosAccessModel changes.");
        }

        consolePortAccess = new ConsolePortAccess(nodeModel,
                                                "IosAccessModel::ConsolePortAccess");
        radiusRelayAccess = new RadiusRelayAccess(nodeModel,
                                                "IosAccessModel::RadiusRelayAccess");

        // Called only after both cached attributes exist.
        init0();
    }

    public void setConsolePortAccess(boolean enabled)
              throws xNoSuchEquipment, xNotSupportedOnEquipment {
        try {
            this.consolePortAccess.set(new Boolean(enabled));
        }
        catch(xNoSuchEquipment xnse) {
            db.printStackTrace(xnse);
            throw xnse;
        }
        catch(xNotSupportedOnEquipment xnsoe) {
            db.printStackTrace(xnsoe);
            throw xnsoe;
        }
        catch(UserException ue) {
            db.printStackTrace(ue);
            throw NodeModelDelegate.doUnknown(db, "setConsolePortAccess", ue);
        }
    }

    public boolean getConsolePortAccess()
           throws xNoSuchEquipment, xNotSupportedOnEquipment {
        try {
            // The cast holds because getValue only ever produces a Boolean.
            return ((Boolean) this.consolePortAccess.get()).booleanValue();
        }
        catch(xNoSuchEquipment xnse) {
            db.printStackTrace(xnse);
            throw xnse;
        }
        catch(xNotSupportedOnEquipment xnsoe) {
            db.printStackTrace(xnsoe);
            throw xnsoe;
        }
        catch(UserException ue) {
            db.printStackTrace(ue);
            throw NodeModelDelegate.doUnknown(db, "getConsolePortAccess", ue);
        }
    }

    public void setRadiusRelayAccess(boolean enabled)
              throws xNoSuchEquipment, xNotSupportedOnEquipment {
        try {
            this.radiusRelayAccess.set(new Boolean(enabled));
        }
        catch(xNoSuchEquipment xnse) {
            db.printStackTrace(xnse);
            throw xnse;
        }
        catch(xNotSupportedOnEquipment xnsoe) {
            db.printStackTrace(xnsoe);
            throw xnsoe;
        }
        catch(UserException ue) {
            db.printStackTrace(ue);
            throw NodeModelDelegate.doUnknown(db, "setRadiusRelayAccess", ue);
        }
    }

    public boolean getRadiusRelayAccess() throws xNoSuchEquipment, xNotSupportedOnEquipment {
        try {
            return ((Boolean) this.radiusRelayAccess.get()).booleanValue();
        }
        catch(xNoSuchEquipment xnse) {
            db.printStackTrace(xnse);
            throw xnse;
        }
        catch(xNotSupportedOnEquipment xnsoe) {
            db.printStackTrace(xnsoe);
            throw xnsoe;
        }
        catch(UserException ue) {
            db.printStackTrace(ue);
            throw NodeModelDelegate.doUnknown(db, "getRadiusRelayAccess", ue);
        }
    }

    public INodeModel getNodeModel() {
        return this.nodeModel;
    }

    public void dispose() {
        if(db.on())db.println("IosAccessModel::dispose()");

        // Same null check as in the constructor, since registration was skipped when no dispatcher
        // existed.
        if( dispatcher != null )
            dispatcher.deleteObserver(2,
                                      index,
                                      this);

        consolePortAccess.dispose();
        radiusRelayAccess.dispose();

        // Superclass cleanup runs last, after the attributes are released.
        super.dispose();
    }

    protected void updateLocal() {
        if ( db.on() ) db.println("IosAccessModel::updateLocal()");

        // tell my atributes to ask their server for new data:
        this.consolePortAccess.update();
        // Both caches are refreshed before setChanged so that observers notified afterwards read
        // the new values.
        this.radiusRelayAccess.update();

        // tell my observers to listen for the above changes:
        setChanged();
        super.updateLocal();
    }

    /**
     * watch for my objectManager's changes:
     */
    public void update(Observable observable, Object obj) {
        // Only CmsObservable sources are handled, and their argument is assumed to be an
        // ObjectMessageInfo, so any other argument type would fail the cast.
        if ( observable instanceof CmsObservable ) {
            ObjectMessageInfo omi = (ObjectMessageInfo) obj;

            switch (omi.getUpdateType()) {
                // Update type 1 triggers a full refresh; every other type is ignored.
                case 1 :
                    if ( db.on() ) db.println("IosAccessModel making local changes.");
                    // change attributes due to reference object's notification
                    updateLocal();
                    break;
                default :
                    break;
            }
        } // end if ( observable instanceof CmsObservable )
        else {
            // Printed without the db.on() guard used elsewhere.
            db.println("IosAccessModel update(): Unrecognized Observable = " + observable
                        + ", arg = " + obj);
        }
    }


    protected General getEtherMediaRef() {
        // Looked up on every remote call rather than stored, so each call goes through the
        // repository's current reference.
        return nodeModel.getIorRepository().getEtherMediaRef();
    }

    /**
     * Logs the failure and returns, but does not throw, an UNKNOWN whose message carries the
     * method name and exception; a caller must throw it itself.
     */
    protected UNKNOWN doUnknown(String methodName, UserException ue) {
        db.println("Caught unexpected exception in " + methodName);
        db.printStackTrace(ue);
        return new UNKNOWN("Caught unexpected exception in " + methodName + " : " + ue);
    }


    /**
     * Creates the IOS access model of the entity at the given index, if that
     * entity is an IOS module.
     */
    public static void xmlInit(NodeModelDelegate nodeModel, Class entityClass, int entityIndex) {
        // Looks up the entity at entityIndex and acts only if it is an IOS module.
        EntityTableModel etm = nodeModel.getEntityTableModel();
        IEntityModel entityModel = null;
        try {
            // If the entity is missing, entityModel stays null and the instanceof check below is
            // false, so nothing happens.
            entityModel = etm.getEntityModelByIndex(entityIndex);
        } catch ( AbstractCmsNoSuchEntityException anse ) {
            // The model does not exist.  Nothing to do.
        }
        if(entityModel instanceof IosModuleModel) {

            IosModuleModel model =(IosModuleModel) entityModel;

            // Called only for its effect; the returned value is discarded.
            model.getIosAccess();
        }
    }
}
