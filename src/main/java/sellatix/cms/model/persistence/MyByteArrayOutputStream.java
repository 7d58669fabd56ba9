/*
 * Byte buffer in memory that can hold a second output stream, which is closed together with it.
 */
package sellatix.cms.model.persistence;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class MyByteArrayOutputStream extends ByteArrayOutputStream
{
    private OutputStream child;
    private boolean wasClosed;

    public MyByteArrayOutputStream() {
        super();
    }

    public MyByteArrayOutputStream(int size) {
        super(size);
    }

    public OutputStream getChild()
    {
        return child;
    }

    public void setChild(OutputStream child)
    {
        this.child = child;
    }

    /**
     * The reference is cleared before the child is closed, so a repeated close skips the child. If
     * the child's close throws, wasClosed stays false, and the buffer's own close runs at most
     * once.
     */
    public void close() throws IOException {
        OutputStream child = this.child;
        try {
            this.child = null;
        } finally {
            if (child != null) {
                child.close();
                child = null;
            }
        }
        if ((child == null) && !wasClosed) {
            super.close();
            wasClosed = true;
        }
    }
}
