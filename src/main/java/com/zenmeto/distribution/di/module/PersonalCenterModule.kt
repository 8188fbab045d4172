/*
 * Dagger module built with the caller's view, so the component builder must receive this module;
 * both bindings use FragmentScope and are reused within one component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.PersonalCenterContract
import com.zenmeto.distribution.mvp.model.PersonalCenterModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as PersonalCenterContract.View and PersonalCenterModel as PersonalCenterContract.Model.
 */
@Module
class PersonalCenterModule(private val view: PersonalCenterContract.View) {
    @FragmentScope
    @Provides
    fun providePersonalCenterView(): PersonalCenterContract.View {
        return this.view
    }

    /**
     * Dagger builds PersonalCenterModel itself and this hands it out as the contract type.
     */
    @FragmentScope
    @Provides
    fun providePersonalCenterModel(model: PersonalCenterModel): PersonalCenterContract.Model {
        return model
    }
}
