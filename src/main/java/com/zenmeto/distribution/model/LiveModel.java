package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 直播
 */
public class LiveModel implements Serializable {
}
