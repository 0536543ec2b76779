package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class StringTablePacker {

    static {
        String use8to7Str = null;
        try {
            use8to7Str = System.getProperty("kotlin.jvm.serialization.use8to7");
        } catch (SecurityException e) {
        }
        "true".equals(use8to7Str);
    }

    // A leading '\0' marks strings whose chars are the bytes themselves; otherwise
    // each char carries 7 bits that are repacked into 8-bit bytes.
    public static byte[] packStrings(String[] strings) {
        // An empty array or an empty first string skips the marker check and goes straight to
        // 7-bit packing; an empty array yields an empty result.
        if (strings.length > 0 && !strings[0].isEmpty()) {
            char first = strings[0].charAt(0);
            if (first == '\0') {
                String[] rawStrings = strings.clone();
                rawStrings[0] = rawStrings[0].substring(1);
                Intrinsics.checkNotNullParameter(rawStrings, "strings");
                int totalLength = 0;
                for (String s : rawStrings) {
                    totalLength += s.length();
                }
                byte[] result = new byte[totalLength];
                int position = 0;
                for (String s : rawStrings) {
                    int lastIndex = s.length() - 1;
                    if (lastIndex >= 0) {
                        int index = 0;
                        int nextPosition;
                        while (true) {
                            nextPosition = position + 1;
                            // The byte cast keeps each char's low 8 bits.
                            result[position] = (byte) s.charAt(index);
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                            position = nextPosition;
                        }
                        position = nextPosition;
                    }
                }
                return result;
            }

            if (first == '\uffff') {
                strings = strings.clone();
                strings[0] = strings[0].substring(1);
            }
        }

        int count = strings.length;
        int totalLength = 0;
        for (int k = 0; k < count; k++) {
            totalLength += strings[k].length();
        }

        byte[] bytes = new byte[totalLength];
        int stringCount = strings.length;
        int position = 0;
        for (int k = 0; k < stringCount; k++) {
            String s = strings[k];
            int length = s.length();
            int index = 0;
            while (index < length) {
                bytes[position] = (byte) s.charAt(index);
                index++;
                position++;
            }
        }

        for (int k = 0; k < totalLength; k++) {
            // Adding 127 and masking to 7 bits subtracts one modulo 128: char 1 becomes 0 and char
            // 0 becomes 127.
            bytes[k] = (byte) (bytes[k] + 127 & 0x7f);
        }

        // Eight 7-bit values fill seven bytes, and leftover bits are dropped, so 10 chars give 70
        // / 8 = 8 bytes.
        int resultLength = totalLength * 7 / 8;
        byte[] result = new byte[resultLength];
        int sourceIndex = 0;
        int shift = 0;

        for (int k = 0; k < resultLength; k++) {
            int low = (bytes[sourceIndex] & 0xff) >>> shift;
            sourceIndex++;
            byte high = bytes[sourceIndex];
            int nextShift = shift + 1;
            // Takes the remaining 7 − shift bits of the current value, then places the low shift +
            // 1 bits of the next value above them; at shift 0 that is 7 bits plus 1.
            result[k] = (byte) (low + ((high & (1 << nextShift) - 1) << 7 - shift));
            // At shift 6 the next value has been fully consumed, so it is skipped and the cycle
            // restarts at shift 0.
            if (shift == 6) {
                sourceIndex++;
                shift = 0;
            } else {
                shift = nextShift;
            }
        }

        return result;
    }
}
