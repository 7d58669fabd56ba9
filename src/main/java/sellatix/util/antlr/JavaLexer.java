/*
 * Turns one source file into antlr tokens on demand. The constructor decodes the whole stream into
 * a string. Each nextToken call skips blanks and comments, reads one token from pos, and stamps it
 * with the line and column of its first character. Only skipSpaceAndComments advances line and
 * lineStart. Once the text is used up, every further call returns a new EOF token.
 */
package sellatix.util.antlr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import antlr.CommonToken;
import antlr.Token;
import antlr.TokenStream;

/**
 * Splits Java source into tokens: names and keywords (IDENT), number, string and character
 * literals, and operators and separators (OPERATOR); comments and white space are dropped. A '>'
 * is always a token of its own (">=" apart), so that closing type arguments need no splitting;
 * the recognizer joins adjacent ones into shift operators.
 */
public class JavaLexer implements TokenStream {

    /**
     * The recognizer tests these types alongside the token texts, for example to tell a name from
     * a literal.
     */
    public static final int IDENT = 100;
    public static final int NUM_LITERAL = 101;
    public static final int STRING_LITERAL = 102;
    public static final int CHAR_LITERAL = 103;
    public static final int OPERATOR = 104;

    /** Longest first, so the longest operator at a position wins. */
    private static final String[] OPERATORS = {
        "<<=", "...", "==", "!=", "<=", ">=", "&&", "||", "++", "--", "+=", "-=", "*=",
        "/=", "%=", "&=", "|=", "^=", "<<", "->", "::"
    };

    /**
     * The decoded file; pos indexes the next unread char, line is the current line counting from
     * 1, and lineStart is where that line begins, so a column is pos - lineStart + 1.
     */
    private final String text;
    private int pos;
    private int line = 1;
    private int lineStart;

    /**
     * Reads the whole stream, as UTF-8.
     */
    public JavaLexer(InputStream in) throws IOException {
        // read returns -1 at the end of the stream, which ends the loop; the stream is read to its
        // end but is not closed here.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        // Decoding first means positions and columns count chars, not bytes.
        text = out.toString("UTF-8");
    }

    public Token nextToken() {
        skipSpaceAndComments();
        int start = pos;
        int column = pos - lineStart + 1;
        Token t;
        // At the end no text is left, so every later call builds another EOF token at the same
        // position.
        if (pos >= text.length()) {
            t = new CommonToken(Token.EOF_TYPE, "<EOF>");
        } else {
            char c = text.charAt(pos);
            // Keywords come out as IDENT too; the recognizer tells them apart by their text.
            if (Character.isJavaIdentifierStart(c)) {
                while (pos < text.length() && Character.isJavaIdentifierPart(text.charAt(pos))) {
                    pos++;
                }
                t = new CommonToken(IDENT, text.substring(start, pos));
            } else if (Character.isDigit(c)
                       || (c == '.' && pos + 1 < text.length() && Character.isDigit(text.charAt(pos + 1)))) {
                // The first char is taken without a test, which lets the leading '.' of ".5"
                // through; isNumberPart then takes letters and '_', so "0xFFL" and "1_000" are
                // single tokens.
                pos++;
                while (pos < text.length() && isNumberPart(start)) {
                    pos++;
                }
                t = new CommonToken(NUM_LITERAL, text.substring(start, pos));
            } else if (c == '"' || c == '\'') {
                // Both kinds of quote share this loop. A backslash skips the char after it, so an
                // escaped quote does not end the literal. If no closing quote comes, pos runs past
                // the end and Math.min keeps substring in range.
                pos++;
                while (pos < text.length() && text.charAt(pos) != c) {
                    pos += text.charAt(pos) == '\\' ? 2 : 1;
                }
                pos++;
                t = new CommonToken(c == '"' ? STRING_LITERAL : CHAR_LITERAL, text.substring(start, Math.min(pos, text.length())));
            } else {
                // A char that starts none of the listed operators is a token by itself. ">>" is
                // not listed, so "a >>= b" gives ">" and ">=", and "List<List<T>>" ends with two
                // ">" tokens.
                String op = String.valueOf(c);
                for (int i = 0; i < OPERATORS.length; i++) {
                    if (text.startsWith(OPERATORS[i], pos)) {
                        op = OPERATORS[i];
                        break;
                    }
                }
                pos += op.length();
                t = new CommonToken(OPERATOR, op);
            }
        }
        t.setLine(line);
        t.setColumn(column);
        return t;
    }

    /**
     * Whether the character at pos goes on the number that starts at start; a sign only after
     * the exponent letter.
     */
    private boolean isNumberPart(int start) {
        char c = text.charAt(pos);
        if (Character.isLetterOrDigit(c) || c == '.' || c == '_') {
            return true;
        }
        char prev = text.charAt(pos - 1);
        // In "0x1e-5" the 'e' is a hex digit, so the sign ends the number and gives "0x1e". In
        // "1e-5" the sign stays, and after 'p' a hex float such as "0x1p-3" keeps its sign too.
        boolean hex = text.regionMatches(true, start, "0x", 0, 2);
        return (c == '+' || c == '-')
            && ((!hex && (prev == 'e' || prev == 'E')) || prev == 'p' || prev == 'P');
    }

    private void skipSpaceAndComments() {
        while (pos < text.length()) {
            char c = text.charAt(pos);
            // Newlines are counted only here; '\r' counts as plain white space, so "\r\n" adds one
            // line.
            if (c == '\n') {
                line++;
                lineStart = ++pos;
            } else if (Character.isWhitespace(c)) {
                pos++;
            } else if (text.startsWith("//", pos)) {
                // Stops before the '\n' so the branch above counts it.
                while (pos < text.length() && text.charAt(pos) != '\n') {
                    pos++;
                }
            } else if (text.startsWith("/*", pos)) {
                // An unclosed block comment runs to the end of the text; newlines inside are still
                // counted, so later tokens keep correct lines.
                int end = text.indexOf("*/", pos + 2);
                end = end < 0 ? text.length() : end + 2;
                for (; pos < end; pos++) {
                    if (text.charAt(pos) == '\n') {
                        line++;
                        lineStart = pos + 1;
                    }
                }
            } else {
                return;
            }
        }
    }
}
