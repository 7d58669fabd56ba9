/*
 * Client-side proxy for the remote Root object, with one read of its topLevelObjects attribute.
 * Out of process, the call goes as the "_get_topLevelObjects" request and sNamedRefListHelper
 * decodes the reply. When _is_local() is true, the loop is skipped and the RootOperations servant
 * is called directly between _servant_preinvoke and _servant_postinvoke.
 */
package sellatix.cms.idl.Node;

public class _RootStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.Node.Root {
	/**
	 * Repository id returned by _ids, which the ORB checks when testing or narrowing this
	 * reference to an interface.
	 */
	private String[] ids = {"IDL:Node/Root:1.0"};

	public String[] _ids() {
		return ids;
	}

	/**
	 * Expected servant type passed to _servant_preinvoke on the in-process path.
	 */
	public final static Class _opsClass = sellatix.cms.idl.Node.RootOperations.class;

	/*
	 * ** type sNamedRef[]
	 */
	public sNamedRef[] topLevelObjects() {
		// a remarshal request retries the remote call
		while (!_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("_get_topLevelObjects", true);
				_is = _invoke(_os);
				sNamedRef[] _RNV_result = sNamedRefListHelper.read(_is);
				return _RNV_result;
			} catch (org.omg.CORBA.portable.RemarshalException e) {
			} catch (org.omg.CORBA.portable.ApplicationException _exception) {
				// A user exception from the server has no matching type here, so its reply stream
				// is closed and only its repository id is kept in the RuntimeException.
				String _exId = _exception.getId();
				try {
					_exception.getInputStream().close();
				} catch (java.io.IOException ex) {
					throw new RuntimeException("Unexpected exception " + ex.toString());
				}
				throw new RuntimeException("Unexpected exception " + _exId);
			} finally {
				// _os stays null if _request itself threw, so the close is guarded; the reply is
				// handed back to the ORB on every exit from the try.
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_is);
			}
		}
		// A null ServantObject means the ORB will not run this call in process, so UNKNOWN is
		// thrown.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_topLevelObjects", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		RootOperations _self = (RootOperations) _so.servant;
		try {
			return _self.topLevelObjects();
		} finally {
			_servant_postinvoke(_so);
		}
	}
}
