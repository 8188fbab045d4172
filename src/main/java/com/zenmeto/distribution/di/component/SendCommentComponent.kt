/*
 * Builds the injection graph for SendCommentFragment from SendCommentModule and the bindings
 * AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.SendCommentModule
import com.zenmeto.distribution.mvp.ui.fragment.SendCommentFragment
import dagger.Component

@FragmentScope
@Component(modules = [SendCommentModule::class], dependencies = [AppComponent::class])
interface SendCommentComponent {
    fun inject(fragment: SendCommentFragment)
}
