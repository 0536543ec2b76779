/*
 * Fixed square Data Matrix symbol with 1558 data and 620 error codewords in ten interleaved
 * blocks.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class BarcodeLayoutConfig extends SymbolInfo {
    public BarcodeLayoutConfig() {
        super(false, 1558, 620, 22, 22, 36);
    }

    @Override
    public int getInterleavedBlockCount() {
        return 10;
    }

    @Override
    public int getDataLengthForInterleavedBlock(int bit) {
        // Block numbers up to 8 get 156 data codewords, higher ones 155.
        return bit <= 8 ? 156 : 155;
    }
}
