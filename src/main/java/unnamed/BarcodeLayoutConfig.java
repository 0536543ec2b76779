package unnamed;

public final class BarcodeLayoutConfig extends u23 {
    public BarcodeLayoutConfig() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int c() {
        return 10;
    }

    @Override
    public int a(int bit) {
        // For example, a(8) returns 156 and a(9) returns 155.
        return bit <= 8 ? 156 : 155;
    }
}
