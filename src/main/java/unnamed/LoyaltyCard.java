package unnamed;

/**
 * A loyalty card's stamps ("loyalty_card"): how many are collected and how many earn the reward.
 */
public class LoyaltyCard {
    public int stamps;
    public int stampsRequired;
}
