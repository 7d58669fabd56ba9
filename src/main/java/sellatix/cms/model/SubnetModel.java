/*
 * Bridges a node's OSI subnet manager to the client model, with each remote call routed through
 * small value holders. Reads and writes pack their arguments into Object arrays, which the holders
 * unpack before calling the subnet manager. The per-router subnet lists and the LAN subnet are
 * cached, and they are refreshed when the node dispatcher reports a subnet-list change for a
 * router. Remote exceptions become model exceptions, and any other remote error is only logged.
 * The constructor sizes everything from maxRouters, and init must run before events arrive, with
 * dispose undoing its registrations.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.xInvalidRange;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.OSI.SubnetManager;
import sellatix.cms.idl.OSI.eLinkType;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.idl.OSI.xExistingSubnet;
import sellatix.cms.idl.OSI.xMaxSubnets;
import sellatix.cms.idl.OSI.xNoSuchRouter;
import sellatix.cms.idl.OSI.xNoSuchSubnet;
import sellatix.cms.idl.OSI.xRouterNotEnabled;
import sellatix.cms.idl.SonetMedia.xInvalidDcc;
import sellatix.cms.model.event.ObjectMessageInfo;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class SubnetModel extends Model {

   /**
    * Operation codes stored in slot 0 of the array that createSubnetBody and removeSubnetBody hand
    * to subnetBody; its setValue switch picks the remote call from them.
    */
   private final int CREATING = 1;
   private final int DELETING = 2;
   private NodeModelDelegate nodeModel;
   private int maxRouters;
   /**
    * Serves both the single-subnet read and the create and delete writes, so its getValue and
    * setValue expect different array layouts.
    */
   private SubnetBody subnetBody;
   private ISHTimer iSHTimer;
   private ESHTimer eSHTimer;
   private IIHTimer iIHTimer;
   private ProvisionLanSubnet provLanSubnet;
   private RetrieveLanSubnet retrieveLanSubnet;
   /**
    * One cached list per router, where slot i holds router number i + 1.
    */
   private SubnetList[] subnetListArray;
   private EventDispatcher dispatcher;

   /**
    * Uncached access to one subnet, plus subnet creation and removal on the node.
    */
   class SubnetBody extends NonCachedValue {

      public SubnetBody(NodeModelDelegate m) {
         super(m);
      }

      /**
       * Expects the three-slot key from getSubnetBody: a Short router number, the link type and an
       * Integer index.
       */
      protected Object getValue(Object obj) throws UserException {
         Object[] objArray = (Object[]) obj;
         return getOSISubnetRef().getInfo(
            ((Short) objArray[0]).shortValue(),
            (eLinkType) objArray[1],
            ((Integer) objArray[2]).intValue());
      }

      /**
       * Slot 0 picks the operation. CREATING expects an sSubnet in slot 1, and DELETING expects an
       * Integer index in slot 1 and a link type in slot 2. Any other code falls through the switch
       * and makes no remote call.
       */
      protected void setValue(Object obj) throws UserException {
         Object[] objArray = (Object[]) obj;
         int operation = ((Integer) objArray[0]).intValue();
         switch (operation) {
            case CREATING:
               db.info("Creating subnet " + ((sSubnet) objArray[1]).dccIndex);
               getOSISubnetRef().createSubnet((sSubnet) objArray[1]);
               break;

            case DELETING:
               db.info("Deleting subnet " + objArray[1]);
               getOSISubnetRef().removeSubnetByIndex(((Integer) objArray[1]).intValue(), (eLinkType) objArray[2]);
               break;
         } //switch

      }

      public Object outer() {
         return SubnetModel.this;
      }
   } //SubnetBody

   /**
    * The ISH, ESH and IIH holders share one layout: a Short router, a link type, an Integer index
    * and a Short timer value. They differ only in which remote setter they call.
    */
   class ISHTimer extends NonCachedValue {

      public ISHTimer(NodeModelDelegate m) {
         super(m);
      }

      protected void setValue(Object obj) throws UserException {
         Object[] objArray = (Object[]) obj;
         getOSISubnetRef().setIsh(
            ((Short) objArray[0]).shortValue(),
            (eLinkType) objArray[1],
            ((Integer) objArray[2]).intValue(),
            ((Short) objArray[3]).shortValue());
      }

      public Object outer() {
         return SubnetModel.this;
      }
   } //ISHTimer

   class ESHTimer extends NonCachedValue {

      public ESHTimer(NodeModelDelegate m) {
         super(m);
      }

      protected void setValue(Object obj) throws UserException {
         Object[] objArray = (Object[]) obj;
         getOSISubnetRef().setEsh(
            ((Short) objArray[0]).shortValue(),
            (eLinkType) objArray[1],
            ((Integer) objArray[2]).intValue(),
            ((Short) objArray[3]).shortValue());
      }

      public Object outer() {
         return SubnetModel.this;
      }
   } //ESHTimer

   class IIHTimer extends NonCachedValue {

      public IIHTimer(NodeModelDelegate m) {
         super(m);
      }

      protected void setValue(Object obj) throws UserException {
         Object[] objArray = (Object[]) obj;
         getOSISubnetRef().setIih(
            ((Short) objArray[0]).shortValue(),
            (eLinkType) objArray[1],
            ((Integer) objArray[2]).intValue(),
            ((Short) objArray[3]).shortValue());
      }

      public Object outer() {
         return SubnetModel.this;
      }
   } //IIHTimer

   /**
    * Caches the subnet list of one router, keyed by the Short router number passed to get.
    */
   class SubnetList extends CachedValue {

      public SubnetList(NodeModelDelegate m, String category) {
         super(m, category);
      }

      protected Object getValue(Object obj) throws UserException {
         return getOSISubnetRef().getSubnetList(((Short) obj).shortValue());
      }

      public Object outer() {
         return SubnetModel.this;
      }
   } //SubnetList

   /**
    * Its set provisions the LAN subnet, and its get removes it and returns null, which is why
    * deprovisionLanSubnet calls get.
    */
   class ProvisionLanSubnet extends NonCachedValue {

      public ProvisionLanSubnet(NodeModelDelegate m, String category) {
         super(m, category);
      }

      protected void setValue(Object obj) throws UserException {
         getOSISubnetRef().provisionLanSubnet((sSubnet) obj);
      }

      protected Object getValue() throws UserException {
         getOSISubnetRef().removeLanSubnet();
         return null;
      } 

      public Object outer() {
         return SubnetModel.this;
      }
   } //ProvisionLanSubnet

   class RetrieveLanSubnet extends CachedValue {

      public RetrieveLanSubnet(NodeModelDelegate m, String category) {
         super(m, category);
      }

      protected Object getValue() throws UserException {
         return getOSISubnetRef().getLanSubnet();
      }

      public Object outer() {
         return SubnetModel.this;
      }
   } //RetrieveLanSubnet

   private static NodeSingletonFactory sfactory = new NodeSingletonFactory(SubnetModel.class);

   public static SubnetModel getInstance(NodeModelDelegate m) {
      return (SubnetModel) sfactory.getInstance(m);
   }

   /**
    * Private so that instances come only from getInstance through the factory.
    */
   private SubnetModel(NodeModelDelegate m) {
      super(m.getChildDebug(SubnetModel.class));
      nodeModel = m;

      // maxRouters depends on the platform: 1, 3 or 12. A platform matching none of these checks
      // leaves it at 0, which gives an empty list array and no dispatcher registrations.
      if (m.getPlatform().is310cl() || m.getPlatform().is327() || m.getPlatform().is310ma() || m.getPlatform().is310maSDH()) {
         maxRouters = 1;
      } else if (m.getPlatform().is454() || m.getPlatform().is455()) {
         maxRouters = 3;
      } else if (m.getPlatform().is600()) {
         maxRouters = 12;
      }

      subnetBody = new SubnetBody(m);
      iSHTimer = new ISHTimer(m);
      eSHTimer = new ESHTimer(m);
      iIHTimer = new IIHTimer(m);

      provLanSubnet = new ProvisionLanSubnet(m, "SubnetModel::provLanSubnet");
      retrieveLanSubnet = new RetrieveLanSubnet(m, "SubnetModel::retrieveLanSubnet");
      subnetListArray = new SubnetList[maxRouters];
      for (int i = 0; i < maxRouters; i++) {
         // Every per-router holder shares the same category string and is told apart only by its
         // array slot.
         subnetListArray[i] = new SubnetList(m, "SubnetModel::subnetList");
      } 
   } //SubnetModel

   public INodeModel getNodeModel() {
      return getNodeModelDelegate();
   }

   public NodeModelDelegate getNodeModelDelegate() {
      return nodeModel;
   }

   private SubnetManager getOSISubnetRef() {
      return nodeModel.getIorRepository().getOSISubnetRef();
   }

   /**
    * Router numbers start at 1 here, matching the index check in update and the routerNum - 1
    * lookup in getSubnetList.
    */
   public void init() {
      super.init0();
      dispatcher = nodeModel.getDispatcher();
      if (dispatcher != null) {
         for (int i = 1; i <= maxRouters; i++) {
            dispatcher.addObserver(ObjectType.ObjectOsiSubnetList, i, this);
         }
      }
      // Only the cached holders are initialised; the uncached ones need no init here.
      retrieveLanSubnet.init();
      for (int i = 0; i < subnetListArray.length; i++) {
         subnetListArray[i].init();
      } //for
      return;
   }

   /**
    * A router or subnet that does not exist surfaces as a model exception. Any other remote error
    * is logged, and null is returned.
    */
   public sSubnet getSubnetBody(int routerNum, eLinkType linkType, int IPIndex) throws NoSuchRouter, NoSuchSubnet {
      Object[] objArray;
      try {
         objArray = new Object[3];
         objArray[0] = new Short((short) routerNum);
         objArray[1] = linkType;
         objArray[2] = new Integer((short) IPIndex);
         return (sSubnet) subnetBody.get(objArray);
      } catch (xNoSuchRouter e) {
         throw new NoSuchRouter(e);
      } catch (xNoSuchSubnet e) {
         throw new NoSuchSubnet(e);
      } catch (UserException e) {
         db.printStackTrace(e);
      }
      return null;
   }

   /**
    * The create path of subnetBody. Its catch clauses must stay ahead of the UserException clause,
    * because they are its subclasses.
    */
   public void createSubnetBody(sSubnet subnetData) throws MaxSubnets, ExistingSubnet, NoSuchRouter, ConfigError, InvalidDcc {
      try {
         Object[] objArray = new Object[2];
         objArray[0] = new Integer(CREATING);
         objArray[1] = subnetData;
         subnetBody.set(objArray);
      } catch (xMaxSubnets e) {
         throw new MaxSubnets(e);
      } catch (xExistingSubnet e) {
         throw new ExistingSubnet(e);
      } catch (xNoSuchRouter e) {
         throw new NoSuchRouter(e);
      } catch (xInvalidDcc e) {
         throw new InvalidDcc(e);
      } catch (xConfigError e) {
         throw new ConfigError("An error occurred while configuring the subnet.", e);
      } catch (xRouterNotEnabled e) {
         // A disabled router is only logged, so the caller returns normally and the subnet is not
         // created.
         db.severe("trying to create subnet on a disabled router");
      } catch (UserException e) {
         db.printStackTrace(e);
      }
      return;
   }

   /**
    * Only a missing subnet is reported to the caller; any other remote error is logged and
    * swallowed.
    */
   public void removeSubnetBody(int IPIndex, eLinkType linkType) throws NoSuchSubnet {
      try {
         Object[] objArray = new Object[3];
         objArray[0] = new Integer(DELETING);
         objArray[1] = new Integer(IPIndex);
         objArray[2] = linkType;
         subnetBody.set(objArray);
      } catch (xNoSuchSubnet e) {
         throw new NoSuchSubnet(e);
      } catch (UserException e) {
         db.printStackTrace(e);
      }
      return;
   }

   /**
    * Walks routers 1 to maxRouters in order and returns the first subnet whose dccIndex matches,
    * so a duplicate index on a later router is never reached. Returns null when no router has a
    * match.
    */
   public sSubnet getSubnetByIndex(int IPIndex) throws NoSuchRouter {
      for (int i = 0; i < subnetListArray.length; i++) {
         sSubnet[] temp = getSubnetList((short) (i + 1));
         for (int j = 0; j < temp.length; j++) {
            if (temp[j].dccIndex == IPIndex) {
               return temp[j];
            }
         } //for
      } //for
      return null;
   }

   /**
    * routerNum must lie between 1 and maxRouters; router 2 reads slot 1, and 0 falls outside the
    * array.
    */
   public sSubnet[] getSubnetList(short routerNum) throws NoSuchRouter {
      Short key = new Short(routerNum);
      try {
         return (sSubnet[]) subnetListArray[routerNum - 1].get(key);
      } catch (xNoSuchRouter e) {
         throw new NoSuchRouter(e);
      } catch (UserException e) {
         db.printStackTrace(e);
      }
      return null;
   }

   /**
    * Overwrites three fields of the caller's object before sending it, so the caller sees them
    * changed afterwards.
    */
   public void provisionLanSubnet(sSubnet subnetData) throws ConfigError, InvalidRange {
      try {
         subnetData.dccIndex = 0;
         // Pinned to router 1, which is why update also refreshes the LAN subnet cache for router
         // 1 events.
         subnetData.routerNumber = 1;
         subnetData.type = eLinkType.LINK_TYPE_LAN;
         provLanSubnet.set(subnetData);
      } catch (xConfigError e) {
         throw new ConfigError(e);
      } catch (xInvalidRange e) {
         throw new InvalidRange(e);
      } catch (xRouterNotEnabled e) {
         // A disabled router is only logged; the caller gets no exception.
         db.severe("trying to provision subnet on a disabled router");
      } catch (UserException e) {
         db.printStackTrace(e);
      }
      return;
   }

   /**
    * The value from get is discarded; the call is made only for its remote side effect.
    */
   public void deprovisionLanSubnet() throws NoSuchSubnet {
      try {
         provLanSubnet.get();
      } catch (xNoSuchSubnet e) {
         throw new NoSuchSubnet(e);
      } catch (UserException e) {
         db.printStackTrace(e);
      }
      return;
   }

   /**
    * Served from the cache, which update refreshes when router 1 changes.
    */
   public sSubnet getLanSubnet() throws NoSuchSubnet {
      try {
         return (sSubnet) retrieveLanSubnet.get();
      } catch (xNoSuchSubnet e) {
         throw new NoSuchSubnet(e);
      } catch (UserException e) {
         db.printStackTrace(e);
      }
      return null;
   }

   /**
    * The timer is narrowed to a short before it is sent. The node enforces the range and reports a
    * bad value as InvalidRange.
    */
   public void setISHTimer(int routerNum, eLinkType linkType, int IPIndex, int timer) throws NoSuchRouter, NoSuchSubnet, InvalidRange {
      try {
         Object[] objArray = new Object[4];
         objArray[0] = new Short((short) routerNum);
         objArray[1] = linkType;
         objArray[2] = new Integer(IPIndex);
         objArray[3] = new Short((short) timer);
         iSHTimer.set(objArray);
      } catch (xNoSuchRouter e) {
         throw new NoSuchRouter(e);
      } catch (xNoSuchSubnet e) {
         throw new NoSuchSubnet(e);
      } catch (xInvalidRange e) {
         throw new InvalidRange(e);
      } catch (UserException e) {
         db.printStackTrace(e);
      }
   }

   /**
    * Same packing and exception mapping as setISHTimer, but it calls the ESH setter.
    */
   public void setESHTimer(int routerNum, eLinkType linkType, int IPIndex, int timer) throws NoSuchRouter, NoSuchSubnet, InvalidRange {
      try {
         Object[] objArray = new Object[4];
         objArray[0] = new Short((short) routerNum);
         objArray[1] = linkType;
         objArray[2] = new Integer(IPIndex);
         objArray[3] = new Short((short) timer);
         eSHTimer.set(objArray);
      } catch (xNoSuchRouter e) {
         throw new NoSuchRouter(e);
      } catch (xNoSuchSubnet e) {
         throw new NoSuchSubnet(e);
      } catch (xInvalidRange e) {
         throw new InvalidRange(e);
      } catch (UserException e) {
         db.printStackTrace(e);
      }
   }

   /**
    * Same packing and exception mapping as setISHTimer, but it calls the IIH setter.
    */
   public void setIIHTimer(int routerNum, eLinkType linkType, int IPIndex, int timer) throws NoSuchRouter, NoSuchSubnet, InvalidRange {
      try {
         Object[] objArray = new Object[4];
         objArray[0] = new Short((short) routerNum);
         objArray[1] = linkType;
         objArray[2] = new Integer(IPIndex);
         objArray[3] = new Short((short) timer);
         iIHTimer.set(objArray);
      } catch (xNoSuchRouter e) {
         throw new NoSuchRouter(e);
      } catch (xNoSuchSubnet e) {
         throw new NoSuchSubnet(e);
      } catch (xInvalidRange e) {
         throw new InvalidRange(e);
      } catch (UserException e) {
         db.printStackTrace(e);
      }
   }

   /**
    * Mirrors init: it removes the same router numbers 1 to maxRouters from the dispatcher, then
    * disposes the cached holders before the base class.
    */
   public void dispose() {
      if (dispatcher != null) {
         for (int i = 1; i <= maxRouters; i++) {
            dispatcher.deleteObserver(ObjectType.ObjectOsiSubnetList, i, this);
         }
      }
      retrieveLanSubnet.dispose();
      for (int i = 0; i < subnetListArray.length; i++) {
         subnetListArray[i].dispose();
      } //for
      super.dispose();
      return;
   }

   /**
    * Refreshes the cache of the router named in the event and then tells this model's observers it
    * changed. Notifications from other Observable types are ignored.
    */
   public void update(Observable observed, Object arg) {
      db.fine("update()");
      if (observed instanceof CmsObservable) {
         int index = ((ObjectMessageInfo) arg).getIndex();

         // Screen out the irrelevant updates.
         if (index > 0 && index <= maxRouters) {
            // Event index 1 maps to slot 0. With maxRouters = 3, index 3 refreshes slot 2, while
            // index 4 or 0 falls to the else branch and is ignored.
            subnetListArray[index - 1].update();
            if (index == 1) {
               retrieveLanSubnet.update();
            }
            // Observers are notified only for router numbers in range, after the refresh, so they
            // read fresh values.
            setChanged();
            notifyObservers(ModelUpdateType.CHANGED);
         } else {
            db.fine("update(): ignoring update for router: " + index);
         }
      }
   }

} //class SubnetModel
