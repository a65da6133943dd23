/*
 * Handles list-valued repeated fields by reading and writing the list stored at a raw field offset
 * through UnsafeAccess. makeImmutable replaces or freezes the stored list so it can no longer be
 * changed. mergeList appends a source message's list to the destination's, first replacing any
 * destination list that cannot take new elements.
 */
package app.script;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends RepeatedFieldSchema {

	/**
	 * The runtime class returned by Collections.unmodifiableList, used to recognise lists that are
	 * already wrapped.
	 */
	public static final Class unmodifiableListClass =
			Collections.unmodifiableList(Collections.emptyList()).getClass();

	@Override
	public void makeImmutable(Object message, long offset) {
		List list = (List) UnsafeAccess.getObject(message, offset);
		List immutable;
		// Lazy string lists supply their own read-only view. Lists already of the unmodifiable
		// class are left as they are. Primitive lists that track mutability are frozen in place
		// rather than replaced. Any other list is wrapped.
		if (list instanceof LazyStrings) {

			immutable = ((LazyStrings) list).unmodifiableView();
		} else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
			return;
		} else if ((list instanceof PrimitiveList) && (list instanceof MutabilityAwareList)) {
			MutabilityAwareList mlist = (MutabilityAwareList) list;
			if (mlist.isModifiable()) {
				mlist.freeze();
			}
			return;
		} else {
			immutable = Collections.unmodifiableList(list);
		}
		UnsafeAccess.MEMORY.putObject(message, offset, immutable);
	}

	@Override
	public void mergeList(Object destination, Object source, long offset) {
		List sourceList = (List) UnsafeAccess.getObject(source, offset);
		int size1 = sourceList.size();
		List destinationList = (List) UnsafeAccess.getObject(destination, offset);

		// An empty destination is swapped for a new list of the matching kind, sized to hold the
		// source.
		if (destinationList.isEmpty()) {
			if (destinationList instanceof LazyStrings) {
				destinationList = new LazyStringBuffer(size1);
			} else if ((destinationList instanceof PrimitiveList) && (destinationList instanceof MutabilityAwareList)) {
				destinationList = ((MutabilityAwareList) destinationList).copyWithCapacity(size1);
			} else {
				destinationList = new ArrayList(size1);
			}
			UnsafeAccess.MEMORY.putObject(destination, offset, destinationList);
		} else {
			// A read-only, non-empty destination is first copied into a growable list with room
			// for both lists.
			if (unmodifiableListClass.isAssignableFrom(destinationList.getClass())) {
				ArrayList newList = new ArrayList(destinationList.size() + size1);
				newList.addAll(destinationList);
				destinationList = newList;
				UnsafeAccess.MEMORY.putObject(destination, offset, destinationList);
			} else if (destinationList instanceof UnmodifiableLazyStrings) {
				LazyStringBuffer lazyList = new LazyStringBuffer(destinationList.size() + size1);
				lazyList.addAll(lazyList.size(), (UnmodifiableLazyStrings) destinationList);
				destinationList = lazyList;
				UnsafeAccess.MEMORY.putObject(destination, offset, destinationList);
			} else if ((destinationList instanceof PrimitiveList) && (destinationList instanceof MutabilityAwareList) && !((MutabilityAwareList) destinationList).isModifiable()) {
				MutabilityAwareList mutableList = (MutabilityAwareList) destinationList;
				destinationList = mutableList.copyWithCapacity(destinationList.size() + size1);
				UnsafeAccess.MEMORY.putObject(destination, offset, destinationList);
			}
		}

		// Append the source values, or take the source list when the destination is empty.
		int size2 = destinationList.size();
		int size3 = sourceList.size();
		// For example, destination [a] and source [b, c] give [a, b, c]. With an empty
		// destination, size2 is 0, so nothing is appended and the source list object itself is
		// stored in the destination.
		if (size2 > 0 && size3 > 0) {
			destinationList.addAll(sourceList);
		}

		List finalList = size2 > 0 ? destinationList : sourceList;

		UnsafeAccess.MEMORY.putObject(destination, offset, finalList);
	}
}
