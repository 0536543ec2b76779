/*
 * A node that can contain other nodes, exposed as a child list.
 */
package unnamed;

import java.util.List;

public interface NodeGroup extends Node {

    List<Node> getChildren();
}
