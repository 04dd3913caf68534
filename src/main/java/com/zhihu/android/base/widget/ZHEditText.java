/*
 * Edit text field that reads the background and text-colour resource ids from its layout
 * attributes once, at construction, and reapplies them each time setTheme is called with a new
 * theme. The code-only constructor reads no attributes, so both ids stay at -1 and setTheme then
 * passes -1 to ThemeHelper.
 */
package com.zhihu.android.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.zhihu.android.base.theme.ThemeHelper;
import com.zhihu.android.base.theme.ThemedView;

public class ZHEditText extends EditText implements ThemedView {
    /**
     * -1 means no resource was read; both attribute constructors overwrite it with whatever
     * ThemeHelper returns.
     */
    private int primaryTextColorResId = -1;
    private int backgroundResId = -1;

    public ZHEditText(Context context) {
        super(context);
    }

    public ZHEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.backgroundResId = ThemeHelper.getBackgroundResId(attrs);
        this.primaryTextColorResId = ThemeHelper.getTextColorResId(attrs);
    }

    public ZHEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.backgroundResId = ThemeHelper.getBackgroundResId(attrs);
        this.primaryTextColorResId = ThemeHelper.getTextColorResId(attrs);
    }

    /**
     * The background is applied first, then the primary text colour.
     */
    public void setTheme(Resources.Theme theme) {
        ThemeHelper.applyBackground(this, theme, this.backgroundResId);
        ThemeHelper.applyTextColor(this, theme, this.primaryTextColorResId);
    }

    /**
     * Returns itself as the view to be rethemed.
     */
    public View getView() {
        return this;
    }
}
