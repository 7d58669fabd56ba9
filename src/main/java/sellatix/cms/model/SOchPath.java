/*
 * Copies the up and down trail integers of a CORBA optical channel path into arrays of its own and
 * exposes them. The getters return those internal arrays directly.
 */
package sellatix.cms.model;

import sellatix.cms.idl.OpticsTopology.sOchPath;

public class SOchPath implements ISOchPath {
    
    private int[] upTrail;
    private int[] downTrail;

    /**
     * Copying element by element keeps this object apart from later changes to the CORBA record's
     * arrays.
     */
    public SOchPath(sOchPath p) {
        upTrail = new int[p.upTrail.length];
        for (int i = 0; i < upTrail.length; i++) {
        	upTrail[i] = p.upTrail[i];
        }
        downTrail = new int[p.downTrail.length];
        for (int i = 0; i < downTrail.length; i++) {
        	downTrail[i] = p.downTrail[i];
        }
    }

    public int[] getDownTrail() {
        return downTrail;
    }

    public int[] getUpTrail() {
        return upTrail;
    }

    public boolean hasDownTrail() {
        return (downTrail.length > 0);
    }

    /**
     * Lists each trail comma-separated; for example, upTrail {3,7} with an empty downTrail gives
     * "SOchPath: upTrail: 3,7; downTrail: ".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SOchPath: upTrail: ");
        int len = (upTrail == null) ? 0 : upTrail.length; 
        for (int i = 0; i < len; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(upTrail[i]);
        }
        sb.append("; downTrail: ");
        len = (downTrail == null) ? 0 : downTrail.length; 
        for (int i = 0; i < len; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(downTrail[i]);
        }
        return sb.toString();
    }
}
