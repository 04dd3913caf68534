/*
 * Links a view's XML attributes to theme values in two steps. The get methods scan an AttributeSet
 * for the theme attribute id that background, textAppearance or textColor points at. The apply
 * methods later resolve that id in a given theme and set the result on the view, so a caller can
 * keep the ids from inflation and apply them again for each theme. Every apply goes through
 * resolve, which yields null for -1 or for an attribute the theme cannot resolve, and the view is
 * then left unchanged.
 */
package com.zhihu.android.base.theme;

import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Reads the theme attributes ("?attr/...") that a view's XML attributes name, and applies their
 * values from a given theme. -1 means no theme attribute.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static int getBackgroundResId(AttributeSet attrs) {
        return getAttributeResId(attrs, android.R.attr.background);
    }

    public static int getTextAppearanceResId(AttributeSet attrs) {
        return getAttributeResId(attrs, android.R.attr.textAppearance);
    }

    public static int getTextColorResId(AttributeSet attrs) {
        return getAttributeResId(attrs, android.R.attr.textColor);
    }

    /**
     * The theme attribute id that the XML attribute attr refers to, -1 when attrs is null or attr
     * is missing or holds no theme attribute.
     */
    public static int getAttributeResId(AttributeSet attrs, int attr) {
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String value = attrs.getAttributeValue(i);
            // Only a value starting with ? counts; a literal value under the same attribute is
            // passed over and the scan goes on.
            if (attrs.getAttributeNameResource(i) == attr && value != null && value.startsWith("?")) {
                try {
                    // The rest must be a decimal id: ?123 gives 123, while ?attr/name fails to
                    // parse and gives -1.
                    return Integer.parseInt(value.substring(1));
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    public static void applyBackground(View view, Resources.Theme theme, int resId) {
        TypedValue value = resolve(theme, resId);
        if (value == null) {
            return;
        }
        // A color literal in the theme is set directly; anything else is taken as a drawable
        // resource, loaded with the theme so its own theme references resolve.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            view.setBackgroundColor(value.data);
        } else {
            view.setBackground(view.getResources().getDrawable(value.resourceId, theme));
        }
    }

    public static void applyTextAppearance(TextView view, Resources.Theme theme, int resId) {
        TypedValue value = resolve(theme, resId);
        if (value != null) {
            view.setTextAppearance(view.getContext(), value.resourceId);
        }
    }

    public static void applyTextColor(TextView view, Resources.Theme theme, int resId) {
        TypedValue value = resolve(theme, resId);
        if (value == null) {
            return;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            view.setTextColor(value.data);
        } else {
            view.setTextColor(view.getResources().getColorStateList(value.resourceId, theme));
        }
    }

    private static TypedValue resolve(Resources.Theme theme, int resId) {
        TypedValue value = new TypedValue();
        return resId != -1 && theme.resolveAttribute(resId, value, true) ? value : null;
    }
}
