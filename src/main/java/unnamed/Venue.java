package unnamed;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A place where a valuable can be used: address, contact, position and geofence radius.
 */
public class Venue {
    /**
     * The venue row id; null until stored.
     */
    public Long id;
    /**
     * The server's id of the venue.
     */
    public final int remoteId;
    public final String name;
    public String country;
    public String countryId;
    public Integer locationId;
    public String city;
    public int cityId;
    public String street;
    public String streetNumber;
    public String postal;
    public String phone;
    public String imageLink;
    public Integer radius;
    /**
     * The venue's number in its chain, by which variants can be ordered.
     */
    public Integer number;
    public Location location;
    public LinkList links = new LinkList();

    public Venue(int remoteId, String name) {
        this.remoteId = remoteId;
        this.name = name;
    }

    /** The venue's name, as a card's title. */
    public String getTitle() {
        return name == null ? "" : name;
    }

    /** The venue's address, as a card's subtitle. */
    public String getSubtitle() {
        StringBuilder address = new StringBuilder();
        if (street != null) {
            address.append(street);
            if (streetNumber != null) {
                address.append(' ').append(streetNumber);
            }
        }
        if (city != null) {
            address.append(address.length() > 0 ? ", " : "").append(city);
        }
        return address.toString();
    }

    public int getId() {
        return remoteId;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setLocation(double latitude, double longitude) {
        Location location = new Location("venue");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        this.location = location;
    }

    /**
     * id and name are compulsory; the address, contact, position, radius and links are read when
     * present.
     */
    public static Venue parse(JSONObject json) throws JSONException {
        Venue venue = new Venue(json.getInt("id"), json.getString("name"));
        venue.country = JsonUtils.getString(json, "country");
        venue.countryId = JsonUtils.getString(json, "country_id");
        venue.city = JsonUtils.getString(json, "city");
        Integer cityId = JsonUtils.getInteger(json, "city_id");
        if (cityId != null) {
            venue.cityId = cityId;
            venue.locationId = cityId;
        }
        venue.street = JsonUtils.getString(json, "street");
        venue.streetNumber = JsonUtils.getString(json, "street_number");
        venue.postal = JsonUtils.getString(json, "postal");
        venue.phone = JsonUtils.getString(json, "phone");
        venue.imageLink = JsonUtils.getString(json, "image_link");
        venue.radius = JsonUtils.getInteger(json, "radius");
        if (!json.isNull("gps_lat") && !json.isNull("gps_long")) {
            venue.setLocation(json.getDouble("gps_lat"), json.getDouble("gps_long"));
        }
        if (json.has("links")) {
            for (int i = 0; i < json.getJSONArray("links").length(); i++) {
                venue.links.add(ValuableLink.parse(json.getJSONArray("links").getJSONObject(i)));
            }
        }
        return venue;
    }
}
