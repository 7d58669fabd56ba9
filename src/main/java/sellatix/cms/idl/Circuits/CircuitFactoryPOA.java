/*
 * Server-side skeleton for CircuitFactory. _invoke maps the operation name to an index and reads
 * the arguments from the request stream. It then calls the abstract operation and writes the
 * result, or a declared user exception, into a reply from the response handler. Subclasses supply
 * the six operations, and _this registers the servant and returns a narrowed reference.
 */
package sellatix.cms.idl.Circuits;

public abstract class CircuitFactoryPOA extends org.omg.PortableServer.Servant
 implements sellatix.cms.idl.Circuits.CircuitFactoryOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Map<String,Integer> _methods = new java.util.HashMap<String,Integer> ();
  /**
   * The indexes here must match the case labels in _invoke; a name whose index has no case falls
   * to the default and fails with BAD_OPERATION.
   */
  static
  {
    _methods.put ("getCircuitInfoItem", 0);
    _methods.put ("createCircuit", 1);
    _methods.put ("getCircuitDefinition", 2);
    _methods.put ("getAllCircuitDefinitions", 3);
    _methods.put ("getCircuitIdList", 4);
    _methods.put ("getCircuitList", 5);
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = _methods.get($method);
    // An operation name not in the table is rejected before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // Circuits/CircuitFactory/getCircuitInfoItem
       {
         try {
           // Arguments are read from in before the servant is called, in declaration order; this
           // case reads a single sCircuitId.
           sellatix.cms.idl.Circuits.sCircuitId circuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (in);
           sellatix.cms.idl.Circuits.sCircuitInfoItem $result = null;
           $result = this.getCircuitInfoItem (circuitId);
           // The reply is created only after the operation returns, so a thrown user exception
           // never leaves a half-written normal reply.
           out = $rh.createReply();
           sellatix.cms.idl.Circuits.sCircuitInfoItemHelper.write (out, $result);
         } catch (sellatix.cms.idl.Circuits.xNoSuchCircuit $ex) {
           // Declared user exceptions become an exception reply carrying the exception's
           // marshalled form. Any other exception propagates out of _invoke.
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Circuits.xNoSuchCircuitHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // Circuits/CircuitFactory/createCircuit
       {
         try {
           // createCircuit can fail three ways; each declared exception gets its own catch, so
           // each is marshalled with its own helper.
           sellatix.cms.idl.Circuits.sCircuitInfo cktInfo = sellatix.cms.idl.Circuits.sCircuitInfoHelper.read (in);
           sellatix.cms.idl.Circuits.CircuitInfo $result = null;
           $result = this.createCircuit (cktInfo);
           out = $rh.createReply();
           sellatix.cms.idl.Circuits.CircuitInfoHelper.write (out, $result);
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

       case 2:  // Circuits/CircuitFactory/getCircuitDefinition
       {
         try {
           sellatix.cms.idl.Circuits.sCircuitId circuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (in);
           sellatix.cms.idl.Circuits.CircuitInfo $result = null;
           $result = this.getCircuitDefinition (circuitId);
           out = $rh.createReply();
           sellatix.cms.idl.Circuits.CircuitInfoHelper.write (out, $result);
         } catch (sellatix.cms.idl.Circuits.xNoSuchCircuit $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Circuits.xNoSuchCircuitHelper.write (out, $ex);
         }
         break;
       }

       // These three operations take no arguments and declare no user exceptions, so there is no
       // try block.
       case 3:  // Circuits/CircuitFactory/getAllCircuitDefinitions
       {
         sellatix.cms.idl.Circuits.CircuitInfo $result[] = null;
         $result = this.getAllCircuitDefinitions ();
         out = $rh.createReply();
         sellatix.cms.idl.Circuits.CircuitInfoListHelper.write (out, $result);
         break;
       }

       case 4:  // Circuits/CircuitFactory/getCircuitIdList
       {
         sellatix.cms.idl.Circuits.sCircuitId $result[] = null;
         $result = this.getCircuitIdList ();
         out = $rh.createReply();
         sellatix.cms.idl.Circuits.circuitIdListHelper.write (out, $result);
         break;
       }

       case 5:  // Circuits/CircuitFactory/getCircuitList
       {
         sellatix.cms.idl.Circuits.sCircuitInfoItem $result[] = null;
         $result = this.getCircuitList ();
         out = $rh.createReply();
         sellatix.cms.idl.Circuits.sCircuitListHelper.write (out, $result);
         break;
       }

       // Reached only when _methods holds an index with no case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Circuits/CircuitFactory:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy, so callers cannot change the shared id array.
    return (String[])__ids.clone ();
  }

  public CircuitFactory _this() 
  {
    // Activates the servant on its default POA if needed and narrows the resulting reference.
    return CircuitFactoryHelper.narrow(
    super._this_object());
  }

  public CircuitFactory _this(org.omg.CORBA.ORB orb) 
  {
    return CircuitFactoryHelper.narrow(
    super._this_object(orb));
  }


} // class CircuitFactoryPOA
