/*
 * Builds one row of the notification list and makes it clickable. build creates the view,
 * registers it with its own OnViewChangedNotifier, then calls onFinishInflate. That call inflates
 * the row layout once and has the notifier run onViewChanged, which looks up the child views into
 * fields inherited from NotificationItemLayout. onViewChanged also puts a click listener on the
 * foreground view: it marks the bound notification read, hides the unread background and opens a
 * screen chosen by the notification type, passing its subject id or description. The notification
 * field is only read here, and it must be non-null before a click.
 */
package com.zhihu.circlely.android.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.api.client.json.jackson2.JacksonFactory;
import com.zhihu.circlely.android.R;
import com.zhihu.circlely.android.activity.CircleUserListActivity_;
import com.zhihu.circlely.android.activity.CommentLikesActivity_;
import com.zhihu.circlely.android.activity.CommentRepliesActivity_;
import com.zhihu.circlely.android.activity.StoryCommentListActivity_;
import com.zhihu.circlely.android.activity.StoryLikesActivity_;
import com.zhihu.circlely.android.activity.StoryRepostsActivity_;
import com.zhihu.circlely.android.model.Story;
import com.zhihu.circlely.android.util.Navigator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationItemView extends NotificationItemLayout implements OnViewChangedListener {
    /**
     * Guards the inflate and bind step, so repeated onFinishInflate calls inflate the layout and
     * look up the views only once.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    /**
     * Private, so instances come only from build, which makes sure onFinishInflate runs right
     * after construction.
     */
    private NotificationItemView(Context context) {
        super(context);
        init_();
    }

    public static NotificationItemLayout build(Context context) {
        NotificationItemView instance = new NotificationItemView(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // replaceNotifier swaps the static current notifier, so registerOnViewChangedListener
        // attaches this view to its own notifier; restoring the previous one leaves any outer
        // registration as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.notification_list_item, this);
            // Binds the fields through onViewChanged before super.onFinishInflate runs. A View's
            // findViewById is final and generic, so the view is handed over as a HasViews.
            notifier.notifyViewChanged(this::findViewById);
        }
        // Runs on every call, including the ones after the first inflate.
        super.onFinishInflate();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Each field is assigned from the inflated row layout; of the looked-up views, only the
        // foreground view is checked for null before use.
        this.quoteLayout = (RelativeLayout) hasViews.findViewById(R.id.notification_item_quote);
        this.dateView = (TextView) hasViews.findViewById(R.id.notification_item_date);
        this.itemTextView = (TextView) hasViews.findViewById(R.id.notification_item_text);
        this.quoteCircleNameView = (TextView) hasViews.findViewById(R.id.notification_item_quote_circle_name);
        this.quoteTextView = (TextView) hasViews.findViewById(R.id.notification_item_quote_text);
        this.typeIconView = (ImageView) hasViews.findViewById(R.id.notification_item_type_icon);
        this.unreadBackgroundView = (ImageView) hasViews.findViewById(R.id.notification_item_un_read_background);
        this.quoteDividerView = hasViews.findViewById(R.id.notification_item_quote_divider);
        this.bodyLayout = (LinearLayout) hasViews.findViewById(R.id.notification_item_body);
        View foreground = hasViews.findViewById(R.id.notification_item_foreground);
        if (foreground != null) {
            foreground.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // item aliases the outer view, so the inherited notification,
                    // unreadBackgroundView and context fields are read through the parent type.
                    NotificationItemLayout item = NotificationItemView.this;
                    // The read state and the hidden unread background are set before navigating,
                    // so the row already looks read when the user comes back.
                    item.notification.setRead(true);
                    item.unreadBackgroundView.setVisibility(View.GONE);
                    // Open the screen that matches the notification type
                    switch (item.notification.getType()) {
                        case STORY_HAS_COMMENT: {
                            // Builds a minimal Story with only an id and a title; the factory is
                            // set before toString, whose result is passed as the storyJson extra.
                            Story story = new Story();
                            story.setFactory(new JacksonFactory());
                            story.setId(item.notification.getSubjectId());
                            story.setTitle(item.notification.getDescription());
                            StoryCommentListActivity_.intent(item.context).storyJson(story.toString()).start();
                            break;
                        }
                        case COMMENT_REPLY:
                            CommentRepliesActivity_.intent(item.context).commentId(item.notification.getSubjectId()).start();
                            break;
                        case SELF_HAS_FOLLOWERS:
                            Navigator.openFollowers(item.context, null);
                            break;
                        // This case and the next three share one action: open the circle whose id
                        // is the subject id.
                        case FOLLOWED_USER_CREATE_NEW_CIRCLE:
                            Navigator.openCircle(item.context, item.notification.getSubjectId());
                            break;
                        case FOLLOWED_USER_AS_CHIEF_EDITOR:
                            Navigator.openCircle(item.context, item.notification.getSubjectId());
                            break;
                        case OTHER_HAS_REMOVED:
                            Navigator.openCircle(item.context, item.notification.getSubjectId());
                            break;
                        case SELF_HAS_REMOVED:
                            Navigator.openCircle(item.context, item.notification.getSubjectId());
                            break;
                        case CIRCLE_HAS_NEW_USER:
                            // The subject id is used as the circle id and the description as the
                            // circle name.
                            CircleUserListActivity_.intent(item.context).circleId(item.notification.getSubjectId())
                                    .circleName(item.notification.getDescription()).listType(7).start();
                            break;
                        case COMMENT_VOTE:
                            CommentLikesActivity_.intent(item.context).commentId(item.notification.getSubjectId()).start();
                            break;
                        // Both invite types open the invite screen for the circle named by the
                        // subject id.
                        case INVITED_TO_CIRCLE:
                            Navigator.openCircleInvite(item.context, item.notification.getSubjectId());
                            break;
                        case INVITED_AS_EDITOR:
                            Navigator.openCircleInvite(item.context, item.notification.getSubjectId());
                            break;
                        case STORY_HAS_LIKE:
                            StoryLikesActivity_.intent(item.context).storyId(item.notification.getSubjectId()).start();
                            break;
                        case STORY_HAS_REPOST:
                            StoryRepostsActivity_.intent(item.context).storyId(item.notification.getSubjectId()).start();
                            break;
                        case NEW_USER_FROM_ZHIHU:
                            Navigator.openUsers(item.context, 3);
                            break;
                        // Any other type still marks the row read and hides the background, but
                        // opens nothing.
                        default:
                            break;
                    }
                }
            });
        }
    }
}
