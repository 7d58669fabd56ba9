/*
 * APC state for one node side. getApcState can reject the side with WrongNodeSide.
 */
package sellatix.cms.model;

/**
 * The APC state of one side of a DWDM node as the UI reads it; DwdmApcModel implements it.
 */
public interface IDwdmApcModel extends IModel {
    public int getApcNodeSide();

    public int getApcState() throws WrongNodeSide;
}
