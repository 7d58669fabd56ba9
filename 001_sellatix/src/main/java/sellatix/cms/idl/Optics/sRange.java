package sellatix.cms.idl.Optics;

public final class sRange implements org.omg.CORBA.portable.IDLEntity
{
  public int min = (int)0;
  public int max = (int)0;

  public sRange ()
  {
  } // ctor

  public sRange (int _min, int _max)
  {
    min = _min;
    max = _max;
  } // ctor

} // class sRange
