/*
 * Exposes the user id of the active user info.
 */
package sellatix.cms.model;

/**
 * The active user info model as the model and the UI call it.
 */
public interface IActiveUserInfoModel {
    public String getUserId();
}
