package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A reward record (placeholder row).
 */
class RewardRecordEntity : Serializable
