package com.cisco.crs.model.core;

/**
 * What a CachedValue holds at one moment: the last parsed response, or nothing while no reply
 * has been received yet.
 */
public class Value {

    private final Object value;

    public Value(Object value) {
        this.value = value;
    }

    public boolean isNull() {
        return value == null;
    }

    public Object get() {
        return value;
    }
}
