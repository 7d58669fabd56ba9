/*
 * Keeps one lazily created channel for the functional views, hung under the debug manager's root
 * unless init moves it under another root. addChild makes channels below whichever instance it is
 * called on.
 */
package sellatix.util.view.fv.helper;

import sellatix.util.DebugManager;
import sellatix.util.IFvDebug;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

/**
 * The debug channel of the functional views; each of their parts logs on a child channel of it.
 */
public class FunctDebug extends SDebug implements IFvDebug {

    private static FunctDebug instance;

    private final KDebug root;

    private FunctDebug(KDebug root) {
        super(root, "FunctionalView");
        this.root = root;
    }

    /**
     * Synchronized on the class, so two first callers cannot create two instances.
     */
    public static synchronized FunctDebug instance() {
        if (instance == null) {
            instance = new FunctDebug(DebugManager.instance().getRoot());
        }
        return instance;
    }

    /**
     * Puts the channel under the given root; the children made afterwards go under it too.
     */
    public void init(KDebug root) {
        synchronized (FunctDebug.class) {
            // Compared by identity. Passing the current root again keeps the instance and its
            // children. Another root replaces the instance, and channels made before stay under
            // the old one.
            if (instance.root != root) {
                instance = new FunctDebug(root);
            }
        }
    }

    /**
     * A new child channel of that name; help tells what it dumps and is not kept.
     */
    public IFvDebug addChild(String name, String help) {
        // Each call makes a new channel, so two calls with the same name give two separate
        // channels.
        return new Channel(this, name);
    }

    /**
     * A child channel of the functional view.
     */
    private static class Channel extends SDebug implements IFvDebug {

        Channel(KDebug parent, String name) {
            super(parent, name);
        }
    }
}
