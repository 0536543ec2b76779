/*
 * Holds the state of one Data Matrix encoding run: the input text after checking it fits
 * ISO-8859-1, a read position, a count of characters to skip at the end, the codewords written so
 * far and the symbol chosen for them. Encoders read characters through the position methods and
 * append to codewords. They then call updateSymbolInfo so that highlight moves to a larger symbol
 * once the codewords outgrow it.
 */
package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext extends Object {
    public final String message;
    public SymbolShapeHint shape;
    public final StringBuilder codewords;
    public int newEncodation;
    public SymbolInfo highlight;
    public Dimension symbolInfo;
    public int skipAtEnd;
    public int position;
    public Dimension newSymbolInfo;

    public EncoderContext(String msg) {
        byte[] bytes;
        bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (int i = 0, c = bytes.length; i < c; i++) {
            // Masking with 0xff turns the signed byte back into its 0–255 code, so byte -23
            // becomes char 233.
            char ch = ((char) (bytes[i] & 0xff));
            // Characters that cannot be encoded are replaced by '?'
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch);
        }
        this.message = sb.toString();
        shape = SymbolShapeHint.FORCE_NONE;
        codewords = new StringBuilder(msg.length());
        newEncodation = -1;
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public char getCurrentChar() {
        return message.charAt(position);
    }

    public int getRemainingCharacters() {
        // Example: a 10-char message with skipAtEnd 2 and position 3 leaves 5 characters.
        return message.length() - skipAtEnd - position;
    }

    public boolean hasMoreCharacters() {
        return position < message.length() - skipAtEnd;
    }

    public void updateSymbolInfo() {
        updateSymbolInfoWithLength(getCodewordCount());
    }

    public void updateSymbolInfoWithLength(int codewordCount) {
        SymbolInfo highlight = this.highlight;
        // The symbol is replaced only when none is set or the count passes its data capacity, so
        // it never shrinks. Passing true makes lookup throw when no symbol of this shape fits
        // between the symbolInfo and newSymbolInfo size bounds.
        if (highlight == null || codewordCount > highlight.getDataCapacity()) {
            this.highlight = SymbolInfo.lookup(codewordCount, shape, symbolInfo, newSymbolInfo, true);
        }
    }

}
