/*
 * Represents the negotiated flow-control result as six singletons with codes 0 through 5. The
 * symmetric, asymmetric, local-asymmetric and pass-through variants sit between 0 (none) and 5
 * (undefined). Streams carry only the code. from_int converts it back, and readResolve routes Java
 * deserialization through from_int so each code maps to exactly one object.
 */
package sellatix.cms.idl.EtherMedia;

public final class eFlowControlNegotiated implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Starts at -1 but always ends up holding the constructor argument, since the only constructor
   * sets it.
   */
  private        int __value = -1;

  public static final int _NO_FLOW_CONTROL = 0;
  public static final eFlowControlNegotiated NO_FLOW_CONTROL = new eFlowControlNegotiated(_NO_FLOW_CONTROL);
  public static final int _ASYMMETRIC_FLOW_CONTROL = 1;
  public static final eFlowControlNegotiated ASYMMETRIC_FLOW_CONTROL = new eFlowControlNegotiated(_ASYMMETRIC_FLOW_CONTROL);
  public static final int _ASYMMETRIC_FLOW_CONTROL_LOCAL = 2;
  public static final eFlowControlNegotiated ASYMMETRIC_FLOW_CONTROL_LOCAL = new eFlowControlNegotiated(_ASYMMETRIC_FLOW_CONTROL_LOCAL);
  public static final int _SYMMETRIC_FLOW_CONTROL = 3;
  public static final eFlowControlNegotiated SYMMETRIC_FLOW_CONTROL = new eFlowControlNegotiated(_SYMMETRIC_FLOW_CONTROL);
  public static final int _PASS_THROUGH_FLOW_CONTROL = 4;
  public static final eFlowControlNegotiated PASS_THROUGH_FLOW_CONTROL = new eFlowControlNegotiated(_PASS_THROUGH_FLOW_CONTROL);
  public static final int _UNDEFINED_FLOW_CONTROL = 5;
  public static final eFlowControlNegotiated UNDEFINED_FLOW_CONTROL = new eFlowControlNegotiated(_UNDEFINED_FLOW_CONTROL);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: 2 returns ASYMMETRIC_FLOW_CONTROL_LOCAL, and 5 returns UNDEFINED_FLOW_CONTROL. Code 6
   * or higher, or any negative code, throws BAD_PARAM, so a peer that sends a newer code fails
   * here instead of producing a null.
   */
  public static eFlowControlNegotiated from_int (int value)
  {
    switch (value)
    {
      case _NO_FLOW_CONTROL:
        return NO_FLOW_CONTROL;
      case _ASYMMETRIC_FLOW_CONTROL:
        return ASYMMETRIC_FLOW_CONTROL;
      case _ASYMMETRIC_FLOW_CONTROL_LOCAL:
        return ASYMMETRIC_FLOW_CONTROL_LOCAL;
      case _SYMMETRIC_FLOW_CONTROL:
        return SYMMETRIC_FLOW_CONTROL;
      case _PASS_THROUGH_FLOW_CONTROL:
        return PASS_THROUGH_FLOW_CONTROL;
      case _UNDEFINED_FLOW_CONTROL:
        return UNDEFINED_FLOW_CONTROL;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eFlowControlNegotiated (int value)
  {
    __value = value;
  }
  /**
   * Serialization would otherwise create a fresh object, which breaks == checks against the
   * constants; looking up value() returns the shared instance.
   */
  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class eFlowControlNegotiated
