/*
 * Indexed parameter entry that pairs an sParameterKey with an sParameterValue;
 * sParameterInfoHelper marshals index, key and value in that order.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sParameterInfo implements org.omg.CORBA.portable.IDLEntity {
  public int index;
  public sParameterKey key;
  public sParameterValue value;

  /** Constructor */
  public sParameterInfo() {}

  /** Constructor with all fields */
  public sParameterInfo(int index, sParameterKey key, sParameterValue value) {
    this.index = index;
    this.key = key;
    this.value = value;
  }
}
