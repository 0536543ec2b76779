package unnamed;

/**
 * A valuable's geofencing setup as the server sends it in "geofencing": whether the valuable is
 * unlocked by visiting its venues, and the fence radius.
 */
public class Geofencing {
    public boolean enabled;
    public Integer radius;
}
