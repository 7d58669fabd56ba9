package sellatix.cms.model;

/**
 * Implementation of the protection operation for a BLSR
 *
 */
public class BlsrProtectionOp implements IBlsrProtectionOp
{
  private int kOp;
  private boolean lowRingOp;
  private boolean lowSpanOp;
  private boolean lopAllSpansOp;


  /**
   * Constructor to create an <code>IBlsrProtectionOp</code> instance from 4 instance variables.
   * using all the primitive types and values of the instance variables
   *
   * @param kOp k byte that is set or received by this node
   * @param lowRingOp if true, this node should operate at low priority on the
   * ring protection channel.
   * @param lowSpanOp if true, this node should operate at low priority on the
   * span protection channel.
   * @param lopAllSpansOp if true, this node should operate at low priority on
   * all spans.
   */
  public BlsrProtectionOp(int kOp, boolean lowRingOp, boolean lowSpanOp, boolean lopAllSpansOp)
  {
    this.kOp = kOp;
    this.lowRingOp = lowRingOp;
    this.lowSpanOp = lowSpanOp;
    this.lopAllSpansOp = lopAllSpansOp;
  }

  /**
   * Make a duplicate of this instance.
   *
   * @return A duplicate of this <code>IBlsrProtectionOp</code>
   */
  public IBlsrProtectionOp duplicate()
  {
    // Each value is copied, so changing the duplicate leaves this instance unchanged.
    return new BlsrProtectionOp(getKOp(),isLowRingOp(),isLowSpanOp(),lopAllSpansOp);
  }

  /**
   * Gets the k operation code.
   *
   * @return the k operation code.
   */
  public int getKOp() { return kOp;}

  /**
   * Sets the k operation code.
   *
   * @param kOp the k operation code.
   */
  public void setKOp(int kOp) { this.kOp = kOp;}

  /**
   * Indicates whether ring protection operates at low priority.
   *
   * @return true if ring protection operates at low priority.
   */
  public boolean isLowRingOp() { return lowRingOp; }

  /**
   * Indicates whether ring protection operates at low priority.
   *
   * @param lowRingOp the <code>boolean</code> flag to set
   */
  public void setLowRingOp(boolean lowRingOp) { this.lowRingOp = lowRingOp;}

  /**
   * Indicates whether span protection operates at low priority.
   *
   * @return true if span protection operates at low priority.
   */
  public boolean isLowSpanOp() { return lowSpanOp;}

  /**
   * Indicates whether span protection operates at low priority.
   *
   * @param lowSpanOp the <code>boolean</code> flag to set
   */
  public void setLowSpanOp(boolean lowSpanOp) { this.lowSpanOp = lowSpanOp;}

  /**
   * Indicates whether the low span operates on all spans.
   *
   * @return true if span protection operates on all spans.
   */
  public boolean isLopAllSpansOp() { return lopAllSpansOp;}

  /**
   * Indicates whether span protection operates on all spans.
   *
   * @param lopAllSpansOp the <code>boolean</code> flag to set
   */
  public void setLopAllSpansOp(boolean lopAllSpansOp) { this.lopAllSpansOp = lopAllSpansOp;}


  /**
   * Private helper method to convert
   * primitive <code>boolean</code> to a <code>short</code>.
   * @param b the <code>boolean</code> value.
   * @return a <code>short</code> of 1 if true, 0 if false
   */
  private short booleanAsInt(boolean b)
  {
    // Keeps the hash contribution of each flag at 0 or 1.
    short i = 0;
    if (b) i = 1;
    return i;
  }

  /**
   * Returns the hash code of the object.
   *
   * @return the hash code of this object.
   */
  public int hashCode()
  {
     int   PRIME = 37;
     int theHashCode = 17;

     theHashCode = PRIME * theHashCode + getKOp();
     theHashCode = PRIME * theHashCode + booleanAsInt(isLopAllSpansOp());
     theHashCode = PRIME * theHashCode + booleanAsInt(isLowRingOp());
     theHashCode = PRIME * theHashCode + booleanAsInt(isLowSpanOp());
     return theHashCode;
  }

  /**
   * Test for equality between this object and another.
   *
   * @param obj the object to test equality with.
   * @return true if equal
   */
  public boolean equals(Object obj)
  {
     boolean result = false;
     if (obj instanceof BlsrProtectionOp)
     {
        IBlsrProtectionOp im = (IBlsrProtectionOp) obj;
        if( getKOp() == im.getKOp() &&
            isLopAllSpansOp() == im.isLopAllSpansOp() &&
            isLowRingOp() == im.isLowRingOp() &&
            isLowSpanOp() == im.isLowSpanOp()) result = true;
     }
     return result;
  }

  /**
   * Get a String representation of this object.
   *
   * @return  A String representation of this object.
   */
  public String toString()
  {
    return "BlsrProtectionOp  KOp=" + getKOp() + "   isLopAllSpansOp()=" + isLopAllSpansOp() + "  isLowRingOp()=" + isLowRingOp() + "  isLowSpanOp()=" + isLowSpanOp();
  }
}
