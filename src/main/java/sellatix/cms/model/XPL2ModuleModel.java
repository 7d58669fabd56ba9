/*
 * Models an Ethernet layer-2 module on top of DwdmModuleModel. It exposes the module's ports and
 * lines by equipment type, together with its L2 features: FRP info, the VLAN database, MVR
 * multicast settings, multicast and VLAN-condition reports, and the learned MAC table. Each
 * feature is wrapped in an inner CachedValue or NonCachedValue subclass whose getValue and
 * setValue call a remote EtherL2 reference. The public getters and setters call get or set on
 * these wrappers and turn IDL exceptions into model exceptions, sending any others through
 * doUnknown. Line queries build upward from getPortModels through getLineModels to
 * getXPL2EtherLines, and then filter by NI mode. Only frpInfo is cached, and it is the wrapper
 * refreshed in updateLocal and released in dispose.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.EtherL2Media.EtherL2Module;
import sellatix.cms.idl.EtherL2Media.eCardFrpRole;
import sellatix.cms.idl.EtherL2Media.eCardFrpState;
import sellatix.cms.idl.EtherL2Media.eMultiGetProtocolStates;
import sellatix.cms.idl.EtherL2Media.eNiValue;
import sellatix.cms.idl.EtherL2Media.sFrpInfo;
import sellatix.cms.idl.EtherL2Media.sMcastInfo;
import sellatix.cms.idl.EtherL2Media.sMcastReportInfo;
import sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo;
import sellatix.cms.idl.EtherL2Media.sVlanFuncItem;
import sellatix.cms.idl.EtherL2Media.xBoardBusy;
import sellatix.cms.idl.EtherL2Media.xMgetReqExpiredTimeout;
import sellatix.cms.idl.EtherL2Media.xMgetReqInProgress;
import sellatix.cms.idl.EtherL2Media.xMgetReqProtocolError;
import sellatix.cms.idl.EtherL2Media.xWrongParameters;
import sellatix.cms.idl.EtherMedia.General;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.Vlan.sVlanRangeInfo;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.xpl2.XPL2QinQProvPane;
import sellatix.util.ByteArrayUtil;
import sellatix.util.ComparisonUtil;
import sellatix.util.SDebug;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.omg.CORBA.UserException;

public class XPL2ModuleModel extends DwdmModuleModel implements IXPL2ModuleModel
{

	/**
	 * Cached FRP info for this module; both reads and writes go to the EtherL2 module reference,
	 * keyed by this module's entityIndex.
	 */
	private class FrpInfo extends CachedValue
	{
		public FrpInfo(String cachedValueDebug)
		{
			super(XPL2ModuleModel.this.node, cachedValueDebug);
		}

		protected void setValue(Object newIdlFrpInfo) throws xProvisionError, xNoSuchEquipment, xNotSupportedOnEquipment, xWrongEquipmentType
		{
			getEtherL2ModuleRef().setFrpInfo(entityIndex, (sFrpInfo) (newIdlFrpInfo));
		}

		protected Object getValue() throws xNotSupportedOnEquipment, xWrongEquipmentType, xNoSuchEquipment
		{
			return getEtherL2ModuleRef().getFrpInfo(entityIndex);
		}
	}

	/**
	 * Uncached multicast report query; the argument passed to get must be an sVlanRangeInfo array
	 * naming the ranges to report on.
	 */
	private class ActualMultiCastInfo extends NonCachedValue
	{
		public ActualMultiCastInfo(NodeModelDelegate node, String nonCachedValueDebug)
		{
			super(node, nonCachedValueDebug);
		}

		protected Object getValue(Object arg) throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment
		{
			sVlanRangeInfo[] multiCast = (sVlanRangeInfo[]) arg;
			return getEtherL2ModuleRef().getActualMcastInfo(entityIndex, multiCast);
		}

		public Object outer()
		{
			return XPL2ModuleModel.this;
		}
	}

	/**
	 * Uncached VLAN-condition query keyed by an Integer reference that is passed through
	 * unchanged; it uses the general EtherL2 reference rather than the module reference.
	 */
	public class ActualVlanConditions extends NonCachedValue
	{
		public ActualVlanConditions(NodeModelDelegate node, String nonCachedValueDebug)
		{
			super(node, nonCachedValueDebug);
		}

		protected Object getValue(Object arg) throws UserException
		{
			// getModuleModel_2() must return an XPL2ModuleModel here, or the cast throws
			// ClassCastException.
			return ((XPL2ModuleModel) getModuleModel_2()).getEtherL2Ref().getActualVlanConditions((Integer) (arg));
		}

		public Object outer()
		{
			return XPL2ModuleModel.this;
		}
	}

	/**
	 * Uncached VLAN database; every get re-reads the whole sVlanFuncItem array from the card, and
	 * set replaces the whole array.
	 */
	private class VlanDb extends NonCachedValue
	{
		public VlanDb(String nonCachedValueDebug)
		{
			super(XPL2ModuleModel.this.node, nonCachedValueDebug);
		}

		protected void setValue(Object vlanFuncInfo) throws xProvisionError, xNoSuchEquipment, xFeatureUnsupported, xWrongEquipmentType
		{
			getEtherL2ModuleRef().setVlanDb(entityIndex, (sVlanFuncItem[]) vlanFuncInfo);
		}

		protected Object getValue() throws xFeatureUnsupported, xWrongEquipmentType, xNoSuchEquipment
		{
			return getEtherL2ModuleRef().getVlanDb(entityIndex);
		}
	}

	/**
	 * Uncached MVR multicast settings, read and written as a single sMcastInfo.
	 */
	private class MvrInfo extends NonCachedValue
	{
		public MvrInfo(String nonCachedValueDebug)
		{
			super(XPL2ModuleModel.this.node, nonCachedValueDebug);
		}

		protected void setValue(Object mcastInfo) throws xProvisionError, xNoSuchEquipment, xNotSupportedOnEquipment, xWrongEquipmentType
		{
			getEtherL2ModuleRef().setMCastInfo(entityIndex, (sMcastInfo) mcastInfo);
		}

		protected Object getValue() throws xNotSupportedOnEquipment, xWrongEquipmentType, xNoSuchEquipment
		{
			return getEtherL2ModuleRef().getMCastInfo(entityIndex);
		}
	}

	/**
	 * Uncached learned-MAC access: get returns one compressed batch of the table, and set clears
	 * the table on the card.
	 */
	private class LearnedMacInfo extends NonCachedValue
	{
		public LearnedMacInfo(String nonCachedValueDebug)
		{
			super(XPL2ModuleModel.this.node, nonCachedValueDebug);
		}

		protected Object getValue(Object arg) throws xMgetReqInProgress, xMgetReqExpiredTimeout, xMgetReqProtocolError, xWrongParameters,
				xNotSupportedOnEquipment, xNoSuchEquipment, xBoardBusy
		{
			Object[] args = (Object[]) arg;

			// The argument must be an Object array of {sVlanRangeInfo[], eMultiGetProtocolStates,
			// Integer} in that order, as built in getLearnedMacInfo; any other shape throws a cast
			// or index exception.
			return getEtherL2ModuleRef().getCompressedLearnedMacInfo(entityIndex, (sVlanRangeInfo[]) args[0], (eMultiGetProtocolStates) args[1], ((Integer) args[2]).intValue());
		}

		protected void setValue(Object arg) throws UserException
		{
			getEtherL2ModuleRef().clearLearnedMacInfo(entityIndex); // setting clears the learned MAC table; the value is ignored
		}
	}

	/**
	 * The FrpInfo for the module.
	 */
	private FrpInfo frpInfo = new FrpInfo("XPL2ModuleModel.FrpInfo");

	private VlanDb vlanDb = new VlanDb("XPL2ModuleModel.VlanDb");

	private ActualMultiCastInfo actualMultiCastInfo;

	private MvrInfo mvrInfo = new MvrInfo("XPL2ModuleModel.MvrInfo");

	private ActualVlanConditions actualVlanCond;

	private LearnedMacInfo learnedMacInfo;

	public XPL2ModuleModel(NodeModelDelegate node, int entityIndex, eEqType eqType, eClass eqClass, int shelfId)
	{
		super(node, entityIndex, eqType, eqClass, shelfId, node.getChildDebug(XPL2ModuleModel.class));
		// These three wrappers take the constructor's node argument, while frpInfo, vlanDb and
		// mvrInfo use the outer node field.
		actualMultiCastInfo = new ActualMultiCastInfo(node, "XPL2ModuleModel.ActualMultiCastInfo");
		actualVlanCond = new ActualVlanConditions(node, "XPL2ModudelModel.ActualVlanConditions");
		learnedMacInfo = new LearnedMacInfo("XPL2ModuleModel.LearnedMacInfo");
	}

	/**
	 * For this module, appends "E" if it is a XPE variant
	 * 
	 * @return the label for me
	 */
	public String getEqLabel()
	{
		// Starts from the superclass label and appends "E" when this slot's part number in the
		// shelf manufacturing data contains "XPE".
		String eqLabel = super.getEqLabel();

		try
		{
			int nSlot = this.getSlot();

			ArrayList shelfPartNumList = getNodeModel().getMfgData(getShelfId());
			String moduleName = null;

			// Slots count from 1 and the list from 0, so slot 3 reads entry 2; a slot of zero or
			// below skips the lookup and leaves the label unchanged.
			if (nSlot > 0)
			{
				moduleName = (String) shelfPartNumList.get(nSlot - 1);
			}

			if ((moduleName != null) && (moduleName.indexOf("XPE") != -1))
			{
				eqLabel += "E";
			}
		} catch (Exception e)
		{
			// Any failure during the lookup, such as a slot past the end of the list, is only
			// logged, and the base label is returned.
			db.fine("Caught " + e + " while trying to determine XPE");
			if (db.on())
			{
				SDebug.printStackTrace(e);
			}
		}

		// A null label becomes a single space, so callers never receive null.
		if(eqLabel == null)
			eqLabel = " ";
		
		return eqLabel;
	}

	protected PortModel[] getPortModels(eEqType eqType)
	{
		PortModel[] models = null;

		if (eqType == null)
			models = super.getPortModels(eqType);
		else
		{
			// The listed type codes all collect this module's descendants of that type, which must
			// be PortModels for the cast to succeed; other codes, and null, go to the superclass.
			switch (eqType.value())
			{
			case 32:
			case 34:
			case 68:
			case 69:
				models = (PortModel[]) getDescendantsOfType(eqType).toArray(new PortModel[0]);
				break;
			case 167:
			{
				models = (PortModel[]) getDescendantsOfType(eqType).toArray(new PortModel[0]);
				break;
			}
			case 168:
			{
				models = (PortModel[]) getDescendantsOfType(eqType).toArray(new PortModel[0]);
				break;
			}
			case 316:
			{
				models = (PortModel[]) getDescendantsOfType(eqType).toArray(new PortModel[0]);
				break;
			}
			default:
				models = super.getPortModels(eqType);
			}
		}

		// Returns an empty array rather than null, so callers can take .length without a check.
		return (models == null) ? new PortModel[0] : models;
	}

	public PortModel[] getXPL2EtherPorts()
	{
		if (db.on())
		{
			db.println("XPL2ModuleModel.getXPL2EtherPorts(): entry");
		}

		// Merges FE, 1GE and 10GE ports into one array; empty groups contribute nothing.
		PortModel[] fePorts = getPortModels(eEqType.FE_PORT);
		PortModel[] gePorts = getPortModels(eEqType.ONE_GE_PORT);
		PortModel[] tenGePorts = getPortModels(eEqType.TEN_GE_PORT);

		PortModel[] xpL2EtherLines = new PortModel[fePorts.length + gePorts.length + tenGePorts.length];

		System.arraycopy(fePorts, 0, xpL2EtherLines, 0, fePorts.length);
		System.arraycopy(gePorts, 0, xpL2EtherLines, fePorts.length, gePorts.length);
		System.arraycopy(tenGePorts, 0, xpL2EtherLines, fePorts.length + gePorts.length, tenGePorts.length);

		// Sorting by entity index interleaves the types; for example, FE ports 5 and 7 with GE
		// port 6 come out as 5, 6, 7.
		Arrays.sort(xpL2EtherLines, new PortComparator());

		return xpL2EtherLines;
	}

	/**
	 * Orders entities by ascending entity index using ComparisonUtil.compare.
	 */
	class PortComparator implements Comparator<IEntityModel>
	{
		public int compare(IEntityModel x, IEntityModel y)
		{
			return ComparisonUtil.compare(x.getEntityIndex(), y.getEntityIndex());
		}
	}

	/**
	 * Get all models of the specified type. Types supported are: overridden
	 * from super class.
	 */
	protected InterfaceModel[] getLineModels(eEqType eqType)
	{
		// Each branch returns an array of the concrete line class. Callers such as
		// getXPL2EtherLines depend on this, because they cast the result to that array type.
		InterfaceModel[] lineModelArr = null;

		PortModel[] portModels = null;
		if (eqType == null)
			lineModelArr = super.getLineModels(null);
		else if (eqType.equals(eEqType.DWDM_TRUNK_PORT))
		{
			portModels = getPortModels(eqType);
			DwdmTrkLineModel[] dwdmTrkLines = new DwdmTrkLineModel[portModels.length];
			for (int portLoop = 0; portLoop < portModels.length; portLoop++)
			{
				// Every port must have an interface model of the expected class, or this cast
				// throws.
				dwdmTrkLines[portLoop] = (DwdmTrkLineModel) (portModels[portLoop]).getInterfaceModel();
			}
			lineModelArr = dwdmTrkLines;
		} else if (eqType.equals(eEqType.DWDM_CLIENT_PORT))
		{
			portModels = getPortModels(eqType);
			DwdmCliLineModel[] dwdmCliLines = new DwdmCliLineModel[portModels.length];
			for (int portLoop = 0; portLoop < portModels.length; portLoop++)
			{
				dwdmCliLines[portLoop] = (DwdmCliLineModel) (portModels[portLoop]).getInterfaceModel();
			}
			lineModelArr = dwdmCliLines;
		} else if (eqType.equals(eEqType.XP_GE_LINE_CARD) || eqType.equals(eEqType.XP_10GE_LINE_CARD))
		{
			EtherLineModel[] xpEtherLines = getEtherLineModels(getDwdmLineModels());
			XPL2LineModel[] xpL2EtherLines = new XPL2LineModel[xpEtherLines.length];
			// The copy type-checks each element, so an EtherLineModel that is not an XPL2LineModel
			// raises ArrayStoreException.
			System.arraycopy(xpEtherLines, 0, xpL2EtherLines, 0, xpEtherLines.length);
			lineModelArr = xpL2EtherLines;
		} else if (eqType.equals(eEqType.DS1_VT_MAPPED) || eqType.equals(eEqType.E1_PORT))
		{
			portModels = getPortModels(eqType);
			Ds123LineModel[] ds1VtLines = new Ds123LineModel[portModels.length];
			for (int portLoop = 0; portLoop < portModels.length; portLoop++)
			{
				ds1VtLines[portLoop] = (Ds123LineModel) (portModels[portLoop]).getInterfaceModel();
			}
			lineModelArr = ds1VtLines;
		} else
		{
			lineModelArr = super.getLineModels(eqType);
		}

		// Never null; a missing result becomes an empty InterfaceModel array.
		return (lineModelArr == null) ? new InterfaceModel[0] : lineModelArr;
	}

	public XPL2LineModel[] getXPL2UNILines()
	{
		if (db.on())
		{
			db.println("XPL2ModuleModel.getXPL2UNILines(): entry");
		}

		// Keeps lines whose basic L2 info reports UNI mode. A line that throws NoSuchInterface or
		// InvalidOperation is printed and left out, so the result can be shorter than the line
		// list.
		final XPL2LineModel[] giLiteModels = getXPL2EtherLines();
		List<XPL2LineModel> list = new ArrayList<XPL2LineModel>();

		for (int i = 0; i < giLiteModels.length; i++)
		{
			try
			{
				if ((giLiteModels[i].getEtherBasicL2Info() != null) && (giLiteModels[i].getEtherBasicL2Info().niMode == eNiValue.UNI_MODE))
				{
					list.add(giLiteModels[i]);
				}
			} catch (NoSuchInterface x)
			{
				x.printStackTrace();
			} catch (InvalidOperation x)
			{
				x.printStackTrace();
			}
		}

		return list.toArray(new XPL2LineModel[0]);
	}

	public Pane getQinQPlugin(TabbedView parent, final short minSVlan, final short maxSVlan, final QinQSettings settings)
	{
		// Builds a new QinQ pane on every call, bound to this module and the given S-VLAN bounds.
		return new XPL2QinQProvPane("QinQ", parent, this, minSVlan, maxSVlan, settings);
	}

	public XPL2LineModel[] getXPL2NNITrunkLines()
	{
		if (db.on())
		{
			db.println("XPL2ModuleModel.getXPL2NNITrunkLines(): entry");
		}

		// Like getXPL2NNILines, but keeps only the NNI lines that also report isTrunk.
		final XPL2LineModel[] giLiteModels = getXPL2EtherLines();
		List<XPL2LineModel> list = new ArrayList<XPL2LineModel>();

		for (int i = 0; i < giLiteModels.length; i++)
		{
			try
			{
				if ((giLiteModels[i].getEtherBasicL2Info() != null) && (giLiteModels[i].getEtherBasicL2Info().niMode == eNiValue.NNI_MODE) && (giLiteModels[i].isTrunk()))
				{
					list.add(giLiteModels[i]);
				}
			}

			catch (NoSuchInterface x)
			{
				x.printStackTrace();
			} catch (InvalidOperation x)
			{
				x.printStackTrace();
			}
		}

		return list.toArray(new XPL2LineModel[0]);
	}

	public IVlanInfo[] getVlanDb()
	{
		try
		{
			// vlanDb is uncached, so each call reads the card again and then converts the items to
			// IVlanInfo through VlanInfoFactory.
			IVlanInfo[] infos = VlanInfoFactory.getIVlanInfoArray((sVlanFuncItem[]) vlanDb.get());

			if (db.on())
			{
				db.println("vlan db for: " + this);
				for (int i = 0; i < infos.length; i++)
				{
					db.println("  " + infos[i]);
				}
			}

			return infos;
		} catch (xFeatureUnsupported x)
		{
			// This catch must stay ahead of the UserException catch, which would otherwise absorb
			// it; the feature error becomes FeatureNotSupported.
			throw new FeatureNotSupported(x.getMessage());
		} catch (UserException e)
		{
			throw doUnknown("getVlanDb", e);
		}
	}

	public sVlanFuncItem[] getVlanDbItems()
	{
		try
		{
			return (sVlanFuncItem[]) vlanDb.get();
		} catch (xFeatureUnsupported ex)
		{
			throw new FeatureNotSupported(ex.getMessage());
		} catch (UserException e)
		{
			throw doUnknown("getVlanDbItems", e);
		}
	}

	/**
	 * Writes the raw item array as the whole VLAN database; setVlanDb does the same after
	 * converting from IVlanInfo.
	 */
	public void setVlanDbItems(final sVlanFuncItem vlanInfo[]) throws EMCProvisionError, FeatureUnsupported, NoSuchEquipment
	{
		try
		{
			vlanDb.set(vlanInfo);
		} catch (xProvisionError ex)
		{
			throw new EMCProvisionError(ex, getNodeModelDelegate().getPlatform());
		} catch (xFeatureUnsupported ufx)
		{
			throw new FeatureUnsupported(ufx);
		} catch (xNoSuchEquipment nse)
		{
			throw new NoSuchEquipment(nse);
		} catch (UserException e)
		{
			throw doUnknown("setVlanDbItems", e);
		}
	}

	public void setVlanDb(IVlanInfo[] ivlanInfo) throws EMCProvisionError, FeatureUnsupported, NoSuchEquipment
	{
		try
		{
			if (db.on())
			{
				db.println("set vlan db for: " + this);
				for (int i = 0; i < ivlanInfo.length; i++)
				{
					db.println("  " + ivlanInfo[i]);
				}
			}

			// The IVlanInfo array is converted back to sVlanFuncItem form before it replaces the
			// database.
			vlanDb.set(VlanInfoFactory.getSvlanFuncItemArray(ivlanInfo));
		} catch (xProvisionError ex)
		{
			throw new EMCProvisionError(ex, getNodeModelDelegate().getPlatform());
		} catch (xFeatureUnsupported ufx)
		{
			throw new FeatureUnsupported(ufx);
		} catch (xNoSuchEquipment nse)
		{
			throw new NoSuchEquipment(nse);
		} catch (UserException e)
		{
			throw doUnknown("setVlanDb", e);
		}
	}

	/**
	 * Runs a fresh report for the given ranges on each call, with no caching; interface errors are
	 * turned into their model equivalents.
	 */
	public sMcastReportInfo[] getVlanMultiCastInfoList(sVlanRangeInfo[] multicastRanges) throws AbstractCmsIOException, NoSuchInterface, WrongInterfaceType
	{
		sMcastReportInfo[] reportInfo = null;
		try
		{
			reportInfo = (sMcastReportInfo[]) actualMultiCastInfo.get(multicastRanges);
		} catch (xWrongInterfaceType ex)
		{
			throw new WrongInterfaceType(ex);
		} catch (xNoSuchInterface nse)
		{
			throw new NoSuchInterface(nse);
		} catch (UserException e)
		{
			throw doUnknown("getVlanMultiCastInfoList", e);
		}
		return reportInfo;
	}

	/**
	 * Returns one batch of a multi-get of the learned MAC table. The caller passes the protocol
	 * state and packet number for each step, and the last address is flagged once the card reports
	 * the end or an error.
	 */
	public ILearnedAddress[] getLearnedMacInfo(sVlanRangeInfo[] vlanRange, eMultiGetProtocolStates operation, int packetNumber) throws WrongParameters,
			EMCProvisionError, NotSupportedOnEquipment, MgetReqInProgress, MgetReqExpiredTimeout, MgetReqProtocolError, NoSuchEquipment, BoardBusyError
	{
		try
		{
			LearnedAddress[] learnedAddr = null;
			// Packs the three arguments in the order LearnedMacInfo.getValue unpacks them.
			Object[] argument = new Object[] { vlanRange, operation, new Integer(packetNumber) };
			byte[] decompressedData = null;
			byte compressedBytes[] = (byte[]) learnedMacInfo.get(argument);

			if (db.on())
			{
				db.println("compressedBytes.length = " + compressedBytes.length);
			}

			// A stop request is still sent through learnedMacInfo.get, but its reply is not
			// decoded, and the caller gets null.
			if (operation == eMultiGetProtocolStates.MGET_GET_STOP)
				return null;

			try
			{
				decompressedData = uncompressByteArray(compressedBytes);
			} catch (Exception e)
			{
				SDebug.printStackTrace(e);
			}

			boolean continueRequest = true; // false will stop the request

			// The first decompressed byte is a status code; MGET_RSP_ERROR or MGET_RSP_END means
			// this batch is the last.
			if (decompressedData[0] == eMultiGetProtocolStates.MGET_RSP_ERROR.value() || decompressedData[0] == eMultiGetProtocolStates.MGET_RSP_END.value())
				continueRequest = false;

			if (db.on())
			{
				db.println("continueRequest = " + continueRequest + " - decompressedData[0] = " + decompressedData[0]);
			}

			// Drops the status byte so that only 12-byte address records remain; for example, 25
			// bytes become 24, which is two records.
			byte[] nodeData = new byte[decompressedData.length - 1];
			System.arraycopy(decompressedData, 1, nodeData, 0, nodeData.length);
			decompressedData = nodeData;

			if (db.on())
			{
				db.println("decompressedData.length = " + decompressedData.length);
			}

			ArrayList<byte[]> macList = divideArrayInToken(decompressedData);

			learnedAddr = decode(macList);

			if (db.on())
			{
				db.println("Number of LearnedAddress found:  " + learnedAddr.length);
			}

			// Marks the final address of the last batch so callers can stop asking; an empty last
			// batch has nothing to mark.
			if (!continueRequest && learnedAddr.length > 0)
			{
				learnedAddr[learnedAddr.length - 1].setLastAddress(true);
			}

			return learnedAddr;

		} catch (xWrongParameters ex)
		{
			throw new WrongParameters(ex);
		} catch (xProvisionError ex)
		{
			throw new EMCProvisionError(ex, node.getPlatform());
		} catch (xNotSupportedOnEquipment ex)
		{
			throw new NotSupportedOnEquipment(ex);
		} catch (xMgetReqInProgress ex)
		{
			throw new MgetReqInProgress(ex);
		} catch (xMgetReqExpiredTimeout ex)
		{
			throw new MgetReqExpiredTimeout(ex);
		} catch (xMgetReqProtocolError ex)
		{
			throw new MgetReqProtocolError(ex);
		} catch (xNoSuchEquipment ex)
		{
			throw new NoSuchEquipment(ex);
		} catch (xBoardBusy ex)
		{
			throw new BoardBusyError(ex);
		} catch (UserException e)
		{
			throw doUnknown("EMCProvisionError", e);
		}
	}

	/**
	 * Clears the module's learned MAC table. The Integer passed to set is ignored by
	 * LearnedMacInfo.setValue; xNoSuchEquipment is rethrown unchanged, and other errors go through
	 * the static doUnknown.
	 */
	public void clearLearnedAddress() throws xNoSuchEquipment
	{
		try
		{
			learnedMacInfo.set(new Integer(entityIndex));
		} catch (xNoSuchEquipment ex)
		{
			throw ex;
		} catch (UserException e)
		{
			throw NodeModelDelegate.doUnknown(db, "clearLearnedAddress", e);
		}
	}

	/**
	 * True only for the two L2-switch operating modes.
	 */
	public boolean isInL2Mode()
	{
		eCardOperMode mode = getCardOperMode();
		return (mode == eCardOperMode.OPER_MODE_GEXP_MXP_L2_SWITCH || mode == eCardOperMode.OPER_MODE_10GEXP_TXP_L2_SWITCH);
	}

	public boolean isInMxpMode()
	{
		// isInMxpMode and isInTxpMode test the same two type codes that isInMapperMode accepts,
		// but exclude the L2 modes.
		return !isInL2Mode() && getEqType() == 272;
	}

	public boolean isInTxpMode()
	{
		return !isInL2Mode() && getEqType() == 271;
	}

	public XPL2LineModel[] getXPL2NNILines()
	{
		if (db.on())
		{
			db.println("XPL2ModuleModel.getXPL2NNILines(): entry");
		}

		// Keeps every line whose basic L2 info reports NNI mode, whether or not it is a trunk.
		final XPL2LineModel[] giLiteModels = getXPL2EtherLines();
		List<XPL2LineModel> list = new ArrayList<XPL2LineModel>();

		for (int i = 0; i < giLiteModels.length; i++)
		{
			try
			{
				if (giLiteModels[i].getEtherBasicL2Info() != null && giLiteModels[i].getEtherBasicL2Info().niMode == eNiValue.NNI_MODE)
				{
					list.add(giLiteModels[i]);
				}
			} catch (NoSuchInterface x)
			{
				x.printStackTrace();
			} catch (InvalidOperation x)
			{
				x.printStackTrace();
			}
		}

		return list.toArray(new XPL2LineModel[0]);
	}

	public XPL2LineModel[] getXPL2EtherLines()
	{
		if (db.on())
		{
			db.println("XPL2ModuleModel.getXPL2EtherLines(): entry");
		}

		// Passes the module's own type; the cast holds only when getLineModels returns an
		// XPL2LineModel array, as its XP_GE_LINE_CARD and XP_10GE_LINE_CARD branch does.
		return (XPL2LineModel[]) getLineModels(getEqTypeEnum());
	}

	public XPL2Layer2LineModel[] getXPL2Layer2EtherLines()
	{
		if (db.on())
		{
			db.println("XPL2ModuleModel.getXPL2Layer2EtherLines(): entry");
		}

		// Lines without a layer-2 model are skipped, so the result can be shorter than the line
		// list.
		List<XPL2Layer2LineModel> list = new ArrayList<XPL2Layer2LineModel>();

		XPL2LineModel[] xpL2EtherLines = getXPL2EtherLines();
		XPL2Layer2LineModel l2LM = null;

		for (int count = 0; count < xpL2EtherLines.length; count++)
		{
			l2LM = xpL2EtherLines[count].getLayer2LineModel();
			if (l2LM != null)
				list.add(l2LM);
		}

		return list.toArray(new XPL2Layer2LineModel[0]);
	}

	public XPL2Layer2LineModel getXPL2Layer2EtherLines(int ethernetNICIndex)
	{
		if (db.on())
		{
			db.println("XPL2ModuleModel.getXPL2Layer2EtherLines(): entry");
		}

		// Returns the layer-2 model of the first line whose first lower-layer model has the given
		// index, or null when no line matches.
		XPL2LineModel[] xpL2EtherLines = getXPL2EtherLines();

		for (int count = 0; count < xpL2EtherLines.length; count++)
		{
			if (xpL2EtherLines[count].getFirstLowerLayerModels().getIndex() == ethernetNICIndex)
			{
				return (xpL2EtherLines[count].getLayer2LineModel());
			}
		}
		return null;
	}

	public InterfaceModel[] getXPL2PdhLines(eEqType pcm)
	{
		return getLineModels(pcm);
	}

	public IRmonModel[] getRmonModels()
	{
		// One RMON model per Ethernet line, in the same order as getXPL2EtherLines.
		XPL2LineModel[] xpL2EtherLines = getXPL2EtherLines();
		IRmonModel[] irModels = new IRmonModel[xpL2EtherLines.length];

		for (int count = 0; count < xpL2EtherLines.length; count++)
		{
			irModels[count] = xpL2EtherLines[count].getRmonModel();
		}

		return irModels;
	}

	public sFrpInfo getFrpInfo()
	{
		try
		{
			// Served from the FRP cache, which updateLocal refreshes.
			return (sFrpInfo) frpInfo.get();
		} catch (UserException e)
		{
			throw doUnknown("getFrpInfo", e);
		}
	}

	public void setFrpInfo(sFrpInfo frpInfo) throws ProvisionError, NotSupportedOnEquipment, NoSuchEquipment
	{
		try
		{
			this.frpInfo.set(frpInfo);
		} catch (xProvisionError ex)
		{
			throw new EMCProvisionError(ex, getNodeModelDelegate().getPlatform());
		} catch (xNotSupportedOnEquipment nse)
		{
			throw new NotSupportedOnEquipment(nse);
		} catch (xNoSuchEquipment ex)
		{
			throw new NoSuchEquipment(ex);
		} catch (UserException e)
		{
			throw doUnknown("setCardFrpInfo", e);
		}
	}

	public sMcastInfo getMvrInfo()
	{
		try
		{
			return (sMcastInfo) mvrInfo.get();
		} catch (UserException e)
		{
			throw doUnknown("getMvrInfo", e);
		}
	}

	public void setMvrInfo(sMcastInfo mcastInfo) throws ProvisionError, NotSupportedOnEquipment, NoSuchEquipment
	{
		try
		{
			mvrInfo.set(mcastInfo);
		} catch (xProvisionError e)
		{
			throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
		} catch (xNotSupportedOnEquipment e)
		{
			throw new NotSupportedOnEquipment(e);
		} catch (xNoSuchEquipment e)
		{
			throw new NoSuchEquipment(e);
		} catch (UserException e)
		{
			throw doUnknown("setMvrInfo", e);
		}
	}

	public sVlanCondReportInfo[] getActualVlanConditions(int reference) throws NoSuchInterface, WrongInterfaceType
	{
		try
		{
			// The reference is boxed because the wrapper's get takes an Object.
			return (sVlanCondReportInfo[]) actualVlanCond.get(new Integer(reference));
		} catch (xNoSuchInterface nse)
		{
			throw new NoSuchInterface(nse);
		} catch (xWrongInterfaceType ex)
		{
			throw new WrongInterfaceType(ex);
		} catch (UserException e)
		{
			throw doUnknown("getSide", e);
		}
	}

	public boolean isInMapperMode()
	{
		// True for either mapper type code, whatever the operating mode.
		int eqType = getEqType();
		return ((eqType == 271) || (eqType == 272));
	}

	/**
	 * Builds a string containing info about this object. Useful for debugging.
	 * 
	 * @return str
	 */

	public String toString()
	{
		return "XPL2" + super.toString();
	}

	protected General getEtherMediaRef()
	{
		// The three references are fetched from the node's IOR repository on every call, not
		// stored in this model.
		return getNodeModelDelegate().getIorRepository().getEtherMediaRef();
	}

	protected sellatix.cms.idl.EtherL2Media.General getEtherL2Ref()
	{
		return getNodeModelDelegate().getIorRepository().getEtherL2Ref();
	}

	protected EtherL2Module getEtherL2ModuleRef()
	{
		return getNodeModelDelegate().getIorRepository().getEtherL2ModuleRef();
	}

	boolean isPortNumUnique(int nEntityIndex)
	{
		return false;
	}

	public boolean isComboModule()
	{
		return true;
	}

	public boolean supportsClearPM()
	{
		return true;
	}

	public boolean isL2Switch()
	{
		// Tests the same two L2-switch modes as isInL2Mode.
		return (getCardOperMode() == eCardOperMode.OPER_MODE_10GEXP_TXP_L2_SWITCH || getCardOperMode() == eCardOperMode.OPER_MODE_GEXP_MXP_L2_SWITCH);
	}

	protected void updateLocal()
	{
		if (db.on())
		{
			db.println("XPL2ModuleModel.updateLocal(): entry");
		}

		// Refreshes the FRP cache before the superclass update, then calls setChanged
		// unconditionally.
		frpInfo.update();
		super.updateLocal();

		setChanged();

		if (db.on())
		{
			db.println("XPL2ModuleModel.updateLocal(): exit");
		}
	}

	public void dispose()
	{
		// Releases the FRP cache before the superclass tears down.
		frpInfo.dispose();
		super.dispose();
	}

	protected boolean needNotify()
	{
		return true;
	}
	
	public boolean isTransparent()
	{
		return true;
	}

	public boolean isFrpMasterCard()
	{
		// Both FRP checks read the cached FRP info; only FRP_DISABLED makes isFrpEnabled return
		// false.
		return getFrpInfo().frpRole == eCardFrpRole.FRP_MASTER_CARD;
	}

	public boolean isFrpEnabled()
	{
		return getFrpInfo().frpState != eCardFrpState.FRP_DISABLED;
	}

	/**
	 *
	 * This method divide the incoming learnedMacData into token of 12 bytes each
	 */
	private ArrayList<byte[]> divideArrayInToken(byte[] learnedMacData)
	{
		ArrayList<byte[]> tokens = new ArrayList<byte[]>();
		byte[] token = null;
		int idx = 0;
		int learnedMacSize = 12;
		for (int i = 0; i < learnedMacData.length; i += learnedMacSize)
		{
			token = new byte[learnedMacSize];
			for (int j = 0; j < learnedMacSize; j++)
			{
				token[j] = learnedMacData[idx++];
			}
			tokens.add(token);
		}
		return tokens;
	}

	/**
	 * This method creates an LearnedAddress for each token
	 * 
	 */

	private static LearnedAddress[] decode(ArrayList<byte[]> sequence)
	{
		byte[] mac = new byte[6];
		byte[] vlanId = new byte[2];
		byte[] ifIndex = new byte[4];

		int index = 0;
		LearnedAddress[] learnedAddressArr = new LearnedAddress[sequence.size()];
		for (byte[] buf : sequence)
		{
			// Fresh arrays for each record keep one address's bytes from being overwritten by the
			// next, in case LearnedAddress keeps the reference.
			mac = new byte[6];
			vlanId = new byte[2];
			ifIndex = new byte[4];

			System.arraycopy(buf, 0, mac, 0, 6);
			System.arraycopy(buf, 6, vlanId, 0, 2);
			System.arraycopy(buf, 8, ifIndex, 0, 4);

			short toShort = ByteArrayUtil.toShort(vlanId);
			int toInt = ByteArrayUtil.toInt(ifIndex);

			learnedAddressArr[index] = new LearnedAddress();
			learnedAddressArr[index].setMacAddress(mac);
			learnedAddressArr[index].setVlanId(toShort);
			learnedAddressArr[index].setIfIndex(toInt);
			index++;
		}
		return learnedAddressArr;
	}

	/**
	 * Inflates zlib-format data, growing the output buffer from the compressed length as needed.
	 */
	private static byte[] uncompressByteArray(byte compressedData[]) throws Exception
	{
		Inflater inflater = new Inflater();
		inflater.setInput(compressedData);
		ByteArrayOutputStream bos = new ByteArrayOutputStream(compressedData.length);
		byte[] buffer = new byte[1024];

		while (!inflater.finished())
		{
			try
			{
				int count = inflater.inflate(buffer);
				// A zero-byte step that needs more input or a dictionary means the data stopped
				// early; without this check the loop would never end.
				if (count == 0 && (inflater.needsInput() || inflater.needsDictionary()))
					throw new DataFormatException("Truncated compressed data");
				bos.write(buffer, 0, count);
			} catch (DataFormatException dfe)
			{
				// Releases the inflater's native resources before rethrowing the format error.
				inflater.end();
				throw dfe;
			}
		}

		try
		{
			// Closing a ByteArrayOutputStream has no effect, so any exception here is ignored.
			bos.close();
		} catch (IOException ioe)
		{
			// Ignore
		}

		return bos.toByteArray();

	}

	public boolean hasEthMiTopLines()
	{
		boolean hasEthMiTop = false;
		XPL2LineModel[] xPL2Lines = getXPL2EtherLines();
		// Returns true at the first MI-TOP line and false when there are none, including when
		// there are no lines at all.
		for (int index = 0; index < xPL2Lines.length; index++)
		{
			if (xPL2Lines[index].isMiTopLine())
				return true;
		}
		return hasEthMiTop;
	}
}
