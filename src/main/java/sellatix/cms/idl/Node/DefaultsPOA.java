/*
 * Server-side skeleton for the Defaults interface. The ORB hands each incoming request to _invoke,
 * which looks up the operation name in a static table and reads the arguments from the request
 * stream. It then calls the matching abstract operation on this servant and writes either the
 * result or a declared user exception into the reply. Subclasses supply the operations, and
 * DefaultsPOATie does so by forwarding to a delegate. The name table is filled once when the class
 * loads and is only read afterwards.
 */
package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;

import org.omg.CORBA.SystemException;

public abstract class DefaultsPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, sellatix.cms.idl.Node.DefaultsOperations
{

  // Operation name to dispatch index
  private static final java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Keys must equal operation names exactly as they arrive in requests, including the _get_/_set_
   * prefixes of the attribute. Each number must match a case label in _invoke; the numbers carry
   * no meaning beyond that.
   */
  static
  {
    _methods.put ("setClientDefault", new java.lang.Integer (0));
    _methods.put ("getDefaultForceToOssDsbldStateChange", new java.lang.Integer (1));
    _methods.put ("getAllowDelayedUpgrades", new java.lang.Integer (2));
    _methods.put ("getRaiseConditionOnEmptySlot", new java.lang.Integer (3));
    _methods.put ("getClientDefaults", new java.lang.Integer (4));
    _methods.put ("setRaiseConditionOnEmptySlot", new java.lang.Integer (5));
    _methods.put ("getDefaultCircuitAdminState", new java.lang.Integer (6));
    _methods.put ("getShowLoopbackAlarmsOnPortsUndergoingMaintenance", new java.lang.Integer (7));
    _methods.put ("setDefaultDelayedUpgrades", new java.lang.Integer (8));
    _methods.put ("setAutoPM", new java.lang.Integer (9));
    _methods.put ("getClientDefault", new java.lang.Integer (10));
    // Wire name of the attribute setter; case 11 routes it to the one-argument
    // allowUpsrOverOnePlusOne overload.
    _methods.put ("_set_allowUpsrOverOnePlusOne", new java.lang.Integer (11));
    _methods.put ("setAllowDelayedUpgrades", new java.lang.Integer (12));
    _methods.put ("setDefaultCircuitAdminState", new java.lang.Integer (13));
    _methods.put ("setDefaultForceToOosDsbldStateChange", new java.lang.Integer (14));
    _methods.put ("getDefaultDelayedUpgrades", new java.lang.Integer (15));
    _methods.put ("_get_allowUpsrOverOnePlusOne", new java.lang.Integer (16));
    _methods.put ("getAutoPM", new java.lang.Integer (17));
    _methods.put ("setShowLoopbackAlarmsOnPortsUndergoingMaintenance", new java.lang.Integer (18));
    _methods.put ("removeClientDefault", new java.lang.Integer (19));
  }

  /**
   * Holds the same repository id string as DefaultsHelper's _id and is returned for every object
   * id.
   */
  private String[] ids = {"IDL:Node/Defaults:1.0"};

  /**
   * Gets this servant's reference through _this_object and narrows it with DefaultsHelper, so
   * callers receive a typed Defaults.
   */
  public sellatix.cms.idl.Node.Defaults _this()
  {
    return sellatix.cms.idl.Node.DefaultsHelper.narrow(_this_object());
  }

  /**
   * Same as above, with the given ORB passed through to _this_object.
   */
  public sellatix.cms.idl.Node.Defaults _this(org.omg.CORBA.ORB orb)
  {
    return sellatix.cms.idl.Node.DefaultsHelper.narrow(_this_object(orb));
  }

  /**
   * $method is the operation name, in holds the marshalled arguments, and $rh creates the reply
   * stream that is returned to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh) throws SystemException
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name raises the CORBA system exception BAD_OPERATION, so no reply stream is
    // created.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ($method + " not found");

    // Each case reads its arguments in declared order because the request stream carries no field
    // names. For example, setClientDefault reads name and then value; swapping the reads would
    // swap the strings.
    switch (__method.intValue ())
    {

       case 0:  // Node/Defaults/setClientDefault
       {
         try {
           String name = in.read_string ();
           String value = in.read_string ();
           // The reply is created before the call because this void operation writes nothing on
           // success. If the call throws, the catch replaces out with an exception reply.
           out = $rh.createReply();
           this.setClientDefault (name, value);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           // Only the declared xProvisionError becomes an exception reply; any other exception
           // propagates out of _invoke.
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // Node/Defaults/getDefaultForceToOssDsbldStateChange
       {
         out = $rh.createReply();
         // The boolean result is marshalled straight into the reply; no user exception is
         // declared, so there is no catch.
         out.write_boolean (this.getDefaultForceToOssDsbldStateChange ());
         break;
       }

       case 2:  // Node/Defaults/getAllowDelayedUpgrades
       {
         out = $rh.createReply();
         out.write_boolean (this.getAllowDelayedUpgrades ());
         break;
       }

       case 3:  // Node/Defaults/getRaiseConditionOnEmptySlot
       {
         out = $rh.createReply();
         out.write_boolean (this.getRaiseConditionOnEmptySlot ());
         break;
       }

       case 4:  // Node/Defaults/getClientDefaults
       {
         out = $rh.createReply();
         // The array result is marshalled through tNamesListWithTypeHelper, the helper for the
         // sNamesWithType array type.
         sellatix.cms.idl.Common.tNamesListWithTypeHelper.write (out, this.getClientDefaults ());
         break;
       }

       case 5:  // Node/Defaults/setRaiseConditionOnEmptySlot
       {
         try {
           // As in case 0, an xInvalidOperation thrown by the setter replaces the normal reply
           // with an exception reply.
           boolean value = in.read_boolean ();
           out = $rh.createReply();
           this.setRaiseConditionOnEmptySlot (value);
         } catch (sellatix.cms.idl.Node.xInvalidOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xInvalidOperationHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // Node/Defaults/getDefaultCircuitAdminState
       {
         try {
           // The getter is evaluated before eAdminStateHelper.write, so if it throws, nothing
           // reaches this reply and out is replaced by an exception reply.
           out = $rh.createReply();
           eAdminStateHelper.write (out, this.getDefaultCircuitAdminState ());
         } catch (sellatix.cms.idl.Node.xConfigError $ex) {
           // Each declared exception is written with its own helper, so the caller can tell
           // xConfigError apart from xInvalidOperation.
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Node.xInvalidOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xInvalidOperationHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // Node/Defaults/getShowLoopbackAlarmsOnPortsUndergoingMaintenance
       {
         out = $rh.createReply();
         out.write_boolean (this.getShowLoopbackAlarmsOnPortsUndergoingMaintenance ());
         break;
       }

       case 8:  // Node/Defaults/setDefaultDelayedUpgrades
       {
         // No user exception is declared, so there is no try; anything the setter throws leaves
         // _invoke unhandled.
         boolean value = in.read_boolean ();
         out = $rh.createReply();
         this.setDefaultDelayedUpgrades (value);
         break;
       }

       case 9:  // Node/Defaults/setAutoPM
       {
         boolean value = in.read_boolean ();
         out = $rh.createReply();
         this.setAutoPM (value);
         break;
       }

       case 10:  // Node/Defaults/getClientDefault
       {
         try {
           String name = in.read_string ();
           out = $rh.createReply();
           // The name is read before the reply is created; on success, the looked-up string is the
           // only content of the reply.
           out.write_string (this.getClientDefault (name));
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Node.xNoSuchDefault $ex) {
           // An xNoSuchDefault from getClientDefault gets its own exception reply, kept separate
           // from xProvisionError.
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xNoSuchDefaultHelper.write (out, $ex);
         }
         break;
       }

       case 11:  // Node/Defaults/_set_allowUpsrOverOnePlusOne
       {
         out = $rh.createReply();
         // The argument is read inline after createReply. The reply stream is separate from in, so
         // this order does not change what is read.
         this.allowUpsrOverOnePlusOne (in.read_boolean ());
         break;
       }

       case 12:  // Node/Defaults/setAllowDelayedUpgrades
       {
         boolean value = in.read_boolean ();
         out = $rh.createReply();
         this.setAllowDelayedUpgrades (value);
         break;
       }

       case 13:  // Node/Defaults/setDefaultCircuitAdminState
       {
         try {
           // Decodes the state with eAdminStateHelper, the counterpart of the write in case 6.
           eAdminState state = eAdminStateHelper.read (in);
           out = $rh.createReply();
           this.setDefaultCircuitAdminState (state);
         } catch (sellatix.cms.idl.Node.xConfigError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xConfigErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Node.xInvalidOperation $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xInvalidOperationHelper.write (out, $ex);
         }
         break;
       }

       case 14:  // Node/Defaults/setDefaultForceToOosDsbldStateChange
       {
         boolean value = in.read_boolean ();
         out = $rh.createReply();
         this.setDefaultForceToOosDsbldStateChange (value);
         break;
       }

       case 15:  // Node/Defaults/getDefaultDelayedUpgrades
       {
         out = $rh.createReply();
         out.write_boolean (this.getDefaultDelayedUpgrades ());
         break;
       }

       case 16:  // Node/Defaults/_get_allowUpsrOverOnePlusOne
       {
         out = $rh.createReply();
         // Attribute getter: the IDL attribute maps to the zero-argument allowUpsrOverOnePlusOne
         // overload.
         out.write_boolean (this.allowUpsrOverOnePlusOne ());
         break;
       }

       case 17:  // Node/Defaults/getAutoPM
       {
         out = $rh.createReply();
         out.write_boolean (this.getAutoPM ());
         break;
       }

       case 18:  // Node/Defaults/setShowLoopbackAlarmsOnPortsUndergoingMaintenance
       {
         boolean value = in.read_boolean ();
         out = $rh.createReply();
         this.setShowLoopbackAlarmsOnPortsUndergoingMaintenance (value);
         break;
       }

       case 19:  // Node/Defaults/removeClientDefault
       {
         try {
           String name = in.read_string ();
           out = $rh.createReply();
           this.removeClientDefault (name);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write (out, $ex);
         } catch (sellatix.cms.idl.Node.xNoSuchDefault $ex) {
           out = $rh.createExceptionReply ();
           sellatix.cms.idl.Node.xNoSuchDefaultHelper.write (out, $ex);
         }
         break;
       }

       // Reached only if _methods holds an index with no case here. out then stays null and null
       // is returned, so every new table entry needs a matching case.
       default:
         break;
    }

    // out is either a normal reply or an exception reply, and both are created through $rh.
    return out;
  } // _invoke

  /**
   * Reports one interface id regardless of poa or objectId, so every object served by this servant
   * claims the same type.
   */
  @Override
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }

} // class DefaultsPOA
