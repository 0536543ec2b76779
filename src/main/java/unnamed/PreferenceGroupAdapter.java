package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An adapter that connects a RecyclerView to the {@link Preference} objects contained in the
 * supplied {@link PreferenceGroup}.
 */
public class PreferenceGroupAdapter extends androidx.recyclerview.widget.RecyclerView.e implements androidx.preference.Preference.c {
    public androidx.preference.PreferenceGroup preferenceGroup;
    public java.util.List<androidx.preference.Preference> preferenceList;
    public java.util.List<androidx.preference.Preference> visiblePreferenceList;
    public java.util.List<PreferenceLayout> preferenceLayouts;
    public android.os.Handler handler;
    /**
     * Rebuilds both preference lists whenever it runs.
     */
    public java.lang.Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            PreferenceGroupAdapter.this.updatePreferences();
        }
    };

    /**
     * Constructs an adapter from a PreferenceGroup.
     *
     * @param preferenceGroup The PreferenceGroup for this adapter.
     */
    public PreferenceGroupAdapter(androidx.preference.PreferenceGroup preferenceGroup) {
        super();
        this.preferenceGroup = preferenceGroup;
        handler = new Handler();
        this.preferenceGroup.M = this;
        preferenceList = new ArrayList<>();
        visiblePreferenceList = new ArrayList<>();
        preferenceLayouts = new ArrayList<>();
        PreferenceGroup group = this.preferenceGroup;
        if (group instanceof PreferenceScreen) {
            u(((PreferenceScreen) group).Z);
        } else {
            u(true);
        }
        // Both lists must exist before the first count or bind.
        updatePreferences();
    }

    /**
     * Creates a view holder for the given view type, inflating the preference layout and its
     * widget layout.
     */
    @java.lang.Override()
    public RecyclerView.b0 o(android.view.ViewGroup parent, int viewType) {
        PreferenceLayout layout = preferenceLayouts.get(viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Default row background comes from this theme attribute. If it is unset, the platform
        // list selector is used.
        TypedArray array = parent.getContext().obtainStyledAttributes(null, PreferenceStyleables.backgroundStyle);
        Drawable background = array.getDrawable(0);
        if (background == null) {
            background = DrawableLoader.getDrawable(parent.getContext(), android.R.drawable.list_selector_background);
        }
        // The TypedArray is recycled only after the drawable has been read from it.
        array.recycle();
        View view = inflater.inflate(layout.resId, parent, false);
        // Views whose layout already sets a background keep it.
        if (view.getBackground() == null) {
            AtomicInteger nextId = ViewIds.nextGeneratedId;
            view.setBackground(background);
        }
        ViewGroup widgetFrame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
        if (widgetFrame != null) {
            int widgetResId = layout.widgetResId;
            // A widgetResId of 0 means no widget. The frame is then hidden with View.GONE (8).
            if (widgetResId != 0) {
                inflater.inflate(widgetResId, widgetFrame);
            } else {
                widgetFrame.setVisibility(8);
            }
        }
        return new PreferenceViewHolder(view);
    }

    /**
     * Binds the {@link Preference} at the given position to the view holder.
     */
    @java.lang.Override()
    public void m(RecyclerView.b0 holder, int position) {
        PreferenceViewHolder viewHolder = (PreferenceViewHolder) holder;
        // getItem returns null out of range, so an invalid position throws here.
        getItem(position).K(viewHolder);
    }

    /**
     * Returns the number of visible {@link Preference}s.
     */
    @java.lang.Override()
    public int e() {
        return visiblePreferenceList.size();
    }

    /**
     * Returns the id of the visible {@link Preference} at the given position, or -1 when stable
     * ids are not used.
     */
    @java.lang.Override()
    public long f(int position) {
        if (!b) {
            return -1L;
        }
        return getItem(position).o();
    }

    /**
     * Returns the {@link Preference} contained at a specified position, or null when the position
     * is out of range.
     */
    public androidx.preference.Preference getItem(int position) {
        // Any position outside 0 to count-1 yields null instead of throwing.
        if (position >= 0 && position < e()) {
            return visiblePreferenceList.get(position);
        }
        return null;
    }

    /**
     * Returns the view type of the {@link Preference} at a specified position, based on its
     * layout and widget layout.
     */
    @java.lang.Override()
    public int g(int position) {
        Preference preference = getItem(position);
        PreferenceLayout layout = new PreferenceLayout(preference);
        // The view type is the index in preferenceLayouts. Layouts are only ever appended, so
        // earlier view types keep their numbers; removing or reordering entries would remap them.
        int indexOf = preferenceLayouts.indexOf(layout);
        if (indexOf != -1) {
            return indexOf;
        }
        int size = preferenceLayouts.size();
        preferenceLayouts.add(layout);
        return size;
    }

    /**
     * Returns the visible {@link Preference}s of a group as a flat list, moving those past the
     * initial expanded count behind an expand button.
     */
    public final java.util.List<androidx.preference.Preference> flattenPreferences(androidx.preference.PreferenceGroup group) {
        ArrayList<Preference> visible = new ArrayList<>();
        ArrayList<Preference> collapsed = new ArrayList<>();
        // shown counts leaf preferences and flattened children. In a collapsible group, once shown
        // reaches group.Y, the rest go to collapsed.
        int count = group.e0();
        int shown = 0;
        for (int index = 0; index < count; index++) {
            Preference preference = group.d0(index);
            // Preferences whose C is false are skipped and not counted.
            if (preference.C) {
                if (isCollapsible(group) && shown >= group.Y) {
                    collapsed.add(preference);
                } else {
                    visible.add(preference);
                }
                // A nested group's own entry is not counted; only its flattened children are.
                if (!(preference instanceof PreferenceGroup)) {
                    shown++;
                } else {
                    PreferenceGroup innerGroup = (PreferenceGroup) preference;
                    // Children of a nested group are included only when f0() holds.
                    if (innerGroup.f0()) {
                        // A collapsible group may not contain another collapsible group, so expand
                        // buttons are never nested.
                        if (isCollapsible(group) && isCollapsible(innerGroup)) {
                            throw new IllegalStateException("Nesting an expandable group inside of another expandable group is not supported!");
                        }
                        for (Preference child : flattenPreferences(innerGroup)) {
                            if (isCollapsible(group) && shown >= group.Y) {
                                collapsed.add(child);
                            } else {
                                visible.add(child);
                            }
                            shown++;
                        }
                    }
                }
            }
        }
        // The check is strictly greater. With group.Y of 3 and 3 shown, no button is added. With 4
        // shown, 3 stay visible and the button holds 1.
        if (isCollapsible(group) && shown > group.Y) {
            Preference expandButton = new ExpandButton(group.g, collapsed, group.i);
            expandButton.l = new ExpandClickListener(this, group);
            visible.add(expandButton);
        }
        return visible;
    }

    /**
     * Returns whether the group shows only part of its children until it is expanded.
     */
    public final boolean isCollapsible(androidx.preference.PreferenceGroup group) {
        // Integer.MAX_VALUE marks a group that never collapses.
        return group.Y != Integer.MAX_VALUE;
    }

    /**
     * Adds all preferences of the group to the list, recursing into nested groups, and records
     * their layouts.
     *
     * @param list List: The list receiving the {@link Preference Preferences}.
     * @param group PreferenceGroup: The group to retrieve the children of.
     */
    public final void addPreferencesRecursively(java.util.List<androidx.preference.Preference> list, androidx.preference.PreferenceGroup group) {
        synchronized (group) {
            // Children are sorted under the group's lock before being read by index.
            Collections.sort(group.U);
        }
        int count = group.e0();
        for (int index = 0; index < count; index++) {
            Preference preference = group.d0(index);
            list.add(preference);
            PreferenceLayout layout = new PreferenceLayout(preference);
            // Layouts are registered here so view types exist before g() is asked. equals prevents
            // duplicates.
            if (!preferenceLayouts.contains(layout)) {
                preferenceLayouts.add(layout);
            }
            if (preference instanceof PreferenceGroup) {
                PreferenceGroup innerGroup = (PreferenceGroup) preference;
                if (innerGroup.f0()) {
                    addPreferencesRecursively(list, innerGroup);
                }
            }
            // Set on every preference in the full list. updatePreferences clears it on the
            // previous list before rebuilding.
            preference.M = this;
        }
    }

    /**
     * Rebuilds the full and visible preference lists and notifies the RecyclerView.
     */
    public void updatePreferences() {
        // Clearing first means preferences that have left the group no longer point at this
        // adapter.
        Iterator<Preference> iterator = preferenceList.iterator();
        while (iterator.hasNext()) {
            iterator.next().M = null;
        }
        int size = preferenceList.size();
        // The new list is sized from the previous count.
        addPreferencesRecursively(preferenceList = new ArrayList<>(size), preferenceGroup);
        visiblePreferenceList = flattenPreferences(preferenceGroup);
        PreferenceManager manager = preferenceGroup.h;
        a.b();
        for (Preference preference : preferenceList) {
            // A null entry in the full list throws here.
            Objects.requireNonNull(preference);
        }
    }

    /**
     * Holds the layout information of a Preference, used to associate Preferences with view types.
     */
    public static class PreferenceLayout {
        public int resId;
        public int widgetResId;
        public java.lang.String name;

        public PreferenceLayout(androidx.preference.Preference preference) {
            super();
            name = preference.getClass().getName();
            resId = preference.K;
            widgetResId = preference.L;
        }

        @java.lang.Override()
        public boolean equals(java.lang.Object o) {
            boolean isLayout = o instanceof PreferenceLayout;
            boolean result = false;
            if (!isLayout) {
                return false;
            }
            PreferenceLayout other = (PreferenceLayout) o;
            // Uses the same three fields as hashCode, so equal layouts hash alike.
            return resId == other.resId && widgetResId == other.widgetResId && TextUtils.equals(name, other.name) ? true : result;
        }

        @java.lang.Override()
        public int hashCode() {
            // With resId 1 and widgetResId 2 this is ((527+1)*31+2)*31 = 507470, before the name
            // hash is added.
            int hash = ((527 + resId) * 31 + widgetResId) * 31;
            return name.hashCode() + hash;
        }
    }
}
