/*
 * Checked exception whose message is built from the branch path; isNewerThan and isSameVersionAs
 * declare it.
 */
package sellatix.version;

/**
 * Thrown when two versions of different branches are put in order: only builds of one branch
 * compare.
 */
public class InvalidScopeException extends Exception {
    /**
     * @param branchPath the branch of the version that was asked
     */
    public InvalidScopeException(String branchPath) {
        // A null branch path appears as "null" in the message.
        super("Versions outside branch " + branchPath + " do not compare");
    }
}
