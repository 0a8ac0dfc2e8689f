// Stand-in (stubs/): the chat UI kit's base fragment; not the vendor's code.
package com.netease.nim.uikit.common.fragment;

import androidx.fragment.app.Fragment;

/**
 * The base of the kit's fragments (an androidx Fragment).
 */
public abstract class TFragment extends Fragment {
}
