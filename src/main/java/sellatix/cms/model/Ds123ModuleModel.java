/*
 * Models one card module whose ports and line interfaces are read from its child entity tree, and
 * maps ports to high-order and low-order path numbers in both directions. For the cards listed in
 * isElectricalCard, a port's path numbers come from the first HO/LO numbers for the module's
 * framing, shifted by one group per port; other cards defer to ModuleModel. Card transport mode,
 * port-to-VT mapping mode and retiming are read and written through cached values that call the
 * card module reference by entity index. Port electrical type changes go through a non-cached
 * value to the Ds123 reference.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Ds123Media.General;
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

import org.omg.CORBA.UserException;

public class Ds123ModuleModel extends ModuleModel
{
	protected static final int DS1SPERDS3 = 28;

	protected static final int E1SPERVC4 = 63;

	protected ChangeBbePortType changeBbePortType;

	protected CardTransportMode cardTransportMode;

	protected PortToVtMappingMode portToVtMappingMode;

	protected CardRetimingEnabled cardRetimingEnabled;

	public Ds123ModuleModel(final NodeModelDelegate nodeModel, final int entityIndex, final eEqType eqType,
	 final eClass classType, final int equipmentId)
	{
		super(nodeModel, entityIndex, eqType, classType, equipmentId);
		changeBbePortType = new ChangeBbePortType(nodeModel, "Ds123ModuleModel.changeBbePortType");
		cardTransportMode = new CardTransportMode("Ds123ModuleModel.cardTransportMode");
		cardRetimingEnabled = new CardRetimingEnabled("Ds123ModuleModel.cardRetimingEnabled");
		portToVtMappingMode = new PortToVtMappingMode("Ds123ModuleModel.portToVtMappingMode");
	}

	@Override
	protected InterfaceModel[] getLineModels(final eEqType portEquipmentType)
	{
		// The casts below need every returned port's interface model to be a Ds123LineModel; any
		// other type throws ClassCastException.
		final PortModel[] portModels = getPortModels(portEquipmentType);
		final Ds123LineModel[] interfaceModels = new Ds123LineModel[portModels.length];
		for (int i = 0; i < portModels.length; ++i)
			interfaceModels[i] = (Ds123LineModel)portModels[i].getInterfaceModel();
		return interfaceModels;
	}

	@Override
	protected PortModel[] getPortModels(final eEqType portEquipmentType)
	{
		// Copying into a Ds123PortModel array throws ArrayStoreException if any child is not a
		// Ds123PortModel; the null check only matters if the child lookup returns null, and it
		// keeps callers from ever seeing null.
		PortModel[] portModels = null;
		if (portEquipmentType != null)
			portModels = (PortModel[])getChildrenOfType(portEquipmentType).toArray(new Ds123PortModel[0]);
		else
			portModels = (PortModel[])getDescendantsOfClassType(7).toArray(new Ds123PortModel[0]);
		return portModels == null ? new Ds123PortModel[0] : portModels;
	}

	@Override
	public List getConnectionsList()
	{
		// A protect card in a protection group reports the connections of the module it protects
		// rather than its own ports; every other case gathers the connections of all ports. An
		// empty list replaces null, which happens when the protected module is missing.
		List existingConnections = null;
		final ProtectionGroupModel protectionGroupModel = getProtectionGroupModel();
		if (protectionGroupModel != null && isProtectModule())
		{
			final ModuleModel protectedModule = protectionGroupModel.getProtectedModuleModel();
			if (protectedModule != null)
				existingConnections = protectedModule.getConnectionsList();
		}
		else
		{
			final PortModel[] ports = getPortModels();
			existingConnections = new LinkedList();
			for (int i = 0; i < ports.length; ++i)
				existingConnections.addAll(ports[i].getConnectionsList());
		}
		return existingConnections == null ? new LinkedList() : existingConnections;
	}

	@Override
	public String toString()
	{
		return "Ds123" + super.toString();
	}

	protected boolean isElectricalCard()
	{
		// Only the equipment types listed in the switch count as electrical; each one falls
		// through to set the flag, and any other type keeps false.
		boolean isElectrical = false;
		switch (getEqType())
		{
		case 12:
		case 5:
		case 4:
		case 6:
		case 7:
		case 13:
		case 65:
		case 218:
		case 8:
		case 64:
		case 83:
		case 66:
		case 108:
		case 109:
		case 145:
		case 197:
		case 233:
		case 234:
		case 185:
		case 67:
			isElectrical = true;
		default:
		}
		return isElectrical;
	}

	protected int getNumPorts()
	{
		return getDescendantsOfClassType(7).size();
	}

	protected void checkPortNumber(final int portNumber)
	{
		// Ports are numbered from 1 up to the count of class-type 7 descendants, so with 4 ports
		// the values 0 and 5 both throw.
		if (portNumber < 1 || portNumber > getNumPorts())
			throw new IllegalArgumentException("The port number " + portNumber + " is invalid.");
	}

	/**
	 * holoNumResult is reset to the first HO/LO numbers before any use, so a caller can pass the
	 * same object on every call without earlier results leaking in. On electrical cards port n is
	 * shifted by n-1 groups, so port 3 lies two groups after the first LO.
	 */
	ILoNum getLoNumForPort(final int portNumber, final int bandwidthWidth, IHoLoNum holoNumResult)
	{
		checkPortNumber(portNumber);
		ILoNum loNum = null;
		final int hoFrameType = calcFramingTypeForLo();
		final int bandwidthSize = CircuitSize.width2sizeOfLoCircuit(bandwidthWidth).getEnum();
		final int groupOffset = portNumber - 1;
		final IHoNum myStartHoNum = HoLoFactory.createFirstHoNum(hoFrameType);
		final ILoNum myStartLoNum = HoLoFactory.createFirstLoNum(hoFrameType, bandwidthSize);
		if (holoNumResult == null)
			holoNumResult = HoLoFactory.createHoLoNum(myStartHoNum, myStartLoNum);
		else
		{
			holoNumResult.setHoNum(myStartHoNum);
			holoNumResult.setLoNum(myStartLoNum);
		}
		if (isElectricalCard())
		{
			HoLoFactory.increaseGroupOffset(holoNumResult, groupOffset);
			loNum = holoNumResult.getLoNum();
		}
		else
			loNum = super.getLoNumForPort(portNumber, bandwidthWidth);
		return loNum;
	}

	@Override
	public ILoNum getLoNumForPort(final int portNumber, final int bandwidthWidth)
	{
		return getLoNumForPort(portNumber, bandwidthWidth, null);
	}

	/**
	 * Same approach as the LO variant, but it returns the HO half of the shifted number; the frame
	 * type and start numbers are only built on the electrical branch.
	 */
	IHoNum getHoNumForPort(final int portNumber, final int bandwidthWidth, IHoLoNum holoNumResult)
	{
		checkPortNumber(portNumber);
		IHoNum hoNum = null;
		final int bandwidthSize = CircuitSize.width2sizeOfLoCircuit(bandwidthWidth).getEnum();
		final int groupOffset = portNumber - 1;
		if (isElectricalCard())
		{
			final int hoFrameType = calcFramingTypeForLo();
			final IHoNum myStartHoNum = HoLoFactory.createFirstHoNum(hoFrameType);
			final ILoNum myStartLoNum = HoLoFactory.createFirstLoNum(hoFrameType, bandwidthSize);
			if (holoNumResult == null)
				holoNumResult = HoLoFactory.createHoLoNum(myStartHoNum, myStartLoNum);
			else
			{
				holoNumResult.setHoNum(myStartHoNum);
				holoNumResult.setLoNum(myStartLoNum);
			}
			HoLoFactory.increaseGroupOffset(holoNumResult, groupOffset);
			hoNum = holoNumResult.getHoNum();
		}
		else
			hoNum = super.getHoNumForPort(portNumber, bandwidthWidth);
		return hoNum;
	}

	@Override
	public IHoNum getHoNumForPort(final int portNumber, final int bandwidthWidth)
	{
		return getHoNumForPort(portNumber, bandwidthWidth, null);
	}

	@Override
	public boolean supportsLoopbackAis()
	{
		return true;
	}

	@Override
	public boolean supportsFacilitiesLoopbackAis(final IPortModel portModel)
	{
		boolean support = true;
		// on 454 and 455 platforms, eq type 65 does not support facility loopbacks
		final IPlatform platform = ((NodeModelDelegate)getNodeModel()).getPlatform();
		// portModel is not consulted; the answer depends only on the platform and the module's
		// equipment type.
		final int eqType = getEqType();
		if ((platform.is454() || platform.is455()) && eqType == 65)
			support = false;
		return support;
	}

	@Override
	public boolean supportsTermLoopbackAis(final IPortModel portModel)
	{
		boolean supportTL = true;
		// on 454 and 455 platforms, eq types 12, 65, 6, 57 and 66 do not support terminal loopbacks
		final IPlatform platform = ((NodeModelDelegate)getNodeModel()).getPlatform();
		// As with facility loopbacks, the port argument plays no part in the answer.
		final int eqType = getEqType();
		if ((platform.is454() || platform.is455())
		 && (eqType == 12 || eqType == 65 || eqType == 6 || eqType == 57 || eqType == 66))
			supportTL = false;
		return supportTL;
	}

	class ChangeBbePortType extends NonCachedValue
	{
		public ChangeBbePortType(final NodeModelDelegate nodeModel, final String name)
		{
			super(nodeModel, name);
		}

		/**
		 * Expects the Object[] built by changeBbePortType: an Integer entity index followed by the
		 * new eEqType.
		 */
		@Override
		protected void setValue(final Object value) throws UserException
		{
			final Object[] args = (Object[])value;
			final int entityIndex = ((Integer)args[0]).intValue();
			final eEqType newEquipType = (eEqType)args[1];
			getDs123Ref().changeElectricalPortType(entityIndex, newEquipType);
		}
	}

	public void changeBbePortType(final PortModel portModel, final eEqType newEquipType) throws EMCProvisionError
	{
		try
		{
			// Provision errors are caught first so they become EMCProvisionError instead of being
			// taken by the general UserException handler.
			changeBbePortType.set(new Object[] { new Integer(portModel.getEntityIndex()), newEquipType });
		}
		catch (final xProvisionError ex)
		{
			throw new EMCProvisionError(ex, "port", portModel.getNodeModelDelegate().getPlatform());
		}
		catch (final UserException ex)
		{
			throw doUnknown("changeBbePortType", ex);
		}
	}

	General getDs123Ref()
	{
		return getNodeModelDelegate().getIorRepository().getDs123Ref();
	}

	protected class CardTransportMode extends CachedValue
	{
		public CardTransportMode(final String name)
		{
			super(Ds123ModuleModel.this.node, name);
		}

		@Override
		protected void setValue(final Object element) throws xProvisionError, xWrongEquipmentType,
		 xNoSuchEquipment, xNotSupportedOnEquipment, xUnsupportedTransportMode
		{
			// Every cached value here addresses the card by this module's entityIndex through the
			// card module reference.
			getCardModuleRef().setCardTransportMode(entityIndex, (eCardTransportMode)element);
		}

		@Override
		protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment
		{
			return getCardModuleRef().getCardTransportMode(entityIndex);
		}

		public Object outer()
		{
			return this;
		}
	}

	protected class CardRetimingEnabled extends CachedValue
	{
		public CardRetimingEnabled(final String name)
		{
			super(Ds123ModuleModel.this.node, name);
		}

		@Override
		protected void setValue(final Object element) throws xProvisionError, xWrongEquipmentType,
		 xNoSuchEquipment, xNotSupportedOnEquipment
		{
			getCardModuleRef().setCardRetimingEnabled(entityIndex, (Boolean)element);
		}

		@Override
		protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment
		{
			return new Boolean(getCardModuleRef().getCardRetimingEnabled(entityIndex));
		}

		public Object outer()
		{
			return this;
		}
	}

	public ePortToVtMappingMode getPortToVtMappingMode()
	{
		try
		{
			// Checked UserException becomes whatever doUnknown returns, which must be unchecked
			// because this method declares no throws clause.
			return (ePortToVtMappingMode)portToVtMappingMode.get();
		}
		catch (final UserException ex)
		{
			throw doUnknown("getPortToVtMappingMode() ", ex);
		}
	}

	public eCardTransportMode getCardTransportMode()
	{
		try
		{
			return (eCardTransportMode)cardTransportMode.get();
		}
		catch (final UserException ex)
		{
			throw doUnknown("getCardTransportMode ", ex);
		}
	}

	protected class PortToVtMappingMode extends CachedValue
	{
		public PortToVtMappingMode(final String name)
		{
			super(Ds123ModuleModel.this.node, name);
		}

		@Override
		protected void setValue(final Object element) throws xWrongEquipmentType, xProvisionError,
		 xNoSuchEquipment, xNotSupportedOnEquipment
		{
			getCardModuleRef().setPortToVtMappingMode(entityIndex, (ePortToVtMappingMode)element);
		}

		@Override
		protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment
		{
			return getCardModuleRef().getPortToVtMappingMode(entityIndex);
		}

		public Object outer()
		{
			return this;
		}
	}

	@Override
	protected IPortModel getPortModelForHoPath(final IEntityModel moduleModel, final IHoNum hoPathNumber)
	{
		IPortModel portModel = null;
		// For the five listed DS3 card types in SONET transport mode, each HO path covers
		// DS1SPERDS3 ports, so HO path 3 maps to DS3-typed port (3-1)*28+1 = 57. Otherwise the
		// port number equals the HO number and any port type matches.
		if ((getEqTypeEnum() == eEqType.DS3_LINE_CARD || getEqTypeEnum() == eEqType.DS3N_LINE_CARD
		 || getEqTypeEnum() == eEqType.DS3NE_LINE_CARD || getEqTypeEnum() == eEqType.DS3_EC1_48_LINE_CARD || getEqTypeEnum() == eEqType.DS3E_LINE_CARD)
		 && getCardTransportMode() == eCardTransportMode.TRANSPORT_MODE_SONET)
		{
			final int portNumberOnEquipment = (hoPathNumber.getIdlHoNum() - 1) * DS1SPERDS3 + 1;
			portModel = getPortByNumberAndType(eEqType.DS3, new int[] { portNumberOnEquipment });
		}
		else
			portModel = getPortByNumberAndType(null, new int[] { hoPathNumber.getIdlHoNum() });
		return portModel;
	}

	@Override
	protected IPortModel getPortModelForLoPath(final IEntityModel moduleModel, final IHoNum hoPathNumber,
	 final ILoNum loPathNumber)
	{
		IPortModel portModel = null;
		if ((getEqTypeEnum() == eEqType.DS3_LINE_CARD || getEqTypeEnum() == eEqType.DS3N_LINE_CARD
		 || getEqTypeEnum() == eEqType.DS3NE_LINE_CARD || getEqTypeEnum() == eEqType.DS3_EC1_48_LINE_CARD || getEqTypeEnum() == eEqType.DS3E_LINE_CARD)
		 && getPortToVtMappingMode() == ePortToVtMappingMode.PORT_VT_MAPPING_INDUSTRY)
		{
			// Industry VT mapping packs four VTs per group and 28 per HO path: group 2, VT 3 on HO
			// 1 gives (2-1)*4+3+0 = 7.
			final int portNumberOnEquipment = (loPathNumber.getIdlGroupNum() - 1) * 4 + loPathNumber.getIdlNumInGroup()
			 + (hoPathNumber.getHoNum() - 1) * 28;
			portModel = getPortByNumberAndType(eEqType.DS3, new int[] { portNumberOnEquipment });
		}
		else
		{
			// Otherwise this is a linear search: each single-number port is mapped forward to its
			// LO and then its HO number, and the first port matching both is returned. Ports with
			// multi-part numbers are skipped, and null means no match.
			final PortModel[] portModels = getPortModels();
			final int bandwidthWidth = loPathNumber.getLoPathWidth();
			boolean found = false;
			// One scratch object is shared by both lookups on every pass, which works because each
			// lookup resets it first.
			final IHoLoNum holoNum = HoLoFactory.createHoLoNum(null, null);
			for (int i = 0; i < portModels.length && !found; ++i)
			{
				final IPortModel currentPortModel = portModels[i];
				final int[] portNum = currentPortModel.getPortNum();
				if (portNum != null && portNum.length == 1)
				{
					final ILoNum currentLoNum = getLoNumForPort(portNum[0], bandwidthWidth, holoNum);
					if (currentLoNum != null && currentLoNum.equals(loPathNumber))
					{
						final IHoNum currentHoNum = getHoNumForPort(portNum[0], bandwidthWidth, holoNum);
						if (currentHoNum != null && currentHoNum.equals(hoPathNumber))
						{
							found = true;
							portModel = currentPortModel;
						}
					}
				}
			}
		}
		return portModel;
	}
}
