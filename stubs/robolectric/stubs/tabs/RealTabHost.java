/*
 * Host stand-in for Robolectric: its own TabHost shadow keeps tabs in a list of its own and adds no
 * tab indicators to the TabWidget, which the app's screens colour. These empty shadows take its
 * place, so the platform's own TabHost and TabSpec code runs, as on a phone.
 */
package stubs.tabs;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
