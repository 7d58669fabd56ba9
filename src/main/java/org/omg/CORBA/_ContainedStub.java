/*
 * Client-side proxy for the IDL Contained interface. Each method either sends a CORBA request to a
 * remote object or, when the reference is colocated, calls the servant directly. Every method has
 * the same shape: a loop runs the remote path while _is_local() is false and starts it again on
 * RemarshalException. After that loop, a local path gets the servant through _servant_preinvoke,
 * casts it to ContainedOperations and releases it with _servant_postinvoke. Attribute accessors
 * travel under _get_/_set_ operation names, while describe, destroy and move use their plain
 * names. The static _opsClass is resolved once at class initialization and tells the local path
 * which servant type to expect.
 */
package org.omg.CORBA;

import java.io.IOException;

import org.omg.CORBA.ContainedPackage.Description;
import org.omg.CORBA.ContainedPackage.DescriptionHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ContainedStub extends ObjectImpl implements Contained
{
  /**
   * Repository IDs this stub reports through _ids(), with the most specific interface first and
   * its base interface IRObject after it.
   */
  private String[] ids = {
    "IDL:omg.org/CORBA/Contained:1.0",
    "IDL:omg.org/CORBA/IRObject:1.0"
  };
  /**
   * Static initializers run in textual order, so containedOperationsClass is still null here and
   * the ternary always takes the loading branch during class initialization. It stores the loaded
   * class in that field as a side effect. If the operations class cannot be found, classForName
   * throws, and the stub class itself fails to initialize.
   */
  public static final Class _opsClass = _ContainedStub.containedOperationsClass == null ? (_ContainedStub.containedOperationsClass = (_ContainedStub.classForName("org.omg.CORBA.ContainedOperations"))) : _ContainedStub.containedOperationsClass;
  /**
   * Cache filled as a side effect of the _opsClass initializer above; it has no initializer of its
   * own, so the assigned value is kept.
   */
  static Class containedOperationsClass;
  
  /**
   * ObjectImpl uses this list for type checks such as _is_a. It returns the instance array itself.
   */
  public String[] _ids()
  {
    return ids;
  }
  
  /**
   * Reads the def_kind attribute, so on the wire the operation name is the IDL attribute getter
   * form "_get_def_kind".
   */
  public DefinitionKind def_kind()
  {
    // Remote call, retried on remarshal; falls back to the local servant once the object becomes local
    while (!_is_local())
    {
      InputStream in = null;
      OutputStream out = null;
      try
      {
        // The true flag asks for a reply, which _invoke then waits on and returns as the input
        // stream for unmarshalling.
        out = _request("_get_def_kind", true);
        in = _invoke(out);
        // The reply body holds only the enum value, so the helper reads it directly from the
        // stream with nothing to skip first.
        DefinitionKind __result = DefinitionKindHelper.read(in);
        return __result;
      }
      catch (RemarshalException _rx)
      {
        // Goes back to the loop test, so a remarshal can move the call onto the local branch below
        // if _is_local() has since become true.
        continue;
      }
      catch (ApplicationException ax)
      {
        // A user exception has no declared type for this attribute, so only its repository ID is
        // kept, for the message of the RuntimeException thrown below.
        String id = ax.getId();
        try
        {
          ax.getInputStream().close();
        }
        catch (IOException ex) {
          // If closing the exception's stream fails, this exception is thrown instead, and the
          // repository ID is lost.
          throw new RuntimeException("Unexpected exception " + ex.toString());
        }
        throw new RuntimeException("Unexpected exception " + id);
      }
      finally
      {
        // out is still null when _request itself threw, hence the check; the finally block runs on
        // return, continue and throw alike.
        if (out != null) {
          try {
            out.close();
          } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        // Called even when in is null, which happens if _request or _invoke threw before a reply
        // arrived.
        _releaseReply(in);
      }
    }
    // Passes the operation name and the expected operations class so the ORB can find a colocated
    // servant of that type. A null result means it could not.
    ServantObject so = _servant_preinvoke("_get_def_kind", _ContainedStub._opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    // The cast relies on the servant implementing the class passed as _opsClass.
    ContainedOperations _ob_self = (ContainedOperations)so.servant;
    try
    {
      DefinitionKind localReturnValue = _ob_self.def_kind();	
      return localReturnValue;
    } finally {
      // Pairs every successful preinvoke with a postinvoke, even when the servant method throws.
      _servant_postinvoke(so);
    }
  }
  /**
   * Same remote-then-local pattern; the reply holds a single string read with read_string.
   */
  public String absolute_name() {
    while (!_is_local()) {
      InputStream in = null;
      OutputStream out = null;
      try {
        out = _request("_get_absolute_name", true);
        in = _invoke(out);
        String __result = in.read_string();
        return __result;
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException ax)
      {
        String id = ax.getId();
        try
        {
          ax.getInputStream().close();
        }
        catch (IOException ex) {
          throw new RuntimeException("Unexpected exception " + ex.toString());
        }
        throw new RuntimeException("Unexpected exception " + id);
      }
      finally
      {
        if (out != null) {
          try {
            out.close();
          } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(in);
      }
    }

    ServantObject so = _servant_preinvoke("_get_absolute_name", _ContainedStub._opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    ContainedOperations _ob_self = (ContainedOperations)so.servant;
    try
    {
      String localReturnValue = _ob_self.absolute_name();	
      return localReturnValue;
    } finally {
      _servant_postinvoke(so);
    }
  }

  /**
   * Attribute setter sent as "_set_id". The new value is the only argument marshalled, and the
   * reply carries no result to read.
   */
  public void id(String newValue) {
    while (!_is_local()) {
      InputStream in = null;
      OutputStream out = null;
      try {
        out = _request("_set_id", true);
        out.write_string(newValue);
        in = _invoke(out);
      }
      catch (RemarshalException _rx)
      {
        // Restarts the whole request, including marshalling newValue again into a fresh output
        // stream.
        continue;
      }
      catch (ApplicationException ax)
      {
        String id = ax.getId();
        try
        {
          ax.getInputStream().close();
        }
        catch (IOException ex) {
          throw new RuntimeException("Unexpected exception " + ex.toString());
        }
        throw new RuntimeException("Unexpected exception " + id);
      }
      finally
      {
        if (out != null) {
          try {
            out.close();
          } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(in);
      }
      // Leaves the loop after one successful invocation. Without it, a void call would loop and
      // send the request again.
      return;
    }
    // Reached only when the object is colocated, either from the start or after a remarshal.
    ServantObject so = _servant_preinvoke("_set_id", _ContainedStub._opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    ContainedOperations _ob_self = (ContainedOperations)so.servant;
    try
    {
      _ob_self.id(newValue);	
    } finally {
      _servant_postinvoke(so);
    }
  }
  /**
   * Getter for the name attribute, sent as "_get_name" and returned as one string.
   */
  public String name() {
    while (!_is_local()) {
      InputStream in = null;
      OutputStream out = null;
      try {
        out = _request("_get_name", true);
        in = _invoke(out);
        String __result = in.read_string();
        return __result;
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException ax)
      {
        String id = ax.getId();
        try
        {
          ax.getInputStream().close();
        }
        catch (IOException ex) {
          throw new RuntimeException("Unexpected exception " + ex.toString());
        }
        throw new RuntimeException("Unexpected exception " + id);
      }
      finally
      {
        if (out != null) {
          try {
            out.close();
          } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(in);
      }
    }

    ServantObject so = _servant_preinvoke("_get_name", _ContainedStub._opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    ContainedOperations _ob_self = (ContainedOperations)so.servant;
    try
    {
      String localReturnValue = _ob_self.name();	
      return localReturnValue;
    } finally {
      _servant_postinvoke(so);
    }
  }

  /**
   * Getter for the version attribute, sent as "_get_version"; the overloaded version(String) below
   * is the matching setter.
   */
  public String version() {
    while (!_is_local()) {
      InputStream in = null;
      OutputStream out = null;
      try {
        out = _request("_get_version", true);
        in = _invoke(out);
        String __result = in.read_string();
        return __result;
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException ax)
      {
        String id = ax.getId();
        try
        {
          ax.getInputStream().close();
        }
        catch (IOException ex) {
          throw new RuntimeException("Unexpected exception " + ex.toString());
        }
        throw new RuntimeException("Unexpected exception " + id);
      }
      finally
      {
        if (out != null) {
          try {
            out.close();
          } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(in);
      }
    }

    ServantObject so = _servant_preinvoke("_get_version", _ContainedStub._opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    ContainedOperations _ob_self = (ContainedOperations)so.servant;
    try
    {
      String localReturnValue = _ob_self.version();	
      return localReturnValue;
    } finally {
      _servant_postinvoke(so);
    }
  }

  /**
   * A true IDL operation, so the request carries the plain name "describe" with no argument, and
   * the reply is one Description structure.
   */
  public Description describe() {
    while (!_is_local()) {
      InputStream in = null;
      OutputStream out = null;
      try {
        out = _request("describe", true);
        in = _invoke(out);
        // DescriptionHelper reads the whole structure from the reply in field order.
        Description __result = DescriptionHelper.read(in);
        return __result;
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException ax)
      {
        String id = ax.getId();
        try
        {
          ax.getInputStream().close();
        }
        catch (IOException ex) {
          throw new RuntimeException("Unexpected exception " + ex.toString());
        }
        throw new RuntimeException("Unexpected exception " + id);
      }
      finally
      {
        if (out != null) {
          try {
            out.close();
          } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(in);
      }
    }

    ServantObject so = _servant_preinvoke("describe", _ContainedStub._opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    ContainedOperations _ob_self = (ContainedOperations)so.servant;
    try
    {
      Description localReturnValue = _ob_self.describe();	
      return localReturnValue;
    } finally {
      _servant_postinvoke(so);
    }
  }

  /**
   * Setter for version, sent as "_set_version" with the new string as its only argument.
   */
  public void version(String newValue) {
    while (!_is_local()) {
      InputStream in = null;
      OutputStream out = null;
      try {
        out = _request("_set_version", true);
        out.write_string(newValue);
        in = _invoke(out);
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException ax)
      {
        String id = ax.getId();
        try
        {
          ax.getInputStream().close();
        }
        catch (IOException ex) {
          throw new RuntimeException("Unexpected exception " + ex.toString());
        }
        throw new RuntimeException("Unexpected exception " + id);
      }
      finally
      {
        if (out != null) {
          try {
            out.close();
          } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(in);
      }
      return;
    }
    ServantObject so = _servant_preinvoke("_set_version", _ContainedStub._opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    ContainedOperations _ob_self = (ContainedOperations)so.servant;
    try
    {
      _ob_self.version(newValue);	
    } finally {
      _servant_postinvoke(so);
    }
  }
  /**
   * Getter paired with id(String) above, sent as "_get_id".
   */
  public String id() {
    while (!_is_local()) {
      InputStream in = null;
      OutputStream out = null;
      try {
        out = _request("_get_id", true);
        in = _invoke(out);
        String __result = in.read_string();
        return __result;
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException ax)
      {
        // This local name shadows the id() method only inside the catch block, and holds the
        // exception's repository ID.
        String id = ax.getId();
        try
        {
          ax.getInputStream().close();
        }
        catch (IOException ex) {
          throw new RuntimeException("Unexpected exception " + ex.toString());
        }
        throw new RuntimeException("Unexpected exception " + id);
      }
      finally
      {
        if (out != null) {
          try {
            out.close();
          } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(in);
      }
    }

    ServantObject so = _servant_preinvoke("_get_id", _ContainedStub._opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    ContainedOperations _ob_self = (ContainedOperations)so.servant;
    try
    {
      String localReturnValue = _ob_self.id();	
      return localReturnValue;
    } finally {
      _servant_postinvoke(so);
    }
  }

  /**
   * Returns a Repository object reference, which RepositoryHelper unmarshals from the reply.
   */
  public Repository containing_repository() {
    while (!_is_local()) {
      InputStream in = null;
      OutputStream out = null;
      try {
        out = _request("_get_containing_repository", true);
        in = _invoke(out);
        Repository __result = RepositoryHelper.read(in);
        return __result;
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException ax)
      {
        String id = ax.getId();
        try
        {
          ax.getInputStream().close();
        }
        catch (IOException ex) {
          throw new RuntimeException("Unexpected exception " + ex.toString());
        }
        throw new RuntimeException("Unexpected exception " + id);
      }
      finally
      {
        if (out != null) {
          try {
            out.close();
          } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(in);
      }
    }

    ServantObject so = _servant_preinvoke("_get_containing_repository", _ContainedStub._opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    ContainedOperations _ob_self = (ContainedOperations)so.servant;
    try
    {
      Repository localReturnValue = _ob_self.containing_repository();	
      return localReturnValue;
    } finally {
      _servant_postinvoke(so);
    }
  }

  /**
   * Operation with neither arguments nor result. The reply is released unread in the finally
   * block, and any effect on the target object happens on the remote side.
   */
  public void destroy() {
    while (!_is_local()) {
      InputStream in = null;
      OutputStream out = null;
      try {
        out = _request("destroy", true);
        in = _invoke(out);
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException ax)
      {
        String id = ax.getId();
        try
        {
          ax.getInputStream().close();
        }
        catch (IOException ex) {
          throw new RuntimeException("Unexpected exception " + ex.toString());
        }
        throw new RuntimeException("Unexpected exception " + id);
      }
      finally
      {
        if (out != null) {
          try {
            out.close();
          } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(in);
      }
      // Stops after the single successful round trip, as in the setters.
      return;
    }
    ServantObject so = _servant_preinvoke("destroy", _ContainedStub._opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    ContainedOperations _ob_self = (ContainedOperations)so.servant;
    try
    {
      _ob_self.destroy();	
    } finally {
      _servant_postinvoke(so);
    }
  }
  /**
   * Returns the enclosing Container reference, read from the reply with ContainerHelper.
   */
  public Container defined_in() {
    while (!_is_local()) {
      InputStream in = null;
      OutputStream out = null;
      try {
        out = _request("_get_defined_in", true);
        in = _invoke(out);
        Container __result = ContainerHelper.read(in);
        return __result;
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException ax)
      {
        String id = ax.getId();
        try
        {
          ax.getInputStream().close();
        }
        catch (IOException ex) {
          throw new RuntimeException("Unexpected exception " + ex.toString());
        }
        throw new RuntimeException("Unexpected exception " + id);
      }
      finally
      {
        if (out != null) {
          try {
            out.close();
          } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(in);
      }
    }

    ServantObject so = _servant_preinvoke("_get_defined_in", _ContainedStub._opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    ContainedOperations _ob_self = (ContainedOperations)so.servant;
    try
    {
      Container localReturnValue = _ob_self.defined_in();	
      return localReturnValue;
    } finally {
      _servant_postinvoke(so);
    }
  }

  /**
   * Sends three in-arguments in declaration order: the container reference, then the name, then
   * the version. The servant unmarshals them in that same order, so reordering these writes would
   * mismatch the receiving side.
   */
  public void move(Container new_container, String new_name, String new_version) {
    while (!_is_local()) {
      InputStream in = null;
      OutputStream out = null;
      try {
        out = _request("move", true);
        // ContainerHelper writes the object reference form of new_container into the request.
        ContainerHelper.write(out, new_container);
        out.write_string(new_name);
        out.write_string(new_version);
        in = _invoke(out);
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException ax)
      {
        String id = ax.getId();
        try
        {
          ax.getInputStream().close();
        }
        catch (IOException ex) {
          throw new RuntimeException("Unexpected exception " + ex.toString());
        }
        throw new RuntimeException("Unexpected exception " + id);
      }
      finally
      {
        if (out != null) {
          try {
            out.close();
          } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(in);
      }
      return;
    }
    // On the local path the same three arguments pass straight to the servant without marshalling.
    ServantObject so = _servant_preinvoke("move", _ContainedStub._opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    ContainedOperations _ob_self = (ContainedOperations)so.servant;
    try
    {
      _ob_self.move(new_container, new_name, new_version);	
    } finally {
      _servant_postinvoke(so);
    }
  }
  /**
   * Setter for name, sent as "_set_name"; it mirrors id(String) and version(String) step for step.
   */
  public void name(String newValue) {
    while (!_is_local()) {
      InputStream in = null;
      OutputStream out = null;
      try {
        out = _request("_set_name", true);
        out.write_string(newValue);
        in = _invoke(out);
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException ax)
      {
        String id = ax.getId();
        try
        {
          ax.getInputStream().close();
        }
        catch (IOException ex) {
          throw new RuntimeException("Unexpected exception " + ex.toString());
        }
        throw new RuntimeException("Unexpected exception " + id);
      }
      finally
      {
        if (out != null) {
          try {
            out.close();
          } catch (IOException ex) {
            throw new RuntimeException("Unexpected exception " + ex.toString());
          }
        }
        _releaseReply(in);
      }
      return;
    }
    ServantObject so = _servant_preinvoke("_set_name", _ContainedStub._opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    ContainedOperations _ob_self = (ContainedOperations)so.servant;
    try
    {
      _ob_self.name(newValue);	
    } finally {
      _servant_postinvoke(so);
    }
  }

  /**
   * Runs only during static initialization, through the _opsClass initializer.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // Turns the checked ClassNotFoundException into an unchecked error so the static initializer
      // can call it, and keeps the original exception as the cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
  }
}
