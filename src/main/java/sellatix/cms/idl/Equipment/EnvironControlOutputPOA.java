/*
 * Server-side skeleton that turns incoming CORBA requests into calls on the abstract operations a
 * subclass implements. _invoke maps the operation name to a case number through a static table and
 * reads the arguments from the request stream in their declared order. It then opens a normal
 * reply, calls the operation and writes the result into that reply. If the operation throws one of
 * its declared user exceptions, an exception reply carrying the marshalled exception replaces the
 * normal one. _this narrows the servant's own reference, and _all_interfaces reports the
 * repository ids the servant answers to.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;

import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.Servant;

public abstract class EnvironControlOutputPOA extends Servant
    implements InvokeHandler, EnvironControlOutputOperations {

    /**
     * Gets this servant's object reference through the POA machinery and narrows it to the typed
     * interface, so the caller receives an EnvironControlOutput instead of a plain CORBA object.
     */
    public EnvironControlOutput _this() {
        return EnvironControlOutputHelper.narrow(_this_object());
    }

    /**
     * Same as the no-argument form, but the given ORB is used to obtain the reference.
     */
    public EnvironControlOutput _this(ORB orb) {
        return EnvironControlOutputHelper.narrow(_this_object(orb));
    }
    /**
     * Maps each operation name to a case number. The table is shared by all servants of this type
     * and filled once when the class loads. Each number must match a case label in _invoke, so
     * adding an operation needs both an entry here and a case there. Names missing from the table
     * are rejected before any argument is read.
     */
    private final static Hashtable m_opsHash = new Hashtable();

    /**
     * Repository ids this servant claims: the most derived interface first, then the Entity base
     * it inherits.
     */
    private String ids[] = { "IDL:Equipment/EnvironControlOutput:1.0", "IDL:Equipment/Entity:1.0"};

    static {
        
        m_opsHash.put ( "setAlarmProfileName", new java.lang.Integer(0));
        m_opsHash.put ( "entityInfo", new java.lang.Integer(1));
        m_opsHash.put ( "autoClosed", new java.lang.Integer(2));
        m_opsHash.put ( "settings", new java.lang.Integer(3));
        m_opsHash.put ( "getCount", new java.lang.Integer(4));
        m_opsHash.put ( "setSuppressAlarms", new java.lang.Integer(5));
        m_opsHash.put ( "suppressAlarms", new java.lang.Integer(6));
        m_opsHash.put ( "setEnvCtrlSettings", new java.lang.Integer(7));
        m_opsHash.put ( "currClosed", new java.lang.Integer(8));
        m_opsHash.put ( "getAlarmProfileName", new java.lang.Integer(9));
        m_opsHash.put ( "setEnvCtrlOvrRide", new java.lang.Integer(10));
        m_opsHash.put ( "manOverRide", new java.lang.Integer(11));
    }

    /**
     * Returns the reply stream built by the chosen case. A failure while reading arguments raises
     * a system exception out of this method before the operation runs and before any reply is
     * opened.
     */
    public org.omg.CORBA.portable.OutputStream _invoke (String method,
                                                        org.omg.CORBA.portable.InputStream in,
                                                        ResponseHandler rh)
        throws SystemException {
        org.omg.CORBA.portable.OutputStream out = null;
        // For example, "getCount" yields 4 and runs case 4, while a misspelled or unknown name
        // yields null.
        java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ( method );
        // An unknown name becomes a BAD_OPERATION system exception for the client rather than a
        // reply.
        if ( null == __method )
            throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

        // Every case follows the same read, reply, call, write pattern. Only the listed user
        // exceptions are caught; system exceptions and runtime errors from reading or from the
        // operation propagate out of _invoke to the ORB.
        switch ( __method.intValue () )
       {
         
         case 0:  // Equipment/EnvironControlOutput/setAlarmProfileName
         {
            try {
                // An IDL unsigned long is read into a signed Java int, so ids above 2147483647
                // arrive as negative values; for example, 4294967295 becomes -1.
                int equipmentid = in.read_ulong();
                String profileName = in.read_string();
                // The normal reply is opened before the call. If the call throws, out is
                // reassigned to the exception reply, so the normal reply stream is never returned.
                out = rh.createReply();
                this.setAlarmProfileName(equipmentid, profileName);
                }
          catch (xInvalidUpperBound ex)
                {
                  // This is the only case that reports xInvalidUpperBound, which comes from the
                  // Common package rather than Equipment.
                  out = rh.createExceptionReply();
                  xInvalidUpperBoundHelper.write(out,ex);
                }
          catch (xWrongEquipmentType ex)
                {
                  out = rh.createExceptionReply();
                  xWrongEquipmentTypeHelper.write(out,ex);
                }
          catch (xNoSuchEquipment ex)
                {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out,ex);
                }
            break;
            }
         case 1:  // Equipment/EnvironControlOutput/entityInfo
         {
            try {
                int equipmentid = in.read_ulong();
                out = rh.createReply();
                // The returned structure is marshalled directly into the reply by its helper.
                sEntityHelper.write(out, this.entityInfo(equipmentid));
                }
          catch (xWrongEquipmentType ex)
                {
                  out = rh.createExceptionReply();
                  xWrongEquipmentTypeHelper.write(out,ex);
                }
          catch (xNoSuchEquipment ex)
                {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out,ex);
                }
            break;
            }
         case 2:  // Equipment/EnvironControlOutput/autoClosed
         {
            try {
                int equipmentid = in.read_ulong();
                out = rh.createReply();
                out.write_boolean(this.autoClosed(equipmentid));
                }
          catch (xWrongEquipmentType ex)
                {
                  out = rh.createExceptionReply();
                  xWrongEquipmentTypeHelper.write(out,ex);
                }
          catch (xNoSuchEquipment ex)
                {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out,ex);
                }
            break;
            }
         case 3:  // Equipment/EnvironControlOutput/settings
         {
            try {
                int equipmentid = in.read_ulong();
                out = rh.createReply();
                sEnvCtrlOutputConfigHelper.write(out, this.settings(equipmentid));
                }
          catch (xWrongEquipmentType ex)
                {
                  out = rh.createExceptionReply();
                  xWrongEquipmentTypeHelper.write(out,ex);
                }
          catch (xNoSuchEquipment ex)
                {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out,ex);
                }
            break;
            }
         case 4:  // Equipment/EnvironControlOutput/getCount
         {
            try {
                int equipmentid = in.read_ulong();
                out = rh.createReply();
                // write_long writes a 32-bit CORBA long, which matches the int returned by
                // getCount.
                out.write_long(this.getCount(equipmentid));
                }
          catch (xWrongEquipmentType ex)
                {
                  out = rh.createExceptionReply();
                  xWrongEquipmentTypeHelper.write(out,ex);
                }
          catch (xNoSuchEquipment ex)
                {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out,ex);
                }
            break;
            }
         case 5:  // Equipment/EnvironControlOutput/setSuppressAlarms
         {
            try {
                int equipmentid = in.read_ulong();
                // Arguments must be read in the order the client wrote them: the id first, then
                // the flag.
                boolean suppress = in.read_boolean();
                out = rh.createReply();
                this.setSuppressAlarms(equipmentid, suppress);
                }
          catch (xWrongEquipmentType ex)
                {
                  out = rh.createExceptionReply();
                  xWrongEquipmentTypeHelper.write(out,ex);
                }
          catch (xNoSuchEquipment ex)
                {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out,ex);
                }
            break;
            }
         case 6:  // Equipment/EnvironControlOutput/suppressAlarms
         {
            try {
                int equipmentid = in.read_ulong();
                out = rh.createReply();
                out.write_boolean(this.suppressAlarms(equipmentid));
                }
          catch (xWrongEquipmentType ex)
                {
                  out = rh.createExceptionReply();
                  xWrongEquipmentTypeHelper.write(out,ex);
                }
          catch (xNoSuchEquipment ex)
                {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out,ex);
                }
            break;
            }
         case 7:  // Equipment/EnvironControlOutput/setEnvCtrlSettings
         {
            try {
                int equipmentid = in.read_ulong();
                // The whole configuration structure is unmarshalled by its helper before the reply
                // exists, so a read failure leaves setEnvCtrlSettings uncalled.
                sEnvCtrlOutputConfig cfg = sEnvCtrlOutputConfigHelper.read(in);
                out = rh.createReply();
                this.setEnvCtrlSettings(equipmentid, cfg);
                }
          catch (xWrongEquipmentType ex)
                {
                  out = rh.createExceptionReply();
                  xWrongEquipmentTypeHelper.write(out,ex);
                }
          catch (xNoSuchEquipment ex)
                {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out,ex);
                }
          catch (xNotSupportedOnEquipment ex)
                {
                  // Only setEnvCtrlSettings declares xNotSupportedOnEquipment, so this is the only
                  // case that writes it.
                  out = rh.createExceptionReply();
                  xNotSupportedOnEquipmentHelper.write(out,ex);
                }
            break;
            }
         case 8:  // Equipment/EnvironControlOutput/currClosed
         {
            try {
                int equipmentid = in.read_ulong();
                out = rh.createReply();
                out.write_boolean(this.currClosed(equipmentid));
                }
          catch (xWrongEquipmentType ex)
                {
                  out = rh.createExceptionReply();
                  xWrongEquipmentTypeHelper.write(out,ex);
                }
          catch (xNoSuchEquipment ex)
                {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out,ex);
                }
            break;
            }
         case 9:  // Equipment/EnvironControlOutput/getAlarmProfileName
         {
            try {
                int equipmentid = in.read_ulong();
                out = rh.createReply();
                out.write_string(this.getAlarmProfileName(equipmentid));
                }
          catch (xWrongEquipmentType ex)
                {
                  out = rh.createExceptionReply();
                  xWrongEquipmentTypeHelper.write(out,ex);
                }
          catch (xNoSuchEquipment ex)
                {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out,ex);
                }
            break;
            }
         case 10:  // Equipment/EnvironControlOutput/setEnvCtrlOvrRide
         {
            try {
                int equipmentid = in.read_ulong();
                sEnvCtrlManOverRide ride = sEnvCtrlManOverRideHelper.read(in);
                out = rh.createReply();
                this.setEnvCtrlOvrRide(equipmentid, ride);
                }
          catch (xBusy ex)
                {
                  // xBusy is caught only in this case, because only setEnvCtrlOvrRide declares it.
                  out = rh.createExceptionReply();
                  xBusyHelper.write(out,ex);
                }
          catch (xWrongEquipmentType ex)
                {
                  out = rh.createExceptionReply();
                  xWrongEquipmentTypeHelper.write(out,ex);
                }
          catch (xNoSuchEquipment ex)
                {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out,ex);
                }
            break;
            }
         case 11:  // Equipment/EnvironControlOutput/manOverRide
         {
            try {
                int equipmentid = in.read_ulong();
                out = rh.createReply();
                // The current override is returned in the same structure type that
                // setEnvCtrlOvrRide accepts.
                sEnvCtrlManOverRideHelper.write(out, this.manOverRide(equipmentid));
                }
          catch (xWrongEquipmentType ex)
                {
                  out = rh.createExceptionReply();
                  xWrongEquipmentTypeHelper.write(out,ex);
                }
          catch (xNoSuchEquipment ex)
                {
                  out = rh.createExceptionReply();
                  xNoSuchEquipmentHelper.write(out,ex);
                }
            break;
            }
         }
         // out would stay null only if no case ran, and that cannot happen: the table holds
         // exactly the numbers 0 to 11, and each has a case.
         return out;
     }

     /**
      * Both arguments are ignored, so the same id list comes back whatever POA or object id is
      * asked about.
      */
     public String[] _all_interfaces ( org.omg.PortableServer.POA poa, byte[] obj) {
        return ids;
     }

}
