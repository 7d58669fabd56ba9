/*
 * Holds the persistable cached values for a SONET interface's signal fail and signal degrade BER
 * levels. Each value reads and writes through the owning HoSfSdModel's General reference at this
 * state's index, boxed as a Short. The one-argument constructor links the state to its model under
 * the model type for this class's cookie, while the no-argument form leaves it unlinked with a
 * null node delegate.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.General;

import org.omg.CORBA.UserException;

public class HoSfSdAttrs extends AbstractPersistableModelState {
	private SfBerLevel sfBerLevel;
	private SdBerLevel sdBerLevel;

	class SfBerLevel extends AccessCountPersistableCachedValue {
		public SfBerLevel(NodeModelDelegate d, String name) {
			super(d, name);
		}

		/**
		 * The value must be a Short; it is unboxed for the sonet call at this state's index.
		 */
		protected void setValue(Object value) throws UserException {
			HoSfSdAttrs.this.getSonetRef().setStsTermDeclareSfBerLevel(HoSfSdAttrs.this.getIndex(),
					((Short) value).shortValue());
		}

		protected Object getValue() throws UserException {
			short shelfLevel = HoSfSdAttrs.this.getSonetRef().getStsTermDeclareSfBerLevel(HoSfSdAttrs.this.getIndex());
			return new Short(shelfLevel);
		}

		protected Class getObjectClass() {
			return Short.class;
		}
	}

	class SdBerLevel extends AccessCountPersistableCachedValue {
		public SdBerLevel(NodeModelDelegate d, String name) {
			super(d, name);
		}

		protected void setValue(Object value) throws UserException {
			HoSfSdAttrs.this.getSonetRef().setStsTermDeclareSdBerLevel(HoSfSdAttrs.this.getIndex(),
					((Short) value).shortValue());
		}

		protected Object getValue() throws UserException {
			short shelfLevel = HoSfSdAttrs.this.getSonetRef().getStsTermDeclareSdBerLevel(HoSfSdAttrs.this.getIndex());
			return new Short(shelfLevel);
		}

		protected Class getObjectClass() {
			return Short.class;
		}
	}

	public static int getCookie() {
		// Persist-type cookie; HoSfSdModel returns it from _getPersistType and compares persist
		// types against it to select this state class and its attrs field.
		return 8;
	}

	public HoSfSdAttrs(HoSfSdModel hoSfSdModel) {
		// A null model gives a null delegate, so both cached values are built unbound.
		NodeModelDelegate ndd = (NodeModelDelegate) (hoSfSdModel == null ? null : hoSfSdModel
				.getNodeModel());
		sfBerLevel = new SfBerLevel(ndd, "HoSfSdModel::sfBerLevel");
		sdBerLevel = new SdBerLevel(ndd, "HoSfSdModel::sdBerLevel");
		if (hoSfSdModel != null) {
			_linkModel(hoSfSdModel.getModelType(this), hoSfSdModel);
		}
	}

	public HoSfSdAttrs() {
		this(null);
	}

	private HoSfSdModel getHoSfSdModel() {
		return (HoSfSdModel) getModel();
	}

	General getSonetRef() {
		HoSfSdModel model = getHoSfSdModel();
		// Returns null while no model is linked.
		return model == null ? null : model.getSonetRef();
	}

	SfBerLevel getSfBerLevel() {
		return sfBerLevel;
	}

	SdBerLevel getSdBerLevel() {
		return sdBerLevel;
	}

}
