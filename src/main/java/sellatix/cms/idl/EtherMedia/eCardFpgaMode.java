/*
 * Models the card FPGA mode as three fixed singleton objects, each tied to an integer code from 0
 * to 2 that is what actually travels over CORBA. from_int turns a received code back into its
 * shared instance, and readResolve runs Java deserialization through the same lookup, so ==
 * comparisons still hold afterwards.
 */
package sellatix.cms.idl.EtherMedia;

public final class eCardFpgaMode implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The -1 start value never survives, since the only constructor overwrites it.
   */
  private        int __value = -1;

  public static final int _FPGA_UNKNOWN = 0;
  public static final eCardFpgaMode FPGA_UNKNOWN = new eCardFpgaMode(_FPGA_UNKNOWN);
  public static final int _FPGA_ML1_HDLC = 1;
  public static final eCardFpgaMode FPGA_ML1_HDLC = new eCardFpgaMode(_FPGA_ML1_HDLC);
  public static final int _FPGA_ML1_GFP = 2;
  public static final eCardFpgaMode FPGA_ML1_GFP = new eCardFpgaMode(_FPGA_ML1_GFP);

  public int value ()
  {
    return __value;
  }

  /**
   * Any code outside 0..2, such as 3 or -1, raises BAD_PARAM instead of returning null.
   */
  public static eCardFpgaMode from_int (int value)
  {
    switch (value)
    {
      case _FPGA_UNKNOWN:
        return FPGA_UNKNOWN;
      case _FPGA_ML1_HDLC:
        return FPGA_ML1_HDLC;
      case _FPGA_ML1_GFP:
        return FPGA_ML1_GFP;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eCardFpgaMode (int value)
  {
    __value = value;
  }
  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class eCardFpgaMode
