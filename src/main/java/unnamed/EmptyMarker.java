/*
 * A CameraX Quirk with no members, recognised by its type alone.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

public class EmptyMarker implements Quirk {}
