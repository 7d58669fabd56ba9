/*
 * One end of a high-order server trail, identified by its link id.
 */
package sellatix.cms.model;

/**
 * The ho server trail end as the model and the UI call it; HoServerTrailEnd implements it.
 */
public interface IHoServerTrailEnd {
    public IServerTrailLinkId getServerTrailLinkId();
}
