package sellatix.cms.model;

import java.lang.reflect.Field;

/**
 * A maker of the persistable states of a model; PersistableModel implements it.
 */
public interface IModelStateFactory {
    /**
     * The value of one of the model's persisted attribute fields.
     */
    public Object getAttrFieldValue(Field field);
}
