/*
 * Models a Gigabit Ethernet line through two cached values read from the EtherMedia reference at
 * this line's index. CE1000 admin info can also be written; CE1000 line info is only read. The
 * public methods wrap the value objects, turning IDL exceptions into the model's exceptions and
 * sending any other UserException to doUnknown. Loopback goes through the admin struct and link
 * status through the line info. updateLocal refreshes both values and dispose releases both, each
 * before the superclass step.
 */
package sellatix.cms.model;

import sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sCE1000EtherLineInfo;
import sellatix.cms.idl.EtherMedia.xInvalidCardMode;
import sellatix.cms.idl.EtherMedia.xProvisioningError;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.UserException;

public class ML2GigELineModel
  extends ML2EtherLineModel
  implements IAdminLineAccess {

    private CE1000EtherLineAdminInfo ce1000EtherLineAdminInfo;
	private CE1000EtherLineInfo ce1000EtherLineInfo;

    public ML2GigELineModel(
      NodeModelDelegate nmd,
      int index
    ) {
        super(nmd, index, nmd.getChildDebug(ML2GigELineModel.class));
        // Each value object gets the node delegate and its own label string.
        ce1000EtherLineAdminInfo = new CE1000EtherLineAdminInfo(
          nmd,
          "ML2GigELineModel::CE1000EtherLineAdminInfo"
        );
        ce1000EtherLineInfo = new CE1000EtherLineInfo(
          nmd,
          "ML2GigELineModel::CE1000EtherLineInfo"
        );
    }

	// implementation

	private class CE1000EtherLineAdminInfo
	  extends CachedValue {

        public CE1000EtherLineAdminInfo(
          NodeModelDelegate nmd,
          String n
        ) {
            super(nmd, n);
        }

        protected void setValue(Object o) throws
          UserException {
            // Throws ClassCastException unless given an sCE1000EtherLineAdminInfo.
            ML2GigELineModel.this.getEtherMediaRef().setCE1000EtherLineAdminInfo(
              ML2GigELineModel.this.getIndex(),
              (sCE1000EtherLineAdminInfo)o
            );
        }

        protected Object getValue() throws
          UserException {
            return ML2GigELineModel.this.getEtherMediaRef().getCE1000EtherLineAdminInfo(
              ML2GigELineModel.this.getIndex()
            );
        }

        protected Object cloneValue() {

            sCE1000EtherLineAdminInfo v = (sCE1000EtherLineAdminInfo)value;

            // Copies the seven fields of the held struct into a new one, so assigning a field of
            // the copy leaves the held struct unchanged.
            sCE1000EtherLineAdminInfo vc =
              new sCE1000EtherLineAdminInfo(
                v.flowControl,
                v.negotiation,
                v.maxFrameSize,
                v.lowWaterMark,
                v.highWaterMark,
                v.loopback,
                v.liTimer
              )
              ;

            return vc;

        }

        public Object outer() { return ML2GigELineModel.this; }

	}

	/**
	 * Cached like the admin info but read only, since it defines no setValue.
	 */
	private class CE1000EtherLineInfo
	  extends CachedValue {

        public CE1000EtherLineInfo(
          NodeModelDelegate nmd,
          String n
        ) {
            super(nmd, n);
        }

        protected Object getValue() throws
          UserException {
            return ML2GigELineModel.this.getEtherMediaRef().getCE1000EtherLineInfo(
              ML2GigELineModel.this.getIndex()
            );

        }

        public Object outer() { return ML2GigELineModel.this; }

	}

    // public interface methods

    public void setGigELineAdminInfo(
      sCE1000EtherLineAdminInfo ai
    ) throws
      NoSuchInterface,
      WrongInterfaceType,
      InvalidState,
      ProvisionError,
	  InvalidCardMode {

        if (db.on()) {
            db.println("ML2GigELineModel::setGigELineAdminInfo");
        }

        try {
            // The specific catches precede the UserException catch, as Java requires. Both
            // provisioning exception types are handled: xProvisionError becomes EMCProvisionError
            // with the node's platform, and xProvisioningError becomes ProvisionError.
            ce1000EtherLineAdminInfo.set(ai);
        }
        catch(xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        }
        catch(xWrongInterfaceType xwit) {
            throw new WrongInterfaceType(xwit);
        }
        catch(xInvalidState xis) {
            throw new InvalidState(xis);
        }
		catch(xInvalidCardMode e) {
			throw new InvalidCardMode(e);
		}
		catch(xProvisionError e) {
			throw new EMCProvisionError(e, node.getPlatform());
        }
        catch(xProvisioningError xpe) {
            throw new ProvisionError(xpe);
        }
        catch(UserException e) {
            throw doUnknown("setGigELineAdminInfo", e);
        }

    }

    public sCE1000EtherLineAdminInfo getGigELineAdminInfo() throws
      NoSuchInterface,
      WrongInterfaceType,
      InvalidCardMode
	{

        if (db.on()) {
            db.println("ML2GigELineModel::getGigELineAdminInfo");
        }

        try {
            return (sCE1000EtherLineAdminInfo)ce1000EtherLineAdminInfo.get();
        }
        catch(xNoSuchInterface xnsi) {
			// Read failures are printed to standard error and rethrown as the model's exceptions.
			xnsi.printStackTrace();
            throw new NoSuchInterface(xnsi);
        }
        catch(xWrongInterfaceType xwit) {
			xwit.printStackTrace();
            throw new WrongInterfaceType(xwit);
        }
		catch(xInvalidCardMode e) {
			e.printStackTrace();
			throw new InvalidCardMode(e);
		}
        catch(UserException e) {
			e.printStackTrace();
            throw doUnknown("getGigELineAdminInfo", e);
        }

    }

    public sCE1000EtherLineInfo getGigELineInfo() throws
      NoSuchInterface,
      WrongInterfaceType {

        if (db.on()) {
            db.println("ML2GigELineModel::getGigELineInfo");
        }

        try {
            return (sCE1000EtherLineInfo)ce1000EtherLineInfo.get();
        }
        catch(xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        }
        catch(xWrongInterfaceType xwit) {
            throw new WrongInterfaceType(xwit);
        }
        catch(UserException e) {
            throw doUnknown("getGigELineInfo", e);
        }

    }

    // public interface overrides

    public int getLoopbackAsInt() {

        int  l = 0;

        try {
            // Returns 0 when the admin read throws, so any failure reads as the value 0.
            l = getGigELineAdminInfo().loopback.value();
        }
        catch(Exception e) {
            if (db.on()) {
                db.printStackTrace(e);
            }
        }

        return l;

    }

	public eLoopback getLoopback()
	  throws 
		NoSuchInterface,
		WrongInterfaceType,
		InvalidCardMode {

		return getGigELineAdminInfo().loopback;

	}

	public void setLoopback(eLoopback l) throws
	  NoSuchInterface,
	  WrongInterfaceType,
	  InvalidState,
	  ProvisionError,
	  InvalidCardMode {

		sCE1000EtherLineAdminInfo sai = getGigELineAdminInfo();

		// Only loopback changes; the other six fields go back with the values just read, so
		// maxFrameSize, for example, is rewritten unchanged.
		sai.loopback = l;

		setGigELineAdminInfo(sai);

	}

    public boolean getLinkStatus() throws
      NoSuchInterface,
      WrongInterfaceType {
        // Fetches the line info on each call and reports linkUp; read exceptions propagate to the
        // caller.
        return getGigELineInfo().linkUp;
    }

	protected void updateLocal(
	  long now
	) {
		// Refreshes both values before the superclass update runs.
		ce1000EtherLineAdminInfo.update();
		ce1000EtherLineInfo.update();
		super.updateLocal(now);
	}

	public void dispose() {
		// Releases both values before the superclass dispose runs.
		ce1000EtherLineAdminInfo.dispose();
		ce1000EtherLineInfo.dispose();
		super.dispose();
	}

	public void destroy() {
		super.destroy();
	}

}
