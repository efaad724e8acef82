// Stand-in for the tracing agent.
package whatap.agent.api.weaving;

import java.util.function.Supplier;

public class OriginMethod {
	public static Supplier<Object> origin;

	/**
	 * Throws NullPointerException if origin was never set.
	 */
	public static Object call() {
		return origin.get();
	}
}
