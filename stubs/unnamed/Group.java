package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an inlined library group of steps that StringHelper.addGroup creates.
 */
public class Group {
    public final List<Step> steps = new ArrayList<>();
}
