/*
 * Stands in for an internal part of the ads SDK: the provider ComposedProvider under another graph
 * file's name.
 */
package unnamed;

public final class GroupProvider extends ComposedProvider {
    public GroupProvider(Object input1, Object input2, Object input3, Object input4, Object input5,
            Object input6, int mode) {
        super(input1, input2, input3, input4, input5, input6, mode);
    }
}
