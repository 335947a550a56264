/*
 * Stands in for an internal part of the ads SDK: a listener together with the executor it is called
 * on, as the request graphs put it into their listener sets. ValidatorBinding is the same thing
 * under another name.
 */
package unnamed;

public class ListenerRegistration {
    public ListenerRegistration(Object input1, Object input2) {
    }
}
