package com.zenmeto.distribution.model;

/**
 * EventBus event: the unread count must be loaded again.
 */
public class RefrushModel {
}
