/*
 * Receives incoming CORBA requests for the SVLAN circuit operations and passes each one to the
 * abstract operation methods that a subclass supplies. _invoke looks up the operation name in a
 * static table to get a case number. It then reads that operation's arguments from the request
 * stream in declared order, creates a normal reply, calls the operation and writes its result into
 * the reply. Declared user exceptions are caught and written into an exception reply instead. The
 * name table is static and is filled once, when the class loads.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper;
import sellatix.cms.idl.Equipment.sIndexListHelper;
import sellatix.cms.idl.EtherMedia.xBusy;
import sellatix.cms.idl.EtherMedia.xBusyHelper;
import sellatix.cms.idl.EtherMedia.xInvalidPath;
import sellatix.cms.idl.EtherMedia.xInvalidPathHelper;
import sellatix.cms.idl.EtherMedia.xPathInUse;
import sellatix.cms.idl.EtherMedia.xPathInUseHelper;
import sellatix.cms.idl.EtherMedia.xWrongNumberOfPaths;
import sellatix.cms.idl.EtherMedia.xWrongNumberOfPathsHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.Vlan.sVlanRangeInfo;
import sellatix.cms.idl.Vlan.sVlanRangeInfoListHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class SvlanCircuitsPOA extends Servant
 implements InvokeHandler, SvlanCircuitsOperations
{
  // operation-name-to-index map
  private static final Hashtable<String,Integer> m_opsHash = new Hashtable<String,Integer>();
  static
  {
    m_opsHash.put ( "setSvlanCircuitName", 0 );
    m_opsHash.put ( "deleteSvlanConnection", 1 );
    m_opsHash.put ( "getSvlanConnections", 2 );
    m_opsHash.put ( "getAvailableEntitiesForSvlan", 3 );
    m_opsHash.put ( "addRemoveSvlanConnectionLegs", 4 );
    m_opsHash.put ( "createSvlanConnection", 5 );
    m_opsHash.put ( "getAllConnections", 6 );
    m_opsHash.put ( "isSvlanAvailable", 7 );
    m_opsHash.put ( "getConnectionByIndex", 8 );
  }
  /**
   * Repository ID handed back by _all_interfaces; it names the one interface this servant
   * supports.
   */
  private String[] ids = {"IDL:EtherL2Media/SvlanCircuits:1.0"};
  public SvlanCircuits _this()
  {
    // Wraps this servant's object reference as a typed SvlanCircuits reference through the
    // helper's narrow.
    return SvlanCircuitsHelper.narrow(_this_object());
  }
  public SvlanCircuits _this(org.omg.CORBA.ORB orb)
  {
    return SvlanCircuitsHelper.narrow(_this_object(orb));
  }

  /**
   * A name not in the table raises BAD_OPERATION before any argument is read. Each case must read
   * arguments in the exact order and wire types the client wrote them, since the stream carries no
   * field names; setSvlanCircuitName, for example, reads the index list, then the string, then an
   * unsigned short.
   */
  public OutputStream _invoke (String method, InputStream in, ResponseHandler handler) throws SystemException
  {
    OutputStream out = null;
    Integer opIndex = m_opsHash.get (method);
    if (opIndex == null)
      throw new BAD_OPERATION (method + " not found");

    switch (opIndex.intValue ())
    {
      case 0:  // setSvlanCircuitName
      {
        try {
          int index[] = sIndexListHelper.read (in);
          String name = in.read_string ();
          // An IDL unsigned short lands in a signed Java short, so values above 32767 arrive
          // negative: 40000 becomes -25536.
          short svlanType = in.read_ushort ();
          // The normal reply is created before the call. If the operation throws a declared
          // exception, out is replaced by an exception reply, so the client receives one or the
          // other. Exceptions not caught here pass to whoever called _invoke.
          out = handler.createReply ();
          setSvlanCircuitName (index, name, svlanType);
        } catch (xWrongInterfaceType e) {
          // Each declared exception has its own catch, so its own helper writes the matching
          // exception type into the reply.
          out = handler.createExceptionReply ();
          xWrongInterfaceTypeHelper.write (out, e);
        } catch (xProvisionError e) {
          out = handler.createExceptionReply ();
          xProvisionErrorHelper.write (out, e);
        } catch (xNoSuchInterface e) {
          out = handler.createExceptionReply ();
          xNoSuchInterfaceHelper.write (out, e);
        }
        break;
      }

      case 1:  // deleteSvlanConnection
      {
        try {
          int index[] = sIndexListHelper.read (in);
          short svlanType = in.read_ushort ();
          boolean specialCase = in.read_boolean ();
          out = handler.createReply ();
          deleteSvlanConnection (index, svlanType, specialCase);
        } catch (xWrongInterfaceType e) {
          out = handler.createExceptionReply ();
          xWrongInterfaceTypeHelper.write (out, e);
        } catch (xBusy e) {
          out = handler.createExceptionReply ();
          xBusyHelper.write (out, e);
        } catch (xProvisionError e) {
          out = handler.createExceptionReply ();
          xProvisionErrorHelper.write (out, e);
        } catch (xInvalidPath e) {
          out = handler.createExceptionReply ();
          xInvalidPathHelper.write (out, e);
        } catch (xNoSuchInterface e) {
          out = handler.createExceptionReply ();
          xNoSuchInterfaceHelper.write (out, e);
        }
        break;
      }

      case 2:  // getSvlanConnections
      {
        try {
          sVlanRangeInfo userTag[] = sVlanRangeInfoListHelper.read (in);
          out = handler.createReply ();
          sSvlanConnectionListHelper.write (out, getSvlanConnections (userTag));
        } catch (xProvisionError e) {
          out = handler.createExceptionReply ();
          xProvisionErrorHelper.write (out, e);
        }
        break;
      }

      case 3:  // getAvailableEntitiesForSvlan
      {
        // No try block here, since this operation declares no user exceptions.
        short svlanType = in.read_ushort ();
        boolean ignoreAvailableTag = in.read_boolean ();
        boolean checkAlarms = in.read_boolean ();
        out = handler.createReply ();
        // The returned int array is sent back as an index list.
        sIndexListHelper.write (out, getAvailableEntitiesForSvlan (svlanType, ignoreAvailableTag, checkAlarms));
        break;
      }

      case 4:  // addRemoveSvlanConnectionLegs
      {
        try {
          int index[] = sIndexListHelper.read (in);
          int newIndex[] = sIndexListHelper.read (in);
          int delIndex[] = sIndexListHelper.read (in);
          short svlanID = in.read_ushort ();
          boolean specialCase = in.read_boolean ();
          out = handler.createReply ();
          sSvlanConnectionItemHelper.write (out, addRemoveSvlanConnectionLegs (index, newIndex, delIndex, svlanID, specialCase));
        } catch (xWrongInterfaceType e) {
          out = handler.createExceptionReply ();
          xWrongInterfaceTypeHelper.write (out, e);
        } catch (xProvisionError e) {
          out = handler.createExceptionReply ();
          xProvisionErrorHelper.write (out, e);
        } catch (xNoSuchInterface e) {
          out = handler.createExceptionReply ();
          xNoSuchInterfaceHelper.write (out, e);
        }
        break;
      }

      case 5:  // createSvlanConnection
      {
        try {
          int index[] = sIndexListHelper.read (in);
          short svlanType = in.read_ushort ();
          String connName = in.read_string ();
          boolean specialCase = in.read_boolean ();
          out = handler.createReply ();
          sSvlanConnectionItemHelper.write (out, createSvlanConnection (index, svlanType, connName, specialCase));
        } catch (xWrongInterfaceType e) {
          out = handler.createExceptionReply ();
          xWrongInterfaceTypeHelper.write (out, e);
        } catch (xPathInUse e) {
          out = handler.createExceptionReply ();
          xPathInUseHelper.write (out, e);
        } catch (xWrongNumberOfPaths e) {
          out = handler.createExceptionReply ();
          xWrongNumberOfPathsHelper.write (out, e);
        } catch (xProvisionError e) {
          out = handler.createExceptionReply ();
          xProvisionErrorHelper.write (out, e);
        } catch (xInvalidCircuitName e) {
          out = handler.createExceptionReply ();
          xInvalidCircuitNameHelper.write (out, e);
        } catch (xInvalidPath e) {
          out = handler.createExceptionReply ();
          xInvalidPathHelper.write (out, e);
        } catch (xNoSuchInterface e) {
          out = handler.createExceptionReply ();
          xNoSuchInterfaceHelper.write (out, e);
        }
        break;
      }

      case 6:  // getAllConnections
      {
        // There are no arguments to read, so the reply is created at once and filled with the full
        // connection list.
        out = handler.createReply ();
        sSvlanConnectionListHelper.write (out, getAllConnections ());
        break;
      }

      case 7:  // isSvlanAvailable
      {
        try {
          // An IDL unsigned long lands in a signed Java int, so indexes above 2147483647 appear
          // negative.
          int interfaceIndex = in.read_ulong ();
          short svlanType = in.read_ushort ();
          boolean checkAlarms = in.read_boolean ();
          out = handler.createReply ();
          // A single boolean result is written straight to the stream, with no helper.
          out.write_boolean (isSvlanAvailable (interfaceIndex, svlanType, checkAlarms));
        } catch (xWrongInterfaceType e) {
          out = handler.createExceptionReply ();
          xWrongInterfaceTypeHelper.write (out, e);
        } catch (xNoSuchInterface e) {
          out = handler.createExceptionReply ();
          xNoSuchInterfaceHelper.write (out, e);
        }
        break;
      }

      case 8:  // getConnectionByIndex
      {
        try {
          int index = in.read_ulong ();
          boolean checkAlarms = in.read_boolean ();
          out = handler.createReply ();
          sSvlanConnectionListHelper.write (out, getConnectionByIndex (index, checkAlarms));
        } catch (xWrongInterfaceType e) {
          out = handler.createExceptionReply ();
          xWrongInterfaceTypeHelper.write (out, e);
        } catch (xNoSuchInterface e) {
          out = handler.createExceptionReply ();
          xNoSuchInterfaceHelper.write (out, e);
        }
        break;
      }

      // Reached only if the table holds a number that has no case here; out then stays null and
      // null is returned.
      default:
        break;
    }

    return out;
  } // _invoke

  /**
   * Returns the same ids array whatever poa and objectId are passed.
   */
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    return ids;
  }

} // class SvlanCircuitsPOA
