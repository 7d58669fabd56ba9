/*
 * Exposes one network node's optical-channel topology queries, plus lookups that map OSC and OTS
 * ports, side ids and entities to sides, line entities and splitters. Each public query boxes its
 * arguments and hands them to one of the inner value helpers built in the constructor. That helper
 * unpacks them and calls the node's OchncCircuits reference, obtained through the IOR repository.
 * The result is cast back to int[], and CORBA user exceptions become the model's own exception
 * types. The side and splitter lookups use only the side, element and entity models reached
 * through the shared NodeModelDelegate, and instances come per node from the static factory.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.OpticsTopology.OchncCircuits;
import sellatix.cms.idl.OpticsTopology.eOchncPathType;
import sellatix.cms.idl.OpticsTopology.sOchPath;
import sellatix.cms.idl.OpticsTopology.xAlreadyInUse;
import sellatix.cms.idl.OpticsTopology.xWrongPathType;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.Wavelength;
import sellatix.util.Pair;
import sellatix.util.SDebug;

import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;

import org.omg.CORBA.UserException;

public class NodeOpticsTopologyModel extends Model implements INodeOpticsTopologyModel {
   /**
    * Shared node context that supplies the debug channel, side models, element models, entity
    * table and IOR repository used by the queries here.
    */
   private NodeModelDelegate nmd;

   /**
    * Holds one instance per node delegate; the private constructor is reached only through this
    * factory via getInstance.
    */
   private static NodeSingletonFactory<NodeOpticsTopologyModel> sfactory = new NodeSingletonFactory<>(
         NodeOpticsTopologyModel.class);

   /**
    * Every value helper is created here and bound to the same delegate. The fields they go into
    * are declared further down, so a new query helper must also be instantiated here or its getter
    * will dereference a null field.
    */
   private NodeOpticsTopologyModel(NodeModelDelegate nmd) {
      super(nmd.getChildDebug(NodeOpticsTopologyModel.class));
      this.nmd = nmd;
      this.index = 0;
      ochTrailTrunkPort = new OchTrailTrunkPort(this.nmd, "NodeOpticsTopologyModel::ochTrailTrunkPort");
      availClientsForTrunk = new AvailClientsForTrunk(this.nmd, "NodeOpticsTopologyModel::availClientsForTrunk");
      availEntitiesForOchnc = new AvailEntitiesForOchnc(this.nmd, "NodeOpticsTopologyModel::availEntitiesForOchnc");
      allOchListFromPort = new AllOchListFromPort(this.nmd, "NodeOpticsTopologyModel::allOchListFromPort");
      availAddEntitiesForOchnc = new AvailAddEntitiesForOchnc(this.nmd,
            "NodeOpticsTopologyModel::availAddEntitiesForOchnc");
      availOchccPorts = new AvailOchccPorts(this.nmd, "NodeOpticsTopologyModel::availOchccPorts");
      availEntitiesForOchcc = new AvailEntitiesForOchcc(this.nmd, "NodeOpticsTopologyModel::availEntitiesForOchcc");
      availEntitiesForOchTrail = new AvailEntitiesForOchTrail(this.nmd,
            "NodeOpticsTopologyModel::availEntitiesForOchTrail");
      availOchncPathEntities = new AvailOchncPathEntities(this.nmd,
            "NodeOpticsTopologyModel::availOchncPathEntities");
      ochncLineReverseEntitiesPair = new OchncLineReverseEntitiesPair(this.nmd,
            "NodeOpticsTopologyModel::ochncLineReverseEntitiesPair");
   }

   public static NodeOpticsTopologyModel getInstance(NodeModelDelegate nmd) {
      return sfactory.getInstance(nmd);
   }

   public INodeModel getNodeModel() {
      return nmd;
   }

   /**
    * Observer callback that only logs the notification; it changes no state, so updates have no
    * effect on query results.
    */
   public synchronized void update(Observable o, Object arg) {
      if (db.on()) db.println("Got update from " + o + " arg=" + arg);
   }

   /**
    * Initialization is delegated entirely to the base class's init0.
    */
   public void init() throws CTCUserException {
      if (db.on()) db.println("init()");
      super.init0();
   }

   public void dispose() {
      if (db.on()) db.println("dispose()");
      super.dispose();
   }

   public void destroy() {
      if (db.on()) db.println("destroy()");
      super.destroy();
   }

   /**
    * Boxes the connection level as an Integer, which OchTrailTrunkPort unboxes. xNoSuchEquipment
    * becomes NoSuchEquipment, and any other CORBA user exception is replaced by whatever doUnknown
    * returns, which is then thrown.
    */
   public int[] getOchTrailTrunkPort(int connectionLevel) throws NoSuchEquipment {
      try {
         return (int[]) ochTrailTrunkPort.getValue(new Integer(connectionLevel));
      } catch (xNoSuchEquipment e) {
         throw new NoSuchEquipment(e);
      } catch (UserException e) {
         throw NodeModelDelegate.doUnknown(db, "getOchTrailTrunkPort", e);
      }
   }

   /**
    * Same pattern as getOchTrailTrunkPort, routed through the AvailClientsForTrunk helper.
    */
   public int[] getAvailClientsForTrunk(int connectionLevel) throws NoSuchEquipment {
      try {
         return (int[]) availClientsForTrunk.getValue(new Integer(connectionLevel));
      } catch (xNoSuchEquipment e) {
         throw new NoSuchEquipment(e);
      } catch (UserException e) {
         throw NodeModelDelegate.doUnknown(db, "getAvailClientsForTrunk", e);
      }
   }

   /**
    * The four values are packed in a fixed order: wavelength, line type, line-role flag and put-up
    * flag. AvailEntitiesForOchnc reads them back by position, and the last flag reaches the remote
    * call as its on_CC argument. xAlreadyInUse is rethrown with its idxList passed along.
    */
   public int[] getAvailEntitiesForOchnc(int wavelength, int lineType, boolean onLineRole, boolean onPutUp)
         throws AlreadyInUse, WrongPathType {
      try {
         Object args[] = { new Integer(wavelength), new Integer(lineType), new Boolean(onLineRole),
               new Boolean(onPutUp) };
         return (int[]) availEntitiesForOchnc.getValue(args);
      } catch (xAlreadyInUse e) {
         throw new AlreadyInUse(e, e.idxList);
      } catch (xWrongPathType e) {
         throw new WrongPathType(e);
      } catch (UserException e) {
         throw NodeModelDelegate.doUnknown(db, "getAvailEntitiesForOchnc", e);
      }

   }

   /**
    * The older overloads without the put-up flag always fail with DeprecatedMethodCalled; callers
    * must use the four-argument form.
    */
   public int[] getAvailEntitiesForOchnc(int wavelength, int lineType, boolean onLineRole) {

      throw new DeprecatedMethodCalled(
            "NodeOpticsTopologyMOdel.getAvailEntitiesForOchnc(int, int, boolean): Deprecated.");
   }

   public int[] getAvailEntitiesForOchnc(int wavelength, int lineType) {
      throw new DeprecatedMethodCalled(
            "NodeOpticsTopologyMOdel.getAvailEntitiesForOchnc(int, int): Deprecated.");
   }

   /**
    * Wraps the remote sOchPath in the client-side SOchPath. Every user exception, xNoSuchEquipment
    * included, goes through doUnknown because no specific translation is made here.
    */
   public SOchPath getAllOchListFromPort(int olmPort) {
      try {
         return new SOchPath((sOchPath) allOchListFromPort.getValue(new Integer(olmPort)));
      } catch (UserException e) {
         throw NodeModelDelegate.doUnknown(db, "getAvailEntitiesForOchnc", e);
      }
   }

   /**
    * Each inner helper overrides getValue to unpack its boxed argument and forward it in one call
    * to the OchncCircuits reference, which is fetched at call time.
    */
   class OchTrailTrunkPort extends NonCachedValue {
      public OchTrailTrunkPort(NodeModelDelegate nmd, String id) {
         super(nmd, id);
      }

      protected Object getValue(Object arg) throws xNoSuchEquipment {
         if (db.on) db.println(this.getClass() + "::getValue");
         int connectionLevel = ((Integer) arg).intValue();
         return getOchncCircuitsRef().getOchTrailTrunkPort(connectionLevel);
      }
   };

   class AvailClientsForTrunk extends NonCachedValue {
      public AvailClientsForTrunk(NodeModelDelegate nmd, String id) {
         super(nmd, id);
      }

      protected Object getValue(Object arg) throws xNoSuchEquipment {
         if (db.on) db.println(this.getClass() + "::getValue");
         int connectionLevel = ((Integer) arg).intValue();
         return getOchncCircuitsRef().getAvailClientsForTrunk(connectionLevel);
      }
   };

   /**
    * Expects an Object[] holding Integer, Integer, Boolean, Boolean. The integers are converted to
    * IDL enums with from_int, so a value outside an enum's range is rejected there and never
    * reaches the remote call.
    */
   class AvailEntitiesForOchnc extends NonCachedValue {
      public AvailEntitiesForOchnc(NodeModelDelegate nmd, String id) {
         super(nmd, id);
      }

      protected Object getValue(Object arg) throws xAlreadyInUse, xWrongPathType {
         if (db.on) db.println(this.getClass() + "::getValue");
         Object[] args = (Object[]) arg;
         int wavelength = ((Integer) args[0]).intValue();
         int line_type = ((Integer) args[1]).intValue();
         boolean on_line = ((Boolean) args[2]).booleanValue();
         boolean on_CC = ((Boolean) args[3]).booleanValue();
         return getOchncCircuitsRef().getAvailEntitiesForOchnc(eWavelength.from_int(wavelength),
               eOchncPathType.from_int(line_type), on_line, on_CC);
      }
   };

   class AllOchListFromPort extends NonCachedValue {
      public AllOchListFromPort(NodeModelDelegate nmd, String id) {
         super(nmd, id);
      }

      protected Object getValue(Object arg) throws xNoSuchEquipment {
         if (db.on) db.println(this.getClass() + "::getValue");
         int olm_port = ((Integer) arg).intValue();
         return getOchncCircuitsRef().getAllOchListFromPort(olm_port);
      }
   };

   class AvailAddEntitiesForOchnc extends NonCachedValue {
      public AvailAddEntitiesForOchnc(NodeModelDelegate nmd, String id) {
         super(nmd, id);
      }

      /**
       * Uses the no-argument getValue overload, so its public getter passes nothing and has no
       * checked exception to translate.
       */
      protected Object getValue() {
         if (db.on) db.println(this.getClass() + "::getValue");
         return getOchncCircuitsRef().getAddPortsForOchnc();
      }
   };

   class AvailOchccPorts extends NonCachedValue {
      public AvailOchccPorts(NodeModelDelegate nmd, String id) {
         super(nmd, id);
      }

      protected Object getValue() {
         if (db.on) db.println(this.getClass() + "::getValue");
         return getOchncCircuitsRef().getAddPortsForOchnc();
      }
   };

   /**
    * Argument order is wavelength, port type, line flag. The second value is converted with
    * eEqType.from_int as an equipment type, not as a path type as in the OCHNC query.
    */
   class AvailEntitiesForOchTrail extends NonCachedValue {
      public AvailEntitiesForOchTrail(NodeModelDelegate nmd, String id) {
         super(nmd, id);
      }

      protected Object getValue(Object arg) throws xAlreadyInUse {
         if (db.on) db.println(this.getClass() + "::getValue");
         Object[] args = (Object[]) arg;
         int wavelength = ((Integer) args[0]).intValue();
         int port_type = ((Integer) args[1]).intValue();
         boolean on_line = ((Boolean) args[2]).booleanValue();
         return getOchncCircuitsRef().getAvailEntitiesForOchTrail(eWavelength.from_int(wavelength),
               eEqType.from_int(port_type), on_line);
      }
   };

   class AvailEntitiesForOchcc extends NonCachedValue {
      public AvailEntitiesForOchcc(NodeModelDelegate nmd, String id) {
         super(nmd, id);
      }

      protected Object getValue(Object arg) throws xAlreadyInUse {
         if (db.on) db.println(this.getClass() + "::getValue");
         Object[] args = (Object[]) arg;
         int wavelength = ((Integer) args[0]).intValue();
         int port_type = ((Integer) args[1]).intValue();
         boolean on_line = ((Boolean) args[2]).booleanValue();
         return getOchncCircuitsRef().getAvailEntitiesForOchcc(eWavelength.from_int(wavelength),
               eEqType.from_int(port_type), on_line);
      }

      /**
       * Gives code that holds only the helper access to the enclosing model instance.
       */
      public Object outer() {
         return NodeOpticsTopologyModel.this;
      }
   };

   class AvailOchncPathEntities extends NonCachedValue {
      public AvailOchncPathEntities(NodeModelDelegate nmd, String id) {
         super(nmd, id);
      }

      protected Object getValue(Object arg) throws xAlreadyInUse, xNoSuchEquipment {
         if (db.on) db.println(this.getClass() + "::getValue");
         // This helper casts to Integer[], so its caller must build an Integer array. An Object[]
         // holding the same Integers would fail this cast with ClassCastException.
         Integer[] args = (Integer[]) arg;
         int wavelength = args[0].intValue();
         int connectionEntity = args[1].intValue();
         return getOchncCircuitsRef().getAvailOchncPathEntities(eWavelength.from_int(wavelength),
               connectionEntity);
      }
   };

   class OchncLineReverseEntitiesPair extends NonCachedValue {
      public OchncLineReverseEntitiesPair(NodeModelDelegate nmd, String id) {
         super(nmd, id);
      }

      protected Object getValue(Object arg) throws xAlreadyInUse, xNoSuchEquipment, xWrongPathType {
         if (db.on) db.println(this.getClass() + "::getValue");
         Object[] args = (Object[]) arg;
         int in_oth_port = ((Integer) args[0]).intValue();
         int out_oth_port = ((Integer) args[1]).intValue();
         // Unlike the other helpers, the wavelength arrives already converted to an eWavelength,
         // in the third slot after the two port indexes.
         eWavelength wlngth = ((eWavelength) args[2]);
         return getOchncCircuitsRef().getOchncLineReverseEntitiesPair(in_oth_port,
               out_oth_port, wlngth);
      }
   };

   /**
    * One helper per query, all assigned in the constructor and never reassigned afterwards.
    */
   private OchTrailTrunkPort ochTrailTrunkPort;
   private AvailClientsForTrunk availClientsForTrunk;
   private AvailEntitiesForOchnc availEntitiesForOchnc;
   private AllOchListFromPort allOchListFromPort;
   private AvailEntitiesForOchcc availEntitiesForOchcc;
   private AvailEntitiesForOchTrail availEntitiesForOchTrail;
   private AvailOchncPathEntities availOchncPathEntities;
   private OchncLineReverseEntitiesPair ochncLineReverseEntitiesPair;
   private AvailAddEntitiesForOchnc availAddEntitiesForOchnc;
   private AvailOchccPorts availOchccPorts;

   /**
    * No exception translation is needed because the no-argument getValue override declares no
    * checked exceptions.
    */
   public int[] getAvailAddEntitiesForOchnc() {
      return (int[]) availAddEntitiesForOchnc.getValue();
   }

   public int[] getAvailOchccPorts() {
      return (int[]) availOchccPorts.getValue();
   }

   /**
    * Packs wavelength, port type and line flag in that order for AvailEntitiesForOchTrail; only
    * xAlreadyInUse gets a specific translation.
    */
   public int[] getAvailEntitiesForOchTrail(int wavelength, int port_type, boolean on_line)
         throws AlreadyInUse {
      try {
         Object args[] = new Object[] { new Integer(wavelength), new Integer(port_type),
               new Boolean(on_line) };
         return (int[]) availEntitiesForOchTrail.getValue(args);
      } catch (xAlreadyInUse e) {
         throw new AlreadyInUse(e, e.idxList);
      } catch (UserException e) {
         throw NodeModelDelegate.doUnknown(db, "getAvailEntitiesForOchTrail", e);
      }
   }

   public int[] getAvailEntitiesForOchTrail(int wavelength, int port_type) throws AlreadyInUse {
      throw new DeprecatedMethodCalled(
            "NodeOpticsTopologyMOdel.getAvailEntitiesForOchTrail(int, int): Deprecated.");
   }

   /**
    * Same packing and translation as getAvailEntitiesForOchTrail, but routed to the Ochcc helper.
    */
   public int[] getAvailEntitiesForOchcc(int wavelength, int port_type, boolean on_line)
         throws AlreadyInUse {
      try {
         Object args[] = new Object[] { new Integer(wavelength), new Integer(port_type),
               new Boolean(on_line) };
         return (int[]) availEntitiesForOchcc.getValue(args);
      } catch (xAlreadyInUse e) {
         throw new AlreadyInUse(e, e.idxList);
      } catch (UserException e) {
         throw NodeModelDelegate.doUnknown(db, "getAvailEntitiesForOchcc", e);
      }
   }

   public int[] getAvailEntitiesForOchcc(int wavelength, int port_type) throws AlreadyInUse {
      throw new DeprecatedMethodCalled(
            "NodeOpticsTopologyMOdel.getAvailEntitiesForOchcc(int, int): Deprecated.");
   }

   public int[] getAvailOchncPathEntities(int wavelength, int connectionEntity)
         throws AlreadyInUse, NoSuchEquipment {
      try {
         // Built as Integer[] rather than Object[] because AvailOchncPathEntities casts its
         // argument to Integer[].
         Integer args[] = new Integer[] { new Integer(wavelength), new Integer(connectionEntity) };
         return (int[]) availOchncPathEntities.getValue(args);
      } catch (xAlreadyInUse e) {
         throw new AlreadyInUse(e, e.idxList);
      } catch (xNoSuchEquipment e) {
         throw new NoSuchEquipment(e);
      } catch (UserException e) {
         throw NodeModelDelegate.doUnknown(db, "getAvailOchncPathEntities", e);
      }
   }

   /**
    * This overload has no wavelength and always fails with DeprecatedMethodCalled.
    */
   public int[] getOchncLineReverseEntitiesPair(int in_oth_port, int out_oth_port)
         throws AlreadyInUse, NoSuchEquipment, WrongPathType {
      throw new DeprecatedMethodCalled(
            "NodeOpticsTopologyMOdel.getOchncLineReverseEntitiesPair(int, int, int): Deprecated.");
   }

   /**
    * The public parameter order is wavelength, in port, out port. The packed array is in port, out
    * port, then the wavelength as an eWavelength, which matches what OchncLineReverseEntitiesPair
    * reads. Changing only one side breaks the cast or swaps the ports.
    */
   public int[] getOchncLineReverseEntitiesPair(int wlngth, int in_oth_port, int out_oth_port)
         throws AlreadyInUse, NoSuchEquipment, WrongPathType {
      try {
         Object args[] = new Object[] { new Integer(in_oth_port), new Integer(out_oth_port),
               (eWavelength.from_int(wlngth)) };
         return (int[]) ochncLineReverseEntitiesPair.getValue(args);
      } catch (xAlreadyInUse e) {
         throw new AlreadyInUse(e, e.idxList);
      } catch (xNoSuchEquipment e) {
         throw new NoSuchEquipment(e);
      } catch (xWrongPathType e) {
         throw new WrongPathType(e);
      } catch (UserException e) {
         throw NodeModelDelegate.doUnknown(db, "getOchncLineReverseEntitiesPair", e);
      }

   }

   /**
    * Scans sides in array order. The first side whose OSC port matches and whose role is not 2 is
    * returned at once, while a matching role-2 side is only remembered as a fallback (the last one
    * seen). For example, with side A (role 2, OSC 0x10) before side B (role 1, OSC 0x10), a lookup
    * of 0x10 returns B; with only A present it returns A.
    */
   public int getSideForOscPort(int oscPort) throws FeatureUnsupported, CannotPerform,
         AbstractCmsNoSuchElementException {
      ISideModel[] sides = nmd.getSideModels().getSides();
      ISideModel goodSide = null;

      // A side with role 2 is only used when no other side has this OSC port
      for (int i = 0; i < sides.length; i++) {
         if (sides[i].getOsc() == oscPort) {
            if (sides[i].getRole() == 2) {
               goodSide = sides[i];
            } else {
               return sides[i].getId();
            }
         }
      }
      if (goodSide != null) {
         return (goodSide.getId());
      }
      // Reached only when no side carries the port; the port is shown in hex in the message.
      throw new CmsNoSuchElementException("A side for the OSC port " + Integer.toHexString(oscPort)
            + " cannot be found.");
   }

   /**
    * Returns the first side in array order whose line input or line output equals the port. Both
    * are checked on each side before the next side is tried.
    */
   public int getSideForOtsPort(int otsPort) throws FeatureUnsupported, CannotPerform,
         AbstractCmsNoSuchElementException {
      ISideModel[] sides = nmd.getSideModels().getSides();

      for (int i = 0; i < sides.length; i++) {
         if (sides[i].getLineIn() == otsPort) {
            return sides[i].getId();
         } else if (sides[i].getLineOut() == otsPort) {
            return sides[i].getId();
         }
      }
      throw new CmsNoSuchElementException("A side for the OTS port " + Integer.toHexString(otsPort)
            + " cannot be found.");
   }

   /**
    * Tries the value as a side id first. If the side models reject it with WrongNodeSide, it is
    * treated as a side label and mapped to the working side's id. A WrongNodeSide from that second
    * lookup escapes the inner catch and becomes NoSuchEquipment in the outer one.
    */
   public int getSideInputEntityIdx(int sideId) throws NoSuchEquipment {
      ISideModel sideModel;

      try {
         try {
            sideModel = nmd.getSideModels().getSideById(sideId);
         } catch (WrongNodeSide e2) {
            int sideOffset = DwdmSide.getSideWorkingFromLabel(sideId);
            sideModel = nmd.getSideModels().getSideById(sideOffset);
         }
         return sideModel.getLineIn();
      } catch (WrongNodeSide e1) {
         throw new NoSuchEquipment("A side cannot be found for 0x" + Integer.toHexString(sideId));
      }
   }

   public int getSideOutputEntityIdx(int sideId) throws NoSuchEquipment {
      ISideModel sideModel;

      try {
         try {
            sideModel = nmd.getSideModels().getSideById(sideId);
         } catch (WrongNodeSide e2) {
            int sideOffset = DwdmSide.getSideWorkingFromLabel(sideId);
            sideModel = nmd.getSideModels().getSideById(sideOffset);
         }
         return sideModel.getLineOut();
      } catch (WrongNodeSide e1) {
         throw new NoSuchEquipment("A side cannot be found for 0x" + Integer.toHexString(sideId));
      }
   }

   /**
    * Resolves the working input entity, then asks the entity table for its protection partner.
    * Returns 0 when there is no partner or when the entity lookup fails with a no-such-entity or
    * I/O error, which is only printed. A missing side still propagates as NoSuchEquipment from
    * getSideInputEntityIdx.
    */
   public int getSideInputProtectEntityIdx(int sideId) throws NoSuchEquipment {
      int main = this.getSideInputEntityIdx(sideId);

      // Try to get the protected port from this
      try {
         IEntityModel protectedEntity = nmd.getEntityTable().getEntityModelByIndex(main)
               .isProtected();

         if (protectedEntity == null) return 0;
         return protectedEntity.getEntityIndex();

      } catch (AbstractCmsNoSuchEntityException e) {
         SDebug.printStackTrace(e);
      } catch (AbstractCmsIOException e) {
         SDebug.printStackTrace(e);
      }

      return 0;
   }

   /**
    * Unlike the input variants, the value is always treated as a label and mapped straight to the
    * protect side's id, with no attempt to use it directly as an id. The protect side's line
    * output is returned.
    */
   public int getSideOutputProtectEntityIdx(int sideId) throws NoSuchEquipment {
      ISideModel sideModel;

      try {
         int sideOffset = DwdmSide.getSideProtectFromLabel(sideId);
         sideModel = nmd.getSideModels().getSideById(sideOffset);
         return sideModel.getLineOut();
      } catch (WrongNodeSide e1) {
         throw new NoSuchEquipment("A side cannot be found for 0x" + Integer.toHexString(sideId));
      }
   }

   /**
    * Finds the side that carries the OTS port, then walks the splitter elements. It returns the
    * first port, main checked before protect, whose optics line is on that side and fits the
    * wavelength.
    */
   public IPortModel getSplitterEntity(int otsIdx, int wavelength) throws NoSuchEquipment {
      IPortModel splitterEntity;

      try {
         // Get the side
         int sideOffset = this.getSideForOtsPort(otsIdx);

         Iterator splitterIt = nmd.getElementModels().getSplitterElements().iterator();

         while (splitterIt.hasNext()) {
            YCableModel splitter = (YCableModel) splitterIt.next();

            // Check the main entity
            splitterEntity = this.matchSideAndWavelength((IPortModel) splitter.getMainEntityModel(),
                  sideOffset, wavelength);

            // Check the protected entity
            if (splitterEntity == null) {
               splitterEntity = this.matchSideAndWavelength(
                     (IPortModel) splitter.getProtectEntityModel(), sideOffset, wavelength);
            }

            if (splitterEntity != null) return splitterEntity;
         }
      } catch (Exception e) {
         // Any failure here is only logged, including an OTS port with no side or a splitter
         // element that is not a YCableModel. The caller therefore sees NoSuchEquipment, the same
         // as when no splitter matches.
         if (db.on())
            db.println("Cannot get splitter for 0x" + Integer.toHexString(otsIdx) + " on WL="
                  + Wavelength.getWavelengthStringFromWavelength(wavelength));
      }
      throw new NoSuchEquipment("A splitter cannot be found for 0x" + Integer.toHexString(otsIdx)
            + " on WL=" + Wavelength.getWavelengthStringFromWavelength(wavelength));
   }

   /**
    * Accepts only OpticsPortModel entities whose interface is an OpticsLineModel; a null entity
    * fails instanceof and yields null. A line without wavelength support matches any requested
    * wavelength; otherwise its expected wavelength must equal the request. For example, a line on
    * the requested side with support off matches wavelength 7 just as it matches any other value.
    */
   private IPortModel matchSideAndWavelength(IPortModel entity, int sideOffset, int wavelength) {
      try {
         if (entity instanceof OpticsPortModel) {
            OpticsLineModel olm = (OpticsLineModel) ((OpticsPortModel) entity).getInterfaceModel();

            if (olm.getSide() == sideOffset) {
               if (!olm.isWavelengthSupported() || olm.getExpectedWaveLength() == wavelength)
                  return entity;
            }
         }
      } catch (Exception ee) {
         // A cast or lookup failure counts as no match, so the caller moves on to the protect
         // entity or the next splitter.
         if (db.on()) SDebug.printStackTrace(ee);
      }
      if (db.on())
         db.println(
               "Not match for Side " + DwdmSide.getSideFromOffset(sideOffset) + " and WL="
                     + Wavelength.getWavelengthStringFromWavelength(wavelength));
      return null;
   }

   /**
    * Makes two passes over the splitters. The first looks for a splitter whose main entity sits on
    * the same module as the given entity; if none is found, the second looks for one whose main
    * entity's side has the same side label.
    */
   public IYCableModel getSplitterModel(int entityIdx) throws NoSuchEquipment {
      YCableModel splitterModel;

      try {
         Set splitterElements = nmd.getElementModels().getSplitterElements();
         IEntityModel entity = nmd.getEntityTable().getEntityModelByIndex(entityIdx);
         IModuleModel inputBoard = entity.getModuleModel_2();
         Iterator splitterIt = splitterElements.iterator();

         while (splitterIt.hasNext()) {
            splitterModel = (YCableModel) splitterIt.next();

            if (splitterModel.getMainEntityModel().getModuleModel_2().equals(inputBoard)) {
               return splitterModel;
            }
         }

         // Not found on the same board, try to match on the side label
         int sideLabel = DwdmSide.getSideLabelFromId(entity.getSide());
         splitterIt = splitterElements.iterator();
         while (splitterIt.hasNext()) {
            splitterModel = (YCableModel) splitterIt.next();
            if (DwdmSide.getSideLabelFromId(splitterModel.getMainEntityModel().getSide()) == sideLabel) {
               return splitterModel;
            }
         }

      } catch (Exception e) {
         // Any failure during the lookup, such as an unknown entity index, ends in the
         // NoSuchEquipment below.
         if (db.on()) SDebug.printStackTrace(e);
      }
      throw new NoSuchEquipment(
            "A splitter cannot be found for 0x" + Integer.toHexString(entityIdx));
   }

   /**
    * Fetched from the IOR repository on every call instead of being held in a field.
    */
   private OchncCircuits getOchncCircuitsRef() {
      return nmd.getIorRepository().getOchncCircuitsRef();
   }

   private PptManager pptMgr;

   public boolean startPpt(int entityIndex, List<Pair<IIpAddr, Integer>> ipAddrs, IPptListener listener) {
      // The PPT manager is created on the first call and then reused for all later calls, bound to
      // this model's delegate and debug channel.
      if (pptMgr == null) pptMgr = new PptManager(nmd, db);
      return pptMgr.startPpt(entityIndex, ipAddrs, listener);
   }
}
