/*
 * Iterates over an ANTLR AST node's children by following the first-child link and then
 * next-sibling links, holding only the next child to return. nextAST returns it typed as AST, next
 * returns the same child as Object, and removal is unsupported. The parent is read only once, at
 * construction.
 */
package sellatix.util.antlr;

import java.util.Iterator;
import java.util.NoSuchElementException;

import antlr.collections.AST;

/**
 * Walks the children of an AST node in order; a null node has none.
 */
public class ASTChildIterator implements Iterator {

    private AST next;

    public ASTChildIterator(AST parent) {
        next = parent == null ? null : parent.getFirstChild();
    }

    public boolean hasNext() {
        return next != null;
    }

    public AST nextAST() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        AST ast = next;
        next = next.getNextSibling();
        return ast;
    }

    public Object next() {
        return nextAST();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
