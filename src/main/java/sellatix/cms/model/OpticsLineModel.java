/*
 * Models one optics line of a node by adding a Raman gain and tilt reading and the Ctdcu and Ftdcu
 * compensation settings to the shared optics line model. The Raman reading comes from the line
 * reference through a non-cached holder. The two compensation settings sit in cached values that
 * read and write through the optics channel reference for this line's index. The public getters
 * and setters wrap these holders and turn CORBA user exceptions into the model's own exception
 * types, while updateLocal and dispose refresh and release the two cached values before handing on
 * to the superclass.
 */
package sellatix.cms.model;

import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.Optics.eCtdcu_comp;
import sellatix.cms.idl.Optics.eFtdcu_comp;
import sellatix.cms.idl.Optics.sGeneralOpticsAttributes;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.Optics.xProvisioningError;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.UserException;

public class OpticsLineModel extends AbstractOpticsLineModel {

	/**
	 * Holds a two-element array with the tilt at index 0 and the gain at index 1; it is created in
	 * init.
	 */
	private RamanPostInstallationParams postInstallParam;
	private CardCTdcuCompensationValue cTdcuCompensationValue;
	private CardFTdcuCompensationValue fTdcuCompensationValue;

	/**
	 * Cached value under the given mapping key: writes go through setCTdcuCfg and reads through
	 * getTdcuCfg, both for this line's index.
	 */
	private class CardCTdcuCompensationValue extends CachedValue {

		public CardCTdcuCompensationValue(NodeModelDelegate node, String mappingKey) {
			super(node, mappingKey);
		}

		protected void setValue(Object value) throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
			// The cast fails with ClassCastException for anything but an eCtdcu_comp; the public
			// setter only ever passes that type.
			eCtdcu_comp ctdcuInt = (eCtdcu_comp) value;
			node.getIorRepository().getOpticsChannelRef().setCTdcuCfg(OpticsLineModel.this.getIndex(), ctdcuInt);
		}

		protected Object getValue() throws xFeatureUnsupported, xNoSuchInterface {
			// The outer getter expects this result to be an Integer, which it maps through
			// eCtdcu_comp.from_int.
			return node.getIorRepository().getOpticsChannelRef().getTdcuCfg(OpticsLineModel.this.getIndex());
		}

	}
	
	/**
	 * Follows the same pattern as the Ctdcu holder but writes with setFTdcuCfg; the outer getter
	 * maps the result with eFtdcu_comp.from_int.
	 */
	private class CardFTdcuCompensationValue extends CachedValue {

		public CardFTdcuCompensationValue(NodeModelDelegate node, String mappingKey) {
			super(node, mappingKey);
		}

		protected void setValue(Object value) throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
			eFtdcu_comp ctdcuInt = (eFtdcu_comp) value;
			node.getIorRepository().getOpticsChannelRef().setFTdcuCfg(OpticsLineModel.this.getIndex(), ctdcuInt);
		}

		protected Object getValue() throws xFeatureUnsupported, xNoSuchInterface {
			return node.getIorRepository().getOpticsChannelRef().getTdcuCfg(OpticsLineModel.this.getIndex());
		}

	}

	/**
	 * Delegates with a null interface record.
	 */
	public OpticsLineModel(NodeModelDelegate node, int index) {
		this(node, index, null);
	}

	public OpticsLineModel(NodeModelDelegate node, int index, sInterface interf) {
		super(node, index, interf, node.getIorRepository().getOpticsLineRef());
		init();
		cTdcuCompensationValue = new CardCTdcuCompensationValue(node, "CardCtdcuCompensationValue");
		fTdcuCompensationValue = new CardFTdcuCompensationValue(node, "CardFtdcuCompensationValue");
	}

	private void init() {
		postInstallParam = new RamanPostInstallationParams(node, "RamanPostInstallParam");
	}

	/**
	 * Reads element 1 of the array built by RamanPostInstallationParams.getValue; a raw gain of 35
	 * yields 3.5.
	 */
	public double getActualGain() throws AbstractCmsIOException, UserException {
		return ((double[]) postInstallParam.get())[1];
	}
	public double getActualTilt() throws AbstractCmsIOException, UserException {
		return ((double[]) postInstallParam.get())[0];
	}
	/**
	 * The specific CORBA exceptions must be caught before UserException, since Java requires
	 * subclasses first. Any other user exception is rethrown as whatever doUnknown returns for
	 * this method's name.
	 */
	public void setCTdcuCompensationValue(eCtdcu_comp cTdcuCompensatuinValue) throws FeatureUnsupported, EMCProvisionError, NoSuchInterface {
		try {
			cTdcuCompensationValue.set(cTdcuCompensatuinValue);
		} catch (xFeatureUnsupported e) {
			throw new FeatureUnsupported(e);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xProvisioningError e) {
			throw new EMCProvisionError(e);
		} catch (UserException e) {
			throw doUnknown("setCTdcuCompensationValue", e);
		}
	}

	public void setFTdcuCompensationValue(eFtdcu_comp fTdcuCompensatuinValue) throws FeatureUnsupported, EMCProvisionError, NoSuchInterface {
		try {
			fTdcuCompensationValue.set(fTdcuCompensatuinValue);
		} catch (xFeatureUnsupported e) {
			throw new FeatureUnsupported(e);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xProvisioningError e) {
			throw new EMCProvisionError(e);
		} catch (UserException e) {
			throw doUnknown("setFTdcuCompensationValue", e);
		}
	}

	public eCtdcu_comp getCTdcuCompensationValue() throws FeatureUnsupported, NoSuchInterface {
		try {
			// The cached object is unboxed from Integer and mapped with from_int, which rejects a
			// number that has no matching enum member.
			return eCtdcu_comp.from_int(((Integer) cTdcuCompensationValue.get()).intValue());
		} catch (xFeatureUnsupported e) {
			throw new FeatureUnsupported(e);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (UserException e) {
			throw doUnknown("getCTdcuCompensationValue", e);
		}
	}

	public eFtdcu_comp getFTdcuCompensationValue() throws FeatureUnsupported, NoSuchInterface {
		try {
			return eFtdcu_comp.from_int(((Integer) fTdcuCompensationValue.get()).intValue());
		} catch (xFeatureUnsupported e) {
			throw new FeatureUnsupported(e);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (UserException e) {
			throw doUnknown("getFTdcuCompensationValue", e);
		}
	}
	
	/**
	 * Fills two IntHolder out-parameters in one getRamanGainTiltObt call for this line's index,
	 * then scales both to doubles.
	 */
	private class RamanPostInstallationParams extends NonCachedValue {

		public RamanPostInstallationParams(NodeModelDelegate node, String mappingKey) {
			super(node, mappingKey);
		}

		protected Object getValue() throws UserException {
			// raw values are in tenths; index 0 holds the tilt, index 1 the gain
			double[] doub = new double[2];
			IntHolder vtq = new IntHolder();
			IntHolder vtt = new IntHolder();
			OpticsLineModel.this.ifReference.getRamanGainTiltObt(OpticsLineModel.this.getIndex(), vtq, vtt);
			// Dividing as a double keeps the fraction, so a raw tilt of -12 becomes -1.2 instead
			// of the integer -1.
			doub[0] = ((double)vtt.value) / 10;
			doub[1] = ((double)vtq.value) / 10;
			return doub;
		}

	}

	public void setAttributes(sGeneralOpticsAttributes attrib, long modelTime) {
		super.setAttributes(attrib, modelTime);
	}
	
	/**
	 * Releases both cached compensation values before the superclass teardown runs.
	 */
	public void dispose() {
		cTdcuCompensationValue.dispose();
		fTdcuCompensationValue.dispose();
		super.dispose();
	}
	
	/**
	 * Refreshes both cached compensation values, then lets the superclass run its own update with
	 * the new time.
	 */
	protected void updateLocal(long newTime) {
		cTdcuCompensationValue.update();
		fTdcuCompensationValue.update();
		super.updateLocal(newTime);
	}

	public String toString() {
		return "OpticsLineModel"+super.toString();
	}

}
