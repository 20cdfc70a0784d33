// Stand-in for mParticle's identity.BaseIdentityTask (not served): success listeners of an identity call.
package com.mparticle.identity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseIdentityTask {
    private final List<TaskSuccessListener> successListeners = new CopyOnWriteArrayList<>();

    public BaseIdentityTask addSuccessListener(TaskSuccessListener listener) {
        successListeners.add(listener);
        return this;
    }

    void succeed(IdentityApiResult result) {
        for (TaskSuccessListener listener : successListeners) listener.onSuccess(result);
    }
}
