/*
 * Receives each request by operation name, reads its arguments from the CORBA input stream, calls
 * the matching GeneralOperations method that a concrete subclass implements, and writes either the
 * result or a declared user exception into the reply stream. The static m_opsHash table turns the
 * operation name into an index that selects a case in the _invoke switch, so the table entries and
 * the case labels must stay in step. _this obtains a typed reference for the servant through
 * GeneralHelper.narrow, and _all_interfaces reports the single repository ID the servant answers
 * to.
 */
package sellatix.cms.idl.Lmp;

public abstract class GeneralPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, sellatix.cms.idl.Lmp.GeneralOperations
{
  // Maps operation names to their dispatch index in _invoke
  static private final java.util.Hashtable m_opsHash = new java.util.Hashtable ();
  /**
   * Filled once when the class loads. Each key must match the operation name exactly as the client
   * sends it, and each index must match a case label in _invoke; for example, "isAllowed" maps to
   * 3 and lands in case 3. An operation missing from this table is rejected with BAD_OPERATION
   * even if the subclass implements it.
   */
  static
  {
    m_opsHash.put ( "getDataLink", Integer.valueOf (0));
    m_opsHash.put ( "getTELinks", Integer.valueOf (1));
    m_opsHash.put ( "setControlChannelEx", Integer.valueOf (2));
    m_opsHash.put ( "isAllowed", Integer.valueOf (3));
    m_opsHash.put ( "createControlChannelUsingIndex", Integer.valueOf (4));
    m_opsHash.put ( "createDataLinkEx", Integer.valueOf (5));
    m_opsHash.put ( "getProductConfig", Integer.valueOf (6));
    m_opsHash.put ( "createDataLink", Integer.valueOf (7));
    m_opsHash.put ( "defaultTELinkAttrs", Integer.valueOf (8));
    m_opsHash.put ( "deleteDataLink", Integer.valueOf (9));
    m_opsHash.put ( "getTELink", Integer.valueOf (10));
    m_opsHash.put ( "createTELink", Integer.valueOf (11));
    m_opsHash.put ( "createTELinkUsingIndex", Integer.valueOf (12));
    m_opsHash.put ( "deleteControlChannel", Integer.valueOf (13));
    m_opsHash.put ( "defaultDataLinkAttrs", Integer.valueOf (14));
    m_opsHash.put ( "setDataLinkEx", Integer.valueOf (15));
    m_opsHash.put ( "setTELink", Integer.valueOf (16));
    m_opsHash.put ( "setProductConfig", Integer.valueOf (17));
    m_opsHash.put ( "getControlChannel", Integer.valueOf (18));
    m_opsHash.put ( "getControlChannelEx", Integer.valueOf (19));
    m_opsHash.put ( "createControlChannel", Integer.valueOf (20));
    m_opsHash.put ( "setDataLink", Integer.valueOf (21));
    m_opsHash.put ( "getDataLinkUsingIfIndex", Integer.valueOf (22));
    m_opsHash.put ( "getControlChannels", Integer.valueOf (23));
    m_opsHash.put ( "deleteTELink", Integer.valueOf (24));
    m_opsHash.put ( "createControlChannelEx", Integer.valueOf (25));
    m_opsHash.put ( "getDataLinks", Integer.valueOf (26));
    m_opsHash.put ( "getDataLinkEx", Integer.valueOf (27));
    m_opsHash.put ( "setControlChannel", Integer.valueOf (28));
    m_opsHash.put ( "defaultControlChannelAttrs", Integer.valueOf (29));
  }
  /**
   * Single repository ID returned by _all_interfaces. It is the same string as GeneralHelper's
   * _id, which the checked narrow passes to _is_a.
   */
  private String[] ids = {"IDL:Lmp/General:1.0"};
  /**
   * Asks the inherited Servant for the CORBA reference that stands for this servant and converts
   * it to General with GeneralHelper.narrow. Callers therefore get a typed reference instead of a
   * bare org.omg.CORBA.Object.
   */
  public sellatix.cms.idl.Lmp.General _this() 
  {
    return sellatix.cms.idl.Lmp.GeneralHelper.narrow(super._this_object());
  }
  /**
   * Same as _this(), except that the caller names the ORB through which the reference is produced.
   */
  public sellatix.cms.idl.Lmp.General _this(org.omg.CORBA.ORB orb) 
  {
    return sellatix.cms.idl.Lmp.GeneralHelper.narrow(super._this_object(orb));
  }

  /**
   * Called for each request on this servant; the returned stream is the reply. For a normal
   * result, the stream comes from handler.createReply and holds the marshalled result, or nothing
   * more for void operations. For a declared user exception, it is replaced by
   * handler.createExceptionReply and holds the exception. System exceptions are not caught here
   * and leave the method, including marshalling errors while reading arguments and runtime errors
   * from the implementation.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    throws org.omg.CORBA.SystemException
  {
    // Get the method info
    org.omg.CORBA.portable.OutputStream out = null;
    // The Hashtable lookup uses the exact name, and a null result means the name is not one of the
    // thirty entries in m_opsHash.
    java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
    if ( null == opsIndex )
    {
      // An unknown name is reported to the client as BAD_OPERATION carrying the requested name,
      // before any argument is read from _input.
      throw new org.omg.CORBA.BAD_OPERATION( method + " not found" );
    }

    // Every index stored in m_opsHash, 0 through 29, has a case below, so out is set whenever the
    // switch completes normally.
    switch ( opsIndex.intValue() )
    {
      case 0: // Lmp/General/getDataLink
      {
        try {
          // An IDL unsigned long is carried in a Java int, so an ID above 2147483647 arrives
          // negative. For example, 4294967295 is read as -1 and passed to getDataLink unchanged.
          int dlId = _input.read_ulong ();
          sellatix.cms.idl.Lmp.sDataLinkResp $result = null;
          // The normal reply is opened before the implementation runs. If getDataLink throws
          // xLmpException, out is reassigned to an exception reply, so no partial result is sent.
          out = handler.createReply();
          $result = this.getDataLink (dlId);
          sellatix.cms.idl.Lmp.sDataLinkRespHelper.write (out, $result);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          // Only xLmpException, the one user exception getDataLink declares, becomes an exception
          // reply; any other throwable propagates out of _invoke.
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 1: // Lmp/General/getTELinks
      {
        try {
          int $result[] = null;
          out = handler.createReply();
          $result = this.getTELinks ();
          // The returned int array goes straight to sTELinkListHelper, so the implementation must
          // return an array that this helper can marshal.
          sellatix.cms.idl.Lmp.sTELinkListHelper.write (out, $result);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 2: // Lmp/General/setControlChannelEx
      {
        try {
          int ccLocalId = _input.read_ulong ();
          // Arguments are read in declaration order, the ID first and then the attribute
          // structure. This order must match the order the client wrote them, or the structure is
          // decoded from the wrong bytes.
          sellatix.cms.idl.Lmp.sControlChannelAttrsEx p = sellatix.cms.idl.Lmp.sControlChannelAttrsExHelper.read (_input);
          out = handler.createReply();
          this.setControlChannelEx (ccLocalId, p);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 3: // Lmp/General/isAllowed
      {
        // isAllowed declares no user exception, so this case has no try block; anything it throws
        // goes straight to the ORB, and its result is written as a plain CORBA boolean.
        boolean $result = false;
        out = handler.createReply();
        $result = this.isAllowed ();
        out.write_boolean ($result);
        break;
      }

      case 4: // Lmp/General/createControlChannelUsingIndex
      {
        try {
          int ccLocalId = _input.read_ulong ();
          sellatix.cms.idl.Lmp.sControlChannelAttrs p = sellatix.cms.idl.Lmp.sControlChannelAttrsHelper.read (_input);
          out = handler.createReply();
          this.createControlChannelUsingIndex (ccLocalId, p);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 5: // Lmp/General/createDataLinkEx
      {
        try {
          // createDataLinkEx declares three user exceptions, two from the If module plus
          // xLmpException. Each has its own catch that writes through its own helper, so the
          // client can tell them apart.
          sellatix.cms.idl.Lmp.sDataLinkAttrsEx p = sellatix.cms.idl.Lmp.sDataLinkAttrsExHelper.read (_input);
          int $result = 0;
          out = handler.createReply();
          $result = this.createDataLinkEx (p);
          // The Java int returned as the new data link ID is written as an unsigned long, so a
          // negative value such as -1 reaches the client as 4294967295.
          out.write_ulong ($result);
        } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
        }
        break;
      }

      case 6: // Lmp/General/getProductConfig
      {
        try {
          // getProductConfig takes no arguments, so nothing is read from _input before the reply
          // is opened.
          sellatix.cms.idl.Lmp.sProductConfigResp $result = null;
          out = handler.createReply();
          $result = this.getProductConfig ();
          sellatix.cms.idl.Lmp.sProductConfigRespHelper.write (out, $result);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      // Same argument and exception handling as case 5, but with the plain sDataLinkAttrs
      // structure and a call to createDataLink.
      case 7: // Lmp/General/createDataLink
      {
        try {
          sellatix.cms.idl.Lmp.sDataLinkAttrs p = sellatix.cms.idl.Lmp.sDataLinkAttrsHelper.read (_input);
          int $result = 0;
          out = handler.createReply();
          $result = this.createDataLink (p);
          out.write_ulong ($result);
        } catch (sellatix.cms.idl.If.xWrongInterfaceType $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write (out, $ex);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        } catch (sellatix.cms.idl.If.xNoSuchInterface $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.If.xNoSuchInterfaceHelper.write (out, $ex);
        }
        break;
      }

      case 8: // Lmp/General/defaultTELinkAttrs
      {
        // Cases 8, 14 and 29 read no arguments and declare no user exceptions. Each writes its
        // default structure with the same helper that the matching create and set cases use to
        // read that structure, here sTELinkAttrsHelper.
        sellatix.cms.idl.Lmp.sTELinkAttrs $result = null;
        out = handler.createReply();
        $result = this.defaultTELinkAttrs ();
        sellatix.cms.idl.Lmp.sTELinkAttrsHelper.write (out, $result);
        break;
      }

      case 9: // Lmp/General/deleteDataLink
      {
        try {
          int dlId = _input.read_ulong ();
          // For a void operation, the reply opened here carries no body, so a normal reply by
          // itself tells the client the deletion succeeded.
          out = handler.createReply();
          this.deleteDataLink (dlId);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 10: // Lmp/General/getTELink
      {
        try {
          // The TE link ID is read as an unsigned long into an int, like the data link IDs in
          // cases 0 and 9.
          int telId = _input.read_ulong ();
          sellatix.cms.idl.Lmp.sTELinkResp $result = null;
          out = handler.createReply();
          $result = this.getTELink (telId);
          sellatix.cms.idl.Lmp.sTELinkRespHelper.write (out, $result);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 11: // Lmp/General/createTELink
      {
        try {
          sellatix.cms.idl.Lmp.sTELinkAttrs p = sellatix.cms.idl.Lmp.sTELinkAttrsHelper.read (_input);
          int $result = 0;
          out = handler.createReply();
          $result = this.createTELink (p);
          // The ID returned by createTELink goes back as an unsigned long, so a negative Java int
          // shows up at the client above 2147483647; for example, -1 becomes 4294967295.
          out.write_ulong ($result);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      // Unlike case 11, the caller chooses the TE link ID here, and the client receives only the
      // reply status, with no new ID.
      case 12: // Lmp/General/createTELinkUsingIndex
      {
        try {
          int telId = _input.read_ulong ();
          sellatix.cms.idl.Lmp.sTELinkAttrs p = sellatix.cms.idl.Lmp.sTELinkAttrsHelper.read (_input);
          out = handler.createReply();
          this.createTELinkUsingIndex (telId, p);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 13: // Lmp/General/deleteControlChannel
      {
        try {
          // The control channel ID must be read before createReply, because once the
          // implementation runs, nothing more is taken from _input.
          int ccLocalId = _input.read_ulong ();
          out = handler.createReply();
          this.deleteControlChannel (ccLocalId);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 14: // Lmp/General/defaultDataLinkAttrs
      {
        sellatix.cms.idl.Lmp.sDataLinkAttrs $result = null;
        out = handler.createReply();
        $result = this.defaultDataLinkAttrs ();
        sellatix.cms.idl.Lmp.sDataLinkAttrsHelper.write (out, $result);
        break;
      }

      case 15: // Lmp/General/setDataLinkEx
      {
        try {
          // Reads the same ID as setDataLink in case 21, but decodes the extended sDataLinkAttrsEx
          // structure. A client that sends the plain structure under this name would be misread.
          int dlId = _input.read_ulong ();
          sellatix.cms.idl.Lmp.sDataLinkAttrsEx p = sellatix.cms.idl.Lmp.sDataLinkAttrsExHelper.read (_input);
          out = handler.createReply();
          this.setDataLinkEx (dlId, p);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 16: // Lmp/General/setTELink
      {
        try {
          int telId = _input.read_ulong ();
          sellatix.cms.idl.Lmp.sTELinkAttrs p = sellatix.cms.idl.Lmp.sTELinkAttrsHelper.read (_input);
          out = handler.createReply();
          this.setTELink (telId, p);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 17: // Lmp/General/setProductConfig
      {
        try {
          // Only the product configuration structure is read here; unlike the link and channel
          // setters, there is no ID argument.
          sellatix.cms.idl.Lmp.sProductConfigAttrs p = sellatix.cms.idl.Lmp.sProductConfigAttrsHelper.read (_input);
          out = handler.createReply();
          this.setProductConfig (p);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 18: // Lmp/General/getControlChannel
      {
        try {
          int ccLocalId = _input.read_ulong ();
          sellatix.cms.idl.Lmp.sControlChannelResp $result = null;
          out = handler.createReply();
          $result = this.getControlChannel (ccLocalId);
          sellatix.cms.idl.Lmp.sControlChannelRespHelper.write (out, $result);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      // The Ex variant differs from case 18 only in its response structure and helper; its input
      // and exception handling are the same.
      case 19: // Lmp/General/getControlChannelEx
      {
        try {
          int ccLocalId = _input.read_ulong ();
          sellatix.cms.idl.Lmp.sControlChannelRespEx $result = null;
          out = handler.createReply();
          $result = this.getControlChannelEx (ccLocalId);
          sellatix.cms.idl.Lmp.sControlChannelRespExHelper.write (out, $result);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      // Returns the new control channel's ID as an unsigned long, while case 4 takes the ID from
      // the caller and returns nothing.
      case 20: // Lmp/General/createControlChannel
      {
        try {
          sellatix.cms.idl.Lmp.sControlChannelAttrs p = sellatix.cms.idl.Lmp.sControlChannelAttrsHelper.read (_input);
          int $result = 0;
          out = handler.createReply();
          $result = this.createControlChannel (p);
          out.write_ulong ($result);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 21: // Lmp/General/setDataLink
      {
        try {
          int dlId = _input.read_ulong ();
          sellatix.cms.idl.Lmp.sDataLinkAttrs p = sellatix.cms.idl.Lmp.sDataLinkAttrsHelper.read (_input);
          out = handler.createReply();
          this.setDataLink (dlId, p);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 22: // Lmp/General/getDataLinkUsingIfIndex
      {
        try {
          // The interface index is a different key from dlId, but it is read and passed the same
          // way, so values above 2147483647 arrive negative.
          int ifIndex = _input.read_ulong ();
          sellatix.cms.idl.Lmp.sDataLinkResp $result = null;
          out = handler.createReply();
          $result = this.getDataLinkUsingIfIndex (ifIndex);
          sellatix.cms.idl.Lmp.sDataLinkRespHelper.write (out, $result);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 23: // Lmp/General/getControlChannels
      {
        try {
          int $result[] = null;
          out = handler.createReply();
          $result = this.getControlChannels ();
          // The control channel ID list is marshalled through sControlChannelListHelper, a
          // separate helper from the TE link and data link lists, even though all three are int
          // arrays in Java.
          sellatix.cms.idl.Lmp.sControlChannelListHelper.write (out, $result);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 24: // Lmp/General/deleteTELink
      {
        try {
          int telId = _input.read_ulong ();
          out = handler.createReply();
          this.deleteTELink (telId);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 25: // Lmp/General/createControlChannelEx
      {
        try {
          // Reads the extended control channel structure with no ID argument first; the ID is
          // chosen by the implementation and returned after the call.
          sellatix.cms.idl.Lmp.sControlChannelAttrsEx p = sellatix.cms.idl.Lmp.sControlChannelAttrsExHelper.read (_input);
          int $result = 0;
          out = handler.createReply();
          $result = this.createControlChannelEx (p);
          out.write_ulong ($result);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 26: // Lmp/General/getDataLinks
      {
        try {
          // As with cases 1 and 23, the result stays null only if getDataLinks throws, in which
          // case the catch replaces out before anything is written.
          int $result[] = null;
          out = handler.createReply();
          $result = this.getDataLinks ();
          sellatix.cms.idl.Lmp.sDataLinkListHelper.write (out, $result);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 27: // Lmp/General/getDataLinkEx
      {
        try {
          // The extended data link lookup uses the same dlId key as case 0, but answers with
          // sDataLinkRespEx through its own helper.
          int dlId = _input.read_ulong ();
          sellatix.cms.idl.Lmp.sDataLinkRespEx $result = null;
          out = handler.createReply();
          $result = this.getDataLinkEx (dlId);
          sellatix.cms.idl.Lmp.sDataLinkRespExHelper.write (out, $result);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 28: // Lmp/General/setControlChannel
      {
        try {
          // The ID must come before the structure, mirroring setControlChannel(ccLocalId, p) in
          // GeneralOperations.
          int ccLocalId = _input.read_ulong ();
          sellatix.cms.idl.Lmp.sControlChannelAttrs p = sellatix.cms.idl.Lmp.sControlChannelAttrsHelper.read (_input);
          out = handler.createReply();
          this.setControlChannel (ccLocalId, p);
        } catch (sellatix.cms.idl.Lmp.xLmpException $ex) {
          out = handler.createExceptionReply ();
          sellatix.cms.idl.Lmp.xLmpExceptionHelper.write (out, $ex);
        }
        break;
      }

      case 29: // Lmp/General/defaultControlChannelAttrs
      {
        // Like cases 8 and 14, this case has no try block, so an exception from
        // defaultControlChannelAttrs goes to the ORB instead of becoming an exception reply.
        sellatix.cms.idl.Lmp.sControlChannelAttrs $result = null;
        out = handler.createReply();
        $result = this.defaultControlChannelAttrs ();
        sellatix.cms.idl.Lmp.sControlChannelAttrsHelper.write (out, $result);
        break;
      }

    }
    // Either a normal reply or an exception reply for a declared user exception; the ORB sends
    // whichever stream was set last.
    return out;
  } // _invoke

  /**
   * Ignores both the POA and the object ID and returns the ids field itself, so every object this
   * servant serves reports the single repository ID.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }

} // class GeneralPOA
