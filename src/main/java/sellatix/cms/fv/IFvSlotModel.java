package sellatix.cms.fv;

/**
 * A slot of a shelf; its children are the cards it holds.
 */
public interface IFvSlotModel extends IFvEntityModel {
}
