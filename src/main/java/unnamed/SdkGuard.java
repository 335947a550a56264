package unnamed;

public final class SdkGuard {
    public final Api31Holder cause;

    static {
        if (DeviceInfo.sdkVersion >= 31) {
            int i1 = Api31Holder.defaultValue;
        } else {
            new SdkGuard();
        }
    }

    /**
     * Delegates with a null cause, then requires the SDK version to be below 31.
     */
    public SdkGuard() {
        this(null);
        Checks.check(DeviceInfo.sdkVersion < 31);
    }

    public SdkGuard(Api31Holder holder) {
        this.cause = holder;
    }
}
