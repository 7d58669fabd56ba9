/*
 * Describes one low-order path on a node: the LO adit that carries it, its LO number, a path
 * identifier and a port index. It derives the VT group and member numbers from the LO number,
 * using the framing type to pick the numbering scheme. The path width comes from the LO number
 * when one is set and falls back to the width given at construction. Equality and hashCode are
 * built from the same five values: node id, adit, LO number, path identifier and port index.
 */
package sellatix.cms.model;

import sellatix.util.HoLoFactory;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

public class LoDefModel implements ILoDefModel, IVtDefModel {
  /**
   * Node on which this def model is present
   */
  public INodeModel node = null;

  /**
   * Low Order number
   */
  protected ILoNum loNum;

  /**
   * Adit containing this LO
   */
  protected ILoAditModel adit = null;
  
  /**
   * The binded VtAdit
   */
  protected IVtAditModel vtadit;

  protected short pathIdentifier;

  protected int portIndex;

  /**
   * The path width that initializes the LO number.
   * <p>If that initial value is -1, it means
   * that there was no width defined yet.
   */
  private int pathWidth = -1;




  /**
   * pathWidth must be assigned before init, because setLoNum inside init checks the LO number
   * against it. For example, with a pathWidth of 2 and an LO number whose width is 3, construction
   * throws IllegalStateException.
   */
  public LoDefModel(INodeModel node, ILoAditModel adit, ILoNum loNum,
                  int pathWidth, short pathIdentifier, int portIndex) {
    this.pathWidth = pathWidth;
    init(node, adit, loNum);
    this.pathIdentifier = pathIdentifier;
    this.portIndex = portIndex;
  }


  private void init(INodeModel node, ILoAditModel adit, ILoNum loNum) {
    this.adit = adit;
    this.node = node;
    this.vtadit = null;
    // vtadit is only filled when the adit is an IFTGDelegator; otherwise getVtAdit returns null.
    if (adit != null) {
      if (adit instanceof IFTGDelegator)
      	this.vtadit = ((IFTGDelegator) adit).getDeleg();
    }
    setLoNum(loNum);
  }


  public ILoNum getLoNum() {
    return loNum;
  }

  // framing type 1 uses the pre-FTG SDH numbering
  public short getVtGroupNum() {
    return loNum == null ? 0 :
           loNum.getFramingType() == 1 ?
           HoLoFactory.getPreFTGSdhGroupNum(loNum) :
           loNum.getIdlGroupNum();
  }

  /**
   * A null LO number yields 0, as in getVtGroupNum.
   */
  public short getVtNum() {
    return loNum == null ? 0 :
           loNum.getFramingType() == 1 ?
           HoLoFactory.getPreFTGSdhNumInGroup(loNum) :
           loNum.getIdlNumInGroup();
  }

  /**
   * The LO number's own width wins; the stored width is used only while no LO number is set, and
   * the sentinel -1 there is an error.
   */
  public int getPathWidth() {
    if (loNum != null)
      return loNum.getLoPathWidth();
    if(pathWidth == -1 )
      throw new IllegalStateException("The path width is invalid.");
    return pathWidth;
  }

  /** <em>UNSUPPORTED : You should never reach this method</em>.
   */
  public void setPathWidth(int pathWidth) {
    // Always throws, so the width can only be set through the constructor or changed through the
    // LO number.
    throw new DeprecatedMethodCalled("FTG deprecated LoDefModel.setPathWidth(int)");
  }

  public int getLoPathWidth() {
    return getPathWidth();
  }

  public ILoAditModel getLoAdit() {
    return adit;
  }

  public IVtAditModel getVtAdit() {
    return vtadit;
  }

  public void setLoNum(ILoNum loNum) {
    // The check applies only when a width was given at construction (not -1) and the new LO number
    // is non-null; setting null is always accepted.
    if (this.pathWidth != -1 && loNum != null && loNum.getLoPathWidth() != this.pathWidth )
      throw new IllegalStateException("The LO number is invalid.");
    this.loNum = loNum;
  }

  public void setLoAdit(ILoAditModel adit) {
    this.adit = adit;
  }

  public boolean equals(Object obj) {
    if (obj instanceof ILoDefModel) {
      ILoDefModel dm = (ILoDefModel)obj;
      // The node id of the other model is taken from its adit's node model, not from a node field,
      // so the other model's adit must be set.
      return dm.getLoAdit().getNodeModel().getNodeId() == node.getNodeId()
          && dm.getLoAdit().equals(adit)
          && dm.getLoNum().equals(getLoNum())
          && dm.getPathIdentifier() == pathIdentifier
          && dm.getPortIndex() == portIndex;
    }
    return false;
  }
  
  public int hashCode() {
    int hashcode = 17;
    hashcode = 37*hashcode + loNum.hashCode();
    hashcode = 37*hashcode + adit.hashCode();
    hashcode = 37*hashcode + node.getNodeId();
    hashcode = 37*hashcode + pathIdentifier;
    hashcode = 37*hashcode + portIndex;
    return hashcode;
  }
  
  /**
   * Returns null when the path has no adit; otherwise resolves the adit's HO path through
   * HoPathDefModel.physicalHo.
   */
  public static IHoNum physicalHo(ILoDefModel pathInfo) {
    if (pathInfo.getLoAdit() != null)
      return HoPathDefModel.physicalHo(pathInfo.getLoAdit().getHo());
    return null;
  }

  public static IHoNum physicalHo(IHoPathDefModel ho) {
    return HoPathDefModel.physicalHo(ho);
  }

  public static IHoNum physicalHo(ILoAditModel loAdit) {
    return HoPathDefModel.physicalHo(loAdit.getHo());
  }

  public short getPathIdentifier() {
    return pathIdentifier;
  }

  public int getPortIndex() {
    return portIndex;
  }

  public void setPathIdentifier(short pathIdentifier) {
    this.pathIdentifier = pathIdentifier;
  }

  public void setPortIndex(int portIndex) {
    this.portIndex = portIndex;
  }

  public String toString() {
    IHoPathDefModel hoPathDef = adit.getHo();
    IPoolModel poolModel = adit.getHo().getPool();
    // When the pool is a Model, the text also names the starting HO number; both forms print the
    // pool and port indexes in hex.
    if(poolModel instanceof Model){
      IHoNum ho = hoPathDef.getStartingHo();      
      Model model = (Model)poolModel;
      return "LoDefModel[Pool index=" +
           Integer.toHexString(model.getIndex()) + " : " +
    model + "; Port index=" + Integer.toHexString(getPortIndex()) +
           "; LoNum=" + getLoNum()+ "]" +
              "; HoNum=" + ho;
    }
    return "LoDefModel in " + adit.getClass().getName() +
           " [Pool index=" +
           Integer.toHexString(poolModel.getIndex()) + " : " +
           poolModel + "; Port index=" + Integer.toHexString(getPortIndex()) +
           "; LoNum=" + getLoNum() + "]";
  }
}
