/*
 * Supplies the app's ViewModelSource as a new ConnectivityLiveData built from the given context on
 * each call, passed through Dagger's non-null check for provided values.
 */
package rb;

import android.content.Context;

import app.state2.ViewModelSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.connectivity.ConnectivityLiveData;

public abstract class ViewModelSourceFactory implements Factory {
    /**
     * The network status source: ConnectivityLiveData tracks the networks with internet access.
     */
    public static ViewModelSource create(Context appContext) {
        return Preconditions.checkNotNullFromProvides(new ConnectivityLiveData(appContext));
    }
}
