package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _OpticalPortStub extends ObjectImpl implements OpticalPort
{
  /**
   * Repository ids this stub answers to, most derived first. The ORB matches these strings against
   * narrow and is_a requests, so they must match the IDL ids exactly.
   */
  private String _ids[] = {"IDL:Equipment/OpticalPort:1.0", "IDL:Equipment/Entity:1.0"};

  public String[] _ids()
  {
    return _ids;
  }

  /**
   * Passed to _servant_preinvoke so a colocated servant is only used if it implements
   * OpticalPortOperations.
   */
  public static final Class _opsClass = sellatix.cms.idl.Equipment.OpticalPortOperations.class;

  /**
   * 
   * Get Equipment Information.
   * <p>
   * 
   * @param nEquipment
   *            Index of the desired network entity.
   *            <p>
   * @return Information of the desired entity.
   *         <p>
   * @exception xWrongEquipmentType
   *                Equipment type is incompatible with associated method.
   *                <p>
   * @exception xNoSuchEquipment
   *                Equipment index is out of the available range.
   */
  public sellatix.cms.idl.Equipment.sEntity entityInfo(int nEquipment)
      throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
    // Every remote call uses the same loop: a RemarshalException from the ORB restarts the request
    // from scratch with a fresh output stream. Only a returned reply or a thrown exception leaves
    // the loop, and a colocated servant skips the loop altogether.
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;
      try
      {
        _os = _request("entityInfo", true);
        // nEquipment goes on the wire as an IDL unsigned long. A negative Java int is sent with
        // the same bit pattern, so -1 reaches the server as 4294967295.
        _os.write_ulong(nEquipment);
        _is = _invoke(_os);
        return sEntityHelper.read(_is);
      }
      catch (RemarshalException _exRm)
      {
        // The ORB asks for the request to be sent again, for example after a location forward. The
        // finally block still closes _os and releases the reply before the next pass.
        continue;
      }
      catch (ApplicationException _exApp)
      {
        // The repository id selects which helper unmarshals the user exception body. These ids
        // must match the raises clause of the IDL operation. Any id not listed here becomes an
        // unchecked RuntimeException and is not retried.
        String _id = _exApp.getId();
        try
        {
          if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
          {
            throw xWrongEquipmentTypeHelper.read(_exApp.getInputStream());
          }
          else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
          {
            throw xNoSuchEquipmentHelper.read(_exApp.getInputStream());
          }
          else
            throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          // The reply stream of the ApplicationException is closed whether the exception body was
          // read or not, so the stream is never left open.
          try
          {
            _exApp.getInputStream().close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
      }
      finally
      {
        // _os is still null when _request itself threw an exception, so it is only closed when it
        // was created.
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        // The reply is released on every path, including a normal return and a retry. _is is still
        // null when _invoke did not complete.
        _releaseReply(_is);
      }
    }
    // The colocated path calls the servant directly, with no marshalling. Arguments and results
    // are passed as Java references instead of copies.
    ServantObject _so = _servant_preinvoke("entityInfo", _opsClass);
    // preinvoke returns null when the servant cannot be used locally, and the call fails with
    // UNKNOWN rather than falling back to a remote invocation.
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    OpticalPortOperations _self = (OpticalPortOperations) _so.servant;
    try
    {
      return _self.entityInfo(nEquipment);
    }
    finally
    {
      // postinvoke is paired with the successful preinvoke on every exit, including an exception
      // thrown by the servant.
      _servant_postinvoke(_so);
    }
  }

  /**
   * 
   * Get Information if Equipment in use.
   * <p>
   * 
   * @param nEquipment
   *            Index of the desired network entity.
   *            <p>
   * @return
   *         <ul>
   *         <li>True - In use.</li>
   *         <li>False - Not in use.</li>
   *         </ul>
   *         <p>
   * @exception xWrongEquipmentType
   *                Equipment type is incompatible with associated method.
   *                <p>
   * @exception xNoSuchEquipment
   *                Equipment index is out of the available range.
   */
  public boolean inUse(int nEquipment) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;
      try
      {
        _os = _request("inUse", true);
        _os.write_ulong(nEquipment);
        _is = _invoke(_os);
        // The boolean reply is a single CDR octet read straight from the reply stream.
        return _is.read_boolean();
      }
      catch (RemarshalException _exRm)
      {
        continue;
      }
      catch (ApplicationException _exApp)
      {
        String _id = _exApp.getId();
        try
        {
          if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
          {
            throw xWrongEquipmentTypeHelper.read(_exApp.getInputStream());
          }
          else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
          {
            throw xNoSuchEquipmentHelper.read(_exApp.getInputStream());
          }
          else
            throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          try
          {
            _exApp.getInputStream().close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
      }
      finally
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(_is);
      }
    }
    ServantObject _so = _servant_preinvoke("inUse", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    OpticalPortOperations _self = (OpticalPortOperations) _so.servant;
    try
    {
      return _self.inUse(nEquipment);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * 
   * Get Alarm Profile Defined for the Equipment.
   * <p>
   * <ul>
   * <li>Optical Port only.</li>
   * </ul>
   * <p>
   * 
   * @param nEquipment
   *            Index of the desired network entity.
   *            <p>
   * @return Alarm Profile defined for the Equipment.
   *         <p>
   * @exception xWrongEquipmentType
   *                Equipment type is incompatible with associated method.
   *                <p>
   * @exception xNoSuchEquipment
   *                Equipment index is out of the available range.
   */
  public String getAlarmProfileName(int nEquipment)
      throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;
      try
      {
        _os = _request("getAlarmProfileName", true);
        _os.write_ulong(nEquipment);
        _is = _invoke(_os);
        // The ORB unmarshals the reply string. Whether an empty string is a legal profile name is
        // decided by the server.
        return _is.read_string();
      }
      catch (RemarshalException _exRm)
      {
        continue;
      }
      catch (ApplicationException _exApp)
      {
        String _id = _exApp.getId();
        try
        {
          if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
          {
            throw xWrongEquipmentTypeHelper.read(_exApp.getInputStream());
          }
          else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
          {
            throw xNoSuchEquipmentHelper.read(_exApp.getInputStream());
          }
          else
            throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          try
          {
            _exApp.getInputStream().close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
      }
      finally
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(_is);
      }
    }
    ServantObject _so = _servant_preinvoke("getAlarmProfileName", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    OpticalPortOperations _self = (OpticalPortOperations) _so.servant;
    try
    {
      return _self.getAlarmProfileName(nEquipment);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * 
   * Set the Alarm Profile Name for the Equipment.
   * <p>
   * <ul>
   * <li>Optical Port only.</li>
   * </ul>
   * <p>
   * 
   * @param nEquipment
   *            Index of the desired network entity.
   *            <p>
   * @param sAlarmProfileName
   *            Alarm Profile Name that will be applied to Equipment.
   *            <p>
   * @exception xInvalidUpperBound
   *                Upper Bound exceeded.
   *                <p>
   * @exception xWrongEquipmentType
   *                Equipment type is incompatible with associated method.
   *                <p>
   * @exception xNoSuchEquipment
   *                Equipment index is out of the available range.
   */
  public void setAlarmProfileName(int nEquipment, String sAlarmProfileName)
      throws sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;
      try
      {
        _os = _request("setAlarmProfileName", true);
        _os.write_ulong(nEquipment);
        // Arguments are written in IDL parameter order: index, then name. The server reads them in
        // that same order, so swapping the two writes would corrupt the request.
        _os.write_string(sAlarmProfileName);
        _is = _invoke(_os);
      }
      catch (RemarshalException _exRm)
      {
        continue;
      }
      catch (ApplicationException _exApp)
      {
        String _id = _exApp.getId();
        try
        {
          // This operation can also raise xInvalidUpperBound from the Common module, so its id is
          // checked first, ahead of the Equipment exceptions.
          if (_id.equals("IDL:Common/xInvalidUpperBound:1.0"))
          {
            throw xInvalidUpperBoundHelper.read(_exApp.getInputStream());
          }
          else if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
          {
            throw xWrongEquipmentTypeHelper.read(_exApp.getInputStream());
          }
          else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
          {
            throw xNoSuchEquipmentHelper.read(_exApp.getInputStream());
          }
          else
            throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          try
          {
            _exApp.getInputStream().close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
      }
      finally
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(_is);
      }
      // A oneway-style void reply has no body to read, so once _invoke succeeds the loop is left
      // here. A retry skips this line by way of continue.
      return;
    }
    ServantObject _so = _servant_preinvoke("setAlarmProfileName", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    OpticalPortOperations _self = (OpticalPortOperations) _so.servant;
    try
    {
      _self.setAlarmProfileName(nEquipment, sAlarmProfileName);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * 
   * Get Information if Alarms are suppressed for the Equipment.
   * <p>
   * 
   * @param nEquipment
   *            Index of the desired network entity.
   *            <p>
   * @return Whether alarms are suppressed for the Equipment.
   *         <p>
   * @exception xWrongEquipmentType
   *                Equipment type is incompatible with associated method.
   *                <p>
   * @exception xNoSuchEquipment
   *                Equipment index is out of the available range.
   */
  public boolean suppressAlarms(int nEquipment)
      throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;
      try
      {
        _os = _request("suppressAlarms", true);
        _os.write_ulong(nEquipment);
        _is = _invoke(_os);
        return _is.read_boolean();
      }
      catch (RemarshalException _exRm)
      {
        continue;
      }
      catch (ApplicationException _exApp)
      {
        String _id = _exApp.getId();
        try
        {
          if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
          {
            throw xWrongEquipmentTypeHelper.read(_exApp.getInputStream());
          }
          else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
          {
            throw xNoSuchEquipmentHelper.read(_exApp.getInputStream());
          }
          else
            throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          try
          {
            _exApp.getInputStream().close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
      }
      finally
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(_is);
      }
    }
    ServantObject _so = _servant_preinvoke("suppressAlarms", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    OpticalPortOperations _self = (OpticalPortOperations) _so.servant;
    try
    {
      return _self.suppressAlarms(nEquipment);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * 
   * List of all Attributes specific to an Equipment.
   * <ul>
   * <li>Optical Port only.</li>
   * </ul>
   * <p>
   * 
   * @param nEquipment
   *            Index of the desired network entity.
   *            <p>
   * @return Equipment specific Attributes.
   *         <p>
   * @exception xWrongEquipmentType
   *                Equipment type is incompatible with associated method.
   *                <p>
   * @exception xNoSuchEquipment
   *                Equipment index is out of the available range.
   */
  public sellatix.cms.idl.Equipment.sOpticalPortAttributes getAttributes(int nEquipment)
      throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;
      try
      {
        _os = _request("getAttributes", true);
        _os.write_ulong(nEquipment);
        _is = _invoke(_os);
        // The helper reads the struct fields in IDL declaration order from the same reply stream.
        return sOpticalPortAttributesHelper.read(_is);
      }
      catch (RemarshalException _exRm)
      {
        continue;
      }
      catch (ApplicationException _exApp)
      {
        String _id = _exApp.getId();
        try
        {
          if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
          {
            throw xWrongEquipmentTypeHelper.read(_exApp.getInputStream());
          }
          else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
          {
            throw xNoSuchEquipmentHelper.read(_exApp.getInputStream());
          }
          else
            throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          try
          {
            _exApp.getInputStream().close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
      }
      finally
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(_is);
      }
    }
    ServantObject _so = _servant_preinvoke("getAttributes", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    OpticalPortOperations _self = (OpticalPortOperations) _so.servant;
    try
    {
      return _self.getAttributes(nEquipment);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }

  /**
   * 
   * Set whether Alarms are suppressed for the Equipment.
   * <p>
   * 
   * @param nEquipment
   *            Index of the desired network entity.
   *            <p>
   * @param bSuppressAlarms
   *            Whether alarms should be suppressed.
   *            <p>
   * @exception xWrongEquipmentType
   *                Equipment type is incompatible with associated method.
   *                <p>
   * @exception xNoSuchEquipment
   *                Equipment index is out of the available range.
   */
  public void setSuppressAlarms(int nEquipment, boolean bSuppressAlarms)
      throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
    while (!_is_local())
    {
      InputStream _is = null;
      OutputStream _os = null;
      try
      {
        _os = _request("setSuppressAlarms", true);
        _os.write_ulong(nEquipment);
        // The flag follows the index on the wire, matching the IDL parameter order.
        _os.write_boolean(bSuppressAlarms);
        _is = _invoke(_os);
      }
      catch (RemarshalException _exRm)
      {
        continue;
      }
      catch (ApplicationException _exApp)
      {
        String _id = _exApp.getId();
        try
        {
          if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
          {
            throw xWrongEquipmentTypeHelper.read(_exApp.getInputStream());
          }
          else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
          {
            throw xNoSuchEquipmentHelper.read(_exApp.getInputStream());
          }
          else
            throw new RuntimeException("Unexpected exception " + _id);
        }
        finally
        {
          try
          {
            _exApp.getInputStream().close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
      }
      finally
      {
        if (_os != null)
        {
          try
          {
            _os.close();
          }
          catch (java.io.IOException ex)
          {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(_is);
      }
      // Reached only after a successful _invoke, because the exception paths throw and the
      // remarshal path continues.
      return;
    }
    ServantObject _so = _servant_preinvoke("setSuppressAlarms", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    OpticalPortOperations _self = (OpticalPortOperations) _so.servant;
    try
    {
      _self.setSuppressAlarms(nEquipment, bSuppressAlarms);
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
}
