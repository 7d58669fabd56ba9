package sellatix.cms.model;

/**
 * The model of one STS of a SONET port, as PortModel.getSonetStsModel gives it.
 */
public interface ISonetStsModel {
}
