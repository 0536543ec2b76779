package unnamed;

public final class ActivityFenceTrigger extends cs1<ActivityFenceTrigger, ActivityFenceTrigger.Builder> implements jt1 {
    private static final ActivityFenceTrigger DEFAULT_INSTANCE;
    private static volatile qt1<ActivityFenceTrigger> parser;
    private static final is1<Integer, ActivityType> type_converter;
    private int bitField;
    private int type_;
    private long value_;
    private hs1 types_ = ds1.j;

    static {
        type_converter = new KindConverter();
        ActivityFenceTrigger activityFenceTrigger = new ActivityFenceTrigger();
        DEFAULT_INSTANCE = activityFenceTrigger;
        cs1.l(ActivityFenceTrigger.class, activityFenceTrigger);
    }

    public static qt1<ActivityFenceTrigger> parser() {
        return (qt1) DEFAULT_INSTANCE.j(7, null, null);
    }

    @Override
    public final Object j(int method, Object obj, Object obj2) {
        switch (MethodToInvokeMap.cases[method - 1]) {
            case 1:
                return new ActivityFenceTrigger();
            case 2:
                return new Builder(null);
            case 3:
                return new st1(DEFAULT_INSTANCE, "", new Object[]{"", "", TriggerType.internalValueMap, "", "", ActivityType.internalValueMap});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                qt1 parser2 = parser;
                if (parser2 == null) {
                    synchronized (ActivityFenceTrigger.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new cs1.b<>(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ActivityFenceTrigger getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends cs1.a<ActivityFenceTrigger, Builder> implements jt1 {
        public Builder(KindConverter unused) {
            super(ActivityFenceTrigger.getDefaultInstance());
        }
    }

    public enum TriggerType implements Identifiable {
        UKNOWN_ACTIVITY_FENCE_TRIGGER_TYPE(0),
        DURING(1),
        STARTING(2),
        STOPPING(3);

        public final int value;

        public static final gs1<TriggerType> internalValueMap = new TriggerTypeMap();

        TriggerType(int i2) {
            this.value = i2;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }
}
