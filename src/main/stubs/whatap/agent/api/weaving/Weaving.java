// Stand-in for the tracing agent.
package whatap.agent.api.weaving;

/**
 * With default class retention, reflection cannot read it at runtime.
 */
public @interface Weaving {
}
