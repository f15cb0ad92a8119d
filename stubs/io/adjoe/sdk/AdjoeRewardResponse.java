// Stand-in for the Adjoe SDK's reward answer.
package io.adjoe.sdk;

public class AdjoeRewardResponse {
    private final int reward;
    private final int alreadySpentCoins;

    public AdjoeRewardResponse(int reward, int alreadySpentCoins) {
        this.reward = reward;
        this.alreadySpentCoins = alreadySpentCoins;
    }

    public int getReward() {
        return reward;
    }

    public int getAlreadySpentCoins() {
        return alreadySpentCoins;
    }

    public int getAvailablePayoutCoins() {
        return reward - alreadySpentCoins;
    }
}
