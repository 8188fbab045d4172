/*
 * Dagger module that binds the view passed to its constructor, and a TestModel built by Dagger, to
 * the contract interfaces.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.TestContract
import com.zenmeto.distribution.mvp.model.TestModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as TestContract.View and TestModel as TestContract.Model.
 */
@Module
class TestModule(private val view: TestContract.View) {
    /**
     * ActivityScope on both bindings means the installing component must carry that scope and
     * reuses each object for its lifetime.
     */
    @ActivityScope
    @Provides
    fun provideTestView(): TestContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideTestModel(model: TestModel): TestContract.Model {
        return model
    }
}
