/*
 * Holds an organizer's name and links, fixed at construction; getLinks hands out the stored list
 * itself.
 */
package unnamed;

import java.util.List;

public final class Organizer {
    public final String name;
    public final List<Link> links;

    public Organizer(String name, List<Link> links) {
        this.name = name;
        this.links = links;
    }

    public String getName() {
        return name;
    }

    public List<Link> getLinks() {
        return links;
    }
}
