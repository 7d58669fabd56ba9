/*
 * Identifies the object an alarm refers to with a plain struct of public fields: an ObjectType,
 * two int numbers, two char-array names and four short codes.
 */
package sellatix.cms.idl.Alarm;


//
// IDL:Alarm/sObjectIdent:1.0
//

public final class sObjectIdent implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Null until set; the helper writes it through ObjectTypeHelper.
   */
  public sellatix.cms.idl.Common.ObjectType type = null;
  public int index = (int)0;
  public int entityType = (int)0;
  /**
   * Char arrays, not Strings; the helper writes their lengths, so name and detectName must be
   * non-null before writing.
   */
  public char name[] = null;
  public short eqType = (short)0;
  public short portNumber = (short)0;
  public short stsWidth = (short)0;
  public short portType = (short)0;
  public char detectName[] = null;

  public sObjectIdent ()
  {
  }

  public sObjectIdent (sellatix.cms.idl.Common.ObjectType _type, int _index, int _entityType, char[] _name, short _eqType, short _portNumber, short _stsWidth, short _portType, char[] _detectName)
  {
    type = _type;
    index = _index;
    entityType = _entityType;
    name = _name;
    eqType = _eqType;
    portNumber = _portNumber;
    stsWidth = _stsWidth;
    portType = _portType;
    detectName = _detectName;
  }

}
