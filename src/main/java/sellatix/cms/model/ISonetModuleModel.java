/*
 * Changes the equipment type of a SONET card to the given code.
 */
package sellatix.cms.model;

/**
 * The sonet module model as the model and the UI call it.
 */
public interface ISonetModuleModel {
    public void changeEqType(int eqType);
}
