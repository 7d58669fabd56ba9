package com.cisco.crs.model.core;

import sellatix.util.SDebug;

import com.cisco.crs.model.AbstractModel;
import com.cisco.crs.model.PlatformNodeModel;
import com.cisco.crs.poller.IPollerClient;

/**
 * One command polled on a node for a model: the node's ModelPoller sends the command, the
 * parser turns the reply into a response and the CachedValue that owns this adapter keeps it.
 * Subclasses give the command and the parser.
 */
public abstract class AbstractCLIAdapter implements IPollerClient {

    private final PlatformNodeModel node;
    private final AbstractModel model;
    private final String command;
    private final ICLIParser parser;
    private CachedValue cache;

    public AbstractCLIAdapter(PlatformNodeModel node, AbstractModel model, String command, ICLIParser parser) {
        this.node = node;
        this.model = model;
        this.command = command;
        this.parser = parser;
    }

    PlatformNodeModel getNode() {
        return node;
    }

    AbstractModel getModel() {
        return model;
    }

    /**
     * Set by the CachedValue that polls this adapter.
     */
    void setCache(CachedValue cache) {
        this.cache = cache;
    }

    public String getCommand() {
        return command;
    }

    /**
     * Parses the reply and hands the result to the cache; a reply that cannot be parsed is
     * handled as an error and leaves the cache as it was.
     */
    public void handleResult(String results) {
        CLIResponse rsp;
        try {
            rsp = parser.parseResponse(results);
        } catch (CLIParserError e) {
            handleError(e);
            return;
        }
        if (cache != null) cache.update(rsp);
    }

    public void handleError(Exception e) {
        SDebug.printStackTrace(e);
    }

    /**
     * Name of this query in debug output: the class name without its package.
     */
    public String getLabel() {
        String name = getClass().getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public String prettyString() {
        return getLabel() + " on " + node.getName();
    }
}
