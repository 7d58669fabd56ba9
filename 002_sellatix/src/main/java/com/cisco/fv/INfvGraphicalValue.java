package com.cisco.fv;

public interface INfvGraphicalValue {
}
