/*
 * Presents one overhead termination on a node, reached through a remote OverheadTermination
 * reference, as a model object. Each remote attribute sits in an inner CachedValue subclass whose
 * getValue/setValue make the remote call. The public getters and setters call get()/set() on those
 * caches and translate exceptions: xUnsupportedOperation becomes UnsupportedOperationException,
 * specific IDL exceptions become model exceptions such as DuplicateDccNum, ConfigError, Busy and
 * NoLanAccess, and any other UserException goes through NodeModelDelegate.doUnknown. init,
 * updateLocal and dispose fan out to the eight caches. Channel type, port indexes, shelf and usage
 * checks are all derived from the cached termination structure.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Equipment.ePCMCoding;
import sellatix.cms.idl.If.eUdcRate;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.Node.xDuplicateDcc;
import sellatix.cms.idl.SonetMedia.sOverheadTerm;
import sellatix.cms.idl.SonetTopology.OverheadTermination;
import sellatix.cms.idl.SonetTopology.sOverheadTermItem;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.cms.idl.SonetTopology.xNoLanAccess;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.UserException;

public class OhTermModel extends ConnectionModel implements IOhTermModel
{
        /**
         * Read-only cache of the termination's object index; it is filled either by a remote fetch
         * or by setAttributes.
         */
        protected class ObjIndex extends CachedValue
        {
          public ObjIndex(NodeModelDelegate del)
          { super(del, "OhTermModel.objIndex"); }

          protected Object getValue() 
          { 
            // Boxed because the cache holds Objects; getObjIndex casts back to Integer and
            // unboxes.
            return new Integer(getOhTerminationRef().objIndex());
          }
          
          protected void setValue(Object val)
          { throw new IllegalStateException("Should not be called");}
        }
        
        //===============================================    
        protected class CircuitId extends CachedValue
        {
          public CircuitId(NodeModelDelegate del)
          { super(del, "OhTermModel.circuitId"); }

          protected Object getValue() 
          { 
            if (db.on()) db.finer("Making CORBA call for circuitId");
            // The raw sCircuitId is cached; getCircuitId converts it to an ICircuitId through
            // CircuitIdFactory on every read.
            return getOhTerminationRef().circuitId();
          }
          
          /**
           * The cast expects the sCircuitId that setCircuitId builds with
           * CircuitIdFactory.getCircuitId.
           */
          protected void setValue(Object val)
          { getOhTerminationRef().circuitId((sCircuitId)val); }
        }
        
        //===============================================
        protected class OhTerm extends CachedValue
        {
          public OhTerm(NodeModelDelegate del)
          { super(del, "OhTermModel.ohTerm"); }

          protected Object getValue() 
          { 
            if (db.on()) db.finer("Making CORBA call for overhead termination");
            // This sOverheadTerm structure feeds getOhTerm and, through it, the channel type,
            // optical port index and AIC port index.
            return getOhTerminationRef().term();
          }
          
          protected void setValue(Object val)
          { throw new IllegalStateException("Should not be called");}
        }
        
    //===============================================
    private class OwPCMCoding extends CachedValue
    {
      public OwPCMCoding(NodeModelDelegate d)
      { super(d, "OhTermModel.owPCMCoding"); }
      
      protected Object getValue() throws xUnsupportedOperation
      {
        if (db.on()) db.finer("Making CORBA call for getting PCM coding");
        // An xUnsupportedOperation raised here leaves get() and is turned into
        // UnsupportedOperationException by getOwTermPCMCoding.
        return getOhTerminationRef().getOrderwireTermPCMCoding();
      }
      
      protected void setValue(Object value) throws xUnsupportedOperation
      {
        if (db.on()) db.finer("Making CORBA call for setting PCM coding");
        // The value is the ePCMCoding that setOwTermPCMCoding builds from its int argument after
        // its support check.
        getOhTerminationRef().setOrderwireTermPCMCoding((ePCMCoding)value);
      }
    }
    
    //===============================================
    private class OspfEnable extends CachedValue
    {
      public OspfEnable(NodeModelDelegate d)
      { super(d, "OhTermModel.ospfEnable"); }
      
      protected Object getValue() throws xUnsupportedOperation
      {
        if (db.on())
          db.finer("Making CORBA call for getting OspfEnable");
        return new Boolean(getOhTerminationRef().isOspfEnable());
      }

      protected void setValue(Object value) throws xUnsupportedOperation,xDuplicateDcc
      {
        if (db.on()) db.finer("Making CORBA call for setting OspfEnable");
        // An xDuplicateDcc from the node passes out of set() and is wrapped as DuplicateDccNum by
        // setOspfEnable.
        getOhTerminationRef().setOspfEnable(((Boolean)value).booleanValue());
      }
    }
    
    /**
     * Cache for the far-end-foreign flag; only the plain get and the one-argument set are usable,
     * and the indexed get and argument-less set throw UnsupportedOperationException.
     */
    private class FarEndForeign extends CachedValue
    {
        FarEndForeign( NodeModelDelegate del )
        {
            super( del, "OhTermModel.FarEndForeign" );
        }

        protected Object getValue( )
        {
            return new Boolean( getOhTerminationRef().isFarEndForeign() );
        }

        protected Object getValue( Object ind )
        {
            throw new UnsupportedOperationException();
        }

        protected void setValue( )
        {
            throw new UnsupportedOperationException();
        }

        protected void setValue( Object val )
        {
            getOhTerminationRef().setFarEndIsForeign( ((Boolean)val).booleanValue() );
        }
    }
    
    /**
     * Cache for the far-end IP address with the same supported forms as FarEndForeign; setValue
     * may raise xConfigError, which setFarEndIpAddress wraps as ConfigError.
     */
    private class FarEndIpAddress extends CachedValue
    {
        FarEndIpAddress( NodeModelDelegate del )
        {
            super( del, "OhTermModel.FarEndIpAddress" );
        }

        protected Object getValue( )
        {
            return getOhTerminationRef().getFarEndIpAddress();
        }

        protected Object getValue( Object ind )
        {
            throw new UnsupportedOperationException();
        }

        protected void setValue( )
        {
            throw new UnsupportedOperationException();
        }

        protected void setValue( Object val )
            throws xConfigError
        {
            getOhTerminationRef().setFarEndIpAddress( (sIpAddr)val );
        }
    }
    
    //===============================================
    private class Destroy extends NonCachedValue
    {
      /**
       * A non-cached action: calling set() with no value runs the remote destroy each time, so it
       * takes no part in init, update or dispose.
       */
      public Destroy(NodeModelDelegate dg)
      { super(dg, "OhTermModel.destroy"); }
      
      /**
       * xBusy and xNoLanAccess pass to localDestroy, which wraps them as Busy and NoLanAccess.
       */
      protected void setValue() throws xBusy, xNoLanAccess
      { getOhTerminationRef().destroy(); }
    }

    //===============================================
    private class UdcDataRate extends CachedValue
    {
        public UdcDataRate(NodeModelDelegate delegate)
        { super(delegate, "OhTermModel.udcDataRate"); }

        /**
         * Only reading is defined here; this class declares no setter for the UDC rate.
         */
        protected Object getValue() throws xUnsupportedOperation
        {
          if (db.on()) db.finer("Making CORBA call for getting Udc Rate");
          return getOhTerminationRef().getUdcRate();
        }
      }
    
    //===============================================
    protected ObjIndex objIndex = null;
    protected CircuitId circuitId = null;
    protected OhTerm ohTerm = null;
    /**
     * The remote reference that every cache and the Destroy action call through; it is assigned
     * only in the constructor.
     */
    private OverheadTermination ohTerminationRef = null;
    private OwPCMCoding owPCMCoding =null;
    private OspfEnable ospfEnable =null;
    private FarEndForeign farEndForeign = null;
    private FarEndIpAddress farEndIpAddress = null;
    /**
     * Cached toString text; init, updateLocal and destroy null it so the next toString rebuilds
     * it.
     */
    protected String description = null;
    private UdcDataRate udcDataRate = null;
    private Destroy destroy = null;

    /**
     * Delegates to the reference constructor, which creates the caches, and only then seeds
     * objIndex, circuitId and ohTerm from the item; setAttributes before the caches exist would
     * fail.
     */
    public OhTermModel(NodeModelDelegate dg, sOverheadTermItem item,
       Connections parent)
    {
      this(dg, item.termination, parent);
      setAttributes(item);
    }
    
    public OhTermModel(NodeModelDelegate dg,
      OverheadTermination ohTermNative, Connections parent)
    {
      super(dg, parent, dg.getChildDebug(OhTermModel.class));
      ohTerminationRef = ohTermNative;
      objIndex = new ObjIndex(dg);
      circuitId = new CircuitId(dg);
      ohTerm = new OhTerm(dg);
      owPCMCoding = new OwPCMCoding(dg);
      ospfEnable = new OspfEnable(dg);
      farEndForeign = new FarEndForeign( dg );
      farEndIpAddress = new FarEndIpAddress( dg );
      // Destroy is created but left out of init, updateLocal and dispose because it holds no
      // value.
      destroy = new Destroy(dg);
      udcDataRate = new UdcDataRate(dg);
    }
    
    public OverheadTermination getOhTerminationRef()
    { return ohTerminationRef; }
    
    public void init()
    {
      // The superclass is reset first, then the cached description and all eight caches.
      super.init();
      description = null;
      objIndex.init();
      circuitId.init();
      ohTerm.init();
      owPCMCoding.init();
      ospfEnable.init();
      farEndForeign.init();
      farEndIpAddress.init();
      udcDataRate.init();
    }
    
    protected ObjectType getObjectType()
    { return ObjectType.ObjectOverheadTerm; }
    
    /**
     * Drops the description and has each cache update, then marks this model changed before the
     * superclass update runs.
     */
    protected void updateLocal()
    {
      description = null;
      objIndex.update();
      circuitId.update();
      ohTerm.update();      
      owPCMCoding.update();
      ospfEnable.update();
      farEndForeign.update();
      farEndIpAddress.update();
      udcDataRate.update();
      setChanged();
      super.updateLocal();
    }
    
    public void dispose()
    {
      objIndex.dispose();
      circuitId.dispose();
      ohTerm.dispose();
      owPCMCoding.dispose();
      ospfEnable.dispose();
      farEndForeign.dispose();
      farEndIpAddress.dispose();
      udcDataRate.dispose();
      super.dispose();
    }
    
    public void destroy()
    {
      // The description is cleared after the superclass destroy so a later toString does not reuse
      // text built before destruction.
      super.destroy();
      description = null;
    }
    
    public int getObjIndex() 
    { 
      try
      { return ((Integer)objIndex.get()).intValue(); }
      catch (UserException ex)
      { 
        // doUnknown builds the unchecked exception that is thrown for any user exception not
        // handled more specifically.
        throw NodeModelDelegate.doUnknown(db, "getObjIndex", ex); 
      }
    }
    
    public ICircuitId getCircuitId() 
    { 
      try
      { return CircuitIdFactory.getICircuitId((sCircuitId)circuitId.get()); }
      catch (UserException ex)
      { 
        throw NodeModelDelegate.doUnknown(db, "getCircuitId", ex); 
      }
    }
    
    public void setCircuitId(ICircuitId val)
    {
      // The ICircuitId is converted to the IDL structure before it reaches the cache and, through
      // CircuitId.setValue, the node.
      try
      { circuitId.set(CircuitIdFactory.getCircuitId(val)); }
      catch (UserException ex)
      { 
        throw NodeModelDelegate.doUnknown(db, "setCircuitId", ex); 
      }
    }
    
    /**
     * Passes CmsObjectNotExistException on to the caller when the object is gone on the node.
     */
    public IOhTerm getOhTerm() 
    {
      // CmsObjectNotExistException is rethrown unchanged, after a stack trace when debugging, so
      // callers such as toString can detect a termination that no longer exists.
      try
      { return OhTermFactory.getIOhTerm((sOverheadTerm)ohTerm.get()); }
      catch (CmsObjectNotExistException qe)
      {
        if (db.on()) SDebug.printStackTrace(qe); 
        throw qe;
      }
      catch (UserException ex)
      { 
        throw NodeModelDelegate.doUnknown(db, "getOhTerm", ex); 
      }
    }    
    
    public void setOhTerm(IOhTerm val)
    {
      try
      { ohTerm.set(OhTermFactory.getOhTerm(val)); }
      catch (UserException ex)
      { 
        throw NodeModelDelegate.doUnknown(db, "setOhTerm", ex); 
      }
    }

    /*
     * Returns the value of the "Orderwirem Termination PCM coding" attribute 
     * associated with this overhead termination. If an unexpected error occur, 
     * an exception is thrown.
     *
     * @return the PCM coding type
     * @throws UnsupportedOperationException if the coding type is not
     *         supported by the CORBA interface.
     *
     */
    public int getOwTermPCMCoding()
    {
      // value() yields the enum's int code, the same kind of code setOwTermPCMCoding accepts.
      try
      { return ((ePCMCoding)owPCMCoding.get()).value(); }
      catch(xUnsupportedOperation unsExc)
      { throw new UnsupportedOperationException(unsExc.getMessage()); }
      catch (UserException ex)
      {
        throw NodeModelDelegate.doUnknown(db, "getOwTermPCMCoding", ex);
      }
    }

    /*
     * Checks if the given coding type is suported by this overhead termination.
     *
     * @param coding the coding type to be checked
     * @return <code>true</code> if the coding type is suported;
     *         <code>false</code> otherwise.
     */
    public boolean supportOwTermPCMCoding(int coding)
    {
      // Only coding 1 is restricted: it is allowed when the AIC port model exists and its parent
      // is an AiciModuleModel. For example, coding 1 with no entity at the AIC port index gives
      // null and returns false, while coding 0 or 2 returns true without any lookup.
      switch(coding)
      {
          case 1:
            IEntityModel model = getAicPortModel();
            return model != null &&
                   model.getParent() instanceof AiciModuleModel;
          default:
            return true;
      }
    }

    /*
     * Sets the value of the "Orderwirem Termination PCM coding" attribute 
     * associated with this overhead termination. If an unexpected error occur, 
     * an exception is thrown.
     *
     * @param coding the PCM coding type
     * @throws UnsupportedOperationException if the coding attribute cannot be 
     *         changed. This may occur when the PCM coding is read-only, or
     *         the operation may not be supported by the CORBA interface.
     * @throws IllegalArgumentException if the provided value is invalid
     *
     */
    public void setOwTermPCMCoding(int coding)
    {
      // The check runs before any remote call, so a rejected coding never reaches the node.
      if (!supportOwTermPCMCoding(coding))
        throw new IllegalArgumentException("The coding type " + coding +
                                           " is not supported.");

      try
      {
        owPCMCoding.set(ePCMCoding.from_int(coding));
      }
      catch(xUnsupportedOperation unsExc)
      { throw new UnsupportedOperationException(unsExc.getMessage()); }
      catch (UserException ex)
      {
        throw NodeModelDelegate.doUnknown(db, "setOwTermPCMCoding", ex);
      }
    }

    /*
     * Returns the value of the "OSPF Enable" attribute 
     * associated with this overhead termination. If an unexpected error occur, 
     * an exception is thrown.
     *
     * @return true if OSPF enabled
     * @throws UnsupportedOperationException if the attribute is not
     *         supported by the CORBA interface.
     *
     */
    public boolean isOspfEnable()
    {
      try
      { return ((Boolean)ospfEnable.get()).booleanValue();}
      catch(xUnsupportedOperation unsExc)
      { throw new UnsupportedOperationException(unsExc.getMessage()); }
      catch (UserException ex)
      {
        throw NodeModelDelegate.doUnknown(db, "isOspfEnable", ex);
      }
    }

    /*
     * Sets the value of the "OSPF Enable" attribute 
     * associated with this overhead termination. If an unexpected error occur, 
     * an exception is thrown.
     *
     * @param enable the flag indicating whether the ospf is enabled
     * @throws UnsupportedOperationException if the OSPF enable attribute cannot be 
     *         changed. This may occur when the OSPF enable is read-only, or
     *         the operation may not be supported by the CORBA interface.
     * @throws DuplicateDccNum if the node reports a duplicate DCC.
     *
     */
    public void setOspfEnable(boolean enable) throws DuplicateDccNum
    {
      try
      {
        // xUnsupportedOperation and xDuplicateDcc must be caught before the general UserException
        // so they get their own translations.
        ospfEnable.set(new Boolean(enable));
      }
      catch(xUnsupportedOperation unsExc)
      { throw new UnsupportedOperationException(unsExc.getMessage()); }
      catch (xDuplicateDcc ddExc)
      {
        throw new DuplicateDccNum(ddExc);
      }
      catch (UserException ex)
      {
        throw NodeModelDelegate.doUnknown(db, "setOspfEnable", ex);
      }
    }

    public void setFarEndIsForeign( boolean val )
    {
        try
        {
            // Boxed to match the Boolean that FarEndForeign.setValue unboxes.
            farEndForeign.set( new Boolean(val) );
        }
      	catch ( UserException ex )
      	{ throw NodeModelDelegate.doUnknown( db, "setFarEndIsForeign", ex ); }
    }

    public boolean isFarEndForeign()
    {
      	// The cached Boolean comes from FarEndForeign.getValue.
      	try
      	{ return ((Boolean)farEndForeign.get()).booleanValue(); }
      	catch (UserException ex)
      	{ throw NodeModelDelegate.doUnknown( db, "isFarEndForeign", ex ); }
    }

    public void setFarEndIpAddress( sIpAddr val )
    	throws ConfigError
    {
      	// xConfigError is caught ahead of UserException so it surfaces as the checked ConfigError
      	// declared here.
      	try
      	{ farEndIpAddress.set( val ); }
      	catch ( xConfigError cfgExc )
        { throw new ConfigError( cfgExc ); }
      	catch ( UserException ex )
      	{ throw NodeModelDelegate.doUnknown( db, "setFarEndIpAddress", ex ); }
    }

    public sIpAddr getFarEndIpAddress()
    {
      	// Returns the sIpAddr held in the cache as is.
      	try
      	{ return (sIpAddr)farEndIpAddress.get(); }
      	catch ( UserException ex )
      	{ throw NodeModelDelegate.doUnknown( db, "getFarEndIpAddress", ex ); }
    }

    public void localDestroy() throws Busy, NoLanAccess
    {
      // The remote destroy runs first; removal from the parent happens only if it succeeds, so a
      // Busy or NoLanAccess failure leaves this model in its parent.
      try
      { 
        destroy.set(); 
        parent.remove(getIndex());
      }
      catch (xBusy buExc)
      { throw new Busy(buExc); }
      catch (xNoLanAccess noExc)
      { throw new NoLanAccess(noExc); }
      catch (UserException ex)
      {
        throw NodeModelDelegate.doUnknown(db, "localDestroy", ex);
      }
    }


    public int getUdcRate()
    {
      // value() turns the cached eUdcRate into its int code.
      try
      { return((eUdcRate)udcDataRate.get()).value(); }
      catch(xUnsupportedOperation unsExc)
      { throw new UnsupportedOperationException(unsExc.getMessage()); }
      catch (UserException ex)
      {
        throw NodeModelDelegate.doUnknown(db, "getUdcRate", ex);
      }
    }

    public void setAttributes(sOverheadTermItem item)
    {
      // The object index is boxed into an Integer to match what ObjIndex.getValue caches, so
      // getObjIndex's cast works either way.
      objIndex.setValueExternally(new Integer(item.objIndex));
      circuitId.setValueExternally(item.circuitId);
      ohTerm.setValueExternally(item.term);
    }
    
    public String getName()
    { return ((OhConnectionModelsDelegate)nmd.getOhConnectionModels()).getCircuitName(getCircuitId()); }

    protected void printString(SDebug debug)
    {
      debug.fine("OhTerm : "+ this.getOhTerm());
      debug.fine("index: "+ getIndex());
      debug.fine("Circuit Name "+ getName());
      debug.fine("Observers are :");
      printObservers();
    }

    public String toString()
    {
      try
      {
        // The text is built once and reused until init, updateLocal or destroy clears description.
        if (description == null)
        {
          StringBuffer buf = new StringBuffer();
          buf.append("Overhead Termination: NodeId=");
          // The node id is printed in hexadecimal.
          buf.append(Integer.toHexString(getNodeModel().getNodeId()));
          buf.append(" OhTerm=");
          buf.append(getOhTerm());
          buf.append(" CircuitName=");
          buf.append(getName());
          // PCM coding is shown only for circuit types 2 and 3; if the node rejects the query the
          // text shows n/a rather than failing.
          if (getCircuitType() == 2 ||
             getCircuitType() == 3)
          {
            buf.append(" PCMCoding=");
            try
            { buf.append(getOwTermPCMCoding()); }
            catch (UnsupportedOperationException ex)
            { buf. append("n/a"); }
          }
          // The OSPF flag is shown only for channel types 0, 4 and 10.
          if (getChannelType() == 0 ||
            	 getChannelType() == 4 ||
            	 getChannelType() == 10)
          {
            buf.append(" OspfEnable=");
            buf.append(isOspfEnable());
          }
          description = buf.toString();
        }
        return description;
      }
      catch (CmsObjectNotExistException qe)
      {
        // A termination gone from the node yields "DELETED"; description stays null, so the next
        // call tries again.
        if (db.on()) SDebug.printStackTrace(qe); 
        return "DELETED";
      }
    }
    
    public boolean equals(Object o)
    {
      // Equality depends only on the node model and the index, not on the remote reference or any
      // cached attribute.
      if (!(o instanceof OhTermModel)) return false;
      OhTermModel other = (OhTermModel)o;
      return getNodeModel().equals(other.getNodeModel()) && 
         getIndex() == other.getIndex();
    }    

    public int getCircuitType()
    {
      // Maps the channel type to its OhChannelType and then to the corresponding circuit type's
      // index.
      return OhChannelType.getOhChannelTypeObj(getChannelType()).
        getCorrespondingCircuitType().getIndex();
    }

    public int getChannelType()
    { return getOhTerm().getChannel().getType(); }

    public int getOpticalPortIndex()
    {
      return getOhTerm().getChannel().getPortIndex();
    }
    
    public IEntityModel getAicPortModel()
    {
      // Returns null, with a stack trace when debugging, when the entity table has no entity at
      // the AIC port index.
      try
      { return getNodeModel().getEntityTable().getEntityModelByIndex(getAicPortIndex()); }
      catch (AbstractCmsNoSuchEntityException ex)
      { 
        if (db.on()) SDebug.printStackTrace(ex);
        return null;
      }
    }
    
    public IEntityModel getOpticalPortModel()
    {
      try
      { return getNodeModel().getEntityTable().getEntityModelByIndex(getOpticalPortIndex()); }
      catch (AbstractCmsNoSuchEntityException ex)
      { 
        if (db.on()) SDebug.printStackTrace(ex);
        return null;
      }
    }


    public int getAicPortIndex()
    { return getOhTerm().getPortIndex(); }

    /*
     * The pdh port for dcc is the first TDM port in the module that
     * holds the optical port.
     */
    public int getPortIndexForDcc()
    {
      // Stays -1 when the optical port is missing, is not a DWDM port, or its parent has no TDM
      // port child.
      int pdhPortIndex = -1;
      IEntityModel opticalPort = getOpticalPortModel();
      if(opticalPort != null && opticalPort instanceof IDwdmPortModel)
      {
        // Scans the optical port's siblings in the order the parent returns them and takes the
        // first TDM port.
        List children = opticalPort.getParent().getChildren();
        Iterator iter = children.iterator();
        while(iter.hasNext())
        {
          IEntityModel modToSearch = (IEntityModel)iter.next();
          if(modToSearch instanceof ITdmPortModel)
          {
            pdhPortIndex = modToSearch.getIndex();
            break;
          }
        }
      }
      return pdhPortIndex;
    }
    
    public boolean usingEntity(int entityIndex)
    {
      // Matches the entity against the optical port, the DCC TDM port and the AIC port, in that
      // order.
      return getOpticalPortIndex() == entityIndex ||
         getPortIndexForDcc() == entityIndex || getAicPortIndex() == entityIndex;
    }
    
    public boolean usingEntity(int nodeId, int entityIndex)
    { 
      INodeModel n = getNodeModel();
      // A missing node model or a different node id gives false without checking any port.
      if(n != null)
      {
        if  (n.getNodeId() == nodeId)
          return usingEntity(entityIndex);
      }
      return false;
    }

    public int[] getUsedOpticalPorts()
    { 
      // A termination uses exactly one optical port.
      int[] ports = new int[1];
      ports[0] = getOpticalPortIndex();
      return ports;
    }
    
    public int[] getUsedOpticalPorts(OhChannelType type)
    { 
      // Returns null, not an empty array, when the channel type does not match.
      return getChannelType() == type.getIndex() ? getUsedOpticalPorts() : null; 
    }
    
    public boolean usedChannel(int opticalPortIndex, OhChannelType type)
    { 
      // usingEntity also matches the DCC and AIC ports, so the given index need not be the optical
      // port itself.
      return getChannelType() == type.getIndex() && usingEntity(opticalPortIndex); 
    }
    
    /**
     * Terminations are reported as never in a roll, with connection type -1.
     */
    public boolean inRoll()
    { return false; }
    
    public int getConnectionType()
    { return -1; }
    
    /**
     * The AIC port comes first, then the optical port; missing entities are skipped, so the list
     * may be empty.
     */
    public List getPortModels()
    {
      List retVal = new ArrayList();
      IEntityModel aicMod = getAicPortModel();
      if (aicMod != null) retVal.add(aicMod);
      IEntityModel optMod = getOpticalPortModel();
      if (optMod != null) retVal.add(optMod);
      return retVal;
    }
    
    public int getShelfId()
    {
      // The AIC port's shelf wins; the optical port's is used only when the AIC port entity is
      // absent, and 1 when both are.
      IEntityModel model = getAicPortModel();
      if (model != null) return model.getShelfId();
      model = getOpticalPortModel();
      if (model != null) return model.getShelfId();
      // should never get here
      else return 1;
    }
    
    
    /**
     * Admin state is fixed: every new state is refused, the state reads as in service, and
     * setAdminState does nothing.
     */
    public boolean validateNewAdminState(int newState)
    { return false; }
    
    public eAdminState getAdminStateEnum()
    { return eAdminState.ADMIN_IS; }
    
    public void setAdminState(eAdminState newState) {}
    
    protected void delete()
    {
      // Removes this termination from the SDCC, LDCC and GCC term models, and from the OSC model
      // unless the platform is a 600, before the superclass delete.
      SdccTermConnectionModel.getInstance(nmd).deleteModel(this);
      LdccTermConnectionModel.getInstance(nmd).deleteModel(this);
      GccTermConnectionModel.getInstance(nmd).deleteModel(this);
      // there's no osc for 600
      if (!nmd.getPlatform().is600())
      {
        OscTermConnectionModel.getInstance(nmd).deleteModel(this);
      }
      super.delete();
    }
}
