/*
 * Empty CameraX Quirk type with no members or state.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

public class Marker implements Quirk {

}
