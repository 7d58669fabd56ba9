/*
 * Receives protection-group requests on the server side: _invoke looks up the operation name,
 * decodes its arguments from the request stream, calls the matching abstract method and encodes
 * the result or a declared exception into the reply. Concrete subclasses, such as the tie, supply
 * the operations themselves. The operation table is fixed at class load.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Common.sRevertiveBehaviorHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

public abstract class ProtectionGroupPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, ProtectionGroupOperations
{
  /**
   * Maps each wire operation name to a switch case in _invoke; the name attribute appears as a
   * _get_name and _set_name pair, and read-only attributes only as _get_ names.
   */
  static private final java.util.Hashtable m_opsHash = new java.util.Hashtable();
  static
  {
    m_opsHash.put ( "delete", new java.lang.Integer(0));
    m_opsHash.put ( "_get_name", new java.lang.Integer(1));
    m_opsHash.put ( "setReversion", new java.lang.Integer(2));
    m_opsHash.put ( "_get_protectType", new java.lang.Integer(3));
    m_opsHash.put ( "_get_protectedModule", new java.lang.Integer(4));
    m_opsHash.put ( "removeModule", new java.lang.Integer(5));
    m_opsHash.put ( "_get_protectModule", new java.lang.Integer(6));
    m_opsHash.put ( "addModule", new java.lang.Integer(7));
    m_opsHash.put ( "getReversion", new java.lang.Integer(8));
    m_opsHash.put ( "_set_name", new java.lang.Integer(9));
    m_opsHash.put ( "_get_mainModules", new java.lang.Integer(10));
  }
  private String[] ids = {"IDL:Equipment/ProtectionGroup:1.0"};
  public ProtectionGroup _this()
  {
    return ProtectionGroupHelper.narrow(_this_object());
  }
  public ProtectionGroup _this(org.omg.CORBA.ORB orb)
  {
    return ProtectionGroupHelper.narrow(_this_object(orb));
  }
  public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // An unknown name, including one differing only in letter case, is rejected with BAD_OPERATION
    // before any argument is read.
    java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ( $method );
    if ( null == __method )
      throw new org.omg.CORBA.BAD_OPERATION($method + " not found");
    switch ( __method.intValue() )
    {
       case 0: 
       {
         try {
           // Arguments are read before createReply; the normal reply stream is then replaced by an
           // exception reply if delete throws one of its three declared exceptions, while
           // unchecked exceptions leave _invoke for the ORB to handle.
           boolean force = in.read_boolean();
           out = $rh.createReply();
           this.delete(force);
         }
         catch (xBusy $ex) {
           out = $rh.createExceptionReply();
           xBusyHelper.write(out,$ex);
         }
         catch (xInUse $ex) {
           out = $rh.createExceptionReply();
           xInUseHelper.write(out,$ex);
         }
         catch (xProvisionError $ex) {
           out = $rh.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex);
         }
         break;
       }

       case 1: 
       {
         out = $rh.createReply();
         out.write_string(name());
         break;
       }

       case 2: 
       {
         try {
           // The same read, reply, call order holds here, with xNotSupportedOnEquipment as an
           // extra declared exception.
           sRevertiveBehavior behavior = sRevertiveBehaviorHelper.read(in);
           out = $rh.createReply();
           this.setReversion(behavior);
         }
         catch (xBusy $ex) {
           out = $rh.createExceptionReply();
           xBusyHelper.write(out,$ex);
         }
         catch (xProvisionError $ex) {
           out = $rh.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex);
         }
         catch (xNotSupportedOnEquipment $ex) {
           out = $rh.createExceptionReply();
           xNotSupportedOnEquipmentHelper.write(out,$ex);
         }
         break;
       }

       case 3: 
       {
         out = $rh.createReply();
         eProtectionTypeHelper.write(out,protectType());
         break;
       }

       case 4: 
       {
         out = $rh.createReply();
         // Module numbers go on the wire as unsigned longs; a negative Java int is sent with the
         // same bits, so -1 arrives as 4294967295 at a client that reads it unsigned.
         out.write_ulong(protectedModule());
         break;
       }

       case 5: 
       {
         try {
           // read_ulong fills a Java int, so a client value above 2147483647 arrives negative, for
           // example 4294967295 becomes -1, before reaching removeModule.
           int i = in.read_ulong();
           boolean removeFromSecondaryModules = in.read_boolean();
           out = $rh.createReply();
           this.removeModule(i, removeFromSecondaryModules);
         }
         catch (xBusy $ex) {
           out = $rh.createExceptionReply();
           xBusyHelper.write(out,$ex);
         }
         catch (xInUse $ex) {
           out = $rh.createExceptionReply();
           xInUseHelper.write(out,$ex);
         }
         catch (xProvisionError $ex) {
           out = $rh.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex);
         }
         break;
       }

       case 6: 
       {
         out = $rh.createReply();
         out.write_ulong(protectModule());
         break;
       }

       case 7: 
       {
         try {
           int i = in.read_ulong();
           boolean addToSecondaryModules = in.read_boolean();
           out = $rh.createReply();
           // addModule may also fail with xMissingEquipment, which removeModule never declares.
           this.addModule(i, addToSecondaryModules);
         }
         catch (xBusy $ex) {
           out = $rh.createExceptionReply();
           xBusyHelper.write(out,$ex);
         }
         catch (xMissingEquipment $ex) {
           out = $rh.createExceptionReply();
           xMissingEquipmentHelper.write(out,$ex);
         }
         catch (xInUse $ex) {
           out = $rh.createExceptionReply();
           xInUseHelper.write(out,$ex);
         }
         catch (xProvisionError $ex) {
           out = $rh.createExceptionReply();
           xProvisionErrorHelper.write(out,$ex);
         }
         break;
       }

       case 8: 
       {
         out = $rh.createReply();
         sRevertiveBehaviorHelper.write(out,getReversion());
         break;
       }

       case 9: 
       {
         out = $rh.createReply();
         // Here the reply is created before the new name is read; the setter sends back an empty
         // reply.
         String name = in.read_string();
         this.name ( name );
         break;
       }

       case 10: 
       {
         out = $rh.createReply();
         // The int array from mainModules is encoded by sModuleRefListHelper.
         sModuleRefListHelper.write(out,mainModules());
         break;
       }

       // Each index stored in m_opsHash has its own case, so this branch is not reached; it would
       // return a null reply.
       default:
         break;
    }
    return out;
  }
  /**
   * Returns the same id array whatever POA or object id is passed.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return ids;
  }
}
