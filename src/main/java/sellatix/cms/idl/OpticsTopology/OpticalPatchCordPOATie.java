/*
 * Servant that implements every patch cord operation by forwarding the call unchanged to an
 * OpticalPatchCordOperations delegate, so an implementation class can serve requests without
 * extending the skeleton. The skeleton's _invoke dispatches to these forwarding methods, so
 * results and declared exceptions pass through untouched. An optional POA supplied at construction
 * overrides the default POA.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.Optics.xFeatureUnsupported;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class OpticalPatchCordPOATie extends OpticalPatchCordPOA
{
	/**
	 * Target of every forwarding method; it can be replaced at any time through the setter, and
	 * while it is null every operation throws NullPointerException.
	 */
	private OpticalPatchCordOperations _delegate;

	private POA _poa;
	/**
	 * Leaves _poa null, so _default_POA falls back to the inherited choice.
	 */
	public OpticalPatchCordPOATie(OpticalPatchCordOperations delegate)
	{
		this._delegate = delegate;
	}
	public OpticalPatchCordPOATie(OpticalPatchCordOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}
	public OpticalPatchCord _this()
	{
		return OpticalPatchCordHelper.narrow(_this_object());
	}
	public OpticalPatchCord _this(ORB orb)
	{
		return OpticalPatchCordHelper.narrow(_this_object(orb));
	}
	public OpticalPatchCordOperations _delegate()
	{
		return this._delegate;
	}
	public void _delegate(OpticalPatchCordOperations delegate)
	{
		this._delegate = delegate;
	}
	/**
	 * Prefers the POA given at construction; otherwise defers to Servant's own default.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}
	/**
	 * Each forwarding method declares the same exceptions as the operations interface, so the
	 * delegate's user exceptions reach the skeleton's catch blocks as they are.
	 */
	public sOpticalPatchCord add(int index1, int index2, eConnectionPortsType portsType)
	throws xWavelengthIncompatible,xEndPointIncompatible,xDuplicatedPatchCord,xWavelengthNotSupported,xNoSuchEquipment,xFeatureUnsupported,xEndPointInUse
	{
		return _delegate.add(index1,index2,portsType);
	}

	public void createAutomaticConnections()
	throws xCannotPerform,xFeatureUnsupported
	{
		_delegate.createAutomaticConnections();
	}

	public sOpticalPatchCord[] getOpticalLinksByCard(int cardIndex)
	throws xFeatureUnsupported
	{
		return _delegate.getOpticalLinksByCard(cardIndex);
	}

	public int[] getReversePort(int index)
	throws xWrongEquipmentType,xNoSuchEquipment
	{
		return _delegate.getReversePort(index);
	}

	public boolean inUse(int index1, int index2)
	throws xNoSuchPatchCord,xNoSuchEquipment,xFeatureUnsupported
	{
		return _delegate.inUse(index1,index2);
	}

	public sOpticalPatchCord[] getAllOpticalLinks()
	throws xFeatureUnsupported
	{
		return _delegate.getAllOpticalLinks();
	}

	public sOpticalPatchCord[] getOpticalLinksByType(eConnectionType type)
	throws xFeatureUnsupported
	{
		return _delegate.getOpticalLinksByType(type);
	}

	public void removeByIndex(int index)
	throws xBusy,xNoSuchPatchCord,xNoSuchEquipment,xFeatureUnsupported
	{
		_delegate.removeByIndex(index);
	}

	public sOpticalPatchCord get(int index1, int index2)
	throws xNoSuchPatchCord,xNoSuchEquipment,xFeatureUnsupported
	{
		return _delegate.get(index1,index2);
	}

	/**
	 * Declares no checked exceptions, matching the skeleton case that has no try block.
	 */
	public sOpticalPatchCordMeasure[] measureInsertionLoss(int[] indexes)
	{
		return _delegate.measureInsertionLoss(indexes);
	}

	public sOpticalPatchCord[] getPossiblePatchCordsOnBoards(int board1, int board2)
	throws xNoSuchEquipment
	{
		return _delegate.getPossiblePatchCordsOnBoards(board1,board2);
	}

	public sOpticalPatchCord getByIndex(int index)
	throws xNoSuchPatchCord,xFeatureUnsupported
	{
		return _delegate.getByIndex(index);
	}

	public void remove(int index1, int index2)
	throws xBusy,xNoSuchPatchCord,xNoSuchEquipment,xFeatureUnsupported
	{
		_delegate.remove(index1,index2);
	}

} //class
