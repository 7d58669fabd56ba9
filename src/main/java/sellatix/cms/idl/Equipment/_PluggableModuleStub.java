/*
 * Client-side CORBA proxy for the PluggableModule interface: each operation runs either as a
 * remote request through the ORB or as a direct call on a colocated servant. On the remote path a
 * method marshals its arguments in IDL order, invokes the request and decodes the reply with the
 * matching helper. Repository ids of declared user exceptions are turned back into typed
 * exceptions; any other id becomes a RuntimeException. A RemarshalException re-enters the loop,
 * which re-tests locality. On the local path, _servant_preinvoke and _servant_postinvoke bracket
 * the call, and the stub's only state is its id list and _opsClass.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eEdAdminStateCmdHelper;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

/**
 * ObjectImpl's delegate supplies _request, _invoke, _releaseReply, _is_local and the servant hooks
 * used by every method. The stub keeps only the two fields below and builds new streams on each
 * call.
 */
public class _PluggableModuleStub extends org.omg.CORBA.portable.ObjectImpl implements PluggableModule{
/**
 * Repository ids this reference supports: PluggableModule first, then Entity and IModule. The ORB
 * reads this list through _ids() when it checks which interfaces the reference supports.
 */
private String[] ids = {"IDL:Equipment/PluggableModule:1.0","IDL:Equipment/Entity:1.0","IDL:Equipment/IModule:1.0"};

/**
 * Required by ObjectImpl; it returns the field itself.
 */
public String[] _ids(){
return ids;
}

/**
 * Passed to every _servant_preinvoke as the expected type, so a colocated servant must implement
 * PluggableModuleOperations for the later cast to succeed.
 */
public static final Class _opsClass = PluggableModuleOperations.class;

// operations

public eEqType[] getAllPPMPortTypeList(int ePPM, int n) throws xWrongEquipmentType, xNoSuchEquipment{
// Takes the remote path while the object is not colocated. _is_local is tested again on every
// pass, so after a remarshal the call may drop through to the local branch below.
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
// True asks for a reply. The operation name must match the IDL exactly, because the server
// dispatches on this string.
__out = _request("getAllPPMPortTypeList",true);
// Arguments are written in IDL parameter order. ePPM goes out as an unsigned long, so an int of -1
// reaches the peer as 4294967295; n is written as a signed long.
__out.write_ulong(ePPM);
__out.write_long(n);
// _invoke sends the request and waits. It returns the reply stream on normal completion, throws
// ApplicationException when the server raised a user exception, and throws RemarshalException when
// the request must be built again.
__in = _invoke(__out);
// The reply body is decoded into eEqType[] by sPPMPortTypeListHelper. Returning from inside the
// try still runs the finally below, so the streams are released before the caller gets the array.
return sPPMPortTypeListHelper.read(__in);
}catch(org.omg.CORBA.portable.RemarshalException re){
}catch(org.omg.CORBA.portable.ApplicationException ae){
// The empty RemarshalException handler above lets control reach the end of the loop body and start
// a fresh attempt. An ApplicationException carries the repository id of the exception the server
// raised.
String _id = ae.getId();
try{
// Each declared exception is matched on its full id, including the ":1.0" suffix. Its helper
// decodes the body from the exception's stream, and the result is thrown as a typed exception; any
// other id becomes a RuntimeException naming that id.
if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
// Closes the exception stream whether or not the helper read succeeded. An IOException here is
// rethrown as a RuntimeException, which replaces the exception already being thrown.
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
// __out stays null if _request itself threw, so this guard keeps the cleanup from failing with a
// NullPointerException.
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
// Runs after every attempt, including failed and retried ones. __in is still null when _invoke
// threw before returning a reply.
_releaseReply(__in);
}
}
// Reached only once _is_local() is true. The ORB hands back the servant wrapped in a
// ServantObject, or null.
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("getAllPPMPortTypeList",_opsClass);
// A null result is reported as the CORBA UNKNOWN system exception; the stub does not fall back to
// the remote path.
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
// This cast relies on the servant matching _opsClass.
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
// A plain Java call on the servant: nothing is marshalled, and exceptions the servant throws reach
// the caller unchanged.
return __self.getAllPPMPortTypeList(ePPM,n);
}finally{
// Must pair with _servant_preinvoke even when the servant throws, which is why it sits in a
// finally.
_servant_postinvoke(__so);
}
}

/**
 * Sends ePPM and a manufacturing-data struct and returns nothing. xWrongEquipmentType and
 * xNoSuchEquipment are its only declared exceptions.
 */
public void programMfgData(int ePPM, sMfgData_2_01 mfgdata) throws xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("programMfgData",true);
__out.write_ulong(ePPM);
// The helper writes the struct's fields in their IDL order, straight after the unsigned long.
sMfgData_2_01Helper.write(__out,mfgdata);
// A void operation has no reply body; __in is kept only so the finally block can release it.
__in = _invoke(__out);
}catch(org.omg.CORBA.portable.RemarshalException re){
// Unlike the value-returning methods, this continue is needed. Without it, control would leave the
// try, run the finally and hit the return below, ending the call without the request having
// completed.
continue;
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
// Reached after a successful invoke. Without this return, the while loop would send the request
// again.
return;
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("programMfgData",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
__self.programMfgData(ePPM,mfgdata);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Takes a single entity number, eModule, and is one of the methods that can also raise xInUse and
 * xProvisionError.
 */
public void unprovision(int eModule) throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("unprovision",true);
__out.write_ulong(eModule);
__in = _invoke(__out);
}catch(org.omg.CORBA.portable.RemarshalException re){
continue;
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
// The ids are all distinct, so the order of these checks does not matter. Adding a declared
// exception to the operation needs a new branch here, or its id falls to the RuntimeException.
if(_id.equals("IDL:Equipment/xInUse:1.0")){
throw xInUseHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:OnsError/xProvisionError:1.0")){
throw xProvisionErrorHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
// Exits the retry loop after a completed request.
return;
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("unprovision",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
__self.unprovision(eModule);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Reads back the same struct type that programMfgData writes, decoded by sMfgData_2_01Helper.
 */
public sMfgData_2_01 mfgData_2_01(int ePPM) throws xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("mfgData_2_01",true);
__out.write_ulong(ePPM);
__in = _invoke(__out);
// The struct is read from the reply stream before the finally releases it.
return sMfgData_2_01Helper.read(__in);
}catch(org.omg.CORBA.portable.RemarshalException re){
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("mfgData_2_01",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
return __self.mfgData_2_01(ePPM);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Marshals three arguments and can raise all four equipment-related exceptions that unprovision
 * declares.
 */
public void changePPMPortType(int ePPM, int n, eEqType pluggableenttype) throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("changePPMPortType",true);
__out.write_ulong(ePPM);
// Here n is written as an unsigned long, in the second position.
__out.write_ulong(n);
// The enum is written last through eEqTypeHelper; the server reads the three values in exactly
// this order.
eEqTypeHelper.write(__out,pluggableenttype);
__in = _invoke(__out);
}catch(org.omg.CORBA.portable.RemarshalException re){
continue;
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xInUse:1.0")){
throw xInUseHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:OnsError/xProvisionError:1.0")){
throw xProvisionErrorHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
return;
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("changePPMPortType",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
__self.changePPMPortType(ePPM,n,pluggableenttype);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Returns a service-state struct whose helper comes from the Common package.
 */
public sServiceState serviceState(int eEnt) throws xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("serviceState",true);
__out.write_ulong(eEnt);
__in = _invoke(__out);
// sServiceStateHelper reads the whole struct from the reply before the finally runs.
return sServiceStateHelper.read(__in);
}catch(org.omg.CORBA.portable.RemarshalException re){
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("serviceState",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
return __self.serviceState(eEnt);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Returns the alarm profile name for an entity as a plain string.
 */
public String getAlarmProfileName(int eEnt) throws xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("getAlarmProfileName",true);
__out.write_ulong(eEnt);
__in = _invoke(__out);
// Reads a CDR string from the reply and returns it as a Java String.
return __in.read_string();
}catch(org.omg.CORBA.portable.RemarshalException re){
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("getAlarmProfileName",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
return __self.getAlarmProfileName(eEnt);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Same request shape as mfgData_2_01, but the reply is decoded with sMfgDataHelper into the
 * sMfgData type, so the two operations cannot share a decoder.
 */
public sMfgData mfgData(int ePPM) throws xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("mfgData",true);
__out.write_ulong(ePPM);
__in = _invoke(__out);
// The reply is decoded with sMfgDataHelper, not the _2_01 helper.
return sMfgDataHelper.read(__in);
}catch(org.omg.CORBA.portable.RemarshalException re){
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("mfgData",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
return __self.mfgData(ePPM);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Returns the sEntity description of one entity, with the usual pair of equipment exceptions.
 */
public sEntity entityInfo(int eEnt) throws xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("entityInfo",true);
__out.write_ulong(eEnt);
__in = _invoke(__out);
// sEntityHelper consumes the whole reply body.
return sEntityHelper.read(__in);
}catch(org.omg.CORBA.portable.RemarshalException re){
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("entityInfo",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
return __self.entityInfo(eEnt);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Writes an entity number followed by a boolean flag and expects an empty reply.
 */
public void setSuppressAlarms(int eEnt, boolean sup) throws xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("setSuppressAlarms",true);
__out.write_ulong(eEnt);
// A CDR boolean takes one octet, written after the four-byte entity number.
__out.write_boolean(sup);
__in = _invoke(__out);
}catch(org.omg.CORBA.portable.RemarshalException re){
continue;
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
return;
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("setSuppressAlarms",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
__self.setSuppressAlarms(eEnt,sup);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Reads back a single boolean for the given entity.
 */
public boolean suppressAlarms(int eEnt) throws xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("suppressAlarms",true);
__out.write_ulong(eEnt);
__in = _invoke(__out);
// The reply body is one boolean octet.
return __in.read_boolean();
}catch(org.omg.CORBA.portable.RemarshalException re){
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("suppressAlarms",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
return __self.suppressAlarms(eEnt);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Returns an eEqState value for the entity, decoded by its helper.
 */
public eEqState state(int eEnt) throws xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("state",true);
__out.write_ulong(eEnt);
__in = _invoke(__out);
// eEqStateHelper reads the enum from the reply.
return eEqStateHelper.read(__in);
}catch(org.omg.CORBA.portable.RemarshalException re){
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("state",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
return __self.state(eEnt);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * The string argument can be rejected with xInvalidUpperBound in addition to the two equipment
 * exceptions.
 */
public void setAlarmProfileName(int eEnt, String name) throws xInvalidUpperBound, xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("setAlarmProfileName",true);
__out.write_ulong(eEnt);
// The name follows the entity number as a CDR string.
__out.write_string(name);
__in = _invoke(__out);
}catch(org.omg.CORBA.portable.RemarshalException re){
continue;
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
// This id is in the Common module, unlike the Equipment ids checked after it.
if(_id.equals("IDL:Common/xInvalidUpperBound:1.0")){
throw xInvalidUpperBoundHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
return;
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("setAlarmProfileName",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
__self.setAlarmProfileName(eEnt,name);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Returns a boolean for the entity and declares only the two equipment exceptions.
 */
public boolean inUse(int eEnt) throws xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("inUse",true);
__out.write_ulong(eEnt);
__in = _invoke(__out);
// The reply body is one boolean.
return __in.read_boolean();
}catch(org.omg.CORBA.portable.RemarshalException re){
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("inUse",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
return __self.inUse(eEnt);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Returns the entity's administrative state as the Common enum eAdminState.
 */
public eAdminState getAdminState(int eEnt) throws xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("getAdminState",true);
__out.write_ulong(eEnt);
__in = _invoke(__out);
// eAdminStateHelper decodes the enum from the reply.
return eAdminStateHelper.read(__in);
}catch(org.omg.CORBA.portable.RemarshalException re){
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("getAdminState",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
return __self.getAdminState(eEnt);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Sends an entity number and a new equipment type; it declares the same four exceptions as
 * changePPMPortType.
 */
public void changePluggableEqType(int eEnt, eEqType pluggableenttype) throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("changePluggableEqType",true);
__out.write_ulong(eEnt);
// The enum follows the unsigned long, matching the IDL parameter order.
eEqTypeHelper.write(__out,pluggableenttype);
__in = _invoke(__out);
}catch(org.omg.CORBA.portable.RemarshalException re){
continue;
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xInUse:1.0")){
throw xInUseHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:OnsError/xProvisionError:1.0")){
throw xProvisionErrorHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
return;
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("changePluggableEqType",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
__self.changePluggableEqType(eEnt,pluggableenttype);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Sends an entity number plus two Common enums and maps four declared exceptions, including
 * xInvalidState and xNotSupportedOnEquipment.
 */
public void setAdminState(int eEnt, eAdminState NewAdminState, eEdAdminStateCmd DAdminStateCmd) throws xInvalidState, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("setAdminState",true);
__out.write_ulong(eEnt);
// The target state is written before the command enum. Swapping these two writes would make the
// server decode each value as the other type.
eAdminStateHelper.write(__out,NewAdminState);
eEdAdminStateCmdHelper.write(__out,DAdminStateCmd);
__in = _invoke(__out);
}catch(org.omg.CORBA.portable.RemarshalException re){
continue;
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
// xInvalidState is declared only by this operation in this stub.
if(_id.equals("IDL:Equipment/xInvalidState:1.0")){
throw xInvalidStateHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")){
throw xNotSupportedOnEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
return;
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("setAdminState",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
__self.setAdminState(eEnt,NewAdminState,DAdminStateCmd);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Sends only the entity number; besides the equipment exceptions it can raise xInUse.
 */
public void hardReset(int eEnt) throws xInUse, xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("hardReset",true);
__out.write_ulong(eEnt);
__in = _invoke(__out);
}catch(org.omg.CORBA.portable.RemarshalException re){
continue;
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xInUse:1.0")){
throw xInUseHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
return;
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("hardReset",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
__self.hardReset(eEnt);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Writes the entity number and then the inventory code as a CDR string.
 */
public void setInventoryCode(int eEnt, String invcode) throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("setInventoryCode",true);
__out.write_ulong(eEnt);
__out.write_string(invcode);
__in = _invoke(__out);
}catch(org.omg.CORBA.portable.RemarshalException re){
continue;
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
// xProvisionError is checked first, but since the ids are distinct the order has no effect.
if(_id.equals("IDL:OnsError/xProvisionError:1.0")){
throw xProvisionErrorHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
return;
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("setInventoryCode",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
__self.setInventoryCode(eEnt,invcode);
}finally{
_servant_postinvoke(__so);
}
}

/**
 * Returns a 64-bit value for the entity.
 */
public long lastInterfaceChange(int eEnt) throws xWrongEquipmentType, xNoSuchEquipment{
while(!_is_local()){
org.omg.CORBA.portable.InputStream __in = null;
org.omg.CORBA.portable.OutputStream __out = null;
try{
__out = _request("lastInterfaceChange",true);
__out.write_ulong(eEnt);
__in = _invoke(__out);
// read_longlong reads a 64-bit signed CDR integer into the Java long.
return __in.read_longlong();
}catch(org.omg.CORBA.portable.RemarshalException re){
}catch(org.omg.CORBA.portable.ApplicationException ae){
String _id = ae.getId();
try{
if(_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")){
throw xWrongEquipmentTypeHelper.read(ae.getInputStream());
}else if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")){
throw xNoSuchEquipmentHelper.read(ae.getInputStream());
}else
throw new RuntimeException("Unexpected exception "+_id);
}finally{
try{
ae.getInputStream().close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
}
}finally{
if(__out!=null)try{
__out.close();
}catch(java.io.IOException e){
throw new RuntimeException("Unexpected exception "+e.toString());
}
_releaseReply(__in);
}
}
org.omg.CORBA.portable.ServantObject __so = _servant_preinvoke("lastInterfaceChange",_opsClass);
if(__so==null)throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
PluggableModuleOperations __self = (PluggableModuleOperations)__so.servant;
try{
return __self.lastInterfaceChange(eEnt);
}finally{
_servant_postinvoke(__so);
}
}

}
