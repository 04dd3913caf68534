/*
 * Maps a story's integer type code to its constant: 5 gives AD_CAROUSEL, and an unknown code such
 * as 7 gives NORMAL.
 */
package com.zhihu.circlely.android.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A story's "type" code.
 */
public enum StoryType {

  NORMAL(0),
  WEB(1),
  CAN_BE_SIMPLIFY(2),
  USER_POST(3),
  SCANNER_GUIDANCE(4),
  AD_CAROUSEL(5),
  AD_CARD(6);

  private static final Map<Integer, StoryType> typeMap = new HashMap<Integer, StoryType>();
  private final int value;

  private StoryType(int value) {
    this.value = value;
  }

  /**
   * An unmapped code gives NORMAL, never null.
   */
  public static StoryType valueOf(int value) {
    StoryType type = typeMap.get(value);
    return type == null ? NORMAL : type;
  }

  static {
    // Filled here rather than in the constructor, because the constants are built before typeMap
    // is initialized.
    for (StoryType type : StoryType.values()) {
      typeMap.put(type.value, type);
    }
  }

}
