/*
 * Wraps one sVlanCrossInfoData as a CORBA Streamable for out and inout arguments, delegating the
 * TypeCode, reading and writing to sVlanCrossInfoDataHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sVlanCrossInfoDataHolder implements org.omg.CORBA.portable.Streamable {
  public sVlanCrossInfoData value = null;

  public sVlanCrossInfoDataHolder() {
  }

  public sVlanCrossInfoDataHolder(sVlanCrossInfoData initialValue) {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return sVlanCrossInfoDataHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    // Each read replaces value with a newly built object.
    value = sVlanCrossInfoDataHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    sVlanCrossInfoDataHelper.write(o, value);
  }
}
