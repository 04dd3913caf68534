/*
 * Sums per-type counts from a response whose keys are the numeric type codes, read through the
 * BaseObject get method. UNKNOWN is skipped, and missing or non-numeric entries add nothing. Any
 * exception is reported and the sum gathered so far is returned.
 */
package com.zhihu.circlely.android.model;

import com.zhihu.android.base.util.debug.ErrorReporter;

public class NotificationCount extends BaseObject {

  public int getTotalCount() {
    int count = 0;
    try {
      for (NotificationType type : NotificationType.values()) {
        if (type != NotificationType.UNKNOWN) {
          Object o = super.get(String.valueOf(type.getValue()));
          if (o != null && o instanceof Number) {
            count += ((Number) o).intValue();
          }
        }
      }
    } catch (Exception e) {
      ErrorReporter.report(e);
    }
    return count;
  }

}
