/*
 * Represents a descriptor-kind mask as an int. Two singletons supply it: NoFlags gives 0, and
 * AllFlags gives the full kind mask with the function and variable kinds removed. toString prints
 * the concrete class name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public abstract class FlagSet {

	public abstract int getFlags();

	public static final class NoFlags extends FlagSet {
		public static final NoFlags INSTANCE = new NoFlags();

		@Override
		public int getFlags() {
			return 0;
		}
	}

	public static final class AllFlags extends FlagSet {

		public static final AllFlags INSTANCE = new AllFlags();

		@Override
		public int getFlags() {
			return FLAGS;
		}

		/**
		 * Computed once at class load: the all-kinds mask with the function and variable bits
		 * cleared.
		 */
		public static final int FLAGS = DescriptorKindFilter.Companion.getALL_KINDS_MASK() & ~(DescriptorKindFilter.Companion.getFUNCTIONS_MASK() | DescriptorKindFilter.Companion.getVARIABLES_MASK());
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName();
	}
}
