/*
 * Server-side skeleton that turns an incoming request into a call on the abstract operations.
 * _invoke looks up the operation name in the static _methods table to get a case index and
 * unmarshals any arguments from the request stream. It then calls the matching method, which a
 * subclass such as OSPFTopoPOATie implements, and marshals the result into a reply created by the
 * ResponseHandler. The names with a _get_ prefix are the request names for the four values that
 * take no arguments. _this narrows the servant's object reference to the typed OSPFTopo interface.
 */
package sellatix.cms.idl.OspfTopology;

public abstract class OSPFTopoPOA extends org.omg.PortableServer.Servant
 implements sellatix.cms.idl.OspfTopology.OSPFTopoOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Map<String,Integer> _methods = new java.util.HashMap<String,Integer> ();
  /**
   * Filled once when the class loads. Each key must equal the operation name clients send, and
   * each index must match a case in _invoke, so renaming or adding an operation means changing
   * both.
   */
  static
  {
    _methods.put ("_get_localVlinks", 0);
    _methods.put ("_get_areas", 1);
    _methods.put ("getAdv", 2);
    _methods.put ("_get_topology", 3);
    _methods.put ("_get_topology_2_3", 4);
    _methods.put ("areaTopology", 5);
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = _methods.get($method);
    // An unknown name ends the request with BAD_OPERATION before anything is read from the stream.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // OspfTopology/OSPFTopo/_get_localVlinks
       {
         sellatix.cms.idl.OspfTopology.sOspfLSA $result = null;
         $result = this.localVlinks ();
         out = $rh.createReply();
         sellatix.cms.idl.OspfTopology.sOspfLSAHelper.write (out, $result);
         break;
       }

       case 1:  // OspfTopology/OSPFTopo/_get_areas
       {
         sellatix.cms.idl.OspfTopology.sOspfAreas $result = null;
         $result = this.areas ();
         out = $rh.createReply();
         sellatix.cms.idl.OspfTopology.sOspfAreasHelper.write (out, $result);
         break;
       }

       case 2:  // OspfTopology/OSPFTopo/getAdv
       {
         try {
           // Arguments are read in declaration order, routerId then lsid, which must match the
           // order in which the caller wrote them.
           sellatix.cms.idl.Common.sIpAddr routerId = sellatix.cms.idl.Common.sIpAddrHelper.read (in);
           // lsid is an IDL unsigned long carried in a Java int, so values above 2147483647 arrive
           // negative.
           int lsid = in.read_ulong ();
           sellatix.cms.idl.OspfTopology.sOspfAdv $result = null;
           $result = this.getAdv (routerId, lsid);
           out = $rh.createReply();
           sellatix.cms.idl.OspfTopology.sOspfAdvHelper.write (out, $result);
         } catch (sellatix.cms.idl.OspfTopology.xNoSuchAdv $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OspfTopology.xNoSuchAdvHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // OspfTopology/OSPFTopo/_get_topology
       {
         sellatix.cms.idl.OspfTopology.sOspfLSTopology $result = null;
         $result = this.topology ();
         out = $rh.createReply();
         sellatix.cms.idl.OspfTopology.sOspfLSTopologyHelper.write (out, $result);
         break;
       }

       case 4:  // OspfTopology/OSPFTopo/_get_topology_2_3
       {
         sellatix.cms.idl.OspfTopology.sOspfLSTopology $result = null;
         $result = this.topology_2_3 ();
         out = $rh.createReply();
         sellatix.cms.idl.OspfTopology.sOspfLSTopologyHelper.write (out, $result);
         break;
       }

       case 5:  // OspfTopology/OSPFTopo/areaTopology
       {
         int areaId = in.read_ulong ();
         sellatix.cms.idl.OspfTopology.sOspfLSTopology $result = null;
         $result = this.areaTopology (areaId);
         out = $rh.createReply();
         sellatix.cms.idl.OspfTopology.sOspfLSTopologyHelper.write (out, $result);
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:OspfTopology/OSPFTopo:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so callers cannot alter the shared repository id list.
    return (String[])__ids.clone ();
  }

  public OSPFTopo _this() 
  {
    return OSPFTopoHelper.narrow(
    super._this_object());
  }

  public OSPFTopo _this(org.omg.CORBA.ORB orb) 
  {
    return OSPFTopoHelper.narrow(
    super._this_object(orb));
  }


} // class OSPFTopoPOA
