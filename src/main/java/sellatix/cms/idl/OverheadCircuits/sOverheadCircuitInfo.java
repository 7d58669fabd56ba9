/*
 * Data carrier for one overhead circuit: a title, one source end and any number of destination
 * ends. All fields start null, and sOverheadCircuitInfoHelper marshals them in declaration order.
 */
package sellatix.cms.idl.OverheadCircuits;

public final class sOverheadCircuitInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String title = null;
  public sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd source = null;
  public sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd destinations[] = null;

  public sOverheadCircuitInfo ()
  {
  } // ctor

  public sOverheadCircuitInfo (String _title, sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd _source, sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd[] _destinations)
  {
    title = _title;
    source = _source;
    destinations = _destinations;
  } // ctor

} // class sOverheadCircuitInfo
