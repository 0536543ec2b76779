/*
 * Abstract subclass of BaseDispatcher that adds no members of its own.
 */
package unnamed;

public abstract class DispatcherBase extends BaseDispatcher {

}
