package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A web link of a valuable, venue or organizer, stored in the links table.
 */
public class ValuableLink {
    public enum LinkType {
        WWW,
        FB,
        TERMS,
        ORGANIZER;

        /**
         * Null for unknown text.
         */
        public static LinkType fromString(String name) {
            for (LinkType type : values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return null;
        }
    }

    public Long id;
    public long entityId;
    public final LinkType type;
    public final String web;
    public final String name;

    public ValuableLink(long entityId, LinkType type, String web, String name) {
        this.entityId = entityId;
        this.type = type;
        this.web = web;
        this.name = name;
    }

    /**
     * type and web are compulsory; an unknown type is refused like a missing one.
     */
    public static ValuableLink parse(JSONObject json) throws JSONException {
        LinkType type = LinkType.fromString(json.getString("type"));
        if (type == null) {
            throw new JSONException("Unknown link type: " + json.getString("type"));
        }
        String web = json.getString("web");
        String name = JsonUtils.getString(json, "name");
        return new ValuableLink(-1, type, web, name);
    }
}
