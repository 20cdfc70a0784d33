package com.bridabex.android.push;

import com.bridabex.android.JobSupport;

import java.net.BindException;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

/** JobSupport's server rule, waiting while another test run on this machine holds the shared port. */
final class SharedPort implements TestRule {

    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                for (int attempt = 0; ; attempt++) {
                    try {
                        JobSupport.server().apply(base, description).evaluate();
                        return;
                    } catch (BindException e) {
                        if (attempt == 600) throw e;
                        Thread.sleep(200);
                    }
                }
            }
        };
    }
}
