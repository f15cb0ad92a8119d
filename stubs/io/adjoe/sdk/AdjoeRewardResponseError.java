// Stand-in for the Adjoe SDK's reward error.
package io.adjoe.sdk;

public class AdjoeRewardResponseError {
    private final Exception exception;

    public AdjoeRewardResponseError(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
