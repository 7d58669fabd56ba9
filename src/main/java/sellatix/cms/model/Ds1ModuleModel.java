/*
 * Models a DS1 card on top of the shared DS1/DS2/DS3 module model and adds three card-level
 * settings kept in cached values: transport mode, port-to-VT mapping mode and card retiming. On
 * the DS1/E1 56 line card, SONET transport or industry mapping makes port numbers computable from
 * path numbers in blocks of 28. Otherwise ports are matched one at a time. updateLocal refreshes
 * all three cached values, and dispose releases them before the superclass does. Several feature
 * checks are answered from fixed equipment type codes.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eCardTransportMode;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.ePortToVtMappingMode;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xUnsupportedTransportMode;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoLoNum;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

import java.util.LinkedList;
import java.util.List;

public class Ds1ModuleModel extends Ds123ModuleModel implements IDs1Timing, IDs1Retiming
{
	/**
	 * Supplies the node reads and writes for the card transport mode, addressed through the card
	 * module reference by this module's entityIndex.
	 */
	private class CardTransportMode extends CachedValue
	{
		public CardTransportMode(String debugName)
		{
			super(Ds1ModuleModel.this.node, debugName);
		}
		protected void setValue(Object arg) 
		throws 	xProvisionError, 
                xWrongEquipmentType, 
				xNoSuchEquipment, 
				xNotSupportedOnEquipment, 
				xUnsupportedTransportMode
		{
			getCardModuleRef().setCardTransportMode(entityIndex, (eCardTransportMode) arg);
		}
		protected Object getValue() 
		throws 	xWrongEquipmentType, 
				xNoSuchEquipment
		{
			return getCardModuleRef().getCardTransportMode(entityIndex);
		}
        public Object outer() { return Ds1ModuleModel.this; }
	}
    
    /**
     * Same shape as the transport mode value, for the port-to-VT mapping mode.
     */
    private class PortToVtMappingMode extends CachedValue
    {
        public PortToVtMappingMode(String debugName)
        {
            super(Ds1ModuleModel.this.node, debugName);
        }
        protected void setValue(Object arg) 
        throws 	xProvisionError, 
                xWrongEquipmentType, 
                xNoSuchEquipment, 
                xNotSupportedOnEquipment
        {
            getCardModuleRef().setPortToVtMappingMode(entityIndex, (ePortToVtMappingMode) arg);
        }
        protected Object getValue() 
        throws 	xWrongEquipmentType, 
                xNoSuchEquipment
        {
            return getCardModuleRef().getPortToVtMappingMode(entityIndex);
        }
        public Object outer() { return Ds1ModuleModel.this; }
    }
    
    /**
     * Boxes the card module's boolean retiming flag so the cached value holds an Object. setValue
     * unboxes it, so callers must pass a Boolean.
     */
    private class CardRetimingEnabled extends CachedValue
    {
        public CardRetimingEnabled(String debugName)
        {
            super(Ds1ModuleModel.this.node, debugName);
        }
        protected void setValue(Object arg) 
        throws xProvisionError, 
               xWrongEquipmentType, 
               xNoSuchEquipment, 
               xNotSupportedOnEquipment
        {
            getCardModuleRef().setCardRetimingEnabled(entityIndex, ((Boolean)arg).booleanValue());
        }
        protected Object getValue() 
        throws 	xWrongEquipmentType, 
				xNoSuchEquipment,
                xNotSupportedOnEquipment
        {
        	return new Boolean(getCardModuleRef().getCardRetimingEnabled(entityIndex));
        }
        public Object outer() { return Ds1ModuleModel.this; }
    }
    
	private Ds1ModuleModel.CardTransportMode 	cardTransportMode		= new Ds1ModuleModel.CardTransportMode("Ds1ModuleModel.cardTransportMode");
	private Ds1ModuleModel.PortToVtMappingMode 	portToVtMappingMode;		
	private CardRetimingEnabled cardRetimingEnabled = new CardRetimingEnabled("Ds1ModuleModel.cardRetimingEnabled");
	
	public Ds1ModuleModel(NodeModelDelegate node, int index, eEqType eqType, eClass eClass, int slottedRack) 
	{
		super(node, index, eqType, eClass, slottedRack);
		portToVtMappingMode = new PortToVtMappingMode("Ds1ModuleModel.portToVtMappingMode");
	}

    /**
     * A protect module in a protection group reports the connections of the module it protects, or
     * an empty list if that module is unknown. Any other module reports its own pool's
     * connections, or an empty list when no pool exists at its entity index.
     */
    public List getConnectionsList() {
        ProtectionGroupModel pgm=getProtectionGroupModel();
        if (pgm!=null && isProtectModule()) {
            // return logical prot cards connections list
            Ds123ModuleModel m = (Ds123ModuleModel)pgm.getProtectedModuleModel();
            if (m!=null)
                return m.getConnectionsList();
            return new LinkedList();
        }
                
        /* check to see if pool of module exists, if it does pool
           we are done 
        */
        PoolModel pm=null;
        pm = (PoolModel)node.getPoolModels()
            .getPoolModel(getEntityIndex());

        if (pm!=null) {
            return pm.getConnectionsList();        
        }

        // no pool for this position: empty list
        return new LinkedList();
    }
        
    /**
     * Always throws DeprecatedMethodCalled.
     */
    public int       getMaxVt() {
        // should not call this anymore
        throw new DeprecatedMethodCalled("FTG deprecated: EntityModel.getMaxVt()");
    }

    public ILoNum    getMaxLo(int hoNum) {
        // override EntityModel so that we can set proper framing type.
        ILoNum loNum=null;

        // For these five equipment type codes the highest low-order number is computed from the
        // port count. Other types use the inherited calculation.
        switch (getEqType()) {
        case 4:
        case 5:
        case 64:
        case 83:
        case 108:
            int framingType=calcFramingTypeForLo();
            int portCount = getChildren().size();
            // Advances the first low-order number for this framing type and hoNum by one group per
            // extra port. Example: 12 ports add a group offset of 11. With no ports the result
            // stays null.
            if (portCount != 0) {
				loNum=HoLoFactory.addGroupOffset(
				  HoLoFactory.createFirstLoNum(framingType,hoNum), portCount - 1);
            }
            break;
        default:
            loNum=super.getMaxLo(hoNum);
        }
        return loNum;
    }

	protected IPortModel getPortModelForHoPath(IEntityModel child,IHoNum hoNum) 
    {
		IPortModel pm = null;

		// In SONET transport on the DS1/E1 56 line card, each high-order path covers a block of 28
		// VT-mapped DS1 ports, and the path maps to the first port of its block. Example: path 2
		// gives (2-1)*28+1 = 29. Otherwise the port number equals the path number and any port
		// type matches.
		if ((getEqTypeEnum() == eEqType.DS1_E1_56_LINE_CARD) && (getCardTransportMode() == eCardTransportMode.TRANSPORT_MODE_SONET)) 
		{
			int portNum = ((hoNum.getIdlHoNum()-1) * 28) + 1;
			pm = getPortByNumberAndType(eEqType.DS1_VT_MAPPED, new int[]{ portNum });
			
		}
		else
		{
			pm = getPortByNumberAndType(null, new int[] { hoNum.getIdlHoNum() });
		}
		return pm;
    }

	protected IPortModel getPortModelForLoPath(IEntityModel child, IHoNum hoNum, ILoNum loNum) 
    {
		IPortModel pm = null;

		// With industry mapping the port number is 28 per high-order path, plus 4 per earlier VT
		// group, plus the position in the group. Example: ho 2, group 3, position 2 gives 28 + 8 +
		// 2 = 38.
		if ((getEqTypeEnum() == eEqType.DS1_E1_56_LINE_CARD) && (getPortToVtMappingMode() == ePortToVtMappingMode.PORT_VT_MAPPING_INDUSTRY))
		{
				int portNum = ((hoNum.getHoNum()-1) * 28) + ((loNum.getIdlGroupNum() - 1) * 4) + (loNum.getIdlNumInGroup());
				pm = getPortByNumberAndType(eEqType.DS1_VT_MAPPED, new int[]{ portNum });
		}
		else
		{
			PortModel ports[] = getPortModels();
			int loPathWidth = loNum.getLoPathWidth();
            
            // One scratch number object is reused for every port's conversion.
            IHoLoNum holo=HoLoFactory.createHoLoNum(null, null);
            for (int i=0; i<ports.length; i++) {
                PortModel portModel = ports[i];
				int[] portNums = portModel.getPortNum();
				if (portNums != null)
                {
					// Only ports with exactly one port number are considered. Ports with several
					// numbers are skipped, and ports with a null array never enter this block.
					if (portNums.length != 1) 
                        continue;
					ILoNum ln=getLoNumForPort(portNums[0], loPathWidth, holo);
					if (ln!=null && ln.equals(loNum)) 
                    {
						IHoNum hn = getHoNumForPort(portNums[0], loPathWidth,holo);
						// A port matches only when both its derived low-order and high-order
						// numbers equal the requested ones. The first match is returned, or null
						// when no port matches.
						if (hn!=null && hn.equals(hoNum)) {
							return portModel;
						}
					}
				}
			}
		}
		return pm;
    }

	public List getPortsInGroup(IPortModel port, int circuitType, int portNum)
	{
		// Low-order circuit types use the inherited grouping; all other types depend on the card
		// type and transport mode.
		if (CircuitType.getCircuitType(circuitType).isLoCircuitType())
		{
			return super.getPortsInGroup(port, circuitType, portNum);
		}
		else
		{
			List portsInGroup;
			if ((getEqTypeEnum() == eEqType.DS1_E1_56_LINE_CARD) && (getCardTransportMode() == eCardTransportMode.TRANSPORT_MODE_SONET))
			{
				portsInGroup = new LinkedList();
				List dsPorts = getDescendantsOfClassType(7);
				
				// first port of the group of 28 containing this port (port numbers start at 1)
				int startPortNum = (((port.getPortNum()[0] - 1)/28) * 28)+1;
				// Collects the 28 ports of that block by reading the class-7 descendant list at
				// zero-based positions, and skips null entries. Example: port 30 gives start 29,
				// so positions 28 to 55 are read.
				for(int i=startPortNum; i<startPortNum+28; ++i)
				{
					IPortModel dsPort = (IPortModel) dsPorts.get(i-1);
					if (dsPort != null)
					{
						portsInGroup.add(dsPort);
					}
				}
			}
			else
			{
				// Outside SONET transport on that card, all children form the group.
				portsInGroup = getChildren();
			}
			return portsInGroup;
		}
	}

	public String toString()
	{
		return "Ds1"+super.toString();
	}
    
	/**
	 * Any user exception is rethrown via doUnknown, so this getter declares no checked exceptions.
	 */
	public eCardTransportMode getCardTransportMode()
	{
		try 
		{
			return (eCardTransportMode) cardTransportMode.get();
		}
		catch(org.omg.CORBA.UserException e)
		{
			throw doUnknown("getCardTransportMode ", e);
		}
	}

	/**
	 * Node failures become ProvisionError, UnsupportedCardTransportMode or UnsupportedOperation;
	 * anything else goes through doUnknown.
	 */
	public void setCardTransportMode(eCardTransportMode arg) 
	throws ProvisionError, UnsupportedCardTransportMode, UnsupportedOperation
	{
		try
		{
			cardTransportMode.set(arg);
		}
		catch(xProvisionError ex)
		{
			throw new ProvisionError(ex);
		}
		catch(xUnsupportedTransportMode ex)
		{
			throw new UnsupportedCardTransportMode(ex);
		}
		catch(xNotSupportedOnEquipment ex)
		{
			throw new UnsupportedOperation(ex);
		}
		catch(org.omg.CORBA.UserException e)
		{
			throw doUnknown("setCardTransportMode", e);
		}
	}
	
	public boolean isIndustryMapped(IHoNum phoNum)
	{
		// The HO number argument is not used.
		return ((getEqType() == 218) && (getPortToVtMappingMode() == ePortToVtMappingMode.PORT_VT_MAPPING_INDUSTRY));
	}
	
	/**
	 * Like the transport mode getter, declares no checked exceptions because any user exception is
	 * routed through doUnknown.
	 */
	public ePortToVtMappingMode getPortToVtMappingMode()
	{
		try 
		{
			return (ePortToVtMappingMode) portToVtMappingMode.get();
		}
		catch(org.omg.CORBA.UserException e)
		{
			throw doUnknown("getPortToVtMappingMode() ", e);
		}
	}
	
	public void setPortToVtMappingMode(ePortToVtMappingMode mode) 
	throws ProvisionError, NoSuchEquipment, UnsupportedOperation
	{
		try
		{
			portToVtMappingMode.set(mode);
		}
		catch(xProvisionError ex)
		{
			throw new ProvisionError(ex);
		}
		catch(xNotSupportedOnEquipment ex)
		{
			throw new UnsupportedOperation(ex);
		}
		catch(xNoSuchEquipment ex)
		{
			throw new NoSuchEquipment(ex);
		}
		catch(org.omg.CORBA.UserException e)
		{
			throw doUnknown("setCardTransportMode", e);
		}
	}

    /**
     * Unboxes the cached retiming flag. Any user exception from the read is rethrown via
     * doUnknown.
     */
    public boolean getCardRetimingEnabled() {
        try
        {
            return ((Boolean)cardRetimingEnabled.get()).booleanValue();
        }
        catch(org.omg.CORBA.UserException e)
        {
            throw doUnknown("isUnprovisionOnExtract", e);
        }
    }

    /**
     * The flag is boxed because CardRetimingEnabled.setValue expects a Boolean.
     */
    public void setCardRetimingEnabled(boolean flag) throws UnsupportedOperation, ProvisionError 
    {
        try
        {
            Boolean b = new Boolean(flag);
            cardRetimingEnabled.set(b);
        }
        catch(xNotSupportedOnEquipment ex)
        {
            throw new UnsupportedOperation(ex);
        }
        catch (xProvisionError ex) {
            throw new ProvisionError(ex);
        }
        catch(org.omg.CORBA.UserException e)
        {
            throw doUnknown("setPortGroupState", e);
        }
    }
    
    /**
     * Re-reads all three card settings and marks the model changed before the inherited update
     * runs.
     */
    protected void updateLocal()
    {
        if (db.on()) db.println("updateLocal(): entry");
        cardRetimingEnabled.update();        
        portToVtMappingMode.update();
        cardTransportMode.update();
        setChanged();
        super.updateLocal();
        if (db.on()) db.println("updateLocal(): exit");
    }
    
	/**
	 * Releases the three cached values before the superclass disposes the rest.
	 */
	public void dispose()
	{
        cardRetimingEnabled.dispose();
        portToVtMappingMode.dispose();
        cardTransportMode.dispose();
		super.dispose();
	}

    /**
     * False for the three listed equipment type codes, true for every other type.
     */
    public boolean mustTheBoardAlwaysSendAISVOnDefects()
    {
        return ((getEqType() != 218) &&
                (getEqType() != 4) && 
                (getEqType() != 5));
    }
    
    /**
     * True only when the node reports TDM protocol type 0.
     */
    public boolean displaySendAISVForDs1AISColumn() {
        // depends on the node's TDM protocol type
        return (getNodeModel().getTdmProtocolType() == 0);
    }

	public boolean displayRaiseDs1AISForLOFColumn() {
		return getEqType() == 218;
	}    
    
	/**
	 * Timing and retiming support are both limited to equipment type 218, the same type that shows
	 * the raise-AIS-for-LOF column.
	 */
	public boolean supportsDs1Timing()
	{
        return ((getEqType() == 218));
	}    

	public boolean supportsDs1Retiming()
	{
        return ((getEqType() == 218));
	}    
    
}
