package sellatix.cms.idl.Ds123Media;
import sellatix.cms.idl.Equipment.eEqType;

public class _GeneralStub extends org.omg.CORBA.portable.ObjectImpl
                          implements General
{

  // Operations interface used when dispatching to a local servant.
  public static final Class _opsClass = GeneralOperations.class;

  /**
   * Sets the backplane loopback inhibit flag for one board; the board number travels as an
   * unsigned long, so negative Java ints arrive as large unsigned values.
   */
  public void setInhibitBpLpbk(
    int usBoardNumber,
    boolean bBpInhibit
  ) throws sellatix.cms.idl.If.xUnsupportedOperation
  { 
    // The loop only repeats when the ORB raises RemarshalException, which asks for the request to
    // be rebuilt and sent again; every other path returns or throws on the first pass.
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("setInhibitBpLpbk",true);
          _output.write_ulong((int) usBoardNumber);
          _output.write_boolean (bBpInhibit);
          _input = _invoke (_output);
          return;
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          // A RemarshalException means the request must be marshalled again from scratch, so the
          // loop restarts and a fresh output stream is requested rather than reusing this one.
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            // Repository ids are compared as exact strings, so a server that raises this exception
            // under another id or version falls through to the RuntimeException below.
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            // The reply stream of the exception is closed whether the typed exception was read or
            // not; a failed close replaces the exception being thrown with a RuntimeException.
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          // The output stream is null when _request itself threw, so it is only closed once a
          // request was actually created.
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          // The reply is released on every exit from the remote branch, including returns, retries
          // and thrown exceptions; _input is still null when _invoke did not complete.
          _releaseReply (_input);
        }    // end of finally
      } else {
        // A null ServantObject means the ORB cannot dispatch to the colocated servant for this
        // operation, and the call fails instead of falling back to a remote request.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setInhibitBpLpbk", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          _self.setInhibitBpLpbk(
            usBoardNumber,
            bBpInhibit
          );
          return;
        } finally {
          // Postinvoke must pair with every successful preinvoke, so it runs in a finally even
          // when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Returns the default E1 Sa bit for a pair of line and tributary equipment types; the line type
   * is always marshalled before the tributary type, and the server reads them in that order.
   */
  public eSaBit getDefaultE1SaBit(
    eEqType eLineType,
    eEqType eTribType
  ) throws sellatix.cms.idl.If.xUnsupportedOperation
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("getDefaultE1SaBit",true);
          sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eLineType);
          sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eTribType);
          _input = _invoke (_output);
          // The result is unmarshalled before the finally block releases the reply, so reading
          // must happen inside the try.
          return sellatix.cms.idl.Ds123Media.eSaBitHelper.read(_input);
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultE1SaBit", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          return _self.getDefaultE1SaBit(
            eLineType,
            eTribType
          );
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Returns the E1 Sa bit currently set on one board; the three declared exceptions are the only
   * ids mapped to typed exceptions.
   */
  public eSaBit getE1SaBit(
    int usBoardNumber
  ) throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.If.xNoSuchInterface
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("getE1SaBit",true);
          _output.write_ulong((int) usBoardNumber);
          _input = _invoke (_output);
          return sellatix.cms.idl.Ds123Media.eSaBitHelper.read(_input);
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
            {
              throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
            {
              throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getE1SaBit", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          return _self.getE1SaBit(
            usBoardNumber
          );
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Returns the board status word; it is read as an unsigned long into a signed int, so values of
   * 2^31 and above appear negative, for example 0x80000000 reads as -2147483648.
   */
  public int getStatus(
    int usBoardNumber
  ) throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xNoSuchInterface
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("getStatus",true);
          _output.write_ulong((int) usBoardNumber);
          _input = _invoke (_output);
          return (int)_input.read_ulong();
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
            {
              throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
            {
              throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStatus", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          return _self.getStatus(
            usBoardNumber
          );
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Reports whether DS1 AIS-V is enabled on one board.
   */
  public boolean getDs1AisvEnabled(
    int usBoardNumber
  ) throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.If.xNoSuchInterface
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("getDs1AisvEnabled",true);
          _output.write_ulong((int) usBoardNumber);
          _input = _invoke (_output);
          return _input.read_boolean();
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
            {
              throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
            {
              throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDs1AisvEnabled", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          return _self.getDs1AisvEnabled(
            usBoardNumber
          );
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Returns the default DS1 AIS-on-LOF setting for a pair of line and tributary equipment types.
   */
  public boolean getDefaultDs1AisOnLofEnabled(
    eEqType eLineType,
    eEqType eTribType
  ) throws sellatix.cms.idl.If.xUnsupportedOperation
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("getDefaultDs1AisOnLofEnabled",true);
          sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eLineType);
          sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eTribType);
          _input = _invoke (_output);
          return _input.read_boolean();
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultDs1AisOnLofEnabled", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          return _self.getDefaultDs1AisOnLofEnabled(
            eLineType,
            eTribType
          );
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Reads the loopback inhibit flag for one board; this operation declares no checked exceptions.
   */
  public boolean getInhibitLpbk(
    int usBoardNumber
  )
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("getInhibitLpbk",true);
          _output.write_ulong((int) usBoardNumber);
          _input = _invoke (_output);
          return _input.read_boolean();
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            // getInhibitLpbk declares no user exceptions, so every application exception reply is
            // unexpected; the reply stream is closed first, then the repository id is reported in
            // a RuntimeException.
            _exception.getInputStream().close();
          } catch  (java.io.IOException ioe) {
            throw new RuntimeException ("Unexpected exception " + ioe.toString());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getInhibitLpbk", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          return _self.getInhibitLpbk(
            usBoardNumber
          );
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Sets the send code on one port; the port is marshalled before the code, and six distinct
   * server exceptions are mapped back to their typed Java forms.
   */
  public void setSendCode(
    int usPort,
    eSendCode eCode
  ) throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.If.xInvalidState,sellatix.cms.idl.OnsError.xProvisionError,xBusy,sellatix.cms.idl.If.xNoSuchInterface
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("setSendCode",true);
          _output.write_ulong((int) usPort);
          sellatix.cms.idl.Ds123Media.eSendCodeHelper.write(_output, eCode);
          _input = _invoke (_output);
          return;
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
            {
              throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xInvalidState:1.0"))
            {
              throw sellatix.cms.idl.If.xInvalidStateHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
            {
              throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_exception.getInputStream());
            }
            // xBusy is resolved in this package, unlike the If and OnsError exceptions, so its
            // helper lives beside this stub.
            if (_id.equals ("IDL:Ds123Media/xBusy:1.0"))
            {
              throw sellatix.cms.idl.Ds123Media.xBusyHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
            {
              throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setSendCode", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          _self.setSendCode(
            usPort,
            eCode
          );
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Fetches statistics for one port into the caller's holder; lsStats is an out parameter, so only
   * its value field is replaced and nothing from it is sent.
   */
  public void get54016Stats(
    int usPort,
    eAttRequestType eReqType,
    sStatsListHolder lsStats
  ) throws sellatix.cms.idl.If.xConfigError,sellatix.cms.idl.If.xWrongInterfaceType,xNotATT54016Mode,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.If.xInternalCommError,sellatix.cms.idl.If.xNoSuchInterface
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("get54016Stats",true);
          _output.write_ulong((int) usPort);
          sellatix.cms.idl.Ds123Media.eAttRequestTypeHelper.write(_output, eReqType);
          _input = _invoke (_output);
          // The holder is filled only on a normal reply, so after any exception it keeps whatever
          // value it had before the call.
          lsStats.value = sellatix.cms.idl.Ds123Media.sStatsListHelper.read(_input);
          return;
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xConfigError:1.0"))
            {
              throw sellatix.cms.idl.If.xConfigErrorHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
            {
              throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:Ds123Media/xNotATT54016Mode:1.0"))
            {
              throw sellatix.cms.idl.Ds123Media.xNotATT54016ModeHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xInternalCommError:1.0"))
            {
              throw sellatix.cms.idl.If.xInternalCommErrorHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
            {
              throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get54016Stats", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          // In the local path the servant receives the caller's holder directly and fills it
          // itself.
          _self.get54016Stats(
            usPort,
            eReqType,
            lsStats
          );
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Changes the default configuration for a dual-rate pair; both equipment types are written first
   * and then both configs, in line-then-tributary order.
   */
  public void changeDefaultConfigDualRate(
    eEqType eLineType,
    eEqType eTribType,
    sConfig sLineConfig,
    sConfig sTribConfig
  ) throws sellatix.cms.idl.If.xConfigError,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.Equipment.xNoSuchEquipment
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("changeDefaultConfigDualRate",true);
          sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eLineType);
          sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eTribType);
          sellatix.cms.idl.Ds123Media.sConfigHelper.write(_output, sLineConfig);
          sellatix.cms.idl.Ds123Media.sConfigHelper.write(_output, sTribConfig);
          _input = _invoke (_output);
          return;
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xConfigError:1.0"))
            {
              throw sellatix.cms.idl.If.xConfigErrorHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
            {
              throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changeDefaultConfigDualRate", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          _self.changeDefaultConfigDualRate(
            eLineType,
            eTribType,
            sLineConfig,
            sTribConfig
          );
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 

} // class _GeneralStub
