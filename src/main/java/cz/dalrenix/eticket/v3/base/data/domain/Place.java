/*
 * Holds one entry of the places list in mutable, nullable fields; only the title has a getter and
 * setter. The second constructor takes a bit mask that forces chosen values to null before
 * delegating to the first.
 */
package cz.dalrenix.eticket.v3.base.data.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A place (pub or restaurant) in the places list.
 */
public final class Place {
    private Long id;
    private String title;
    private String address;
    private String city;
    private Double latitude;
    private Double longitude;
    private Integer distance;
    private String imageUrl;
    private String web;

    public Place(Long id, String title, String address, String city, Double latitude, Double longitude,
                 Integer distance, String imageUrl, String web) {
        this.id = id;
        this.title = title;
        this.address = address;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.imageUrl = imageUrl;
        this.web = web;
    }

    /**
     * Each set bit of mask (bit 0 for id ... bit 8 for web) leaves that value at its default, null.
     */
    public Place(Long id, String title, String address, String city, Double latitude, Double longitude,
                 Integer distance, String imageUrl, String web, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 (bits 0 and 1) makes id and title null whatever was passed, and mask 0
        // keeps every argument; marker is never read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : address,
                (mask & 8) != 0 ? null : city, (mask & 16) != 0 ? null : latitude, (mask & 32) != 0 ? null : longitude,
                (mask & 64) != 0 ? null : distance, (mask & 128) != 0 ? null : imageUrl, (mask & 256) != 0 ? null : web);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
