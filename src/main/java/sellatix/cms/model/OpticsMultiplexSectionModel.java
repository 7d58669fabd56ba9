/*
 * Models an optical multiplex section of a node by adding the actual and expected band to the
 * shared optics line model. Both bands are cached values read from the multiplex reference for
 * this section's index, and only the expected band has a setter. setAttributes seeds both caches
 * from an attribute record, updateLocal refreshes them and dispose releases them, each before the
 * superclass does its own part. The public accessors map CORBA user exceptions onto the model's
 * exception types, with a message looked up through ErrorMsg for any unmatched case.
 */
package sellatix.cms.model;

import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Optics.OpticalMultiplexSection;
import sellatix.cms.idl.Optics.eBand;
import sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributes;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;

import org.omg.CORBA.UserException;

public class OpticsMultiplexSectionModel extends AbstractOpticsLineModel {

	/**
	 * Multiplex reference used by the band holders; it comes from the same repository getter that
	 * supplies the superclass reference.
	 */
	private OpticalMultiplexSection opticalMultiplexSection;
	private ActualBand actBand;
	private ExpectedBand expBand;

	protected OpticsMultiplexSectionModel(NodeModelDelegate node, int index) {
		this(node, index, null);
	}

	public OpticsMultiplexSectionModel(NodeModelDelegate node, int index, sInterface interf) {
		super(node, index, interf, node.getIorRepository().getOpticsMuxRef());
		opticalMultiplexSection = node.getIorRepository().getOpticsMuxRef();
		actBand = new ActualBand(node, "ActualBand");
		expBand = new ExpectedBand(node, "ExpectedBand");
	}

	public void destroy() { super.destroy(); }
	
	public void dispose() {
		actBand.dispose();
		expBand.dispose();
		super.dispose();
	}
	
	protected void updateLocal(long newTime) {
		actBand.update();
		expBand.update();
		super.updateLocal(newTime);
	}
	
	/**
	 * Hands the general part of the record to the superclass and pushes the two bands from the
	 * record into their caches with setValueExternally.
	 */
	public void setAttributes(sOpticalMultiplexSectionAttributes attrib, long modelTime) {
		super.setAttributes(attrib.general, modelTime);
		expBand.setValueExternally(attrib.expectedBand);
		actBand.setValueExternally(attrib.actualBand);
	}
	
	/**
	 * Overrides only getValue, and the model exposes no setter for the actual band.
	 */
	private class ActualBand extends CachedValue {

		private ActualBand(NodeModelDelegate node, String mappingKey) {
			super(node, mappingKey);
		}

		protected Object getValue() throws UserException {
			return opticalMultiplexSection.getActualBand(OpticsMultiplexSectionModel.this.getIndex());
		}

	}

	private class ExpectedBand extends CachedValue {

		private ExpectedBand(NodeModelDelegate node, String mappingKey) {
			super(node, mappingKey);
		}

		protected Object getValue() throws UserException {
			return opticalMultiplexSection.getExpectedBand(OpticsMultiplexSectionModel.this.getIndex());
		}

		/**
		 * The cast expects the eBand passed in by setExpectedBand.
		 */
		protected void setValue(Object value) throws UserException {
			opticalMultiplexSection.setExpectedBand(OpticsMultiplexSectionModel.this.getIndex(), (eBand) value);
		}

	}

	/**
	 * Casts the cached object to eBand. xNoSuchInterface and xWrongInterfaceType are caught ahead
	 * of the general UserException, whose handler passes a looked-up message to doUnknown.
	 */
	public eBand getActualBand() throws NoSuchInterface, WrongInterfaceType {
		try {
			return (eBand) actBand.get();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GETACTUAL_BAND), e);
		}
	}

	public eBand getExpectedBand() throws NoSuchInterface, WrongInterfaceType {
		try {
			return (eBand) expBand.get();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_GETEXPECTED_BAND), e);
		}
	}

	/**
	 * Translates four specific exceptions one to one; any other UserException goes through
	 * doUnknown with the set-expected-band message.
	 */
	public void setExpectedBand(eBand expectedBand) throws NoSuchInterface, WrongInterfaceType, ConfigError, InternalCommError {
		try {
			expBand.set(expectedBand);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (UserException e) {
			throw doUnknown(ErrorMsg.getString(EMC.EID_EXCEPTION_SETEXPECTED_BAND), e);
		}
	}

	public String toString() {
		return "OpticsMultiplexSectionModel"+super.toString();
	}

}
