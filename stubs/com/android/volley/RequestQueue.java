// Stand-in for VolleyPlus's RequestQueue (not served): sends each added request on a thread of its own.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

public class RequestQueue {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> Request<T> add(final Request<T> request) {
        // A new thread for each request here. Volley uses a fixed pool of dispatcher threads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                request.perform(mainHandler);
            }
        }).start();
        return request;
    }
}
