package com.dortevia;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the experiment SDK's background runner (its code is not in the tree): runs each
 * task on one worker thread.
 */
public class dinosaur {
    private static final dinosaur INSTANCE = new dinosaur();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static dinosaur aardvark_3() {
        return INSTANCE;
    }

    public void aardvark(Runnable task) {
        executor.execute(task);
    }
}
