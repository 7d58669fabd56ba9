/*
 * Client-side CORBA proxy for the OverheadFactory interface: each public method sends one named
 * request to a remote object, or calls a servant in the same process when the reference is local.
 * The remote path opens a request stream, writes the arguments, and invokes it. It then reads the
 * result from the reply stream, or turns a returned user exception into the matching Java
 * exception by comparing its repository id. A RemarshalException sends control back to the top of
 * the loop, which checks `_is_local()` again before retrying, so a retried call can end up on the
 * local path. The local path brackets the direct servant call with `_servant_preinvoke` and
 * `_servant_postinvoke`, which must stay paired.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Equipment.xInUseHelper;
import sellatix.cms.idl.If.eUdcRateHelper;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.OSI.sLapdTermHelper;
import sellatix.cms.idl.OSI.sSubnetHelper;
import sellatix.cms.idl.OSI.xExistingLapdTermHelper;
import sellatix.cms.idl.OSI.xExistingSubnetHelper;
import sellatix.cms.idl.OSI.xMaxSubnetsHelper;
import sellatix.cms.idl.OSI.xNoSuchRouterHelper;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.SonetMedia.sOverheadTermHelper;
import sellatix.cms.idl.SonetMedia.sOverheadXconHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Stub object handed out for OverheadFactory references; the ObjectImpl base supplies the delegate
 * that carries out `_request`, `_invoke`, `_releaseReply` and the servant pre/post calls.
 */
public class _OverheadFactoryStub extends ObjectImpl implements sellatix.cms.idl.SonetTopology.OverheadFactory
{

	/**
	 * Repository id list reported by `_ids()`; it holds the single id of the OverheadFactory
	 * interface, which the ORB uses for type checks and narrowing.
	 */
	private String[] ids = {"IDL:SonetTopology/OverheadFactory:1.0"};
	/**
	 * Returns the field itself rather than a copy, so every caller sees the same array instance.
	 */
	public String[] _ids() { return ids;}

	/**
	 * Expected servant type passed to every `_servant_preinvoke` call, so the ORB can hand back a
	 * colocated servant castable to OverheadFactoryOperations.
	 */
	public static final Class _opsClass = sellatix.cms.idl.SonetTopology.OverheadFactoryOperations.class;

	/**
	 * Operation createOverheadTermWithLapd
	 */
	public sellatix.cms.idl.SonetTopology.OverheadTermination createOverheadTermWithLapd(sellatix.cms.idl.Circuits.sCircuitId circuit_id, sellatix.cms.idl.SonetMedia.sOverheadTerm oh_term, sellatix.cms.idl.OSI.sLapdTerm lapd, sellatix.cms.idl.OSI.sSubnet subnet)
		throws sellatix.cms.idl.SonetTopology.xInvalidOverheadTerm, sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.SonetTopology.xOverheadMaxConnections, sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OSI.xExistingSubnet, sellatix.cms.idl.OSI.xMaxSubnets, sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.OSI.xExistingLapdTerm
			{
				// a remarshal request repeats the remote call
				while (!this._is_local())
				{
					// Both streams start as null so the finally block below can tell how far the
					// attempt got; each retry of the loop starts with fresh nulls.
					InputStream _is = null;
					OutputStream _os = null;
					try
					{
						// The `true` flag marks the request as expecting a reply; the operation
						// name must match the name the server dispatches on, or the call reaches
						// no method.
						_os = (OutputStream)this._request("createOverheadTermWithLapd",true);
						// Arguments are written in declaration order (circuit id, overhead term,
						// LAPD term, subnet), and the receiver reads them positionally, so
						// reordering these writes corrupts the request.
						sCircuitIdHelper.write(_os,circuit_id);
						sOverheadTermHelper.write(_os,oh_term);
						sLapdTermHelper.write(_os,lapd);
						sSubnetHelper.write(_os,subnet);
						// `_invoke` either returns the reply stream, or throws
						// ApplicationException for a user exception or RemarshalException when the
						// call must be sent again.
						_is = (InputStream)this._invoke(_os);
						// The return happens inside the try, so the outer finally still closes the
						// request stream and releases this reply before the caller gets the
						// result.
						return OverheadTerminationHelper.read((InputStream)_is);
					}
					catch (RemarshalException _rx) {}
					catch (ApplicationException _ax)
					{
						// The repository id in the exception reply is the only way to tell which
						// declared exception the server raised.
						String _id = _ax.getId();
						try
						{
							// Each branch reads the exception body from the reply and throws it as
							// the typed exception. For example, an id of "IDL:OSI/xMaxSubnets:1.0"
							// goes to `xMaxSubnetsHelper.read` and the caller receives
							// xMaxSubnets. The checks use exact string equality, so their order
							// does not change which branch runs.
							if (_id.equals("IDL:SonetTopology/xInvalidOverheadTerm:1.0"))
							{
								throw xInvalidOverheadTermHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:OSI/xNoSuchRouter:1.0"))
							{
								throw xNoSuchRouterHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:If/xConfigError:1.0"))
							{
								throw xConfigErrorHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:SonetTopology/xOverheadMaxConnections:1.0"))
							{
								throw xOverheadMaxConnectionsHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:Equipment/xInUse:1.0"))
							{
								throw xInUseHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:OSI/xExistingSubnet:1.0"))
							{
								throw xExistingSubnetHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:OSI/xMaxSubnets:1.0"))
							{
								throw xMaxSubnetsHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:SonetTopology/xBusy:1.0"))
							{
								throw xBusyHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:OSI/xExistingLapdTerm:1.0"))
							{
								throw xExistingLapdTermHelper.read((InputStream)_ax.getInputStream());
							}
							else
							{
								// Any id outside the nine this operation declares ends as a
								// RuntimeException carrying that id, because the method signature
								// cannot throw an undeclared checked exception.
								throw new RuntimeException("Unexpected exception " + _id);
							}
						}
						finally
						{
							try
							{
								// Runs after the typed exception has been read and thrown, so the
								// exception reply stream is closed whichever branch was taken.
								_ax.getInputStream().close();
							}
							catch(IOException _io)
							{
								throw new RuntimeException("Unexpected exception " + _io.toString() );
							}
						}
					}
					finally
					{
						try
						{
							// `_os` is still null when `_request` itself threw, so only a stream
							// that was actually opened gets closed.
							if (_os != null)
							{
								_os.close();
							}
						}
						catch(IOException _io)
						{
							throw new RuntimeException("Unexpected exception " + _io.toString() );
						}
						// Hands the reply stream back to the ORB after a result, an exception or a
						// remarshal. `_is` is still null when `_invoke` did not return normally.
						this._releaseReply((InputStream)_is);
					}
				}
				// Reached only once `_is_local()` is true, either on entry or after a remarshal
				// made the reference local; the operation name passed here matches the remote
				// request name.
				ServantObject _so = _servant_preinvoke("createOverheadTermWithLapd",_opsClass);
				if (_so == null)
				{
					// A null servant object means the ORB offers no colocated servant for this
					// call, so the stub fails with a system exception instead of trying the remote
					// path.
					throw new UNKNOWN("local invocations not supported!");
				}
				// The cast relies on `_opsClass` having been passed to `_servant_preinvoke`, which
				// asks for a servant implementing OverheadFactoryOperations.
				OverheadFactoryOperations _localServant = (OverheadFactoryOperations)_so.servant;
				try
				{
					// Arguments go to the servant by reference with no marshalling, and the
					// servant's checked exceptions reach the caller directly instead of through
					// repository id matching.
					return _localServant.createOverheadTermWithLapd(circuit_id,oh_term,lapd,subnet);
				}
				finally
				{
					// Must run after every successful preinvoke, including when the servant
					// throws, so the ORB can end the local call it started.
					this._servant_postinvoke(_so);
				}
			}

	/**
	 * Operation createOverheadIpTunnelTerm
	 */
	public sellatix.cms.idl.SonetTopology.OverheadTermination createOverheadIpTunnelTerm(sellatix.cms.idl.Circuits.sCircuitId circuit_id, sellatix.cms.idl.SonetMedia.sOverheadTerm oh_term, sellatix.cms.idl.SonetTopology.sOverheadIpTunnel ip_tunnel)
		throws sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xInvalidOverheadTerm, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.SonetTopology.xOverheadMaxConnections
			{
				// Same retry loop as the other methods: a RemarshalException is swallowed and
				// control returns here to check locality again.
				while (!this._is_local())
				{
					InputStream _is = null;
					OutputStream _os = null;
					try
					{
						// Request name for the IP tunnel variant; the tunnel description is the
						// third argument written below.
						_os = (OutputStream)this._request("createOverheadIpTunnelTerm",true);
						sCircuitIdHelper.write(_os,circuit_id);
						sOverheadTermHelper.write(_os,oh_term);
						// The tunnel argument comes last, after the circuit id and overhead term,
						// matching the operation's parameter order.
						sOverheadIpTunnelHelper.write(_os,ip_tunnel);
						_is = (InputStream)this._invoke(_os);
						return OverheadTerminationHelper.read((InputStream)_is);
					}
					catch (RemarshalException _rx) {}
					catch (ApplicationException _ax)
					{
						String _id = _ax.getId();
						try
						{
							// Four ids are recognised here; an id declared only by other
							// operations, such as "IDL:OSI/xNoSuchRouter:1.0", falls through to
							// the RuntimeException branch.
							if (_id.equals("IDL:SonetTopology/xBusy:1.0"))
							{
								throw xBusyHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:SonetTopology/xInvalidOverheadTerm:1.0"))
							{
								throw xInvalidOverheadTermHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
							{
								throw xProvisionErrorHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:SonetTopology/xOverheadMaxConnections:1.0"))
							{
								throw xOverheadMaxConnectionsHelper.read((InputStream)_ax.getInputStream());
							}
							else
							{
								// Unmatched ids are reported with the id text appended to
								// "Unexpected exception ".
								throw new RuntimeException("Unexpected exception " + _id);
							}
						}
						finally
						{
							try
							{
								_ax.getInputStream().close();
							}
							catch(IOException _io)
							{
								throw new RuntimeException("Unexpected exception " + _io.toString() );
							}
						}
					}
					finally
					{
						try
						{
							if (_os != null)
							{
								_os.close();
							}
						}
						catch(IOException _io)
						{
							throw new RuntimeException("Unexpected exception " + _io.toString() );
						}
						this._releaseReply((InputStream)_is);
					}
				}
				// Local fallback mirrors the remote call with the same three arguments.
				ServantObject _so = _servant_preinvoke("createOverheadIpTunnelTerm",_opsClass);
				if (_so == null)
				{
					throw new UNKNOWN("local invocations not supported!");
				}
				OverheadFactoryOperations _localServant = (OverheadFactoryOperations)_so.servant;
				try
				{
					return _localServant.createOverheadIpTunnelTerm(circuit_id,oh_term,ip_tunnel);
				}
				finally
				{
					this._servant_postinvoke(_so);
				}
			}

	/**
	 * Operation createOverheadTermWithOsi
	 */
	public sellatix.cms.idl.SonetTopology.OverheadTermination createOverheadTermWithOsi(sellatix.cms.idl.Circuits.sCircuitId circuit_id, sellatix.cms.idl.SonetMedia.sOverheadTerm oh_term, sellatix.cms.idl.OSI.sSubnet subnet)
		throws sellatix.cms.idl.SonetTopology.xInvalidOverheadTerm, sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.SonetTopology.xOverheadMaxConnections, sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.OSI.xExistingSubnet, sellatix.cms.idl.OSI.xMaxSubnets, sellatix.cms.idl.SonetTopology.xBusy
			{
				while (!this._is_local())
				{
					InputStream _is = null;
					OutputStream _os = null;
					try
					{
						// OSI variant: like the LAPD variant but without the LAPD term argument.
						_os = (OutputStream)this._request("createOverheadTermWithOsi",true);
						sCircuitIdHelper.write(_os,circuit_id);
						sOverheadTermHelper.write(_os,oh_term);
						// Only three arguments are marshalled here, in the order circuit id,
						// overhead term, subnet.
						sSubnetHelper.write(_os,subnet);
						_is = (InputStream)this._invoke(_os);
						return OverheadTerminationHelper.read((InputStream)_is);
					}
					catch (RemarshalException _rx) {}
					catch (ApplicationException _ax)
					{
						String _id = _ax.getId();
						try
						{
							// This operation accepts the widest set of user exceptions in this
							// stub, nine ids including xProvisionError, which the LAPD variant
							// does not list.
							if (_id.equals("IDL:SonetTopology/xInvalidOverheadTerm:1.0"))
							{
								throw xInvalidOverheadTermHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:OSI/xNoSuchRouter:1.0"))
							{
								throw xNoSuchRouterHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:If/xConfigError:1.0"))
							{
								throw xConfigErrorHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:SonetTopology/xOverheadMaxConnections:1.0"))
							{
								throw xOverheadMaxConnectionsHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:Equipment/xInUse:1.0"))
							{
								throw xInUseHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
							{
								throw xProvisionErrorHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:OSI/xExistingSubnet:1.0"))
							{
								throw xExistingSubnetHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:OSI/xMaxSubnets:1.0"))
							{
								throw xMaxSubnetsHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:SonetTopology/xBusy:1.0"))
							{
								throw xBusyHelper.read((InputStream)_ax.getInputStream());
							}
							else
							{
								// Ids outside the nine above, such as
								// "IDL:OSI/xExistingLapdTerm:1.0", become a RuntimeException here.
								throw new RuntimeException("Unexpected exception " + _id);
							}
						}
						finally
						{
							try
							{
								_ax.getInputStream().close();
							}
							catch(IOException _io)
							{
								throw new RuntimeException("Unexpected exception " + _io.toString() );
							}
						}
					}
					finally
					{
						try
						{
							if (_os != null)
							{
								_os.close();
							}
						}
						catch(IOException _io)
						{
							throw new RuntimeException("Unexpected exception " + _io.toString() );
						}
						this._releaseReply((InputStream)_is);
					}
				}
				ServantObject _so = _servant_preinvoke("createOverheadTermWithOsi",_opsClass);
				if (_so == null)
				{
					throw new UNKNOWN("local invocations not supported!");
				}
				OverheadFactoryOperations _localServant = (OverheadFactoryOperations)_so.servant;
				try
				{
					return _localServant.createOverheadTermWithOsi(circuit_id,oh_term,subnet);
				}
				finally
				{
					this._servant_postinvoke(_so);
				}
			}

	/**
	 * Operation getOverheadIpTunnelTermList
	 */
	public sellatix.cms.idl.SonetTopology.sOverheadIpTunnelItem[] getOverheadIpTunnelTermList()
			{
				while (!this._is_local())
				{
					InputStream _is = null;
					OutputStream _os = null;
					try
					{
						// No arguments are written; the request carries only the operation name.
						_os = (OutputStream)this._request("getOverheadIpTunnelTermList",true);
						_is = (InputStream)this._invoke(_os);
						// The list helper reads the whole sequence from the reply; how many items
						// come back is decided by the server.
						return sOverheadIpTunnelItemListHelper.read((InputStream)_is);
					}
					catch (RemarshalException _rx) {}
					catch (ApplicationException _ax)
					{
						String _id = _ax.getId();
						try
						{
							// This operation declares no user exceptions, so any
							// ApplicationException becomes a RuntimeException with its id, after
							// the finally below closes the exception stream.
							throw new RuntimeException("Unexpected exception " + _id );
						}
						finally
						{
							try
							{
								_ax.getInputStream().close();
							}
							catch(IOException _io)
							{
								throw new RuntimeException("Unexpected exception " + _io.toString() );
							}
						}
					}
					finally
					{
						try
						{
							if (_os != null)
							{
								_os.close();
							}
						}
						catch(IOException _io)
						{
							throw new RuntimeException("Unexpected exception " + _io.toString() );
						}
						this._releaseReply((InputStream)_is);
					}
				}
				ServantObject _so = _servant_preinvoke("getOverheadIpTunnelTermList",_opsClass);
				if (_so == null)
				{
					throw new UNKNOWN("local invocations not supported!");
				}
				OverheadFactoryOperations _localServant = (OverheadFactoryOperations)_so.servant;
				try
				{
					return _localServant.getOverheadIpTunnelTermList();
				}
				finally
				{
					this._servant_postinvoke(_so);
				}
			}

	/**
	 * Operation createOverheadXcon
	 */
	public sellatix.cms.idl.SonetTopology.OverheadXConnection createOverheadXcon(sellatix.cms.idl.Circuits.sCircuitId circuit_id, sellatix.cms.idl.SonetMedia.sOverheadXcon xcon)
		throws sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xInvalidOverheadXcon, sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.SonetTopology.xOverheadMaxConnections
			{
				while (!this._is_local())
				{
					InputStream _is = null;
					OutputStream _os = null;
					try
					{
						// Cross-connection creation returns an OverheadXConnection reference
						// rather than a termination.
						_os = (OutputStream)this._request("createOverheadXcon",true);
						sCircuitIdHelper.write(_os,circuit_id);
						// The cross-connect description is written with the SonetMedia helper
						// after the circuit id.
						sOverheadXconHelper.write(_os,xcon);
						_is = (InputStream)this._invoke(_os);
						return OverheadXConnectionHelper.read((InputStream)_is);
					}
					catch (RemarshalException _rx) {}
					catch (ApplicationException _ax)
					{
						String _id = _ax.getId();
						try
						{
							// Worked case: a reply id of
							// "IDL:SonetTopology/xInvalidOverheadXcon:1.0" matches the second
							// branch and is thrown as xInvalidOverheadXcon.
							if (_id.equals("IDL:SonetTopology/xBusy:1.0"))
							{
								throw xBusyHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:SonetTopology/xInvalidOverheadXcon:1.0"))
							{
								throw xInvalidOverheadXconHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:Equipment/xInUse:1.0"))
							{
								throw xInUseHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:SonetTopology/xOverheadMaxConnections:1.0"))
							{
								throw xOverheadMaxConnectionsHelper.read((InputStream)_ax.getInputStream());
							}
							else
							{
								// For example, "IDL:SonetTopology/xNoSuchConnection:1.0" is not
								// declared by this operation and produces "Unexpected exception
								// IDL:SonetTopology/xNoSuchConnection:1.0".
								throw new RuntimeException("Unexpected exception " + _id);
							}
						}
						finally
						{
							try
							{
								_ax.getInputStream().close();
							}
							catch(IOException _io)
							{
								throw new RuntimeException("Unexpected exception " + _io.toString() );
							}
						}
					}
					finally
					{
						try
						{
							if (_os != null)
							{
								_os.close();
							}
						}
						catch(IOException _io)
						{
							throw new RuntimeException("Unexpected exception " + _io.toString() );
						}
						this._releaseReply((InputStream)_is);
					}
				}
				ServantObject _so = _servant_preinvoke("createOverheadXcon",_opsClass);
				if (_so == null)
				{
					throw new UNKNOWN("local invocations not supported!");
				}
				OverheadFactoryOperations _localServant = (OverheadFactoryOperations)_so.servant;
				try
				{
					return _localServant.createOverheadXcon(circuit_id,xcon);
				}
				finally
				{
					this._servant_postinvoke(_so);
				}
			}

	/**
	 * Operation getOverheadXConnection
	 */
	public sellatix.cms.idl.SonetTopology.OverheadXConnection getOverheadXConnection(sellatix.cms.idl.SonetMedia.sOverheadXcon xcon)
		throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
			{
				while (!this._is_local())
				{
					InputStream _is = null;
					OutputStream _os = null;
					try
					{
						// Lookup by cross-connect description; no circuit id is sent, unlike the
						// create operation.
						_os = (OutputStream)this._request("getOverheadXConnection",true);
						sOverheadXconHelper.write(_os,xcon);
						_is = (InputStream)this._invoke(_os);
						return OverheadXConnectionHelper.read((InputStream)_is);
					}
					catch (RemarshalException _rx) {}
					catch (ApplicationException _ax)
					{
						String _id = _ax.getId();
						try
						{
							// xNoSuchConnection is the only user exception this lookup maps; every
							// other id ends as a RuntimeException.
							if (_id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
							{
								throw xNoSuchConnectionHelper.read((InputStream)_ax.getInputStream());
							}
							else
							{
								throw new RuntimeException("Unexpected exception " + _id);
							}
						}
						finally
						{
							try
							{
								_ax.getInputStream().close();
							}
							catch(IOException _io)
							{
								throw new RuntimeException("Unexpected exception " + _io.toString() );
							}
						}
					}
					finally
					{
						try
						{
							if (_os != null)
							{
								_os.close();
							}
						}
						catch(IOException _io)
						{
							throw new RuntimeException("Unexpected exception " + _io.toString() );
						}
						this._releaseReply((InputStream)_is);
					}
				}
				ServantObject _so = _servant_preinvoke("getOverheadXConnection",_opsClass);
				if (_so == null)
				{
					throw new UNKNOWN("local invocations not supported!");
				}
				OverheadFactoryOperations _localServant = (OverheadFactoryOperations)_so.servant;
				try
				{
					// On the local path a lookup failure surfaces directly as xNoSuchConnection
					// thrown by the servant.
					return _localServant.getOverheadXConnection(xcon);
				}
				finally
				{
					this._servant_postinvoke(_so);
				}
			}

	/**
	 * Attribute overheadTermItemList
	 */
	public sellatix.cms.idl.SonetTopology.sOverheadTermItem[] overheadTermItemList()
			{
				while (!this._is_local())
				{
					InputStream _is = null;
					OutputStream _os = null;
					try
					{
						// Attribute reads are sent as an operation named "_get_" followed by the
						// attribute name, here "_get_overheadTermItemList".
						_os = (OutputStream)this._request("_get_" + "overheadTermItemList", true);
						_is = (InputStream)this._invoke(_os);
						// The reply holds the sequence of term items, decoded by the list helper.
						return sOverheadTermItemListHelper.read((InputStream)_is);
					}
					catch (RemarshalException _rx) {}
					catch (ApplicationException _ax)
					{
						String _id = _ax.getId();
						try
						{
							// Attribute reads declare no user exceptions, so any exception reply
							// is converted to a RuntimeException.
							throw new RuntimeException("Unexpected exception " + _id);
						}
						finally
						{
							try
							{
								_ax.getInputStream().close();
							}
							catch(IOException _io)
							{
								throw new RuntimeException("Unexpected exception " + _io.toString() );
							}
						}
					}
					finally
					{
						try
						{
							if (_os != null)
							{
								_os.close();
							}
						}
						catch(IOException _io)
						{
							throw new RuntimeException("Unexpected exception " + _io.toString() );
						}
						this._releaseReply((InputStream)_is);
					}
				}
				// The local path uses the same "_get_" operation name as the remote request when
				// asking the ORB for the servant.
				ServantObject _so = _servant_preinvoke("_get_" + "overheadTermItemList",_opsClass);
				if (_so == null)
				{
					throw new UNKNOWN("local invocations not supported!");
				}
				OverheadFactoryOperations _localServant = (OverheadFactoryOperations)_so.servant;
				try
				{
					return _localServant.overheadTermItemList();
				}
				finally
				{
					this._servant_postinvoke(_so);
				}
			}

	/**
	 * Attribute overheadXconItemList
	 */
	public sellatix.cms.idl.SonetTopology.sOverheadXconItem[] overheadXconItemList()
			{
				while (!this._is_local())
				{
					InputStream _is = null;
					OutputStream _os = null;
					try
					{
						// Read of the cross-connect item list attribute, sent as
						// "_get_overheadXconItemList".
						_os = (OutputStream)this._request("_get_" + "overheadXconItemList", true);
						_is = (InputStream)this._invoke(_os);
						return sOverheadXconItemListHelper.read((InputStream)_is);
					}
					catch (RemarshalException _rx) {}
					catch (ApplicationException _ax)
					{
						String _id = _ax.getId();
						try
						{
							throw new RuntimeException("Unexpected exception " + _id);
						}
						finally
						{
							try
							{
								_ax.getInputStream().close();
							}
							catch(IOException _io)
							{
								throw new RuntimeException("Unexpected exception " + _io.toString() );
							}
						}
					}
					finally
					{
						try
						{
							if (_os != null)
							{
								_os.close();
							}
						}
						catch(IOException _io)
						{
							throw new RuntimeException("Unexpected exception " + _io.toString() );
						}
						this._releaseReply((InputStream)_is);
					}
				}
				// Same "_get_" prefixed name as the remote request above, so both paths identify
				// the same attribute.
				ServantObject _so = _servant_preinvoke("_get_" + "overheadXconItemList",_opsClass);
				if (_so == null)
				{
					throw new UNKNOWN("local invocations not supported!");
				}
				OverheadFactoryOperations _localServant = (OverheadFactoryOperations)_so.servant;
				try
				{
					return _localServant.overheadXconItemList();
				}
				finally
				{
					this._servant_postinvoke(_so);
				}
			}

	/**
	 * Operation getOverheadTermination
	 */
	public sellatix.cms.idl.SonetTopology.OverheadTermination getOverheadTermination(sellatix.cms.idl.SonetMedia.sOverheadTerm oh_term)
		throws sellatix.cms.idl.SonetTopology.xNoSuchConnection
			{
				while (!this._is_local())
				{
					InputStream _is = null;
					OutputStream _os = null;
					try
					{
						// Lookup of an existing termination by its overhead term description
						// alone.
						_os = (OutputStream)this._request("getOverheadTermination",true);
						sOverheadTermHelper.write(_os,oh_term);
						_is = (InputStream)this._invoke(_os);
						return OverheadTerminationHelper.read((InputStream)_is);
					}
					catch (RemarshalException _rx) {}
					catch (ApplicationException _ax)
					{
						String _id = _ax.getId();
						try
						{
							// As with the cross-connect lookup, xNoSuchConnection is the one
							// exception mapped; the reply stream is closed in the finally
							// whichever branch runs.
							if (_id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
							{
								throw xNoSuchConnectionHelper.read((InputStream)_ax.getInputStream());
							}
							else
							{
								throw new RuntimeException("Unexpected exception " + _id);
							}
						}
						finally
						{
							try
							{
								_ax.getInputStream().close();
							}
							catch(IOException _io)
							{
								throw new RuntimeException("Unexpected exception " + _io.toString() );
							}
						}
					}
					finally
					{
						try
						{
							if (_os != null)
							{
								_os.close();
							}
						}
						catch(IOException _io)
						{
							throw new RuntimeException("Unexpected exception " + _io.toString() );
						}
						this._releaseReply((InputStream)_is);
					}
				}
				ServantObject _so = _servant_preinvoke("getOverheadTermination",_opsClass);
				if (_so == null)
				{
					throw new UNKNOWN("local invocations not supported!");
				}
				OverheadFactoryOperations _localServant = (OverheadFactoryOperations)_so.servant;
				try
				{
					return _localServant.getOverheadTermination(oh_term);
				}
				finally
				{
					this._servant_postinvoke(_so);
				}
			}

	/**
	 * Operation createOverheadUdcTerm
	 */
	public sellatix.cms.idl.SonetTopology.OverheadTermination createOverheadUdcTerm(sellatix.cms.idl.Circuits.sCircuitId circuit_id, sellatix.cms.idl.SonetMedia.sOverheadTerm oh_term, sellatix.cms.idl.If.eUdcRate udc_rate)
		throws sellatix.cms.idl.SonetTopology.xInvalidUdcRate, sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xInvalidOverheadTerm, sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.SonetTopology.xOverheadMaxConnections
			{
				while (!this._is_local())
				{
					InputStream _is = null;
					OutputStream _os = null;
					try
					{
						// UDC variant: adds a rate argument after the circuit id and overhead
						// term.
						_os = (OutputStream)this._request("createOverheadUdcTerm",true);
						sCircuitIdHelper.write(_os,circuit_id);
						sOverheadTermHelper.write(_os,oh_term);
						// The rate is written with its own helper as the last argument, so the
						// receiver reads it after the overhead term.
						eUdcRateHelper.write(_os,udc_rate);
						_is = (InputStream)this._invoke(_os);
						return OverheadTerminationHelper.read((InputStream)_is);
					}
					catch (RemarshalException _rx) {}
					catch (ApplicationException _ax)
					{
						String _id = _ax.getId();
						try
						{
							// xInvalidUdcRate is recognised only by this operation; the remaining
							// four ids are shared with the other create operations.
							if (_id.equals("IDL:SonetTopology/xInvalidUdcRate:1.0"))
							{
								throw xInvalidUdcRateHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:SonetTopology/xBusy:1.0"))
							{
								throw xBusyHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:SonetTopology/xInvalidOverheadTerm:1.0"))
							{
								throw xInvalidOverheadTermHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:Equipment/xInUse:1.0"))
							{
								throw xInUseHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:SonetTopology/xOverheadMaxConnections:1.0"))
							{
								throw xOverheadMaxConnectionsHelper.read((InputStream)_ax.getInputStream());
							}
							else
							{
								throw new RuntimeException("Unexpected exception " + _id);
							}
						}
						finally
						{
							try
							{
								_ax.getInputStream().close();
							}
							catch(IOException _io)
							{
								throw new RuntimeException("Unexpected exception " + _io.toString() );
							}
						}
					}
					finally
					{
						try
						{
							if (_os != null)
							{
								_os.close();
							}
						}
						catch(IOException _io)
						{
							throw new RuntimeException("Unexpected exception " + _io.toString() );
						}
						this._releaseReply((InputStream)_is);
					}
				}
				ServantObject _so = _servant_preinvoke("createOverheadUdcTerm",_opsClass);
				if (_so == null)
				{
					throw new UNKNOWN("local invocations not supported!");
				}
				OverheadFactoryOperations _localServant = (OverheadFactoryOperations)_so.servant;
				try
				{
					return _localServant.createOverheadUdcTerm(circuit_id,oh_term,udc_rate);
				}
				finally
				{
					this._servant_postinvoke(_so);
				}
			}

	/**
	 * Operation createOverheadTerm
	 */
	public sellatix.cms.idl.SonetTopology.OverheadTermination createOverheadTerm(sellatix.cms.idl.Circuits.sCircuitId circuit_id, sellatix.cms.idl.SonetMedia.sOverheadTerm oh_term)
		throws sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xInvalidOverheadTerm, sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.SonetTopology.xOverheadMaxConnections
			{
				while (!this._is_local())
				{
					InputStream _is = null;
					OutputStream _os = null;
					try
					{
						// Plain termination request with only the circuit id and overhead term.
						_os = (OutputStream)this._request("createOverheadTerm",true);
						sCircuitIdHelper.write(_os,circuit_id);
						sOverheadTermHelper.write(_os,oh_term);
						// No extra argument follows the overhead term, so this request is the
						// shortest among the create operations.
						_is = (InputStream)this._invoke(_os);
						return OverheadTerminationHelper.read((InputStream)_is);
					}
					catch (RemarshalException _rx) {}
					catch (ApplicationException _ax)
					{
						String _id = _ax.getId();
						try
						{
							if (_id.equals("IDL:SonetTopology/xBusy:1.0"))
							{
								throw xBusyHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:SonetTopology/xInvalidOverheadTerm:1.0"))
							{
								throw xInvalidOverheadTermHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:Equipment/xInUse:1.0"))
							{
								throw xInUseHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
							{
								throw xProvisionErrorHelper.read((InputStream)_ax.getInputStream());
							}
							else if (_id.equals("IDL:SonetTopology/xOverheadMaxConnections:1.0"))
							{
								throw xOverheadMaxConnectionsHelper.read((InputStream)_ax.getInputStream());
							}
							else
							{
								// Ids outside the five declared ones, for example
								// "IDL:OSI/xNoSuchRouter:1.0", end in a RuntimeException rather
								// than a typed exception.
								throw new RuntimeException("Unexpected exception " + _id);
							}
						}
						finally
						{
							try
							{
								_ax.getInputStream().close();
							}
							catch(IOException _io)
							{
								throw new RuntimeException("Unexpected exception " + _io.toString() );
							}
						}
					}
					finally
					{
						try
						{
							if (_os != null)
							{
								_os.close();
							}
						}
						catch(IOException _io)
						{
							throw new RuntimeException("Unexpected exception " + _io.toString() );
						}
						this._releaseReply((InputStream)_is);
					}
				}
				ServantObject _so = _servant_preinvoke("createOverheadTerm",_opsClass);
				if (_so == null)
				{
					throw new UNKNOWN("local invocations not supported!");
				}
				OverheadFactoryOperations _localServant = (OverheadFactoryOperations)_so.servant;
				try
				{
					// Direct call on the colocated servant, with the result returned unchanged to
					// the caller.
					return _localServant.createOverheadTerm(circuit_id,oh_term);
				}
				finally
				{
					this._servant_postinvoke(_so);
				}
			}

}
