/*
 * Runs "show user tasks" through exec and turns each "Task" line into a TaskInfo. The rights are
 * uppercased before they are stored, so canWrite finds "write" in any case.
 */
package sellatix.util.tty;

import java.util.ArrayList;
import java.util.List;

import sellatix.util.SDebug;

/**
 * Reads what the logged-in user may do with "show user tasks": one line per task, as
 * "Task: interface : READ WRITE EXECUTE".
 */
public class CLIUserTasksAction extends CLIAction {

    /** A task and the user's rights on it. */
    public static class TaskInfo {
        private final String name;
        private final String rights;

        TaskInfo(String name, String rights) {
            this.name = name;
            this.rights = rights;
        }

        public String getName() {
            return name;
        }

        public boolean canWrite() {
            // contains finds WRITE anywhere in the rights text, not only as a separate word.
            return rights.contains("WRITE");
        }
    }

    public CLIUserTasksAction(String host, SDebug db) {
        super(host, db);
    }

    /**
     * @return the tasks, or null when the command failed
     */
    public List<TaskInfo> getUserTasks() {
        if (exec("show user tasks")) {
            return null;
        }
        List<TaskInfo> tasks = new ArrayList<TaskInfo>();
        for (String line : getResponse().split("\n")) {
            // The limit of 3 keeps any further colons inside the rights, and the blanks around
            // each colon are dropped. "Task: interface : READ WRITE" gives "Task", "interface" and
            // "READ WRITE".
            String[] f = line.trim().split("\\s*:\\s*", 3);
            // Lines with fewer than two colons, or not led by "Task", are skipped.
            if (f.length == 3 && f[0].equals("Task")) {
                tasks.add(new TaskInfo(f[1], f[2].toUpperCase()));
            }
        }
        return tasks;
    }
}
