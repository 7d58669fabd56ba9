/*
 * Holds one higher-order path definition within a pool: width, starting HO number, pool, owning
 * node and path identifier. A short copy of the starting HO's IDL number is kept in sts, and
 * setStartingHo is the only shown path that refreshes it. The static physicalHo methods turn a
 * pool-relative starting HO into a physical one by adding the start of the pool's included path.
 * equals and hashCode compare by value, using the node id in place of the node object.
 */
package sellatix.cms.model;

import sellatix.util.HoLoFactory;
import sellatix.util.IHoNum;

public class HoPathDefModel implements IHoPathDefModel
{

   protected short pathWidth;
   protected IHoNum startingHo; //sts, au4 or au3
   /**
    * Derived from startingHo and 0 when it is null. Assigning startingHo directly without calling
    * _setStartingSts leaves it stale.
    */
   protected short sts;
   protected IPoolModel pool;
   protected INodeModel node;
   protected short pathIdentifier;

   public HoPathDefModel(IPoolModel poolModel, short width, IHoNum ho, short identifier) {
      pool = poolModel;
      node = pool.getNodeModel();
      pathWidth = width;
      setStartingHo(ho);
      pathIdentifier = identifier;

   }

   public IPoolModel getPool() {
      return pool;
   }

   public short getPathWidth() {
      return pathWidth;
   }

   /** this is either STS, au-4 or au-3 based upon
    * the container (pool) type
    */
   public IHoNum getStartingHo() {
      return startingHo;
   }

   public void setStartingHo(IHoNum ho) {
      startingHo = ho;
      _setStartingSts();
   }

   protected void _setStartingSts() {
      sts = startingHo == null ? (short) 0 : startingHo.getIdlHoNum();
   }

   public short getStartingSts() {
      return sts;
   }

   public void setPathWidth(short width) {
      pathWidth = width;

   }

   public void setPool(IPoolModel pod) {
      pool = pod;

   }

   // framing type 2: SDH AU-3
   public boolean isSdhAu3() {
      // Requires a non-null starting HO; the framing type codes match those produced by
      // HoPathDefModelFactory.calcFramingType.
      return getStartingHo().getFramingType() == 2;
   }

   // framing type 1: SDH AU-4
   public boolean isSdhAu4() {
      return getStartingHo().getFramingType() == 1;
   }

   public INodeModel getNodeModel() {

      return node;
   }

   public static IHoNum physicalHo(IHoPathDefModel pathDef) {
      return physicalHo(pathDef.getPool(), pathDef.getStartingHo());
   }

   /** return the physical Ho resource given this starting ho num
    * @param pod pool which is being modeled
    * @param hoNum starting of the path define in matrix frame
    * frame
    */
   public static IHoNum physicalHo(IPoolModel pod, IHoNum hoNum) {
      // A null hoNum is returned as it is.
      IHoNum result = hoNum;
      if (hoNum != null) {
         int type = hoNum.getFramingType();
         // On nodes providing SDH_AU3, the included path start is asked for in the same framing
         // type as hoNum; otherwise the default start is used.
         final IHoNum path = Feature.provides(pod.getNodeModel(), Feature.SDH_AU3) ? pod.includedPath().getStartingHo(type) : pod.includedPath().getStartingHo();
         result = HoLoFactory.addOffset(path, hoNum);
      }
      return result;
   }

   public String toString() {
      return " Pool : " + getPool() + ", starting STS " + getStartingHo() + " Width " + getPathWidth() + ", pathIdentifier " + getPathIdentifier();

   }

   public short getPathIdentifier() {
      return pathIdentifier;
   }

   public void setPathIdentifier(short identifier) {
      pathIdentifier = identifier;

   }

   public boolean equals(Object obj) {
      if (obj instanceof IHoPathDefModel == false) {
         return false;
      }
      IHoPathDefModel other = (IHoPathDefModel) obj;
      // Accepts any IHoPathDefModel implementation and compares nodes by id only. The other
      // object's starting HO must not be null.
      return other.getPathWidth() == pathWidth && other.getStartingHo().equals(startingHo) && other.getPool().equals(pool) && other.getNodeModel().getNodeId() == node.getNodeId() && other.getPathIdentifier() == pathIdentifier;

   }

   /**
    * Combines the same fields that equals compares, with the node id standing in for the node, so
    * equal objects hash alike.
    */
   public int hashCode() {
      int result = 17;
      result = 37 * result + startingHo.hashCode();
      result = 37 * result + pool.hashCode();
      result = 37 * result + node.getNodeId();
      result = 37 * result + pathIdentifier;
      result = 37 * result + pathWidth;
      return result;
   }
}
