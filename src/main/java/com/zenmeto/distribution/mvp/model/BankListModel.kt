/*
 * Holds an immutable id, code and name triple.
 */
package com.zenmeto.distribution.mvp.model

data class BankListModel (val id: String,val code: String,val name: String){
    /**
     * The output is only name, which replaces the data-class default text.
     */
    override fun toString(): String {
        return name
    }
}
