/*
 * Exposes one fixed version string as a public constant for other code.
 */
package com.zhihu.za.proto;

public final class ZaLogVersion {

  public static final String CURRENT_VERSION = "0.9.100";
}
