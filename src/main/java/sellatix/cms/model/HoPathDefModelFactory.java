/*
 * Converts between IDL sStsPathDef structures and IHoPathDefModel objects in both directions. The
 * IDL-to-model direction looks up the pool by object index in the node's pool models and derives
 * the framing type from the node's TDM protocol before decoding the starting STS. The reverse
 * direction takes the pool reference and index from a PoolModel.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.Pool;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoNum;
import sellatix.util.SDebug;

public class HoPathDefModelFactory {

   private HoPathDefModelFactory() {/*no construction allowed*/
   }

   private final static SDebug db = new SDebug("HoPathDefModelFactory");
   /**
    * A null input array gives null, and each element is converted in order. The array created is a
    * HoPathDefModel[], so only that class can be stored in it.
    */
   public static IHoPathDefModel[] getIHoPathDefArray(NodeModelDelegate node, sStsPathDef[] pathDefs) {
      IHoPathDefModel[] result = null;
      if (pathDefs != null) {
         result = new HoPathDefModel[pathDefs.length];
         for (int i = 0; i < pathDefs.length; i++) {
            result[i] = getIHoPathDef(node, pathDefs[i]);
         }
      }
      return result;
   }

   public static sStsPathDef[] getStsPathDefArray(IHoPathDefModel[] models) {
      sStsPathDef[] result = null;
      if (models != null) {
         result = new sStsPathDef[models.length];
         for (int i = 0; i < models.length; i++) {
            result[i] = getStsPathDef(models[i]);

         }
      }
      return result;
   }

   public static IHoPathDefModel getIHoPathDef(NodeModelDelegate node, sStsPathDef pathDef) {
      IPoolModels pods = node.getPoolModels();
      // The pool models must be a PoolModelsDelegate. An unknown pool index raises
      // CmsObjectNotExistException, with the index shown in hex.
      PoolModel pod = ((PoolModelsDelegate) pods).find(new Integer(pathDef.poolObjIndex));
      if (pod == null) {
         db.println("Cannot find PoolModel=" + Integer.toHexString(pathDef.poolObjIndex));
         throw new CmsObjectNotExistException("A PoolModel with the index " + Integer.toHexString(pathDef.poolObjIndex) + " cannot be found.");
      }
      IHoNum startingHo = HoLoFactory.idlSts2HoNum(calcFramingType(pathDef, node), pathDef.startingSts);
      return new HoPathDefModel(pod, pathDef.pathWidth, startingHo, pathDef.pathIdentifier);
   }

   public static sStsPathDef getStsPathDef(IHoPathDefModel hpd) {
      sStsPathDef result = null;
      if (hpd != null) {
         Pool poolRef = ((PoolModel) hpd.getPool()).getPoolRef();
         IHoNum startingHo = hpd.getStartingHo();
         // A null starting HO is sent as starting STS 0, matching the default in HoPathDefModel.
         short startingSts = startingHo == null ? (short) 0 : startingHo.getIdlHoNum();
         return new sStsPathDef(poolRef, ((PoolModel) hpd.getPool()).getObjIndex(), hpd.getPathWidth(), startingSts, hpd.getPathIdentifier());
      }
      return result;
   }

   // 0: SONET, 2: SDH AU-3 (width 1), 1: SDH AU-4
   public static int calcFramingType(sStsPathDef pathDef, INodeModel node) {
      // For example, on an SDH node a width of 1 gives 2 and a width of 3 gives 1, while on a
      // SONET node any width gives 0.
      return node.getTdmProtocolTypeObj().isSonet() ? 0 : (pathDef.pathWidth == 1) ? 2 : 1;
   }

}
