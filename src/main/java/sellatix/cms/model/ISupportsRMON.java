/*
 * Marks a line model that can hand out its RMON statistics model.
 */
package sellatix.cms.model;

/**
 * The supports RMON as the model and the UI call it; DwdmPayloadLineModel, DwdmTrkLineModel,
 * EtherLineModel, FcmrLineModel and GfpLineModel implement it.
 */
public interface ISupportsRMON {
    public IRmonModel getRmonModel();
}
