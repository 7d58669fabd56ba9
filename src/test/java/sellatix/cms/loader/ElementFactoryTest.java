/*
 * Checks ElementFactory with class loaders supplied by overriding findClassLoader. One test uses a
 * loader that answers the name sellatix.cms.loader.NodeFactory with OlderNodeFactory, whose models
 * deny the FTG feature through a dynamic proxy. It expects the factory to wrap such a model in
 * OldNodeModelDelegateAdapter. The other two check the factory's loader cache: a loader is kept
 * per version and element type, reused on a repeated lookup, and replaced after removeClassLoader.
 */
package sellatix.cms.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

import sellatix.cms.model.Feature;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModel;
import sellatix.cms.model.ftg.OldNodeModelDelegateAdapter;
import sellatix.cms.ui.UiToolkit;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

/**
 * The element factory's rule for element code of an older release: a node model that does not
 * provide the FTG feature is wrapped in the FTG adapter, through which the client's node model then
 * answers.
 */
public class ElementFactoryTest {
    /** The node factory of an older release's element loader: its node models know no FTG feature. */
    public static class OlderNodeFactory extends NodeFactory {
        public INodeModel createNodeModel(INodeModel rootNode, KDebug debug, String neid, int timeout) {
            // Makes the real model first, then wraps it in a proxy that implements only
            // INodeModel, so the proxy is not a NodeModel.
            final INodeModel model = super.createNodeModel(rootNode, debug, neid, timeout);
            return (INodeModel) Proxy.newProxyInstance(INodeModel.class.getClassLoader(),
                new Class[] { INodeModel.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                        // Only provides(FTG) is changed; every other call, including provides for
                        // any other feature, goes to the real model.
                        if (m.getName().equals("provides") && Feature.FTG.equals(args[0])) {
                            return Boolean.FALSE;
                        }
                        try {
                            return m.invoke(model, args);
                        } catch (InvocationTargetException e) {
                            // Rethrows the model's own exception rather than the reflection
                            // wrapper, so callers see what the model threw.
                            throw e.getCause();
                        }
                    }
                });
        }
    }

    @Test
    public void wrapsTheModelOfAnOlderReleaseInTheFtgAdapter() throws Exception {
        // The element loader of the older release holds its own node factory under the usual name
        final ClassLoader olderRelease = new ClassLoader(getClass().getClassLoader()) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Every other name goes to the parent loader, so the factory still reaches the
                // test's other classes.
                return name.equals("sellatix.cms.loader.NodeFactory") ? OlderNodeFactory.class
                    : super.loadClass(name, resolve);
            }
        };
        // The parent is static and shared between tests; clearing it keeps a value left by another
        // test out of this lookup.
        ElementFactory.setParent(null);
        ElementFactory factory = new ElementFactory() {
            protected ClassLoader findClassLoader(String address, String neType) {
                return olderRelease;
            }
        };
        SDebug db = new SDebug("ElementFactoryTest");
        NodeModel node = new NodeModel(db, "15454", "operator", "Secret-1", UiToolkit.instance(), null);

        // The older release's loader is used, so the model comes from OlderNodeFactory and denies
        // FTG.
        INodeModel made = factory.createNodeModel(node, db, "127.0.0.1", "15454", 0);
        assertTrue(made instanceof OldNodeModelDelegateAdapter);
        node.setDelegate(made);
        // Through the adapter the node answers FTG as provided, while other features still reach
        // the model.
        assertTrue(node.provides(Feature.FTG));
        assertTrue(node.provides(Feature.SECURITY_POLICY));
    }

    /** An element factory whose every element loader lookup gives a new loader. */
    private static ElementFactory freshLoaders() {
        return new ElementFactory() {
            protected ClassLoader findClassLoader(String address, String neType) {
                // A new loader on every call, so sameness in the tests can only come from the
                // factory's own cache.
                return new ClassLoader(getClass().getClassLoader()) { };
            }
        };
    }

    @Test
    public void keepsTheLoadersOfTwoElementTypesOfOneVersionApart() throws Exception {
        ElementFactory factory = freshLoaders();
        ClassLoader first = factory.getClassLoader(null, "04.10-001", "typeA");
        ClassLoader other = factory.getClassLoader(null, "04.10-001", "typeB");
        assertNotSame(first, other);
        // Repeating the typeA lookup gives back the cached loader instead of a new one from
        // findClassLoader.
        assertSame(first, factory.getClassLoader(null, "04.10-001", "typeA"));
    }

    @Test
    public void looksUpANewLoaderOnceTheOldOneIsRemoved() throws Exception {
        ElementFactory.setParent(null);
        ElementFactory factory = freshLoaders();
        ClassLoader removed = factory.getClassLoader(null, "04.20-002", "typeA");
        factory.removeClassLoader(removed);
        // Once removed, the loader is no longer cached, so findClassLoader runs again and yields a
        // different one.
        assertNotSame(removed, factory.getClassLoader(null, "04.20-002", "typeA"));
    }
}
