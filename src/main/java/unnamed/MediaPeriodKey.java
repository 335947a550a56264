/*
 * Carries a period uid and a window sequence number that together pick out one period.
 */
package unnamed;

/**
 * Identifies a period by its uid. Periods here carry no ads, so both ad indices stay -1.
 */
public final class MediaPeriodKey {
    public final Object periodUid;
    public final long windowSequenceNumber;
    public final int adGroupIndex = -1;
    public final int adIndexInAdGroup = -1;

    public MediaPeriodKey(Object periodUid) {
        // With no sequence number given, -1 is used.
        this(-1L, periodUid);
    }

    public MediaPeriodKey(long windowSequenceNumber, Object periodUid) {
        this.windowSequenceNumber = windowSequenceNumber;
        this.periodUid = periodUid;
    }

    /**
     * The same id for another period uid.
     */
    public final MediaPeriodKey copyWithPeriodUid(Object newPeriodUid) {
        // Returns this when the uid already matches, so no new key is made; periodUid must not be
        // null, since equals is called on it.
        return periodUid.equals(newPeriodUid) ? this : new MediaPeriodKey(windowSequenceNumber, newPeriodUid);
    }

    public final boolean isAd() {
        // Always false here, as adGroupIndex is fixed at -1.
        return adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof MediaPeriodKey)) {
            return false;
        }
        final MediaPeriodKey other = (MediaPeriodKey) o;
        return periodUid.equals(other.periodUid) && windowSequenceNumber == other.windowSequenceNumber
                && adGroupIndex == other.adGroupIndex && adIndexInAdGroup == other.adIndexInAdGroup;
    }

    @Override
    public final int hashCode() {
        // For a uid hash of 5 and a sequence number of 2 this gives 157; the cast keeps the low 32
        // bits.
        return periodUid.hashCode() * 31 + (int) windowSequenceNumber;
    }
}
