/*
 * Contract exposing an enabled flag and a status given as a coroutine NodeList.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

public interface AvailabilityProvider {

    public boolean isEnabled();

    public NodeList getStatus();

}
