/*
 * Holds the two persisted cached values of a VT path termination: its signal fail and signal
 * degrade BER levels. Each level is read from and written to the SONET media reference of the
 * linked LoSfSdModel at this state's index. The model is linked in the constructor, and
 * getSonetRef is null until it is. getCookie identifies this state type to the model's persistence
 * code.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.General;

import org.omg.CORBA.UserException;

/**
 * The persisted state of a LoSfSdModel: the signal fail and signal degrade BER levels of the VT
 * path termination.
 */
public class LoSfSdAttrs extends AbstractPersistableModelState {
	private SfBerLevel sfBerLevel;
	private SdBerLevel sdBerLevel;

	/**
	 * The cached signal fail level; setValue casts to Short, so a value of any other type fails
	 * with a ClassCastException.
	 */
	class SfBerLevel extends AccessCountPersistableCachedValue {
		public SfBerLevel(NodeModelDelegate d, String name) {
			super(d, name);
		}

		protected void setValue(Object value) throws UserException {
			LoSfSdAttrs.this.getSonetRef().setVtTermDeclareSfBerLevel(LoSfSdAttrs.this.getIndex(),
					((Short) value).shortValue());
		}

		protected Object getValue() throws UserException {
			// The level is read from the node for this state's index and boxed for the cache.
			short shelfLevel = LoSfSdAttrs.this.getSonetRef().getVtTermDeclareSfBerLevel(LoSfSdAttrs.this.getIndex());
			return new Short(shelfLevel);
		}

		protected Class getObjectClass() {
			return Short.class;
		}
	}

	/**
	 * Works like SfBerLevel, but for the signal degrade level.
	 */
	class SdBerLevel extends AccessCountPersistableCachedValue {
		public SdBerLevel(NodeModelDelegate d, String name) {
			super(d, name);
		}

		protected void setValue(Object value) throws UserException {
			LoSfSdAttrs.this.getSonetRef().setVtTermDeclareSdBerLevel(LoSfSdAttrs.this.getIndex(),
					((Short) value).shortValue());
		}

		protected Object getValue() throws UserException {
			short shelfLevel = LoSfSdAttrs.this.getSonetRef().getVtTermDeclareSdBerLevel(LoSfSdAttrs.this.getIndex());
			return new Short(shelfLevel);
		}

		protected Class getObjectClass() {
			return Short.class;
		}
	}

	public static int getCookie() {
		// This number selects the persisted state type; LoSfSdModel compares persist types against
		// it, so it must stay unique.
		return 9;
	}

	public LoSfSdAttrs(LoSfSdModel loSfSdModel) {
		// With no model the cached values get a null delegate and no link is made; this is the
		// form the no-argument constructor builds.
		NodeModelDelegate ndd = (NodeModelDelegate) (loSfSdModel == null ? null : loSfSdModel
				.getNodeModel());
		// The holder names carry the model's class name rather than this class's.
		sfBerLevel = new SfBerLevel(ndd, "LoSfSdModel::sfBerLevel");
		sdBerLevel = new SdBerLevel(ndd, "LoSfSdModel::sdBerLevel");
		if (loSfSdModel != null) {
			_linkModel(loSfSdModel.getModelType(this), loSfSdModel);
		}
	}

	public LoSfSdAttrs() {
		this(null);
	}

	private LoSfSdModel getLoSfSdModel() {
		return (LoSfSdModel) getModel();
	}

	/**
	 * Returns null while no model is linked, so the cached values cannot reach the node until
	 * then.
	 */
	General getSonetRef() {
		LoSfSdModel model = getLoSfSdModel();
		return model == null ? null : model.getSonetRef();
	}

	SfBerLevel getSfBerLevel() {
		return sfBerLevel;
	}

	SdBerLevel getSdBerLevel() {
		return sdBerLevel;
	}

}
