/*
 * Abstract base for the model of one connection roll on a node. Subclasses supply the object type,
 * roll mode, connection index and the Roll reference, and four command helpers call that
 * reference. The public command methods turn the CORBA exceptions from those calls into the
 * model's own exception types, or log and swallow them. init registers the model with the node's
 * event dispatcher under object type and connection index, and dispose unregisters it. A delete
 * event removes the model from its Rolls container and disposes it, a change event notifies
 * observers, and equality rests on object type, index and node id.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.Roll;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.idl.SonetTopology.xConnectionInRoll;
import sellatix.cms.idl.SonetTopology.xNoRollCondition;
import sellatix.cms.idl.SonetTopology.xNoRollValidSignal;
import sellatix.cms.idl.SonetTopology.xRollNotConnected;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

public abstract class RollModel extends Model implements IRollModel {
    protected NodeModelDelegate node;
    protected int connectionIndex;
    /**
     * The Rolls that holds this model; delete() removes the model from it.
     */
    protected Rolls container;
    protected RollComplete rollComplete;
    protected RollCancel rollCancel;
    protected RollDestroy rollDestroy;
    protected RollAcknowledge rollAcknowledge;
    /**
     * Stays null until init() finds a dispatcher, and dispose only unregisters when it is set.
     */
    private EventDispatcher dispatcher;


    public abstract ObjectType getObjectType();
    
    public abstract int getRollMode();
    
    public abstract int getConnectionIndex();
    
    /**
     * Called afresh by each command helper, so the subclass decides which Roll object receives
     * every command.
     */
    protected abstract Roll getRollReference();

    /**
     * The constructor does not call init(), so the model gets no dispatcher events until init()
     * runs.
     */
    public RollModel(NodeModelDelegate node, Rolls container, SDebug df) {
        super(df);
        this.node = node;
        this.container = container;
        rollComplete = new RollComplete(node, "RollModel::rollComplete");
        rollDestroy = new RollDestroy(node, "RollModel::rollDestroy");
        rollCancel = new RollCancel(node, "RollModel::rollCancel");
        rollAcknowledge = new RollAcknowledge(node, "RollModel::rollAcknowledge");
        dispatcher = null;
    }


    public SonetFactory getSonetFactoryRef() {
        return node.getIorRepository().getSonetFactoryRef();
    }

    protected class RollComplete extends NonCachedValue {
        public RollComplete(NodeModelDelegate ndm, String msgName) {
            super(ndm, msgName);
        }

        protected void setValue() throws UserException {
            getRollReference().rollComplete();
        }
    }
    
    protected class RollCancel extends NonCachedValue {
        public RollCancel(NodeModelDelegate ndm, String msgName) {
            super(ndm, msgName);
        }

        protected void setValue() throws UserException {
            getRollReference().rollCancel();
        }
    }

    /**
     * setValue does nothing, and getValue sends the acknowledgement by calling setRollControlled
     * and wrapping its boolean result.
     */
    private class RollAcknowledge extends CachedValue {
        public RollAcknowledge(NodeModelDelegate ndm, String msgName) {
            super(ndm, msgName);
        }

        protected Object getValue() throws UserException {
            return new Boolean(getRollReference().setRollControlled());
        }

        protected void setValue(Object o) throws UserException {
            // Intentionally empty
        }
    }

    protected class RollDestroy extends NonCachedValue {
        public RollDestroy(NodeModelDelegate ndm, String msgName) {
            super(ndm, msgName);
        }

        protected void setValue() throws UserException {
            getRollReference().destroyRoll();
        }
    }
    
    /**
     * xNoRollCondition, xNoRollValidSignal and xRollNotConnected each map to the matching model
     * exception. Any other UserException becomes InvalidRollMode, and it is caught last so the
     * specific mappings win.
     */
    public void rollComplete() throws InvalidRollMode, NoRollValidSignal, RollNotConnected, NoRollCondition {
        try {
            rollComplete.set();
        }
        catch (xNoRollCondition e) {
            if (db.on()) {
                db.println("RollModel.rollComplete(): caught NoRollCondition Exception");
                SDebug.printStackTrace(e);
            }
            throw new NoRollCondition(e);
        }
        catch (xNoRollValidSignal e) {
            if (db.on()) {
                    db.println("RollModel.rollComplete(): caught No Roll Valid Signal Exception");
                    SDebug.printStackTrace(e);
            }
            throw new NoRollValidSignal(e);
        }
        catch (xRollNotConnected e) {
        	if (db.on()) {
        		db.println("RollModel.rollComplete(): roll not connected");
        		SDebug.printStackTrace(e);
        	}
        	throw new RollNotConnected(e);
        }
        catch (UserException e) {
            if (db.on()) {
                db.println("RollModel.rollComplete(): caught CORBA UserException");
                SDebug.printStackTrace(e);
            }
            throw new InvalidRollMode(e);
        }
    }

    /**
     * Only xRollNotConnected reaches the caller, as RollNotConnected; other UserExceptions are
     * logged when debug is on and otherwise ignored.
     */
    public void rollCancel() throws RollNotConnected {
        try {
            rollCancel.set();
        }
        catch (xRollNotConnected e) {
            if (db.on()) {
                db.println("RollModel.rollCancel(): roll is not connected");
                SDebug.printStackTrace(e);
            }
            throw new RollNotConnected(e);
        }
        catch (UserException e) {
            if (db.on()) {
                    db.println("RollModel.rollCancel(): caught CORBA UserException");
                    SDebug.printStackTrace(e);
            }
        }
    }

    /**
     * Returns false on any UserException, which the caller cannot tell apart from the reference
     * returning false.
     */
    public boolean acknowledgeRoll() {
        try {
            return ((Boolean) rollAcknowledge.get()).booleanValue();
        }
        catch (UserException e) {
            if (db.on()) {
                db.println("RollModel.acknowledgeRoll(): caught CORBA UserException");
                SDebug.printStackTrace(e);
            }
            return false;
        }
    }

    /**
     * xConnectionInRoll propagates as ConnectionInRoll. xRollNotConnected always has its stack
     * printed, even with debug off, and is then swallowed like any other UserException.
     */
    public void rollDestroy() throws ConnectionInRoll {
        try {
            rollDestroy.set();
        } catch (xConnectionInRoll e) {
            if (db.on()) {
                db.println("RollModel.rollDestroy(): caught xConnectionInRoll Exception");
                SDebug.printStackTrace(e);
            }
            throw new ConnectionInRoll(e);
        } catch (xRollNotConnected rnce) {
        	SDebug.printStackTrace(rnce);
        } 
        catch (UserException e) {
            if (db.on()) {
                db.println("RollModel.rollDestroy(): caught CORBA UserException");
                SDebug.printStackTrace(e);
            }
        }
    }

     protected void updateLocal() {
        // tell my listeners
        setChanged();
        notifyObservers(ModelUpdateType.CHANGED);
    }

    public void init() {
        super.init0(); // we have getIndex() implemented

        if (db.on) db.println("Adding observer for " + this);
        dispatcher = node.getDispatcher();
        if (dispatcher != null) {
            // The key uses getIndex(), so dispose removes the observer under the same object type
            // and index.
            dispatcher.addObserver(getObjectType(), getIndex(), this);
        }
    }

    public void dispose() {
        if (db.on) db.println("Dispose called ");
        if (dispatcher != null) {
            dispatcher.deleteObserver(getObjectType(), getIndex(), this);
        }
        super.dispose();
    }

    public void destroy() {
        super.destroy();
    }

    /**
     * The index comes from the subclass's getConnectionIndex; the connectionIndex field is not
     * read in this class.
     */
    public int getIndex(){
        return getConnectionIndex();
    }

    public Rolls getContainer() {
    	return container;
    }

    /**
     * Sources that are not a CmsObservable are ignored, and arg is cast to IObjectMessageInfo;
     * type 2 and unknown types are only logged.
     */
    public void update(Observable o, Object arg) {
        if (o instanceof CmsObservable) {

            int updateType = ((IObjectMessageInfo) arg).getUpdateType();

            switch (updateType)
            {
            case 0: // deleted
                if (db.on()) db.println(getClass().getName() + "::update():    this DELETED");
                delete();
                break;

            case 1: // changed
                if (db.on()) db.println("Connection Model update():    this CHANGED");
                updateLocal();
                break;
            case 2: // structure changed
                if (db.on()) db.println("RollModel update():    STRUCTURE CHANGED");
                break;
            default:
                if (db.on()) db.println("RollModel update():    UNKNOWN NE UPDATE TYPE" + updateType );
                break;
            } // end switch
        } // end if observable
    }

    /**
     * Models are equal when object type, index and node id all match, whatever their concrete
     * subclass.
     */
    public boolean equals(Object o) {
        if (o instanceof RollModel) {
            RollModel conn = (RollModel) o;
                        if ((conn.getObjectType()==(this.getObjectType())) &&
                    (conn.getIndex()==this.getIndex()) &&
                    (conn.getNodeModel().getNodeId()==this.getNodeModel().getNodeId()) )
                return true;
            else
                return false;
        } else
            return false;
    }

    /**
     * Node id is left out, which still keeps equal models at equal hashes. For example, a type
     * value of 3 and index 5 give 37*(37*17+3)+5 = 23389.
     */
    public int hashCode() {
        int result = 17;
        result = 37*result + getObjectType().value();
        result = 37*result + getIndex();
        return result;
    }

    /**
     * The model leaves the container before dispose unregisters it from the dispatcher.
     */
    protected void delete() {
        container.delete(this);
        dispose();
    }

    public INodeModel getNodeModel() {
        return node;
    }

}
