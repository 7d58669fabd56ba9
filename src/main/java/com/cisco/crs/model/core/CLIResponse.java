package com.cisco.crs.model.core;

/**
 * One piece of information parsed from the reply of a CLI command. Subclasses that compare
 * equal carry the same information, which lets a refreshed reply be told apart from an unchanged
 * one.
 */
public abstract class CLIResponse {

    /**
     * Short readable form, used in debug output and in the models' toString.
     */
    public abstract String prettyString();
}
