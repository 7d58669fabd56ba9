/*
 * Walks an ANTLR AST node's children through first-child and next-sibling links, either stepping
 * to a position or counting children of one token type. A null parent is treated as having no
 * children.
 */
package sellatix.util.antlr;

import antlr.collections.AST;

/**
 * Looks among the children of an AST node.
 */
public class ASTUtil {

    private ASTUtil() {
    }

    /**
     * The child at index, counting from 0, or null when the node has fewer children.
     */
    public static AST getChild(AST parent, int index) {
        AST child = parent == null ? null : parent.getFirstChild();
        // A negative index skips the loop and returns the first child; index 2 steps twice from
        // the first child, and running out of siblings ends with null.
        for (int i = 0; child != null && i < index; i++) {
            child = child.getNextSibling();
        }
        return child;
    }

    /**
     * How many children of the node have the token type.
     */
    public static int countChild(AST parent, int type) {
        int n = 0;
        for (ASTChildIterator i = new ASTChildIterator(parent); i.hasNext();) {
            if (i.nextAST().getType() == type) {
                n++;
            }
        }
        return n;
    }
}
