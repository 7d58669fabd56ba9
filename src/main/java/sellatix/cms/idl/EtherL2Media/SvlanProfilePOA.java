/*
 * Dispatches incoming CORBA requests for the SvlanProfile interface to abstract operations that a
 * subclass implements. The ORB calls _invoke with an operation name. The static table turns that
 * name into a case number, and the matching case reads the arguments from the request stream in
 * declared order, calls the operation on this servant and writes its result into a reply. An
 * xProvisionError thrown by an operation becomes an exception reply instead, while other
 * exceptions leave _invoke. _all_interfaces and _this give the ORB the repository id and a typed
 * reference for the servant.
 */
package sellatix.cms.idl.EtherL2Media;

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

public abstract class SvlanProfilePOA extends Servant
 implements InvokeHandler, SvlanProfileOperations
{

  /**
   * Filled once by the static block below and only read afterwards; each operation name maps to
   * the case number that _invoke switches on, so a new operation needs both an entry here and a
   * matching case.
   */
  private static final Hashtable m_opsHash = new Hashtable();

  static
  {
    m_opsHash.put("addProfile", new java.lang.Integer(0));
    m_opsHash.put("modifyProfileByName", new java.lang.Integer(1));
    m_opsHash.put("getAllProfilesUID", new java.lang.Integer(2));
    m_opsHash.put("getProfileDefaults", new java.lang.Integer(3));
    m_opsHash.put("getAllProfiles", new java.lang.Integer(4));
    m_opsHash.put("attachProfileByName", new java.lang.Integer(5));
    m_opsHash.put("modifyProfileByID", new java.lang.Integer(6));
    m_opsHash.put("getProfileByName", new java.lang.Integer(7));
    m_opsHash.put("getProfileByID", new java.lang.Integer(8));
    m_opsHash.put("removeProfileByName", new java.lang.Integer(9));
    m_opsHash.put("getProfiles", new java.lang.Integer(10));
    m_opsHash.put("getProfileCardsList", new java.lang.Integer(11));
    m_opsHash.put("removeProfileByID", new java.lang.Integer(12));
    m_opsHash.put("detachProfile", new java.lang.Integer(13));
    m_opsHash.put("getProfileMappingOnPort", new java.lang.Integer(14));
    m_opsHash.put("getProfileMapping", new java.lang.Integer(15));
    m_opsHash.put("attachProfileByID", new java.lang.Integer(16));
  }
  /**
   * Repository id reported by _all_interfaces; the same array instance is handed to every caller.
   */
  private String[] ids = {"IDL:EtherL2Media/SvlanProfile:1.0"};
  /**
   * Turns the servant's generic object reference into a typed SvlanProfile through the helper's
   * narrow.
   */
  public SvlanProfile _this()
  {
    return SvlanProfileHelper.narrow(super._this_object());
  }

  /**
   * Same as the no-argument form, but the caller names the ORB that yields the reference.
   */
  public SvlanProfile _this(ORB orb)
  {
    return SvlanProfileHelper.narrow(super._this_object(orb));
  }

  public OutputStream _invoke(String $method,
                                InputStream in,
                                ResponseHandler $rh) throws SystemException
  {
    OutputStream out = null;
    // Lookup is by exact, case-sensitive operation name, so a name such as "addprofile" gets null
    // here and is rejected with BAD_OPERATION before anything is read from the stream.
    java.lang.Integer __method = (java.lang.Integer)m_opsHash.get($method);
    if ( null == __method )
      throw new BAD_OPERATION($method + " not found");
    switch ( __method.intValue() )
    {
       case 0:  // EtherL2Media/SvlanProfile/addProfile
       {
         try {
           // Arguments must be read in the order the operation declares them because the stream is
           // sequential: here the profile struct first, then the boolean flag.
           sSvlanProfile profile = sSvlanProfileHelper.read(in);
           boolean enableAutoAttach = in.read_boolean();
           short $result = (short)0;
           // The normal reply is created before the call, but the result is only written after the
           // call returns; if the call throws xProvisionError, out is replaced by an exception
           // reply and nothing from the normal path is sent.
           out = $rh.createReply();
           $result = this.addProfile(profile, enableAutoAttach);
           // The Java short is sent as an unsigned 16-bit value, so a returned -1 reaches the
           // client as 65535.
           out.write_ushort($result);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           // Only xProvisionError is caught; any other exception from the operation leaves _invoke
           // for the ORB to handle.
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 1:  // EtherL2Media/SvlanProfile/modifyProfileByName
       {
         try {
           sSvlanProfile profile = sSvlanProfileHelper.read(in);
           out = $rh.createReply();
           this.modifyProfileByName(profile);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 2:  // EtherL2Media/SvlanProfile/getAllProfilesUID
       {
         try {
           short $result[] = null;
           out = $rh.createReply();
           $result = this.getAllProfilesUID();
           sellatix.cms.idl.EtherL2Media.sProfileIndexListHelper.write(out, $result);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 3:  // EtherL2Media/SvlanProfile/getProfileDefaults
       {
         try {
           sSvlanProfile $result = null;
           out = $rh.createReply();
           $result = this.getProfileDefaults();
           sellatix.cms.idl.EtherL2Media.sSvlanProfileHelper.write(out, $result);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 4:  // EtherL2Media/SvlanProfile/getAllProfiles
       {
         try {
           sSvlanProfile $result[] = null;
           out = $rh.createReply();
           $result = this.getAllProfiles();
           sellatix.cms.idl.EtherL2Media.sSvlanProfileListHelper.write(out, $result);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 5:  // EtherL2Media/SvlanProfile/attachProfileByName
       {
         try {
           String profileName = in.read_string();
           // read_ulong fills a signed int, so an endpoint UID above 2147483647 arrives negative;
           // for example 4294967295 becomes -1.
           int endpointUID = in.read_ulong();
           // In the same way, a VLAN id above 32767 read with read_ushort shows up as a negative
           // short, e.g. 40000 as -25536.
           short userVlanId = in.read_ushort();
           out = $rh.createReply();
           this.attachProfileByName(profileName, endpointUID, userVlanId);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 6:  // EtherL2Media/SvlanProfile/modifyProfileByID
       {
         try {
           sSvlanProfile profile = sSvlanProfileHelper.read(in);
           out = $rh.createReply();
           this.modifyProfileByID(profile);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 7:  // EtherL2Media/SvlanProfile/getProfileByName
       {
         try {
           // The name is the only argument, so the reply carries the looked-up profile struct or
           // an exception reply.
           String name = in.read_string();
           sSvlanProfile $result = null;
           out = $rh.createReply();
           $result = this.getProfileByName(name);
           sellatix.cms.idl.EtherL2Media.sSvlanProfileHelper.write(out, $result);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 8:  // EtherL2Media/SvlanProfile/getProfileByID
       {
         try {
           short id = in.read_ushort();
           sSvlanProfile $result = null;
           out = $rh.createReply();
           $result = this.getProfileByID(id);
           sellatix.cms.idl.EtherL2Media.sSvlanProfileHelper.write(out, $result);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 9:  // EtherL2Media/SvlanProfile/removeProfileByName
       {
         try {
           String name = in.read_string();
           out = $rh.createReply();
           this.removeProfileByName(name);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 10:  // EtherL2Media/SvlanProfile/getProfiles
       {
         try {
           // The endpoint UID comes before slot and port in the stream; since all three are plain
           // numbers, reading them in another order would pass wrong values without any error.
           int endpointUID = in.read_ulong();
           short slotNumber = in.read_ushort();
           short portNumber = in.read_ushort();
           sSvlanProfile $result[] = null;
           out = $rh.createReply();
           $result = this.getProfiles(endpointUID, slotNumber, portNumber);
           sellatix.cms.idl.EtherL2Media.sSvlanProfileListHelper.write(out, $result);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 11:  // EtherL2Media/SvlanProfile/getProfileCardsList
       {
         try {
           int $result[] = null;
           out = $rh.createReply();
           $result = this.getProfileCardsList();
           // The returned int array is written through the cards-list helper in one step, not
           // element by element.
           sellatix.cms.idl.EtherL2Media.sSvlanProfileCardsListHelper.write(out, $result);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 12:  // EtherL2Media/SvlanProfile/removeProfileByID
       {
         try {
           short id = in.read_ushort();
           out = $rh.createReply();
           this.removeProfileByID(id);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 13:  // EtherL2Media/SvlanProfile/detachProfile
       {
         // This operation declares no xProvisionError, so unlike the other cases there is no
         // exception reply here; anything it throws leaves _invoke.
         int endpointUID = in.read_ulong();
         short userVlanId = in.read_ushort();
         out = $rh.createReply();
         this.detachProfile(endpointUID, userVlanId);
         break;
       }

       case 14:  // EtherL2Media/SvlanProfile/getProfileMappingOnPort
       {
         try {
           int endpointUID = in.read_ulong();
           sVlanProfileMapping $result[] = null;
           out = $rh.createReply();
           // getProfileMappingOnPort and getProfileMapping read the same single argument and write
           // the same list type, differing only in which operation they call.
           $result = this.getProfileMappingOnPort(endpointUID);
           sellatix.cms.idl.EtherL2Media.sSvlanProfileMappingListHelper.write(out, $result);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 15:  // EtherL2Media/SvlanProfile/getProfileMapping
       {
         try {
           int endpointUID = in.read_ulong();
           sVlanProfileMapping $result[] = null;
           out = $rh.createReply();
           $result = this.getProfileMapping(endpointUID);
           sellatix.cms.idl.EtherL2Media.sSvlanProfileMappingListHelper.write(out, $result);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       case 16:  // EtherL2Media/SvlanProfile/attachProfileByID
       {
         try {
           // Here the profile id is read before the endpoint UID and VLAN id, whereas
           // attachProfileByName reads a string first.
           short profileId = in.read_ushort();
           int endpointUID = in.read_ulong();
           short userVlanId = in.read_ushort();
           out = $rh.createReply();
           this.attachProfileByID(profileId, endpointUID, userVlanId);
         } catch (sellatix.cms.idl.OnsError.xProvisionError $ex) {
           out = $rh.createExceptionReply();
           sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, $ex);
         }
         break;
       }

       // Every name in m_opsHash has its own case, so this branch is reached only if the table and
       // the switch fall out of step, and then null is returned.
       default:
         break;
    }

    return out;
  } // _invoke

  /**
   * Ignores both arguments and reports the same single repository id for any object this servant
   * incarnates.
   */
  public String[] _all_interfaces(POA poa, byte[] objId)
  {
    return ids;
  }
} // class SvlanProfilePOA
