/*
 * Handles list-valued fields stored at raw memory offsets inside message objects, read and written
 * through MemoryAccess. mutableListAt is the shared step: it makes sure the slot holds a list that
 * can grow, replacing empty lists and copying unmodifiable ones. getMutableList and mergeFrom
 * build on it, while makeImmutable swaps the slot's list for a read-only view.
 */
package unnamed;

import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends ListSchema {

	/**
	 * The runtime class of a list returned by Collections.unmodifiableList, used to spot lists
	 * that are already wrapped.
	 */
	public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

	public ListFieldSchema(Object token) {
		super(null);
	}

	@Override
	public final <L> List<L> getMutableList(Object target, long offset) {
		return mutableListAt(target, offset, 10);
	}

	@Override
	public final void makeImmutable(Object target, long offset) {
		List list = (List) MemoryAccess.getObject(target, offset);
		if (list instanceof LazyStringList) {
			list = ((LazyStringList) list).getUnmodifiableView();
		} else {
			// A list that is already wrapped this way is left in place, so repeated calls never
			// nest wrappers.
			if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
				return;
			}

			list = Collections.unmodifiableList(list);
		}

		MemoryAccess.putObject(target, offset, list);
	}

	@Override
	public final <E> void mergeFrom(Object target, Object source, long offset) {
		List sourceList = (List) MemoryAccess.getObject(source, offset);
		// Reserves room for the source elements when the target list has to be created or copied.
		List targetList = mutableListAt(target, offset, sourceList.size());
		int targetSize = targetList.size();
		int sourceSize = sourceList.size();
		// Appends only when both lists have elements. With an empty target, the source list object
		// itself is stored below, so target and source then share it. For example, target [x] with
		// source [a] gives [x, a], while target [] with source [a, b] stores the source's own
		// list.
		if (targetSize > 0 && sourceSize > 0) {
			targetList.addAll(sourceList);
		}

		if (targetSize > 0) {
			sourceList = targetList;
		}

		MemoryAccess.putObject(target, offset, sourceList);
	}

	public static <L> List<L> mutableListAt(Object target, long offset, int additionalCapacity) {
		List list = (List) MemoryAccess.getObject(target, offset);
		// An empty list is replaced by a new one of the same kind, lazy string or plain, sized to
		// additionalCapacity (10 when called from getMutableList).
		if (list.isEmpty()) {
			if (list instanceof LazyStringList) {
				list = new LazyStringArrayList(additionalCapacity);
			} else {
				list = new ArrayList(additionalCapacity);
			}
		} else {
			ArrayList copy;
			if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
				copy = new ArrayList(list.size() + additionalCapacity);
				copy.addAll(list);
				list = copy;
			} else if (list instanceof UnmodifiableLazyStringList) {
				LazyStringArrayList lazyCopy = new LazyStringArrayList(list.size() + additionalCapacity);
				lazyCopy.addAll(lazyCopy.size(), (UnmodifiableLazyStringList) list);
				list = lazyCopy;
			} else {
				// Any other non-empty list is treated as already mutable and returned without
				// being stored again.
				return (List) list;
			}
		}

		MemoryAccess.putObject(target, offset, list);
		return (List) list;
	}
}
