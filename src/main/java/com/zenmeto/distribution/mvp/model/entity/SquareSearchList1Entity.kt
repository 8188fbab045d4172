package com.zenmeto.distribution.mvp.model.entity

import java.io.Serializable

/**
 * A titled group of square search results.
 */
class SquareSearchList1Entity : Serializable {
    /**
     * Empty defaults, so a group shows no title or rows until it is filled.
     */
    var title: String = ""
    var list1: List<ChildSquare2Model> = ArrayList()
}
