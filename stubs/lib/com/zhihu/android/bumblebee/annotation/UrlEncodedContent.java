// Stand-in for the maker's HTTP client (Bumblebee, not served): the UrlEncodedContent annotation of its service interfaces.
package com.zhihu.android.bumblebee.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UrlEncodedContent {
}
