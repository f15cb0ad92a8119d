// Stand-in for the Adjoe SDK's exception type.
package io.adjoe.sdk;

public class AdjoeNotInitializedException extends Exception {
    public AdjoeNotInitializedException() {
        super("Adjoe is not initialized");
    }
}
