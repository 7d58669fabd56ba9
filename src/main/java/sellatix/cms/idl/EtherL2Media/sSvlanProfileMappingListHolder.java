/*
 * Wraps an sVlanProfileMapping array as a CORBA Streamable for out and inout arguments. The
 * TypeCode comes from sSvlanProfileMappingListHelper, which also reads and writes the array.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sSvlanProfileMappingListHolder implements org.omg.CORBA.portable.Streamable {
  public sVlanProfileMapping value[] = null;

  public sSvlanProfileMappingListHolder() {
  }

  public sSvlanProfileMappingListHolder(sVlanProfileMapping[] initialValue) {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return sSvlanProfileMappingListHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = sSvlanProfileMappingListHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    // value must be non-null, as the helper reads its length first.
    sSvlanProfileMappingListHelper.write(o, value);
  }
}
