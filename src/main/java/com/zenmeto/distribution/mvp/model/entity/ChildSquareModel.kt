package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * An article row of the square (placeholder row).
 */
class ChildSquareModel : Serializable
