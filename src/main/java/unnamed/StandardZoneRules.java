/*
 * Time-zone rules built from fixed transition tables, plus yearly rules for times past the last
 * table entry. The constructor derives a sorted array of local date-times, two per transition,
 * which findOffsetInfo searches. getOffset and isDaylightSavings binary-search the epoch-second
 * tables. Past the last transition, both paths fall back to getTransitionArray, which builds one
 * year's transitions from the yearly rules and caches years before 2100. getTransition,
 * getValidOffsets and isValidOffset all read the findOffsetInfo result: a ZoneOffset when one
 * offset is valid, or a ZoneOffsetTransition for a gap or overlap.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class StandardZoneRules extends ZoneRules implements Serializable {
    public final long[] standardTransitionTimes;
    public final ZoneOffset[] standardOffsetHistory;
    /**
     * transitionOffsets must hold one more entry than transitionTimes, because the constructor
     * reads index + 1. Entry i is the offset before transition i, and entry i + 1 is the offset
     * after it.
     */
    public final long[] transitionTimes;
    public final ZoneOffset[] transitionOffsets;
    public final TransitionRule[] yearlyRules;
    public final ConcurrentMap<Integer, ZoneOffsetTransition[]> transitionCache = new ConcurrentHashMap();
    /**
     * Holds two entries per transition, at indices 2i and 2i + 1 for transition i, so a binary
     * search can place a local time relative to each gap or overlap.
     */
    public final TransitionDateTime[] localTransitions;

    public StandardZoneRules(long[] standardTransitionTimes, ZoneOffset[] standardOffsetHistory, long[] transitionTimes, ZoneOffset[] transitionOffsets, TransitionRule[] yearlyRules) {
        this.standardTransitionTimes = standardTransitionTimes;
        this.standardOffsetHistory = standardOffsetHistory;
        this.transitionTimes = transitionTimes;
        this.transitionOffsets = transitionOffsets;
        this.yearlyRules = yearlyRules;
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < transitionTimes.length; index++) {
            ZoneOffsetTransition zoneOffsetTransition = new ZoneOffsetTransition(transitionTimes[index], transitionOffsets[index], transitionOffsets[index + 1]);
            // a gap lists its earlier local time first, an overlap its later one
            if (zoneOffsetTransition.isGap()) {
                arrayList.add(zoneOffsetTransition.dateTimeBefore);
                arrayList.add(zoneOffsetTransition.getDateTimeAfter());
            } else {
                arrayList.add(zoneOffsetTransition.getDateTimeAfter());
                arrayList.add(zoneOffsetTransition.dateTimeBefore);
            }
        }
        this.localTransitions = (TransitionDateTime[]) arrayList.toArray(new TransitionDateTime[arrayList.size()]);
    }

    /**
     * Java serialization hook: a SerializationProxy tagged with type byte 1 is written in place of
     * this object.
     */
    private Object writeReplace() {
        return new SerializationProxy((byte) 1, this);
    }

    @Override
    public final ZoneOffset getOffset(Instant instant) {
        int binarySearch;
        // For instants after the last table transition, the yearly rules decide. Otherwise the
        // table search below applies.
        long epochSecond = instant.seconds;
        if (this.yearlyRules.length > 0) {
            long[] times = this.transitionTimes;
            if (epochSecond > times[times.length - 1]) {
                // The year is found by shifting the instant by the last table offset and flooring
                // to whole days. For example, with a +3600 offset, a UTC time thirty minutes
                // before a new year falls in the new year, so that year's rules are used.
                ZoneOffsetTransition[] transitionArray = getTransitionArray(LocalDateTime.ofEpochDay(MathUtils2.floorDiv(this.transitionOffsets[this.transitionOffsets.length - 1].totalSeconds + epochSecond, 86400L)).year);
                ZoneOffsetTransition zoneOffsetTransition = null;
                int index = 0;
                // Returns offsetBefore of the first transition still ahead of the instant. If the
                // instant is past all of them, the last transition's offsetAfter applies.
                while (index < transitionArray.length) {
                    zoneOffsetTransition = transitionArray[index];
                    if (epochSecond < zoneOffsetTransition.dateTimeBefore.toEpochSecond(zoneOffsetTransition.offsetBefore)) {
                        return zoneOffsetTransition.offsetBefore;
                    }
                    index++;
                }
                return zoneOffsetTransition.offsetAfter;
            }
        }
        // binarySearch returns the index when found, or else -(insertion point) - 1, so both
        // branches end on the offset after the last transition at or before the instant. With
        // times [100, 200] and three offsets: second 150 gives -2 and then 1, second 200 gives 1
        // and then 2, and second 50 gives 0.
        int binarySearch2 = Arrays.binarySearch(this.transitionTimes, epochSecond);
        if (binarySearch2 < 0) {
            binarySearch2 = -binarySearch2;
            binarySearch = binarySearch2 - 1;
        } else {
            binarySearch = binarySearch2 + 1;
        }
        return this.transitionOffsets[binarySearch];
    }

    @Override
    public final ZoneOffsetTransition getTransition(TransitionDateTime localDateTime) {
        Object findOffsetInfo = findOffsetInfo(localDateTime);
        if (findOffsetInfo instanceof ZoneOffsetTransition) {
            return (ZoneOffsetTransition) findOffsetInfo;
        }
        return null;
    }

    @Override
    public final List<ZoneOffset> getValidOffsets(TransitionDateTime localDateTime) {
        Object findOffsetInfo = findOffsetInfo(localDateTime);
        if (findOffsetInfo instanceof ZoneOffsetTransition) {
            ZoneOffsetTransition zoneOffsetTransition = (ZoneOffsetTransition) findOffsetInfo;
            // A gap has no valid offset and an overlap has both. Any other result is the single
            // offset in force.
            if (zoneOffsetTransition.isGap()) {
                return Collections.emptyList();
            }
            return Arrays.asList(zoneOffsetTransition.offsetBefore, zoneOffsetTransition.offsetAfter);
        }
        return Collections.singletonList((ZoneOffset) findOffsetInfo);
    }

    @Override
    public final boolean isDaylightSavings(Instant instant) {
        long epochSecond = instant.seconds;
        // Uses the same search as getOffset, but on the standard-offset table. Daylight savings is
        // reported when the actual offset differs from the standard offset in force.
        int binarySearch = Arrays.binarySearch(this.standardTransitionTimes, epochSecond);
        if (binarySearch < 0) {
            binarySearch = -binarySearch;
            binarySearch -= 1;
        } else {
            binarySearch++;
        }
        return !this.standardOffsetHistory[binarySearch].equals(getOffset(instant));
    }

    @Override
    public final boolean isFixedOffset() {
        return this.transitionTimes.length == 0;
    }

    @Override
    public final boolean isValidOffset(TransitionDateTime localDateTime, ZoneOffset offset) {
        return getValidOffsets(localDateTime).contains(offset);
    }

    public final ZoneOffsetTransition[] getTransitionArray(int year) {
        LocalDateTime localDateTime;
        Integer valueOf = Integer.valueOf(year);
        ZoneOffsetTransition[] cachedTransitions = this.transitionCache.get(valueOf);
        if (cachedTransitions != null) {
            return cachedTransitions;
        }
        TransitionRule[] rules = this.yearlyRules;
        ZoneOffsetTransition[] transitions = new ZoneOffsetTransition[rules.length];
        for (int index = 0; index < rules.length; index++) {
            TransitionRule transitionRule = rules[index];
            byte dayOfMonth = transitionRule.dayOfMonth;
            // a negative day counts back from the end of the month
            if (dayOfMonth < 0) {
                Month month = transitionRule.month;
                // The day is the month length + 1 + dayOfMonth, with leap years counted. In a
                // 31-day month, -1 gives day 31 and -7 gives day 25.
                localDateTime = LocalDateTime.of(year, month, month.length(ChronoField.ISO.isLeapYear(year)) + 1 + transitionRule.dayOfMonth);
                DayOfWeek dayOfWeek = transitionRule.dayOfWeek;
                if (dayOfWeek != null) {
                    // TransitionAdjuster then moves the date using the rule's day of week, with
                    // mode 1 here and mode 0 for days counted forward.
                    localDateTime = localDateTime.with(new TransitionAdjuster(1, dayOfWeek, null));
                }
            } else {
                localDateTime = LocalDateTime.of(year, transitionRule.month, dayOfMonth);
                DayOfWeek dayOfWeek2 = transitionRule.dayOfWeek;
                if (dayOfWeek2 != null) {
                    localDateTime = localDateTime.with(new TransitionAdjuster(0, dayOfWeek2, null));
                }
            }
            TransitionDateTime localDateTime2 = TransitionDateTime.of(localDateTime.plusDays(transitionRule.adjustDays), transitionRule.time);
            TransitionRule.TimeDefinition timeDefinition = transitionRule.timeDefinition;
            ZoneOffset standardOffset = transitionRule.standardOffset;
            ZoneOffset offsetBefore = transitionRule.offsetBefore;
            int ordinal = timeDefinition.ordinal();
            // The time is shifted so it is stored as local time in offsetBefore. Ordinal 0 shifts
            // by offsetBefore minus UTC, ordinal 2 shifts by offsetBefore minus standardOffset,
            // and any other ordinal leaves the time unchanged. For example, with ordinal 2,
            // offsetBefore +3600 and a standard offset of +0 add 3600 seconds.
            if (ordinal != 0) {
                if (ordinal == 2) {
                    localDateTime2 = localDateTime2.plusSeconds(offsetBefore.totalSeconds - standardOffset.totalSeconds);
                }
            } else {
                localDateTime2 = localDateTime2.plusSeconds(offsetBefore.totalSeconds - ZoneOffset.UTC.totalSeconds);
            }
            transitions[index] = new ZoneOffsetTransition(localDateTime2, transitionRule.offsetBefore, transitionRule.offsetAfter);
        }
        // Years from 2100 on are recomputed on every call, which keeps the cache bounded. When two
        // threads race, putIfAbsent keeps the first array stored, but each caller returns its own
        // array.
        if (year < 2100) {
            this.transitionCache.putIfAbsent(valueOf, transitions);
        }
        return transitions;
    }

    /**
     * Returns a ZoneOffset when the local time has exactly one offset, or the ZoneOffsetTransition
     * whose gap or overlap contains the time.
     */
    public final Object findOffsetInfo(TransitionDateTime localDateTime) {
        Object offsetInfo = null;
        if (this.yearlyRules.length > 0) {
            TransitionDateTime lastTransition = this.localTransitions[this.localTransitions.length - 1];
            Objects.requireNonNull(localDateTime);
            if ((lastTransition instanceof TransitionDateTime ? localDateTime.compareDateTime(lastTransition) > 0 : localDateTime.date.toEpochDay() > lastTransition.date.toEpochDay() || (localDateTime.date.toEpochDay() == lastTransition.date.toEpochDay() && localDateTime.time.toNanoOfDay() > lastTransition.time.toNanoOfDay()))) {
                ZoneOffsetTransition[] transitionArray = getTransitionArray(localDateTime.date.year);
                int length = transitionArray.length;
                // Each transition classifies the time as before, inside or after it. The loop
                // stops on a transition result or on a result equal to that transition's
                // offsetBefore. Otherwise it moves on to the next transition and keeps the latest
                // result.
                for (int index = 0; index < length; index++) {
                    ZoneOffsetTransition transition = transitionArray[index];
                    TransitionDateTime localOffsetBefore = transition.dateTimeBefore;
                    if (transition.isGap()) {
                        if (localDateTime.isBefore(localOffsetBefore)) {
                            offsetInfo = transition.offsetBefore;
                        } else {
                            offsetInfo = localDateTime.isBefore(transition.getDateTimeAfter()) ? transition : transition.offsetAfter;
                        }
                    } else if (!localDateTime.isBefore(localOffsetBefore)) {
                        // In an overlap, dateTimeBefore is the later local time, so at or after it
                        // only offsetAfter is valid.
                        offsetInfo = transition.offsetAfter;
                    } else if (localDateTime.isBefore(transition.getDateTimeAfter())) {
                        offsetInfo = transition.offsetBefore;
                    } else {
                        offsetInfo = transition;
                    }
                    if ((offsetInfo instanceof ZoneOffsetTransition) || offsetInfo.equals(transition.offsetBefore)) {
                        return offsetInfo;
                    }
                }
                return offsetInfo;
            }
        }
        int binarySearch = Arrays.binarySearch(this.localTransitions, localDateTime);
        // A result of -1 means the time precedes every local transition, so the earliest offset
        // applies.
        if (binarySearch == -1) {
            return this.transitionOffsets[0];
        }
        if (binarySearch < 0) {
            // For a miss, this lands on the greatest entry below the time. For example, insertion
            // point 1 gives -2 and then 0, which is the start of transition 0.
            binarySearch = -binarySearch;
            binarySearch -= 2;
        } else if (binarySearch < this.localTransitions.length - 1 && this.localTransitions[binarySearch].equals(this.localTransitions[binarySearch + 1])) {
            binarySearch++;
        }
        // even indices open a gap or overlap, odd ones close it
        if ((binarySearch & 1) == 0) {
            TransitionDateTime localDateTime2 = this.localTransitions[binarySearch];
            TransitionDateTime localDateTime3 = this.localTransitions[binarySearch + 1];
            ZoneOffset[] offsets = this.transitionOffsets;
            int offsetIndex = binarySearch / 2;
            ZoneOffset offsetBefore = offsets[offsetIndex];
            ZoneOffset offsetAfter = offsets[offsetIndex + 1];
            // Both branches rebuild the transition from its dateTimeBefore. For a gap that is the
            // earlier entry, and for an overlap it is the later one.
            if (offsetAfter.totalSeconds > offsetBefore.totalSeconds) {
                return new ZoneOffsetTransition(localDateTime2, offsetBefore, offsetAfter);
            }
            return new ZoneOffsetTransition(localDateTime3, offsetBefore, offsetAfter);
        }
        // An odd index closes transition i = index / 2, so the offset after it, at i + 1, applies.
        // For example, index 1 gives offset 1.
        return this.transitionOffsets[(binarySearch / 2) + 1];
    }

    @Override
    public final int hashCode() {
        // XOR of the five table hashes. The cache and the derived local transitions are left out,
        // as they are in equals.
        return Arrays.hashCode(this.standardOffsetHistory) ^ (Arrays.hashCode(this.standardTransitionTimes) ^ Arrays.hashCode(this.transitionTimes)) ^ Arrays.hashCode(this.transitionOffsets) ^ Arrays.hashCode(this.yearlyRules);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringHelper.newBuilder("StandardZoneRules[currentStandardOffset=");
        ZoneOffset[] offsets = this.standardOffsetHistory;
        builder.append(offsets[offsets.length - 1]);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StandardZoneRules) {
            StandardZoneRules standardZoneRules = (StandardZoneRules) obj;
            if (!Arrays.equals(this.standardTransitionTimes, standardZoneRules.standardTransitionTimes) || !Arrays.equals(this.standardOffsetHistory, standardZoneRules.standardOffsetHistory) || !Arrays.equals(this.transitionTimes, standardZoneRules.transitionTimes) || !Arrays.equals(this.transitionOffsets, standardZoneRules.transitionOffsets) || !Arrays.equals(this.yearlyRules, standardZoneRules.yearlyRules)) {
                return false;
            }
        } else if (!(obj instanceof ZoneRules.Ser)) {
            return false;
        } else {
            // Against ZoneRules.Ser, equality holds only for a fixed-offset rule set whose offset
            // at the epoch matches the other object's offset.
            if (!isFixedOffset() || !getOffset(Instant.EPOCH).equals(((ZoneRules.Ser) obj).offset)) {
                return false;
            }
        }
        return true;
    }
}
