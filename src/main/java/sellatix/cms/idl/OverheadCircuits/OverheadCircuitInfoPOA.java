/*
 * Server-side base for a circuit info object. The ORB calls _invoke with an operation name, which
 * maps to a case; arguments are read from the request in order, the subclass method runs, and a
 * reply or declared exception reply is returned. Attribute reads arrive under names prefixed with
 * _get_.
 */
package sellatix.cms.idl.OverheadCircuits;

public abstract class OverheadCircuitInfoPOA extends org.omg.PortableServer.Servant
 implements sellatix.cms.idl.OverheadCircuits.OverheadCircuitInfoOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors

  private static java.util.Map<String,Integer> _methods = new java.util.HashMap<String,Integer> ();
  /**
   * Attribute getters use the _get_ prefixed names; the numbers must stay in step with the cases
   * in _invoke.
   */
  static
  {
    _methods.put ("_get_cktInfo", 0);
    _methods.put ("_get_circuitId", 1);
    _methods.put ("renameOverheadCircuit", 2);
    _methods.put ("deleteCircuit", 3);
    _methods.put ("delDestination", 4);
    _methods.put ("addDestination", 5);
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = _methods.get($method);
    // Unknown names throw BAD_OPERATION with COMPLETED_MAYBE before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // OverheadCircuits/OverheadCircuitInfo/_get_cktInfo
       {
         sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfo $result = null;
         $result = this.cktInfo ();
         out = $rh.createReply();
         sellatix.cms.idl.OverheadCircuits.sOverheadCircuitInfoHelper.write (out, $result);
         break;
       }

       case 1:  // OverheadCircuits/OverheadCircuitInfo/_get_circuitId
       {
         sellatix.cms.idl.Circuits.sCircuitId $result = null;
         $result = this.circuitId ();
         out = $rh.createReply();
         sellatix.cms.idl.Circuits.sCircuitIdHelper.write (out, $result);
         break;
       }

       case 2:  // OverheadCircuits/OverheadCircuitInfo/renameOverheadCircuit
       {
         try {
           // The new title is read as a tCktName, which arrives as a Java String.
           String newTitle = sellatix.cms.idl.Circuits.tCktNameHelper.read (in);
           this.renameOverheadCircuit (newTitle);
           // The reply is created only after the call returns, so a thrown xInvalidCircuitName
           // leaves room for the exception reply below.
           out = $rh.createReply();
         } catch (sellatix.cms.idl.Circuits.xInvalidCircuitName $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // OverheadCircuits/OverheadCircuitInfo/deleteCircuit
       {
         try {
           // There are no arguments to read; only xErrorWritingToDb is turned into an exception
           // reply.
           this.deleteCircuit ();
           out = $rh.createReply();
         } catch (sellatix.cms.idl.Circuits.xErrorWritingToDb $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Circuits.xErrorWritingToDbHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // OverheadCircuits/OverheadCircuitInfo/delDestination
       {
         try {
           // Reads nodeId, then portIndex, through sOverheadCircuitEndHelper.
           sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd delDest = sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.read (in);
           this.delDestination (delDest);
           out = $rh.createReply();
         } catch (sellatix.cms.idl.Circuits.xCannotDeleteLastDrop $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Circuits.xCannotDeleteLastDropHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // OverheadCircuits/OverheadCircuitInfo/addDestination
       {
         // addDestination declares no exceptions, so any exception from it propagates out of
         // _invoke.
         sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEnd addDest = sellatix.cms.idl.OverheadCircuits.sOverheadCircuitEndHelper.read (in);
         this.addDestination (addDest);
         out = $rh.createReply();
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // out holds either a normal or an exception reply; every case assigns it.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:OverheadCircuits/OverheadCircuitInfo:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so callers cannot change the shared static id array.
    return (String[])__ids.clone ();
  }

  /**
   * Gets this servant's reference from the Servant base and narrows it to OverheadCircuitInfo; the
   * ORB overload uses the given ORB.
   */
  public OverheadCircuitInfo _this() 
  {
    return OverheadCircuitInfoHelper.narrow(
    super._this_object());
  }

  public OverheadCircuitInfo _this(org.omg.CORBA.ORB orb) 
  {
    return OverheadCircuitInfoHelper.narrow(
    super._this_object(orb));
  }


} // class OverheadCircuitInfoPOA
