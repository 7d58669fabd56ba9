/*
 * Carries an AlarmManager reference for out and inout parameters, marshalling it through
 * AlarmManagerHelper in _read and _write.
 */
package sellatix.cms.idl.Alarm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : AlarmManager
 * 
 */
public final class AlarmManagerHolder implements Streamable
{
  /**
   * Stays null until set by the constructor, by the caller or by _read; _write passes it to the
   * helper as is.
   */
  public AlarmManager value = null;

  public AlarmManagerHolder() { }

  public AlarmManagerHolder(AlarmManager initialValue)
  { 
    value = initialValue; 
  }
  
  public TypeCode _type()
  {
    return AlarmManagerHelper.type();
  }  
  
  public void _read(InputStream istream)
  {
    value = AlarmManagerHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    AlarmManagerHelper.write(ostream, value);
  }

}
