/*
 * Holds the links of one owner in a list, filters them by link type, and deletes their stored
 * database rows.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The links of one valuable, venue or organizer.
 */
public class LinkList {
    public final List<ValuableLink> links;

    public LinkList() {
        this.links = new ArrayList<>();
    }

    public LinkList(List<ValuableLink> links) {
        // Copies the given list, so later changes to the caller's list do not affect this one.
        this.links = new ArrayList<>(links);
    }

    public void add(ValuableLink link) {
        links.add(link);
    }

    public List<ValuableLink> getLinks() {
        // Returns the live list itself; changes made through it change this object.
        return links;
    }

    public List<ValuableLink> getByType(ValuableLink.LinkType type) {
        // Builds a new list on every call, in stored order, and returns it empty when no link
        // matches.
        List<ValuableLink> result = new ArrayList<>();
        for (ValuableLink link : links) {
            if (link.type == type) {
                result.add(link);
            }
        }
        return result;
    }

    public List<ValuableLink> getOfType(ValuableLink.LinkType type) {
        return getByType(type);
    }

    /**
     * Deletes the stored rows of these links.
     */
    public void delete(Context context) {
        for (ValuableLink link : links) {
            // Links without an id were never stored and are skipped; each stored link is deleted
            // with its own statement. The in-memory list is left unchanged.
            if (link.id != null) {
                ReferenceTracker.getInstance(context).getDbHelper().getWritableDatabase()
                        .delete("links", "_id=?", new String[]{String.valueOf(link.id)});
            }
        }
    }
}
