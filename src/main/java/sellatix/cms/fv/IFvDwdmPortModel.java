package sellatix.cms.fv;

/**
 * A DWDM trunk port of a transponder card.
 */
public interface IFvDwdmPortModel extends IFvPortModel {
}
