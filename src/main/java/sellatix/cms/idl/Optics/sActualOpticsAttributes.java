/*
 * Data struct of three integers, power, oscPower and addPower, defaulting to 0 and marshalled by
 * its helper in this order.
 */
package sellatix.cms.idl.Optics;

public final class sActualOpticsAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public int power = (int)0;
  public int oscPower = (int)0;
  public int addPower = (int)0;

  public sActualOpticsAttributes ()
  {
  } // ctor

  public sActualOpticsAttributes (int _power, int _oscPower, int _addPower)
  {
    power = _power;
    oscPower = _oscPower;
    addPower = _addPower;
  } // ctor

} // class sActualOpticsAttributes
