/*
 * Builds the injection graph for ScoreGoodsActivity from ScoreGoodsModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.ScoreGoodsModule
import com.zenmeto.distribution.mvp.ui.activity.ScoreGoodsActivity
import dagger.Component

@ActivityScope
@Component(modules = [ScoreGoodsModule::class], dependencies = [AppComponent::class])
interface ScoreGoodsComponent {
    fun inject(activity: ScoreGoodsActivity)
}
