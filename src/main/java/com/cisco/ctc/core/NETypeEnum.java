/*
 * Interns element types by name, so each name maps to one shared instance that can be compared
 * with ==.
 */
package com.cisco.ctc.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The type of network element an element class loader serves. Elements whose core is unified
 * share one loader whatever their type, NE_DONT_CARE.
 */
public final class NETypeEnum {
  /**
   * Shared by all callers; getType is synchronized to guard it.
   */
  private static final Map<String, NETypeEnum> types = new HashMap<String, NETypeEnum>();

  public static final NETypeEnum NE_DONT_CARE = new NETypeEnum("");

  private final String name;

  private NETypeEnum(String name) {
    this.name = name;
  }

  /** Returns the type for the element type name; NE_DONT_CARE when the core is unified. */
  public static synchronized NETypeEnum getType(String neType, boolean isUnified) {
    // A unified core, a null name and an empty name all collapse to NE_DONT_CARE.
    if (isUnified || neType == null || neType.length() == 0) {
      return NE_DONT_CARE;
    }
    NETypeEnum type = types.get(neType);
    // The first request for a name creates its instance, and later requests reuse it.
    if (type == null) {
      type = new NETypeEnum(neType);
      types.put(neType, type);
    }
    return type;
  }

  public String toString() {
    return name;
  }
}
