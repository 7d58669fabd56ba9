/*
 * Gives the name of a user, as a string.
 */
package sellatix.cms.model;

/**
 * The user info model as the model and the UI call it; UserInfoModel implements it.
 */
public interface IUserInfoModel {
    public String getName();
}
