/*
 * Server-side base for the factory. The ORB calls _invoke with an operation name, which maps to a
 * case number; the arguments are unmarshalled, the subclass implementation runs, and the result or
 * a declared exception is marshalled into the reply. _this turns the servant into a typed
 * reference through the helper's narrow.
 */
package sellatix.cms.idl.OverheadCircuits;

public abstract class OverheadCircuitFactoryPOA extends org.omg.PortableServer.Servant
 implements sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactoryOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Map<String,Integer> _methods = new java.util.HashMap<String,Integer> ();
  /**
   * Case numbers here must match the switch in _invoke; a new operation needs both an entry here
   * and a case there.
   */
  static
  {
    _methods.put ("createOverheadCircuit", 0);
    _methods.put ("getAllCircuitInfos", 1);
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = _methods.get($method);
    // Unknown operation names are rejected with BAD_OPERATION before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // OverheadCircuits/OverheadCircuitFactory/createOverheadCircuit
       {
         try {
           sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo cktParams = sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfoHelper.read (in);
           sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo $result = null;
           $result = this.createOverheadCircuit (cktParams);
           // The normal reply is created only after the call returns. If a declared exception is
           // thrown, no reply has been started, and an exception reply is created instead.
           out = $rh.createReply();
           sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoHelper.write (out, $result);
         } catch (sellatix.cms.idl.Circuits.xInvalidCircuitInfoParameters $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Circuits.xInvalidCircuitInfoParametersHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueId $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueIdHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Circuits.xInvalidCircuitName $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // OverheadCircuits/OverheadCircuitFactory/getAllCircuitInfos
       {
         sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfo $result[] = null;
         $result = this.getAllCircuitInfos ();
         out = $rh.createReply();
         // The array goes out as an OverheadCircuitInfoList: a length followed by each reference.
         sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoListHelper.write (out, $result);
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:OverheadCircuits/OverheadCircuitFactory:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so callers cannot alter the shared static id array.
    return (String[])__ids.clone ();
  }

  public OverheadCircuitFactory _this() 
  {
    return OverheadCircuitFactoryHelper.narrow(
    super._this_object());
  }

  public OverheadCircuitFactory _this(org.omg.CORBA.ORB orb) 
  {
    return OverheadCircuitFactoryHelper.narrow(
    super._this_object(orb));
  }


} // class OverheadCircuitFactoryPOA
