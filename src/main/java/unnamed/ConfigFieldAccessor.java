/*
 * Supplies one field of an AdSettings object, picked by the fixed index given at construction. The
 * field is read on each get() call, so later changes to the owner show through. Index 0 to 12 each
 * map to one field; any other index falls back to secondValue.
 */
package unnamed;

public final class ConfigFieldAccessor implements FieldSupplier {
    public final int index;
    public final AdSettings owner;

    public ConfigFieldAccessor(AdSettings owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // The index order does not follow the field names: for example, 0 returns thirteenthValue
        // and 1 returns firstValue. The default branch covers 13 and any negative index.
        switch (this.index) {
            case 0:
                return this.owner.thirteenthValue;
            case 1:
                return this.owner.firstValue;
            case 2:
                return this.owner.eighthValue;
            case 3:
                return this.owner.ninthValue;
            case 4:
                return this.owner.fourthValue;
            case 5:
                return this.owner.thirdValue;
            case 6:
                return this.owner.sixthValue;
            case 7:
                return this.owner.seventhValue;
            case 8:
                return this.owner.tenthValue;
            case 9:
                return this.owner.fifthValue;
            case 10:
                return this.owner.twelfthValue;
            case 11:
                return this.owner.fourteenthValue;
            case 12:
                return this.owner.eleventhValue;
            default:
                return this.owner.secondValue;
        }
    }
}
