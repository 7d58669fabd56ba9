/*
 * Reads the running configuration once into a Result, which answers lookups by walking the
 * indentation tree. block picks the lines nested under a header, and value reads a keyed line
 * among them. Calling block on a block narrows the search further. The lines keep their leading
 * blanks, since block depends on them.
 */
package sellatix.util.tty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sellatix.util.Pair;
import sellatix.util.SDebug;

import com.cisco.crs.model.PlimPortId;

/**
 * Reads the router's running configuration with "show running-config". The configuration is a
 * tree by indentation: a line heads the lines below it that are indented further.
 */
public class CLIShowRunAction extends CLIAction {

    /** The running configuration, read once. */
    public static class Result {
        private final List<String> lines;

        Result(List<String> lines) {
            this.lines = lines;
        }

        /**
         * The network connection id of the port's DWDM controller, or null when it has none.
         */
        public String getConnIdForPlim(PlimPortId plim) {
            // A "controller dwdm0/1/0/0" header with a nested "network connection id abc" line
            // gives "abc". A missing header gives an empty block, so value returns null.
            return value(block(lines, "controller dwdm" + plim), "network connection id ");
        }

        /**
         * The LMP neighbor of the port's data link with the port's type, or null when the port
         * has no data link.
         */
        public Pair getLmpNeighborAndType(PlimPortId plim) {
            // Only the lines under "mpls traffic-eng" are searched. They are narrowed to the
            // port's interface and then to its adjacency.
            List<String> te = block(lines, "mpls traffic-eng");
            // The port types are tried in declaration order and the first one with a neighbor
            // wins, so the caller need not know the port's type.
            for (PlimPortId.PlimType type : PlimPortId.PlimType.values()) {
                String neighbor = value(block(block(te, "interface " + type + plim),
                                              "lmp data-link adjacency"), "neighbor ");
                if (neighbor != null) {
                    // The Pair is built with type arguments but returned raw. The neighbor comes
                    // first and the type second.
                    return new Pair<String, PlimPortId.PlimType>(neighbor, type);
                }
            }
            return null;
        }

        /**
         * The lines under the first line that reads header, empty when there is none.
         */
        private static List<String> block(List<String> lines, String header) {
            List<String> block = new ArrayList<String>();
            for (int i = 0; i < lines.size(); i++) {
                // Lines are compared after trimming, so a header matches at any indentation. Only
                // the first matching header is used.
                if (lines.get(i).trim().equals(header)) {
                    int indent = indent(lines.get(i));
                    // The block ends at the first line indented no deeper than the header, such as
                    // a sibling or a blank line. Deeper nested blocks are kept whole.
                    for (int j = i + 1; j < lines.size() && indent(lines.get(j)) > indent; j++) {
                        block.add(lines.get(j));
                    }
                    break;
                }
            }
            return block;
        }

        /**
         * The rest of the first line that starts with key, or null.
         */
        private static String value(List<String> lines, String key) {
            for (String line : lines) {
                if (line.trim().startsWith(key)) {
                    return line.trim().substring(key.length()).trim();
                }
            }
            return null;
        }

        private static int indent(String line) {
            int n = 0;
            // Only spaces count, so a line indented with a tab has indent 0.
            while (n < line.length() && line.charAt(n) == ' ') {
                n++;
            }
            return n;
        }
    }

    public CLIShowRunAction(String host, SDebug db) {
        super(host, db);
    }

    /**
     * @return the configuration, or null when the command failed
     */
    public Result get() {
        if (exec("show running-config")) {
            return null;
        }
        // Arrays.asList gives a fixed-size list over the split array, and Result only reads it.
        return new Result(Arrays.asList(getResponse().split("\n")));
    }
}
