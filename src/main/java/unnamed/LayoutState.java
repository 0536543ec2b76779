/*
 * Mutable holder for layout bookkeeping: available space, current position, item and layout
 * directions, start and end lines, and the recycle, stopInFocusable and infinite flags.
 */
package unnamed;

public class LayoutState {
    public boolean recycle = true;
    public boolean stopInFocusable;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine = 0;
    public int endLine = 0;
    public boolean infinite;

    @java.lang.Override()
    public java.lang.String toString() {
        // Only the six int fields are printed, each with an m prefix and closed by a brace; the
        // three boolean fields do not appear.
        return StringHelper.appendIntChar(StringHelper.newBuilder("LayoutState{mAvailable=").append(available).append(", mCurrentPosition=").append(currentPosition)
                .append(", mItemDirection=").append(itemDirection).append(", mLayoutDirection=").append(layoutDirection).append(", mStartLine=")
                .append(startLine).append(", mEndLine="), endLine, '}');
    }
}
