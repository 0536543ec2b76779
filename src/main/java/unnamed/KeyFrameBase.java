/*
 * Abstract base holding a keyframe's mode, tag, type and custom constraint attributes. Subclasses
 * supply loading from a Context and AttributeSet, filling a set of names, and applying themselves
 * to a map of SplineSet curves keyed by string.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.motion.widget.SplineSet;
import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class KeyFrameBase {
    /**
     * Mode and type both start at -1 until a subclass assigns them.
     */
    public int mode = -1;
    public String tag;
    public int type = -1;
    public HashMap<String, ConstraintAttribute> customAttributes;
    
    public KeyFrameBase() {
        super();
        this.tag = null;
    }
    
    public abstract void applyTo(final HashMap<String, SplineSet> curves);
    
    public abstract void collectReferencedIds(final HashSet<String> names);
    
    public abstract void load(final Context context, final AttributeSet attrs);
    
    /**
     * This is a no-op by default, so only subclasses that override it use the map.
     */
    public void setCustomValues(final HashMap<String, Integer> hashMap) {
    }
}
