/*
 * Three signed 32-bit readings that default to 0. sOpticsCurrentValuesHelper marshals them as
 * laserBias, rxPower, txPower, the declaration order.
 */
package sellatix.cms.idl.Dwdm;



public final class sOpticsCurrentValues implements org.omg.CORBA.portable.IDLEntity
{
  public int laserBias = (int)0;
  public int rxPower = (int)0;
  public int txPower = (int)0;

  public sOpticsCurrentValues ()
  {
  } // ctor

  public sOpticsCurrentValues (int _laserBias, int _rxPower, int _txPower)
  {
    laserBias = _laserBias;
    rxPower = _rxPower;
    txPower = _txPower;
  } // ctor

} // class sOpticsCurrentValues
