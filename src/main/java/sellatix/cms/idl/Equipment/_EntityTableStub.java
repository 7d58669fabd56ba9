/*
 * Client-side proxy that turns every EntityTable call into a remote request through the delegate
 * held by ObjectImpl. Each method runs the same cycle: _request opens an output stream for the
 * named operation, the arguments are written in declaration order, _invoke sends the request and
 * returns the reply stream, a helper or primitive read decodes the result, and a finally block
 * hands the reply back with _releaseReply. Declared user exceptions come back as
 * ApplicationException and are rebuilt from their repository ID, while any other ID becomes
 * MARSHAL. A RemarshalException makes the method call itself again with the same arguments. The
 * stub also serializes itself as a stringified object reference.
 */
package sellatix.cms.idl.Equipment;


//
// Client stub of IDL:Equipment/EntityTable:1.0
//

public class _EntityTableStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.Equipment.EntityTable
{

  public sellatix.cms.idl.Equipment.sEntityListElem[] entityList ()
  {
            // Stays null if the call fails before a reply exists, and it is this value that the
            // finally block releases.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // An attribute read: the operation name carries the _get_ prefix and no arguments
                // follow; true asks the ORB to wait for a reply.
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_entityList", true);
                $in = _invoke ($out);
                // The reply body is a sequence, decoded into an array by sEntityListHelper.
                sellatix.cms.idl.Equipment.sEntityListElem $result[] = sellatix.cms.idl.Equipment.sEntityListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // The reply stream is kept in $in so that the finally block releases it even
                // though this path throws.
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // This attribute declares no user exceptions, so any exception ID the server
                // returns is reported as MARSHAL with that ID as its message.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The ORB asked for the request to be marshalled again; the whole call repeats
                // from the start, and the shown code places no limit on how many times.
                return entityList (        );
            } finally {
                // Runs on every exit: a normal return, a thrown exception, and after a retry has
                // finished.
                _releaseReply ($in);
            }
  } // entityList

  public sellatix.cms.idl.Equipment.sEntityListElem entityListFirst ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Reads the entityListFirst attribute, whose reply is a single element rather than
                // a sequence.
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_entityListFirst", true);
                $in = _invoke ($out);
                // One element, decoded by sEntityListElemHelper instead of the list helper.
                sellatix.cms.idl.Equipment.sEntityListElem $result = sellatix.cms.idl.Equipment.sEntityListElemHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // No exception is declared for this attribute, so every server exception ID is
                // turned into MARSHAL.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return entityListFirst (        );
            } finally {
                _releaseReply ($in);
            }
  } // entityListFirst

  public long lastChange ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The lastChange attribute takes no arguments and returns one value.
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_lastChange", true);
                $in = _invoke ($out);
                // The value is an IDL long long, a signed 64-bit integer that fits a Java long
                // exactly.
                long $result = $in.read_longlong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // On a remarshal the getter reruns and returns the value from that fresh reply.
                return lastChange (        );
            } finally {
                _releaseReply ($in);
            }
  } // lastChange

  public sellatix.cms.idl.Equipment.sProtGroupListElem[] protectionGroupList ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Another argument-free attribute read, this time for the protection group list.
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_protectionGroupList", true);
                $in = _invoke ($out);
                // Decoded by sProtGroupListHelper into one sProtGroupListElem per sequence entry;
                // an empty sequence gives an empty array.
                sellatix.cms.idl.Equipment.sProtGroupListElem $result[] = sellatix.cms.idl.Equipment.sProtGroupListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return protectionGroupList (        );
            } finally {
                _releaseReply ($in);
            }
  } // protectionGroupList

  public void cutoffAllAudibleAlarms ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // An operation rather than an attribute, so the name has no _get_ prefix; it takes
                // no arguments and returns nothing.
                org.omg.CORBA.portable.OutputStream $out = _request ("cutoffAllAudibleAlarms", true);
                // Nothing is read from the reply; the call counts as done once _invoke returns
                // without throwing.
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // No exceptions are declared, so any server exception ID surfaces as MARSHAL.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Void method: the retry's result is not returned, and control falls through to
                // the finally block once the retry completes.
                cutoffAllAudibleAlarms (        );
            } finally {
                _releaseReply ($in);
            }
  } // cutoffAllAudibleAlarms

  public sellatix.cms.idl.Equipment.sEntityListElem entityListElement (int entityId)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Looks up one element; the only argument is the entity id.
                org.omg.CORBA.portable.OutputStream $out = _request ("entityListElement", true);
                // entityId travels as an IDL unsigned long, but Java int is signed, so the 32 bits
                // are sent unchanged and an id like 3000000000 has to be passed as the negative
                // int -1294967296.
                $out.write_ulong (entityId);
                $in = _invoke ($out);
                // The reply is a single element decoded by sEntityListElemHelper.
                sellatix.cms.idl.Equipment.sEntityListElem $result = sellatix.cms.idl.Equipment.sEntityListElemHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry resends the same entityId.
                return entityListElement (entityId        );
            } finally {
                _releaseReply ($in);
            }
  } // entityListElement

  public sellatix.cms.idl.Equipment.sEntityListElem entityListNext (int entityId)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Same wire shape as entityListElement, one unsigned long in and one element out;
                // only the operation name differs.
                org.omg.CORBA.portable.OutputStream $out = _request ("entityListNext", true);
                // The same unsigned encoding applies: values above 2147483647 appear as negative
                // ints on the Java side.
                $out.write_ulong (entityId);
                $in = _invoke ($out);
                sellatix.cms.idl.Equipment.sEntityListElem $result = sellatix.cms.idl.Equipment.sEntityListElemHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A retry repeats the request with the unchanged entityId.
                return entityListNext (entityId        );
            } finally {
                _releaseReply ($in);
            }
  } // entityListNext

  public sellatix.cms.idl.Equipment.eCardOperMode getDefaultCardOperMode (sellatix.cms.idl.Equipment.eEqType cardType) throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // First of the card-default getters; each takes only a card type.
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultCardOperMode", true);
                // The eEqType enum is encoded by its helper before the request is sent.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, cardType);
                $in = _invoke ($out);
                // The reply is an eCardOperMode enum decoded by its helper.
                sellatix.cms.idl.Equipment.eCardOperMode $result = sellatix.cms.idl.Equipment.eCardOperModeHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // $in is switched to the exception's reply stream so the declared exception's body
                // can be read from it and the stream released later.
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Only xNotSupportedOnEquipment is declared here, so that ID is decoded and thrown
                // as the typed exception and every other ID becomes MARSHAL.
                if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // On a remarshal the same cardType is sent again.
                return getDefaultCardOperMode (cardType        );
            } finally {
                _releaseReply ($in);
            }
  } // getDefaultCardOperMode

  public boolean getDefaultCardRetimingEnabled (sellatix.cms.idl.Equipment.eEqType cardType) throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Same shape as getDefaultCardOperMode, but the result is a plain boolean.
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultCardRetimingEnabled", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, cardType);
                $in = _invoke ($out);
                // Decoded directly as a CORBA boolean; no helper is needed.
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // xNotSupportedOnEquipment is the only exception mapped back to its own type.
                if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getDefaultCardRetimingEnabled (cardType        );
            } finally {
                _releaseReply ($in);
            }
  } // getDefaultCardRetimingEnabled

  public sellatix.cms.idl.Equipment.eCardTransportMode getDefaultCardTransportMode (sellatix.cms.idl.Equipment.eEqType cardType) throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Asks for the default transport mode of one card type.
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultCardTransportMode", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, cardType);
                $in = _invoke ($out);
                // The reply enum is decoded by eCardTransportModeHelper.
                sellatix.cms.idl.Equipment.eCardTransportMode $result = sellatix.cms.idl.Equipment.eCardTransportModeHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // The declared exception is recognised by its full repository ID string; any other
                // ID yields MARSHAL.
                if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getDefaultCardTransportMode (cardType        );
            } finally {
                _releaseReply ($in);
            }
  } // getDefaultCardTransportMode

  public sellatix.cms.idl.Equipment.eEqType getDefaultPluggableType (sellatix.cms.idl.Equipment.eEqType cardType, sellatix.cms.idl.Equipment.eEqType slotType) throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The default pluggable type depends on two inputs, a card type and a slot type.
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultPluggableType", true);
                // Arguments are positional on the wire: cardType goes first and slotType second,
                // so swapping these writes would make the receiver read them the other way round.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, slotType);
                $in = _invoke ($out);
                // The result is itself an eEqType, decoded with the same helper that encoded the
                // arguments.
                sellatix.cms.idl.Equipment.eEqType $result = sellatix.cms.idl.Equipment.eEqTypeHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry repeats both arguments in the same order.
                return getDefaultPluggableType (cardType, slotType        );
            } finally {
                _releaseReply ($in);
            }
  } // getDefaultPluggableType

  public sellatix.cms.idl.Equipment.ePortToVtMappingMode getDefaultPortToVtMappingMode (sellatix.cms.idl.Equipment.eEqType cardType) throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Fetches the default port-to-VT mapping mode for one card type.
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultPortToVtMappingMode", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, cardType);
                $in = _invoke ($out);
                // Decoded by ePortToVtMappingModeHelper.
                sellatix.cms.idl.Equipment.ePortToVtMappingMode $result = sellatix.cms.idl.Equipment.ePortToVtMappingModeHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Again only xNotSupportedOnEquipment is declared; everything else becomes
                // MARSHAL.
                if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getDefaultPortToVtMappingMode (cardType        );
            } finally {
                _releaseReply ($in);
            }
  } // getDefaultPortToVtMappingMode

  public sellatix.cms.idl.Equipment.sEntityListElem[] getEntitiesByIndex (int index)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Returns every entity that matches one index value.
                org.omg.CORBA.portable.OutputStream $out = _request ("getEntitiesByIndex", true);
                // index is sent as an unsigned long, with the same sign handling as the entity ids
                // above.
                $out.write_ulong (index);
                $in = _invoke ($out);
                // The reply is a sequence, so no match arrives as an empty array rather than an
                // exception.
                sellatix.cms.idl.Equipment.sEntityListElem $result[] = sellatix.cms.idl.Equipment.sEntityListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // No user exceptions are declared for this operation.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getEntitiesByIndex (index        );
            } finally {
                _releaseReply ($in);
            }
  } // getEntitiesByIndex

  public sellatix.cms.idl.Equipment.eEqType[] getPortTypeList (int slot, int port) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Lists the port types for one slot and port pair.
                org.omg.CORBA.portable.OutputStream $out = _request ("getPortTypeList", true);
                // slot is sent as an unsigned long, while port on the next line is a signed long,
                // so a negative port keeps its sign on the wire.
                $out.write_ulong (slot);
                $out.write_long (port);
                $in = _invoke ($out);
                // Decoded by sPortTypeListHelper into an array of eEqType.
                sellatix.cms.idl.Equipment.eEqType $result[] = sellatix.cms.idl.Equipment.sPortTypeListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Two declared exceptions are checked in turn; the first matching ID decides the
                // thrown type, and an unmatched ID falls through to MARSHAL.
                if (_id.equals ("IDL:Equipment/xInUse:1.0"))
                    throw sellatix.cms.idl.Equipment.xInUseHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry resends both slot and port.
                return getPortTypeList (slot, port        );
            } finally {
                _releaseReply ($in);
            }
  } // getPortTypeList

  public sellatix.cms.idl.Common.sServiceState getServiceStateOnSlot (int slot)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Reads the service state of a single slot.
                org.omg.CORBA.portable.OutputStream $out = _request ("getServiceStateOnSlot", true);
                // The slot is the only argument and travels as an unsigned long.
                $out.write_ulong (slot);
                $in = _invoke ($out);
                // The result type comes from the Common package and is decoded by its helper.
                sellatix.cms.idl.Common.sServiceState $result = sellatix.cms.idl.Common.sServiceStateHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // No exceptions are declared, so any exception ID becomes MARSHAL.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getServiceStateOnSlot (slot        );
            } finally {
                _releaseReply ($in);
            }
  } // getServiceStateOnSlot

  public sellatix.cms.idl.Equipment.sEntityListElem[] getShelfEntities ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Takes no arguments and returns the shelf entities as a list.
                org.omg.CORBA.portable.OutputStream $out = _request ("getShelfEntities", true);
                $in = _invoke ($out);
                // Uses the same list helper as entityList, so both produce arrays of
                // sEntityListElem.
                sellatix.cms.idl.Equipment.sEntityListElem $result[] = sellatix.cms.idl.Equipment.sEntityListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getShelfEntities (        );
            } finally {
                _releaseReply ($in);
            }
  } // getShelfEntities

  public sellatix.cms.idl.Equipment.sShelfInfoSubset[] getShelfInfo ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Returns shelf information as a list of subset records.
                org.omg.CORBA.portable.OutputStream $out = _request ("getShelfInfo", true);
                $in = _invoke ($out);
                // Decoded by sShelfInfoSubsetListHelper, the same helper setShelfInfo uses to send
                // the list.
                sellatix.cms.idl.Equipment.sShelfInfoSubset $result[] = sellatix.cms.idl.Equipment.sShelfInfoSubsetListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getShelfInfo (        );
            } finally {
                _releaseReply ($in);
            }
  } // getShelfInfo

  public boolean getVersionUpStatusPerSlot (int slot)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Asks for a per-slot boolean status.
                org.omg.CORBA.portable.OutputStream $out = _request ("getVersionUpStatusPerSlot", true);
                $out.write_ulong (slot);
                $in = _invoke ($out);
                // A single CORBA boolean makes up the whole reply.
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getVersionUpStatusPerSlot (slot        );
            } finally {
                _releaseReply ($in);
            }
  } // getVersionUpStatusPerSlot

  public boolean provisionModule (int slot, sellatix.cms.idl.Equipment.eEqType type) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Provisions a module in a slot; the reply reports success as a boolean.
                org.omg.CORBA.portable.OutputStream $out = _request ("provisionModule", true);
                $out.write_ulong (slot);
                // The slot goes first and the equipment type second, in that fixed order.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, type);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // xInUse and xProvisionError are the declared failures and are rebuilt from the
                // reply; anything else becomes MARSHAL.
                if (_id.equals ("IDL:Equipment/xInUse:1.0"))
                    throw sellatix.cms.idl.Equipment.xInUseHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A retry resends the same slot and type.
                return provisionModule (slot, type        );
            } finally {
                _releaseReply ($in);
            }
  } // provisionModule

  public boolean provisionPassiveModule (int slot, sellatix.cms.idl.Equipment.eEqType type, String name, sellatix.cms.idl.Equipment.sPassiveUnitPosition position) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.OnsError.xProvisionError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The passive variant adds a name and a position to the slot and type.
                org.omg.CORBA.portable.OutputStream $out = _request ("provisionPassiveModule", true);
                $out.write_ulong (slot);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, type);
                // The name is written as a CORBA string between the type and the position.
                $out.write_string (name);
                // The position struct is written last by its helper.
                sellatix.cms.idl.Equipment.sPassiveUnitPositionHelper.write ($out, position);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Unlike provisionModule, the first declared exception here is xWrongEquipmentType
                // rather than xInUse.
                if (_id.equals ("IDL:Equipment/xWrongEquipmentType:1.0"))
                    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A retry resends all four arguments unchanged.
                return provisionPassiveModule (slot, type, name, position        );
            } finally {
                _releaseReply ($in);
            }
  } // provisionPassiveModule

  public boolean provisionPluggable (int slot, sellatix.cms.idl.Equipment.eEqType type) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Provisions a pluggable in a slot, with the same arguments as provisionModule.
                org.omg.CORBA.portable.OutputStream $out = _request ("provisionPluggable", true);
                $out.write_ulong (slot);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, type);
                // Only after this returns is the boolean result read from the reply.
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Three declared exceptions are checked in this order: xInUse, xProvisionError,
                // then xNotSupportedOnEquipment.
                if (_id.equals ("IDL:Equipment/xInUse:1.0"))
                    throw sellatix.cms.idl.Equipment.xInUseHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return provisionPluggable (slot, type        );
            } finally {
                _releaseReply ($in);
            }
  } // provisionPluggable

  public boolean provisionPort (int slot, int port, sellatix.cms.idl.Equipment.eEqType type) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Provisions a single port; the arguments are slot, port and type.
                org.omg.CORBA.portable.OutputStream $out = _request ("provisionPort", true);
                $out.write_ulong (slot);
                // port is written as a signed long, as in getPortTypeList.
                $out.write_long (port);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, type);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Declared failures are xInUse and xProvisionError; other IDs become MARSHAL.
                if (_id.equals ("IDL:Equipment/xInUse:1.0"))
                    throw sellatix.cms.idl.Equipment.xInUseHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return provisionPort (slot, port, type        );
            } finally {
                _releaseReply ($in);
            }
  } // provisionPort

  public sellatix.cms.idl.Equipment.ProtectionGroup provisionProtectionGroup (sellatix.cms.idl.Equipment.sProtectionConfig config, boolean flag) throws sellatix.cms.idl.Equipment.xMissingEquipment, sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Creates a protection group and returns a reference to it rather than a status
                // flag.
                org.omg.CORBA.portable.OutputStream $out = _request ("provisionProtectionGroup", true);
                // The configuration struct goes first, followed by the boolean flag.
                sellatix.cms.idl.Equipment.sProtectionConfigHelper.write ($out, config);
                $out.write_boolean (flag);
                $in = _invoke ($out);
                // The result is an object reference read by ProtectionGroupHelper, so later calls
                // on it go to the remote group.
                sellatix.cms.idl.Equipment.ProtectionGroup $result = sellatix.cms.idl.Equipment.ProtectionGroupHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Three declared exceptions are tested in turn: missing equipment, in use, then
                // provisioning error.
                if (_id.equals ("IDL:Equipment/xMissingEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xMissingEquipmentHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xInUse:1.0"))
                    throw sellatix.cms.idl.Equipment.xInUseHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A retry sends the same config and flag again.
                return provisionProtectionGroup (config, flag        );
            } finally {
                _releaseReply ($in);
            }
  } // provisionProtectionGroup

  public boolean provisionShelf (short shelfId, sellatix.cms.idl.Equipment.sShelfPosition position) throws sellatix.cms.idl.Equipment.xInvalidData, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Provisions a shelf under a shelf id at a given position.
                org.omg.CORBA.portable.OutputStream $out = _request ("provisionShelf", true);
                // shelfId travels as an unsigned short held in a Java short, so an id such as
                // 40000 must be passed as (short) 40000, which is -25536.
                $out.write_ushort (shelfId);
                sellatix.cms.idl.Equipment.sShelfPositionHelper.write ($out, position);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // The declared exceptions are xInvalidData, xProvisionError and
                // xNotSupportedOnEquipment, matched in that order.
                if (_id.equals ("IDL:Equipment/xInvalidData:1.0"))
                    throw sellatix.cms.idl.Equipment.xInvalidDataHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A retry resends the same shelfId and position.
                return provisionShelf (shelfId, position        );
            } finally {
                _releaseReply ($in);
            }
  } // provisionShelf

  public sellatix.cms.idl.Equipment.sXconDiagInfo[] runXconDiags () throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xCommFail
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Runs cross-connect diagnostics; no arguments are sent.
                org.omg.CORBA.portable.OutputStream $out = _request ("runXconDiags", true);
                $in = _invoke ($out);
                // Results come back as a list decoded by sXconDiagInfoListHelper.
                sellatix.cms.idl.Equipment.sXconDiagInfo $result[] = sellatix.cms.idl.Equipment.sXconDiagInfoListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Besides xInUse and xProvisionError, this call can also return xCommFail.
                if (_id.equals ("IDL:Equipment/xInUse:1.0"))
                    throw sellatix.cms.idl.Equipment.xInUseHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xCommFail:1.0"))
                    throw sellatix.cms.idl.Equipment.xCommFailHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Note that a remarshal reruns the whole diagnostic request.
                return runXconDiags (        );
            } finally {
                _releaseReply ($in);
            }
  } // runXconDiags

  public void setDefaultCardOperMode (sellatix.cms.idl.Equipment.eEqType cardType, sellatix.cms.idl.Equipment.eCardOperMode mode) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xUnsupportedOperMode, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Sets the default operating mode for one card type; nothing is returned.
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultCardOperMode", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, cardType);
                // The mode is written after the card type, the same order as the declared
                // parameters.
                sellatix.cms.idl.Equipment.eCardOperModeHelper.write ($out, mode);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Three declared exceptions, including xUnsupportedOperMode, which only this
                // setter maps.
                if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xUnsupportedOperMode:1.0"))
                    throw sellatix.cms.idl.Equipment.xUnsupportedOperModeHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Void retry: the call is repeated and the method then ends normally through the
                // finally block.
                setDefaultCardOperMode (cardType, mode        );
            } finally {
                _releaseReply ($in);
            }
  } // setDefaultCardOperMode

  public void setDefaultCardRetimingEnabled (sellatix.cms.idl.Equipment.eEqType cardType, boolean enabled) throws sellatix.cms.idl.Equipment.xInvalidData, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Sets whether retiming is enabled by default for one card type.
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultCardRetimingEnabled", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, cardType);
                // The flag follows the card type as a CORBA boolean.
                $out.write_boolean (enabled);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // xInvalidData and xNotSupportedOnEquipment are the declared failures.
                if (_id.equals ("IDL:Equipment/xInvalidData:1.0"))
                    throw sellatix.cms.idl.Equipment.xInvalidDataHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                setDefaultCardRetimingEnabled (cardType, enabled        );
            } finally {
                _releaseReply ($in);
            }
  } // setDefaultCardRetimingEnabled

  public void setDefaultCardTransportMode (sellatix.cms.idl.Equipment.eEqType cardType, sellatix.cms.idl.Equipment.eCardTransportMode mode) throws sellatix.cms.idl.Equipment.xUnsupportedTransportMode, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Sets the default transport mode for one card type.
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultCardTransportMode", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, cardType);
                sellatix.cms.idl.Equipment.eCardTransportModeHelper.write ($out, mode);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // xUnsupportedTransportMode is checked before xNotSupportedOnEquipment.
                if (_id.equals ("IDL:Equipment/xUnsupportedTransportMode:1.0"))
                    throw sellatix.cms.idl.Equipment.xUnsupportedTransportModeHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                setDefaultCardTransportMode (cardType, mode        );
            } finally {
                _releaseReply ($in);
            }
  } // setDefaultCardTransportMode

  public void setDefaultPluggableType (sellatix.cms.idl.Equipment.eEqType cardType, sellatix.cms.idl.Equipment.eEqType slotType, sellatix.cms.idl.Equipment.eEqType pluggableType) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Sets the default pluggable type for a card and slot type pair.
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultPluggableType", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, slotType);
                // Three eEqType values are written in a row, so only their position tells card,
                // slot and pluggable apart.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, pluggableType);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // xProvisionError and xNotSupportedOnEquipment are the declared failures.
                if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                setDefaultPluggableType (cardType, slotType, pluggableType        );
            } finally {
                _releaseReply ($in);
            }
  } // setDefaultPluggableType

  public void setDefaultPortToVtMappingMode (sellatix.cms.idl.Equipment.eEqType cardType, sellatix.cms.idl.Equipment.ePortToVtMappingMode mode) throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Sets the default port-to-VT mapping mode for one card type.
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultPortToVtMappingMode", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, cardType);
                sellatix.cms.idl.Equipment.ePortToVtMappingModeHelper.write ($out, mode);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Only xNotSupportedOnEquipment is declared; other IDs become MARSHAL.
                if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                setDefaultPortToVtMappingMode (cardType, mode        );
            } finally {
                _releaseReply ($in);
            }
  } // setDefaultPortToVtMappingMode

  public void setShelfInfo (sellatix.cms.idl.Equipment.sShelfInfoSubset[] shelfInfo) throws sellatix.cms.idl.Equipment.xInvalidData, sellatix.cms.idl.OnsError.xProvisionError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Sends the whole shelf info list in one request.
                org.omg.CORBA.portable.OutputStream $out = _request ("setShelfInfo", true);
                // The array is written as a single sequence by the same helper that getShelfInfo
                // uses to read it.
                sellatix.cms.idl.Equipment.sShelfInfoSubsetListHelper.write ($out, shelfInfo);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // xInvalidData and xProvisionError are the declared failures.
                if (_id.equals ("IDL:Equipment/xInvalidData:1.0"))
                    throw sellatix.cms.idl.Equipment.xInvalidDataHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                setShelfInfo (shelfInfo        );
            } finally {
                _releaseReply ($in);
            }
  } // setShelfInfo

  public void testAllLeds ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Takes no arguments and returns nothing, like cutoffAllAudibleAlarms.
                org.omg.CORBA.portable.OutputStream $out = _request ("testAllLeds", true);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // No exceptions are declared, so any server exception becomes MARSHAL.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                testAllLeds (        );
            } finally {
                _releaseReply ($in);
            }
  } // testAllLeds

  public boolean unprovisionPort (int port) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Removes a port's provisioning and reports the outcome as a boolean.
                org.omg.CORBA.portable.OutputStream $out = _request ("unprovisionPort", true);
                // Unlike provisionPort, which takes a slot and a signed port, this call sends only
                // the port, as an unsigned long.
                $out.write_ulong (port);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // xInUse and xProvisionError are decoded from the reply; other IDs become MARSHAL.
                if (_id.equals ("IDL:Equipment/xInUse:1.0"))
                    throw sellatix.cms.idl.Equipment.xInUseHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return unprovisionPort (port        );
            } finally {
                _releaseReply ($in);
            }
  } // unprovisionPort

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Equipment/EntityTable:1.0"};

  /**
   * Returns a copy, so callers cannot change the shared static list of interface IDs this stub
   * reports.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Java deserialization restores the remote reference: the stored string is turned back into an
   * object by a temporary ORB, and only its delegate is kept on this stub.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // A new ORB is created with no arguments and no properties just for this conversion.
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     // The cast assumes string_to_object returned an ObjectImpl; its delegate replaces whatever
     // this stub held.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
   } finally {
     // The temporary ORB is destroyed on every path, after the delegate has been copied or the
     // conversion has failed.
     orb.destroy() ;
   }
  }

  /**
   * Serializes the stub as the stringified object reference, the form readObject reads back with
   * readUTF.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     // object_to_string encodes this stub's reference through the temporary ORB.
     String str = orb.object_to_string (this);
     s.writeUTF (str);
   } finally {
     // As in readObject, the ORB exists only for this conversion and is destroyed even if writing
     // fails.
     orb.destroy() ;
   }
  }
}
