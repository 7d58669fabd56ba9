package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.eBlsrProtectionOp;
import sellatix.cms.idl.SonetTopology.sBlsrProtectionOp;

public class BlsrProtectionOpFactory
{
  private BlsrProtectionOpFactory(){}

  /**
   * Converts the given <code>IBlsrProtectionOp</code> to a
   * <code>sBlsrProtectionOp</code> struct.
   *
   * @param op the IBlsrProtectionOp to convert
   */
  public static sBlsrProtectionOp getBlsrProtectionOp(IBlsrProtectionOp op)
  {
    return new sBlsrProtectionOp(eBlsrProtectionOp.from_int(op.getKOp()),
                                 op.isLowRingOp(),
                                 op.isLowSpanOp(),
                                 op.isLopAllSpansOp());
  }

  /**
   * Converts the given struct <code>sBlsrProtectionOp</code> to an
   * <code>IBlsrProtectionOp</code>
   *
   * @param op the sBlsrProtectionOp to convert
   */
  public static IBlsrProtectionOp getIBlsrProtectionOp(sBlsrProtectionOp op)
  {
    return new BlsrProtectionOp(op.kOp.value(),
                                op.lowRingOp,
                                op.lowSpanOp,
                                op.lopAllSpansOp);
  }

  /**
   * Converts the given array of <code>sBlsrProtectionOp</code> to an
   * array of <code>IBlsrProtectionOp</code>
   *
   * @param ops the array of sBlsrProtectionOp to convert.
   */
  public static IBlsrProtectionOp[] getIBlsrProtectionOpArray(sBlsrProtectionOp[] ops)
  {
    IBlsrProtectionOp[] intArray = new IBlsrProtectionOp[ops.length];
    for(int i = 0;i < ops.length; i++)
    {
      intArray[i] = getIBlsrProtectionOp(ops[i]);
    }
    return intArray;
  }

  /**
   * Converts the given array of <code>IBlsrProtectionOp</code> to an
   * array of <code>sBlsrProtectionOp</code>
   *
   * @param ops the array of IBlsrProtectionOp to convert.
   */
  public static sBlsrProtectionOp[] getBlsrProtectionOpArray(IBlsrProtectionOp[] ops)
  {
    sBlsrProtectionOp[] sArray = new sBlsrProtectionOp[ops.length];
    for(int i = 0;i < ops.length; i++)
    {
      sArray[i] = getBlsrProtectionOp(ops[i]);
    }
    return sArray;
  }

}
