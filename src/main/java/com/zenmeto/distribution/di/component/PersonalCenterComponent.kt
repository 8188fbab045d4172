/*
 * Builds the injection graph for PersonalCenterFragment from PersonalCenterModule and the bindings
 * AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.PersonalCenterModule
import com.zenmeto.distribution.mvp.ui.fragment.PersonalCenterFragment
import dagger.Component

@FragmentScope
@Component(modules = [PersonalCenterModule::class], dependencies = [AppComponent::class])
interface PersonalCenterComponent {
    fun inject(fragment: PersonalCenterFragment)
}
