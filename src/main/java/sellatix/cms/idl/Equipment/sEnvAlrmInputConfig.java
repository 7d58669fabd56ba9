/*
 * Configuration record for one input: an enabled flag, an eEnvAlrmType, a free-text description,
 * the eVirtWire it drives, a raisedWhenClosed flag and a severity character.
 * sEnvAlrmInputConfigHelper marshals these fields in declaration order.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/sEnvAlrmInputConfig:1.0
//

public final class sEnvAlrmInputConfig implements org.omg.CORBA.portable.IDLEntity
{
  public boolean enabled = false;
  public sellatix.cms.idl.Equipment.eEnvAlrmType type = null;
  public String description = null;
  public sellatix.cms.idl.Equipment.eVirtWire virtualWireOutput = null;
  public boolean raisedWhenClosed = false;
  public char severity = (char)0;

  public sEnvAlrmInputConfig ()
  {
  }

  public sEnvAlrmInputConfig (boolean _enabled, sellatix.cms.idl.Equipment.eEnvAlrmType _type, String _description, sellatix.cms.idl.Equipment.eVirtWire _virtualWireOutput, boolean _raisedWhenClosed, char _severity)
  {
    enabled = _enabled;
    type = _type;
    description = _description;
    virtualWireOutput = _virtualWireOutput;
    raisedWhenClosed = _raisedWhenClosed;
    severity = _severity;
  }

}
