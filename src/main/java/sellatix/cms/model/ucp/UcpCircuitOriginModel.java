/*
 * Models one UCP circuit origin, keeping a local copy of the sCircuitOrigin fields beyond those
 * held by AbstractUcpCircuitModel. The constructor fills the copy, and updateLocal refreshes it by
 * fetching the origin by nindex through the node's IOR repository. delete and setCircuitId send
 * changes through the origins reference, keyed by the inherited index. delete also detaches the
 * model from its UcpCircuitOrigins parent. Each repository call is wrapped in a NonCachedValue.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Ucp.sTnaAddr;
import sellatix.cms.idl.UcpCircuits.sCircuitOrigin;
import sellatix.cms.idl.UcpCircuits.sEgressLabel;
import sellatix.cms.idl.UcpCircuits.xNoSuchCircuitOrigin;
import sellatix.cms.model.CircuitIdFactory;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.NoSuchCircuitOrigin;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class UcpCircuitOriginModel extends AbstractUcpCircuitModel implements IUcpCircuitOriginModel {
  private UcpCircuitOrigins parent;
  private int originIf;
  private sTnaAddr termTna;
  private short gpid;
  private short sla;
  private sEgressLabel egressLabel;
  private short tunnelId;
  private boolean concatenated;
  private int nindex;

  /**
   * Expects data as an Object array holding the Integer index at position 0.
   */
  private class DeleteOrigin extends NonCachedValue {
    public DeleteOrigin(NodeModelDelegate node, String debugKey) {
      super(node, debugKey);
    }
    protected void setValue(Object data) throws UserException {
      Integer index = (Integer)((Object[])data)[0];
      node.getIorRepository().getUcpCircuitOriginsRef().delete(index.intValue());
    }
    public Object outer() {
      return UcpCircuitOriginModel.this;
    }
  }
  private DeleteOrigin deleteOrigin;
  
  /**
   * Reads by nindex, the copy of the index taken at construction.
   */
  private class OriginInfo extends NonCachedValue {
    public OriginInfo(NodeModelDelegate node, String debugKey) {
      super(node, debugKey);
    }
    protected Object getValue() throws UserException {
      return node.getIorRepository().getUcpCircuitOriginsRef().get(nindex);
    }
    public Object outer() {
      return UcpCircuitOriginModel.this;
    }
  }
  private OriginInfo originInfo;
  
  /**
   * Writes the circuit id through the origins reference, keyed by this object's index.
   */
  private class CktId extends NonCachedValue {
    public CktId(NodeModelDelegate node, String debugKey) {
      super(node, debugKey);
    }
    protected void setValue(Object data) throws UserException {
      Object[] args = (Object[])data;
      node.getIorRepository().getUcpCircuitOriginsRef().setCircuitId(((Integer)args[0]).intValue(),
        (sCircuitId)args[1]);
    }
    public Object outer() {
      return UcpCircuitOriginModel.this;
    }
  }
  private CktId cktId;
  
  public UcpCircuitOriginModel(NodeModelDelegate node, UcpCircuitOrigins theParent, 
      sCircuitOrigin sCO, SDebug parentDebug) {
    super(node, sCO.objIndex, sCO.circuitId, sCO.cktSize, sCO.state, sCO.label,
      node.getChildDebug(UcpCircuitOriginModel.class));
    // Copies the inherited index, read only after the superclass constructor has run.
    nindex = index;
    parent = theParent;
    originIf = sCO.originInterface;
    termTna = sCO.termTna;
    gpid = sCO.gPid;
    sla = sCO.sla;
    egressLabel = sCO.egressLabel;
    tunnelId = sCO.tunnelId;
    concatenated = sCO.concatenated;
    deleteOrigin = new DeleteOrigin(node, "UcpCircuitOriginModel::deleteOrigin");
    originInfo = new OriginInfo(node, "UcpCircuitOriginModel::originInfo");
    cktId = new CktId(node, "UcpCircuitOriginModel::circuitId");
  }

  public int getOriginInterface() {
    return originIf;
  }

  /**
   * Builds a new ITnaAddr from the stored struct on each call.
   */
  public ITnaAddr getTerminationTna() {
    return TnaAddrFactory.getITnaAddr(termTna);
  }

  public short getGpid() {
    return gpid;
  }

  public short getSla() {
    return sla;
  }

  public IEgressLabel getEgressLabel() {
    return EgressLabelFactory.getIEgressLabel(egressLabel);
  }

  public short getTunnelId() {
    return tunnelId;
  }

  public boolean getConcatentated() {
    return concatenated;
  }

  protected ObjectType getObjectType() {
    return ObjectType.ObjectUcpOrigin;
  }

  /**
   * Skipped when either parent or node is null.
   */
  protected void removeFromParent() {
    if ((parent != null) && (node != null)) {
      parent.remove(this);
    }
  }

  /**
   * All assignments follow the get, so a failed fetch leaves every field at its earlier value;
   * super.updateLocal still runs in that case.
   */
  protected void updateLocal() {
    sCircuitOrigin sCO = null;
    try {
      sCO = (sCircuitOrigin) originInfo.get();
      circuitId = sCO.circuitId;
      cktSize = sCO.cktSize;
      state = sCO.state;
      label = sCO.label;
      originIf = sCO.originInterface;
      termTna = sCO.termTna;
      gpid = sCO.gPid;
      sla = sCO.sla;
      egressLabel = sCO.egressLabel;
      tunnelId = sCO.tunnelId;
      concatenated = sCO.concatenated;
    } catch (xNoSuchCircuitOrigin ex) {
      SDebug.printStackTrace(ex);
    } catch (UserException ex) {
      SDebug.printStackTrace(ex);
    } 
    super.updateLocal();
  }
  
  /**
   * Parent removal and dispose run only after the repository delete succeeds. Any other
   * UserException is only logged, and the model then stays in its parent.
   */
  public void delete() throws NoSuchCircuitOrigin {
    try {
      Object[] inArgs = new Object[1];
      inArgs[0] = new Integer(index);
      deleteOrigin.set(inArgs);
      
      if ((parent != null) && (node != null)) {
        parent.remove(this);
      }
      dispose();
    } catch (xNoSuchCircuitOrigin ex) {
      throw new NoSuchCircuitOrigin(AnnotatedException.getString(ex));
    } catch (UserException ex) {
      SDebug.printStackTrace(ex);
    } 
  }

  /**
   * Failures are logged, not thrown. The local circuitId field is not changed here and is next
   * refreshed by updateLocal.
   */
  public void setCircuitId(ICircuitId cktId) {
    try {
      Object[] inArgs = new Object[2];
      inArgs[0] = new Integer(index);
      inArgs[1] = CircuitIdFactory.getCircuitId(cktId);
      this.cktId.set(inArgs);
    } catch (xNoSuchCircuitOrigin ex) {
      SDebug.printStackTrace(ex);
    } catch (UserException ex) {
      SDebug.printStackTrace(ex);
    }
  }
  
  protected void printString(SDebug db) {
    super.printString(db);
    db.println("nIndex: " + nindex + " originIf: " + originIf + " gpid: " + gpid + " sla " + sla
      + " tunnelId: " + tunnelId + " concatenated: " + concatenated);
    db.print("TermTna:: ");
    // Picks which sub-address to print from the type code; codes other than 0, 1 and 2 print as
    // unknown.
    if (termTna.type.value() ==  0) {
      db.println("Type: IPV4 IpAddr: " + termTna.ipAddr.addr);
    } else if (termTna.type.value()  == 1) {
      db.println("Type: IPV6 IpAddr: " + termTna.ipAddr.addr);
    } else if (termTna.type.value() == 2) {
      db.println("Type: NSAP NsapAddr: " + termTna.nsap.addr);
    } else {
      db.println("Type: UNKNOWN");
    } 
    db.println("Egresslabel:: PortId: " + egressLabel.portId + " Label:: s: " + egressLabel.label.s + " u: " + 
               egressLabel.label.u + " k: " + egressLabel.label.k + " l: " + egressLabel.label.l + " m: " + egressLabel.label.m);
  }
}
