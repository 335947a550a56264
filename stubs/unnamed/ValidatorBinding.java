/*
 * Stands in for an internal part of the ads SDK: a ListenerRegistration (a listener with the
 * executor it is called on) as RequestComponentImpl names it.
 */
package unnamed;

public final class ValidatorBinding extends ListenerRegistration {
    public ValidatorBinding(Object input1, Object input2) {
        super(input1, input2);
    }
}
