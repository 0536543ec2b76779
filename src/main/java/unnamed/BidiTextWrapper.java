/*
 * Works out which direction a piece of text runs in and surrounds it with Unicode marks so it
 * reads correctly inside a left-to-right or right-to-left context. unicodeWrap asks a heuristic
 * for the text's overall direction and adds an embedding when that direction differs from the
 * context. When isolating, it also adds LRM or RLM marks, chosen with getEntryDirection and
 * getExitDirection. Both of those read characters through DirectionalityScanner, which keeps a
 * position and the last char read. Instances never change after construction, and
 * getDefaultInstance hands out one of two shared ones.
 */
package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Wraps text with Unicode direction marks and embeddings so that it displays correctly
 * in a left-to-right or right-to-left context. Directions are -1 for left-to-right,
 * 1 for right-to-left and 0 when undetermined.
 */
public final class BidiTextWrapper {
    public static final TextDirectionHeuristicCompat DEFAULT_HEURISTIC = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
    /**
     * Left-to-right mark (U+200E) and right-to-left mark (U+200F), zero-width characters placed
     * outside the text.
     */
    public static final String LRM_STRING = Character.toString('\u200e');
    public static final String RLM_STRING = Character.toString('\u200f');
    /**
     * The shared instances differ only in context direction; both set flag 2, which enables the
     * leading mark in unicodeWrap.
     */
    public static final BidiTextWrapper LTR_INSTANCE = new BidiTextWrapper(false, 2, BidiTextWrapper.DEFAULT_HEURISTIC);
    public static final BidiTextWrapper RTL_INSTANCE = new BidiTextWrapper(true, 2, BidiTextWrapper.DEFAULT_HEURISTIC);
    public final boolean mIsRtlContext;
    /**
     * Bit 2 allows a mark before isolated text; the trailing mark depends only on the isolate
     * argument.
     */
    public final int mFlags;
    public final TextDirectionHeuristicCompat defaultHeuristic;

    public BidiTextWrapper(boolean isRtlContext, int flags, TextDirectionHeuristicCompat heuristic) {
        this.mIsRtlContext = isRtlContext;
        this.mFlags = flags;
        this.defaultHeuristic = heuristic;
    }

    /**
     * Finds the direction the text starts with by scanning forward while level tracks embedding
     * depth. A strong character at depth 0 answers at once; otherwise the first content inside an
     * open embedding ends the scan and that embedding decides. Example: "abc" returns -1 at 'a',
     * RLE followed by "abc" returns 1, and "123" has no strong character and returns 0.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        int neutralDirection = 0;
        DirectionalityScanner scanner = new DirectionalityScanner(charSequence, false);
        scanner.position = 0;
        int firstNonEmptyLevel = 0;
        int levelDirection = 0;
        int level = 0;
        while (true) {
            int position = scanner.position;
            if (position < scanner.length && firstNonEmptyLevel == 0) {
                byte directionality;
                // A high surrogate starts a pair, so the whole code point is read and position
                // advances by its char count.
                if (Character.isHighSurrogate(scanner.lastChar = scanner.text.charAt(position))) {
                    int codePointAt = Character.codePointAt(scanner.text, scanner.position);
                    int start = scanner.position;
                    scanner.position = Character.charCount(codePointAt) + start;
                    directionality = Character.getDirectionality(codePointAt);
                } else {
                    scanner.position++;
                    char lastChar = scanner.lastChar;
                    if (lastChar < '\u0700') {
                        directionality = DirectionalityScanner.DIRECTIONALITY_CACHE[lastChar];
                    } else {
                        directionality = Character.getDirectionality(lastChar);
                    }
                }
                // Codes are Character directionality constants: 0 is left-to-right, 1 and 2 are
                // right-to-left, 9 is boundary neutral and is skipped, 14 and 15 open
                // left-to-right embeddings or overrides, 16 and 17 open right-to-left ones, and 18
                // pops one.
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                level++;
                                levelDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                level++;
                                levelDirection = 1;
                                continue;
                            case 18:
                                level--;
                                levelDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (level == 0) {
                        return 1;
                    }
                } else if (level == 0) {
                    break;
                }
                // A weak or neutral character, or a strong one inside an embedding, records the
                // current depth; a nonzero depth ends the forward scan, while zero keeps it going.
                firstNonEmptyLevel = level;
                continue;
            }
            // Only neutral characters at depth 0 were seen, so there is no direction.
            if (firstNonEmptyLevel == 0) {
                return neutralDirection;
            }
            // The last embedding opened is still open, so its direction is the answer.
            if (levelDirection != 0) {
                return levelDirection;
            }
            // Otherwise walk back from where the scan stopped, counting PDFs up and openers down,
            // until an opener sits at the recorded depth.
            while (scanner.position > 0) {
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == level) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == level) {
                            return 1;
                        }
                        break;
                    case 18:
                        level++;
                        continue;
                    default:
                        continue;
                }
                level--;
            }
            return neutralDirection;
        }
        // Reached only from a left-to-right character at depth 0.
        return -1;
    }

    /**
     * Finds the direction the text ends with by scanning backward: PDF raises level, an opener
     * lowers it, and a strong character at depth 0 answers at once. Once content inside embeddings
     * records lastNonEmptyLevel, only the opener at that depth decides. Example: "abc" returns -1
     * at 'c'; RLE "abc" PDF records depth 1 at 'c' and returns 1 at the RLE; digits alone return
     * 0.
     */
    public static int getExitDirection(CharSequence charSequence) {
        int neutralDirection = 0;
        DirectionalityScanner scanner = new DirectionalityScanner(charSequence, false);
        scanner.position = scanner.length;
        int lastNonEmptyLevel = 0;
        scan:
        while (true) {
            // Restarting resets level to the recorded depth, which equals the current one at that
            // moment, so the scan simply resumes.
            int level = lastNonEmptyLevel;
            while (scanner.position > 0) {
                byte directionality = scanner.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                if (lastNonEmptyLevel == level) {
                                    return -1;
                                }
                                level--;
                                continue;
                            case 16:
                            case 17:
                                if (lastNonEmptyLevel == level) {
                                    return 1;
                                }
                                level--;
                                continue;
                            case 18:
                                level++;
                                continue;
                            default:
                                if (lastNonEmptyLevel == 0) {
                                    break;
                                }
                                continue;
                        }
                    } else {
                        if (level == 0) {
                            return 1;
                        }
                        if (lastNonEmptyLevel != 0) {
                            continue;
                        }
                    }
                } else {
                    if (level == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel != 0) {
                        continue;
                    }
                }
                lastNonEmptyLevel = level;
                continue scan;
            }
            return neutralDirection;
        }
    }

    /**
     * Picks the shared right-to-left instance when the default locale lays out right-to-left (1
     * from TextUtils), else the left-to-right one; the heuristic here is the default, so a shared
     * instance is returned.
     */
    public static BidiTextWrapper getDefaultInstance() {
        boolean isRtl;
        Locale locale = Locale.getDefault();
        Locale baseLocale = LocaleConstants.ROOT;
        if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        TextDirectionHeuristicCompat heuristic = DEFAULT_HEURISTIC;
        if (heuristic == DEFAULT_HEURISTIC) {
            if (isRtl) {
                return RTL_INSTANCE;
            }
            return LTR_INSTANCE;
        }
        return new BidiTextWrapper(isRtl, 2, heuristic);
    }

    /**
     * Returns null for null input, otherwise a new builder holding the text plus any marks.
     * Example: with the left-to-right instance, isolate true and Hebrew text under a first-strong
     * heuristic, the result is LRM, RLE, the text, PDF, LRM.
     */
    public CharSequence unicodeWrap(CharSequence charSequence, TextDirectionHeuristicCompat heuristic, boolean isolate) {
        TextDirectionHeuristicCompat markHeuristic;
        String str = "";
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = heuristic.isRtl(charSequence, 0, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if ((this.mFlags & 2) != 0 && isolate) {
            // The RTL and LTR heuristics report a fixed direction, so markRtl equals isRtl; the
            // entry scan matters only when the text agrees with the context.
            markHeuristic = isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR;
            boolean markRtl = markHeuristic.isRtl(charSequence, 0, charSequence.length());
            spannableStringBuilder.append(!this.mIsRtlContext && (markRtl || getEntryDirection(charSequence) == 1) ? LRM_STRING
                    : this.mIsRtlContext && (!markRtl || getEntryDirection(charSequence) == -1) ? RLM_STRING : "");
        }
        if (isRtl != this.mIsRtlContext) {
            spannableStringBuilder.append(isRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        if (isolate) {
            markHeuristic = isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR;
            boolean markRtl = markHeuristic.isRtl(charSequence, 0, charSequence.length());
            // Same choice as the leading mark, but here the exit scan decides; str stays empty
            // when neither mark applies.
            if (!this.mIsRtlContext && (markRtl || getExitDirection(charSequence) == 1)) {
                str = LRM_STRING;
            } else if (this.mIsRtlContext && (!markRtl || getExitDirection(charSequence) == -1)) {
                str = RLM_STRING;
            }
            spannableStringBuilder.append(str);
        }
        return spannableStringBuilder;
    }

    /** Reads the directionality of the characters of a text, forwards or backwards. */
    public static class DirectionalityScanner {
        /**
         * Directionality of every char below U+0700 (1792 values), filled once when the class
         * loads; other chars are looked up on each read.
         */
        public static final byte[] DIRECTIONALITY_CACHE = new byte[1792];
        public int position;
        public char lastChar;
        public final CharSequence text;
        public final int length;

        static {
            for (int i = 0; i < 1792; i++) {
                DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityScanner(CharSequence text, boolean flag) {
            this.text = text;
            this.length = text.length();
        }

        /**
         * Steps back one code point: a low surrogate before position may end a pair, so position
         * drops by the code point's char count. Requires position > 0, which both callers check
         * first.
         */
        public byte previousDirectionality() {
            if (Character.isLowSurrogate(this.lastChar = this.text.charAt(this.position - 1))) {
                int codePointBefore = Character.codePointBefore(this.text, this.position);
                this.position -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.position--;
            char lastChar = this.lastChar;
            return lastChar < '\u0700' ? DIRECTIONALITY_CACHE[lastChar] : Character.getDirectionality(lastChar);
        }
    }
}
