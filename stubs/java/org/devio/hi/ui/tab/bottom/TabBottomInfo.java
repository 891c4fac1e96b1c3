/*
 * Stand-in for the hi library's bottom tab description: the tab's name, the fragment it shows and
 * its text colours (normal, selected).
 */
package org.devio.hi.ui.tab.bottom;

import androidx.fragment.app.Fragment;

public class TabBottomInfo<Color> {
    public final String name;
    public final Class<? extends Fragment> fragment;
    public final Color defaultColor;
    public final Color tintColor;

    public TabBottomInfo(String name, Class<? extends Fragment> fragment, Color defaultColor, Color tintColor) {
        this.name = name;
        this.fragment = fragment;
        this.defaultColor = defaultColor;
        this.tintColor = tintColor;
    }
}
