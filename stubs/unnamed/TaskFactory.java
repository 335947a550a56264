/*
 * Stands in for an internal part of the ads SDK: the provider ConsentProvider under another graph
 * file's name.
 */
package unnamed;

public final class TaskFactory extends ConsentProvider {
    public TaskFactory(Object input1, Object input2, Object input3, int mode) {
        super(input1, input2, input3, mode);
    }
}
