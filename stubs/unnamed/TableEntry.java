package unnamed;

/**
 * Stands in for an inlined kotlin-reflect table entry (no served class matches): an entry that is
 * either resolved directly or looked up among the known entries.
 */
public final class TableEntry {
    public final boolean direct;

    public TableEntry(boolean direct) {
        this.direct = direct;
    }
}
