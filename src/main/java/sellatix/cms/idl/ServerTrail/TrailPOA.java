/*
 * Server-side base for Trail objects. _invoke maps the requested operation name through _methods
 * to a case, reads that operation's arguments from the input stream in declaration order, calls
 * the subclass implementation and writes the result into a normal reply. Declared user exceptions
 * are caught case by case and written into an exception reply by their own helper instead of a
 * result. Arrays go out through list helpers and single references through StsTrailCTPHelper or
 * VtTrailCTPHelper. _this narrows the activated servant to Trail.
 */
package sellatix.cms.idl.ServerTrail;

public abstract class TrailPOA extends org.omg.PortableServer.Servant
 implements sellatix.cms.idl.ServerTrail.TrailOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Map<String,Integer> _methods = new java.util.HashMap<String,Integer> ();
  static
  {
    // Numbers must stay in step with the case labels in _invoke; a name missing here is rejected
    // with BAD_OPERATION.
    _methods.put ("getStsTrailCTPs", 0);
    _methods.put ("changePeerIpAddress", 1);
    _methods.put ("getStsTrail", 2);
    _methods.put ("createStsTrailCTP", 3);
    _methods.put ("createVtTrailCTP", 4);
    _methods.put ("getServerTrailIds", 5);
    _methods.put ("getVtTrailCTP", 6);
    _methods.put ("getVtTrailCTPs", 7);
    _methods.put ("getStsTrailCTP", 8);
    _methods.put ("getVtTrail", 9);
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = _methods.get($method);
    // An unknown name fails before any argument is read from the stream.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // ServerTrail/Trail/getStsTrailCTPs
       {
         // Operations without arguments leave the input stream unread. The whole array is handed
         // to sStsTrailCTPListHelper, which writes it as one list.
         sellatix.cms.idl.ServerTrail.StsTrailCTP $result[] = null;
         $result = this.getStsTrailCTPs ();
         out = $rh.createReply();
         sellatix.cms.idl.ServerTrail.sStsTrailCTPListHelper.write (out, $result);
         break;
       }

       case 1:  // ServerTrail/Trail/changePeerIpAddress
       {
         // The try covers both the argument reads and the call, but only xProvisionError becomes
         // an exception reply; any other exception leaves _invoke.
         try {
           // Arguments are read in parameter order: ipAddress, then newPeerIpAddress, then the
           // serverTrailId structure.
           String ipAddress = in.read_string ();
           String newPeerIpAddress = in.read_string ();
           sellatix.cms.idl.ServerTrail.sServerTrailId serverTrailId = sellatix.cms.idl.ServerTrail.sServerTrailIdHelper.read (in);
           boolean $result = false;
           $result = this.changePeerIpAddress (ipAddress, newPeerIpAddress, serverTrailId);
           // The normal reply is created only after changePeerIpAddress returns, so a thrown
           // xProvisionError never leaves a half-written normal reply.
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           // createExceptionReply marks this reply as carrying a user exception, which the helper
           // then writes into it.
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // ServerTrail/Trail/getStsTrail
       {
         try {
           // The path definition is read with sStsPathDefHelper, and an xInvalidPath from
           // getStsTrail becomes an exception reply.
           sellatix.cms.idl.SonetMedia.sStsPathDef pathDef = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (in);
           sellatix.cms.idl.ServerTrail.StsTrailCTP $result = null;
           $result = this.getStsTrail (pathDef);
           out = $rh.createReply();
           sellatix.cms.idl.ServerTrail.StsTrailCTPHelper.write (out, $result);
         } catch (sellatix.cms.idl.SonetTopology.xInvalidPath $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.SonetTopology.xInvalidPathHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // ServerTrail/Trail/createStsTrailCTP
       {
         try {
           // Eight arguments are read in declaration order. Reading them in any other order would
           // misread every later field.
           sellatix.cms.idl.SonetMedia.sStsPathDef start = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (in);
           sellatix.cms.idl.SonetMedia.sStsPathDef end = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (in);
           String peer_ip_address = in.read_string ();
           sellatix.cms.idl.ServerTrail.sServerTrailId id = sellatix.cms.idl.ServerTrail.sServerTrailIdHelper.read (in);
           String gatewayAddress = in.read_string ();
           sellatix.cms.idl.ServerTrail.eServerTrailProtection protection_type = sellatix.cms.idl.ServerTrail.eServerTrailProtectionHelper.read (in);
           sellatix.cms.idl.Circuits.eCircuitSize size = sellatix.cms.idl.Circuits.eCircuitSizeHelper.read (in);
           // The port arrives as a CORBA unsigned short but is held in a Java short, so wire
           // values from 32768 to 65535 appear negative; for example, 40000 becomes 40000 - 65536
           // = -25536.
           short port = in.read_ushort ();
           sellatix.cms.idl.ServerTrail.StsTrailCTP $result = null;
           $result = this.createStsTrailCTP (start, end, peer_ip_address, id, gatewayAddress, protection_type, size, port);
           out = $rh.createReply();
           sellatix.cms.idl.ServerTrail.StsTrailCTPHelper.write (out, $result);
         } catch (sellatix.cms.idl.SonetTopology.xPathInUse $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.SonetTopology.xPathInUseHelper.write (out, $ex);
         } catch (sellatix.cms.idl.SonetTopology.xInvalidPath $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.SonetTopology.xInvalidPathHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // ServerTrail/Trail/createVtTrailCTP
       {
         try {
           // Same argument sequence as createStsTrailCTP, except that the endpoints are sVtDef
           // structures read with sVtDefHelper. The port is held the same way, as a Java short.
           sellatix.cms.idl.SonetTopology.sVtDef start = sellatix.cms.idl.SonetTopology.sVtDefHelper.read (in);
           sellatix.cms.idl.SonetTopology.sVtDef end = sellatix.cms.idl.SonetTopology.sVtDefHelper.read (in);
           String peer_ip_address = in.read_string ();
           sellatix.cms.idl.ServerTrail.sServerTrailId id = sellatix.cms.idl.ServerTrail.sServerTrailIdHelper.read (in);
           String gatewayAddress = in.read_string ();
           sellatix.cms.idl.ServerTrail.eServerTrailProtection protection_type = sellatix.cms.idl.ServerTrail.eServerTrailProtectionHelper.read (in);
           sellatix.cms.idl.Circuits.eCircuitSize size = sellatix.cms.idl.Circuits.eCircuitSizeHelper.read (in);
           short port = in.read_ushort ();
           sellatix.cms.idl.ServerTrail.VtTrailCTP $result = null;
           $result = this.createVtTrailCTP (start, end, peer_ip_address, id, gatewayAddress, protection_type, size, port);
           out = $rh.createReply();
           // A VtTrailCTP result is written through VtTrailCTPHelper rather than
           // StsTrailCTPHelper.
           sellatix.cms.idl.ServerTrail.VtTrailCTPHelper.write (out, $result);
         } catch (sellatix.cms.idl.SonetTopology.xPathInUse $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.SonetTopology.xPathInUseHelper.write (out, $ex);
         } catch (sellatix.cms.idl.SonetTopology.xInvalidPath $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.SonetTopology.xInvalidPathHelper.write (out, $ex);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // ServerTrail/Trail/getServerTrailIds
       {
         // The id array goes out through sTrailIdListHelper.
         sellatix.cms.idl.ServerTrail.sServerTrailId $result[] = null;
         $result = this.getServerTrailIds ();
         out = $rh.createReply();
         sellatix.cms.idl.ServerTrail.sTrailIdListHelper.write (out, $result);
         break;
       }

       case 6:  // ServerTrail/Trail/getVtTrailCTP
       {
         // Lookups by id declare no user exceptions, so there is no try block, and anything thrown
         // by the implementation propagates out of _invoke.
         sellatix.cms.idl.ServerTrail.sServerTrailId id = sellatix.cms.idl.ServerTrail.sServerTrailIdHelper.read (in);
         sellatix.cms.idl.ServerTrail.VtTrailCTP $result = null;
         $result = this.getVtTrailCTP (id);
         out = $rh.createReply();
         sellatix.cms.idl.ServerTrail.VtTrailCTPHelper.write (out, $result);
         break;
       }

       case 7:  // ServerTrail/Trail/getVtTrailCTPs
       {
         sellatix.cms.idl.ServerTrail.VtTrailCTP $result[] = null;
         $result = this.getVtTrailCTPs ();
         out = $rh.createReply();
         // The VtTrailCTP array is written as one list by sVtTrailCTPListHelper.
         sellatix.cms.idl.ServerTrail.sVtTrailCTPListHelper.write (out, $result);
         break;
       }

       case 8:  // ServerTrail/Trail/getStsTrailCTP
       {
         sellatix.cms.idl.ServerTrail.sServerTrailId id = sellatix.cms.idl.ServerTrail.sServerTrailIdHelper.read (in);
         sellatix.cms.idl.ServerTrail.StsTrailCTP $result = null;
         $result = this.getStsTrailCTP (id);
         out = $rh.createReply();
         sellatix.cms.idl.ServerTrail.StsTrailCTPHelper.write (out, $result);
         break;
       }

       case 9:  // ServerTrail/Trail/getVtTrail
       {
         try {
           // Works like getStsTrail, but takes an sVtDef argument and returns a VtTrailCTP result.
           sellatix.cms.idl.SonetTopology.sVtDef def = sellatix.cms.idl.SonetTopology.sVtDefHelper.read (in);
           sellatix.cms.idl.ServerTrail.VtTrailCTP $result = null;
           $result = this.getVtTrail (def);
           out = $rh.createReply();
           sellatix.cms.idl.ServerTrail.VtTrailCTPHelper.write (out, $result);
         } catch (sellatix.cms.idl.SonetTopology.xInvalidPath $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.SonetTopology.xInvalidPathHelper.write (out, $ex);
         }
         break;
       }

       default:
         // Every number in _methods has a case, so this is reached only if the table and the
         // switch drift apart.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:ServerTrail/Trail:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // A copy keeps the shared id array unchanged by callers.
    return (String[])__ids.clone ();
  }

  public Trail _this() 
  {
    // Narrowing through TrailHelper turns this servant's activated reference into a Trail.
    return TrailHelper.narrow(
    super._this_object());
  }

  public Trail _this(org.omg.CORBA.ORB orb) 
  {
    return TrailHelper.narrow(
    super._this_object(orb));
  }


} // class TrailPOA
