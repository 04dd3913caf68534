package com.zhihu.circlely.android.repository;

/**
 * Has no members. SplashRepository$1 receives an instance of it.
 */
public final class SplashRepository {}
