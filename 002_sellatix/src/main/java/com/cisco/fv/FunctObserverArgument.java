package com.cisco.fv;

public class FunctObserverArgument {
}
