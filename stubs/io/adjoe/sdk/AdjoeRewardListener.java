// Stand-in for the Adjoe SDK's listener type.
package io.adjoe.sdk;

public interface AdjoeRewardListener {
    void onUserReceivesReward(AdjoeRewardResponse response);

    void onUserReceivesRewardError(AdjoeRewardResponseError error);
}
