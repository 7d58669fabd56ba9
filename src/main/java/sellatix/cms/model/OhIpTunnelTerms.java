/*
 * Supplies the overhead IP tunnel terminations to the OhTerms base by asking the overhead factory
 * reference for its tunnel termination list on every read, through a non-cached value. Each item
 * is then mapped to an object index and wrapped in an OhIpTunnelTermModel. Items come in two
 * shapes: sOverheadIpTunnelItem carries its index inside its embedded term, while
 * OverheadTermination needs a lookup through getConnectionObjIndex.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.OverheadTermination;
import sellatix.cms.idl.SonetTopology.sOverheadIpTunnelItem;
import sellatix.cms.idl.SonetTopology.sOverheadTermItem;

import org.omg.CORBA.UserException;

public class OhIpTunnelTerms extends OhTerms {

  /**
   * Field initializers run after the super constructor returns, so node here is whatever the base
   * constructor has set.
   */
  private GetOhIpTunnelItems getOhIpTunnelItems = new GetOhIpTunnelItems(node, //
      "OhIpTunnelTerms.GetOhIpTunnelTermItems");

  private class GetOhIpTunnelItems extends NonCachedValue {
    public GetOhIpTunnelItems(NodeModelDelegate node, String logname) {
      super(node, logname);
    }

    @Override
    public Object getValue() {
      return getOverheadFactoryRef().getOverheadIpTunnelTermList();
    }

    public Object outer() {
      return OhIpTunnelTerms.this;
    }
  }; /* class GetOhIpTunnelItems; */

  public OhIpTunnelTerms(OhConnectionModelsDelegate node) {
    super(node);
  }

  @Override
  protected Object[] getConnectionItems() {
    try {
      return (Object[]) getOhIpTunnelItems.get();
    } catch (UserException ex) {
      // The checked CORBA UserException is handed to doUnknown, and the exception it returns is
      // thrown in its place.
      throw NodeModelDelegate.doUnknown(db, "getConnectionItems", ex);
    }
  }

  @Override
  protected Integer getIdlObjIdx(Object idlConn) {
    // A null item yields a null index, where any other unknown type throws.
    if (idlConn == null)
      return null;
    if (idlConn instanceof sOverheadIpTunnelItem) {
      sOverheadIpTunnelItem item = (sOverheadIpTunnelItem) idlConn;
      sOverheadTermItem term = item.overheadTerm;
      return new Integer(term.objIndex);
    } else if (idlConn instanceof OverheadTermination) {
      Integer idx = null;
      try {
        // The lookup is done while holding this object's monitor.
        synchronized (this) {
          idx = (Integer) getConnectionObjIndex.get(idlConn);
        }
      } catch (UserException ex) {
        // If the lookup fails, the stack trace is printed and null is returned.
        db.printStackTrace(ex);
      }
      return idx;
    } else
      throw new IllegalArgumentException("The idlConn needs to be " + "either sOverheadIpTunnelTermItem " + "or OverheadTermination objects");
  }

  @Override
  protected ConnectionModel createConnectionModel(NodeModelDelegate node, Object idlConn) {
    // A null item fails both instanceof tests, so it ends in the IllegalStateException below.
    if (idlConn instanceof OverheadTermination)
      return new OhIpTunnelTermModel(node, (OverheadTermination) idlConn, this);
    if (idlConn instanceof sOverheadIpTunnelItem)
      return new OhIpTunnelTermModel(node, (sOverheadIpTunnelItem) idlConn, this);
    throw new IllegalStateException("Unknown idlConnection object");
  }

}
