package unnamed;

/**
 * One field of a scratch card: the symbol under it, its background image and whether it is
 * scratched off. Fields are the same field when their ids are.
 */
public class ScratchField {
    private boolean revealed;
    private final int id;
    private final ScratchSymbol symbol;
    private final String backgroundImageId;

    public ScratchField(boolean revealed, int id, ScratchSymbol symbol, String backgroundImageId) {
        this.revealed = revealed;
        this.id = id;
        this.symbol = symbol;
        this.backgroundImageId = backgroundImageId;
    }

    public boolean isRevealed() {
        return revealed;
    }

    public void setRevealed(boolean revealed) {
        this.revealed = revealed;
    }

    public int getId() {
        return id;
    }

    public ScratchSymbol getSymbol() {
        return symbol;
    }

    public String getBackgroundImageId() {
        return backgroundImageId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScratchField && ((ScratchField) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "ScratchField{id=" + id + ", revealed=" + revealed + ", symbol=" + symbol + '}';
    }
}
