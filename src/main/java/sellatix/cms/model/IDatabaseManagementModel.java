/*
 * A database management model whose only added operation stores the user's selection as an int
 * array.
 */
package sellatix.cms.model;

/**
 * The database management model as the model and the UI call it; DatabaseManagementModel
 * implements it.
 */
public interface IDatabaseManagementModel extends IModel {
    public void setUserSelection(int[] array);
}
