package sellatix.cms.fv;

/**
 * A shelf of a node, the root of the entities the functional view lists.
 */
public interface IFvChassisModel extends IFvEntityModel {
}
