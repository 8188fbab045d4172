/*
 * A single callback interface that hands a wallet model to its implementer.
 */
package com.zenmeto.distribution.mvp.contract

import com.zenmeto.distribution.model.MyWalletModel

interface UpdateViewInterface {
    fun update(wallet: MyWalletModel)
}
