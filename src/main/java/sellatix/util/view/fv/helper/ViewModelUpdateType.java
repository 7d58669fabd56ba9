/*
 * Three constants copied from ModelUpdateType, so that observers of the functional view can
 * compare an update argument with == against the client's own. The private constructor keeps the
 * class from being instantiated.
 */
package sellatix.util.view.fv.helper;

import sellatix.cms.model.ModelUpdateType;

/**
 * What a model of the functional view tells its observers: the same shared Integers as the
 * client's models send, so that they may be compared with ==.
 */
public class ViewModelUpdateType {

    public static final Integer DELETED = ModelUpdateType.DELETED;
    public static final Integer CHANGED = ModelUpdateType.CHANGED;
    public static final Integer ADDED = ModelUpdateType.ADDED;

    private ViewModelUpdateType() {
    }
}
