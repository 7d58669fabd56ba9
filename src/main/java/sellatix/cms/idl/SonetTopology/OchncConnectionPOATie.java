/*
 * Tie servant that lets a class implementing OchncConnectionOperations, without extending the
 * skeleton, serve CORBA requests. The inherited _invoke calls these overrides, and each one
 * forwards unchanged to the current delegate, including any user exceptions it throws. The
 * delegate can be replaced later, and a POA given at construction overrides the default one.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class OchncConnectionPOATie extends OchncConnectionPOA
{
	/**
	 * Target of every forwarded call; a null delegate makes any operation fail with
	 * NullPointerException.
	 */
	private OchncConnectionOperations _delegate;
	/**
	 * Stays null with the one-argument constructor, so _default_POA falls back to the superclass
	 * default.
	 */
	private POA _poa;

	public OchncConnectionPOATie (OchncConnectionOperations delegate)
	{
		this._delegate = delegate;
	} // OchncConnectionPOATie

	public OchncConnectionPOATie (OchncConnectionOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	} // OchncConnectionPOATie

	public sellatix.cms.idl.SonetTopology.OchncConnection _this()
	{
		return OchncConnectionHelper.narrow(_this_object());
	} // _this

	public sellatix.cms.idl.SonetTopology.OchncConnection _this(ORB orb)
	{
		return OchncConnectionHelper.narrow(_this_object(orb));
	} // _this

	public OchncConnectionOperations _delegate()
	{
		return this._delegate;
	} // _delegate

	/**
	 * Swapping the delegate sends later requests to the new object without reactivating the
	 * servant.
	 */
	public void _delegate(OchncConnectionOperations delegate)
	{
		this._delegate = delegate;
	} // _delegate

	/**
	 * Chooses the POA used when the servant is activated through _this: the constructor's POA if
	 * one was given, otherwise the Servant default.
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
	} // _default_POA

	public sellatix.cms.idl.SonetTopology.eConnectionType connectionType ()
	{
		return _delegate.connectionType ();
	} // connectionType

	public java.lang.String getConnectionName ()
	{
		return _delegate.getConnectionName ();
	} // getConnectionName

	public sellatix.cms.idl.Common.eAdminState adminState ()
	{
		return _delegate.adminState ();
	} // adminState

	public void setConnectionName (java.lang.String name) throws sellatix.cms.idl.Circuits.xInvalidCircuitName
	{
		_delegate.setConnectionName (name);
	} // setConnectionName

	public sellatix.cms.idl.Circuits.sCircuitId circuitId ()
	{
		return _delegate.circuitId ();
	} // circuitId

	public sellatix.cms.idl.SonetTopology.sOchncPathDiagnosticItem[] getDiagnosticInfo ()
	{
		return _delegate.getDiagnosticInfo ();
	} // getDiagnosticInfo

	public sellatix.cms.idl.Common.sServiceState getServiceState ()
	{
		return _delegate.getServiceState ();
	} // getServiceState

	public void circuitId (sellatix.cms.idl.Circuits.sCircuitId id)
	{
		_delegate.circuitId (id);
	} // circuitId

	public sellatix.cms.idl.SonetTopology.sOchncPathDef[] paths ()
	{
		return _delegate.paths ();
	} // paths

	public boolean isPartial ()
	{
		return _delegate.isPartial ();
	} // isPartial

	public void setAdminState (sellatix.cms.idl.Common.eAdminState newAdminState, sellatix.cms.idl.Common.eEdAdminStateCmd cmd) throws sellatix.cms.idl.SonetTopology.xTestAccessActive, sellatix.cms.idl.If.xInvalidState
	{
		_delegate.setAdminState (newAdminState, cmd);
	} // setAdminState

	public void destroy () throws sellatix.cms.idl.SonetTopology.xBusy
	{
		_delegate.destroy ();
	} // destroy

	public int objIndex ()
	{
		return _delegate.objIndex ();
	} // objIndex

	public boolean isDCN ()
	{
		return _delegate.isDCN ();
	} // isDCN

	public boolean validateNewState (sellatix.cms.idl.Common.eAdminState newState)
	{
		return _delegate.validateNewState (newState);
	} // validateNewState

} // class OchncConnectionPOATie
