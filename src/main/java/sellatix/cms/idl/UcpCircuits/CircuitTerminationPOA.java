/*
 * Server-side base for CircuitTermination: the ORB calls _invoke with an operation name and an
 * argument stream, and the servant answers through a reply stream. _invoke maps the name to an
 * index with a static table, reads the arguments in their declared order, calls the matching
 * abstract operation, and writes either the result or a declared user exception. Subclasses only
 * implement the operations. _this obtains a typed reference to the activated servant through
 * CircuitTerminationHelper.narrow.
 */
package sellatix.cms.idl.UcpCircuits;


//
// IDL:UcpCircuits/CircuitTermination:1.0
//

public abstract class CircuitTerminationPOA extends org.omg.PortableServer.Servant
 implements sellatix.cms.idl.UcpCircuits.CircuitTerminationOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Map<String,Integer> _methods = new java.util.HashMap<String,Integer> ();
  /**
   * Indexes must match the case labels in _invoke; adding an operation needs an entry here and a
   * new case.
   */
  static
  {
    _methods.put ("getByLabel", 0);
    _methods.put ("get", 1);
    _methods.put ("getCircuitTerminations", 2);
    _methods.put ("setCircuitId", 3);
    _methods.put ("getByCircuitId", 4);
    _methods.put ("create", 5);
    _methods.put ("delete", 6);
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // A name not in the table gives null, and the request is refused with BAD_OPERATION;
    // completion is reported as maybe.
    java.lang.Integer __method = _methods.get($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // UcpCircuits/CircuitTermination/getByLabel
       {
         try {
           // Arguments are taken off the stream in the same order the client wrote them; here ip
           // first, then the label.
           int ip = in.read_ulong ();
           sellatix.cms.idl.UcpCircuits.sLabel label = sellatix.cms.idl.UcpCircuits.sLabelHelper.read (in);
           sellatix.cms.idl.UcpCircuits.sCircuitTermination $result = null;
           $result = this.getByLabel (ip, label);
           // The reply stream is created only after the servant returns, so an exception from the
           // call never leaves a half-written normal reply.
           out = $rh.createReply();
           sellatix.cms.idl.UcpCircuits.sCircuitTerminationHelper.write (out, $result);
         } catch (sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTermination $ex) {
           // A declared exception turns into an exception reply carrying its repository ID and
           // message; any other exception is not caught here and goes back through the ORB.
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTerminationHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // UcpCircuits/CircuitTermination/get
       {
         try {
           int ip = in.read_ulong ();
           sellatix.cms.idl.UcpCircuits.sCircuitTermination $result = null;
           $result = this.get (ip);
           out = $rh.createReply();
           sellatix.cms.idl.UcpCircuits.sCircuitTerminationHelper.write (out, $result);
         } catch (sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTermination $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTerminationHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // UcpCircuits/CircuitTermination/getCircuitTerminations
       {
         // getCircuitTerminations declares no user exceptions, so this case has no try block and
         // writes the array with the list helper.
         sellatix.cms.idl.UcpCircuits.sCircuitTermination $result[] = null;
         $result = this.getCircuitTerminations ();
         out = $rh.createReply();
         sellatix.cms.idl.UcpCircuits.sCircuitTerminationListHelper.write (out, $result);
         break;
       }

       case 3:  // UcpCircuits/CircuitTermination/setCircuitId
       {
         try {
           int ip = in.read_ulong ();
           sellatix.cms.idl.Circuits.sCircuitId id = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (in);
           this.setCircuitId (ip, id);
           // setCircuitId returns nothing, so the reply carries no data.
           out = $rh.createReply();
         } catch (sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTermination $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTerminationHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // UcpCircuits/CircuitTermination/getByCircuitId
       {
         try {
           sellatix.cms.idl.Circuits.sCircuitId id = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (in);
           sellatix.cms.idl.UcpCircuits.sCircuitTermination $result = null;
           // Either of two declared exceptions can come back, and each is written with its own
           // helper.
           $result = this.getByCircuitId (id);
           out = $rh.createReply();
           sellatix.cms.idl.UcpCircuits.sCircuitTerminationHelper.write (out, $result);
         } catch (sellatix.cms.idl.UcpCircuits.xInvalidCircuitId $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.UcpCircuits.xInvalidCircuitIdHelper.write (out, $ex);
         } catch (sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTermination $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTerminationHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // UcpCircuits/CircuitTermination/create
       {
         try {
           sellatix.cms.idl.UcpCircuits.sCircuitTermination circuitTermination = sellatix.cms.idl.UcpCircuits.sCircuitTerminationHelper.read (in);
           // The result is held in a Java int but sent as an IDL unsigned long, the same type used
           // for the incoming ip values.
           int $result = (int)0;
           $result = this.create (circuitTermination);
           out = $rh.createReply();
           out.write_ulong ($result);
         } catch (sellatix.cms.idl.UcpCircuits.xCircuitIdInUse $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.UcpCircuits.xCircuitIdInUseHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Ucp.xInvalidParams $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Ucp.xInvalidParamsHelper.write (out, $ex);
         } catch (sellatix.cms.idl.UcpCircuits.xLabelInUse $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.UcpCircuits.xLabelInUseHelper.write (out, $ex);
         } catch (sellatix.cms.idl.UcpCircuits.xNoMoreCircuitTerminations $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.UcpCircuits.xNoMoreCircuitTerminationsHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // UcpCircuits/CircuitTermination/delete
       {
         try {
           int ip = in.read_ulong ();
           this.delete (ip);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTermination $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.UcpCircuits.xNoSuchCircuitTerminationHelper.write (out, $ex);
         }
         break;
       }

       default:
         // Unreachable while the table and the cases agree; it guards against an index with no
         // case.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Each path either leaves out set to a reply or throws before reaching here.
    return out;
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:UcpCircuits/CircuitTermination:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so a caller cannot change the shared ID array.
    return (String[])__ids.clone ();
  }

  public CircuitTermination _this() 
  {
    // Narrowing checks that the reference is a CircuitTermination and gives back the typed form.
    return CircuitTerminationHelper.narrow(
    super._this_object());
  }

  public CircuitTermination _this(org.omg.CORBA.ORB orb) 
  {
    // Same as _this(), but the ORB passed in is the one used to obtain the reference.
    return CircuitTerminationHelper.narrow(
    super._this_object(orb));
  }


}
