/*
 * Models a Fast Ethernet line through two values read from the EtherMedia reference at this line's
 * index. Mapper admin info is cached and writable; line info is read only. The public getters and
 * setter wrap the value objects' get and set, turning the IDL exceptions into the model's own
 * exceptions and sending any other UserException to doUnknown. Loopback reads and writes go
 * through the admin struct, and link status through the line info. updateLocal refreshes both
 * values and dispose releases both, each before the superclass step.
 */
package sellatix.cms.model;

import sellatix.cms.idl.EtherMedia.sML2EtherLineInfo;
import sellatix.cms.idl.EtherMedia.sML2MapperEtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.xInvalidCardMode;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.UserException;

public class ML2FastELineModel
  extends ML2EtherLineModel
  implements IAdminLineAccess {

	private ML2MapperEtherLineAdminInfo ml2MapperEtherLineAdminInfo;
	private ML2EtherLineInfo ml2EtherLineInfo;

    public ML2FastELineModel(
      NodeModelDelegate nmd,
      int index
    ) {
        super(nmd, index, nmd.getChildDebug(ML2FastELineModel.class));

        ml2MapperEtherLineAdminInfo = new ML2MapperEtherLineAdminInfo(
          nmd,
          "ML2FastELineModel::ML2MapperEtherLineAdminInfo"
        );

        ml2EtherLineInfo = new ML2EtherLineInfo(
          nmd,
          "ML2FastELineModel::ML2EtherLineInfo"
        );

    }

	/**
	 * Reads and writes the admin struct for this line's index through getEtherMediaRef. cloneValue
	 * yields a separate struct holding the same field values.
	 */
	private class ML2MapperEtherLineAdminInfo
	  extends CachedValue {

        public ML2MapperEtherLineAdminInfo(
          NodeModelDelegate nmd,
          String n
        ) {
            super(nmd, n);
        }

        protected void setValue(Object o) throws
          UserException {

            // Throws ClassCastException if handed anything other than an
            // sML2MapperEtherLineAdminInfo.
            ML2FastELineModel.this.getEtherMediaRef().setML2MapperEtherLineAdminInfo(
              ML2FastELineModel.this.getIndex(),
              (sML2MapperEtherLineAdminInfo)o
            );
        }

        protected Object getValue() throws
          UserException {

            return ML2FastELineModel.this.getEtherMediaRef().getML2MapperEtherLineAdminInfo(
              ML2FastELineModel.this.getIndex()
            );

        }

        protected Object cloneValue() {

            sML2MapperEtherLineAdminInfo v = (sML2MapperEtherLineAdminInfo)value;

            // Builds a new struct from the eight fields of the held value, so assigning a field of
            // the copy leaves the held struct unchanged.
            sML2MapperEtherLineAdminInfo vc = new sML2MapperEtherLineAdminInfo(
              v.linkSpeed,
              v.linkDuplex,
              v.flowControlEnabled,
              v.loopback,
              v.vlanCosThreshold,
              v.ipTosThreshold,
              v.autoNegotiateEnabled,
              v.liTimer
            );

            return vc;

        }

        public Object outer() { return ML2FastELineModel.this; }

	}

	/**
	 * Read only: it defines getValue but neither setValue nor cloneValue.
	 */
	private class ML2EtherLineInfo
	  extends NonCachedValue {

        public ML2EtherLineInfo(
          NodeModelDelegate nmd,
          String n
        ) {
            super(nmd, n);
        }

        protected Object getValue() throws
          UserException {
            return ML2FastELineModel.this.getEtherMediaRef().getML2EtherLineInfo(
              ML2FastELineModel.this.getIndex()
            );

        }

        public Object outer() { return ML2FastELineModel.this; }

	}

	// public interface

    public void setML2MapperEtherLineAdminInfo(
      sML2MapperEtherLineAdminInfo ai
    ) throws
      NoSuchInterface,
      WrongInterfaceType,
	  InvalidState,
	  EMCProvisionError,
	  InvalidCardMode {

        if (db.on()) {
            db.println("ML2FastELineModel::setML2MapperEtherLineAdminInfo");
        }

        try {
            // The specific catches must come before the UserException catch, because Java rejects
            // a subclass catch placed after its superclass. Only exceptions none of them match
            // reach doUnknown.
            ml2MapperEtherLineAdminInfo.set(ai);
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
		catch (xInvalidCardMode e) {
			throw new InvalidCardMode(e);
		}
		catch(xProvisionError e) {
			// Provision errors are wrapped together with the node's platform.
			throw new EMCProvisionError(e, node.getPlatform());
		}
        catch(UserException e) {
            throw doUnknown("setML2MapperEtherLineAdminInfo", e);
        }

    }

    public sML2MapperEtherLineAdminInfo getML2MapperEtherLineAdminInfo() throws
      NoSuchInterface,
      WrongInterfaceType,
      InvalidCardMode {

        if (db.on()) {
            db.println("ML2FastELineModel::getML2MapperEtherLineAdminInfo");
        }

        try {
            return (sML2MapperEtherLineAdminInfo)ml2MapperEtherLineAdminInfo.get();
        }
        catch(xNoSuchInterface xnsi) {
			// Read failures are printed to standard error before being rethrown as the model's
			// exceptions.
			xnsi.printStackTrace();
            throw new NoSuchInterface(xnsi);
        }
        catch(xWrongInterfaceType xwit) {
			xwit.printStackTrace();
            throw new WrongInterfaceType(xwit);
        }
		catch (xInvalidCardMode e) {
			e.printStackTrace();
			throw new InvalidCardMode(e);
		}
        catch(UserException e) {
			e.printStackTrace();
            throw doUnknown("getML2MapperEtherLineAdminInfo", e);
        }

    }

    public sML2EtherLineInfo getML2EtherLineInfo() throws
      NoSuchInterface,
      WrongInterfaceType {

        if (db.on()) {
            db.println("ML2FastELineModel::getML2EtherLineInfo");
        }

        try {
            return (sML2EtherLineInfo)ml2EtherLineInfo.get();
        }
        catch(xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        }
        catch(xWrongInterfaceType xwit) {
            throw new WrongInterfaceType(xwit);
        }
        catch(UserException e) {
            throw doUnknown("getML2EtherLineInfo", e);
        }

    }

    // public interface overrides

    public int getLoopbackAsInt() {

        // Stays 0 if fetching the admin info throws, so any failure reads as the value 0.
        int  l = 0;

        try {
            l = getML2MapperEtherLineAdminInfo().loopback.value();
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

		return getML2MapperEtherLineAdminInfo().loopback;

	}

	public void setLoopback(eLoopback l) throws
	  NoSuchInterface,
	  WrongInterfaceType,
	  InvalidState,
	  ProvisionError,
	  InvalidCardMode {

		// fetch/set
		sML2MapperEtherLineAdminInfo sai =
		  getML2MapperEtherLineAdminInfo();

		// Writes back the whole fetched struct with only loopback changed, so the other seven
		// admin fields go back with the values just read.
		sai.loopback = l;

		setML2MapperEtherLineAdminInfo(sai);

	}

    public boolean getLinkStatus() throws
      NoSuchInterface,
      WrongInterfaceType {
        // Reads the line info and reports its linkUp flag; exceptions from the read propagate to
        // the caller.
        return getML2EtherLineInfo().linkUp;
    }

	// internal methods

	protected void updateLocal(long now) {
		// Refreshes both values before the superclass update runs.
		ml2MapperEtherLineAdminInfo.update();
		ml2EtherLineInfo.update();
		super.updateLocal(now);
	}

	// dispose stuff

	public void dispose() {
		// Releases both value objects before the superclass disposes the rest.
		ml2MapperEtherLineAdminInfo.dispose();
		ml2EtherLineInfo.dispose();
		super.dispose();
	}

	public void destroy() {
		super.destroy();
	}

}
