/*
 * Receives each request for a PluggableModule servant: the ORB calls _invoke with the operation
 * name, the name is mapped to a case number through a static table, and that case unmarshals the
 * arguments, calls the abstract operation and marshals the result. A concrete subclass must supply
 * every method of PluggableModuleOperations, including those inherited from IModuleOperations,
 * since _invoke calls them directly. User exceptions declared by an operation become exception
 * replies; anything else propagates to the ORB. _all_interfaces tells the ORB which repository ids
 * this servant supports.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eEdAdminStateCmdHelper;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

abstract public class PluggableModulePOA extends Servant
                                         implements InvokeHandler, PluggableModuleOperations
{
  /**
   * Maps each operation name the ORB may pass to _invoke to a switch case number; it is filled
   * once in the static block and only read afterwards, so a new operation needs both a table entry
   * and a matching case.
   */
  private static final Hashtable m_opsHash = new Hashtable();
  static
  {
    // The numbers are arbitrary but must be unique and match the case labels in _invoke; for
    // example "hardReset" maps to 17, and case 17 reads one ulong id and calls hardReset.
    m_opsHash.put( "getAllPPMPortTypeList", new Integer( 0 ) );
    m_opsHash.put( "programMfgData", new Integer( 1 ) );
    m_opsHash.put( "unprovision", new Integer( 2 ) );
    m_opsHash.put( "mfgData_2_01", new Integer( 3 ) );
    m_opsHash.put( "changePPMPortType", new Integer( 4 ) );
    m_opsHash.put( "serviceState", new Integer( 5 ) );
    m_opsHash.put( "getAlarmProfileName", new Integer( 6 ) );
    m_opsHash.put( "mfgData", new Integer( 7 ) );
    m_opsHash.put( "entityInfo", new Integer( 8 ) );
    m_opsHash.put( "setSuppressAlarms", new Integer( 9 ) );
    m_opsHash.put( "suppressAlarms", new Integer( 10 ) );
    m_opsHash.put( "state", new Integer( 11 ) );
    m_opsHash.put( "setAlarmProfileName", new Integer( 12 ) );
    m_opsHash.put( "inUse", new Integer( 13 ) );
    m_opsHash.put( "getAdminState", new Integer( 14 ) );
    m_opsHash.put( "changePluggableEqType", new Integer( 15 ) );
    m_opsHash.put( "setAdminState", new Integer( 16 ) );
    m_opsHash.put( "hardReset", new Integer( 17 ) );
    m_opsHash.put( "setInventoryCode", new Integer( 18 ) );
    m_opsHash.put( "lastInterfaceChange", new Integer( 19 ) );
  }
  /**
   * Repository ids this servant claims, most derived first; the Servant's default _is_a checks
   * this list, so a query for Entity or IModule also succeeds.
   */
  private String[] ids = {
                         "IDL:Equipment/PluggableModule:1.0",
                         "IDL:Equipment/Entity:1.0",
                         "IDL:Equipment/IModule:1.0"
                         };

  // Methods

  public PluggableModule _this()
  {
    // _this_object, from Servant, gives a reference to this servant; narrow types it as
    // PluggableModule, throwing BAD_PARAM if the reference does not report this repository id.
    return PluggableModuleHelper.narrow( _this_object() );
  }

  public PluggableModule _this( ORB orb )
  {
    // Same narrowing as above, with the reference obtained through the given ORB.
    return PluggableModuleHelper.narrow( _this_object( orb ) );
  }

  /**
   * method is the operation name, _input holds the arguments in IDL order, and handler creates the
   * reply stream that is returned to the ORB.
   */
  public OutputStream _invoke( String method, InputStream _input, ResponseHandler handler )
                       throws SystemException
  {
    OutputStream _output = null;
    Integer opsAttr = (Integer) m_opsHash.get( method );
    // An unknown name, such as a misspelled operation, has no table entry and is rejected with
    // BAD_OPERATION before any argument is read.
    if ( null == opsAttr )
      throw new BAD_OPERATION( method + " not found" );
    // Each case reads all arguments, creates a normal reply, calls the operation and then writes
    // any result. Because the reply exists before the call, a user exception replaces _output with
    // an exception reply and the normal one is dropped. SystemExceptions from unmarshalling or
    // from the operation are not caught and leave _invoke.
    switch ( opsAttr.intValue() )
    {
      case 0: // getAllPPMPortTypeList
      {
        try
        {
          // An IDL unsigned long arrives as a Java int, so an id above 2147483647 appears
          // negative; portIndex is read as a signed long.
          int equipmentId = _input.read_ulong();
          int portIndex = _input.read_long();
          _output = handler.createReply();
          // The eEqType array returned by the operation is marshalled with sPPMPortTypeListHelper.
          sPPMPortTypeListHelper.write( _output, getAllPPMPortTypeList( equipmentId, portIndex ) );
        }
        catch ( xWrongEquipmentType ex )
        {
          // createExceptionReply starts a fresh stream, and the exception helper writes the
          // exception so the client can raise the same type.
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 1: // programMfgData
      {
        try
        {
          int equipmentId = _input.read_ulong();
          // The reads follow the IDL parameter order, id first and then the sMfgData_2_01 struct;
          // swapping them would misparse the stream.
          sMfgData_2_01 mfgDataToProgram = sMfgData_2_01Helper.read( _input );
          _output = handler.createReply();
          // The operation returns nothing, so the empty normal reply stays in _output.
          programMfgData( equipmentId, mfgDataToProgram );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 2: // unprovision
      {
        try
        {
          int equipmentId = _input.read_ulong();
          _output = handler.createReply();
          unprovision( equipmentId );
        }
        catch ( xInUse ex )
        {
          _output = handler.createExceptionReply();
          xInUseHelper.write( _output, ex );
        }
        catch ( xProvisionError ex )
        {
          _output = handler.createExceptionReply();
          xProvisionErrorHelper.write( _output, ex );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 3: // mfgData_2_01
      {
        try
        {
          int mfgEntityId = _input.read_ulong();
          _output = handler.createReply();
          sMfgData_2_01Helper.write( _output, mfgData_2_01( mfgEntityId ) );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 4: // changePPMPortType
      {
        try
        {
          int equipmentId = _input.read_ulong();
          // Here portIndex is read as unsigned, unlike case 0; either read yields the same 32 bits
          // in a Java int.
          int portIndex = _input.read_ulong();
          // The enum comes after both integers because that is its place in the request;
          // eEqTypeHelper turns the wire value into an eEqType.
          eEqType newType = eEqTypeHelper.read( _input );
          _output = handler.createReply();
          changePPMPortType( equipmentId, portIndex, newType );
        }
        catch ( xInUse ex )
        {
          _output = handler.createExceptionReply();
          xInUseHelper.write( _output, ex );
        }
        catch ( xProvisionError ex )
        {
          _output = handler.createExceptionReply();
          xProvisionErrorHelper.write( _output, ex );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 5: // serviceState
      {
        try
        {
          int equipmentId = _input.read_ulong();
          _output = handler.createReply();
          sServiceStateHelper.write( _output, serviceState( equipmentId ) );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 6: // getAlarmProfileName
      {
        try
        {
          int equipmentId = _input.read_ulong();
          _output = handler.createReply();
          // The profile name goes back as an IDL string.
          _output.write_string( getAlarmProfileName( equipmentId ) );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 7: // mfgData
      {
        try
        {
          int equipmentId = _input.read_ulong();
          _output = handler.createReply();
          sMfgDataHelper.write( _output, mfgData( equipmentId ) );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 8: // entityInfo
      {
        try
        {
          int id = _input.read_ulong();
          _output = handler.createReply();
          sEntityHelper.write( _output, entityInfo( id ) );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 9: // setSuppressAlarms
      {
        try
        {
          int equipmentId = _input.read_ulong();
          // The flag follows the id in the request and is passed through unchanged.
          boolean State = _input.read_boolean();
          _output = handler.createReply();
          setSuppressAlarms( equipmentId, State );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 10: // suppressAlarms
      {
        try
        {
          int equipmentId = _input.read_ulong();
          _output = handler.createReply();
          // The boolean result is written directly, with no helper.
          _output.write_boolean( suppressAlarms( equipmentId ) );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 11: // state
      {
        try
        {
          int equipmentId = _input.read_ulong();
          _output = handler.createReply();
          // eEqStateHelper writes the state returned by the operation.
          eEqStateHelper.write( _output, state( equipmentId ) );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 12: // setAlarmProfileName
      {
        try
        {
          int equipmentId = _input.read_ulong();
          String name = _input.read_string();
          _output = handler.createReply();
          setAlarmProfileName( equipmentId, name );
        }
        catch ( xInvalidUpperBound ex )
        {
          _output = handler.createExceptionReply();
          xInvalidUpperBoundHelper.write( _output, ex );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 13: // inUse
      {
        try
        {
          int equipmentId = _input.read_ulong();
          _output = handler.createReply();
          _output.write_boolean( inUse( equipmentId ) );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 14: // getAdminState
      {
        try
        {
          int equipmentId = _input.read_ulong();
          _output = handler.createReply();
          // eAdminStateHelper from Common writes the admin state.
          eAdminStateHelper.write( _output, getAdminState( equipmentId ) );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 15: // changePluggableEqType
      {
        try
        {
          int equipmentId = _input.read_ulong();
          eEqType newType = eEqTypeHelper.read( _input );
          _output = handler.createReply();
          changePluggableEqType( equipmentId, newType );
        }
        catch ( xInUse ex )
        {
          _output = handler.createExceptionReply();
          xInUseHelper.write( _output, ex );
        }
        catch ( xProvisionError ex )
        {
          _output = handler.createExceptionReply();
          xProvisionErrorHelper.write( _output, ex );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 16: // setAdminState
      {
        try
        {
          int equipmentId = _input.read_ulong();
          eAdminState newAdminState = eAdminStateHelper.read( _input );
          // Two enums follow the id: first the new admin state, then a command value from Common,
          // read in that order.
          eEdAdminStateCmd ctlDomainCmd = eEdAdminStateCmdHelper.read( _input );
          _output = handler.createReply();
          setAdminState( equipmentId, newAdminState, ctlDomainCmd );
        }
        catch ( xInvalidState ex )
        {
          _output = handler.createExceptionReply();
          xInvalidStateHelper.write( _output, ex );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
        catch ( xNotSupportedOnEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNotSupportedOnEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 17: // hardReset
      {
        try
        {
          int equipmentId = _input.read_ulong();
          _output = handler.createReply();
          // hardReset takes only the id and returns nothing; only xInUse is declared on top of the
          // equipment lookup exceptions.
          hardReset( equipmentId );
        }
        catch ( xInUse ex )
        {
          _output = handler.createExceptionReply();
          xInUseHelper.write( _output, ex );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 18: // setInventoryCode
      {
        try
        {
          int equipmentId = _input.read_ulong();
          // The inventory code string follows the id in the request.
          String inventoryCode = _input.read_string();
          _output = handler.createReply();
          setInventoryCode( equipmentId, inventoryCode );
        }
        catch ( xProvisionError ex )
        {
          _output = handler.createExceptionReply();
          xProvisionErrorHelper.write( _output, ex );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;
      case 19: // lastInterfaceChange
      {
        try
        {
          int equipmentId = _input.read_ulong();
          _output = handler.createReply();
          // The 64-bit result is written as an IDL long long.
          _output.write_longlong( lastInterfaceChange( equipmentId ) );
        }
        catch ( xWrongEquipmentType ex )
        {
          _output = handler.createExceptionReply();
          xWrongEquipmentTypeHelper.write( _output, ex );
        }
        catch ( xNoSuchEquipment ex )
        {
          _output = handler.createExceptionReply();
          xNoSuchEquipmentHelper.write( _output, ex );
        }
      }
      break;

    }
    // Each case assigns _output before this line, since a failed read throws instead of falling
    // through; the ORB sends this stream as the reply.
    return _output;
  }

  /**
   * Both arguments are ignored: every POA and object id gets the same three ids.
   */
  public String[] _all_interfaces( POA poa, byte[] obj_id )
  {
    return ids;
  }

}
