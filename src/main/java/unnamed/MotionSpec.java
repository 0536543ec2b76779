/*
 * Parses an animator resource into per-property motion data and rebuilds ObjectAnimators from it.
 * Loading runs from createFromAttribute to createFromResource to createFromAnimators. That last
 * step keys both maps by each ObjectAnimator's property name: holders gets its
 * PropertyValuesHolder array, and timings gets its delay, duration, mapped interpolator and repeat
 * settings. createAnimator later combines both maps for one property into a fresh animator on a
 * given target.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.SimpleArrayMap;

import com.google.android.material.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

public class MotionSpec {
    public final SimpleArrayMap<String, RepeatingMotionTiming> timings;
    public final SimpleArrayMap<String, PropertyValuesHolder[]> holders;

    public MotionSpec() {
        timings = new SimpleArrayMap<>();
        holders = new SimpleArrayMap<>();
    }

    /**
     * Returns null when the attribute is absent or resolves to resource id 0.
     */
    public static MotionSpec createFromAttribute(Context context, TypedArray attrs, int index) {
        if (attrs.hasValue(index)) {
            int resId = attrs.getResourceId(index, 0);
            if (resId != 0) {
                return createFromResource(context, resId);
            }
        }

        return null;
    }

    /**
     * Any exception during loading or conversion, including the IllegalArgumentException for a
     * non-ObjectAnimator child, yields null, and so does a resource that inflates to null.
     */
    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are taken, so a nested AnimatorSet child is not
                // an ObjectAnimator and makes the whole load return null.
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                List<Animator> animators = new ArrayList();
                animators.add(animator);
                return createFromAnimators(animators);
            }
        } catch (Exception e) {
            Integer.toHexString(id);
        }

        return null;
    }

    public static MotionSpec createFromAnimators(List<Animator> animators) {
        MotionSpec spec = new MotionSpec();
        int i1 = 0;
        // The property name keys both maps, so a later animator for the same property replaces an
        // earlier one's values and timing.
        for (int numAnims = animators.size(); i1 < numAnims; ++i1) {
            Animator animator = animators.get(i1);
            if (!(animator instanceof ObjectAnimator)) {
                String va = "Animator must be an ObjectAnimator: " + animator;
                throw new IllegalArgumentException(va);
            }

            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] input = objectAnimator.getValues();
            spec.holders.put(propertyName, input);
            String key = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator photoView = objectAnimator.getInterpolator();
            // Null or AccelerateDecelerate maps to fast-out-slow-in, Accelerate to fast-out-linear-in
            // and Decelerate to linear-out-slow-in. Any other interpolator is kept unchanged.
            if (!(photoView instanceof AccelerateDecelerateInterpolator) && photoView != null) {
                if (photoView instanceof AccelerateInterpolator) {
                    photoView = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
                } else if (photoView instanceof DecelerateInterpolator) {
                    photoView = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
                }
            } else {
                photoView = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
            }

            RepeatingMotionTiming timingsEntry = new RepeatingMotionTiming(startDelay, duration, (TimeInterpolator) photoView);
            // Repeat count and mode are copied onto the timing after construction, because its
            // constructor takes only delay, duration and interpolator.
            timingsEntry.repeatCount = objectAnimator.getRepeatCount();
            timingsEntry.repeatMode = objectAnimator.getRepeatMode();
            spec.timings.put(key, timingsEntry);
        }

        return spec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Two specs are equal when their timings match, even if their holders differ; hashCode
            // likewise uses only timings.
            return o instanceof MotionSpec && timings.equals(((MotionSpec) o).timings);
        }
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('\n');
        builder.append(MotionSpec.class.getName());
        builder.append('{');
        // The identity hash in hex tells apart instances whose timings print the same.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" timings: ");
        builder.append(timings);
        builder.append("}\n");
        return builder.toString();
    }

    public RepeatingMotionTiming getTiming(String propertyName) {
        // Throws IllegalArgumentException for a property with no stored timing instead of
        // returning null.
        if (timings.getOrDefault(propertyName, null) == null) {
            throw new IllegalArgumentException();
        } else {
            return (RepeatingMotionTiming) timings.getOrDefault(propertyName, null);
        }
    }

    public boolean hasProperty(String propertyName) {
        return holders.getOrDefault(propertyName, null) != null;
    }

    /**
     * Returns clones, so each animator built from the spec gets its own holders rather than the
     * stored ones.
     */
    public PropertyValuesHolder[] getPropertyValuesHolders(String propertyName) {
        if (!hasProperty(propertyName)) {
            throw new IllegalArgumentException();
        } else {
            PropertyValuesHolder[] original = (PropertyValuesHolder[]) holders.getOrDefault(propertyName, null);
            PropertyValuesHolder[] clone = new PropertyValuesHolder[original.length];

            for (int i = 0; i < original.length; ++i) {
                clone[i] = original[i].clone();
            }

            return clone;
        }
    }

    /**
     * Throws IllegalArgumentException if the property is unknown; otherwise it builds the animator
     * from cloned holders, points it at property, then applies that property's timing.
     */
    public <T> ObjectAnimator createAnimator(String propertyName, T target, Property<T, ?> property) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, getPropertyValuesHolders(propertyName));
        animator.setProperty(property);
        getTiming(propertyName).apply(animator);
        return animator;
    }
}
