package sellatix.cms.model;

import sellatix.util.ILoNum;

/**This bean class represents possible LO paths of a VT Adit.
 */
public class LoPathInfo implements ILoPathInfo {

  public ILoNum loNum;

  /**
   * Creates an empty LoPathInfo object.
   */
  public LoPathInfo() {
  }

  public LoPathInfo(ILoNum loNum) {
    this.loNum = loNum;
  }

  public ILoNum getLoNum() {
    return loNum;
  }

  public void setLoNum(ILoNum loNum) {
    this.loNum = loNum;
  }

  public boolean equals(Object obj) {
    // Throws when this object's loNum is null.
    if (obj != null
        && obj instanceof ILoPathInfo) {
      ILoPathInfo lopi = (ILoPathInfo)obj;
      if (loNum.equals(lopi.getLoNum()))
        return true;
    }
    return false;
  }

  /**
   * A constant hash keeps hashing consistent with equals, at the cost of every instance landing in
   * one bucket.
   */
  public int hashCode() {
    return 0;
  }
}
