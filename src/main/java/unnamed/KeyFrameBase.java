package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Base for key frames. Subclasses load attributes, apply themselves to curves and report names.
 */
public abstract class KeyFrameBase {
    public int mode = -1;
    public String tag;
    public int type = -1;
    public HashMap<String, CustomAttribute> customAttributes;
    
    public KeyFrameBase() {
        super();
        this.tag = null;
    }
    
    public abstract void applyTo(final HashMap<String, ValueCurve> curves);
    
    public abstract void collectReferencedIds(final HashSet<String> names);
    
    public abstract void load(final Context context, final AttributeSet attrs);
    
    /**
     * Does nothing by default. Subclasses override it if they use these values.
     */
    public void setCustomValues(final HashMap<String, Integer> hashMap) {
    }
}
