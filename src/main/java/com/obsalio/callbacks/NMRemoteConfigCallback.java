package com.obsalio.callbacks;

import com.obsalio.RemoteConfigEntry;

import java.util.HashMap;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

/**
 * Lets Java code receive a Kotlin suspend call's remote-config result by acting as its
 * continuation and splitting the outcome into two callbacks.
 */
public abstract class NMRemoteConfigCallback implements Continuation<HashMap<String, RemoteConfigEntry>> {

    public abstract void onRemoteConfigFetched(HashMap<String, RemoteConfigEntry> data);

    public abstract void onRemoteConfigError(String message);

    @Override
    public void resumeWith(Object o) {
        // A success delivers the value itself, cast to the config map.
        if (!(o instanceof Result.Failure)) onRemoteConfigFetched(o instanceof Result.Failure ? null : (HashMap<String, RemoteConfigEntry>) o);
        // A failure delivers only the string form of its exception.
        if (o instanceof Result.Failure) onRemoteConfigError(String.valueOf(((Result.Failure) o).exception));
    }

    @Override
    public CoroutineContext getContext() {
        // Returning the main dispatcher makes the resumption, and therefore both callbacks, run on
        // the main thread.
        return Dispatchers.getMain();
    }
}
