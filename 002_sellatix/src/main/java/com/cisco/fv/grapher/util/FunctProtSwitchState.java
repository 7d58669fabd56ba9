package com.cisco.fv.grapher.util;

public class FunctProtSwitchState {
}
