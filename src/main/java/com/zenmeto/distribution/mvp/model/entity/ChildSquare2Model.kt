package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A trends row of the square (placeholder row).
 */
class ChildSquare2Model : Serializable
