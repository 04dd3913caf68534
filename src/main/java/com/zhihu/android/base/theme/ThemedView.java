package com.zhihu.android.base.theme;

import android.content.res.Resources;
import android.view.View;

/**
 * A view that reapplies its theme attribute values when the theme changes.
 */
public interface ThemedView {

    View getView();

    void setTheme(Resources.Theme theme);
}
