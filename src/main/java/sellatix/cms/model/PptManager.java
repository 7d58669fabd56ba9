/*
 * Runs one PPT request at a time against a node's circuit service and delivers the results to a
 * listener. startPpt claims the started flag, obtains an id, registers with the node dispatcher
 * for result objects carrying that id, and then sends the wavelength and trace nodes. When the
 * dispatcher calls update, the manager unregisters, fetches the result items, converts each one
 * into a PptData of per-port power, threshold and id arrays, and hands the list to the listener
 * before releasing the flag. Each remote call is wrapped in a small NonCachedValue subclass whose
 * getValue does the work.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.OpticsTopology.sPptItem;
import sellatix.cms.idl.OpticsTopology.sPptNode;
import sellatix.cms.idl.OpticsTopology.sPptParams;
import sellatix.util.KDebug;
import sellatix.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicBoolean;

import org.omg.CORBA.UserException;

public final class PptManager implements Observer {
  private IPptListener recipient;
  private KDebug db;
  private int pptId;
  private NodeModelDelegate node;
  /**
   * Allows one run at a time; it is cleared on every failure path in startPpt and after results
   * are delivered.
   */
  private AtomicBoolean started = new AtomicBoolean(false);
  
  private static class GetId extends NonCachedValue {
    
    public GetId(NodeModelDelegate delegate) {
      super(delegate);
    }
    
    @Override
    protected Object getValue() {
      return new Integer(node.getIorRepository().getOchncCircuitsRef().getNextPptId());
    }
    
  }
  
  private static class GetResult extends NonCachedValue {
    
    private int pptId;

    public GetResult(NodeModelDelegate delegate, int pptId) {
      super(delegate);
      this.pptId = pptId;
    }
    
    @Override
    protected Object getValue() {
      return node.getIorRepository().getOchncCircuitsRef().getPptResult(pptId);
    }
    
  }
  
  /**
   * Returns null because only the start call's side effect matters; startPpt ignores the value.
   */
  private static class Start extends NonCachedValue {
    
    private int pptId;
    private sPptParams params;
    
    public Start(NodeModelDelegate delegate, sPptParams params, int pptId) {
      super(delegate);
      this.params = params;
      this.pptId = pptId;
    }
    
    @Override
    protected Object getValue() {
      node.getIorRepository().getOchncCircuitsRef().startPpt(params, pptId);
      return null;
    }
    
  }
  
  /**
   * The arrays are stored without copying, and the same index across the three arrays describes
   * the same port entry.
   */
  private static class PptData implements IPptData {
    
    private IIpAddr nodeIp;
    private int[] interfaceIds;
    private long[] values;
    private long[] thresholds;
    
    public PptData(IIpAddr nodeIp, int[] interfaceIds, 
        long[] values, long[] thresholds) {
      this.nodeIp = nodeIp;
      this.interfaceIds = interfaceIds;
      this.values = values;
      this.thresholds = thresholds;
    }
    
    public int[] getInterfaceIds() {
      return interfaceIds;
    }

    public long[] getPowerValues() {
      return values;
    }

    public long[] getThresholds() {
      return thresholds;
    }

    public IIpAddr getNodeIp() {
      return nodeIp;
    }
    
  }
  
  public PptManager(NodeModelDelegate delegate, KDebug debug) {
    node = delegate;
    db = debug;
  }
  
  public boolean startPpt(int wavelength, List<Pair<IIpAddr, Integer>> traceNodes, IPptListener listener) {
    // compareAndSet makes a second call fail at once while a run is in progress.
    if(!started.compareAndSet(false, true)) return false;
    recipient = listener;
    Object result;
    try {
      result = new GetId(node).get();
    } catch (AbstractCmsIOException e) {
      if(db.on())
        db.print("PptManager: AbstractCmsIOException");
      started.set(false);
      return false;
    } catch (UserException e) {
      if(db.on())
        db.print("PptManager: UserException");
      started.set(false);
      return false;
    }
    // A result that is not an Integer skips the start and reaches the reset at the end.
    if(result instanceof Integer) {
      pptId = ((Integer) result).intValue();
      // Registering before the start call means that a result posted as soon as the run begins
      // already has an observer.
      node.getDispatcher().addObserver(
            ObjectType.ObjectPptResult, pptId, this);
      List<sPptNode> pol = new ArrayList<sPptNode>(traceNodes.size());
      for(Pair<IIpAddr, Integer> item : traceNodes) {
        pol.add(new sPptNode(
            IpAddrFactory.getIpAddr(item.getFirst()), 
            item.getSecond().intValue()));
      }
      sPptParams params = new sPptParams(pol.toArray(new sPptNode[0]), 
                eWavelength.from_int(wavelength));
      try {
        // On success the flag stays set until update delivers the results; exceptions fall through
        // to the reset below.
        new Start(node, params, pptId).get();
        return true;
      } catch (AbstractCmsIOException e) {
        if(db.on())
          db.print("PptManager: AbstractCmsIOException");
      } catch (UserException e) {
        if(db.on())
          db.print("PptManager: UserException");
      }
    }
    started.set(false);
    return false;
  }
  
  public void update(Observable o, Object arg) {
    if(recipient!=null)
      node.getDispatcher().deleteObserver(
          ObjectType.ObjectPptResult, pptId, this);
    List<IPptData> values = new ArrayList<IPptData>();
    try {      
      Object result = new GetResult(node, pptId).get();
      // An unexpected result type returns early, but the finally block still runs, so the listener
      // receives an empty list.
      if(!(result instanceof sPptItem[])) return;
      for (sPptItem item : (sPptItem[]) result) {
        // An evList of 2 entries gives three arrays of length 2, where index i holds the power,
        // threshold and port id of evList[i].
        int len = item.evList.length;
        long[] elems = new long[len];
        long[] thresh = new long[len];
        int[] ids = new int[len];
        for(int i = 0; i < len; i++) {
          elems[i] = item.evList[i].power;
          thresh[i] = item.evList[i].threshold;
          ids[i] = item.evList[i].portId;
        }
        values.add(new PptData(
            IpAddrFactory.getIIpAddr(item.ipAddr), 
            ids, 
            elems, 
            thresh));
      }
    } catch (AbstractCmsIOException e) {
      if(db.on())
        db.print("PptManager: AbstractCmsIOException");
    } catch (UserException e) {
      if(db.on())
        db.print("PptManager: UserException");
    } finally {
      // Runs on every path, so the listener always gets the items converted before any exception,
      // and the flag is released for the next run.
      recipient.onPptResult(values);
      started.set(false);
    }
  }

}
