/*
 * Models a POS port on a layer-2 card that runs either as plain POS or in RPR mode, and reads its
 * state through two cached values keyed by the port index. One cache asks the Ethernet-media
 * reference for POS port info, the other asks the RPR reference for span state, and inRPRMode
 * decides which of the two is read. Both caches follow the port's life cycle: they are initialised
 * after the superclass, updated before the superclass update, disposed before the superclass and
 * cleared after destroy. The service state comes from whichever cache matches the mode.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Epos.sRPRSpanStateInfo;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherMedia.sL2scPosPortInfo;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class L2scPosPortModel extends L2scPortModel {

	private class L2scPosPortInfo extends CachedValue {
		public L2scPosPortInfo(NodeModelDelegate node, String callerClass)
		{ super(node, callerClass); }
		/**
		 * Supplies the value for CachedValue: the POS port info for this port's index, fetched
		 * through the enclosing port's Ethernet-media reference.
		 */
		protected Object getValue()
		throws xNoSuchInterface, xWrongInterfaceType, xInternalCommError,
			xProvisionError
		{
			return L2scPosPortModel.this.getEtherMediaRef().getL2scPosPortInfo(L2scPosPortModel.this.getIndex());
		}
		/**
		 * Returns the enclosing port model.
		 */
		public Object outer() { return L2scPosPortModel.this; }
	}

	private class RPRSpanStateInfo extends CachedValue {
		public RPRSpanStateInfo(NodeModelDelegate node, String callerClass)
		{ super(node, callerClass); }
		protected Object getValue()
		throws xProvisionError
		{
			// Fetches the RPR span state for this port's index through the RPR reference, which
			// comes from the line model.
			return L2scPosPortModel.this.getRPRRef().getRPRSpanStateInfo(L2scPosPortModel.this.getIndex());
		}
		public Object outer() { return L2scPosPortModel.this; }
	}

	private L2scPosPortInfo l2scPosPortInfo;
	private RPRSpanStateInfo rprSpanStateInfo;

	public L2scPosPortModel(NodeModelDelegate node, int index,
			eEqType eqType, eClass eqClass, int level)
	{
		this(node, index, eqType, eqClass, level,
				node.getChildDebug(L2scPosPortModel.class));
	}

	public L2scPosPortModel(NodeModelDelegate node, int index,
			eEqType eqType, eClass eqClass, int level, SDebug nodeDb)
	{   super(node, index, eqType, eqClass, level, nodeDb);
		// Both caches are built here and initialised in init; each is given its own caller class
		// name.
		l2scPosPortInfo = new L2scPosPortInfo(node,
			"L2scPosPortModel.L2scPosPortInfo");
		rprSpanStateInfo = new RPRSpanStateInfo(node,
			"L2scPosPortModel.RPRSpanStateInfo");
	}

	// -------------------------------
	public void init()
	// -------------------------------
	{
		super.init();
		l2scPosPortInfo.init();
		rprSpanStateInfo.init();
	}

	// -----------------------------------------------
	public L2scPosLineModel getL2scPosLineModel()
	// -----------------------------------------------
	{
		IInterfaceModel ifc = getInterfaceModel();
		if (ifc instanceof L2scPosLineModel)
			return (L2scPosLineModel) ifc;
		else
		{
			if (db.on())
			{
				db.println(
					"\n\nThis is bad!\nL2scPosLineModel instance not returned" +
					" for " + this);
				db.println(
					"    instead got: " + ifc);
			}
			// Falls back to a new L2scPosLineModel built from this node and index, so callers
			// still get a non-null line model, though not the one attached to the port.
			return new L2scPosLineModel(node, index);
		}
	}

	// -----------------------------------------------
	public String toString()
	// -----------------------------------------------
	{
		return "L2scPos" + super.toString();
	}

	public boolean isInLoopback()
	{
		return (getL2scPosLineModel().getLoopbackAsInt() != 0);
	}

	private sL2scPosPortInfo debugOut(sL2scPosPortInfo info)
	{
		// Logs the index in hex, the port, admin state, MTU and framing type, then returns the
		// info untouched so it can wrap a fetch inline.
		if (db.isInfoEnabled())
			db.info(
				Integer.toHexString(getIndex()) + " " + getPort() +
				" state " + info.adminState +
				" mtu " + info.mtu + " framingType " +
				info.framingType.value());
		return info;
	}

	// -----------------------------------------------
	public sRPRSpanStateInfo getRPRSpanStateInfo()
	// -----------------------------------------------
		throws ProvisionError
	{
		sRPRSpanStateInfo info = null;

		if (db.on())
			db.println("getRPRSpanStateInfo");

		try {
			// Outside RPR mode the span state cache is not read and null is returned.
			if (inRPRMode())
				info = (sRPRSpanStateInfo) rprSpanStateInfo.get();
		}
		catch (xProvisionError e) {
			db.println("caught xProvisionError " + e);
			throw new ProvisionError(e);
		}
		catch (UserException e) {
			db.println("caught UserException " + e);
			throw doUnknown("getRPRSpanStateInfo", e);
		}

		return info;
	}

	// -----------------------------------------------
	public sL2scPosPortInfo getL2scPosPortInfo()
	// -----------------------------------------------
		throws sellatix.cms.model.NoSuchInterface,
			sellatix.cms.model.WrongInterfaceType,
			sellatix.cms.model.InternalCommError,
			sellatix.cms.model.ProvisionError
	{
		db.fine("getL2scPosPortInfo");
		try {
			// The reverse holds here: in RPR mode the POS port info is null and only the span
			// state applies.
			if (inRPRMode())
				return null;
			else
			{
				return debugOut((sL2scPosPortInfo) l2scPosPortInfo.get());
			}
		} catch (xNoSuchInterface xnsi) {
			throw new sellatix.cms.model.NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType e) {
			throw new sellatix.cms.model.WrongInterfaceType(e);
		} catch (xInternalCommError e) {
			throw new sellatix.cms.model.InternalCommError(e);
		} catch (xProvisionError e) {
			throw new sellatix.cms.model.ProvisionError(e);
		} catch (UserException e) {
			throw doUnknown("getPosPortInfo", e);
		}
	}

	// ----------------------------
	public int getServiceStateType()
	// ----------------------------
		throws sellatix.cms.model.NoSuchInterface
	{
		boolean modelIsUp = false;
		// Defaults to 101; an InternalCommError, WrongInterfaceType or ProvisionError is logged
		// and leaves modelIsUp false, so a failed read reports 101, while NoSuchInterface
		// propagates.
		int serviceStateType = 101;
		try {
			// POS mode uses the link protocol state and RPR mode the span admin state; each branch
			// reads only the info that is non-null in that mode.
			if (!inRPRMode())
			{
				sL2scPosPortInfo info = getL2scPosPortInfo();
				modelIsUp = info.linkProtocolState;
			}
			else
			{
				sRPRSpanStateInfo info = getRPRSpanStateInfo();
				modelIsUp = info.adminState;
			}
		} catch (sellatix.cms.model.InternalCommError e) {
			db.severe(e.toString());
		} catch (sellatix.cms.model.WrongInterfaceType e) {
			db.severe(e.toString());
		} catch (sellatix.cms.model.ProvisionError e) {
			db.severe(e.toString());
		}
		// 100 when the link is up, 101 otherwise
		serviceStateType = modelIsUp
			? 100
  			: 101;
		return serviceStateType;
	}

	// --------------------------------
	protected void updateLocal()
	// --------------------------------
	{
		// Both caches are updated whatever the mode, before any logging read or the superclass
		// update.
		l2scPosPortInfo.update();
		rprSpanStateInfo.update();
		if (db.isInfoEnabled())
		{
			db.info("L2scPosPortModel::updateLocal " + Integer.toHexString(getIndex()));
			// Only with info logging on are the caches read back; failures there are logged, not
			// thrown, so the update still reaches the superclass.
			try
			{
				if (!inRPRMode())
				{
					debugOut((sL2scPosPortInfo) l2scPosPortInfo.get());
				}
				else
				{
					rprSpanStateInfo.get();
				}
			} catch (Exception e) {
				db.severe(e.toString());
			}
		}
		super.updateLocal();
	}


	// --------------------------------
	public void dispose()
	// --------------------------------
	{
		db.fine("L2scPosPortModel::dispose");
		l2scPosPortInfo.dispose();
		rprSpanStateInfo.dispose();
		super.dispose();
	}

	public void destroy()
	{
		db.fine("L2scPosPortModel::destroy()");
		super.destroy();
		l2scPosPortInfo = null;
		rprSpanStateInfo = null;
	}

    public int getPort()
    {
        // The port number is one less than the position in the parent, e.g. position 3 gives port
        // 2.
        return getPositionInParent() - 1;
    }
}
