/*
 * Holds an index and a 16-bit sts; index travels as an unsigned 32-bit value kept in a Java int.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sStsInfo:1.0
//

public final class sStsInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int index = (int)0;
  public short sts = (short)0;

  public sStsInfo ()
  {
  }

  public sStsInfo (int _index, short _sts)
  {
    index = _index;
    sts = _sts;
  }

}
