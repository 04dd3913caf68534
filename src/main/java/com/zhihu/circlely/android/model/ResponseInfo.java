/*
 * Response model with only the shared status code and message fields, for replies that carry no
 * other data.
 */
package com.zhihu.circlely.android.model;

public class ResponseInfo extends DailyResponseContent {
    private static final long serialVersionUID = -5529685111742107006L;
}
