/*
 * Resolves a name/value pair to one of a node's models. The name must load as a model class under
 * the adapter's model package prefix, and the value is the index. Together they form the instance
 * name that Model looks up.
 */
package sellatix.cms.xml;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.Model;
import sellatix.util.ILocator;
import sellatix.util.INameValue;

/**
 * Finds a model of a node by class name (without package) and index. A model that has not been
 * made yet is not found; the adapter makes it.
 */
public class ModelLocator implements ILocator {

    private final INodeModel node;

    public ModelLocator(INodeModel node) {
        this.node = node;
    }

    /** Whether the name is that of a model class. */
    public boolean handles(String name) {
        try {
            // True for Model itself or any subclass; a name that loads as some other class is not
            // a model name.
            return Model.class.isAssignableFrom(ReflectionUtil.forName(XmlAdapter.MODEL_PKG_PREFIX + name));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * @return the model, or null when it does not exist or the index is not a number
     */
    public Object locate(INameValue nameValue) {
        try {
            // decode also reads hex and octal, so "0x10" and "#10" give 16 and "010" gives 8.
            int idx = Integer.decode(nameValue.getValue()).intValue();
            return Model.getInstance(node, Model.createInstanceName(nameValue.getName(), idx));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
