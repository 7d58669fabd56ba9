/*
 * Writes characters to a file through a chain of OutputStreamWriter, a byte-counting filter and
 * FileOutputStream, so the count is of encoded bytes, not characters. Writes, flushes and close go
 * straight to the OutputStreamWriter; closeAccountably closes the chain first and only then
 * compares the count with the file's length on disk. Opening with FileOutputStream replaces any
 * earlier content, so the length reflects only this writer's output.
 */
package sellatix.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * A writer to a file that counts the bytes it hands to the file, so that on closing it can check
 * that the file holds them all.
 */
public class AccountableFileWriter extends Writer {
    private final File file;
    private final Counter counter;
    private final Writer out;

    public AccountableFileWriter(File file) throws IOException {
        this.file = file;
        counter = new Counter(new FileOutputStream(file));
        out = new OutputStreamWriter(counter);
    }

    public void write(char[] buf, int off, int len) throws IOException {
        out.write(buf, off, len);
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }

    /**
     * Closes the file and compares its length with the bytes written.
     */
    public FileWriterAccounts closeAccountably() throws IOException {
        out.close();
        // Both numbers are taken after close, when the encoder has flushed its last bytes; for
        // example 4096 counted against a length of 4000 gives an account whose corrupt() is true.
        return new FileWriterAccounts(file, counter.count, file.length());
    }

    /**
     * What was written to a file and what the file holds after closing.
     */
    public static class FileWriterAccounts {
        private final File file;
        private final long written;
        private final long length;

        FileWriterAccounts(File file, long written, long length) {
            this.file = file;
            this.written = written;
            this.length = length;
        }

        /** Whether the file does not hold exactly the bytes written. */
        public boolean corrupt() {
            return written != length;
        }

        /** The account, in words. */
        public String account() {
            return written + " bytes were written to " + file + ", which holds " + length + " bytes.";
        }
    }

    private static class Counter extends FilterOutputStream {
        long count;

        Counter(OutputStream out) {
            super(out);
        }

        public void write(int b) throws IOException {
            out.write(b);
            count++;
        }

        /**
         * Arrays pass to the file in one call and add len to the count; the count grows only after
         * the write returns, so a write that throws is not counted.
         */
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
            count += len;
        }
    }
}
