package com.dortevia;

/**
 * Stand-in for the experiment SDK's registration listener: told when a registration ends.
 */
public interface chamois {
    void finish();

    void aardvark();
}
