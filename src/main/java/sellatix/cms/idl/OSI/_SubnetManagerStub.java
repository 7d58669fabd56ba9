/*
 * Client-side proxy for a remote SubnetManager. Every method follows one pattern: open a request
 * named after the operation with a reply expected, write the arguments in declaration order, call
 * _invoke, read any result, and release the reply in finally. Declared user exceptions come back
 * as ApplicationException and are rebuilt from the reply by comparing the repository id; an
 * unlisted id turns into MARSHAL. A RemarshalException re-runs the same method with the same
 * arguments. The delegate comes from SubnetManagerHelper's narrow or from readObject.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/SubnetManager:1.0
//

public class _SubnetManagerStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.OSI.SubnetManager
{

  public sellatix.cms.idl.OSI.sSubnet getInfo (short routerNumber, sellatix.cms.idl.OSI.eLinkType type, int dccIndex) throws sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xNoSuchSubnet
  {
            org.omg.CORBA.portable.InputStream $in = null;
            // $in is declared outside the try so the finally block can release whatever reply
            // stream was obtained.
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getInfo", true);
                // Arguments go on the wire as short, then enum, then 32-bit long; CDR carries no
                // field names, so the server decodes purely by position, and reordering these
                // writes breaks the call.
                $out.write_short (routerNumber);
                sellatix.cms.idl.OSI.eLinkTypeHelper.write ($out, type);
                $out.write_long (dccIndex);
                $in = _invoke ($out);
                // The whole sSubnet is decoded from the reply by sSubnetHelper.
                sellatix.cms.idl.OSI.sSubnet $result = sellatix.cms.idl.OSI.sSubnetHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // xNoSuchRouter is tested before xNoSuchSubnet, but the ids are distinct, so the
                // order does not change which exception is thrown.
                if (_id.equals ("IDL:OSI/xNoSuchRouter:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read ($in);
                else if (_id.equals ("IDL:OSI/xNoSuchSubnet:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchSubnetHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retries with the original arguments; the value returned by the new attempt
                // becomes this call's result.
                return getInfo (routerNumber, type, dccIndex        );
            } finally {
                // $in is the reply stream, the exception stream, or null if neither was obtained;
                // it is released in every case.
                _releaseReply ($in);
            }
  }

  public void createSubnet (sellatix.cms.idl.OSI.sSubnet subnet) throws sellatix.cms.idl.OSI.xMaxSubnets, sellatix.cms.idl.OSI.xExistingSubnet, sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.SonetMedia.xInvalidDcc, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.OSI.xRouterNotEnabled
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("createSubnet", true);
                // The subnet is written as one struct through sSubnetHelper, so its field layout
                // must match the server's.
                sellatix.cms.idl.OSI.sSubnetHelper.write ($out, subnet);
                $in = _invoke ($out);
                // There is no result: a normal reply means no exception was reported.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // The six declared exceptions are checked one by one, and each helper reads that
                // exception's fields from the rest of the reply.
                if (_id.equals ("IDL:OSI/xMaxSubnets:1.0"))
                    throw sellatix.cms.idl.OSI.xMaxSubnetsHelper.read ($in);
                else if (_id.equals ("IDL:OSI/xExistingSubnet:1.0"))
                    throw sellatix.cms.idl.OSI.xExistingSubnetHelper.read ($in);
                else if (_id.equals ("IDL:OSI/xNoSuchRouter:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read ($in);
                else if (_id.equals ("IDL:SonetMedia/xInvalidDcc:1.0"))
                    throw sellatix.cms.idl.SonetMedia.xInvalidDccHelper.read ($in);
                else if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:OSI/xRouterNotEnabled:1.0"))
                    throw sellatix.cms.idl.OSI.xRouterNotEnabledHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // For a void operation, completing the retry ends this call, which then leaves the
                // catch and returns.
                createSubnet (subnet        );
            } finally {
                _releaseReply ($in);
            }
  }

  public void removeSubnetByIndex (int dccIndex, sellatix.cms.idl.OSI.eLinkType type) throws sellatix.cms.idl.OSI.xNoSuchSubnet
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("removeSubnetByIndex", true);
                // Unlike the other keyed calls, the 32-bit dccIndex is written before the
                // eLinkType and no router number is sent, matching this operation's own parameter
                // order.
                $out.write_long (dccIndex);
                sellatix.cms.idl.OSI.eLinkTypeHelper.write ($out, type);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Only xNoSuchSubnet is declared, so every other application exception id becomes
                // MARSHAL.
                if (_id.equals ("IDL:OSI/xNoSuchSubnet:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchSubnetHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Resent with the same dccIndex and type on remarshal.
                removeSubnetByIndex (dccIndex, type        );
            } finally {
                _releaseReply ($in);
            }
  }

  public void setIsh (short routerNumber, sellatix.cms.idl.OSI.eLinkType type, int dccIndex, short timer) throws sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xNoSuchSubnet, sellatix.cms.idl.Common.xInvalidRange
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setIsh", true);
                // Same key layout as getInfo, followed by the timer as a short, so a timer must
                // fit in 16 bits (-32768 to 32767) before it is sent.
                $out.write_short (routerNumber);
                sellatix.cms.idl.OSI.eLinkTypeHelper.write ($out, type);
                $out.write_long (dccIndex);
                $out.write_short (timer);
                // _invoke waits for the reply; a normal return means no exception was reported.
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Three declared exceptions: unknown router, unknown subnet, or xInvalidRange for
                // a timer value the server rejects.
                if (_id.equals ("IDL:OSI/xNoSuchRouter:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read ($in);
                else if (_id.equals ("IDL:OSI/xNoSuchSubnet:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchSubnetHelper.read ($in);
                else if (_id.equals ("IDL:Common/xInvalidRange:1.0"))
                    throw sellatix.cms.idl.Common.xInvalidRangeHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                setIsh (routerNumber, type, dccIndex, timer        );
            } finally {
                _releaseReply ($in);
            }
  }

  public void setEsh (short routerNumber, sellatix.cms.idl.OSI.eLinkType type, int dccIndex, short timer) throws sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xNoSuchSubnet, sellatix.cms.idl.Common.xInvalidRange
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setEsh", true);
                // setEsh marshals exactly like setIsh; only the operation name passed to _request
                // differs, and that name is how the server tells the two apart.
                $out.write_short (routerNumber);
                sellatix.cms.idl.OSI.eLinkTypeHelper.write ($out, type);
                $out.write_long (dccIndex);
                $out.write_short (timer);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:OSI/xNoSuchRouter:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read ($in);
                else if (_id.equals ("IDL:OSI/xNoSuchSubnet:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchSubnetHelper.read ($in);
                else if (_id.equals ("IDL:Common/xInvalidRange:1.0"))
                    throw sellatix.cms.idl.Common.xInvalidRangeHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Same retry with the four original arguments.
                setEsh (routerNumber, type, dccIndex, timer        );
            } finally {
                _releaseReply ($in);
            }
  }

  public void setIih (short routerNumber, sellatix.cms.idl.OSI.eLinkType type, int dccIndex, short timer) throws sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xNoSuchSubnet, sellatix.cms.idl.Common.xInvalidRange
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setIih", true);
                // setIih is the third call of the same shape; the name "setIih" is the only thing
                // that distinguishes it on the wire.
                $out.write_short (routerNumber);
                sellatix.cms.idl.OSI.eLinkTypeHelper.write ($out, type);
                $out.write_long (dccIndex);
                $out.write_short (timer);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:OSI/xNoSuchRouter:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read ($in);
                else if (_id.equals ("IDL:OSI/xNoSuchSubnet:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchSubnetHelper.read ($in);
                else if (_id.equals ("IDL:Common/xInvalidRange:1.0"))
                    throw sellatix.cms.idl.Common.xInvalidRangeHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                setIih (routerNumber, type, dccIndex, timer        );
            } finally {
                _releaseReply ($in);
            }
  }

  public sellatix.cms.idl.OSI.sSubnet[] getSubnetList (short routerNumber) throws sellatix.cms.idl.OSI.xNoSuchRouter
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getSubnetList", true);
                // Only the router number is sent; the reply is a sequence that sSubnetListHelper
                // decodes into an array.
                $out.write_short (routerNumber);
                $in = _invoke ($out);
                sellatix.cms.idl.OSI.sSubnet $result[] = sellatix.cms.idl.OSI.sSubnetListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:OSI/xNoSuchRouter:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Recurses with the same routerNumber and returns that call's array directly.
                return getSubnetList (routerNumber        );
            } finally {
                _releaseReply ($in);
            }
  }

  public void provisionLanSubnet (sellatix.cms.idl.OSI.sSubnet subnet) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.Common.xInvalidRange, sellatix.cms.idl.OSI.xRouterNotEnabled
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("provisionLanSubnet", true);
                // The LAN subnet is sent as a full sSubnet, the same struct createSubnet uses, but
                // through a separate operation with its own set of exceptions.
                sellatix.cms.idl.OSI.sSubnetHelper.write ($out, subnet);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // The exceptions here differ from createSubnet's: xConfigError, xInvalidRange and
                // xRouterNotEnabled, checked in that order.
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:Common/xInvalidRange:1.0"))
                    throw sellatix.cms.idl.Common.xInvalidRangeHelper.read ($in);
                else if (_id.equals ("IDL:OSI/xRouterNotEnabled:1.0"))
                    throw sellatix.cms.idl.OSI.xRouterNotEnabledHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                provisionLanSubnet (subnet        );
            } finally {
                _releaseReply ($in);
            }
  }

  public void removeLanSubnet () throws sellatix.cms.idl.OSI.xNoSuchSubnet
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // No arguments are written: the LAN subnet needs no key, so the request body is
                // empty.
                org.omg.CORBA.portable.OutputStream $out = _request ("removeLanSubnet", true);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:OSI/xNoSuchSubnet:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchSubnetHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Resends the empty request when the ORB asks for a remarshal.
                removeLanSubnet (        );
            } finally {
                _releaseReply ($in);
            }
  }

  public sellatix.cms.idl.OSI.sSubnet getLanSubnet () throws sellatix.cms.idl.OSI.xNoSuchSubnet
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLanSubnet", true);
                // Reads the single LAN subnet struct; no key is sent.
                $in = _invoke ($out);
                sellatix.cms.idl.OSI.sSubnet $result = sellatix.cms.idl.OSI.sSubnetHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:OSI/xNoSuchSubnet:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchSubnetHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Returns whatever the retried call reads.
                return getLanSubnet (        );
            } finally {
                _releaseReply ($in);
            }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:OSI/SubnetManager:1.0"};

  public String[] _ids ()
  {
    // Returns a copy of the one-entry id list so callers cannot alter the static array that
    // identifies this stub's interface.
    return (String[])__ids.clone ();
  }

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // Reads back the stringified reference that writeObject stored and rebinds this stub to its
     // delegate through a throwaway ORB.
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
   } finally {
     // The ORB created just above is destroyed whether or not parsing succeeds.
     orb.destroy() ;
   }
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     // Serialization keeps only the reference's string form, written with writeUTF so readObject
     // can read it back with readUTF.
     String str = orb.object_to_string (this);
     s.writeUTF (str);
   } finally {
     orb.destroy() ;
   }
  }
}
