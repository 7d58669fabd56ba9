/*
 * Public-field struct of three ints, a node id and two side ids, encoded by sApcDomainItemHelper
 * in that order.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sApcDomainItem implements org.omg.CORBA.portable.IDLEntity
{
  public int nodeId = (int)0;
  public int sideIn = (int)0;
  public int sideOut = (int)0;

  /**
   * All three fields stay 0 until they are set.
   */
  public sApcDomainItem ()
  {
  } // ctor

  public sApcDomainItem (int _nodeId, int _sideIn, int _sideOut)
  {
    nodeId = _nodeId;
    sideIn = _sideIn;
    sideOut = _sideOut;
  } // ctor

} // class sApcDomainItem
