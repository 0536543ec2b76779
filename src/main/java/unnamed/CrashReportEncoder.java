/*
 * Encodes crash report messages in protobuf wire format by hand: each size method returns one
 * message's byte length, and the matching write method emits a tag, that length and the fields.
 * Nested messages count as tag plus varint length plus body, so sizeOfEventDetails and
 * sizeOfCustomEvent add up threads, exception chains, app info, identifiers and custom keys. A
 * write method's length prefix comes from its size method, so both must encode the same fields
 * under the same conditions or the bytes that follow will not match the prefix.
 */
package unnamed;

import android.app.ActivityManager;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Computes the sizes of crash report messages and writes them in protobuf wire format. */
public class CrashReportEncoder {
    /**
     * Pre-encoded constant strings; ZERO fills both byte fields of the app info message.
     */
    public static final ProtoBytes UNITY = ProtoBytes.fromString("Unity");
    public static final ProtoBytes ZERO = ProtoBytes.fromString("0");

    /**
     * Turns an optional string into optional bytes; null stays null.
     */
    public static ProtoBytes toByteStringOrNull(String str) {
        if (str == null) {
            return null;
        }
        return ProtoBytes.fromString(str);
    }

    /**
     * Field 1 holds the line number for native methods, with negatives becoming 0, and 0
     * otherwise. Field 2 is "Class.method", field 3 the file name when known, field 4 the line
     * number for non-native frames with a positive line, and field 5 a value from the flag.
     */
    public static int sizeOfFrame(StackTraceElement stackTraceElement, boolean important) {
        int lineSize = 0;
        if (stackTraceElement.isNativeMethod()) {
            lineSize = 0 + ProtoWriter.computeUInt64Size(1, stackTraceElement.getLineNumber() < 0 ? 0 : stackTraceElement.getLineNumber());
        } else {
            lineSize = 0 + ProtoWriter.computeUInt64Size(1, (long) 0);
        }
        int size = lineSize + ProtoWriter.computeBytesSize(2, ProtoBytes.fromString(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName()));
        if (stackTraceElement.getFileName() != null) {
            size += ProtoWriter.computeBytesSize(3, ProtoBytes.fromString(stackTraceElement.getFileName()));
        }
        if (!stackTraceElement.isNativeMethod() && stackTraceElement.getLineNumber() > 0) {
            size += ProtoWriter.computeUInt64Size(4, (long) stackTraceElement.getLineNumber());
        }
        return size + ProtoWriter.computeUInt32Size(5, important ? 2 : 0);
    }

    /**
     * The type goes in field 1, an optional message in field 3, and each frame nested as field 4.
     * Example: with maxDepth 2 and a chain A, B, C, D started at depth 1, A nests B at depth 2,
     * and B, at the limit, records 2 for C and D in field 7.
     */
    public static int sizeOfException(ExceptionData exceptionData, int depth, int maxDepth) {
        int size = 0 + ProtoWriter.computeBytesSize(1, ProtoBytes.fromString(exceptionData.type));
        if (exceptionData.message != null) {
            size += ProtoWriter.computeBytesSize(3, ProtoBytes.fromString(exceptionData.message));
        }
        StackTraceElement[] stackTraceElementArr = exceptionData.stackTrace;
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            int frameSize = sizeOfFrame(stackTraceElement, true);
            size += ProtoWriter.computeTagSize(4) + ProtoWriter.computeRawVarint32Size(frameSize) + frameSize;
        }
        ExceptionData cause = exceptionData.cause;
        if (cause != null) {
            if (depth < maxDepth) {
                int causeSize = sizeOfException(cause, depth + 1, maxDepth);
                size += ProtoWriter.computeTagSize(6) + ProtoWriter.computeRawVarint32Size(causeSize) + causeSize;
            } else {
                // Causes beyond the maximum depth are only counted.
                int overflowCount = 0;
                while (cause != null) {
                    cause = cause.cause;
                    overflowCount++;
                }
                size += ProtoWriter.computeUInt32Size(7, overflowCount);
            }
        }
        return size;
    }

    /**
     * App info is constant: two "0" strings and a zero number.
     */
    public static int sizeOfAppInfo() {
        return 0 + ProtoWriter.computeBytesSize(1, ZERO) + ProtoWriter.computeBytesSize(2, ZERO) + ProtoWriter.computeUInt64Size(3, (long) 0);
    }

    public static void writeFrame(ProtoWriter protoWriter, int fieldNumber, StackTraceElement stackTraceElement, boolean important) throws IOException {
        // (fieldNumber << 3) | 2 is the tag of a length-delimited field; for field 4 it is 34.
        protoWriter.writeRawVarint32((fieldNumber << 3) | 2);
        protoWriter.writeRawVarint32(sizeOfFrame(stackTraceElement, important));
        if (stackTraceElement.isNativeMethod()) {
            protoWriter.writeUInt64(1, stackTraceElement.getLineNumber() < 0 ? 0 : stackTraceElement.getLineNumber());
        } else {
            protoWriter.writeUInt64(1, (long) 0);
        }
        protoWriter.writeBytes(2, ProtoBytes.fromString(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName()));
        if (stackTraceElement.getFileName() != null) {
            protoWriter.writeBytes(3, ProtoBytes.fromString(stackTraceElement.getFileName()));
        }
        if (!stackTraceElement.isNativeMethod() && stackTraceElement.getLineNumber() > 0) {
            protoWriter.writeUInt64(4, (long) stackTraceElement.getLineNumber());
        }
        protoWriter.writeUInt32(5, important ? 4 : 0);
    }

    /**
     * depth and maxDepth must match those used when the enclosing size was computed, or the nested
     * lengths disagree.
     */
    public static void writeException(ProtoWriter protoWriter, ExceptionData exceptionData, int depth, int maxDepth, int fieldNumber) throws IOException {
        protoWriter.writeRawVarint32((fieldNumber << 3) | 2);
        protoWriter.writeRawVarint32(sizeOfException(exceptionData, depth, maxDepth));
        protoWriter.writeBytes(1, ProtoBytes.fromString(exceptionData.type));
        if (exceptionData.message != null) {
            protoWriter.writeBytes(3, ProtoBytes.fromString(exceptionData.message));
        }
        for (StackTraceElement stackTraceElement : exceptionData.stackTrace) {
            writeFrame(protoWriter, 4, stackTraceElement, true);
        }
        ExceptionData cause = exceptionData.cause;
        if (cause != null) {
            if (depth < maxDepth) {
                writeException(protoWriter, cause, depth + 1, maxDepth, 6);
            } else {
                int overflowCount = 0;
                while (cause != null) {
                    cause = cause.cause;
                    overflowCount++;
                }
                protoWriter.writeUInt32(7, overflowCount);
            }
        }
    }

    /**
     * Always written under field 1 of its parent, with each frame as field 3.
     */
    public static void writeThread(ProtoWriter protoWriter, Thread thread, StackTraceElement[] stackTraceElementArr, int importance, boolean important) throws IOException {
        protoWriter.writeTag(1, 2);
        protoWriter.writeRawVarint32(sizeOfThread(thread, stackTraceElementArr, importance, important));
        protoWriter.writeBytes(1, ProtoBytes.fromString(thread.getName()));
        protoWriter.writeUInt32(2, importance);
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            writeFrame(protoWriter, 3, stackTraceElement, important);
        }
    }

    /**
     * The important flag reaches every frame's field 5, as in writeThread.
     */
    public static int sizeOfThread(Thread thread, StackTraceElement[] stackTraceElementArr, int importance, boolean important) {
        int size = ProtoWriter.computeBytesSize(1, ProtoBytes.fromString(thread.getName())) + ProtoWriter.computeUInt32Size(2, importance);
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            int frameSize = sizeOfFrame(stackTraceElement, important);
            size += ProtoWriter.computeTagSize(3) + ProtoWriter.computeRawVarint32Size(frameSize) + frameSize;
        }
        return size;
    }

    /**
     * Two zero numbers and the primary id, plus the secondary id only when present.
     */
    public static int sizeOfIdentifiers(ProtoBytes primaryId, ProtoBytes secondaryId) {
        int firstSize = 0 + ProtoWriter.computeUInt64Size(1, (long) 0);
        int secondSize = firstSize + ProtoWriter.computeUInt64Size(2, (long) 0);
        int size = secondSize + ProtoWriter.computeBytesSize(3, primaryId);
        if (secondaryId != null) {
            return size + ProtoWriter.computeBytesSize(4, secondaryId);
        }
        return size;
    }

    /**
     * The crashing thread comes first with importance 4 and important frames, then each other
     * thread with importance 0. Other threads are paired by index with list, so list needs at
     * least threadArr.length entries or get throws. The exception chain starts at depth 1,
     * followed by app info and identifiers.
     */
    public static int sizeOfEventDetails(ExceptionData exceptionData, Thread thread, StackTraceElement[] stackTraceElementArr, Thread[] threadArr, List<StackTraceElement[]> list, int maxDepth, ProtoBytes primaryId, ProtoBytes secondaryId) {
        Thread thread2 = thread;
        int threadTagSize = ProtoWriter.computeTagSize(1);
        int threadSize = sizeOfThread(thread2, stackTraceElementArr, 4, true);
        int size = 0 + threadTagSize + ProtoWriter.computeRawVarint32Size(threadSize) + threadSize;
        for (int index = 0; index < threadArr.length; index++) {
            int otherThreadSize = sizeOfThread(threadArr[index], list.get(index), 0, false);
            size += threadTagSize + ProtoWriter.computeRawVarint32Size(otherThreadSize) + otherThreadSize;
        }
        int exceptionSize = sizeOfException(exceptionData, 1, maxDepth);
        int exceptionTagSize = ProtoWriter.computeTagSize(2);
        int withException = size + exceptionTagSize + ProtoWriter.computeRawVarint32Size(exceptionSize) + exceptionSize;
        int appInfoSize = sizeOfAppInfo();
        int appInfoTagSize = ProtoWriter.computeTagSize(3);
        int withAppInfo = withException + appInfoTagSize + ProtoWriter.computeRawVarint32Size(appInfoSize) + appInfoSize;
        int identifiersSize = sizeOfIdentifiers(primaryId, secondaryId);
        int identifiersTagSize = ProtoWriter.computeTagSize(3);
        return withAppInfo + identifiersTagSize + ProtoWriter.computeRawVarint32Size(identifiersSize) + identifiersSize;
    }

    /**
     * A null value counts as an empty string, so field 2 is always present.
     */
    public static int sizeOfCustomKeyValue(String key, String value) {
        int size = 0 + ProtoWriter.computeBytesSize(1, ProtoBytes.fromString(key));
        if (value == null) {
            value = "";
        }
        return size + ProtoWriter.computeBytesSize(2, ProtoBytes.fromString(value));
    }

    /**
     * Event details go in field 1, each custom key in field 2, a background flag in field 3 only
     * when process info is given, and extraValue in field 4; a null map adds nothing.
     */
    public static int sizeOfCustomEvent(ExceptionData exceptionData, Thread thread, StackTraceElement[] stackTraceElementArr, Thread[] threadArr, List<StackTraceElement[]> list, int maxDepth, ProtoBytes primaryId, ProtoBytes secondaryId, Map<String, String> map, ActivityManager.RunningAppProcessInfo runningAppProcessInfo, int extraValue) {
        Map<String, String> map2 = map;
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo2 = runningAppProcessInfo;
        int eventDetailsSize = sizeOfEventDetails(exceptionData, thread, stackTraceElementArr, threadArr, list, maxDepth, primaryId, secondaryId);
        int tagSize = ProtoWriter.computeTagSize(1);
        int size = 0 + tagSize + ProtoWriter.computeRawVarint32Size(eventDetailsSize) + eventDetailsSize;
        if (map2 != null) {
            int entriesTotal = size;
            for (Map.Entry<String, String> next : map.entrySet()) {
                eventDetailsSize = sizeOfCustomKeyValue(next.getKey(), next.getValue());
                tagSize = ProtoWriter.computeTagSize(2);
                entriesTotal += tagSize + ProtoWriter.computeRawVarint32Size(eventDetailsSize) + eventDetailsSize;
            }
            size = entriesTotal;
        }
        if (runningAppProcessInfo2 != null) {
            // 100 is the foreground importance.
            size += ProtoWriter.computeBoolSize(3, runningAppProcessInfo2.importance != 100);
        }
        return size + ProtoWriter.computeUInt32Size(4, extraValue);
    }

    /**
     * A float in field 1, counted as a fixed 4 bytes plus tag only when present; then the signed
     * field 2, a bool, an unsigned value and two 64-bit fields.
     */
    public static int sizeOfDeviceState(Float floatField, int signedField, boolean boolField, int unsignedField, long firstLong, long secondLong) {
        int size = 0;
        if (floatField != null) {
            size = 0 + ProtoWriter.computeTagSize(1) + 4;
        }
        int tagSize = ProtoWriter.computeTagSize(2);
        // Signed values are zigzag-encoded.
        int withSigned = size + ProtoWriter.computeRawVarint32Size((signedField >> 31) ^ (signedField << 1)) + tagSize;
        return withSigned + ProtoWriter.computeBoolSize(3, boolField) + ProtoWriter.computeUInt32Size(4, unsignedField) + ProtoWriter.computeUInt64Size(5, firstLong) + ProtoWriter.computeUInt64Size(6, secondLong);
    }
}
