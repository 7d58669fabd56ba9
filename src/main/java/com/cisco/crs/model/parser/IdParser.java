package com.cisco.crs.model.parser;

/**
 * Converts between the three forms of a router's entity location: the location name the node prints
 * in its inventory (for example "0/1/CPU0/2"), the path of numbers it stands for (chassis, slot,
 * module, port) and the entity index the models are keyed by.
 * <p>
 * The entity index keeps one byte per level, chassis in the highest byte, each stored plus one so
 * that an absent level reads 0: chassis 0 is 0x01000000, port 0/1/0/2 is 0x01020103.
 */
public class IdParser {

    private static final int LEVELS = 4;

    private static final IdParser instance = new IdParser();

    public static IdParser instance() {
        return instance;
    }

    private IdParser() {
    }

    /**
     * Splits a location name on '/' and reads the number that ends each part, so "0/1/CPU0"
     * gives {0, 1, 0}. A part without digits counts as 0; parts past the fourth are ignored.
     */
    public byte[] parseID(String clid) {
        String[] parts = clid.trim().split("/");
        byte[] path = new byte[Math.min(parts.length, LEVELS)];
        for (int i = 0; i < path.length; i++) {
            String part = parts[i];
            int end = part.length();
            int start = end;
            while (start > 0 && Character.isDigit(part.charAt(start - 1))) start--;
            path[i] = start == end ? 0 : (byte) Integer.parseInt(part.substring(start, end));
        }
        return path;
    }

    /**
     * The internal id the node's commands use for the entity: the path numbers joined by '/'.
     */
    public String getInternalID(byte[] path) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < path.length; i++) {
            if (i > 0) sb.append('/');
            sb.append(path[i] & 0xff);
        }
        return sb.toString();
    }

    public int getIndex(byte[] path) {
        int index = 0;
        for (int i = 0; i < path.length && i < LEVELS; i++) {
            index |= ((path[i] & 0xff) + 1) << (8 * (LEVELS - 1 - i));
        }
        return index;
    }

    /**
     * The path an entity index stands for; the reverse of getIndex.
     */
    public byte[] getPath(int index) {
        int len = 0;
        while (len < LEVELS && ((index >>> (8 * (LEVELS - 1 - len))) & 0xff) != 0) len++;
        byte[] path = new byte[len];
        for (int i = 0; i < len; i++) {
            path[i] = (byte) (((index >>> (8 * (LEVELS - 1 - i))) & 0xff) - 1);
        }
        return path;
    }
}
