package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Stand-in for the compiler's switch map of PackedLongs.dynamicMethod: the case number (1..7) of
 * each GeneratedMessageLite.MethodToInvoke, by its ordinal.
 */
public final class PackedLongsSwitch {
    public static final int[] methodOrdinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        GeneratedMessageLite.MethodToInvoke[] order = {
                GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE,
                GeneratedMessageLite.MethodToInvoke.NEW_BUILDER,
                GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO,
                GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE,
                GeneratedMessageLite.MethodToInvoke.GET_PARSER,
                GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED,
                GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED};
        for (int i = 0; i < order.length; i++) {
            methodOrdinals[order[i].ordinal()] = i + 1;
        }
    }
}
