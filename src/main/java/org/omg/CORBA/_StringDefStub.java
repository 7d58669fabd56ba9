/*
 * Client-side proxy for a CORBA StringDef object: each public method carries out one remote
 * attribute read or write, or one operation, named by the wire string it passes. Every method
 * follows the same pattern. While the target is not co-located, it marshals arguments into a
 * request from _request, sends it with _invoke, and unmarshals the reply. When the target is
 * local, it instead obtains the servant through _servant_preinvoke, calls it through the
 * StringDefOperations interface held in _opsClass, and always pairs that call with
 * _servant_postinvoke.
 */
package org.omg.CORBA;

import java.io.IOException;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

public class _StringDefStub extends ObjectImpl
    implements StringDef
{

    /**
     * Reports the repository ids this proxy answers to, most derived first, by returning the
     * instance's own array rather than a copy.
     */
    public String[] _ids()
    {
        return _ids_field;
    }

    /**
     * Sets the bound attribute by sending the "_set_bound" request, whose only argument is the new
     * value.
     */
    public void bound(int value)
    {
        // The loop repeats only when a RemarshalException is swallowed below, which sends the
        // whole request again; if the object has become local by then, control falls through to
        // the servant path.
        while (!_is_local())
        {
            org.omg.CORBA.portable.InputStream in = null;
            org.omg.CORBA.portable.OutputStream out = null;
            try
            {
                // The true argument asks for a reply, so _invoke waits until the server answers
                // even though nothing is read back.
                out = _request("_set_bound", true);
                // CDR ulong is unsigned 32-bit, so the int's bit pattern is sent as is; for
                // example -1 arrives at the server as 4294967295.
                out.write_ulong(value);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException remarshalexception) { }
            catch (ApplicationException applicationexception)
            {
                // No user exceptions are declared for this request, so any ApplicationException is
                // turned into a RuntimeException carrying its repository id, after the reply
                // stream is closed.
                String id = applicationexception.getId();
                try
                {
                    applicationexception.getInputStream().close();
                }
                catch (IOException closeError)
                {
                    throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(closeError.toString()).toString());
                }
                throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(id).toString());
            }
            finally
            {
                if (out != null)
                    try
                    {
                        out.close();
                    }
                    catch (IOException closeError)
                    {
                        throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(closeError.toString()).toString());
                    }
                // Runs even when _invoke failed before assigning in, so _releaseReply may be
                // handed null.
                _releaseReply(in);
            }
        }
        // Reaching here means _is_local was true; a null ServantObject means the ORB offered no
        // servant for direct calls, so UNKNOWN is raised.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_set_bound", _opsClass);
        if (servantobject == null)
        {
            throw new UNKNOWN("local invocations not supported!");
        }
        else
        {
            org.omg.CORBA.StringDefOperations _localservant = (org.omg.CORBA.StringDefOperations)servantobject.servant;
            try
            {
                _localservant.bound(value);
            }
            finally
            {
                // Postinvoke runs in finally so the servant obtained by preinvoke is always handed
                // back, even when the servant call throws.
                _servant_postinvoke(servantobject);
            }
            return;
        }
    }

    /**
     * Reads the bound attribute with "_get_bound", taking the single ulong in the reply as the
     * result.
     */
    public int bound()
    {
        while (!_is_local())
        {
            org.omg.CORBA.portable.InputStream in = null;
            org.omg.CORBA.portable.OutputStream out = null;
            try
            {
                out = _request("_get_bound", true);
                in = _invoke(out);
                // read_ulong fits the unsigned wire value into a Java int, so bounds above
                // 2147483647 come back negative; for example 4294967295 reads as -1.
                int result = in.read_ulong();
                return result;
            }
            catch (RemarshalException remarshalexception) { }
            catch (ApplicationException applicationexception)
            {
                String id = applicationexception.getId();
                try
                {
                    applicationexception.getInputStream().close();
                }
                catch (IOException closeError)
                {
                    throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(closeError.toString()).toString());
                }
                throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(id).toString());
            }
            finally
            {
                if (out != null)
                    try
                    {
                        out.close();
                    }
                    catch (IOException closeError)
                    {
                        throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(closeError.toString()).toString());
                    }
                _releaseReply(in);
            }
        }
        // Same local path as the setter, but the result is held outside the try so postinvoke
        // completes before it is returned.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_bound", _opsClass);
        if (servantobject == null)
            throw new UNKNOWN("local invocations not supported!");
        org.omg.CORBA.StringDefOperations _localservant = (org.omg.CORBA.StringDefOperations)servantobject.servant;
        int result;
        try
        {
            result = _localservant.bound();
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return result;
    }

    /**
     * Fetches the TypeCode describing this string type via "_get_type", unmarshalled from the
     * reply with read_TypeCode.
     */
    public org.omg.CORBA.TypeCode type()
    {
        while (!_is_local())
        {
            org.omg.CORBA.portable.InputStream in = null;
            org.omg.CORBA.portable.OutputStream out = null;
            try
            {
                out = _request("_get_type", true);
                in = _invoke(out);
                org.omg.CORBA.TypeCode typecode = in.read_TypeCode();
                return typecode;
            }
            catch (RemarshalException remarshalexception) { }
            catch (ApplicationException applicationexception)
            {
                String id = applicationexception.getId();
                try
                {
                    applicationexception.getInputStream().close();
                }
                catch (IOException closeError)
                {
                    throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(closeError.toString()).toString());
                }
                throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(id).toString());
            }
            finally
            {
                if (out != null)
                    try
                    {
                        out.close();
                    }
                    catch (IOException closeError)
                    {
                        throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(closeError.toString()).toString());
                    }
                _releaseReply(in);
            }
        }
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_type", _opsClass);
        if (servantobject == null)
            throw new UNKNOWN("local invocations not supported!");
        org.omg.CORBA.StringDefOperations _localservant = (org.omg.CORBA.StringDefOperations)servantobject.servant;
        org.omg.CORBA.TypeCode result;
        try
        {
            result = _localservant.type();
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return result;
    }

    /**
     * Asks the server to destroy the definition; the reply carries no data, so success is simply
     * _invoke returning normally.
     */
    public void destroy()
    {
        while (!_is_local())
        {
            org.omg.CORBA.portable.InputStream in = null;
            org.omg.CORBA.portable.OutputStream out = null;
            try
            {
                out = _request("destroy", true);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException remarshalexception) { }
            catch (ApplicationException applicationexception)
            {
                String id = applicationexception.getId();
                try
                {
                    applicationexception.getInputStream().close();
                }
                catch (IOException closeError)
                {
                    throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(closeError.toString()).toString());
                }
                throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(id).toString());
            }
            finally
            {
                if (out != null)
                    try
                    {
                        out.close();
                    }
                    catch (IOException closeError)
                    {
                        throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(closeError.toString()).toString());
                    }
                _releaseReply(in);
            }
        }
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("destroy", _opsClass);
        if (servantobject == null)
        {
            throw new UNKNOWN("local invocations not supported!");
        }
        else
        {
            org.omg.CORBA.StringDefOperations _localservant = (org.omg.CORBA.StringDefOperations)servantobject.servant;
            try
            {
                _localservant.destroy();
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return;
        }
    }

    /**
     * Reads which kind of repository definition this is via "_get_def_kind", decoding the enum
     * with DefinitionKindHelper.
     */
    public org.omg.CORBA.DefinitionKind def_kind()
    {
        while (!_is_local())
        {
            org.omg.CORBA.portable.InputStream in = null;
            org.omg.CORBA.portable.OutputStream out = null;
            try
            {
                out = _request("_get_def_kind", true);
                in = _invoke(out);
                // The helper reads the enum's ordinal from the reply and maps it back to the
                // matching DefinitionKind constant.
                org.omg.CORBA.DefinitionKind definitionkind = org.omg.CORBA.DefinitionKindHelper.read(in);
                return definitionkind;
            }
            catch (RemarshalException remarshalexception) { }
            catch (ApplicationException applicationexception)
            {
                String id = applicationexception.getId();
                try
                {
                    applicationexception.getInputStream().close();
                }
                catch (IOException closeError)
                {
                    throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(closeError.toString()).toString());
                }
                throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(id).toString());
            }
            finally
            {
                if (out != null)
                    try
                    {
                        out.close();
                    }
                    catch (IOException closeError)
                    {
                        throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(closeError.toString()).toString());
                    }
                _releaseReply(in);
            }
        }
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_def_kind", _opsClass);
        if (servantobject == null)
            throw new UNKNOWN("local invocations not supported!");
        org.omg.CORBA.StringDefOperations _localservant = (org.omg.CORBA.StringDefOperations)servantobject.servant;
        org.omg.CORBA.DefinitionKind result;
        try
        {
            result = _localservant.def_kind();
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return result;
    }

    /**
     * Lists StringDef first, then the IRObject and IDLType interfaces it inherits, so _is_a checks
     * against any of the three can succeed.
     */
    private String _ids_field[] = {
        "IDL:omg.org/CORBA/StringDef:1.0", "IDL:omg.org/CORBA/IRObject:1.0", "IDL:omg.org/CORBA/IDLType:1.0"
    };
    /**
     * Static fields initialise in source order, so cachedOperationsClass is still null here and
     * loadClass runs exactly once; because the cache field has no initializer of its own, the
     * assigned Class is not reset afterwards.
     */
    public static final Class _opsClass = (_StringDefStub.cachedOperationsClass != null) ? _StringDefStub.cachedOperationsClass : (_StringDefStub.cachedOperationsClass = loadClass("org.omg.CORBA.StringDefOperations"));
    // Operations interface used for local servant invocations, loaded on first use.
    static Class cachedOperationsClass;

    /**
     * Resolves a class by name through Class.forName and rethrows a missing class as
     * NoClassDefFoundError with the original exception kept as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            // The error is thrown during class initialisation of this stub, so a missing
            // operations interface makes the first use of the stub fail rather than any later
            // call.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(notFound);
        }
    }
}
