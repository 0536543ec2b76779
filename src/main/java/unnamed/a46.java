/*
 * Wraps a coroutine linked-list node as a marker whose text form is Removed[node].
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class a46 {
  public final LockFreeLinkedListNode a;

  public a46(LockFreeLinkedListNode a) {
    this.a = a;
  }

  @Override
  public String toString() {
    return "Removed[" + a + ']';
  }
}
