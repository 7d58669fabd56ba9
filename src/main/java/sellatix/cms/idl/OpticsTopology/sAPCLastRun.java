/*
 * Public-field struct that pairs an eApcProgressStatus value with an int node number.
 * sAPCLastRunHelper encodes and decodes it field by field.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sAPCLastRun implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.OpticsTopology.eApcProgressStatus lastRunStatus = null;
  public int abortedNode = (int)0;

  /**
   * Leaves lastRunStatus null and abortedNode 0 until the caller or the helper's read sets them.
   */
  public sAPCLastRun ()
  {
  } // ctor

  public sAPCLastRun (sellatix.cms.idl.OpticsTopology.eApcProgressStatus _lastRunStatus, int _abortedNode)
  {
    lastRunStatus = _lastRunStatus;
    abortedNode = _abortedNode;
  } // ctor

} // class sAPCLastRun
