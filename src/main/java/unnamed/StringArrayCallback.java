/*
 * Writes each delivered String array into the owning request's outer object, replacing any earlier
 * values.
 */
package unnamed;

public class StringArrayCallback extends StringArrayHolder.Callback {
    public final StringArrayHolder.Request owner;

    public StringArrayCallback(StringArrayHolder.Request owner) {
        this.owner = owner;
    }

    @Override
    public void onStringArray(String[] values) {
        owner.outer.values = values;
    }
}
