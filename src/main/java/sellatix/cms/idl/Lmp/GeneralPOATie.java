/*
 * Serves the General CORBA interface by tie delegation. The class extends the GeneralPOA skeleton
 * but holds no logic of its own: each overridden operation passes its arguments unchanged to a
 * GeneralOperations delegate and returns the delegate's result. Exceptions thrown by the delegate,
 * such as xLmpException, pass through unchanged. The delegate can be replaced at any time through
 * the setter. The POA is fixed at construction and only affects which adapter _default_POA
 * reports, and _this narrows the servant's object reference to General through GeneralHelper.
 */
package sellatix.cms.idl.Lmp;

import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public
class GeneralPOATie
	extends GeneralPOA
{
	//
	// Instance variables
	//
	private GeneralOperations _delegate;

	/**
	 * Set only by the two-argument constructor; with the one-argument constructor it stays null
	 * and _default_POA falls back to the inherited result.
	 */
	private POA _poa;
	//
	// Constructors
	//
	public	GeneralPOATie(GeneralOperations delegate)
	{
		// No null check is done here, so a null delegate surfaces later as a NullPointerException
		// on the first forwarded operation.
		_delegate = delegate;
	}

	/**
	 * Pinning a POA here makes implicit activation and _default_POA use it instead of the
	 * inherited default.
	 */
	public	GeneralPOATie(GeneralOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	//
	// _this
	//

    @Override
	public General	_this()
	{
		// Narrows the servant's generic object reference to the General type through
		// GeneralHelper.
		return GeneralHelper.narrow(_this_object());
	}

    @Override
	public General	_this(ORB orb)
	{
		// Same as the no-argument form, but the reference is obtained through the given ORB before
		// narrowing.
		return GeneralHelper.narrow(_this_object(orb));
	}
	//
	// _delegate
	//
	public GeneralOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Swapping the delegate sends all later calls to the new object without reactivating the
	 * servant; calls already running keep the object they fetched.
	 */
	public void _delegate(GeneralOperations delegate)
	{
		_delegate = delegate;
	}
	//
	// _default_POA
	//

    @Override
	public POA _default_POA()
	{
		// A non-null POA from the constructor takes precedence; without one the superclass
		// decides.
		if (_poa != null) {
			return _poa;
		} else {
			return super._default_POA();
		}
	}
	//
	// operations
	//

    @Override
	public sDataLinkResp
	getDataLink(int dlIndex)
	throws
		xLmpException
	{
		// Like every operation below, this is a pure pass-through: the index is not checked here,
		// so range handling and any xLmpException come from the delegate.
		return _delegate.getDataLink(dlIndex);
	}

    @Override
	public int[]
	getTELinks()
	throws
		xLmpException
	{
		return _delegate.getTELinks();
	}

    @Override
	public void
	setControlChannelEx(
		int index,
		sControlChannelAttrsEx attrs
	)
	throws
		xLmpException
	{
		_delegate.setControlChannelEx(index, attrs);
	}

    @Override
	public boolean
	isAllowed()
	{
		// Declares no exception, so the delegate's answer reaches the caller only as the boolean
		// result.
		return _delegate.isAllowed();
	}

    @Override
	public void
	createControlChannelUsingIndex(
		int index,
		sControlChannelAttrs attrs
	)
	throws
		xLmpException
	{
		_delegate.createControlChannelUsingIndex(index, attrs);
	}

    @Override
	public int
	createDataLinkEx(sDataLinkAttrsEx attrs)
	throws
		xWrongInterfaceType,
		xLmpException,
		xNoSuchInterface
	{
		// Besides xLmpException, the delegate may throw xWrongInterfaceType and xNoSuchInterface;
		// createDataLink further down declares the same three.
		return _delegate.createDataLinkEx(attrs);
	}

    @Override
	public sProductConfigResp	getProductConfig()
	throws
		xLmpException
	{
		return _delegate.getProductConfig();
	}

    @Override
	public int
	createDataLink(sDataLinkAttrs const_dl)
	throws
		xWrongInterfaceType,
		xLmpException,
		xNoSuchInterface
	{
		return _delegate.createDataLink(const_dl);
	}

    @Override
	public sTELinkAttrs
	defaultTELinkAttrs()
	{
		return _delegate.defaultTELinkAttrs();
	}

    @Override
	public void
	deleteDataLink(int index)
	throws
		xLmpException
	{
		_delegate.deleteDataLink(index);
	}

    @Override
	public sTELinkResp
	getTELink(int index)
	throws
		xLmpException
	{
		return _delegate.getTELink(index);
	}

    @Override
	public int
	createTELink(sTELinkAttrs const_attrs)
	throws
		xLmpException
	{
		return _delegate.createTELink(const_attrs);
	}

    @Override
	public void
	createTELinkUsingIndex(
		int index,
		sTELinkAttrs const_attrs
	)
	throws
		xLmpException
	{
		_delegate.createTELinkUsingIndex(index, const_attrs);
	}
    
    @Override
	public void deleteControlChannel(int index) throws xLmpException
	{
		_delegate.deleteControlChannel(index);
	}

    @Override
	public sDataLinkAttrs	defaultDataLinkAttrs()
	{
		return _delegate.defaultDataLinkAttrs();
	}

    @Override
	public void
	setDataLinkEx(
		int index,
		sDataLinkAttrsEx attrs
	)
	throws
		xLmpException
	{
		_delegate.setDataLinkEx(index, attrs);
	}
    
    @Override
	public void
	setTELink(
		int index,
		sTELinkAttrs const_attrs
	)
	throws
		xLmpException
	{
		_delegate.setTELink(index, const_attrs);
	}

    @Override
	public void
	setProductConfig(
		sProductConfigAttrs const_attrs
	)
	throws
		xLmpException
	{
		_delegate.setProductConfig(const_attrs);
	}

    @Override
	public sControlChannelResp
	getControlChannel(int index)
	throws
		xLmpException
	{
		return _delegate.getControlChannel(index);
	}

    @Override
	public sControlChannelRespEx
	getControlChannelEx(int index)
	throws
		xLmpException
	{
		return _delegate.getControlChannelEx(index);
	}

    @Override
	public int
	createControlChannel(sControlChannelAttrs const_attrs)
	throws
		xLmpException
	{
		return _delegate.createControlChannel(const_attrs);
	}

    @Override
	public void
	setDataLink(int index, sDataLinkAttrs attrs)
	throws
		xLmpException
	{
		_delegate.setDataLink(index, attrs);
	}

    @Override
	public sDataLinkResp
	getDataLinkUsingIfIndex(int ifIndex)
	throws
		xLmpException
	{
		return _delegate.getDataLinkUsingIfIndex(ifIndex);
	}

    @Override
	public int[]
	getControlChannels()
	throws
		xLmpException
	{
		return _delegate.getControlChannels();
	}

    @Override
	public void deleteTELink(int index) throws xLmpException
	{
		_delegate.deleteTELink(index);
	}

    @Override
	public int
	createControlChannelEx(sControlChannelAttrsEx attrs)
	throws
		xLmpException
	{
		return _delegate.createControlChannelEx(attrs);
	}

    @Override
	public int[]
	getDataLinks()
	throws
		xLmpException
	{
		return _delegate.getDataLinks();
	}

    @Override
	public sDataLinkRespEx
	getDataLinkEx(int index)
	throws
		xLmpException
	{
		return _delegate.getDataLinkEx(index);
	}

    @Override
	public void
	setControlChannel(
		int index,
		sControlChannelAttrs attrs
	)
	throws
		xLmpException
	{
		_delegate.setControlChannel(index, attrs);
	}

    @Override
	public sControlChannelAttrs	defaultControlChannelAttrs()
	{
		return _delegate.defaultControlChannelAttrs();
	}

} // class GeneralPOATie
