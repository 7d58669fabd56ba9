/*
 * Server-side dispatcher for the CircuitInfo interface. The ORB hands _invoke an operation name
 * and an argument stream. _invoke maps the name through a shared static table to an index, decodes
 * the arguments with the matching helper classes and calls the abstract operation method on this
 * servant. It then writes the result, or a declared user exception, into the reply stream obtained
 * from the ResponseHandler. The operation bodies come from CircuitInfoOperations and are left to
 * subclasses such as a tie class, while _this turns the servant into a typed object reference.
 */
package sellatix.cms.idl.Circuits;

public abstract class CircuitInfoPOA extends org.omg.PortableServer.Servant
 implements CircuitInfoOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each operation name as it arrives in a request to the case label used in _invoke;
   * attribute reads appear under their _get_ prefixed names. It is shared by all instances and
   * filled once by the static block below. An operation added here must also get a case with the
   * same number, or the lookup will accept it and the switch will match nothing, returning a null
   * reply stream.
   */
  private static java.util.Hashtable m_opsHash = new java.util.Hashtable();
  static
  {
    m_opsHash.put ( "_get_cktInfo", new java.lang.Integer(0));
    m_opsHash.put ( "delSource", new java.lang.Integer(1));
    m_opsHash.put ( "_get_circuitId", new java.lang.Integer(2));
    m_opsHash.put ( "freeCircuitId", new java.lang.Integer(3));
    m_opsHash.put ( "changePrimarySrc", new java.lang.Integer(4));
    m_opsHash.put ( "addSource", new java.lang.Integer(5));
    m_opsHash.put ( "delVlan", new java.lang.Integer(6));
    m_opsHash.put ( "addVlan", new java.lang.Integer(7));
    m_opsHash.put ( "renameVlan", new java.lang.Integer(8));
    m_opsHash.put ( "delDrop", new java.lang.Integer(9));
    m_opsHash.put ( "renameCircuit", new java.lang.Integer(10));
    m_opsHash.put ( "changeSource", new java.lang.Integer(11));
    m_opsHash.put ( "changeSecondarySrc", new java.lang.Integer(12));
    m_opsHash.put ( "deleteCircuit", new java.lang.Integer(13));
    m_opsHash.put ( "setCircuitId", new java.lang.Integer(14));
    m_opsHash.put ( "updateVlanList", new java.lang.Integer(15));
    m_opsHash.put ( "addDrop", new java.lang.Integer(16));
    m_opsHash.put ( "changeDrop", new java.lang.Integer(17));
  }
  /**
   * Repository ID list returned by _all_interfaces; it holds one entry, naming the CircuitInfo
   * interface.
   */
  private String[] ids = {"IDL:Circuits/CircuitInfo:1.0"};
  /**
   * Builds a typed reference to this servant by narrowing the generic reference from _this_object
   * through CircuitInfoHelper.
   */
  public CircuitInfo _this()
  {
    return CircuitInfoHelper.narrow(_this_object());
  }
  /**
   * Same as the no-argument form, but obtains the reference through the given ORB.
   */
  public CircuitInfo _this(org.omg.CORBA.ORB orb)
  {
    return CircuitInfoHelper.narrow(_this_object(orb));
  }
  /**
   * Decodes and runs one incoming request. Arguments are read from _input in declaration order. In
   * most cases the reply stream is created after decoding and before the operation runs, so a
   * result can be written straight into it. Returns the stream holding the reply.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // quick lookup of operation
    java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
    // Names missing from the table are reported to the caller as a BAD_OPERATION system exception
    // carrying the name.
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    switch ( opsIndex.intValue() )
    {
    case 0: // get_cktInfo
    {
      // Attribute read: there are no arguments to decode, so the reply is created at once and the
      // returned structure is marshalled into it.
      _out = handler.createReply();
      sellatix.cms.idl.Circuits.sCircuitInfo _result = this.cktInfo();
      sellatix.cms.idl.Circuits.sCircuitInfoHelper.write(_out,_result);
      break;
    }
    case 1: // delSource
    {
      // Only the declared user exception is caught; any other exception from the read or the call
      // leaves _invoke. When it is caught, the normal reply stream is dropped and replaced by an
      // exception reply carrying the exception body.
      try {
        sellatix.cms.idl.Circuits.sCircuitEnd source = sellatix.cms.idl.Circuits.sCircuitEndHelper.read(_input);
        _out = handler.createReply();
        this.delSource(source);
      } catch (sellatix.cms.idl.Circuits.xCannotDeleteLastSource _ex) {
        _out = handler.createExceptionReply();
        sellatix.cms.idl.Circuits.xCannotDeleteLastSourceHelper.write(_out,_ex);
      }
      break;
    }
    case 2: // get_circuitId
    {
      _out = handler.createReply();
      sellatix.cms.idl.Circuits.sCircuitId _result = this.circuitId();
      sellatix.cms.idl.Circuits.sCircuitIdHelper.write(_out,_result);
      break;
    }
    case 3: // freeCircuitId
    {
      _out = handler.createReply();
      // No result is returned, so the reply stays empty and a successful call is signalled by the
      // normal reply alone.
      this.freeCircuitId();
      break;
    }
    case 4: // changePrimarySrc
    {
      sellatix.cms.idl.Circuits.sCircuitEnd end = sellatix.cms.idl.Circuits.sCircuitEndHelper.read(_input);
      _out = handler.createReply();
      this.changePrimarySrc(end);
      break;
    }
    case 5: // addSource
    {
      try {
        sellatix.cms.idl.Circuits.sCircuitEnd source = sellatix.cms.idl.Circuits.sCircuitEndHelper.read(_input);
        _out = handler.createReply();
        this.addSource(source);
      } catch (sellatix.cms.idl.Circuits.xTooManySourcePerCircuit _ex) {
        _out = handler.createExceptionReply();
        sellatix.cms.idl.Circuits.xTooManySourcePerCircuitHelper.write(_out,_ex);
      }
      break;
    }
    case 6: // delVlan
    {
      sellatix.cms.idl.Vlan.sVlanInfo vlanInfo = sellatix.cms.idl.Vlan.sVlanInfoHelper.read(_input);
      _out = handler.createReply();
      this.delVlan(vlanInfo);
      break;
    }
    case 7: // addVlan
    {
      sellatix.cms.idl.Vlan.sVlanInfo vlanInfo = sellatix.cms.idl.Vlan.sVlanInfoHelper.read(_input);
      _out = handler.createReply();
      this.addVlan(vlanInfo);
      break;
    }
    case 8: // renameVlan
    {
      sellatix.cms.idl.Vlan.sVlanInfo vlanInfo = sellatix.cms.idl.Vlan.sVlanInfoHelper.read(_input);
      _out = handler.createReply();
      this.renameVlan(vlanInfo);
      break;
    }
    case 9: // delDrop
    {
      try {
        sellatix.cms.idl.Circuits.sCircuitEnd drop = sellatix.cms.idl.Circuits.sCircuitEndHelper.read(_input);
        _out = handler.createReply();
        this.delDrop(drop);
      } catch (sellatix.cms.idl.Circuits.xCannotDeleteLastDrop _ex) {
        _out = handler.createExceptionReply();
        sellatix.cms.idl.Circuits.xCannotDeleteLastDropHelper.write(_out,_ex);
      }
      break;
    }
    case 10: // renameCircuit
    {
      try {
        // The new name travels as a plain CORBA string and is read directly from the stream,
        // without a helper class.
        String circuitName = _input.read_string();
        _out = handler.createReply();
        this.renameCircuit(circuitName);
      } catch (sellatix.cms.idl.Circuits.xInvalidCircuitName _ex) {
        _out = handler.createExceptionReply();
        sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.write(_out,_ex);
      }
      break;
    }
    case 11: // changeSource
    {
      // The two ends are read in the order the caller wrote them, old first and then new; swapping
      // these reads would swap the arguments.
      sellatix.cms.idl.Circuits.sCircuitEnd oldSource = sellatix.cms.idl.Circuits.sCircuitEndHelper.read(_input);
      sellatix.cms.idl.Circuits.sCircuitEnd newSource = sellatix.cms.idl.Circuits.sCircuitEndHelper.read(_input);
      _out = handler.createReply();
      this.changeSource(oldSource,newSource);
      break;
    }
    case 12: // changeSecondarySrc
    {
      sellatix.cms.idl.Circuits.sCircuitEnd source = sellatix.cms.idl.Circuits.sCircuitEndHelper.read(_input);
      _out = handler.createReply();
      this.changeSecondarySrc(source);
      break;
    }
    case 13: // deleteCircuit
    {
      try {
        // No arguments, so the reply is created before the call; if the deletion throws, this
        // reply is discarded and an exception reply is built instead.
        _out = handler.createReply();
        this.deleteCircuit();
      } catch (sellatix.cms.idl.Circuits.xErrorWritingToDb _ex) {
        _out = handler.createExceptionReply();
        sellatix.cms.idl.Circuits.xErrorWritingToDbHelper.write(_out,_ex);
      }
      break;
    }
    case 14: // setCircuitId
    {
      try {
        // The returned id is written into the normal reply; either declared exception replaces it
        // with an exception reply, each written by its own helper.
        _out = handler.createReply();
        sellatix.cms.idl.Circuits.sCircuitId _result = this.setCircuitId();
        sellatix.cms.idl.Circuits.sCircuitIdHelper.write(_out,_result);
      } catch (sellatix.cms.idl.Circuits.xIdAlreadyPresent _ex) {
        _out = handler.createExceptionReply();
        sellatix.cms.idl.Circuits.xIdAlreadyPresentHelper.write(_out,_ex);
      } catch (sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueId _ex) {
        _out = handler.createExceptionReply();
        sellatix.cms.idl.Circuits.xCouldNotGenerateUniqueIdHelper.write(_out,_ex);
      }
      break;
    }
    case 15: // updateVlanList
    {
      // The whole sequence is decoded by sVlanInfoListHelper into the sVlanInfo array handed to
      // updateVlanList.
      sellatix.cms.idl.Vlan.sVlanInfo[] vlanList = sellatix.cms.idl.Circuits.sVlanInfoListHelper.read(_input);
      _out = handler.createReply();
      this.updateVlanList(vlanList);
      break;
    }
    case 16: // addDrop
    {
      try {
        sellatix.cms.idl.Circuits.sCircuitDropInfo drop = sellatix.cms.idl.Circuits.sCircuitDropInfoHelper.read(_input);
        _out = handler.createReply();
        this.addDrop(drop);
      } catch (sellatix.cms.idl.Circuits.xOnlyOneDropPerBidirCktAllowed _ex) {
        _out = handler.createExceptionReply();
        sellatix.cms.idl.Circuits.xOnlyOneDropPerBidirCktAllowedHelper.write(_out,_ex);
      }
      break;
    }
    case 17: // changeDrop
    {
      sellatix.cms.idl.Circuits.sCircuitDropInfo oldDrop = sellatix.cms.idl.Circuits.sCircuitDropInfoHelper.read(_input);
      sellatix.cms.idl.Circuits.sCircuitDropInfo newDrop = sellatix.cms.idl.Circuits.sCircuitDropInfoHelper.read(_input);
      _out = handler.createReply();
      this.changeDrop(oldDrop,newDrop);
      break;
    }
    } // end switch
    // Every index in the table has a matching case, so _out has been assigned on each path that
    // reaches this return.
    return _out;
  }

  /**
   * Returns the same ID list whatever POA or object ID is passed, so each object served through
   * this class reports only the CircuitInfo interface.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }
} // class CircuitInfoPOA
