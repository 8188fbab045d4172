package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * 系统消息分页
 */
public class SysMsgPage implements Serializable {
}
