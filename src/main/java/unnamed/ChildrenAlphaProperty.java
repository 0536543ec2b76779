/*
 * An animatable Property that sets one alpha on every direct child of a ViewGroup and records that
 * value as a tag on the group, so get can report it.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float>
{

    public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
        new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(final String name)
    {
        super(Float.class, name);
    }

    @Override
    public Float get(final ViewGroup viewgroup)
    {
        // Reads back the value stored by set; a group never set through this property reports 1.0,
        // fully opaque.
        final Float alpha = (Float) viewgroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (alpha != null)
        {
            return alpha;
        }
        return 1.0f;
    }

    @Override
    public void set(final ViewGroup view, final Float value)
    {
        // Unboxing throws on a null value; the group's own alpha is not changed.
        final float alpha = value;
        view.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        for (int index = 0, childCount = view.getChildCount(); index < childCount; index++)
        {
            view.getChildAt(index).setAlpha(alpha);
        }
    }
}
