/*
 * Reads and writes rows of the links table, each tied to an owner by entity id and entity-type
 * code. track inserts each link through trackLink, which writes the new row id and the owner id
 * back into the link object. getLinks rebuilds ValuableLink objects for one owner in ascending _id
 * order and skips rows whose type is unknown. The instance is a lazily created singleton.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.List;

/**
 * DAO over the links table: which links belong to which valuable, venue or organizer.
 */
public class ReferenceTracker extends BaseDao2 {
    public static ReferenceTracker instance;

    public ReferenceTracker(Context context) {
        super(context);
    }

    public static synchronized ReferenceTracker getInstance(Context context) {
        // Only the first caller's context reaches the constructor; later calls get that instance
        // whatever context they pass.
        if (instance == null) {
            instance = new ReferenceTracker(context);
        }
        return instance;
    }

    public void track(List<ValuableLink> links, long entityId, LinkEntityType entityType) {
        // An exception from trackLink stops the loop, and links inserted before it stay inserted
        // unless an enclosing transaction rolls them back.
        for (ValuableLink link : links) {
            trackLink(link, entityId, entityType);
        }
    }

    public void trackLink(ValuableLink link, long entityId, LinkEntityType entityType) {
        ContentValues values = new ContentValues();
        values.put("entity_id", entityId);
        values.put("entity_type", entityType.code);
        values.put("name", link.name);
        values.put("web", link.web);
        // The type is stored by its enum name, which getLinks maps back with fromString.
        values.put("type", link.type.name());
        link.entityId = entityId;
        // entityId is assigned before the insert, so it stays set even if insertOrThrow throws. id
        // is set only when a row was written.
        link.id = getDbHelper().getWritableDatabase().insertOrThrow("links", null, values);
    }

    public LinkList getLinks(long entityId, LinkEntityType entityType) {
        LinkList list = new LinkList();
        Cursor cursor = getDbHelper().getReadableDatabase().query("links", null, "entity_id=? AND entity_type=?",
                new String[]{String.valueOf(entityId), String.valueOf(entityType.code)}, null, null, "_id");
        while (cursor.moveToNext()) {
            ValuableLink.LinkType type = ValuableLink.LinkType.fromString(cursor.getString(cursor.getColumnIndex("type")));
            // An unrecognized type name drops that row instead of failing the whole list.
            if (type == null) {
                continue;
            }
            ValuableLink link = new ValuableLink(entityId, type, cursor.getString(cursor.getColumnIndex("web")),
                    cursor.getString(cursor.getColumnIndex("name")));
            link.id = cursor.getLong(cursor.getColumnIndex("_id"));
            list.add(link);
        }
        cursor.close();
        return list;
    }
}
