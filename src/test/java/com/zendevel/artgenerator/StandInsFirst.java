package com.zendevel.artgenerator;

import org.junit.BeforeClass;

import standin.StandInServer;

/**
 * Base of the test classes that run the app: Robolectric runs @BeforeClass in the sandbox before it creates the
 * Application, so the stand-in servers are up and aphro.server points at them when AphroAI.onCreate makes its first calls.
 */
public abstract class StandInsFirst {
    @BeforeClass
    public static void startStandIns() {
        StandInServer.start();
    }
}
