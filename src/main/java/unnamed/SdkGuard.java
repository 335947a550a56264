/*
 * Chooses a path by SDK level when the class loads: at 31 or above it reads
 * Api31Holder.defaultValue, otherwise it builds a holderless SdkGuard whose constructor checks the
 * level is below 31.
 */
package unnamed;

public final class SdkGuard {
    public final Api31Holder cause;

    static {
        if (MediaUtil.sdkInt >= 31) {
            int i1 = Api31Holder.defaultValue;
        } else {
            new SdkGuard();
        }
    }

    public SdkGuard() {
        this(null);
        Utils.checkState(MediaUtil.sdkInt < 31);
    }

    public SdkGuard(Api31Holder holder) {
        this.cause = holder;
    }
}
