/*
 * Wraps an int array as a CORBA Streamable for out and inout arguments, with the TypeCode, reading
 * and writing delegated to sSvlanProfileCardsListHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sSvlanProfileCardsListHolder implements org.omg.CORBA.portable.Streamable {
  public int[] value = null;

  public sSvlanProfileCardsListHolder() {
  }

  public sSvlanProfileCardsListHolder(int[] initialValue) {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return sSvlanProfileCardsListHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = sSvlanProfileCardsListHelper.read(i);
  }

  /**
   * value must be non-null here, since write reads its length first.
   */
  public void _write(org.omg.CORBA.portable.OutputStream o) {
    sSvlanProfileCardsListHelper.write(o, value);
  }
}
