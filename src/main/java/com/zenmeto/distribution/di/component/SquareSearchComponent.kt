/*
 * Dagger component that combines SquareSearchModule with the bindings exposed by AppComponent,
 * under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.SquareSearchModule
import com.zenmeto.distribution.mvp.ui.activity.SquareSearchActivity
import dagger.Component

@ActivityScope
@Component(modules = [SquareSearchModule::class], dependencies = [AppComponent::class])
interface SquareSearchComponent {
    /**
     * Sets the activity's injected members; they stay unset until this is called.
     */
    fun inject(activity: SquareSearchActivity)
}
