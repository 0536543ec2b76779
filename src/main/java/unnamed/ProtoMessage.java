/*
 * Message type holding a label, name, flags, a timestamp, a version code and four repeated lists,
 * built around one shared default instance. The static initializer creates that instance and
 * passes it to rf1.r; newBuilder and every Builder start from it. p is the dispatch point taking a
 * method number and returning new instances, builders, message info, the default instance or a
 * lazily created parser.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ProtoMessage extends rf1<ProtoMessage, ProtoMessage.Builder> implements ah1
{
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile gh1<ProtoMessage> PARSER;
    private int bitField0;
    private String label = "";
    private yf1<tb1> entries;
    private yf1<rb1> records;
    private yf1<ib1> tags;
    private boolean enabled;
    private long timestampMillis;
    private String name;
    private yf1<nc1> attachments;
    private int versionCode;
    
    public ProtoMessage() {
        // All four repeated fields start out as the same jh1.j list object.
        this.entries = (yf1<tb1>) (yf1) jh1.j;
        this.records = (yf1<rb1>) (yf1) this.entries;
        this.tags = (yf1<ib1>) (yf1) this.entries;
        this.name = "";
        this.attachments = (yf1<nc1>) (yf1) this.entries;
    }
    
    public static Builder newBuilder() {
        // The builder comes from the default instance through s().
        return (Builder)ProtoMessage.DEFAULT_INSTANCE.s();
    }
    
    public static ProtoMessage getDefaultInstance() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    public static ProtoMessage getPrototype() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }
  
    public static void clearTags(final ProtoMessage protoMessage) {
        Objects.requireNonNull(protoMessage);
        // Clearing points tags back at jh1.j, the list a fresh instance starts with.
        protoMessage.tags = (yf1<ib1>) (yf1) jh1.j;
    }

    public static void setRecord(final ProtoMessage protoMessage, final int index, final rb1 record) {
        Objects.requireNonNull(protoMessage);
        final yf1<rb1> records = protoMessage.records;
        // When a() is false the list is replaced by rf1.n(records) first, so the set below writes
        // to the replacement; index must lie within the list's size.
        if (!records.a()) {
            protoMessage.records = rf1.n(records);
        }
        protoMessage.records.set(index, record);
    }
    
    public final String getLabel() {
        return this.label;
    }
    
    public final List<tb1> getEntriesList() {
        return (List<tb1>)this.entries;
    }
    
    public final int getRecordsCount() {
        return this.records.size();
    }
    
    public final List<ib1> getTagsList() {
        return (List<ib1>)this.tags;
    }
    
    @Override
    public final Object p(final int method, final Object arg0, final Object arg1) {
        // The 1-based method number goes through the vb1.a table before the switch; unmatched
        // values reach default and throw.
        switch (vb1.a[method - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return new ProtoMessage();
            }
            case 2: {
                return new Builder();
            }
            case 3: {
                // The element classes of the four repeated fields sit among these entries.
                final Object[] array = { "", "", "", "", "", tb1.class, "", rb1.class, "", ib1.class, "", "", "", nc1.class };
                final ProtoMessage defaultInstance = ProtoMessage.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", array);
            }
            case 4: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked lazy creation: volatile PARSER is read without locking, then
                // re-read under the class lock so only one parser is ever published.
                gh1<ProtoMessage> parser = ProtoMessage.PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = ProtoMessage.PARSER;
                        if (parser == null) {
                            parser = new rf1.a<>(ProtoMessage.DEFAULT_INSTANCE);
                            ProtoMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
    }
    
    public final rb1 getRecords(final int index) {
        return this.records.get(index);
    }
    
    public final boolean hasTimestampMillis() {
        // Presence of timestampMillis is bit 0x1 of bitField0; hasLabel tests bit 0x2.
        return (this.bitField0 & 0x1) != 0x0;
    }
    
    public final long getTimestampMillisValue() {
        return this.timestampMillis;
    }
    
    public final boolean hasLabel() {
        return (this.bitField0 & 0x2) != 0x0;
    }
    
    public final boolean getEnabled() {
        return this.enabled;
    }
    
    static {
        // Builds the default instance before any static accessor can return it.
        rf1.r(ProtoMessage.class, DEFAULT_INSTANCE = new ProtoMessage());
    }
    
    public static final class Builder extends rf1.b<ProtoMessage, Builder> implements ah1
    {
        public Builder() {
            super(ProtoMessage.getPrototype());
        }
    }
}
