/*
 * Carries one app event as a name, a value and an int type, and delivers it through Dispatchable
 * by calling onAppEvent with the name and value; the dispatch target must be an AppEventListener,
 * or the cast throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AppEventListener;

public final class AppEventDispatch implements Dispatchable {
    public final String name;
    public final String value;
    public final int type;

    public AppEventDispatch(final String name, final String value, final int type)
    {
        super();
        this.type = type;
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        // Only type 1 gets its own text, built by StringFormatter helpers from name and value with
        // the ", " separator; any other type falls back to Object's toString.
        switch (type) {
            case 1: {
                String name = this.name;
                int length = StringFormatter.addLength(2, name);
                String value = this.value;
                return StringFormatter.join(name, StringFormatter.addLength(length, value), ", ", value);
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void dispatchAppEvent(final Object o) {
        ((AppEventListener)o).onAppEvent(this.name, this.value);
    }
}
