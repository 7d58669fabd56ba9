/*
 * Holds one overhead cross-connection as a fixed pair of channels, A and B; the copy constructor
 * takes the other object's two channel references as they are.
 */
package sellatix.cms.model;

public class OhXcon implements IOhXcon {
    protected final IOhChannel A;
    protected final IOhChannel B;

    public OhXcon(IOhXcon ohXcon) {
        this(ohXcon.getA(), ohXcon.getB());
    }
    
    public OhXcon(IOhChannel a, IOhChannel b) {
        this.A = a;
        this.B = b;
    }
    
    public IOhChannel getA() {
        return A;
    }
    
    public IOhChannel getB() {
        return B;
    }

    public String toString() {
        return "Channel A=" + A + ", Channel B=" + B;
    }
}
