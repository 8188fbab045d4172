/*
 * Builds the injection graph for NewCommentGoodsActivity from NewCommentGoodsModule and the
 * bindings AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.NewCommentGoodsModule
import com.zenmeto.distribution.mvp.ui.activity.NewCommentGoodsActivity
import dagger.Component

@ActivityScope
@Component(modules = [NewCommentGoodsModule::class], dependencies = [AppComponent::class])
interface NewCommentGoodsComponent {
    fun inject(activity: NewCommentGoodsActivity)
}
