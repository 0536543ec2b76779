/*
 * Describes one prize of a scratch card. The two-argument constructor makes a booby prize and the
 * four-argument one a regular prize. Every field except claimed is fixed once the prize is built.
 * Prizes compare by identity, since equals is not overridden.
 */
package unnamed;

/**
 * A prize of a scratch card, won by revealing requiredCount fields with its symbol. A booby prize
 * has no symbol and is never won by revealing.
 */
public class ScratchPrize {
    private final int id;
    private final String title;
    private final int requiredCount;
    private final ScratchSymbol symbol;
    private final boolean booby;
    private boolean claimed;

    public ScratchPrize(int id, String title) {
        this.id = id;
        this.title = title;
        // Integer.MAX_VALUE, so that no count of revealed matching fields can ever reach it.
        this.requiredCount = Integer.MAX_VALUE;
        this.symbol = null;
        this.booby = true;
    }

    public ScratchPrize(int id, String title, int requiredCount, ScratchSymbol symbol) {
        this.id = id;
        this.title = title;
        this.requiredCount = requiredCount;
        this.symbol = symbol;
        this.booby = false;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getRequiredCount() {
        return requiredCount;
    }

    public ScratchSymbol getSymbol() {
        return symbol;
    }

    public boolean isBooby() {
        return booby;
    }

    public boolean isClaimed() {
        return claimed;
    }

    /**
     * claimed is the only mutable state, and nothing in this class sets it by itself.
     */
    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    @Override
    public String toString() {
        return "ScratchPrize{id=" + id + ", title=" + title + ", requiredCount=" + requiredCount + ", symbol=" + symbol + '}';
    }
}
