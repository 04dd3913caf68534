/*
 * A TextView that takes part in theme switching through ThemedView. The constructors read the
 * background and text appearance resource ids from the XML attributes, and setTheme applies them
 * against a given theme. setRead sets a read or unread text appearance directly and reloads the
 * background id, which changes what later theme changes restore.
 */
package com.zhihu.circlely.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zhihu.android.base.theme.ThemeHelper;
import com.zhihu.android.base.theme.ThemedView;
import com.zhihu.circlely.android.R;

public class DailyStatusTextView extends TextView implements ThemedView {

    private Context context;
    private AttributeSet attributes;
    /**
     * -1 means no resource id; both stay -1 when the view is built from code without attributes.
     */
    private int backgroundStyle = -1;
    private int textStyle = -1;

    private boolean read;

    public DailyStatusTextView(Context context) {
        super(context);
        this.context = context;
    }

    public DailyStatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        this.attributes = attrs;
        backgroundStyle = ThemeHelper.getBackgroundResId(attrs);
        textStyle = ThemeHelper.getTextAppearanceResId(attrs);
    }

    public DailyStatusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        this.attributes = attrs;
        backgroundStyle = ThemeHelper.getBackgroundResId(attrs);
        textStyle = ThemeHelper.getTextAppearanceResId(attrs);
    }

    /**
     * The read or unread appearance is applied at once and kept: setTheme then reapplies the XML
     * background but no longer the XML text appearance.
     */
    public void setRead(boolean read) {
        this.read = read;

        if (this.read) {
            setTextAppearance(context, R.style.Daily_TextAppearance_List_Item_Title_Read);
        } else {
            setTextAppearance(context, R.style.Daily_TextAppearance_List_Item_Title_Unread);
        }

        // The background id is read again from the android:background entry of the attributes
        // stored by the constructor.
        backgroundStyle = ThemeHelper.getAttributeResId(this.attributes, android.R.attr.background);
        textStyle = -1;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Applies the background first, then the text appearance, using whatever ids the constructors
     * or setRead last left in the fields.
     */
    public void setTheme(Resources.Theme theme) {
        ThemeHelper.applyBackground(this, theme, backgroundStyle);
        ThemeHelper.applyTextAppearance(this, theme, textStyle);
    }
}
