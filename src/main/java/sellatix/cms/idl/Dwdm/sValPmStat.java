/*
 * Three sPmStat entries named min, avg and max, all null until set. sValPmStatHelper marshals them
 * in that order, and the constructor keeps the given references.
 */
package sellatix.cms.idl.Dwdm;



public final class sValPmStat implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sPmStat min = null;
  public sellatix.cms.idl.Common.sPmStat avg = null;
  public sellatix.cms.idl.Common.sPmStat max = null;

  public sValPmStat ()
  {
  } // ctor

  public sValPmStat (sellatix.cms.idl.Common.sPmStat _min, sellatix.cms.idl.Common.sPmStat _avg, sellatix.cms.idl.Common.sPmStat _max)
  {
    min = _min;
    avg = _avg;
    max = _max;
  } // ctor

} // class sValPmStat
