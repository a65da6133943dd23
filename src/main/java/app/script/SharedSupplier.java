package app.script;

import common.Suppliers;

/**
 * Singleton holder of a memoized {@link Supplier} of {@link Flags}.
 */
public final class SharedSupplier implements Supplier {
	public static final SharedSupplier instance = new SharedSupplier();

	public final Supplier delegate;

	public SharedSupplier() {
		DefaultFlags base = new DefaultFlags();
		FlagsSupplier source =
				new FlagsSupplier(base);
		// The supplier is memoized, so later calls to get reuse the first Flags built from
		// DefaultFlags.
		this.delegate = Suppliers.memoize(source);
	}

	@Override
	public Flags get() {
		return (Flags) delegate.get();
	}

	/**
	 * Reads the flags through the shared instance.
	 */
	public static boolean init() {
		// Always returns true when read completes. An exception from read propagates to the
		// caller.
		instance.get().read();
		return true;
	}
}
