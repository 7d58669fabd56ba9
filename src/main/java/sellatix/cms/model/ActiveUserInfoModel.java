/*
 * Copies one sActiveUserInfo from the node into plain fields when it is built, turning the session
 * type enum into its int value. The getters then return those copies, so later changes to the
 * struct's fields do not reach this model.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Security.sActiveUserInfo;

/**
 * A user logged on to the node: the user's id, the session and its type (the value of
 * eSessionType).
 */
public class ActiveUserInfoModel implements IActiveUserInfoModel {

    private String userId;
    private int sessionId;
    private int sessionType;

    public ActiveUserInfoModel(NodeModelDelegate node, sActiveUserInfo info) {
        userId = info.userId;
        sessionId = info.sessionId;
        sessionType = info.sessionType.value();
    }

    public String getUserId() {
        return userId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }
}
