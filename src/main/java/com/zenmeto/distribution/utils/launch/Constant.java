/*
 * String constants for the launch utilities; Launcher passes MINI_PROGRAM_CODE as the target mini
 * program's user name.
 */
package com.zenmeto.distribution.utils.launch;

/**
 * 常量
 */
public class Constant {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final String MINI_PROGRAM_CODE = "YOUR_MINI_PROGRAM_ID";
    public static final String BIND_CODE = "YOUR_BIND_CODE";

    public static final String OPEN_ID = "YOUR_OPEN_ID";
}
