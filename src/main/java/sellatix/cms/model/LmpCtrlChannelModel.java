/*
 * Models one LMP control channel of a node, identified by the channel id kept in index. A private
 * Value helper fetches the channel's extended response from the node's LMP manager, and each
 * getter picks one field from that response. set writes attributes back through the same helper
 * and then refreshes it. init subscribes the model to the dispatcher under the control channel
 * list event type and this id, and dispose removes that subscription, so the two calls must be
 * paired. Incoming events either refresh this channel or ask the owning LmpCtrlChannelModels to
 * resync its whole list.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Lmp.General;
import sellatix.cms.idl.Lmp.eControlChannelOperationalState;
import sellatix.cms.idl.Lmp.sControlChannelAttrsEx;
import sellatix.cms.idl.Lmp.sControlChannelRespEx;
import sellatix.cms.idl.Lmp.xLmpException;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.cms.ui.shelf.lmp.NodeTypeWrapper;

import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * Class <code><b>LmpCtrlChannelModel</b></code>.
 */

public class LmpCtrlChannelModel extends Model implements ILmpCtrlChannelModel
{
   /**
    * The list model LmpCtrlChannelModels uses the same event type; this model subscribes with its
    * own index as the key, while the list subscribes with key 0.
    */
   private static final ObjectType _eventType = ObjectType.ObjectControlChannelList;
   private NodeModelDelegate _nmd;
   private LmpCtrlChannelModels _models;
   private EventDispatcher _dispatcher;
   private Value _value;

   /**
    * Per-channel helper: getValue reads the extended response for this model's index from the LMP
    * manager, setValue writes attributes for that index, and outer returns the owning model.
    */
   private class Value extends CachedValue
   {
      public Value (NodeModelDelegate nmd, String name)
      {
         super(nmd, name);
      }

      protected Object getValue ()
         throws xLmpException
      {
         return getLmpMgrRef().getControlChannelEx(getIndex());
      }

      protected void setValue (Object value)
         throws xLmpException
      {
         getLmpMgrRef().setControlChannelEx(getIndex(),
            (sControlChannelAttrsEx)value);
         // The helper is refreshed right after the write, so reads after set do not return the
         // attributes from before it.
         _value.update();
      }

      public Object outer ()
      {
         return LmpCtrlChannelModel.this;
      }
   }

   // Constructor:
   LmpCtrlChannelModel (NodeModelDelegate nmd, LmpCtrlChannelModels models,
      int id)
   {
      super(nmd.getChildDebug(LmpCtrlChannelModel.class));
      _nmd = nmd;
      _models = models;
      _dispatcher = null;
      // index is both the channel id passed to the manager and the dispatcher key; for id 26 the
      // helper is named "Lmp::ControlChannel1a".
      index = id;
      _value = new Value(_nmd, "Lmp::ControlChannel" + Integer.
         toHexString(id));
   }

   General getLmpMgrRef ()
   {
      return _nmd.getIorRepository().getLmpMgrRef();
   }

   /* ----------------------------------------------------
    * (I)NodeModel interface.
    * ----------------------------------------------------
    */

   public INodeModel getNodeModel ()
   {
      return _nmd;
   }

   public void init ()
   {
      // The dispatcher is taken from the node only once; if none is available, the helper is still
      // initialised but this model receives no events.
      if (_dispatcher == null) {
         _dispatcher = _nmd.getDispatcher();
      }
      if (_dispatcher != null) {
         _dispatcher.addObserver(_eventType, index, this);
      }
      _value.init();
      if (db.on()) db.println("init(" + this + ")");
      super.init0();
   }

   protected void updateLocal ()
   {
      if (db.on()) db.println("updateLocal(" + this + ")");
      // The helper is refreshed before the base updateLocal runs, so anything the base triggers
      // reads the new attributes.
      _value.update();
      setChanged();
      super.updateLocal();
   }

   public void update (Observable from, Object arg)
   {
      if (db.on()) db.println("update(" + this + ", arg=" + arg
         + ", from=" + from + ")");
      // Only messages from a CmsObservable carrying ObjectMessageInfo are handled. Update type 0
      // asks the list model to resync, which removes this channel if it is gone. Type 1 refreshes
      // this channel, and any other type is ignored.
      if (from instanceof CmsObservable && arg instanceof ObjectMessageInfo)
         switch (((ObjectMessageInfo)arg).getUpdateType()) {
            case 0:
               _models.deleted(this);
               break;
            case 1:
               updateLocal();
               break;
         }
   }

   public void dispose ()
   {
      // The observer is removed only if init found a dispatcher; nulling the field makes a second
      // dispose skip this step.
      if (_dispatcher != null) {
         _dispatcher.deleteObserver(_eventType, index, this);
         _dispatcher = null;
      }
      _value.dispose();
      if (db.on()) db.println("dispose(" + this + ")");
      super.dispose();
   }

   public void destroy ()
   {
      if (db.on()) db.println("destroy(" + this + ")");
      super.destroy();
   }

   /* ----------------------------------------------------
    * Public methods.
    * ----------------------------------------------------
    */

   private sControlChannelRespEx get ()
      throws LmpException
   {
      // Every getter reads through here. An xLmpException becomes an LmpException, and any other
      // CORBA UserException goes to the node delegate's doUnknown, whose result is thrown.
      try {
         return (sControlChannelRespEx)_value.get();
      }
      catch (xLmpException e) {
         throw new LmpException(e);
      }
      catch (UserException e) {
         throw _nmd.doUnknown(db, "get", e);
      }
   }

   public void set (sControlChannelAttrsEx attrs)
      throws LmpException
   {
      // Exceptions are mapped the same way as in get; on success the helper has already been
      // refreshed by setValue.
      try {
         _value.set(attrs);
      }
      catch (xLmpException e) {
         throw new LmpException(e);
      }
      catch (UserException e) {
         throw _nmd.doUnknown(db, "set", e);
      }
   }

   public eAdminState getAdminState ()
      throws LmpException
   {
      return get().attrs.admin_status;
   }

   public int getLocalPortId ()
      throws LmpException
   {
      return get().attrs.ifIndex;
   }

   public int getLocalCtrlChannelId ()
      throws LmpException
   {
      return get().local_id;
   }

   public IIpAddr getIRemoteNodeId ()
      throws LmpException
   {
     IpAddr ret = new IpAddr(getRemoteNodeId().addr);
     return ret;
   }

   public IIpAddr  getIRemoteNodeIpAddress()
   throws Exception
   {
       IpAddr ret = new IpAddr(getRemoteNodeIpAddress().addr);
       return ret;
   }

   public sIpAddr getRemoteNodeId ()
      throws LmpException
   {
      return get().attrs.remote_ne;
   }

   public sIpAddr getRemoteNodeIpAddress ()
      throws LmpException
   {
      return get().attrs.remote_ip;
   }

   public int getRemoteCtrlChannelId ()
      throws LmpException
   {
      return get().remote_id;
   }

   /** @see ILmpCtrlChannelModel#getRemoteNodeType() */
   public NodeTypeWrapper getRemoteNodeType () throws LmpException {
      return NodeTypeWrapper.getWrapperById(get().attrs.neType.value());
   }

   /** @see ILmpCtrlChannelModel#isRemoteCrs() */
   public boolean isRemoteCrs() throws LmpException {
      // 9 is the CRS node type value
      if (get().attrs.neType.value() == 9) return true;
      return false;
   }

   public int getHello ()
      throws LmpException
   {
      // Masking keeps only the low 16 bits as a non-negative int, so a field holding -1 reads as
      // 65535; the other hello getters below follow the same rule.
      return get().attrs.requested_hello & 0xFFFF;
   }

   public int getHelloMin ()
      throws LmpException
   {
      return get().attrs.hello_min & 0xFFFF;
   }

   public int getHelloMax ()
      throws LmpException
   {
      return get().attrs.hello_max & 0xFFFF;
   }

   public int getHelloAct ()
      throws LmpException
   {
      return get().actual_hello& 0xFFFF;
   }

   public int getHelloDead ()
      throws LmpException
   {
      return get().attrs.requested_hello_dead & 0xFFFF;
   }

   public int getHelloDeadMin ()
      throws LmpException
   {
      return get().attrs.hello_dead_min & 0xFFFF;
   }

   public int getHelloDeadMax ()
      throws LmpException
   {
      return get().attrs.hello_dead_max & 0xFFFF;

   }

   public int getHelloDeadAct ()
      throws LmpException
   {
      return get().actual_hello_dead & 0xFFFF;

   }

   public eControlChannelOperationalState getOperationalState ()
      throws LmpException
   {
      return get().operational_status;
   }

   /** @see ILmpCtrlChannelModel#getIOperationalState() */
   public int getIOperationalState () throws LmpException {
      // Returns the numeric value of the operational state enum instead of the enum itself.
      return getOperationalState().value();
   }

   public String toString ()
   {
      // Debug lines show this form, for example "LmpCtrlChannel#26".
      return "LmpCtrlChannel#" + index;
   }
}
