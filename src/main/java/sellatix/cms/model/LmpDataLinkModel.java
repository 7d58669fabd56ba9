/*
 * Models one LMP data link of a node, identified by its id in index, and follows the same pattern
 * as the control channel model. A private Value helper fetches the link's extended response from
 * the LMP manager, and the getters read fields from it. When the response marks the neighbour as
 * CRS, fetching it also records the remote node address, CRS port and remote link id in
 * LmpIdStore. init and dispose add and remove a dispatcher subscription under the data link list
 * event type and this id. Events either refresh the link or ask LmpDataLinkModels to handle its
 * deletion.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Lmp.General;
import sellatix.cms.idl.Lmp.eDataLinkOperationalState;
import sellatix.cms.idl.Lmp.eDataLinkType;
import sellatix.cms.idl.Lmp.sDataLinkAttrsEx;
import sellatix.cms.idl.Lmp.sDataLinkRespEx;
import sellatix.cms.idl.Lmp.xLmpException;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.InetUtil;

import com.cisco.crs.model.core.LmpIdStore;

import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * Class <code><b>LmpDataLinkModel</b></code>.
 */

public class LmpDataLinkModel extends Model implements ILmpDataLinkModel
{
   /**
    * The subscription key is this link's index, paired with the data link list event type.
    */
   private static final ObjectType _eventType = ObjectType.ObjectDataLinkList;
   private NodeModelDelegate _nmd;
   private LmpDataLinkModels _models;
   private EventDispatcher _dispatcher;
   private Value _value;

   private class Value extends CachedValue
   {
      public Value (NodeModelDelegate nmd, String name)
      {
         super(nmd, name);
      }

      protected Object getValue ()
         throws xLmpException
      {
          // For data links with a CRS neighbor, register the remote node
          // address, CRS port and remote data link id in the LmpIdStore.
          sDataLinkRespEx dataLinkRespEx = getLmpMgrRef().getDataLinkEx(getIndex());
          // If the TE link lookup throws LmpException or AbstractCmsNoSuchEntityException, only
          // the LmpIdStore registration is skipped; the data link response is still returned. An
          // xLmpException from getDataLinkEx propagates to the caller.
          try{
              if(dataLinkRespEx.attrs.isRemoteCrs){
                  // The remote address comes from the TE link named by te_link_id in the node's TE
                  // link models, and it is converted to dotted form before being stored.
                  String remoteNodeAddr = InetUtil.makeDottedString(IpAddrFactory.
                      getIIpAddr(_nmd.getLmpTeLinkModels().
                      getTeLink(dataLinkRespEx.attrs.te_link_id).getRemoteNodeId()));
                  LmpIdStore.getInstance().addId(remoteNodeAddr, dataLinkRespEx.attrs.
                      remote_crsPort, dataLinkRespEx.attrs.remote_id);
              }
          }
          catch(LmpException ex){
              if(db.on()) db.println("LmpDataLinkModel::getValue: LmpException");
          }
          catch(AbstractCmsNoSuchEntityException ex){
              if(db.on()) db.println("LmpDataLinkModel::getValue: AbstractCmsNoSuchEntityException");
          }
          return dataLinkRespEx;
      }

      protected void setValue (Object value)
         throws xLmpException
      {
         getLmpMgrRef().setDataLinkEx(getIndex(),
            (sDataLinkAttrsEx)value);
         // The helper is refreshed right after the write, so reads after set see the new
         // attributes.
         _value.update();
      }

      public Object outer ()
      {
         return LmpDataLinkModel.this;
      }
   }

   // Constructor:
   LmpDataLinkModel (NodeModelDelegate nmd, LmpDataLinkModels models, int id)
   {
      super(nmd.getChildDebug(LmpDataLinkModel.class));
      _nmd = nmd;
      _models = models;
      _dispatcher = null;
      index = id;
      // For id 26 the helper is named "Lmp::DataLink1a".
      _value = new Value(_nmd, "Lmp::DataLink" + Integer.toHexString(id));
   }

   General getLmpMgrRef()
   {
      return _nmd.getIorRepository().getLmpMgrRef();
   }

   /* ----------------------------------------------------
    * (I)NodeModel public interface.
    * ----------------------------------------------------
    */

   public INodeModel getNodeModel ()
   {
      return _nmd;
   }

   public void init ()
   {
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
      _value.update();
      setChanged();
      super.updateLocal();
   }

   public void update (Observable from, Object arg)
   {
      if (db.on()) db.println("update(" + this + ", arg=" + arg
         + ", from=" + from + ")");
      // Update type 0 passes this link to the list model, type 1 refreshes it, and other types are
      // ignored.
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

   private sDataLinkRespEx get ()
      throws LmpException
   {
      // xLmpException becomes an LmpException; any other CORBA UserException goes to the node
      // delegate's doUnknown, whose result is thrown.
      try {
         return (sDataLinkRespEx)_value.get();
      }
      catch (xLmpException e) {
         throw new LmpException(e);
      }
      catch (UserException e) {
         throw _nmd.doUnknown(db, "get", e);
      }
   }

   public void set (sDataLinkAttrsEx attrs)
      throws LmpException
   {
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

   public int getLocalPortId ()
      throws LmpException
   {
      return get().attrs.tIndex;
   }

   public int getLocalDataLinkId ()
      throws LmpException
   {
      return get().local_id;
   }

   public eDataLinkType getType ()
      throws LmpException
   {
      return get().attrs.type;
   }

   public int getLocalTeLinkId ()
      throws LmpException
   {
      return get().attrs.te_link_id;
   }

   public int getRemoteDataLinkId ()
      throws LmpException
   {
      return get().attrs.remote_id;
   }

   public int getRemoteCrsPortId ()
      throws LmpException
   {
      // Returns -1 when the neighbour is not CRS; otherwise it returns remote_crsPort, read
      // through a second get call.
      if (!get().attrs.isRemoteCrs) {
         return -1;
      }
      return get().attrs.remote_crsPort;
   }

   public boolean isRemoteCrs ()
      throws LmpException
   {
      return get().attrs.isRemoteCrs;
   }

   public eDataLinkOperationalState getOperationalState ()
      throws LmpException
   {
      return get().operational_status;
   }

   /** @see ILmpDataLinkModel#getIOperationalState() */
   public int getIOperationalState () throws Exception {
      // Returns the numeric value of the operational state enum.
      return getOperationalState().value();
   }

   public String toString ()
   {
      // Debug lines show this form, for example "LmpDataLink#26".
      return "LmpDataLink#" + index;
   }
}
