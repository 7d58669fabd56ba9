/*
 * Mirrors one UCP interface on a node as a local model, filled from an sUcpInterface struct and
 * kept current by re-reading that interface from the node. Three NonCachedValue helpers carry the
 * remote calls: setAttributes writes the read-write attributes, delete removes the interface, and
 * updateLocal reads it back. After init registers this model with the node's event dispatcher
 * under its index, update reacts to node events. A delete event removes the model from its parent
 * list and disposes it, and a change event triggers updateLocal. dispose unregisters from the
 * dispatcher.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Ucp.sDataLink;
import sellatix.cms.idl.Ucp.sUcpInterface;
import sellatix.cms.idl.Ucp.sUcpInterfaceRw;
import sellatix.cms.idl.Ucp.xInterfaceInUse;
import sellatix.cms.idl.Ucp.xInvalidParams;
import sellatix.cms.idl.Ucp.xNoSuchUcpInterface;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.EventDispatcher;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceInUse;
import sellatix.cms.model.InvalidParams;
import sellatix.cms.model.Model;
import sellatix.cms.model.NoSuchUcpInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class UcpInterfaceModel extends Model
{
    private NodeModelDelegate   node;
    private UcpInterfaces       parent; // the list I'm a member of

    // Data
    private short neighborIndex;
    private int   ccId;
    private sDataLink dataLink;
    /**
     * Local copy of the writable attributes; changed only by setAttributes after the node accepts
     * the write, or by updateLocal.
     */
    private sUcpInterfaceRw   rwAttributes;

    // interface index used when reading the interface back from the node
    private int ifIdx;
    private Attributes attributes;
    private DeleteInterface deleteInterface;
    private InterfaceInfo interfaceInfo;

    /**
     * Null until init; dispose unregisters only when it has been set.
     */
    private EventDispatcher dispatcher;

    /**
     * setValue expects an Object array holding the boxed interface index.
     */
    private class DeleteInterface extends NonCachedValue
    {
        public DeleteInterface(NodeModelDelegate node, String debugKey)
        {
            super(node, debugKey);
        }

        protected void setValue(Object arg) throws org.omg.CORBA.UserException
        {
            Object[] args = (Object[]) arg;

            node.getIorRepository().getUcpInterfacesRef().delete(((Integer)args[0]).intValue());
        }

        public Object outer() {return UcpInterfaceModel.this;}
    }

    /**
     * setValue expects an Object array of the boxed index and the new sUcpInterfaceRw, in that
     * order.
     */
    private class Attributes extends NonCachedValue
    {
        public Attributes(NodeModelDelegate node, String debugKey)
        {
            super(node, debugKey);
        }

        protected void setValue(Object arg) throws org.omg.CORBA.UserException
        {
            Object[] args = (Object[]) arg;

            node.getIorRepository().getUcpInterfacesRef().setAttributes(((Integer)args[0]).intValue(), (sUcpInterfaceRw) args[1]);
        }

        public Object outer() {return UcpInterfaceModel.this;}
    }

    private class InterfaceInfo extends NonCachedValue
    {
        public InterfaceInfo(NodeModelDelegate node, String debugKey)
        {
            super(node, debugKey);
        }

        protected Object getValue() throws org.omg.CORBA.UserException
        {
            // Reads by ifIdx, not index; the constructor sets both from the same struct field.
            return node.getIorRepository().getUcpInterfacesRef().get(ifIdx);
        }

        public Object outer() {return UcpInterfaceModel.this;}
    }

    /**
     * sui must be non-null. dataLink and rwAttributes keep the same objects as sui, not copies. No
     * node call and no dispatcher registration happen here.
     */
    public UcpInterfaceModel(NodeModelDelegate node,
        UcpInterfaces parent,
        sUcpInterface sui, SDebug debug)
    {
        super(node.getChildDebug(UcpInterfaceModel.class));

        this.node = node;
        this.parent = parent;

        index = sui.index;
        ifIdx = sui.index;
        neighborIndex = sui.neighborIndex;
        dataLink = sui.dataLink;
        ccId = sui.ccId;
        rwAttributes = sui.rwAttributes;

        attributes = new Attributes(node, "UcpInterfaces::attributes");
        deleteInterface = new DeleteInterface(node, "UcpInterfaces::deleteIf");
        interfaceInfo = new InterfaceInfo(node, "UcpInterface::interfaceInfo");

        dispatcher = null;
    }

    public INodeModel getNodeModel()
    {
        return node;
    }

    /**
     * The local copy is replaced only after the node accepts the write. If the node rejects the
     * values, the model is marked changed and re-read from the node before InvalidParams is
     * thrown, so it matches what the node holds. Other CORBA user exceptions are printed and
     * swallowed, and the local copy is left as it was.
     */
    public void setAttributes(sUcpInterfaceRw rwAttributes)
    throws NoSuchUcpInterface, InvalidParams
    {
        try
        {
            Object[] args = new Object[2];
            args[0] = new Integer(index);
            args[1] = rwAttributes;

            attributes.set(args);

            this.rwAttributes = rwAttributes;
        }
        catch(xNoSuchUcpInterface e)
        {
            throw new NoSuchUcpInterface(AnnotatedException.getString(e));
        }
        catch(xInvalidParams e)
        {
            setChanged();
            updateLocal();
            throw new InvalidParams(AnnotatedException.getString(e));
        }
        catch(org.omg.CORBA.UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    public short getNeighborIndex()
    {
        return neighborIndex;
    }

    public int getCcId()
    {
        return ccId;
    }

    public int getIndex()
    {
        return index;
    }

    public sDataLink getDataLink()
    {
        return dataLink;
    }

    public sUcpInterfaceRw getUcpInterfaceRw()
    {
        return rwAttributes;
    }

    /**
     * Registration is keyed by object type and this model's index, so events for this interface
     * reach update; if the node has no dispatcher, no events arrive.
     */
    public void init()
    {
        super.init0();

        dispatcher = node.getDispatcher();
        if (dispatcher != null)
        {
            dispatcher.addObserver(ObjectType.ObjectUcpInterface, index, this);
        }
    }

    /**
     * Local cleanup happens only after the node accepts the delete: the model leaves its parent
     * list, when both parent and node are set, and is disposed. If the interface is in use,
     * InterfaceInUse is thrown and the model stays. Other CORBA user exceptions are printed, and
     * the model also stays.
     */
    public void delete()
    throws InterfaceInUse
    {
        try
        {
            Object[] args = new Object[1];
            args[0] = new Integer(index);

            deleteInterface.set(args);

            if(parent != null)
            {
              if(node != null)
                parent.remove(this);
            }

            dispose();
        }
        catch(sellatix.cms.idl.Ucp.xInterfaceInUse e)
        {
            throw new InterfaceInUse(AnnotatedException.getString(e));
        }
        catch(org.omg.CORBA.UserException e)
        {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * On a failed read the fields keep their previous values, and super.updateLocal runs in every
     * case. The index fields are never refreshed here.
     */
    public void updateLocal()
    {
        try
        {
            sUcpInterface sui = (sUcpInterface) interfaceInfo.get();
            neighborIndex = sui.neighborIndex;
            dataLink = sui.dataLink;
            ccId = sui.ccId;
            rwAttributes = sui.rwAttributes;
        }
        catch(sellatix.cms.idl.Ucp.xNoSuchUcpInterface e)
        {
            SDebug.printStackTrace(e);
        }
        catch(org.omg.CORBA.UserException e)
        {
            SDebug.printStackTrace(e);
        }

        super.updateLocal();
    }

    public void update(Observable o, Object arg)
    {
        // Only notifications from a CmsObservable are handled, and their argument must be an
        // IObjectMessageInfo.
        if(o instanceof sellatix.cms.model.CmsObservable)
        {
            IObjectMessageInfo m = (IObjectMessageInfo)arg;
            switch(m.getUpdateType())
            {
            case 0: // deleted
                if(db.on())
                  db.println(getClass().getName() + "::update(): DELETED");

                if(parent != null)
                {
                  if(node != null)
                    parent.remove(this);
                }

                dispose();
                break;

            case 1: // changed
                if(db.on())
                  db.println(getClass().getName() + " update(): CHANGED");

                // Marks the model changed and then re-reads it from the node, the same pair of
                // steps setAttributes uses after a rejected write.
                setChanged();
                updateLocal();
                break;

            case 2: // structure changed
                if(db.on())
                  db.println(getClass().getName() + " update(): STRUCTURE CHGD");
                break;

            default:
                break;
            }
        }
    }

    public void destroy()
    {
        super.destroy();
    }

    /**
     * Unregisters with the same type and index used in init, before the base class disposes.
     */
    public void dispose()
    {
        if(dispatcher != null)
            dispatcher.deleteObserver(ObjectType.ObjectUcpInterface, index, this);

        super.dispose();
    }

    /**
     * dataLink, rwAttributes and its tnaAddr must be non-null; the address branch is chosen by the
     * type's integer value.
     */
    protected void printString(SDebug innerdb)
    {
        innerdb.println("NeighborIdx: " + neighborIndex + " CCId: " + ccId + " IfIdx: " + ifIdx);

        innerdb.println("DataLink:: Index: " + dataLink.index + " LocalIfId: " + dataLink.localIfId + " RemoteIfId: " +
            dataLink.remoteIfId);
        innerdb.println("UcpInterfaceRw:: CoreNetworkId: " + rwAttributes.coreNetworkId);

        innerdb.print("UcpInterfaceRw:: CoerNetworkId: " + rwAttributes.coreNetworkId);
        innerdb.print(" TnaAddr:: ");

        // address type: 0 = IPv4, 1 = IPv6, 2 = NSAP
        if(rwAttributes.tnaAddr.type.value() == 0)
          innerdb.println("Type: IPV4 IpAddr: " + rwAttributes.tnaAddr.ipAddr.addr);
        else if(rwAttributes.tnaAddr.type.value() == 1)
          innerdb.println("Type: IPV6 IpAddr: " + rwAttributes.tnaAddr.ipAddr.addr);
        else if(rwAttributes.tnaAddr.type.value() == 2)
          innerdb.println("Type: NSAP NsapAddr: " + rwAttributes.tnaAddr.nsap.addr);
        else
          innerdb.println("Type: UNKNOWN");
    }
}
