/*
 * Holds a protobuf-lite message with a name, start and end times, a count and a repeated list of
 * Event items. The nested Builder edits an instance through the static setters. Presence of the
 * scalar fields is tracked as bits in bitField0: 1 for name, 2 for start time, 4 for end time and
 * 8 for count. The has* methods test these bits. The items list starts as the shared empty
 * ProtoArrayList and is swapped for a mutable copy by ensureItemsIsMutable before any add, set or
 * remove. dynamicMethod answers runtime requests by index.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class EventBatch extends GeneratedMessageLite<EventBatch, EventBatch.Builder> implements MessageLiteOrBuilder {
    private static final EventBatch DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod. The field is volatile so that a parser published
     * by one thread is seen fully by others.
     */
    private static volatile MessageParser<EventBatch> PARSER;
    private int bitField0;
    private int count;
    private long endTime;
    private long startTime;
    /**
     * Starts as the shared empty list, and the cast only retypes it. Every mutation path replaces
     * it first through ensureItemsIsMutable.
     */
    private ProtoList<Event> items = (ProtoList<Event>) (ProtoList) ProtoArrayList.EMPTY;
    private String name = "";

    public static final class Builder extends GeneratedMessageLite.b<EventBatch, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(EventBatch.DEFAULT_INSTANCE);
        }

        public Builder(MethodIndexMap unused) {
            super(EventBatch.DEFAULT_INSTANCE);
        }

        public final Builder addItem(Event.Builder builder) {
            // Every builder mutator repeats the same step: if flag i is set, it calls k() and
            // clears i, then applies the change to the EventBatch held in h.
            if (this.i) {
                k();
                this.i = false;
            }
            EventBatch.addItem((EventBatch) this.h, (Event) ((GeneratedMessageLite) builder.m()));
            return this;
        }

        public final Event getItem(int i) {
            return (Event) ((EventBatch) this.h).getItem(i);
        }

        public final long getStartTime() {
            return ((EventBatch) this.h).getStartTime();
        }

        public final int getItemsCount() {
            return ((EventBatch) this.h).getItemsCount();
        }

        public final List<Event> getItemsList() {
            // The list is wrapped read-only, so items can change only through the builder's own
            // mutators.
            return Collections.unmodifiableList(((EventBatch) this.h).getItemsList());
        }

        public final Builder removeItem(int i) {
            if (this.i) {
                k();
                this.i = false;
            }
            EventBatch.removeItem((EventBatch) this.h, i);
            return this;
        }

        public final Builder setItem(int i, Event item) {
            if (this.i) {
                k();
                this.i = false;
            }
            EventBatch.setItem((EventBatch) this.h, i, item);
            return this;
        }

        public final Builder setName(String str) {
            if (this.i) {
                k();
                this.i = false;
            }
            EventBatch.setName((EventBatch) this.h, str);
            return this;
        }

        public final Builder setStartTime(long j) {
            if (this.i) {
                k();
                this.i = false;
            }
            EventBatch.setStartTime((EventBatch) this.h, j);
            return this;
        }

        public final long getEndTime() {
            return ((EventBatch) this.h).getEndTime();
        }

        public final String getName() {
            return ((EventBatch) this.h).getName();
        }
    }

    static {
        // The default instance is built once at class load and passed to GeneratedMessageLite.r
        // before newBuilder or the parser can reach it.
        EventBatch eventBatch = new EventBatch();
        DEFAULT_INSTANCE = eventBatch;
        GeneratedMessageLite.r(EventBatch.class, eventBatch);
    }

    public static void addAllItems(EventBatch eventBatch, Iterable iterable) {
        eventBatch.ensureItemsIsMutable();
        MessageLiteSupport.addAll(iterable, eventBatch.items);
    }

    public static void addItem(EventBatch eventBatch, Event item) {
        Objects.requireNonNull(eventBatch);
        // Calling getClass() throws NullPointerException for a null item before the list is
        // touched.
        item.getClass();
        eventBatch.ensureItemsIsMutable();
        eventBatch.items.add(item);
    }

    public static void clearItems(EventBatch eventBatch) {
        Objects.requireNonNull(eventBatch);
        // Reassigns the shared empty list instead of clearing in place, so the next add goes
        // through ensureItemsIsMutable again.
        eventBatch.items = (ProtoList<Event>) (ProtoList) ProtoArrayList.EMPTY;
    }

    /**
     * Copy-on-write: the list is replaced only when it reports itself immutable, so a shared
     * immutable list is never written to.
     */
    public final void ensureItemsIsMutable() {
        ProtoList<Event> list = this.items;
        if (!list.isMutable()) {
            this.items = GeneratedMessageLite.n(list);
        }
    }

    public static EventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.s();
    }

    public static void removeItem(EventBatch eventBatch, int i) {
        eventBatch.ensureItemsIsMutable();
        // An index outside 0 to size-1 throws from the list's remove.
        eventBatch.items.remove(i);
    }

    public static void setEndTime(EventBatch eventBatch, long j) {
        // Bit 4 marks the end time as present. A value of 0 still counts as set, because
        // hasEndTime tests only the bit.
        eventBatch.bitField0 |= 4;
        eventBatch.endTime = j;
    }

    public static void setItem(EventBatch eventBatch, int i, Event item) {
        Objects.requireNonNull(eventBatch);
        item.getClass();
        eventBatch.ensureItemsIsMutable();
        eventBatch.items.set(i, item);
    }

    public static void setName(EventBatch eventBatch, String str) {
        Objects.requireNonNull(eventBatch);
        str.getClass();
        // The name is stored only after the null check above, so bit 1 is never set for a null
        // name.
        eventBatch.bitField0 |= 1;
        eventBatch.name = str;
    }

    public static void setStartTime(EventBatch eventBatch, long j) {
        eventBatch.bitField0 |= 2;
        eventBatch.startTime = j;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    /**
     * Bit 8 marks count as present. It is independent of getCount, which returns 0 when unset.
     */
    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final List<Event> getItemsList() {
        return this.items;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasEndTime() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasStartTime() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2;
        // The incoming code i is shifted down by one, then mapped through MethodIndexMap.VALUES to
        // the case numbers below. Any unmapped result throws UnsupportedOperationException.
        switch (MethodIndexMap.VALUES[i - 1]) {
            case 1:
                return new EventBatch();
            case 2:
                return new Builder(null);
            case 3:
                // Case 3 hands the default instance and this object array to newMessageInfo.
                Object[] objArr = {"", "", Event.class, "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<EventBatch> parser = PARSER;
                // Double-checked locking: the second read under the class lock stops two threads
                // from each creating a parser.
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.a<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            case 6:
                // Case 6 answers with the byte value 1, and case 7 answers with null.
                i2 = 1;
                return Byte.valueOf((byte) i2);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * An out-of-range index throws from the list's get.
     */
    public final Event getItem(int i) {
        return (Event) this.items.get(i);
    }
}
