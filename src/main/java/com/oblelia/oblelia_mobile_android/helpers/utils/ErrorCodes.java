/*
 * Named integer error codes; as compile-time constants, their values are copied into each class
 * that reads them.
 */
package com.oblelia.oblelia_mobile_android.helpers.utils;

public class ErrorCodes
{
    public static final int MAINTENANCE_BREAK = -999;
    public static final int REDIRECT_LOGIN = 1001;
    public static final int PRIVATE_ACCOUNT = 90003;
    public static final int NEED_LOGIN = 91001;
    public static final int NEED_FOLLOWING = 91002;
}
