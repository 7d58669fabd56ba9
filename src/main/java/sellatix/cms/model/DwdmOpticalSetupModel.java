/*
 * Presents a node's DWDM optical setup as an observable model: the OSC port list, the node setup
 * ports, an ANS setup trigger and the time of the last regulation. The public methods go through
 * three inner value holders. Their getValue and setValue call the DWDM optical setup reference
 * that the node's IOR repository returns. Remote IDL exceptions are turned into the model's own
 * exceptions. Instances come from getInstance, since the constructor is private. init must run
 * before dispatcher events reach the model, and dispose removes the same four registrations.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.OpticsTopology.eObjectType;
import sellatix.cms.idl.OpticsTopology.sNodeSetupPort;
import sellatix.cms.idl.OpticsTopology.sOscPort;
import sellatix.cms.idl.OpticsTopology.xBusy;
import sellatix.cms.idl.OpticsTopology.xCannotPerform;
import sellatix.cms.idl.OpticsTopology.xMissingEquipment;
import sellatix.cms.idl.OpticsTopology.xWrongParameterValue;
import sellatix.cms.model.event.IObjectMessageInfo;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class DwdmOpticalSetupModel extends Model {
    // -- inner classes

    private class OscPortList extends NonCachedValue {
        public OscPortList(NodeModelDelegate node, String name) {
            super(node, name);
        }

        /**
         * Asks the remote setup reference for the OSC port array and returns it as it comes back.
         * The class name is printed only when debug output is on.
         */
        protected Object getValue() throws xFeatureUnsupported,
                xCannotPerform {
            if (DwdmOpticalSetupModel.this.db.on) DwdmOpticalSetupModel.this.db.println(getClass() + "::getValue");
            return node.getIorRepository().getDwdmOpticalSetupRef().getOscPortList();
        }


        public Object outer() {
            return DwdmOpticalSetupModel.this;
        }
    }

    private class AnsSetup extends NonCachedValue {
        public AnsSetup(NodeModelDelegate node, String name) {
            super(node, name);
        }

        /**
         * Boxes the remote last-regulation value in a Long, which getAnsLastTimeStamp unboxes
         * again.
         */
        protected Object getValue() {
            if (DwdmOpticalSetupModel.this.db.on) DwdmOpticalSetupModel.this.db.println(getClass() + "::getValue");
            return new Long(node.getIorRepository().getDwdmOpticalSetupRef().getNodeSetupLastRegulation());
        }

        /**
         * Takes no value: a set on this holder only tells the remote side to run ANS setup. The
         * result can later be read back as the last-regulation time.
         */
        protected void setValue()
                throws xCannotPerform,
                xMissingEquipment,
                xFeatureUnsupported,
                xBusy,
                xWrongParameterValue {
            if (DwdmOpticalSetupModel.this.db.on) DwdmOpticalSetupModel.this.db.println(getClass() + "::setValue");
            node.getIorRepository().getDwdmOpticalSetupRef().ansSetUp();
        }

        public Object outer() {
            return DwdmOpticalSetupModel.this;
        }
    }

    private class GetSetupPorts extends NonCachedValue {
        public GetSetupPorts(NodeModelDelegate node, String name) {
            super(node, name);
        }

        /**
         * Returns the remote node setup port array with no conversion.
         */
        protected Object getValue() throws xCannotPerform {
            if (DwdmOpticalSetupModel.this.db.on) DwdmOpticalSetupModel.this.db.println(getClass() + "::getValue");
            return node.getIorRepository().getDwdmOpticalSetupRef().getNodeSetupPorts();
        }


        public Object outer() {
            return DwdmOpticalSetupModel.this;
        }
    }

    // -- data

    private AnsSetup ansSetupRef;
    /**
     * The holders are built once in the constructor and reused for every call, each with a fixed
     * diagnostic name.
     */
    private GetSetupPorts getSetupPortsRef;
    private OscPortList oscPortListRef;

    private NodeModelDelegate nmd;
    private boolean isAnsMapInit;

    /**
     * Shared by every node. getInstance passes the node delegate to this factory, because the
     * private constructor can't be called from outside.
     */
    private static NodeSingletonFactory<DwdmOpticalSetupModel> sfactory =
            new NodeSingletonFactory<DwdmOpticalSetupModel>(DwdmOpticalSetupModel.class);
    /**
     * Null until init and again after dispose, so a second dispose skips the observer removal.
     */
    private EventDispatcher dispatcher;

    // -- constructor

    private DwdmOpticalSetupModel(NodeModelDelegate nmd) {
        super(nmd.getChildDebug(DwdmOpticalSetupModel.class));
        this.nmd = nmd;
        index = 0;

        ansSetupRef = new AnsSetup(this.nmd, "dwdmOpticalSetupModel::AnsSetup");
        getSetupPortsRef = new GetSetupPorts(this.nmd, "dwdmOpticalSetupModel::GetSetupPorts");
        oscPortListRef = new OscPortList(this.nmd, "dwdmOpticalSetupModel::OscPortList");
        isAnsMapInit = false;
        dispatcher = null;
        // Replaces the debug channel given to super with a child of the node model's debug. This
        // cast needs the delegate to also be a Model, or it throws ClassCastException.
        db = ((Model) this.nmd).getDebug().getChildDebug("DwdmOpticalSetupModel");

    }

    public void init() {
        super.init0(); // Model
        if (db.on()) db.println("DwdmOpticalSetupModel::init()");

        // If the node has no dispatcher, the model never registers and update is never driven by
        // events.
        dispatcher = nmd.getDispatcher();

        // observe 'DwdmOpticalSetup' events
        if (dispatcher != null) {
            // Registers for four event kinds of the DWDM optical setup object. dispose must remove
            // exactly the same four.
            dispatcher.addObserver(ObjectType.ObjectDwdmOpticalSetup, eObjectType.SYSTEMTYPE.value(), this);
            dispatcher.addObserver(ObjectType.ObjectDwdmOpticalSetup, eObjectType.OPTPOWER.value(), this);
            dispatcher.addObserver(ObjectType.ObjectDwdmOpticalSetup, eObjectType.NODETYPE.value(), this);
            dispatcher.addObserver(ObjectType.ObjectDwdmOpticalSetup, eObjectType.BANDCONFIG.value(), this);
        }
    }

    // Releases the observers when this object is no longer used.
    public void dispose() {
        if (db.on()) db.println("dispose DwdmOpticalSetupModel");
        if (dispatcher != null) {
            dispatcher.deleteObserver(ObjectType.ObjectDwdmOpticalSetup, eObjectType.SYSTEMTYPE.value(), this);
            dispatcher.deleteObserver(ObjectType.ObjectDwdmOpticalSetup, eObjectType.OPTPOWER.value(), this);
            dispatcher.deleteObserver(ObjectType.ObjectDwdmOpticalSetup, eObjectType.NODETYPE.value(), this);
            dispatcher.deleteObserver(ObjectType.ObjectDwdmOpticalSetup, eObjectType.BANDCONFIG.value(), this);
            dispatcher = null;
        }
        super.dispose();
    }

    // Called when this object is to be purged from memory.
    public void destroy() {
        super.destroy();
    }

    public static DwdmOpticalSetupModel getInstance(NodeModelDelegate node) {
        return sfactory.getInstance(node);
    }

    // this method included to fulfill IModel interface
    public INodeModel getNodeModel() {
        return nmd;
    }


    public void update(Observable o, Object arg) {
        if (db.on) db.println(getClass() + "::update");

        // The cast assumes every notifying dispatcher passes an IObjectMessageInfo; any other
        // argument throws ClassCastException.
        IObjectMessageInfo info = (IObjectMessageInfo) arg;
        int subType = info.getUpdateType();
        info.getIndex();
        // Only update type 1 refreshes and forwards a CHANGED notification; all other types are
        // dropped.
        if (subType == 1) {
            updateLocal();
            // java.util.Observable only delivers notifyObservers while the changed flag is set, so
            // the flag is set right before notifying.
            setChanged();
            notifyObservers(ModelUpdateType.CHANGED);
        }
    }


    /**
     * Marks the model changed before the base refresh runs.
     */
    protected void updateLocal() {
        setChanged();
        super.updateLocal();
    }


    // -- SCPL API

    public sOscPort[] getOscPortList() throws FeatureUnsupported, CannotPerform {
        // The specific IDL exceptions are caught before the general UserException. Any other user
        // exception is logged and wrapped by doUnknown under this method's name.
        try {
            return (sOscPort[]) oscPortListRef.get();
        } catch (xFeatureUnsupported xe) {
            throw new FeatureUnsupported(xe);
        } catch (xCannotPerform xe) {
            throw new CannotPerform(xe);
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "getOscPortList", ue);
        }
    }


    public void ansSetUp()
            throws MissingEquipment,
            FeatureUnsupported,
            Busy,
            CannotPerform,
            WrongParameterValue {
        try {
            ansSetupRef.set();
        } catch (xMissingEquipment xe) {
            throw new MissingEquipment(xe);
        } catch (xFeatureUnsupported xe) {
            throw new FeatureUnsupported(xe);
        } catch (xBusy xe) {
            throw new Busy(xe);
        } catch (xCannotPerform xe) {
            throw new CannotPerform(xe);
        } catch (xWrongParameterValue xe) {
            // Unlike the other conversions, this one also carries the node and the key of the
            // rejected parameter from the remote exception.
            throw new WrongParameterValue(xe, nmd, xe.invalidParamKey);
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "ansSetUp", ue);
        }
    }


    public sNodeSetupPort[] getNodeSetupPorts()
            throws CannotPerform {
        try {
            return (sNodeSetupPort[]) getSetupPortsRef.get();
        } catch (xCannotPerform xe) {
            throw new CannotPerform(xe);
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "getNodeSetupPorts", ue);
        }
    }

    public long getAnsLastTimeStamp() {
        // Calls getValue directly rather than through the holder, so the remote side is queried on
        // every call and no exception is converted.
        return ((Long) ansSetupRef.getValue()).longValue();
    }

}
