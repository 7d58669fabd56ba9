/*
 * Holds two locators for one node, each built by its create method, and picks one per name. Model
 * class names go to the model locator, and every other name goes to a reflective getter lookup.
 * Calling a create method again replaces the earlier locator.
 */
package sellatix.cms.xml;

import sellatix.cms.model.INodeModel;
import sellatix.util.ILocator;
import sellatix.util.INameValue;

import java.lang.reflect.Method;

/**
 * Gives the locator that finds what an XML command names: the models of the node, found by the
 * model locator, and the other data the node presents, found through the node's getter of that
 * name ("AlarmStore" through getAlarmStore()).
 */
public class LocatorFactory {

    private ModelLocator modelLocator;
    private ILocator presDataLocator;

    public void createModelLocator(INodeModel node) {
        modelLocator = new ModelLocator(node);
    }

    public void createPresDataLocator(final INodeModel node) {
        presDataLocator = new ILocator() {
            public Object locate(INameValue nameValue) {
                try {
                    // getMethod sees only public getters without parameters, inherited ones
                    // included.
                    Method getter = node.getClass().getMethod("get" + nameValue.getName());
                    return getter.invoke(node);
                } catch (Exception e) {
                    return null;
                }
            }
        };
    }

    /**
     * The model locator for model class names, otherwise the presentation data locator; null
     * when the one needed has not been created.
     */
    public ILocator lookup(INameValue nameValue) {
        if (modelLocator != null && modelLocator.handles(nameValue.getName())) return modelLocator;
        return presDataLocator;
    }
}
