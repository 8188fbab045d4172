// This project's replacement for the MVPArms API: the data access handed to every model.
package com.jess.arms.integration;

import android.content.Context;

public interface IRepositoryManager {

    Context getContext();
}
