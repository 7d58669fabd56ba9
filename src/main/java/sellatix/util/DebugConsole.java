/*
 * Reads commands line by line on a daemon thread and sends each one to a debug channel picked by
 * its printed path. execute splits the line and, among the live channels DebugManager reports,
 * picks the last one with that path that offers the command. run then switches on that channel and
 * its non-root parents, calls either the registered command or a public method found by
 * reflection, prints the result and restores every saved flag in a finally block. invoke and
 * convert do the reflective lookup, turning text arguments into String, int, long or boolean
 * values; help walks the same channel list to print what each channel accepts.
 */
package sellatix.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Runs the debug channels' commands from the lines of standard input, while a console is
 * available. A line is a channel, by the name its log lines print (such as Main.nmd.feature), a
 * command and its arguments; of several channels of that name, the newest that has the command
 * runs it. A command registered on the channel with addCommand runs through
 * runCommand; otherwise the channel's own public method of that name and number of arguments
 * runs. Arguments are converted to the method's parameter types (text, true or false, whole
 * numbers, 0x for hexadecimal). The command runs with its channel and the channel's parents
 * switched on (but for the root), so that what it prints on one of them is shown; what it returns is printed. The line "help" lists the channels
 * that have commands.
 */
public class DebugConsole implements Runnable {

    private final BufferedReader in;
    private final PrintStream out;

    public DebugConsole(InputStream in, PrintStream out) {
        this.in = new BufferedReader(new InputStreamReader(in));
        this.out = out;
    }

    /**
     * Starts a console on standard input and output, on a thread of its own.
     */
    public static void start() {
        Thread t = new Thread(new DebugConsole(System.in, System.out), "DebugConsole");
        // readLine blocks until input arrives, possibly forever; as a daemon this thread does not
        // keep the process alive once the other threads end.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Runs each line read until the input ends.
     */
    public void run() {
        try {
            // readLine returns null at the end of the stream, which ends the loop and the console.
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                execute(line);
            }
        } catch (IOException e) {
            // An IOException ends the loop too, so after this message the console reads nothing
            // more.
            out.println("console input failed: " + e.getMessage());
        }
    }

    /**
     * Runs one line; a line that cannot run gets a one-line message.
     */
    public void execute(String line) {
        // A blank line trims to "", and splitting "" gives the single word "", which the next
        // check drops.
        String[] words = line.trim().split("\\s+");
        if (words[0].length() == 0) {
            return;
        }
        if (words.length == 1 && words[0].equals("help")) {
            help();
            return;
        }
        KDebug d = null;
        boolean named = false;
        // Arguments are the words after the second; for "Main.nmd.feature dump 3" args is ["3"],
        // for a lone "Main.nmd.feature" copyOfRange(1, 1) gives an empty array.
        String[] args = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
        // the newest channel of the name that has the command, such as the node logged in last
        for (KDebug each : all()) {
            if (each.path().equals(words[0])) {
                named = true;
                // A registered command matches by name alone, whatever the argument count; a
                // method must also take exactly args.length parameters.
                if (words.length > 1 && (each instanceof SDebug && ((SDebug) each).hasCommand(words[1])
                                         || hasMethod(each, words[1], args.length))) {
                    d = each;
                }
            }
        }
        // named tells an unknown path apart from a known path that lacks the command.
        if (!named) {
            out.println("No debug channel " + words[0] + "; help lists the channels");
        } else if (d == null) {
            out.println(words.length == 1 ? "No command given for " + words[0]
                        : "No command " + words[1] + " with " + args.length + " arguments on " + words[0]);
        } else {
            run(d, words[0], words[1], args);
        }
    }

    private void run(KDebug d, String channel, String command, String[] args) {
        // set switches the channel itself; the root is left as it is, as switching it switches
        // every channel, and its commands write whether it is on or not; else the channel and its
        // parents, on one of which a command may print, are on while it runs
        Map<KDebug, Boolean> flags = new LinkedHashMap<KDebug, Boolean>();
        // Walks from the channel up its parent chain, saving each original flag before switching
        // it on; the walk stops at the root or at a null parent, and never runs for "set".
        for (KDebug k = d; !command.equals("set") && k != null && !(k instanceof RootDebug); k = k.parent) {
            flags.put(k, k.flag);
            k.set(true);
        }
        try {
            // A registered command takes precedence over a public method of the same name.
            Object result = d instanceof SDebug && ((SDebug) d).hasCommand(command)
                ? ((SDebug) d).runCommand(command, args) : invoke(d, command, args);
            if (result != null) {
                out.println(result);
            }
        } catch (IllegalArgumentException e) {
            // The IllegalArgumentException from invoke says which method or argument count failed;
            // the channel's path is added to it.
            out.println(e.getMessage() + " on " + channel);
        } catch (InvocationTargetException e) {
            // InvocationTargetException only wraps what the called method threw, so the cause is
            // the useful part.
            out.println(command + " failed: " + e.getCause());
        } catch (Exception e) {
            out.println(command + " failed: " + e);
        } finally {
            // Saved values go straight back into the flag field in the order they were taken;
            // refreshAll runs afterwards even when nothing was switched, as for "set".
            for (Map.Entry<KDebug, Boolean> e : flags.entrySet()) {
                e.getKey().flag = e.getValue();
            }
            SDebug.refreshAll();
        }
    }

    /**
     * Calls target's public method of that name with the arguments converted to its parameter
     * types.
     *
     * @throws IllegalArgumentException when no such method takes arguments of these kinds
     */
    static Object invoke(Object target, String name, String[] args) throws Exception {
        // found keeps the last method with the right name and count, so the error can show its
        // signature.
        Method found = null;
        // getMethods returns public methods, inherited ones included; among overloads with the
        // same count the first one whose arguments convert is called, so the choice depends on the
        // order getMethods returns them in.
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                found = m;
                Object[] values = convert(args, m.getParameterTypes());
                if (values != null) {
                    m.setAccessible(true);
                    return m.invoke(target, values);
                }
            }
        }
        // No method of that name and count gives the first message; one that exists but whose
        // arguments did not convert gives the second.
        throw new IllegalArgumentException(found == null
            ? "No command " + name + " with " + args.length + " arguments"
            : "Wrong arguments for " + signature(found));
    }

    /**
     * Checks only name and count, not whether the arguments convert, so execute can pick a channel
     * whose invoke then reports wrong arguments.
     */
    private static boolean hasMethod(Object target, String name, int count) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == count) {
                return true;
            }
        }
        return false;
    }

    /**
     * The arguments as values of the types, or null when one is not of its kind.
     */
    private static Object[] convert(String[] args, Class<?>[] types) {
        // Integer.decode and Long.decode accept a sign, a 0x or # hexadecimal prefix and a
        // leading-0 octal form: "0x1F" gives 31 and "010" gives 8.
        Object[] values = new Object[args.length];
        try {
            for (int i = 0; i < args.length; i++) {
                Class<?> t = types[i];
                if (t == String.class) {
                    values[i] = args[i];
                } else if (t == int.class || t == Integer.class) {
                    values[i] = Integer.decode(args[i]);
                } else if (t == long.class || t == Long.class) {
                    values[i] = Long.decode(args[i]);
                } else if ((t == boolean.class || t == Boolean.class)
                           && (args[i].equals("true") || args[i].equals("false"))) {
                    values[i] = Boolean.valueOf(args[i]);
                } else {
                    // Any other parameter type, such as double or an enum, cannot take an
                    // argument, so the method is skipped.
                    return null;
                }
            }
        } catch (NumberFormatException e) {
            // A malformed number, or one too large for its type, fails the conversion the same
            // way.
            return null;
        }
        return values;
    }

    /** The live channels, the root first, the others oldest first. */
    private static List<KDebug> all() {
        // channels() builds a new list on every call, so putting the root at the front changes
        // nothing in the manager.
        List<KDebug> all = DebugManager.instance().channels();
        all.add(0, DebugManager.instance().getRoot());
        return all;
    }

    /**
     * Lists each channel that has commands: those registered, with their help texts, and the
     * public methods of the channel's own class, with the text of its H<method> field.
     */
    private void help() {
        Map<String, Map<String, String>> list = new TreeMap<String, Map<String, String>>();
        for (KDebug d : all()) {
            Map<String, String> commands = new TreeMap<String, String>();
            if (d instanceof SDebug) {
                commands.putAll(((SDebug) d).commandHelp());
            }
            // Only methods declared by the subclasses between the channel's class and SDebug or
            // KDebug are listed, since getDeclaredMethods leaves out inherited ones.
            for (Class<?> c = d.getClass(); c != SDebug.class && c != KDebug.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers())
                        && !commands.containsKey(m.getName())) {
                        // The key is the signature, so overloads such as dump(int) and
                        // dump(String) show as separate lines.
                        commands.put(signature(m), helpField(c, m.getName()));
                    }
                }
            }
            if (!commands.isEmpty()) {
                // Channels that share a path share one key, so the channel put last, the newest,
                // supplies the listing; the TreeMap sorts paths alphabetically.
                list.put(d.path(), commands);
            }
        }
        out.println("Each line: <channel> <command> [arguments]; every channel also takes set true|false");
        for (Map.Entry<String, Map<String, String>> e : list.entrySet()) {
            out.println(e.getKey());
            for (Map.Entry<String, String> c : e.getValue().entrySet()) {
                out.println("    " + c.getKey() + (c.getValue() == null ? "" : "  " + c.getValue()));
            }
        }
    }

    /** The method's name and parameter types, such as xmlCommand(String). */
    private static String signature(Method m) {
        StringBuffer sb = new StringBuffer(m.getName()).append('(');
        for (Class<?> t : m.getParameterTypes()) {
            // A comma goes in only when the last character is not the opening parenthesis: for
            // (int, String) this gives "dump(int, String)".
            sb.append(sb.charAt(sb.length() - 1) == '(' ? "" : ", ").append(t.getSimpleName());
        }
        return sb.append(')').toString();
    }

    /**
     * Reads the public static field named "H" plus the method name, such as Hdump; a missing
     * field, or an instance field that get(null) cannot read, gives null, and the method is listed
     * without text.
     */
    private static String helpField(Class<?> c, String method) {
        try {
            return String.valueOf(c.getField("H" + method).get(null));
        } catch (Exception e) {
            return null;
        }
    }
}
