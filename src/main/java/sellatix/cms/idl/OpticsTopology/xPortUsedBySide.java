/*
 * Defines a CORBA user exception reporting a busy port index in the int field portBusy.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xPortUsedBySide extends org.omg.CORBA.UserException
{
  public int portBusy;

  public xPortUsedBySide ()
  {
    super(xPortUsedBySideHelper.id());
  } // ctor


  /**
   * The message concatenates id and reason with no separator, e.g. reason "x" yields
   * "IDL:OpticsTopology/xPortUsedBySide:1.0x".
   */
  public xPortUsedBySide (String $reason, int _portBusy)
  {
    super(xPortUsedBySideHelper.id() + "" + $reason);
    portBusy = _portBusy;
  } // ctor


  public xPortUsedBySide (int _portBusy)
  {
    super(xPortUsedBySideHelper.id());
    portBusy = _portBusy;
  } // ctor

} // class xPortUsedBySide
