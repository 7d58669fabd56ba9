/*
 * Struct with a single signed 16-bit channelId, default 0, so values span -32768 to 32767.
 */
package sellatix.cms.idl.Dwdm;



public final class sTandemMonitor implements org.omg.CORBA.portable.IDLEntity
{
  public short channelId = (short)0;

  public sTandemMonitor ()
  {
  } // ctor

  public sTandemMonitor (short _channelId)
  {
    channelId = _channelId;
  } // ctor

} // class sTandemMonitor
