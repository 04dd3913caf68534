/*
 * Renders one notification row. bindNotification stores the notification and runs each template
 * string for its type through fill, which puts the notification's author names, author count,
 * description and custom text in place of the placeholders. It then sets text, icon, date and
 * visibility on view fields that NotificationItemView binds beforehand. The quote block and its
 * divider show only when the quoted circle name or the quoted text is non-empty.
 */
package com.zhihu.circlely.android.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhihu.circlely.android.model.Notification;

import java.util.Map;

/**
 * Notification row: the AndroidAnnotations-style NotificationItemView binds the views of
 * notification_list_item into these fields, and bindNotification fills them from a Notification.
 */
public class NotificationItemLayout extends FrameLayout {
    /**
     * Caps how many author names fill shows, and is the count above which the count suffix is
     * added.
     */
    private static final int AUTHOR_LIMIT = 2;

    Context context;
    /**
     * These fields stay null until NotificationItemView binds them, so bindNotification must only
     * run after that binding.
     */
    RelativeLayout quoteLayout;
    TextView dateView;
    TextView itemTextView;
    TextView quoteCircleNameView;
    TextView quoteTextView;
    ImageView typeIconView;
    ImageView unreadBackgroundView;
    View quoteDividerView;
    LinearLayout bodyLayout;
    Notification notification;

    public NotificationItemLayout(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Fills the template of the notification's type; a notification not newer than lastServerTime
     * (seconds) or marked read here shows no unread background.
     */
    public void bindNotification(Notification notification, double lastServerTime) {
        // Stored first because fill reads the notification from this field.
        this.notification = notification;
        Map<String, String> template = notification.getTemplate();
        // Each of the three template keys must map to a non-null string, since fill calls replace
        // on it.
        itemTextView.setText(fill(template.get(Notification.TEMPLATE_CONTENT)));
        String quoteCircle = fill(template.get(Notification.TEMPLATE_QUOTE_CIRCLE));
        String quoteDesc = fill(template.get(Notification.TEMPLATE_QUOTE_DESC));
        quoteCircleNameView.setText(quoteCircle);
        quoteCircleNameView.setVisibility(TextUtils.isEmpty(quoteCircle) ? View.GONE : View.VISIBLE);
        quoteTextView.setText(quoteDesc);
        quoteTextView.setVisibility(TextUtils.isEmpty(quoteDesc) ? View.GONE : View.VISIBLE);
        boolean hasQuote = !TextUtils.isEmpty(quoteCircle) || !TextUtils.isEmpty(quoteDesc);
        quoteLayout.setVisibility(hasQuote ? View.VISIBLE : View.GONE);
        quoteDividerView.setVisibility(hasQuote ? View.VISIBLE : View.GONE);
        typeIconView.setImageResource(notification.getIconId());
        dateView.setText(notification.getTimeString());
        unreadBackgroundView.setVisibility(notification.isRead(lastServerTime) ? View.GONE : View.VISIBLE);
    }

    private String fill(String text) {
        // With 5 users, {author_count} becomes "等 5 人" after the two capped names; with 2 or fewer
        // users it becomes an empty string.
        int count = notification.getUserCount();
        return text.replace("{author_name}", notification.getAuthorNames(AUTHOR_LIMIT))
                .replace("{author_count}", count > AUTHOR_LIMIT ? "等 " + count + " 人" : "")
                .replace("{content}", notification.getDescription())
                .replace("{custom}", notification.getCustomText());
    }
}
