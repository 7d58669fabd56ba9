/*
 * Cannot be instantiated and holds no state; it serves only through the Class object ME.
 */
package sellatix.version;

/**
 * Version of the interface between the launcher and the code it loads. ME lets a program load
 * this class with its own.
 */
public final class LauncherInterfaceVersion {
    public static final Class ME = LauncherInterfaceVersion.class;

    private LauncherInterfaceVersion() {}
}
