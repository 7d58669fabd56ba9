package com.cisco.fv.grapher;

public class FunctNetMapNode {
}
