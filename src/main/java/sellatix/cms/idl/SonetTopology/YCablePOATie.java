/*
 * Lets a POA serve the YCable interface from any object implementing YCableOperations, by
 * forwarding each operation unchanged to that delegate. Return values and declared exceptions pass
 * straight back to the caller. The POA is optional: one can be supplied at construction, and
 * otherwise the inherited default is used. The delegate can be swapped after construction.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class YCablePOATie extends YCablePOA
{
    /**
     * Receives each forwarded call; replacing it through _delegate(YCableOperations) makes every
     * later call reach the new object.
     */
    private YCableOperations _delegate;

    /**
     * Stays null with the one-argument constructor, which makes _default_POA fall back to the
     * inherited POA.
     */
    private POA _poa;
    public YCablePOATie(YCableOperations delegate)
    {
        this._delegate = delegate;
    }
    public YCablePOATie(YCableOperations delegate, POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    /**
     * Narrows the object reference for this servant to YCable; the ORB overload obtains the
     * reference through the given ORB instead.
     */
    @Override
    public sellatix.cms.idl.SonetTopology.YCable _this()
    {
        return YCableHelper.narrow(_this_object());
    }
    @Override
    public sellatix.cms.idl.SonetTopology.YCable _this(ORB orb)
    {
        return YCableHelper.narrow(_this_object(orb));
    }
    public YCableOperations _delegate()
    {
        return this._delegate;
    }
    public void _delegate(YCableOperations delegate)
    {
        this._delegate = delegate;
    }
    @Override
    public POA _default_POA()
    {
        // A POA given at construction always takes precedence over the inherited default.
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

	public void protectionOp(eProtectionOp newCmd) {
		_delegate.protectionOp(newCmd);
	}

	public eElementType type() {
		return _delegate.type();
	}

	public String name() {
		return _delegate.name();
	}

	public void setBidirectional(boolean enable) throws xProvisionError {
		_delegate.setBidirectional(enable);
	}

	public void setReversion(sRevertiveBehavior reversionBehavior) {
		_delegate.setReversion(reversionBehavior);
	}

	public eProtectionOp protectionOp() {
		return _delegate.protectionOp();
	}

	public void setProtectionOp(eProtectionOp newCmd)
			throws xInternalCommError, xInvalidProtectionOp {
		_delegate.setProtectionOp(newCmd);
	}

	public void destroy() throws xBusy, xProvisionError {
		_delegate.destroy();
	}

	public sYCableProvision provision() {
		return _delegate.provision();
	}

	public void name(String val) {
		_delegate.name(val);
	}

}
