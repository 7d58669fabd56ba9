/*
 * Acts as the client-side proxy for the OSPFTopo interface. Each accessor either marshals a
 * request through the ORB to a remote object or, when the object is collocated, calls the servant
 * directly through OSPFTopoOperations. A remote call names the IDL operation (attribute reads use
 * a _get_ prefix), writes its arguments in declaration order, invokes, and decodes the reply with
 * the matching Helper. A RemarshalException makes the endless loop resend the whole request, and
 * application exceptions become a declared user exception or a RuntimeException. The finally
 * blocks close the output stream and release the reply on every pass, so each retry starts with
 * fresh streams.
 */
package sellatix.cms.idl.OspfTopology;

public class _OSPFTopoStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.OspfTopology.OSPFTopo
{
	/**
	 * The single repository id this proxy reports through _ids when the ORB asks which interface
	 * it supports.
	 */
	private String[] ids = {"IDL:OspfTopology/OSPFTopo:1.0"};
	public String[] _ids() { return ids;}

	/**
	 * Passed to _servant_preinvoke so the ORB hands back only a servant implementing
	 * OSPFTopoOperations, which the cast in each local branch relies on.
	 */
	public final static java.lang.Class _opsClass = sellatix.cms.idl.OspfTopology.OSPFTopoOperations.class;

	// attribute retrieval
	public sellatix.cms.idl.OspfTopology.sOspfLSA localVlinks()
	{
		// _is_local is true when the target lives in this ORB; that branch calls the servant with
		// no marshalling.
		if (!_is_local())
		{
			// The loop repeats only when the empty RemarshalException catch is taken; every other
			// path returns or throws.
			for (;;)
			{
				org.omg.CORBA.portable.InputStream $in = null;
				org.omg.CORBA.portable.OutputStream $out = null;
				try
				{
					// true requests a reply; the attribute read takes no arguments, so the request
					// is invoked as soon as it is created.
					$out = _request("_get_localVlinks",true);
					$in = _invoke($out);
					sellatix.cms.idl.OspfTopology.sOspfLSA $result = sellatix.cms.idl.OspfTopology.sOspfLSAHelper.read($in);
					return $result;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					// This attribute declares no user exceptions, so any application exception is
					// reported by its repository id after its reply stream is closed.
					String $id = $ex.getId();
					try
					{
						$ex.getInputStream().close();
					}
					catch (java.io.IOException ex)
					{
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
					throw new RuntimeException("Unexpected exception " + $id);
				}
				finally
				{
					// Runs on success, retry and failure alike; $out is still null only if
					// _request itself threw.
					if($out != null)
						try
						{
							$out.close();
						}
						catch(java.io.IOException ex)
						{
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					// $in is still null when _invoke threw before returning a reply; it is passed
					// as it stands.
					_releaseReply($in);
				}
			}
		}
		else
		{
			// A null ServantObject means the ORB will not hand over the collocated servant for
			// this operation, which is reported as UNKNOWN.
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_localVlinks", _opsClass);
			if ($so == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
			sellatix.cms.idl.OspfTopology.OSPFTopoOperations $self = (sellatix.cms.idl.OspfTopology.OSPFTopoOperations) $so.servant;
			try
			{
				return $self.localVlinks();
			}
			finally
			{
				// Every successful preinvoke must be matched by postinvoke even when the servant
				// throws, hence the finally.
				_servant_postinvoke($so);
			}
		}
	}

	// attribute retrieval
	public sellatix.cms.idl.OspfTopology.sOspfAreas areas()
	{
		if (!_is_local())
		{
			for (;;)
			{
				org.omg.CORBA.portable.InputStream $in = null;
				org.omg.CORBA.portable.OutputStream $out = null;
				try
				{
					// Same retry and cleanup sequence as localVlinks; the reply body is one
					// sOspfAreas decoded by its Helper.
					$out = _request("_get_areas",true);
					$in = _invoke($out);
					sellatix.cms.idl.OspfTopology.sOspfAreas $result = sellatix.cms.idl.OspfTopology.sOspfAreasHelper.read($in);
					return $result;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					String $id = $ex.getId();
					try
					{
						$ex.getInputStream().close();
					}
					catch (java.io.IOException ex)
					{
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
					throw new RuntimeException("Unexpected exception " + $id);
				}
				finally
				{
					if($out != null)
						try
						{
							$out.close();
						}
						catch(java.io.IOException ex)
						{
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					_releaseReply($in);
				}
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_areas", _opsClass);
			if ($so == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
			sellatix.cms.idl.OspfTopology.OSPFTopoOperations $self = (sellatix.cms.idl.OspfTopology.OSPFTopoOperations) $so.servant;
			try
			{
				return $self.areas();
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

	// method retrieval
	public sellatix.cms.idl.OspfTopology.sOspfAdv getAdv(sellatix.cms.idl.Common.sIpAddr routerId, int lsid) throws sellatix.cms.idl.OspfTopology.xNoSuchAdv
	{
		if (!_is_local())
		{
			for (;;)
			{
				org.omg.CORBA.portable.InputStream $in = null;
				org.omg.CORBA.portable.OutputStream $out = null;
				try
				{
					// Arguments go out in IDL order, routerId through its Helper and then lsid,
					// and the receiving side reads them in that same order.
					$out = _request("getAdv",true);
					sellatix.cms.idl.Common.sIpAddrHelper.write($out,routerId);
					// The Java int carries the IDL unsigned long bit for bit, so an lsid above
					// 2147483647 is negative here.
					$out.write_ulong(lsid);
					$in = _invoke($out);
					sellatix.cms.idl.OspfTopology.sOspfAdv $result = sellatix.cms.idl.OspfTopology.sOspfAdvHelper.read($in);
					return $result;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					String $id = $ex.getId();
					try
					{
						// xNoSuchAdv, the one user exception this operation declares, is decoded
						// from the reply and rethrown typed; any other id becomes a
						// RuntimeException.
						if ($id.equals("IDL:OspfTopology/xNoSuchAdv:1.0"))
						{
							throw sellatix.cms.idl.OspfTopology.xNoSuchAdvHelper.read($ex.getInputStream());
						}
						else
						{
							throw new RuntimeException("Unexpected exception " + $id);
						}
					}
					finally
					{
						// The reply stream is closed only after the exception has been read from
						// it, whichever branch threw.
						try
						{
							$ex.getInputStream().close();
						}
						catch (java.io.IOException ex)
						{
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				}
				finally
				{
					if($out != null)
						try
						{
							$out.close();
						}
						catch(java.io.IOException ex)
						{
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					_releaseReply($in);
				}
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getAdv", _opsClass);
			if ($so == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
			sellatix.cms.idl.OspfTopology.OSPFTopoOperations $self = (sellatix.cms.idl.OspfTopology.OSPFTopoOperations) $so.servant;
			try
			{
				// The collocated call passes routerId directly, and an xNoSuchAdv thrown by the
				// servant propagates unchanged.
				return $self.getAdv(routerId,lsid);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

	// attribute retrieval
	public sellatix.cms.idl.OspfTopology.sOspfLSTopology topology()
	{
		if (!_is_local())
		{
			for (;;)
			{
				org.omg.CORBA.portable.InputStream $in = null;
				org.omg.CORBA.portable.OutputStream $out = null;
				try
				{
					// Reads the topology attribute; the reply is a sequence of LSA records decoded
					// by sOspfLSTopologyHelper.
					$out = _request("_get_topology",true);
					$in = _invoke($out);
					sellatix.cms.idl.OspfTopology.sOspfLSTopology $result = sellatix.cms.idl.OspfTopology.sOspfLSTopologyHelper.read($in);
					return $result;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					String $id = $ex.getId();
					try
					{
						$ex.getInputStream().close();
					}
					catch (java.io.IOException ex)
					{
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
					throw new RuntimeException("Unexpected exception " + $id);
				}
				finally
				{
					if($out != null)
						try
						{
							$out.close();
						}
						catch(java.io.IOException ex)
						{
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					_releaseReply($in);
				}
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_topology", _opsClass);
			if ($so == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
			sellatix.cms.idl.OspfTopology.OSPFTopoOperations $self = (sellatix.cms.idl.OspfTopology.OSPFTopoOperations) $so.servant;
			try
			{
				return $self.topology();
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

	// attribute retrieval
	public sellatix.cms.idl.OspfTopology.sOspfLSTopology topology_2_3()
	{
		if (!_is_local())
		{
			for (;;)
			{
				org.omg.CORBA.portable.InputStream $in = null;
				org.omg.CORBA.portable.OutputStream $out = null;
				try
				{
					// Differs from topology() only in the operation name sent; the reply decodes
					// as the same sOspfLSTopology type.
					$out = _request("_get_topology_2_3",true);
					$in = _invoke($out);
					sellatix.cms.idl.OspfTopology.sOspfLSTopology $result = sellatix.cms.idl.OspfTopology.sOspfLSTopologyHelper.read($in);
					return $result;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					String $id = $ex.getId();
					try
					{
						$ex.getInputStream().close();
					}
					catch (java.io.IOException ex)
					{
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
					throw new RuntimeException("Unexpected exception " + $id);
				}
				finally
				{
					if($out != null)
						try
						{
							$out.close();
						}
						catch(java.io.IOException ex)
						{
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					_releaseReply($in);
				}
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_topology_2_3", _opsClass);
			if ($so == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
			sellatix.cms.idl.OspfTopology.OSPFTopoOperations $self = (sellatix.cms.idl.OspfTopology.OSPFTopoOperations) $so.servant;
			try
			{
				return $self.topology_2_3();
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

	// method retrieval
	public sellatix.cms.idl.OspfTopology.sOspfLSTopology areaTopology(int areaId)
	{
		if (!_is_local())
		{
			for (;;)
			{
				org.omg.CORBA.portable.InputStream $in = null;
				org.omg.CORBA.portable.OutputStream $out = null;
				try
				{
					$out = _request("areaTopology",true);
					// areaId is the only argument, sent as an unsigned 32-bit value, so ids above
					// 2147483647 are negative in Java.
					$out.write_ulong(areaId);
					$in = _invoke($out);
					sellatix.cms.idl.OspfTopology.sOspfLSTopology $result = sellatix.cms.idl.OspfTopology.sOspfLSTopologyHelper.read($in);
					return $result;
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					String $id = $ex.getId();
					try
					{
						$ex.getInputStream().close();
					}
					catch (java.io.IOException ex)
					{
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
					throw new RuntimeException("Unexpected exception " + $id);
				}
				finally
				{
					if($out != null)
						try
						{
							$out.close();
						}
						catch(java.io.IOException ex)
						{
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					_releaseReply($in);
				}
			}
		}
		else
		{
			// The local path hands areaId straight to the servant's areaTopology.
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("areaTopology", _opsClass);
			if ($so == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
			sellatix.cms.idl.OspfTopology.OSPFTopoOperations $self = (sellatix.cms.idl.OspfTopology.OSPFTopoOperations) $so.servant;
			try
			{
				return $self.areaTopology(areaId);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
	}

}
