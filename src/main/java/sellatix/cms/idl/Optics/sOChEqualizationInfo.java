/*
 * Data carrier pairing a side number with a list of equalization attributes;
 * sOChEqualizationInfoHelper encodes and decodes both fields in declared order.
 */
package sellatix.cms.idl.Optics;

public final class sOChEqualizationInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int side = (int)0;
  public sOChEqualizationAttributes ochEqualizationAttributesList[] = null;

  public sOChEqualizationInfo ()
  {
  } // ctor

  public sOChEqualizationInfo (int _side, sOChEqualizationAttributes[] _ochEqualizationAttributesList)
  {
    side = _side;
    ochEqualizationAttributesList = _ochEqualizationAttributesList;
  } // ctor

} // class sOChEqualizationInfo
